package com.calbevex.luzhouapp.mvp.ui.utils;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.ImageDetailsActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * JavaScript interface of the article page ("imagelistener"): tapping a picture opens the picture
 * viewer on all the article's pictures, at the one tapped.
 */
public class ImageJsListener {

    private final Activity activity;
    private final String[] imageUrls;

    public ImageJsListener(Activity activity, String[] imageUrls) {
        this.activity = activity;
        this.imageUrls = imageUrls == null ? new String[0] : imageUrls;
    }

    /**
     * Only annotated methods are visible to the page. The call arrives on a WebView background
     * thread, not the main thread.
     */
    @JavascriptInterface
    public void openImage(String url) {
        // This is copied into an ArrayList because putStringArrayListExtra needs one.
        ArrayList<String> pictures = new ArrayList<>(Arrays.asList(imageUrls));
        // A URL that is not among the pictures (indexOf gives -1) opens the viewer at the first
        // picture.
        int page = Math.max(0, pictures.indexOf(url));
        Intent intent = new Intent(activity, ImageDetailsActivity.class);
        intent.putStringArrayListExtra("detailpicture", pictures);
        intent.putExtra("page", page);
        activity.startActivity(intent);
    }
}
