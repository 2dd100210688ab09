/*
 * Holds one post for its detail screen. It implements Serializable, so Java serialization can
 * write it whole, which works only if every non-null nested object it holds is Serializable too.
 * Only isdianzan has a setter, so the like state can change on the held object while the rest
 * stays as received.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One 说说 post with its likes and comments, as its detail screen shows it.
 */
public class ShuoshuoDetailResult implements Serializable {
    private String shuoshuo_id;
    private String type;
    private String releaser_id;
    private String releaser_name;
    private String releaser_touxiang;
    private String qianming;
    private String sex;
    private boolean isguanzhu;
    private boolean isRenzheng;
    private String content;
    /**
     * video_url and video_picture sit beside the picture list; type is kept as text, and nothing
     * here chooses between video and pictures.
     */
    private String video_url;
    private String video_picture;
    private List<ShuoshuoDetailPicture> picture;
    private boolean isdianzan;
    /**
     * The like count is an object of its own type, not an int, while pinglun_count is a plain int.
     */
    private ShuoshuoDetailDianzanCount dianzan_count;
    private int pinglun_count;
    /**
     * pinglun holds the comments sent with the post; its size need not match pinglun_count, which
     * is stored separately.
     */
    private List<ShuoshuoDetailPinglun> pinglun;
    private long time;
    private String share_url;

    public String getShuoshuo_id() {
        return shuoshuo_id;
    }

    public String getType() {
        return type;
    }

    public String getReleaserId() {
        return releaser_id;
    }

    public String getReleaserName() {
        return releaser_name;
    }

    public String getReleaserTouxiang() {
        return releaser_touxiang;
    }

    public String getQianming() {
        return qianming;
    }

    public String getSex() {
        return sex;
    }

    public boolean getIsguanzhu() {
        return isguanzhu;
    }

    public boolean isRenzheng() {
        return isRenzheng;
    }

    public String getContent() {
        return content;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVideo_picture() {
        return video_picture;
    }

    public List<ShuoshuoDetailPicture> getPicture() {
        return picture;
    }

    public boolean getIsdianzan() {
        return isdianzan;
    }

    /**
     * Changes only the flag. dianzan_count is not adjusted here, so a caller that toggles a like
     * must update the count itself.
     */
    public void setIsdianzan(boolean isdianzan) {
        this.isdianzan = isdianzan;
    }

    public ShuoshuoDetailDianzanCount getDianzanCount() {
        return dianzan_count;
    }

    public int getPinglunCount() {
        return pinglun_count;
    }

    public List<ShuoshuoDetailPinglun> getPinglun() {
        return pinglun;
    }

    public long getTime() {
        return time;
    }

    public String getShare_url() {
        return share_url;
    }
}
