/*
 * Mutable holder for one text entry plus checked and editing flags.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

public class InformItem {
    public String inform;
    public boolean isCheck;
    public boolean isEditInform;
}
