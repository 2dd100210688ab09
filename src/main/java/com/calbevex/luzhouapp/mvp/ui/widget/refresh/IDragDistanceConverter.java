/*
 * Turns a raw pull distance into the offset a refresh header is drawn at.
 */
package com.calbevex.luzhouapp.mvp.ui.widget.refresh;

public interface IDragDistanceConverter {

    float convert(float dragDistance, float headerHeight);
}
