/*
 * Keeps one lazily created instance, obtained through getInstance rather than the private
 * constructor.
 */
package com.calbevex.luzhouapp.mvp.ui.activity;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * The one image engine the photo pickers are opened with.
 */
public class ImagePathProvider implements ImageEngine {
    private static ImagePathProvider instance;

    private ImagePathProvider() {
    }

    public static ImagePathProvider getInstance() {
        // The first null check avoids the lock once the instance exists; the second, under the
        // class lock, stops two threads from each creating one.
        if (instance == null) {
            synchronized (ImagePathProvider.class) {
                if (instance == null) {
                    instance = new ImagePathProvider();
                }
            }
        }
        return instance;
    }
}
