/*
 * Declares a publish screen whose view also acts as ReleaseImageHolder.ImageActionListener and can
 * refresh its images, and a model with one publish call returning MessageResponse.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.ui.holder.ReleaseImageHolder.ImageActionListener;

import rx.Observable;

public interface ReleaseContract {
    interface ReleaseView extends IView, ImageActionListener {
        void refreshImages();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface ReleaseModel extends IModel {
        /**
         * All eight arguments are Strings, so pictures and videos must already be single Strings
         * when the caller passes them.
         */
        Observable<MessageResponse> publishRelease(String areatag,
                                                   String title, String content, String pictures,
                                                   String videos, String city, String detailType,
                                                   String userId);
    }
}
