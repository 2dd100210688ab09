/*
 * A search string key and content type codes 1 to 4.
 */
package com.calbevex.luzhouapp.mvp.constant;

public interface SearchConstant {
    String SEARCH_STR = "search_str";

    int HEADLINE_TYPE = 1;
    int SECRET_TYPE = 2;
    int COMMODITY_TYPE = 3;
    int SHOP_TYPE = 4;
}
