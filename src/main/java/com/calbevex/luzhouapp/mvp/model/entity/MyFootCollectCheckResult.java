/*
 * Holds one list entry with the same data fields as MyFootCollectResult plus a selection flag, and
 * serves as a MultiItemEntity so a BaseRecyclerViewAdapterHelper multi-type adapter picks its
 * layout from getItemType. Fields bind to JSON keys by name under Gson's default naming, and the
 * accessors only store and return them. getItemType turns muban_Tag 1 and 2 into a layout chosen
 * by picture count and passes every other tag through, the same rule HomeItem applies to its
 * template field.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MyFootCollectCheckResult implements MultiItemEntity {
    private int delect_Tag;
    private String faxian_id;
    private String shoucang_liebiao_id;
    private String name;
    private String tiaomu_id;
    private List<MyBaseModelPicture> picture;
      private String title;
      private int muban_Tag;
      private int pinglun_count;
      private int dianzan_count;
      private int flag;
      private String shenhe;
      private long time;



    public MyFootCollectCheckResult() {

    }

    public String getFaxian_id() {
        return faxian_id;
    }

    public void setFaxian_id(String faxian_id) {
        this.faxian_id = faxian_id;
    }

    public String getShoucangLiebiaoId() {
        return shoucang_liebiao_id;
    }

    public void setShoucangLiebiaoId(String shoucang_liebiao_id) {
        this.shoucang_liebiao_id = shoucang_liebiao_id;
    }

    public String getTiaomuId() {
        return tiaomu_id;
    }

    public void setTiaomuId(String tiaomu_id) {
        this.tiaomu_id = tiaomu_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<MyBaseModelPicture> getPicture() {
        return picture;
    }

    public void setPicture(List<MyBaseModelPicture> picture) {
        this.picture = picture;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getMubanTag() {
        return muban_Tag;
    }

    public void setMubanTag(int muban_Tag) {
        this.muban_Tag = muban_Tag;
    }

    public String getShenhe() {
        return shenhe;
    }

    public void setShenhe(String shenhe) {
        this.shenhe = shenhe;
    }

    public int getDelectTag() {
        return delect_Tag;
    }

    public void setDelectTag(int delect_Tag) {
        this.delect_Tag = delect_Tag;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPinglunCount() {
        return pinglun_count;
    }

    public void setPinglunCount(int pinglun_count) {
        this.pinglun_count = pinglun_count;
    }

    public int getDianzanCount() {
        return dianzan_count;
    }

    public void setDianzanCount(int dianzan_count) {
        this.dianzan_count = dianzan_count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    /**
     * This is declared after the methods but is an ordinary field like the rest, and its position
     * does not affect Gson binding.
     */
    private String type;
    /**
     * Public and also reachable through isSelect and setSelect, this flag starts false for each
     * new instance, and Gson leaves it false unless the JSON has an isSelect key.
     */
    public boolean isSelect = false;
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    // Templates 1 and 2 are picked by the picture count; other templates map directly
    @Override
    public int getItemType() {
        // muban_Tag is a primitive, so an absent key gives 0, which passes straight through. For
        // example, tag 2 with three pictures returns 1, and with two pictures returns 2.
        if (muban_Tag==2||muban_Tag==1){
            if (picture.size()==3){
                return 1;
            }else {
                return 2;
            }
        }
        return muban_Tag;
    }
}
