/*
 * Shows feed records in a BaseQuickAdapter list using four card layouts, and sizes the cover
 * images from a column width given at construction. A MultiTypeDelegate turns each record's
 * template tag into a view type and maps that type to a layout. convert then dispatches on the
 * holder's view type to a bind method. Each bind method sets a row click that hands the record to
 * the listener from setOnItemClickListener, resizes the cover views, loads picture URLs through
 * BaseImageHolder, and fills in the title, source name, comment count and like count. The listener
 * must be set before a row is tapped, because every click calls it directly.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter.my;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelPicture;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelResult;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;

import java.util.List;

public class MyBaseModelAdapter extends BaseQuickAdapter<MyBaseModelResult, BaseImageHolder> {

    /**
     * Every cover size is derived from this width: a third of it for the covers of types one and
     * two, and the full width for type three.
     */
    private int columnWidth;
    private static final int ITEM_TYPE_DEFAULT = 0;
    private int offset = 0;

    public interface OnItemClickListener{
        void onItemClick(MyBaseModelResult result);
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public MyBaseModelAdapter(@Nullable List<MyBaseModelResult> data, int columnWidth) {
        super(data);
        this.columnWidth = columnWidth;
        setMultiTypeDelegate(new MultiTypeDelegate<MyBaseModelResult>() {
            @Override
            protected int getItemType(MyBaseModelResult result) {
                // Tags 1 through 4 pass through unchanged, and any other tag, such as 0 or 7, is
                // shown with layout two.
                int type = result.getMubanTag();
                return type >= 1 && type <= 4 ? type : 2;
            }
        });

        getMultiTypeDelegate()
                .registerItemType(1, R.layout.layout_item_home_one)
                .registerItemType(2, R.layout.layout_item_home_two)
                .registerItemType(3, R.layout.layout_item_home_three)
                .registerItemType(4, R.layout.layout_item_home_four);
    }

    @Override
    protected void convert(BaseImageHolder helper, MyBaseModelResult item) {
        // Switches on the view type that getItemType already chose, so the record's tag is not
        // read again here.
        switch (helper.getItemViewType()) {
            case 1:
                bindTypeOne(helper, item);
                break;
            case 2:
                bindTypeTwo(helper, item);
                break;
            case 3:
                bindTypeThree(helper, item);
                break;

            // View type 4 also lands here and is bound like type two against the layout registered
            // for type 4, so that layout needs the ids bindTypeTwo looks up.
            default:
                bindTypeTwo(helper, item);
                break;
        }
    }

    private void bindTypeOne(BaseImageHolder helper, final MyBaseModelResult item) {
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(item);

            }
        });


        // Covers are read from positions 0, 1 and 2, so a type-one record needs at least three
        // pictures.
        final List<MyBaseModelPicture> photos = item.getPicture();

        ImageView img_one = helper.getView(R.id.iv_cover_one);
        ImageView img_two = helper.getView(R.id.iv_cover_two);
        ImageView img_three = helper.getView(R.id.iv_cover_three);


        // One LayoutParams object, taken from the first cover, is resized and passed to all three
        // covers so they get the same size. columnWidth / 3 is integer division done before
        // widening to double: a width of 1000 gives 333 wide and (int)(333 * 0.666) = 221 high.
        ViewGroup.LayoutParams lp = img_one.getLayoutParams();
        lp.width = columnWidth / 3;
        double height = columnWidth / 3;
        height *= 0.666;
        lp.height = (int) height;

        img_one.setLayoutParams(lp);
        img_two.setLayoutParams(lp);
        img_three.setLayoutParams(lp);

        helper.setText(R.id.tv_title, item.getTitle());
        helper.loadRectangleSmall(R.id.iv_cover_one, photos
                .get(0)
                .getPictureUrl());
        helper.loadRectangleSmall(R.id.iv_cover_two, photos
                .get(1)
                .getPictureUrl());
        helper.loadRectangleSmall(R.id.iv_cover_three, photos
                .get(2)
                .getPictureUrl());

        // getName() must not be null, and an empty name shows a fixed fallback label instead.
        if (item.getName().length() > 0){
            helper.setText(R.id.tv_name, item.getName());
        }else {
            helper.setText(R.id.tv_name, "本地资讯");
        }

        // Counts become text by string concatenation, and the %s format passes that text through
        // unchanged.
        helper.setText(R.id.tv_comment, String.format("%s", item.getPinglun_count()+""));
        helper.setText(R.id.tv_favour, String.format("%s", item.getDianzan_count()+""));


    }


    private void bindTypeTwo(BaseImageHolder helper, final MyBaseModelResult item) {
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              itemClickListener.onItemClick(item);

            }
        });
        ImageView img_one = helper.getView(R.id.iv_cover);


        // Only the height changes and the layout's own width is kept. A column of 1000 gives 1000
        // / 3 = 333, and 333 * 0.6667 truncates to 222.
        ViewGroup.LayoutParams lp = img_one.getLayoutParams();
        double height = columnWidth / 3;
        height *= 0.6667;
        lp.height = (int) height;

        img_one.setLayoutParams(lp);

        // Only the first picture is shown, so the record needs at least one.
        helper.loadRectangleSmall(R.id.iv_cover, item.getPicture()
                .get(0)
                .getPictureUrl());
        helper.setText(R.id.tv_title, item.getTitle());

        if (item.getName().length() > 0){
            helper.setText(R.id.tv_name, item.getName());
        }else {
            helper.setText(R.id.tv_name, "本地资讯");
        }

        helper.setText(R.id.tv_comment, String.format("%s", item.getPinglun_count()+""));
        helper.setText(R.id.tv_favour, String.format("%s", item.getDianzan_count()+""));
    }

    private void bindTypeThree(BaseImageHolder helper, final MyBaseModelResult item) {
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(item);
            }
        });
        ImageView img_one = helper.getView(R.id.iv_cover);


        // The full column width is scaled by 0.5625, a 16:9 ratio, so 1000 gives a height of 562
        // (562.5 truncated).
        ViewGroup.LayoutParams lp = img_one.getLayoutParams();
        double height = columnWidth;
        height *= 0.5625;
        lp.height = (int) height;

        img_one.setLayoutParams(lp);

        // Uses the holder's loadRectangleBigSecond, unlike the loadRectangleSmall used for types
        // one and two.
        helper.loadRectangleBigSecond(R.id.iv_cover, item.getPicture()
                .get(0)
                .getPictureUrl());
        helper.setText(R.id.tv_title, item.getTitle());

        if (item.getName().length() > 0){
            helper.setText(R.id.tv_name, item.getName());
        }else {
            helper.setText(R.id.tv_name, "本地资讯");
        }

        helper.setText(R.id.tv_comment, String.format("%s", item.getPinglun_count()+""));
        helper.setText(R.id.tv_favour, String.format("%s", item.getDianzan_count()+""));
    }



}
