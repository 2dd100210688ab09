/*
 * Describes one entry of the message list and implements IMessageResult, so code can work through
 * the interface's getters and setters instead of this class. Most fields have a matching pair of
 * overriding accessors. main_content is reachable only through getMainContent and has no setter,
 * so it keeps whatever value it held when the object was filled.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

/**
 * One message of the user's message list, with where tapping it leads (jump_url).
 */
public class MessageResult implements IMessageResult {
    private String uid;
    private String type;
    private String title;
    private String content;
    /**
     * main_content is stored apart from content and message; the three are never merged or derived
     * from one another here.
     */
    private String main_content;
    private String message;
    private String picture;
    /**
     * The releaser_ fields describe the sender and are read and written through the matching
     * Releaser accessors, each mapped one to one.
     */
    private String releaser_id;
    private String releaser_name;
    private String releaser_touxiang;
    private String releaser_qianming;
    private String tiaomu_id;
    /**
     * A raw long kept as given; the class does no conversion, so callers format it themselves.
     */
    private long time;
    /**
     * isread and message_watch are plain ints, so unset values read as 0.
     */
    private int isread;
    private int message_watch;
    /**
     * Holds a JumpUrl object that stays null until it is filled or setJumpUrl is called, so
     * callers should check it before following it.
     */
    private JumpUrl jump_url;

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public JumpUrl getJumpUrl() {
        return jump_url;
    }

    @Override
    public void setJumpUrl(JumpUrl jumpUrl) {
        this.jump_url = jumpUrl;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The full text of a system notice, shown when it has no link.
     */
    public String getMainContent() {
        return main_content;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getReleaserId() {
        return releaser_id;
    }

    @Override
    public void setReleaserId(String releaserId) {
        this.releaser_id = releaserId;
    }

    @Override
    public String getReleaserQianming() {
        return releaser_qianming;
    }

    @Override
    public void setReleaserQianming(String releaserQianming) {
        this.releaser_qianming = releaserQianming;
    }

    @Override
    public String getTiaomuId() {
        return tiaomu_id;
    }

    @Override
    public void setTiaomuId(String tiaomuId) {
        this.tiaomu_id = tiaomuId;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getPicture() {
        return picture;
    }

    @Override
    public void setPicture(String picture) {
        this.picture = picture;
    }

    @Override
    public String getReleaserTouxiang() {
        return releaser_touxiang;
    }

    @Override
    public void setReleaserTouxiang(String releaserTouxiang) {
        this.releaser_touxiang = releaserTouxiang;
    }

    @Override
    public String getReleaserName() {
        return releaser_name;
    }

    @Override
    public void setReleaserName(String releaserName) {
        this.releaser_name = releaserName;
    }

    @Override
    public int getIsread() {
        return isread;
    }

    @Override
    public void setIsread(int isread) {
        this.isread = isread;
    }

    @Override
    public int getMessageWatch() {
        return message_watch;
    }

    @Override
    public void setMessageWatch(int messageWatch) {
        this.message_watch = messageWatch;
    }
}
