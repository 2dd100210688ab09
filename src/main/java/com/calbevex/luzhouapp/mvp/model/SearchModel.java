/*
 * Backs search screens with a Retrofit SearchService and a local search history stored through
 * LitePal. loadSearchHistory reads that history newest id first and caps what it emits. Each
 * keyword search first records the keyword in the history table, synchronously on the calling
 * thread, and only then returns the Observable from the matching service call. The database write
 * therefore happens when the method is invoked, not when the Observable is subscribed. A request
 * that fails or is never subscribed still leaves the keyword recorded.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calbevex.luzhouapp.mvp.contract.SearchContract;
import com.calbevex.luzhouapp.mvp.model.api.service.SearchService;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.FindItem;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;
import com.calbevex.luzhouapp.mvp.model.entity.MyFootCollectCheckResult;
import com.calbevex.luzhouapp.mvp.model.entity.SearchHistory;
import com.calbevex.luzhouapp.mvp.model.entity.SearchHot;

import java.util.List;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;

import rx.Observable;

@com.jess.arms.di.scope.FragmentScope
public class SearchModel extends BaseModel implements SearchContract.SearchModel {

    private Gson gson;
    private Application application;
    private SearchService searchService;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
        this.searchService = repositoryManager.obtainRetrofitService(SearchService.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<SearchHot>> loadSearchHot() {
        // Forwards directly; the history table is not touched.
        return searchService.searchHot();
    }

    @Override
    public Observable<List<SearchHistory>> loadSearchHistory() {
        // Loads every saved row, ordered by descending id so the most recently saved keyword comes
        // first. The table itself is never trimmed here.
        List<SearchHistory> list = DataSupport.order("id desc").find(SearchHistory.class);
        // Only the first six rows are emitted: with nine saved rows, the six with the highest ids
        // come through and the rest are dropped. subList gives a view of the queried list.
        // Observable.just emits the list captured at call time, so later inserts are not reflected
        // until this method is called again.
        Observable<List<SearchHistory>> observable = Observable.just(list.size() > 6 ? list.subList(0, 6) : list);
        return observable;
    }

    @Override
    public Observable<BaseJson<HomeItem>> loadSearchResults(String keyword, String type, int page) {
        // Looks for an existing history row whose text exactly equals the keyword.
        SearchHistory searchHistory = DataSupport.where("text = ?", keyword).findFirst(SearchHistory.class);
        // A new row is saved in both branches. They differ only in whether the old duplicate is
        // removed first.
        if(searchHistory==null){
            SearchHistory history = new SearchHistory();
            history.text = keyword;
            //添加数据库
            history.save();
        }else{
            // Deleting the old row and saving a fresh one gives the keyword a new id. The
            // id-descending order in loadSearchHistory then shows it first instead of at its old
            // position. Without the delete the keyword would be stored twice.
            DataSupport.delete(SearchHistory.class, searchHistory.id);
            SearchHistory history = new SearchHistory();
            history.text = keyword;
            //添加数据库
            history.save();
        }
        // The history write has already finished by the time this request is built.
        return searchService.searchHeadline(keyword, type, page);
    }

    @Override
    public Observable<BaseJson<FindItem>> loadFindItems(String keyword, String type, int page) {
        // Same history update as loadSearchResults. It is repeated in each search method below,
        // and only the service call at the end differs.
        SearchHistory searchHistory = DataSupport.where("text = ?", keyword).findFirst(SearchHistory.class);
        if(searchHistory==null){
            SearchHistory history = new SearchHistory();
            history.text = keyword;
            //添加数据库
            history.save();
        }else{
            DataSupport.delete(SearchHistory.class, searchHistory.id);
            SearchHistory history = new SearchHistory();
            history.text = keyword;
            //添加数据库
            history.save();
        }
        return searchService.searchSecret(keyword, type, page);
    }

    @Override
    public Observable<BaseJson<FindItem>> loadFindItemsByCategory(String keyword, String type, int page) {
        SearchHistory searchHistory = DataSupport.where("text = ?", keyword).findFirst(SearchHistory.class);
        if(searchHistory==null){
            SearchHistory history = new SearchHistory();
            history.text = keyword;
            //添加数据库
            history.save();
        }else{
            DataSupport.delete(SearchHistory.class, searchHistory.id);
            SearchHistory history = new SearchHistory();
            history.text = keyword;
            //添加数据库
            history.save();
        }
        return searchService.searchCommodity(keyword, type, page);
    }

    @Override
    public Observable<BaseJson<FindItem>> loadFindItemsByTag(String keyword, String type, int page) {
        SearchHistory searchHistory = DataSupport.where("text = ?", keyword).findFirst(SearchHistory.class);
        if(searchHistory==null){
            SearchHistory history = new SearchHistory();
            history.text = keyword;
            //添加数据库
            history.save();
        }else{
            DataSupport.delete(SearchHistory.class, searchHistory.id);
            SearchHistory history = new SearchHistory();
            history.text = keyword;
            //添加数据库
            history.save();
        }
        return searchService.searchShop(keyword, type, page);
    }

    @Override
    public Observable<BaseJson<MyFootCollectCheckResult>> loadFootCollectCheck(String keyword, String type, int page) {
        SearchHistory searchHistory = DataSupport.where("text = ?", keyword).findFirst(SearchHistory.class);
        if(searchHistory==null){
            SearchHistory history = new SearchHistory();
            history.text = keyword;
            //添加数据库
            history.save();
        }else{
            DataSupport.delete(SearchHistory.class, searchHistory.id);
            SearchHistory history = new SearchHistory();
            history.text = keyword;
            //添加数据库
            history.save();
        }
        // Unlike the other searches, this one returns MyFootCollectCheckResult from searchAll.
        return searchService.searchAll(keyword, type, page);
    }

}
