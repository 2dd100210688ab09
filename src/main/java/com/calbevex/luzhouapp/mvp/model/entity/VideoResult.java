/*
 * Holds one video entry read-only. getVideoId returns tiaomu_id, so the video's id is the item id
 * under another name. Both counts are ints that read 0 when unset.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

/**
 * One video of the video column.
 */
public class VideoResult {
    private String tiaomu_id;
    private String title;
    private String releaser_name;
    private String video_url;
    private String video_picture;
    private int pinglun_count;
    private int dianzan_count;

    public String getVideoId() {
        return tiaomu_id;
    }

    public String getTitle() {
        return title;
    }

    public String getReleaserName() {
        return releaser_name;
    }

    public String getVideoUrl() {
        return video_url;
    }

    public String getVideoPicture() {
        return video_picture;
    }

    public int getPinglunCount() {
        return pinglun_count;
    }

    public int getDianzanCount() {
        return dianzan_count;
    }
}
