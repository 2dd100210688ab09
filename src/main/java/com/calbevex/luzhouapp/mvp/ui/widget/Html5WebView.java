package com.calbevex.luzhouapp.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view of the detail and web screens: JavaScript on, links open inside it, and setupBody
 * shows an HTML body fitted to the screen width.
 */
public class Html5WebView extends WebView {

    private OnProgressChangedListener progressChangedListener;

    public Html5WebView(Context context) {
        super(context);
        init();
    }

    public Html5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Html5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        // JavaScript is needed for the script that setupBody adds and for the imagelistener
        // interface.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport with overview mode lays the page out by its viewport meta tag and zooms
        // out to fit the width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads inside this view instead of opening a browser. Returning true
                // tells the WebView that the load is handled here.
                view.loadUrl(url);
                return true;
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The listener can be set at any time, or not at all. Progress runs from 0 to 100.
                if (progressChangedListener != null) {
                    progressChangedListener.onProgressChanged(newProgress);
                }
            }
        });
    }

    /**
     * Shows the HTML body in a page whose images are never wider than the screen; null shows
     * nothing. Once loaded, a picture whose real URL waits in data-original gets it as its src,
     * and tapping a picture calls the page's "imagelistener" interface when one was added.
     */
    public void setupBody(String body) {
        // The script sits at the end of the body, so every img element of the body already exists
        // when it runs.
        String html = "<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}body{word-wrap:break-word;}</style>"
                + "</head><body>" + (body == null ? "" : body)
                + "<script>(function(){var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){var img=imgs[i];var url=img.getAttribute('data-original');"
                + "if(url){img.src=url;}img.onclick=function(){if(window.imagelistener){"
                + "window.imagelistener.openImage(this.getAttribute('data-original')||this.src);}};}})();</script>"
                + "</body></html>";
        // A null base URL loads the page as about:blank, so relative URLs in the body do not
        // resolve against any server.
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    public void setProgressChangedListener(OnProgressChangedListener listener) {
        this.progressChangedListener = listener;
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(int progress);
    }
}
