/*
 * Declares a view with empty, not-empty, refresh and delete-message calls plus an adapter to bind,
 * and a model whose six list loaders all emit BaseJson of MyBaseModelResult for a page and user,
 * alongside a single delete.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelResult;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.ModelListAdapter;

import rx.Observable;

public interface MyPostsContract {
    interface MyPostsView extends IView {
        void empty();

        void notEmpty();

        void bindAdapter(ModelListAdapter adapter);

        void showDeleteMessage(String message);

        void refresh();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface MyPostsModel extends IModel {
        Observable<BaseJson<MyBaseModelResult>> loadMyPosts(int page, String userId);

        /**
         * Unlike the other loaders, filter sits between page and userId, so the argument order
         * differs from loadMyPosts.
         */
        Observable<BaseJson<MyBaseModelResult>> loadMyPostsFiltered(int page, String filter, String userId);

        Observable<BaseJson<MyBaseModelResult>> loadMyReplies(int page, String userId);

        Observable<BaseJson<MyBaseModelResult>> loadMyLikes(int page, String userId);

        Observable<BaseJson<MyBaseModelResult>> loadMyFavorites(int page, String userId);

        Observable<BaseJson<MyBaseModelResult>> loadMyFollows(int page, String userId);

        Observable<BaseMainClass> deletePost(String userId, String postId);
    }
}
