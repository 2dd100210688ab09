/*
 * Represents one release row for a multi-type list. Implementing MultiItemEntity lets the
 * BaseRecyclerViewAdapterHelper adapter call getItemType to pick each row's layout. The other
 * getters only return the stored fields.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One of the user's releases (or a homepage's), with its review state (shenhe) and counts.
 */
public class MyBaseModelResult implements MultiItemEntity {
    private String tiaomu_id;
    private String shoucang_liebiao_id;
    private String type;
    private String type_name;
    private String title;
    private String name;
    private List<MyBaseModelPicture> picture;
    private int muban_Tag;
    private int guangjie_fenlei_Tag;
    private int pinglun_count;
    private int dianzan_count;
    private String shenhe;
    private String shenhe_message;
    private long time;

    public String getTiaomu_id() {
        return tiaomu_id;
    }

    public String getShoucangLiebiaoId() {
        return shoucang_liebiao_id;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return type_name;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public List<MyBaseModelPicture> getPicture() {
        return picture;
    }

    public int getMubanTag() {
        return muban_Tag;
    }

    public int getGuangjie_fenlei_Tag() {
        return guangjie_fenlei_Tag;
    }

    public int getPinglun_count() {
        return pinglun_count;
    }

    public int getDianzan_count() {
        return dianzan_count;
    }

    public String getShenhe() {
        return shenhe;
    }

    public String getShenhe_message() {
        return shenhe_message;
    }

    public long getTime() {
        return time;
    }

    // Templates 1 and 2 are picked by the picture count, as for footprints; other templates map
    // directly.
    @Override
    public int getItemType() {
        // Templates 1 and 2 fold into type 1 or 2 by picture count. For example, muban_Tag 2 with
        // 3 pictures gives 1, and muban_Tag 1 with 2 pictures gives 2.
        if (muban_Tag == 2 || muban_Tag == 1) {
            // A null picture list counts as not three, so a row without pictures gets type 2
            // instead of throwing.
            if (picture != null && picture.size() == 3) {
                return 1;
            } else {
                return 2;
            }
        }
        // Any other template, including 0 when unset, is returned unchanged, so each value that
        // occurs needs a layout registered for it in the adapter.
        return muban_Tag;
    }
}
