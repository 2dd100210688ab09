/*
 * Binds each reply comment into a row. The row has an avatar and author name (both report a user
 * tap), the content, a formatted time, a praise toggle with a count, a delete button shown only on
 * the user's own replies, and a picture grid whose taps open ImageDetailsActivity. The content can
 * carry a colored @-mention of the replied-to name. Row actions go to an optional ReplyListener.
 * The praise toggle first updates the item's isFavour and favourCounr in place, then calls that
 * listener. Picture URLs are copied out of item.picture into per-row lists at bind time.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpannableStringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.ImageDetailsActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.three.ThreeGridAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.three.ThreeGridView;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表
 * 图片网格
 */
public class ReplyAdapter extends BaseQuickAdapter<Detail.ReplyComment, BaseImageHolder> {
    /**
     * Replaced by a new ThreeGridAdapter for each bound row with pictures, so it only refers to
     * the most recently bound grid.
     */
    private ThreeGridAdapter gridAdapter;
    /**
     * Overwritten on every bind of a row with pictures. Click handlers must therefore capture
     * their own reference, as rowImageUrls does.
     */
    private ArrayList<String> imageUrls;
    private ArrayList<String> allImageUrls = new ArrayList<>();
    private ReplyListener replyListener;
    private int counter;

    /**
     * Every call site checks for a null listener first. Leaving it unset makes taps do nothing
     * beyond the praise toggle's local change.
     */
    public interface ReplyListener {
        void onReplyClick(Detail.ReplyComment item);
        void onUserClick(Detail.ReplyComment item);
        void onDeleteClick(String id, int position);
        void onPraiseChanged(Detail.ReplyComment item);
    }

    public ReplyAdapter(@Nullable List<Detail.ReplyComment> data) {
        super(R.layout.layout_item_comment_info, data);
    }

    public void setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    @Override
    protected void convert(BaseImageHolder holder, Detail.ReplyComment item) {
        // item.picture is read here without a null check, so it must be a list, possibly empty.
        // Each URL is logged as it is collected.
        ArrayList<String> picUrls = new ArrayList<>();
        picUrls.clear();
        if (item.picture.size() > 0){
            for (int i = 0; i < item.picture.size(); i++){
                picUrls.add(item.picture.get(i).pictureUrl);
                allImageUrls.add("" + item.picture.get(i).pictureUrl);
                com.blankj.utilcode.util.LogUtils.e("data : " + i + "   " + item.picture.get(i).pictureUrl);
            }
        }
        TextView textReply = holder.getView(R.id.iv_comment);
        textReply.setText("回复");
        //回复
        textReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (replyListener == null) return;
                replyListener.onReplyClick(item);
            }
        });
        TextView textDelete = holder.getView(R.id.iv_delete_comment);
        //删除
        if (UserInfoHelper.getUid().equals(item.userId)){ //这个评论是自己的，那么就可以删除
            textDelete.setVisibility(View.VISIBLE);
        }else { //不是自己的，不能删除
            textDelete.setVisibility(View.GONE);
        }
        textDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(replyListener != null) {
                    // Passes the adapter position minus one, so a row at adapter position 3 is
                    // reported as 2. The receiver must apply the same offset of one.
                    replyListener.onDeleteClick(item.id, holder.getAdapterPosition()-1);
                }
            }
        });

        TextView praiseText = holder.getView(R.id.tv_praise_number);
        praiseText.setText(item.favourCounr + "");
        // A zero count hides the number and a nonzero one shows it. The color then marks whether
        // the reply is already praised.
        if (item.favourCounr==0){
            praiseText.setVisibility(View.GONE);
        }else {
            praiseText.setVisibility(View.VISIBLE);
        }
        if (item.isFavour) { //赞
            praiseText.setTextColor(mContext.getResources().getColor(R.color.colorRemind));
        }else {
            praiseText.setTextColor(mContext.getResources().getColor(R.color.colorSmallText));
        }
        //评论者 头像
        holder.loadPortrait(R.id.iv_avatar, item.avatar);
        holder.getView(R.id.iv_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (replyListener == null) {
                    return;
                }
                replyListener.onUserClick(item);
            }
        });
        //评论者 名字
        holder.setText(R.id.tv_author, item.userName);
        holder.getView(R.id.tv_author).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (replyListener == null) {
                    return;
                }
                replyListener.onUserClick(item);
            }
        });

        TextView textContentTV = holder.getView(R.id.tv_content);
        TextView textContentTV2 = holder.getView(R.id.tv_reply);

        // Empty content hides the text view, even though the mention branch below still sets text
        // on it.
        if(item.content.length() == 0){
            textContentTV.setVisibility(View.GONE);
        }else {
            textContentTV.setVisibility(View.VISIBLE);
        }

        //判断文字是否一样
        if (!item.isIdentical) { //显示默认的内容
            textContentTV.setText(item.content);
            textContentTV2.setVisibility(View.GONE);
        }else {
            com.blankj.utilcode.util.LogUtils.e("回复 显示加上更多的内容");
            textContentTV2.setVisibility(View.GONE);
            String name = item.pinglunerName;
            SpannableStringUtils.Builder spBuilder = new SpannableStringUtils.Builder()
                    .append(item.content)
                    .append(" @")
                    .setForegroundColor((mContext.getResources().getColor(R.color.colorSecondText)))
                    .append(name)
                    .setForegroundColor((mContext.getResources().getColor(R.color.colorSmallText)))
                    .append(" " + item.contented)
                    .setForegroundColor((mContext.getResources().getColor(R.color.colorSmallText)));

            textContentTV.setText(spBuilder.create());
        }

        com.blankj.utilcode.util.LogUtils.e("*****item.time****: " + item.time);
        holder.setText(R.id.tv_time, "" + GlideUtils.formatMonthDayTime(item.time));

        CheckBox cbPraise = holder.getView(R.id.cb_praise);
        // The checkbox's selected state, not its checked state, tracks isFavour, and each click
        // branches on it.
        cbPraise.setSelected(item.isFavour);
        cbPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not selected means not yet praised: the tap sets isFavour, adds one to the count
                // and shows the number in the remind color. The other branch undoes this. With a
                // count of 1 and the reply praised, a tap gives 0, hides the number and switches
                // to the small-text color. Both branches call onPraiseChanged after the item is
                // updated.
                if (!v.isSelected()){
                    praiseText.setTextColor(mContext.getResources().getColor(R.color.colorRemind));
                    item.isFavour = true;
                    item.favourCounr += 1;
                    if (item.favourCounr==0){
                        praiseText.setVisibility(View.GONE);
                    }else {
                        praiseText.setVisibility(View.VISIBLE);
                    }
                    praiseText.setText(String.format("%s",item.favourCounr));
                    cbPraise.setSelected(item.isFavour);
                    if(replyListener != null){
                        replyListener.onPraiseChanged(item);
                    }
                }else {
                    praiseText.setTextColor(mContext.getResources().getColor(R.color.colorSmallText));
                    item.isFavour = false;
                    item.favourCounr -= 1;
                    if (item.favourCounr==0){
                        praiseText.setVisibility(View.GONE);
                    }else {
                        praiseText.setVisibility(View.VISIBLE);
                    }
                    praiseText.setText(String.format("%s",item.favourCounr));
                    cbPraise.setSelected(item.isFavour);
                    if(replyListener != null){
                        replyListener.onPraiseChanged(item);
                    }
                }

            }
        });

        //回复 九宫格图片显示
        final ThreeGridView grid = holder.getView(R.id.threenvGallery);;
        List<Detail.Picture> list = item.picture;
        // A null or empty picture list hides the grid. Otherwise the grid gets a fresh adapter
        // over this row's URLs.
        if(list == null || list.size() == 0){
            grid.setVisibility(View.GONE);
        }else{
            grid.setVisibility(View.VISIBLE);
            imageUrls = new ArrayList<String>();
            if (item.picture.size() > 0){
                for (int i = 0; i < item.picture.size(); i++){
                    imageUrls.add("" + item.picture.get(i).pictureUrl);
                    allImageUrls.add("" + item.picture.get(i).pictureUrl);
                }
            }
            // A final local reference to this row's list. The image click opens this row's
            // pictures even after imageUrls points at another row.
            final ArrayList<String> rowImageUrls = imageUrls;
            gridAdapter = new ThreeGridAdapter(mContext, imageUrls);
            //gridview设置Adapter刷新数据
            grid.setAdapter(gridAdapter);
            // This handler is empty; taps on single images go through setOnImageClickListener
            // below.
            grid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // Opens the viewer on this row's image URLs at the tapped index; FLAG_ACTIVITY_NEW_TASK
            // lets it start from a context that may not be an activity.
            grid.setOnImageClickListener(new ThreeGridView.ImageClickListener() {
                @Override
                public void onImageClick(int position, View view) {
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(mContext, ImageDetailsActivity.class);
                    // The URL list goes into a Bundle under "detailpicture", and the tapped index
                    // goes in as the "page" extra. Both keys must match what ImageDetailsActivity
                    // reads.
                    bundle.putStringArrayList("detailpicture", rowImageUrls);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("page", position);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Builds a square ImageView whose side is a third of the screen width minus 55dp and 12dp. On
     * a 1080px screen at density 3 that is 1080 - 165 - 36 = 879, so each side is 293px, and
     * GlideUtils loads the image at that size.
     */
    private ImageView createPictureView(Detail.Picture data) {
        com.blankj.utilcode.util.LogUtils.e("getPictureView : " + data.pictureUrl);
        final ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        WindowManager wm = (WindowManager) mContext.getSystemService(mContext.WINDOW_SERVICE);

        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55f, mContext.getResources()
                .getDisplayMetrics());
        int padding1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, mContext.getResources()
                .getDisplayMetrics());
        final int width = wm.getDefaultDisplay().getWidth() - padding - padding1;
        com.blankj.utilcode.util.LogUtils.e("width : " + width/3);

        GlideUtils.loadSquareNoFade(mContext, data.pictureUrl, imageView, width / 3);
        // Layout params are read in a posted runnable because a new ImageView has none until a
        // parent adds it. The view must be attached by the time this runs.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                /**
                 * 动态设置高度
                 */
                ViewGroup.LayoutParams para;
                para = imageView.getLayoutParams();
                para.width = width/3;
                para.height = para.width;
                imageView.setLayoutParams(para);
                // A right padding of 10px leaves a gap between neighbouring pictures.
                imageView.setPadding(0, 0, 10, 0);
            }
        });
        return imageView;
    }



}
