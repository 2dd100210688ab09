/*
 * Stores a draft as a LitePal row: a category number, a template number, a release type, a title,
 * a list of cover pictures and a list of content items. AutoSaveTitleCover keeps a reference back
 * to AutoSave, which LitePal can map as a one-to-many link between a draft and its covers. Both
 * list fields start empty, so getters return a list rather than null until a setter replaces them.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import com.calbevex.luzhouapp.mvp.model.entity.local.ReleaseContentLocal;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class AutoSave extends DataSupport{
    private int leibie;
    private int mubanType;
    private String releasetype;
    private String title;
    private List<AutoSaveTitleCover> pictures = new ArrayList<>();
    private List<ReleaseContentLocal> contennt =new ArrayList<>();


    public int getLeibie() {
        return leibie;
    }

    public void setLeibie(int leibie) {
        this.leibie = leibie;
    }

    public int getMubanType() {
        return mubanType;
    }

    public void setMubanType(int mubanType) {
        this.mubanType = mubanType;
    }

    public String getReleasetype() {
        return releasetype;
    }

    public void setReleasetype(String releasetype) {
        this.releasetype = releasetype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<AutoSaveTitleCover> getPictures() {
        return pictures;
    }

    /**
     * Replaces the list outright, so passing null makes getPictures return null afterwards.
     */
    public void setPictures(List<AutoSaveTitleCover> pictures) {
        this.pictures = pictures;
    }

    public List<ReleaseContentLocal> getContennt() {
        return contennt;
    }

    public void setContennt(List<ReleaseContentLocal> contennt) {
        this.contennt = contennt;
    }
}
