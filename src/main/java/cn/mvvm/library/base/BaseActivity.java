/*
 * Binding and viewModel are both ready when initView runs. Because the class takes on
 * View.OnClickListener without implementing onClick, each concrete activity must supply onClick.
 */
package cn.mvvm.library.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;

/**
 * Sets the data-binding layout of getLayoutId() as content and gets the ViewModel named by the
 * second type argument, then calls initView().
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends ViewModel> extends AppCompatActivity
        implements View.OnClickListener {

    public B binding;
    public VM viewModel;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // The lookup relies on the concrete activity extending BaseActivity directly with both
        // type arguments written out. Otherwise the ParameterizedType cast or index 1 does not
        // name the ViewModel.
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[1];
        // The provider is keyed on this activity, so the same ViewModel comes back after a
        // configuration change recreates the activity.
        viewModel = new ViewModelProvider(this).get(vmClass);
        initView();
    }
}
