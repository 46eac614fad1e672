/*
 * Builds the legal page activity from an intent carrying a title extra and a type extra. It then
 * checks the title bar text, that JavaScript is off, and which page the web view loaded last.
 */
package cn.belvetro.demo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.puzzle.soexample.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.belvetro.demo.TestSupport;
import cn.mvvm.library.customView.TitleCustomView;

/** The legal page built from the intent the settings buttons send. */
@RunWith(RobolectricTestRunner.class)
public class LegalWebActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    private static LegalWebActivity open(String title, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LegalWebActivity.class)
                .putExtra("int_type", type);
        // A null title leaves the extra out entirely, so the activity's fallback title is
        // exercised.
        if (title != null) intent.putExtra("extra_title", title);
        return Robolectric.buildActivity(LegalWebActivity.class, intent).setup().get();
    }

    private static void check(LegalWebActivity a, String title, String page) {
        TitleCustomView bar = a.findViewById(R.id.title_bar);
        assertEquals(title, bar.titleView.getText().toString());
        assertFalse(a.webView.getSettings().getJavaScriptEnabled());
        // Type 1 selects one page; the second check, with type 7, shows that any other type
        // selects the other page.
        assertEquals("https://www.legal-docs.example/supl/" + page,
                shadowOf(a.webView).getLastLoadedUrl());
    }

    @Test
    public void titleFromExtraAndPageByType() {
        check(open("隐私政策", 1), "隐私政策", "yszc.html");
        // No title falls back to the app name; any type but 1 loads the agreement.
        check(open(null, 7), "速拼乐", "fwxy.html");
    }
}
