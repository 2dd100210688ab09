/*
 * Gson mapping for one item of a list feed: ids, author, price, counts, contact details, pictures
 * and several tags, each bound to a JSON key by @SerializedName. getItemType turns the raw
 * template tag into the layout type, using the picture count for tags 1 and 2, so picture must be
 * filled for those items. Content and Picture are nested static shapes for JSON picture entries.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FindItem {

    /**
     * Boxed Integer, so it is null when muban_Tag is absent; getItemType unboxes it and would then
     * throw NullPointerException, so it must be present before that call.
     */
    @Expose
    @SerializedName(value = "muban_Tag")
    public Integer itemType;

    @Expose
    @SerializedName(value = "faxian_id")
    public String faxianId;

    @Expose
    @SerializedName(value = "guangjie_id")
    public String guangjieId;

    @Expose
    @SerializedName(value = "discovery_id")
    public String discoveryId;

    @Expose
    @SerializedName(value = "quchu_id")
    public String quchuId;

    @Expose
    @SerializedName(value = "releaser_name")
    public String auther;

    @Expose
    @SerializedName(value = "title")
    public String title;

    @Expose
    @SerializedName(value = "price")
    public String price;

    @Expose
    @SerializedName(value = "pinglun_count")
    public String commentCount;

    @Expose
    @SerializedName(value = "dianzan_count")
    public String favourCount;

    @Expose
    @SerializedName(value = "unit")
    public String unit;

    @Expose
    @SerializedName(value = "number")
    public String number;

    @Expose
    @SerializedName(value = "freight")
    public String freight;//运费

    @Expose
    @SerializedName(value = "phone")
    public String phone;

    @Expose
    @SerializedName(value = "releaser_touxiang")
    public String releaser_touxiang;

    /**
     * Stays null if the picture key is missing, since only a present JSON value replaces this
     * initial value.
     */
    @Expose
    @SerializedName(value = "picture")
    public List<Picture> picture = null;

    @Expose
    @SerializedName(value = "content")
    public String content = null;


    @Expose
    @SerializedName(value = "seller")
    public String seller;

    @Expose
    @SerializedName(value = "buyer")
    public String buyer;//购买者

    @Expose
    @SerializedName(value = "releaser")
    public String releaser;//发布者

    @Expose
    @SerializedName(value = "tuijian_Tag")
    public int type;

    @Expose
    @SerializedName(value = "guangjie_fenlei_Tag")
    public int commodityType;

    /**
     * Bound to the JSON key type, separate from the type field above, which reads tuijian_Tag.
     */
    @Expose
    @SerializedName(value = "type")
    public String type101;

    /**
     * Tags 1 and 2 are merged and re-split by picture count: tag 2 with three pictures returns 1,
     * tag 1 with two pictures returns 2; any other tag, such as 5, is returned as it is.
     */
    public int getItemType() {
        if (itemType == 2 || itemType ==1) {//类型1和2按图片数量决定
            if (picture.size() == 3) {
                return 1;
            } else {
                return 2;
            }
        } else {
            return itemType;
        }
    }

    /**
     * Leaves out the id fields and type101.
     */
    @Override
    public String toString() {
        return "FindItem{" +
                ", title='" + title + '\'' +
                ", auther='" + auther + '\'' +
                ", price='" + price + '\'' +
                ", commentCount='" + commentCount + '\'' +
                ", favourCount='" + favourCount + '\'' +
                ", favourCount='" + favourCount + '\'' +
                ", unit='" + unit + '\'' +
                ", number='" + number + '\'' +
                ", freight='" + freight + '\'' +
                ", phone='" + phone + '\'' +
                ", picture=" + picture +
                ", content=" + content +
                ", seller='" + seller + '\'' +
                ", buyer='" + buyer + '\'' +
                ", releaser='" + releaser + '\'' +
                ", type='" + type + '\'' +
                ", commodityType='" + commodityType + '\'' +
                '}';
    }

    /**
     * Pairs a picture URL with its inform text; toString labels the text by its JSON key inform.
     */
    public static class Content {
        @Expose
        @SerializedName(value = "picture_url")
        public String pictureUrl;

        @Expose
        @SerializedName(value = "inform")
        public String text;

        @Override
        public String toString() {
            return "Content{" +
                    "inform='" + text + '\'' +
                    ", pictureUrl='" + pictureUrl + '\'' +
                    '}';
        }
    }

    /**
     * One entry of the picture list, holding only its URL; static, so Gson can build it without a
     * FindItem.
     */
    public static class Picture {
        @Expose
        @SerializedName(value = "picture_url")
        public String pictureUrl;

        @Override
        public String toString() {
            return "Picture{" +
                    "pictureUrl='" + pictureUrl + '\'' +
                    '}';
        }
    }

}
