/*
 * Carries one user's home-page data: yonghu_id and display strings, guanzhu_count and fensi_count,
 * the isguanzhu, isheimingdan and isrenzheng flags, hx_id, background and a list of MyHomeDianpu
 * entries. The class only stores values. Each setter stores its argument unchanged and each getter
 * returns the stored reference, so the dianpu list is the same instance the caller set.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.util.List;

public class MyHomeResult {

    private String yonghu_id;//id
    private String name;
    private String touxiang;//头像
    private String qianming;
    /**
     * Both counts are plain ints defaulting to 0; they are not derived from any list here, and
     * nothing keeps them in step with other data.
     */
    private int guanzhu_count;
    private int fensi_count;
    private boolean isguanzhu;// 是否关注
    private String sex;
    private String background;// 背景图片地址
    private String hx_id;
    /**
     * No default list is created, so callers must handle null, and an empty list and an unset one
     * are distinct states.
     */
    private List<MyHomeDianpu> dianpu;
    private boolean isheimingdan;// 是否拉黑
    private boolean isrenzheng;// 是否认证

    /**
     * Boolean accessors here mix patterns: isheimingdan() and isrenzheng() use an is-prefix with
     * no get, while isguanzhu uses getIsguanzhu/setIsguanzhu.
     */
    public boolean isheimingdan() {
        return isheimingdan;
    }

    public void setIsheimingdan(boolean isheimingdan) {
        this.isheimingdan = isheimingdan;
    }

    public boolean isrenzheng() {
        return isrenzheng;
    }

    public void setIsrenzheng(boolean isrenzheng) {
        this.isrenzheng = isrenzheng;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getHx_id() {
        return hx_id;
    }

    public void setHx_id(String hx_id) {
        this.hx_id = hx_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTouxiang() {
        return touxiang;
    }

    public void setTouxiang(String touxiang) {
        this.touxiang = touxiang;
    }

    public String getQianming() {
        return qianming;
    }

    public void setQianming(String qianming) {
        this.qianming = qianming;
    }

    public String getYonghuId() {
        return yonghu_id;
    }

    /**
     * Stores into yonghu_id; the pair is named getYonghuId/setYonghuId rather than after the
     * snake_case field.
     */
    public void setYonghuId(String time) {
        this.yonghu_id = time;
    }

    public int getGuanzhuCount() {
        return guanzhu_count;
    }

    public void setGuanzhuCount(int guanzhu_count) {
        this.guanzhu_count = guanzhu_count;
    }

    public int getFensiCount() {
        return fensi_count;
    }

    public void setFensiCount(int fensi_count) {
        this.fensi_count = fensi_count;
    }

    public boolean getIsguanzhu() {
        return isguanzhu;
    }

    public void setIsguanzhu(boolean isviwe) {
        this.isguanzhu = isviwe;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public List<MyHomeDianpu> getDianpu() {
        return dianpu;
    }

    public void setDianpu(List<MyHomeDianpu> dianpu) {
        this.dianpu = dianpu;
    }
}
