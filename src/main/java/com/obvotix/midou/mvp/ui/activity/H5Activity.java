/*
 * Hosts a web page in an X5WebView that is created at runtime and added to the web_fl container.
 * initData runs first: it reads the "title" and "url" extras and builds request headers carrying
 * the user's language and the app name. It then calls initWebView, which configures the view,
 * attaches the progress/title client, the link-routing client, a download handler and the
 * "android" JavaScript bridge, and loads the page. Back steps through the page history,
 * onNewIntent can load a new URL into the same view, and onDestroy releases the view.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.obvotix.midou.R;
import com.obvotix.midou.app.MyApp;
import com.obvotix.midou.app.UserPrefs;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.AppUtils;
import com.obvotix.midou.app.utils.PackageUtils;
import com.obvotix.midou.app.utils.StringUtils;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.app.widget.X5WebView;
import com.obvotix.midou.contract.view.H5View;
import com.obvotix.midou.component.DaggerH5ActivityComponent;
import com.obvotix.midou.component.H5ActivityComponent;
import com.obvotix.midou.mvp.presenter.H5Presenter;

import java.util.HashMap;
import java.util.Map;

public class H5Activity extends MyBaseActivity<H5Presenter> implements H5View {

    @BindView(R.id.toolbar_image_left)
    ImageView toolbar_image_left;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.web_fl)
    FrameLayout web_fl;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Built in initWebView rather than bound from the layout, so it stays null until initData has
     * run.
     */
    X5WebView webView;
    /**
     * Replaced by the "url" extra in initData; shouldOverrideUrlLoading compares the host of every
     * navigation against this value.
     */
    private String url=" ";
    /**
     * Built once in initData and sent with the first load, with same-host navigations and with
     * URLs arriving through onNewIntent.
     */
    private Map<String, String> headers;
    private String title="";


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view exists only after initWebView, so a destroy before that finds null and skips
        // the release.
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the page's own history; only when there is nothing to go back to does
        // the default handling close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && webView != null) {
            // A new URL is loaded only when the intent carries both a data URI and a "url" extra;
            // otherwise the current page stays.
            if (intent.getData() != null && intent.getStringExtra("url") != null) {
                webView.loadUrl(intent.getStringExtra("url"), headers);
            }
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        H5ActivityComponent.Builder h5ActivityComponentBuilder = DaggerH5ActivityComponent.builder();
        h5ActivityComponentBuilder.appComponent(appComponent);
        h5ActivityComponentBuilder.h5Module(this);
        // build() needs the app component and this view set first; inject then fills this
        // activity's injected fields.
        h5ActivityComponentBuilder.build().inject(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // ADJUST_RESIZE shrinks the layout when the keyboard opens, so inputs inside the page are
        // not covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        toolbar_image_left.setVisibility(View.VISIBLE);

        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");

        // The stored language index picks the Access-language header: 0 gives "zh-cn", 1 "fr-en",
        // 2 "en-us", 3 "ko-re", and any other value, for example 7, falls through to "ja-pa".
        int language= UserPrefs.getLanguage(this);
        String A_language="";
        if(language==0){
            A_language="zh-cn";
        }else if(language==1){
            A_language="fr-en";
        }else if(language==2){
            A_language="en-us";
        }else if(language==3){
            A_language="ko-re";
        }else {
            A_language="ja-pa";
        }
        // The headers must exist before initWebView, because its loadUrl sends them with the very
        // first request.
        headers= new HashMap<>(16);
        headers.put("Access-language",A_language);
        headers.put("app_name", getResources().getString(com.obvotix.midou.R.string.app_name));
        setToolbarTitle(title);
        initWebView();


    }


    private void initWebView() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        // The loader settings are handed to QbSdk before the X5WebView is constructed.
        QbSdk.initTbsSettings(map);

        webView = new X5WebView(MyApp.getInstance());
        web_fl.addView(webView);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭webview中缓存
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new ChromeClient());
        webView.setWebViewClient(webViewClient);
        // A download the page starts is handed to an ACTION_VIEW intent for its URL; if no app
        // accepts it, the exception is printed and the page stays as it is.
        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
                try {
                    Intent mIntent = new Intent();
                    mIntent.setAction(Intent.ACTION_VIEW);
                    mIntent.setData(Uri.parse(url));
                    startActivity(mIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The bridge is registered before loadUrl, so script on the first page can already call
        // the "android" object.
        addJsBridge();
        webView.loadUrl(url, headers);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_h5;
    }

    private void setToolbarTitle(String title) {
        // A null or empty title leaves the toolbar text unchanged, so a missing "title" extra
        // keeps the layout's text until the page reports its own title.
        if (StringUtils.isNotEmpty(title))
            toolbar_title.setText(title);
    }


    public class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            if (progressBar != null) {
                // At 100 the bar hides; any lower value makes it visible again, so each new
                // navigation shows progress anew.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    progressBar.setProgress(newProgress);
                }
            }
            super.onProgressChanged(webView, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
                setToolbarTitle(title);
            }
        }
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView1, String url) {
            super.onPageFinished(webView1, url);
            // Hides the bar on finish as well, even when the last progress report was below 100.
            if (progressBar != null)
                progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            // The handler is cancelled after the default handling, so a page with a certificate
            // error is not shown.
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only the opened page's own host loads here, with the headers and the "android" bridge;
            // any other site opens in the browser.
            if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(H5Activity.this.url).getHost())) {
                view.loadUrl(url,headers);
            } else {
                AppUtils.openUrl(getContext(), url);
            }
            // Returning true in both branches means the view never follows a link by itself;
            // same-host links are reloaded explicitly so the headers go with them.
            return true;
        }
    };

    private void addJsBridge() {
        // These methods are exposed to page script as window.android, for example
        // android.CheckInstall(pkg). They are called off the UI thread, which is why CheckInstall
        // posts its reply to the view.
        webView.addJavascriptInterface(new Object() {


            @JavascriptInterface
            public void OpenAPP(String packageName) {


                PackageUtils.openApp(getContext(), packageName);

            }

            @JavascriptInterface
            public void CheckInstall(String packageName) {
                // The answer goes back asynchronously by calling the page's global
                // CheckInstall_Return with 1 if the package is installed and 0 if not; the page
                // must define that function.
                if (PackageUtils.isAppInstalled(getContext(), packageName)) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:CheckInstall_Return(1)");
                        }
                    });
                } else {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:CheckInstall_Return(0)");
                        }
                    });
                }
            }

            @JavascriptInterface
            public void Browser(String APK_WebUrl) {
                // Browser and InstallAPP build the same browsable VIEW intent and hand the URL to
                // whichever app handles it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(APK_WebUrl));
                startActivity(intent);
            }

            @JavascriptInterface
            public void InstallAPP(String APK_WebUrl) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(APK_WebUrl));
                startActivity(intent);
            }

            @JavascriptInterface
            public void startQQConversation(String fireIMUrl) {
                // The URL is opened only when the package named here is installed; otherwise a
                // toast is shown and nothing is opened.
                if (PackageUtils.isAppInstalled(getContext(), "com.tencent.mobileqq")) {
                    Intent qqIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fireIMUrl));
                    startActivity(qqIntent);
                } else {
                    ToastUtils.show("请检查QQ是否可用!");
                }
            }
        }, "android");


    }

}
