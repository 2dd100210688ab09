/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.video;

public class VideoPlaceholder {
}
