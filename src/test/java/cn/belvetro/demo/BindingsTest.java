/*
 * Inflates each listed generated binding with the app theme and checks that every public View
 * field was found. For data bindings, it also checks that the object is the generated Impl
 * subclass and is registered on its root. Finally, the history and archive item layouts must show
 * their bean's fields and clear when the bean is null.
 */
package cn.belvetro.demo;

import static org.junit.Assert.*;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.puzzle.soexample.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.data.model.PuzzleEntity;
import app.data.model.PuzzleRecordEntity;
import cn.belvetro.demo.databinding.*;
import puzzle.databinding.*;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayoutAndBindsItsBean() throws Exception {
        // The app theme is applied so that theme attributes used by the layouts resolve during
        // inflation.
        LayoutInflater in = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ItemHomeHistoryBinding history = ItemHomeHistoryBinding.inflate(in);
        ItemPuzzleArchiveBinding archive = ItemPuzzleArchiveBinding.inflate(in);
        Object[] all = {history, archive, ActivityPuzzleMainBinding.inflate(in),
                GuideBind.inflate(in), ItemRecordRankBinding.inflate(in),
                FragmentPuzzleHomeBinding.inflate(in), FragmentPuzzleArchiveBinding.inflate(in),
                FragmentPuzzleTimerBinding.inflate(in), FragmentPuzzleScoresBinding.inflate(in),
                FragmentPuzzleSettingsBinding.inflate(in)};
        for (Object b : all) {
            // getFields includes inherited public fields, so each View-typed field of every
            // binding must be non-null.
            for (Field f : b.getClass().getFields()) {
                if (View.class.isAssignableFrom(f.getType())) {
                    assertNotNull(f.toString(), f.get(b));
                }
            }
            if (b instanceof ViewDataBinding) {
                ViewDataBinding d = (ViewDataBinding) b;
                // A generated data binding is an abstract class plus an Impl subclass, and this
                // requires the inflated object to be that subclass.
                assertEquals(d.getClass().getSuperclass().getName() + "Impl", d.getClass().getName());
                // Data binding stores the binding on its root view, so getBinding on the root must
                // return this same object.
                assertSame(d, DataBindingUtil.getBinding(d.getRoot()));
            }
        }

        history.setBean(new PuzzleRecordEntity(1, "星空", 1000, 5, 6, "我"));
        archive.setBean(new PuzzleEntity("海港", 500, "Ravensburger", 1, null));
        // executePendingBindings applies the new beans at once instead of on the next frame.
        history.executePendingBindings();
        archive.executePendingBindings();
        assertEquals("星空", history.tvPuzzleName.getText().toString());
        assertEquals("海港", archive.tvName.getText().toString());
        assertEquals("Ravensburger", archive.tvBrand.getText().toString());
        history.setBean(null);
        history.executePendingBindings();
        // A null bean must clear the name rather than keep the earlier text.
        assertEquals("", history.tvPuzzleName.getText().toString());
    }
}
