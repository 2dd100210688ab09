/*
 * Binds a recommended item the same way as DetailPictureRecommentHolder, except that the cover
 * keeps its layout height. It loads the first picture URL and writes the title, name and formatted
 * time.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;

import rx.Observable;
import rx.functions.Func1;

public class DetailRecommentHolder extends BaseImageHolder<Detail.Recommend> {

    @BindView(R.id.tv_title) TextView mTitleView;
    @BindView(R.id.tv_auther) TextView mAuthorView;
    @BindView(R.id.tv_time) TextView mTimeView;

    public DetailRecommentHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(final Detail.Recommend data, int position) {
        super.bindData(data, position);
        // Only index 0 is read, so the picture list must not be empty.
        loadPortrait(R.id.iv_cover, data.picture.get(0).pictureUrl);

        Observable.just(data.title).subscribe(RxTextView.text(mTitleView));
        Observable.just(data.name).subscribe(RxTextView.text(mAuthorView));
        // map turns the timestamp into text before the view receives it.
        Observable
                .just(data.time)
                .map((Func1<Long, String>) aLong -> formatTime(aLong))
                .subscribe(RxTextView.text(mTimeView));
    }

    /**
     * Returns digits in the pattern yyyy/MM/dd; a null aLong fails on unboxing.
     */
    private String formatTime(Long aLong) {
        return  TimeUtils.millis2String(aLong, "yyyy/MM/dd");
    }
}
