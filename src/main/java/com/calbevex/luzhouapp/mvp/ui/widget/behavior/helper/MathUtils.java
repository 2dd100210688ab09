/*
 * Clamps a float or int into the inclusive range low to high.
 */
package com.calbevex.luzhouapp.mvp.ui.widget.behavior.helper;

class MathUtils {

    static float constrain(float amount, float low, float high) {
        return amount < low ? low : (amount > high ? high : amount);
    }

    static int constrain(int amount, int low, int high) {
        return amount < low ? low : (amount > high ? high : amount);
    }
}
