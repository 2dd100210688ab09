// Stand-in for the Umeng share/login SDK (com.umeng.socialize): the members this app calls; no platform client is present, so nothing is shared or signed in.
package com.umeng.socialize.media;

/** A web page to share: its link, title, description and thumbnail. */
public class UMWeb {

    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    @Override
    public String toString() {
        return "UMWeb{" + url + ", " + title + ", " + description + ", " + thumb + "}";
    }
}
