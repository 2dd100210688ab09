package com.calbevex.luzhouapp.mvp.model.entity.ad;

/**
 * An ad slot one can apply for: weizhi 1 start screen, 2 and 3 column slots.
 */
public class GuanggaoApply {
    private String id;
    /**
     * 0, the unset value, is none of the three slots.
     */
    private int weizhi;
    private String name;
    private String description;
    private String fengmian;
    /**
     * demo_pic is exposed as getDemoPic.
     */
    private String demo_pic;

    public String getId() {
        return id;
    }

    public int getWeizhi() {
        return weizhi;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getFengmian() {
        return fengmian;
    }

    public String getDemoPic() {
        return demo_pic;
    }
}
