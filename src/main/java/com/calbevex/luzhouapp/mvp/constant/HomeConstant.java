/*
 * Holds a banner delay of 3500 and type codes 1 to 4.
 */
package com.calbevex.luzhouapp.mvp.constant;

public interface HomeConstant {
    int BANNER_DELAY_TIME = 3500;
    int ONE_TYPE = 1;
    int TWO_TYPE = 2;
    int THREE_TYPE = 3;
    int FOUR_TYPE = 4;
}
