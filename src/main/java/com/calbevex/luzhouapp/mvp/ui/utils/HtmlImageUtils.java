package com.calbevex.luzhouapp.mvp.ui.utils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Reads the pictures of an article's HTML body.
 */
public class HtmlImageUtils {

    private HtmlImageUtils() {
    }

    /** The src of every img of the HTML, in page order; none for null. */
    public static String[] getImageUrls(String html) {
        if (html == null) {
            return new String[0];
        }
        // Only img elements that have a src attribute are taken. The src value is read as written,
        // so relative URLs stay relative.
        Elements images = Jsoup.parse(html).select("img[src]");
        String[] urls = new String[images.size()];
        for (int i = 0; i < images.size(); i++) {
            Element image = images.get(i);
            urls[i] = image.attr("src");
        }
        return urls;
    }
}
