// Stand-in for EasyPhotos (com.huantansheng.easyphotos.engine): the image loader an album is opened with; the stand-in album shows no thumbnails, so it asks the engine for nothing.
package com.huantansheng.easyphotos.engine;

/**
 * The library interface declares image-loading methods; this stub declares none.
 */
public interface ImageEngine {
}
