package com.calbevex.luzhouapp.mvp.model.entity.mainhome;

import java.io.Serializable;

/**
 * The ad a detail answer may carry in its detailAd key; the screens read none of its members yet.
 */
public class KPLogoBean implements Serializable {
}
