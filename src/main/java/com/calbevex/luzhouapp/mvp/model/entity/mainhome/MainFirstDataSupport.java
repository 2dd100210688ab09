package com.calbevex.luzhouapp.mvp.model.entity.mainhome;

import org.litepal.crud.DataSupport;

/**
 * LitePal row of the logos the tab pages show: the toolbar logo and the icons of the home and
 * find "推荐" tabs, as image URLs.
 */
public class MainFirstDataSupport extends DataSupport {
    /**
     * All three stay null until set, so a row saved with one logo keeps the others null.
     */
    private String topLogo;
    private String homeTjLogo;
    private String mimiTjLogo;

    public String getTopLogo() {
        return topLogo;
    }

    public void setTopLogo(String topLogo) {
        this.topLogo = topLogo;
    }

    public String getHomeTjLogo() {
        return homeTjLogo;
    }

    public void setHomeTjLogo(String homeTjLogo) {
        this.homeTjLogo = homeTjLogo;
    }

    public String getMimiTjLogo() {
        return mimiTjLogo;
    }

    public void setMimiTjLogo(String mimiTjLogo) {
        this.mimiTjLogo = mimiTjLogo;
    }
}
