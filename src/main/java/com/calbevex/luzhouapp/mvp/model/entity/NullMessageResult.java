/*
 * Null-object implementation of IMessageResult that holds no state. Each String and JumpUrl getter
 * returns null, each int or long getter returns 0, and each setter ignores its argument. Code can
 * pass it wherever an IMessageResult is required instead of a null reference. Callers must still
 * null-check string results and must not read 0 from getIsread or getMessageWatch as a value
 * someone stored.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

public class NullMessageResult implements IMessageResult {
    @Override
    public String getContent() {
        return null;
    }

    @Override
    public void setContent(String content) {

    }

    @Override
    public int getIsread() {
        return 0;
    }

    @Override
    public void setIsread(int isread) {

    }

    @Override
    public String getMessage() {
        return null;
    }

    @Override
    public void setMessage(String message) {

    }

    @Override
    public int getMessageWatch() {
        return 0;
    }

    @Override
    public void setMessageWatch(int messageWatch) {

    }

    @Override
    public String getPicture() {
        return null;
    }

    @Override
    public void setPicture(String picture) {

    }

    @Override
    public String getReleaserId() {
        return null;
    }

    @Override
    public void setReleaserId(String releaserId) {

    }

    @Override
    public String getReleaserName() {
        return null;
    }

    @Override
    public void setReleaserName(String releaserName) {

    }

    @Override
    public String getReleaserTouxiang() {
        return null;
    }

    @Override
    public void setReleaserTouxiang(String releaserTouxiang) {

    }

    @Override
    public String getReleaserQianming() {
        return null;
    }

    @Override
    public void setReleaserQianming(String releaserQianming) {

    }

    @Override
    public String getTiaomuId() {
        return null;
    }

    @Override
    public void setTiaomuId(String tiaomuId) {

    }

    @Override
    public long getTime() {
        return 0;
    }

    @Override
    public void setTime(long time) {

    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public String getType() {
        return null;
    }

    @Override
    public void setType(String type) {

    }

    @Override
    public String getUid() {
        return null;
    }

    @Override
    public void setUid(String uid) {

    }

    @Override
    public JumpUrl getJumpUrl() {
        return null;
    }

    @Override
    public void setJumpUrl(JumpUrl jumpUrl) {

    }
}
