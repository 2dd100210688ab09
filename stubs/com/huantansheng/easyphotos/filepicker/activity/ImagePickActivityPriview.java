// Stand-in for the previewing image picker of the EasyPhotos fork (com.huantansheng.easyphotos.filepicker.activity): picks as ImagePickActivityPicker does, with no preview.
package com.huantansheng.easyphotos.filepicker.activity;

public class ImagePickActivityPriview extends ImagePickActivityPicker {
}
