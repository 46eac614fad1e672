/*
 * Shows a titled web page in a WebView, launched through start, which packs a title, a path and an
 * int type into the Intent. onCreate registers the activity with the application, reads the extras
 * back and loads one of two fixed pages chosen by type; onDestroy releases the WebView and
 * unregisters the activity.
 */
package cn.belvetro.demo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.mvvm.library.customView.TitleCustomView;

import com.a9XrB2z7.soexample.R;

import app.base.app.BaseApplication;

public class LegalWebActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * The extra keys here must match the ones read in onCreate; type 1 selects the first page and
     * any other value selects the second.
     */
    public static void start(Context context, String title, String assetUrl, int type) {
        Intent intent = new Intent(context, LegalWebActivity.class);
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_asset_path", assetUrl);
        intent.putExtra("int_type", type);
        context.startActivity(intent);
    }

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_legal_web);

        TitleCustomView titleBar = findViewById(R.id.title_bar);
        webView = findViewById(R.id.web_view);

        String title = getIntent().getStringExtra("extra_title");
        getIntent().getStringExtra("extra_asset_path");
        // Defaults to 1, so a launch without this extra shows the same page as type 1.
        int type = getIntent().getIntExtra("int_type", 1);
        // A null or empty title falls back to the app name string.
        titleBar.setTitle(TextUtils.isEmpty(title) ? getString(com.lxj.xpopup.R.string.app_name) : title);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(false);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(type == 1 ?"https://www.legal-docs.example/supl/yszc.html" :"https://www.legal-docs.example/supl/fwxy.html");
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is removed from its parent before destroy is called, and the field is
            // nulled so the guard above skips a second teardown.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        BaseApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
