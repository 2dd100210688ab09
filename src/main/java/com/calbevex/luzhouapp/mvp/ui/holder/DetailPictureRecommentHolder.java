/*
 * Binds one recommended item that has a cover picture. The cover's height follows its laid-out
 * width, the first picture URL is loaded into it, and the title, name and formatted time are
 * written to the three bound text views.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;

import rx.Observable;
import rx.functions.Func1;

public class DetailPictureRecommentHolder extends BaseImageHolder<Detail.Recommend> {

    @BindView(R.id.tv_title) TextView mTitleView;
    @BindView(R.id.tv_auther) TextView mAuthorView;
    @BindView(R.id.tv_time) TextView mTimeView;

    public DetailPictureRecommentHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(final Detail.Recommend data, int position) {
        super.bindData(data, position);
        ImageView iv_cover = (ImageView) getView(R.id.iv_cover);
        // 0.5625 is 9/16, so a 400px-wide cover gets 225px of height. The measured width is 0
        // before the first layout pass, so the height is set once the view has been laid out.
        iv_cover.post(() -> {
            ViewGroup.LayoutParams params = iv_cover.getLayoutParams();
            params.height = (int) (iv_cover.getMeasuredWidth()*0.5625);
            iv_cover.setLayoutParams(params);
        });
        // data.picture must hold at least one entry, as only index 0 is read.
        loadPortrait(R.id.iv_cover, data.picture.get(0).pictureUrl);

        // Observable.just with no scheduler emits on subscribe, so each text is set before
        // bindData returns.
        Observable.just(data.title).subscribe(RxTextView.text(mTitleView));
        Observable.just(data.name).subscribe(RxTextView.text(mAuthorView));
        Observable
                .just(data.time)
                .map((Func1<Long, String>) aLong -> formatTime(aLong))
                .subscribe(RxTextView.text(mTimeView));
    }

    /**
     * Formats a millisecond timestamp as year, month and day joined by slashes; a null aLong fails
     * when it is unboxed.
     */
    private String formatTime(Long aLong) {
        return  TimeUtils.millis2String(aLong, "yyyy/MM/dd");
    }
}
