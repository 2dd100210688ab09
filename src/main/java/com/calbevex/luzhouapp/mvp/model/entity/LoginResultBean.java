/*
 * Holds a user profile record as private snake_case fields, which match JSON keys by name under
 * Gson's default naming. Each field has a camelCase getter and setter that only store and return
 * it. No field is checked or derived, so absent keys leave the strings null, guanzhu_Tag false and
 * qianbao 0.0.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

public class LoginResultBean {
      private String admin_xinxi_id;
      private String hx_id;
      private String name;
      private String sex;
      /**
       * guanzhu_Tag is a boolean while renzheng_Tag is a String, so callers test the two tags in
       * different ways.
       */
      private boolean guanzhu_Tag;
      private String time;
      private String touxiang_picture;
      private String weichat;
      private String ali;
      private String renzheng_Tag;
      private String qianming;
      private String background;
      private String shouhuo_address;
      private String shouhuo_name;
      /**
       * Stored as a double, this holds a binary floating-point approximation of the parsed number,
       * so sums of such values can show rounding.
       */
      private double qianbao;
      private String phone;
      
    public String getAdminXinxiId() {
        return admin_xinxi_id;
    }
    
    public void setAdminXinxiId(String admin_xinxi_id) {
        this.admin_xinxi_id = admin_xinxi_id;
    }
    
    public String getAli() {
        return ali;
    }
    
    public void setAli(String ali) {
        this.ali = ali;
    }
    
    public String getBackground() {
        return background;
    }
    
    public void setBackground(String background) {
        this.background = background;
    }
    
    /**
     * Returns the primitive, so a missing key cannot be told apart from false.
     */
    public boolean getGuanzhuTag() {
        return guanzhu_Tag;
    }
    
    public void setGuanzhuTag(boolean guanzhu_Tag) {
        this.guanzhu_Tag = guanzhu_Tag;
    }
    
    public String getHxId() {
        return hx_id;
    }
    
    public void setHxId(String hx_id) {
        this.hx_id = hx_id;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getPhone() {
        return phone;
    }
    
    public void setPhone(String phone) {
        this.phone = phone;
    }
    
    /**
     * Returns 0.0 both when the key was absent and when the value was zero.
     */
    public double getQianbao() {
        return qianbao;
    }
    
    public void setQianbao(double qianbao) {
        this.qianbao = qianbao;
    }
    
    public String getQianming() {
        return qianming;
    }
    
    public void setQianming(String qianming) {
        this.qianming = qianming;
    }
    
    /**
     * Returns the raw string, which should be compared with equals rather than ==, since a parsed
     * String is a new object.
     */
    public String getRenzhengTag() {
        return renzheng_Tag;
    }
    
    public void setRenzhengTag(String renzheng_Tag) {
        this.renzheng_Tag = renzheng_Tag;
    }
    
    public String getSex() {
        return sex;
    }
    
    public void setSex(String sex) {
        this.sex = sex;
    }
    
    public String getShouhuoAddress() {
        return shouhuo_address;
    }
    
    public void setShouhuoAddress(String shouhuo_address) {
        this.shouhuo_address = shouhuo_address;
    }
    
    public String getShouhuoName() {
        return shouhuo_name;
    }
    
    public void setShouhuoName(String shouhuo_name) {
        this.shouhuo_name = shouhuo_name;
    }
    
    public String getTime() {
        return time;
    }
    
    public void setTime(String time) {
        this.time = time;
    }
    
    public String getTouxiangPicture() {
        return touxiang_picture;
    }
    
    public void setTouxiangPicture(String touxiang_picture) {
        this.touxiang_picture = touxiang_picture;
    }
    
    public String getWeichat() {
        return weichat;
    }
    
    public void setWeichat(String weichat) {
        this.weichat = weichat;
    }
    
}
