/*
 * Mutable holder for one public base64Picture string, null until assigned.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

public class ReleasePicture {
    public ReleasePicture() {

    }

    public String base64Picture;
}
