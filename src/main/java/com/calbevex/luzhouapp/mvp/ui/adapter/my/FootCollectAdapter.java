/*
 * Renders a list of article entries (cover pictures, title, name, comment and like counts) and
 * supports an edit mode for multi-selection. The delegate set in the constructor maps each item's
 * tag to one of four registered layouts, and convert dispatches on that view type to one of three
 * bind routines. Each routine sizes its images from the containerWidth given at construction. The
 * shared editMode field decides whether rows show a check box and report taps to
 * OnItemFootClickListener, or keep the normal item click; setEditMode rebinds every row so that a
 * change shows at once.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter.my;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelPicture;
import com.calbevex.luzhouapp.mvp.model.entity.MyFootCollectCheckResult;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;

import java.util.List;

public class FootCollectAdapter extends BaseQuickAdapter<MyFootCollectCheckResult, BaseImageHolder> {
    //中间用来接受按钮点击事件向上传递的接口
    public interface OnItemFootClickListener {
        /**
         * Receives the tapped row's adapter position plus the adapter's whole data list, so the
         * receiver can toggle that item's select flag and work out the selection itself.
         */
        void onItemFootClickListener(int position, List<MyFootCollectCheckResult> selects);
    }

    //普通模式
    private static final int MODE_HIDDEN = 0;
    /**
     * Any value other than MODE_HIDDEN (0) counts as edit mode; no other mode constant is compared
     * against.
     */
    private int editMode = MODE_HIDDEN;
    /**
     * Pixel width of the list area. Every cover size below is derived from it, so a wrong value
     * skews all images.
     */
    private int containerWidth;
    /**
     * Called in edit mode without a null check, so it must be set before setEditMode moves away
     * from MODE_HIDDEN.
     */
    private OnItemFootClickListener   listener;

    /**
     * Only the data is passed up; each row's layout comes from the multi-type delegate registered
     * here.
     */
    public FootCollectAdapter( @LayoutRes int layoutResId, @Nullable List<MyFootCollectCheckResult> data,int containerWidth) {
        super(data);
        this.containerWidth=containerWidth;
        // The view type of each item is its mubanTag, or 2 for a tag with no key registered just below.
        setMultiTypeDelegate(new com.chad.library.adapter.base.util.MultiTypeDelegate<MyFootCollectCheckResult>() {
            @Override
            protected int getItemType(MyFootCollectCheckResult object) {
                int type = object.getMubanTag();
                return type >= 1 && type <= 4 ? type : 2;
            }
        });
        // Types 1 to 4 each get their own layout. Because the delegate folds every other tag into
        // 2, these four keys cover every item.
        getMultiTypeDelegate().registerItemType(1, R.layout.layout_item_home_one)
                .registerItemType(2, R.layout.layout_item_home_two_foot_collect)
                .registerItemType(3, R.layout.layout_item_home_three_foot)
                .registerItemType(4, R.layout.layout_item_home_four);

    }

    /**
     * Returns getData(), the list the adapter binds from, so changes to the select flags on its
     * items show on the next rebind.
     */
    public List<MyFootCollectCheckResult> getAllItems() {
        return getData();
    }

    /**
     * 实现类,将每个Item布局的UI与数据绑定
     * 每个条目要显示的内容
     *
     * @param helper
     * @param item
     */
    @Override
    protected void convert(BaseImageHolder helper, MyFootCollectCheckResult item) {

        // Type 1 gets three covers, 2 one cover, and 3 one wide cover. Type 4, and any other
        // value, uses the one-cover binding on its own registered layout.
        switch (helper.getItemViewType()) {
            case 1:
                bindThreeCovers(helper, item);
                break;
            case 2:
                bindOneCover(helper, item);
                break;
            case 3:
                bindWideCover(helper, item);
                break;
            default:
                bindOneCover(helper, item);
                break;
        }
    }

    //单图封面的item
    private void bindSingleCover(final BaseImageHolder helper, final MyFootCollectCheckResult item) {
        if (item.getPicture() != null && !item.getPicture().isEmpty()) {
            helper.loadPortrait(R.id.iv_cover, item.getPicture().get(0).getPictureUrl());
        }
        LinearLayout root = helper.getView(R.id.ll_right);

        helper.setText(R.id.tv_auther, (CharSequence) ("" + item.getName()));
        helper.setText(R.id.tv_title, (CharSequence) ("" + item.getTitle().trim()));
        helper.setText(R.id.tv_comment, (CharSequence) ("" + item.getPinglunCount()));
        helper.setText(R.id.tv_zan, (CharSequence) ("" + item.getDianzanCount()));
        helper.setText(R.id.tv_time, (CharSequence) ("" + GlideUtils.formatMonthDayTime(item.getTime())));

        final ImageView checkBox=helper.getView(R.id.check_box);
        if (editMode == MODE_HIDDEN) {
            checkBox.setVisibility(View.GONE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemFootClickListener(helper.getAdapterPosition(),getData());
                }
            });
            if (item.isSelect()){
                checkBox.setImageResource(R.mipmap.button_edit_chosen);
            }else {
                checkBox.setImageResource(R.mipmap.button_edit_unselected);
            }
        }
    }

    //三图的item
    private void bindThreeCovers(final BaseImageHolder helper, final MyFootCollectCheckResult item) {
        LinearLayout root = helper.getView(R.id.ll_right);

        final ImageView checkBox=helper.getView(R.id.check_box);
        // In hidden mode the check box is hidden and restoreItemClick puts back the normal item
        // click. This is needed because this recycled holder may still carry the edit-mode
        // listener from an earlier bind.
        if (editMode == MODE_HIDDEN) {
            checkBox.setVisibility(View.GONE);
            restoreItemClick(helper);
        } else {
            checkBox.setVisibility(View.VISIBLE);
            // In edit mode a tap anywhere on the row reports it instead of opening the item.
            // getAdapterPosition is read at tap time, so it reflects moves since binding.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemFootClickListener(helper.getAdapterPosition(),getData());
                }
            });
            // The check box image mirrors item.isSelect(); a change to that flag shows only after
            // the row is rebound.
            if (item.isSelect()){
                checkBox.setImageResource(R.mipmap.button_edit_chosen);
            }else {
                checkBox.setImageResource(R.mipmap.button_edit_unselected);
            }
        }

        List<MyBaseModelPicture> images = item.getPicture();
        ImageView img_one = helper.getView(R.id.iv_cover_one);
        ImageView img_two = helper.getView(R.id.iv_cover_two);
        ImageView img_three = helper.getView(R.id.iv_cover_three);
        // One LayoutParams object is sized once and assigned to all three views, so they get
        // identical sizes. Example: containerWidth 1080 gives width 1080/3 = 360 and height
        // (int)(360 * 0.666) = 239.
        ViewGroup.LayoutParams params = img_one.getLayoutParams();
//        比例：图片展示比例 宽 ： 高
        params.width=containerWidth/3;
        params.height= (int) (containerWidth/3 *0.666);
        img_one.setLayoutParams(params);
        img_two.setLayoutParams(params);
        img_three.setLayoutParams(params);

        helper.setText(R.id.tv_title, (CharSequence) ("" + item.getTitle().trim()));
        // Covers load only when exactly three pictures are present; with any other count none of
        // the three is loaded here.
        if (images.size() == 3) {   //首先说明有图
            helper.loadRectangleSmall(R.id.iv_cover_one, (String) images.get(0).getPictureUrl());
            helper.loadRectangleSmall(R.id.iv_cover_two, (String) images.get(1).getPictureUrl());
            helper.loadRectangleSmall(R.id.iv_cover_three, (String) images.get(2).getPictureUrl());
        }
        // An empty name falls back to a fixed label string.
        if (item.getName().length() > 0) {
            helper.setText(R.id.tv_name, (CharSequence) item.getName());
        } else {
            helper.setText(R.id.tv_name, (CharSequence) "掌上新闻");
        }
        LinearLayout ll_comment = helper.getView(R.id.ll_comment);
        LinearLayout ll_favour = helper.getView(R.id.ll_favour);
        // The comment and like blocks hide when their count is 0; their texts are set below either
        // way.
        if (item.getPinglunCount() == 0) {
            ll_comment.setVisibility(View.GONE);
        } else {
            ll_comment.setVisibility(View.VISIBLE);
        }
        if (item.getDianzanCount() == 0) {
            ll_favour.setVisibility(View.GONE);
        } else {
            ll_favour.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_comment, (CharSequence) String.format("%s", "" + item.getPinglunCount()));
        helper.setText(R.id.tv_favour, (CharSequence) String.format("%s", "" + item.getDianzanCount()));

    }

    //一图的item
    private void bindOneCover(final BaseImageHolder helper, final MyFootCollectCheckResult item) {

        final ImageView checkBox=helper.getView(R.id.check_box);
        LinearLayout root = helper.getView(R.id.ll_right);
        // Edit-mode handling is the same as in bindThreeCovers, including restoring the normal
        // click in hidden mode.
        if (editMode == MODE_HIDDEN) {
            checkBox.setVisibility(View.GONE);
            restoreItemClick(helper);
        } else {
            checkBox.setVisibility(View.VISIBLE);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemFootClickListener(helper.getAdapterPosition(),getData());
                }
            });
            if (item.isSelect()){
                checkBox.setImageResource(R.mipmap.button_edit_chosen);
            }else {
                checkBox.setImageResource(R.mipmap.button_edit_unselected);
            }
        }


        ImageView imageView = helper.getView(R.id.iv_cover);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Example: containerWidth 1080 gives width 360 and height (int)(360 * 0.6667) = 240, one
        // pixel taller than the three-cover variant because of the different factor.
        params.width=containerWidth/3;
        params.height=(int )((containerWidth/3)*0.6667);
        imageView.setLayoutParams(params);

        // The first picture is read without a size check, so items bound here must carry at least
        // one picture.
        helper.loadRectangleSmall(R.id.iv_cover, (String) item.getPicture().get(0).getPictureUrl());
        helper.setText(R.id.tv_title, (CharSequence) ("" + item.getTitle().trim()));
        if (item.getName().length() > 0) {
            helper.setText(R.id.tv_name, (CharSequence) item.getName());
        } else {
            // An empty name falls back to a different fixed label than the one bindThreeCovers
            // uses.
            helper.setText(R.id.tv_name, (CharSequence) "每日资讯");
        }
        helper.setText(R.id.tv_comment, (CharSequence) String.format("%s", "" + item.getPinglunCount()));
        helper.setText(R.id.tv_favour, (CharSequence) String.format("%s", "" + item.getDianzanCount()));
        LinearLayout ll_comment = helper.getView(R.id.ll_comment);
        LinearLayout ll_favour = helper.getView(R.id.ll_favour);
        if (item.getPinglunCount() == 0) {
            ll_comment.setVisibility(View.GONE);
        } else {
            ll_comment.setVisibility(View.VISIBLE);
        }
        if (item.getDianzanCount() == 0) {
            ll_favour.setVisibility(View.GONE);
        } else {
            ll_favour.setVisibility(View.VISIBLE);
        }
    }

    //宽图的item
    private void bindWideCover(final BaseImageHolder helper, final MyFootCollectCheckResult item) {

        final ImageView checkBox=helper.getView(R.id.check_box);
        LinearLayout root = helper.getView(R.id.ll_right);
        // Edit-mode handling is the same as in the other bind routines.
        if (editMode == MODE_HIDDEN) {
            checkBox.setVisibility(View.GONE);
            restoreItemClick(helper);
        } else {
            checkBox.setVisibility(View.VISIBLE);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemFootClickListener(helper.getAdapterPosition(),getData());
                }
            });
            if (item.isSelect()){
                checkBox.setImageResource(R.mipmap.button_edit_chosen);
            }else {
                checkBox.setImageResource(R.mipmap.button_edit_unselected);
            }
        }

        ImageView imageView = helper.getView(R.id.iv_cover);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // The cover is 4 px wider than the container, with height 0.5625 (9/16) of the container
        // width. Example: containerWidth 1080 gives 1084 by (int)607.5 = 607.
        params.width=containerWidth+4;
        params.height= (int) (containerWidth*0.5625);
        imageView.setLayoutParams(params);

        // Loaded with loadWideImage rather than loadRectangleSmall. As in bindOneCover, at least
        // one picture is required.
        helper.loadWideImage(R.id.iv_cover, (String) item.getPicture().get(0).getPictureUrl());
        helper.setText(R.id.tv_title, (CharSequence) ("" + item.getTitle().trim()));
        if (item.getName().length() > 0) {
            helper.setText(R.id.tv_name, (CharSequence) item.getName());
        } else {
            helper.setText(R.id.tv_name, (CharSequence) "每日资讯");
        }
        helper.setText(R.id.tv_comment, (CharSequence) String.format("%s", "" + item.getPinglunCount()));
        helper.setText(R.id.tv_favour, (CharSequence) String.format("%s", "" + item.getDianzanCount()));
        LinearLayout ll_comment = helper.getView(R.id.ll_comment);
        LinearLayout ll_favour = helper.getView(R.id.ll_favour);
        if (item.getPinglunCount() == 0) {
            ll_comment.setVisibility(View.GONE);
        } else {
            ll_comment.setVisibility(View.VISIBLE);
        }
        if (item.getDianzanCount() == 0) {
            ll_favour.setVisibility(View.GONE);
        } else {
            ll_favour.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reinstalls the library's OnItemClickListener on the row, replacing any edit-mode listener;
     * with no item listener registered, it clears the row's click listener. The position passed
     * subtracts the header count so that it indexes getData(), e.g. layout position 3 with one
     * header gives 2, read at click time.
     */
    private void restoreItemClick(final BaseImageHolder helper) {
        final OnItemClickListener itemClickListener = getOnItemClickListener();
        helper.itemView.setOnClickListener(itemClickListener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(FootCollectAdapter.this, v, helper.getLayoutPosition() - getHeaderLayoutCount());
            }
        });
    }

    /**
     * 设置编辑页面的模式
     *
     * @param editMode
     */
    public void setEditMode(int editMode) {
        this.editMode = editMode;
        // notifyDataSetChanged rebinds every row so that check boxes and click handlers switch
        // together; the items' select flags are not reset here.
        notifyDataSetChanged();
    }

    public void setOnItemFootClickListener(OnItemFootClickListener                  listener) {
        this.listener = listener;
    }

    /**
     * Converts dp to pixels with the screen density, rounding to nearest by adding 0.5 before the
     * truncating cast. Example: 10 dp at density 2.75 gives (int)28.0 = 28.
     */
    protected int dp2px(float dpValue) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
