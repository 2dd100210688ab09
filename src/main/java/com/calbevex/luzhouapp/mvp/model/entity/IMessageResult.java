/*
 * Contract for a message record that is read and changed only through paired getters and setters,
 * so callers can treat different implementations alike. It bundles the releaser's details, the
 * title, content and message text, a tiaomu id, a JumpUrl holding linked ids and a url, and a long
 * time value.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

public interface IMessageResult {
    String getUid();

    void setUid(String uid);

    /**
     * Returns the nested JumpUrl, which carries the url and the related ids as strings.
     */
    JumpUrl getJumpUrl();

    void setJumpUrl(JumpUrl jumpUrl) ;

    String getContent();

    void setContent(String content) ;

    String getTitle();

    void setTitle(String title) ;

    String getReleaserId(); 

    void setReleaserId(String releaserId);

    String getReleaserQianming();

    void setReleaserQianming(String releaserQianming);

    String getTiaomuId() ;

    void setTiaomuId(String tiaomuId) ;

    String getMessage() ;

    void setMessage(String message);

    long getTime();

    void setTime(long time);

    String getType() ;

    void setType(String type);

    String getPicture();

    void setPicture(String picture) ;

    String getReleaserTouxiang();

    void setReleaserTouxiang(String releaserTouxiang);

    String getReleaserName() ;

    void setReleaserName(String releaserName);

    /**
     * The read and watch states are ints, not booleans.
     */
    int getIsread();

    void setIsread(int isread) ;

    int getMessageWatch();

    void setMessageWatch(int messageWatch);
}
