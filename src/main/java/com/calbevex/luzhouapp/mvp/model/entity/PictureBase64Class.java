/*
 * Wraps one list of ReleaseGetContent in the field d, reached only through getD and setD.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.util.List;

public class PictureBase64Class {


    private List<ReleaseGetContent> d;

    public List<ReleaseGetContent> getD() {
        return d;
    }

    public void setD(List<ReleaseGetContent> d) {
        this.d = d;
    }
}
