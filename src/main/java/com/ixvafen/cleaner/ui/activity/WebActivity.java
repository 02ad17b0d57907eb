/*
 * Shows a web page whose URL comes from AdManager config, with a countdown bar that must end
 * before the close icon appears. onCreate logs start events, binds views, configures and loads the
 * WebView, then starts the countdown from the "close_time" config with 15 seconds as the fallback.
 * Until the countdown ends, closeAllowed is false and a back press without WebView history is
 * refused. The page client reports load start and finish once each through the two flags, and any
 * load error switches loadState so the finish event carries "false".
 */
package com.ixvafen.cleaner.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ixvafen.cleaner.vpn.CountDownProgressBar;
import com.ixvafen.cleaner.vpn.V2RayServiceManager;
import com.facebook.R;

import app.ads.AdManager;

public class WebActivity extends Activity {
    public WebView webView;
    public ImageView closeView;
    public ProgressBar progressBar;
    public CountDownProgressBar countDownBar;
    /**
     * Appended to the WebViewLoad_ event; onReceivedError changes it to "false".
     */
    public String loadState = "true";
    public int closeTime = 15;
    public boolean closeAllowed = false;
    /**
     * Both flags start true, meaning not yet reported, and are cleared after the first report.
     */
    public boolean loadStartReported = true;
    public boolean loadReported = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492937);

        AdManager.getInstance(this).logEvent(this, "start_" + this.getClass().getSimpleName());
        // The event name ends with the running flag read from V2RayServiceManager's point, so it
        // is "..._true" or "..._false".
        AdManager.getInstance(this).logEvent(this, "web_vpn_status_" + V2RayServiceManager.INSTANCE.getV2rayPoint().getIsRunning());

        webView = findViewById(2131296903);
        closeView = findViewById(R.id.image);
        progressBar = findViewById(2131296904);
        countDownBar = findViewById(2131296443);

        initWebView();
        closeView.setOnClickListener(this::onCloseClick);
        // Integer.parseInt throws on a non-numeric close_time; the catch then leaves the countdown
        // unstarted and closeAllowed false.
        try {
            startCountDown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    public void finish() {
        // The exit transition follows every finish, whether from the close icon or the back key.
        super.finish();
        overridePendingTransition(2130771982,2130771981);
    }

    @Override
    public void onDestroy() {
        // The WebView is stopped and destroyed before super.onDestroy, and the field is nulled so
        // later code sees it is gone.
        if(webView != null){
            webView.stopLoading();
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        //点击键码
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            //返回键
            webView.goBack();
            // Back first walks the WebView history; with no history it returns false while
            // closeAllowed is false, without passing the key to the activity's own handling.
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && !closeAllowed) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void reportWebViewLoad(){
        // loadState is read when the first page finishes, so an error before then logs
        // WebViewLoad_false; later finishes log nothing because the flag is already cleared.
        if (loadReported) {
            AdManager.getInstance(this).logEvent(this, "WebViewLoad_" + loadState);
        }
        loadReported = false;
    }

    public final void reportWebViewLoadStart(){
        if (loadStartReported) {
            AdManager.getInstance(this).logEvent(this, "WebViewLoadStart");
        }
        loadStartReported = false;
    }

    public void initWebView() {
        // The second argument is the fallback URL handed to getConfig.
        String webUrl = AdManager.getInstance(this).getConfig("webUrl", "https://portal.example/news/4468/index.html");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); //支持js
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setLoadWithOverviewMode(true); //将图片调整到合适的webView大小
        webSettings.setBuiltInZoomControls(false); //设置WebView是否使用其内置的变焦机制，该机制结合屏幕缩放控件使用，默认是false，不使用内置变焦

        //优先使用缓存
        webSettings.setDomStorageEnabled(true); //设置DOM存储已启用
        webSettings.setUseWideViewPort(true);
        // LOAD_CACHE_ELSE_NETWORK uses cached resources even when stale and goes to the network
        // only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("TAG", "加载完成");
                notifyPageFinished(WebActivity.this);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.e("TAG", "加载开始");
                notifyPageStarted(WebActivity.this);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This callback also fires for failed subresources such as images, so one failed
                // resource marks the whole load "false".
                loadState = "false";
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);  //固定跳转url
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar becomes INVISIBLE, keeping its layout space; any lower value
                // shows it with that progress.
                if(newProgress == 100){
                    progressBar.setVisibility(View.INVISIBLE);
                }else {
                    progressBar.setProgress(newProgress);
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });

        webView.loadUrl(webUrl);
    }

    public final void startCountDown(){
        // A close_time of "20" gives 20 * 1000 = 20000 ms before the close icon shows.
        closeTime = Integer.parseInt(AdManager.getInstance(this).getConfig("close_time", "15"));
        countDownBar.setDuration(closeTime * 1000, new CountDownProgressBar.OnFinishListener() {
            @Override
            public void onFinish() {
                // Only this callback sets closeAllowed to true, which lets a back press without
                // history leave the page.
                closeAllowed = true;
                countDownBar.setVisibility(View.GONE);
                closeView.setVisibility(View.VISIBLE);
            }
        });
    }

    public static CountDownProgressBar getCountDownBar(WebActivity activity) {
        return activity.countDownBar;
    }

    public static ImageView getCloseView(WebActivity activity) {
        return activity.closeView;
    }

    public static void setCloseAllowed(WebActivity activity, boolean value) {
        activity.closeAllowed = value;
    }

    public static void setLoadState(WebActivity activity, String value) {
        activity.loadState = value;
    }

    /**
     * These forward the WebViewClient callbacks to the one-shot reporting methods.
     */
    public static void notifyPageFinished(WebActivity activity) {
        activity.reportWebViewLoad();
    }

    public static void notifyPageStarted(WebActivity activity) {
        activity.reportWebViewLoadStart();
    }
}
