/*
 * Maps a pull to a damped header offset: linear up to one header height, then a slowing curve that
 * stops at twice that height.
 */
package com.calbevex.luzhouapp.mvp.ui.widget.refresh;

public class MaterialDragDistanceConverter implements IDragDistanceConverter {
    @Override
    public float convert(float pullDistance, float headerRefreshHeight) {
        float originalDragPercent = pullDistance / headerRefreshHeight;
        float dragPercent = Math.min(1.0f, Math.abs(originalDragPercent));
        float extraFromOriginal = Math.abs(pullDistance) - headerRefreshHeight;
        float extraMaxFromOriginal = 2.0f * headerRefreshHeight;
        // The extra is clamped to between 0 and 2 heights, so extraPercentage runs from 0 to 2.
        float extraPercentage = Math.max(0.0f, Math.min(extraFromOriginal, extraMaxFromOriginal) / headerRefreshHeight);
        double basePowSub = (extraPercentage / 4.0f);
        float extraDrag = (float) (basePowSub - Math.pow(basePowSub, 2.0)) * 2.0f * headerRefreshHeight;
        // With a height of 100 and a pull of 200, extraPercentage is 1, extraDrag is (0.25 -
        // 0.0625) * 200 = 37.5, and the offset is 175. A pull of 50 gives 50.
        float offSet = (int) (headerRefreshHeight * dragPercent + extraDrag * 2);
        return offSet;
    }

}
