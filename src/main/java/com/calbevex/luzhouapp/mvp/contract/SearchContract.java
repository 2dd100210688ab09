/*
 * Declares a search screen and its model. The view binds a results list with any BaseQuickAdapter
 * and a divider, binds hot and history lists, switches empty states and reports an int type. The
 * model returns search results as HomeItem, hot terms, a plain List of SearchHistory,
 * MyFootCollectCheckResult pages and three FindItem loaders.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.FindItem;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;
import com.calbevex.luzhouapp.mvp.model.entity.MyFootCollectCheckResult;
import com.calbevex.luzhouapp.mvp.model.entity.SearchHistory;
import com.calbevex.luzhouapp.mvp.model.entity.SearchHot;
import com.calbevex.luzhouapp.mvp.ui.adapter.SearchHistoryAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.SearchHotAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;

import java.util.List;

import rx.Observable;

public interface SearchContract {
    interface SearchView extends IView {
        void bindSearchRecycler(BaseQuickAdapter searchAdapter, SpacedDividerDecoration dividerDecoration);

        void isEmpty();

        void isNotEmpty();

        void bindHotRecycler(SearchHotAdapter adapter);

        void bingHistoryRecycler(SearchHistoryAdapter adapter);

        /**
         * The view, not the model, supplies this type value.
         */
        int getType();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface SearchModel extends IModel {
        Observable<BaseJson<HomeItem>> loadSearchResults(String keyword, String userId, int page);

        Observable<BaseJson<SearchHot>> loadSearchHot();

        /**
         * Unlike every other loader here it takes no arguments and emits a bare List rather than a
         * BaseJson wrapper.
         */
        Observable<List<SearchHistory>> loadSearchHistory();

        /**
         * This and the three FindItem loaders share the (result, userId, page) shape and differ
         * only in the wrapped type and method chosen.
         */
        Observable<BaseJson<MyFootCollectCheckResult>> loadFootCollectCheck(String result, String userId, int page);

        Observable<BaseJson<FindItem>> loadFindItems(String result, String userId, int page);

        Observable<BaseJson<FindItem>> loadFindItemsByCategory(String result, String userId, int page);

        Observable<BaseJson<FindItem>> loadFindItemsByTag(String result, String userId, int page);
    }
}
