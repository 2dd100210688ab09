/*
 * Contract for objects exposing a settable string value, id and type.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

public interface IAboutData {
    public void setStr(String str);
    public String getStr();
    public void setId(String id);
    public String getId();
    public void setType(String type);
    public String getType();
}
