/*
 * Shows a web page in a WebView inside a large centred dialog; the URL comes from the AdManager
 * config key "webUrl", with a fixed fallback. The dialog can't be cancelled by back or an outside
 * touch; a click on the image view dismisses it. The first page start and the first page finish
 * are each logged once per dialog instance as events.
 */
package com.ixvafen.cleaner.vpn;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixvafen.cleaner.R;

import app.ads.AdManager;

public class DialogVpn extends Dialog {
    private WebView webView;
    private ImageView imageView;
    private Context context;
    private boolean startFirst = true;
    private boolean finishFirst = true;

    public DialogVpn(@NonNull Context context) {
        super(context, R.style.Dialog_FS);
        // The layout must be set before changeDialogStyle and the findViewById calls so the window
        // and views exist.
        setContentView(R.layout.dialog_vpn);
        changeDialogStyle();
        webView = findViewById(R.id.web_view);
        // The id comes from the Facebook SDK's R class; the dialog_vpn layout must hold a view
        // with that id for the click listener below to attach.
        imageView = findViewById(com.facebook.R.id.image);
        this.context = context;
        // With back and outside touches disabled, the image click below is the way the dialog
        // closes.
        setCancelable(false);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        init();


    }

    private void changeDialogStyle() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim); //添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display display = dialogWindow.getWindowManager().getDefaultDisplay();
        if (lp != null) {
            // The window is 60 px smaller than the display each way: a 1080 x 2340 display gives
            // 1020 x 2280, centred.
            lp.height = display.getHeight() - 60;
            lp.width = display.getWidth() - 60;
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawableResource(R.drawable.dialog_bg);
        }
    }

    private void eventFinish() {
        // The flag is cleared after the first call and never set again, so reloads and redirects
        // within the same dialog don't log twice.
        if (finishFirst)
            AdManager.getInstance(context).logEvent(context, "WebViewLoadSuccess");
        finishFirst = false;
    }

    private void eventStart() {
        if (startFirst)
            AdManager.getInstance(context).logEvent(context, "WebViewLoadStart");
        startFirst = false;
    }

    private void init() {

        // The fallback address is used when the config has no webUrl value.
        String hostUrl = AdManager.getInstance(context).getConfig("webUrl", "https://content.example/news/4468/index.html");

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);  //设置webview支持javascript脚本
        settings.setSupportZoom(true);  // 支持缩放
        settings.setBuiltInZoomControls(true);  //支持缩放

        settings.setUseWideViewPort(true);  //将图片调整到适合webview大小
        settings.setLoadWithOverviewMode(true);  // 缩放至屏幕大小

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)   //在webview中继续加载网页
            {
                view.loadUrl(url);   //使用当前webview处理跳转
                return super.shouldOverrideUrlLoading(view, url);  //true表示此事件在此word处理;false则交给系统
            }
        });
        // onPageStarted and onPageFinished can fire for each navigation, which is why the logging
        // goes through the once-only flags.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("TAG", "加载完成");
                eventFinish();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.e("TAG", "加载开始");
                eventStart();
            }
        });
        // Loading starts in the constructor, so the page may already be loading before show() is
        // called.
        webView.loadUrl(hostUrl);
    }
}
