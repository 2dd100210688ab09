/*
 * Fills one comment row of a detail list and turns taps on it into calls on a
 * CommentActionListener. bindData reads a Detail.Comment and sets the avatar, author, text, time,
 * praise count and state, reply labels, delete button and picture grid. Each click handler it
 * installs captures that comment and the bound position. Every handler checks the listener first,
 * so taps made before setCommentListener only change local views. The praise toggle edits the
 * comment object in place before reporting it, and a tap on a grid image opens
 * ImageDetailsActivity with the comment's picture URLs.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpannableStringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.ImageDetailsActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.three.ThreeGridAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.three.ThreeGridView;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class DetailCommentHolder extends BaseImageHolder<Detail.Comment> {

    /**
     * Replaced with a new adapter on every bind whose comment has pictures.
     */
    private ThreeGridAdapter imageAdapter;
    /**
     * These five views are assigned by DetailCommentHolder_ViewBinding, looked up by the ids given
     * here.
     */
    @BindView(R.id.cb_praise) CheckBox mPraiseView;
    @BindView(R.id.tv_praise_number) TextView tv_praise;
    @BindView(R.id.iv_comment) TextView tv_huifu;
    @BindView(R.id.iv_new_comment) TextView tv_new_huifu;
    @BindView(R.id.iv_delete_comment) TextView deleteComment;
    private ArrayList<String> pictureUrls = new ArrayList<>();
    private int position = 0;
    private ArrayList picturePaths;
    /**
     * Working copy of the favour count for the comment bound last; bindData resets it, and the
     * praise handler adds or subtracts one and writes it back to data.favour.favourCount.
     */
    private int praiseCount;
    private Context mContext;
    private CommentActionListener listener;
    /**
     * The item view's context serves Glide, color lookups and the activity start.
     */
    public DetailCommentHolder(View itemView) {
        super(itemView);
        mContext=itemView.getContext();
    }

    @Override
    public void bindData(final Detail.Comment data, final int position) {
        super.bindData(data, position);
        // A null picture list skips the copy.
        if(data.picture!=null) {
            for (int i = 0; i < data.picture.size(); i++) {
                pictureUrls.add(data.picture.get(i).pictureUrl);
            }
        }
        View viewById = getView(R.id.iv_avatar);
        // Both placeholder and error show the default portrait; CenterCrop runs before the
        // radius-6 rounding, so the corners are cut from the cropped image.
        Glide.with(mContext)
                .load(data.userAvatar)
                .placeholder(R.mipmap.img_portrait)
                .error(R.mipmap.img_portrait)
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 6))
                .into((ImageView) viewById);
        getView(R.id.iv_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null)
                    listener.onUserClick(data.userId);
            }
        });
        // The delete button shows only when UserInfoHelper.getUid() equals the comment's userId;
        // equals is called on getUid(), so it must not return null.
        if(!UserInfoHelper.getUid().equals(data.userId)){
            deleteComment.setVisibility(View.GONE);
        }else{
            deleteComment.setVisibility(View.VISIBLE);
        }
        // Reports the comment id with the position captured at this bind, not the adapter's
        // current position.
        deleteComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null)
                    listener.onDeleteClick(data.id,position);
            }
        });
        // data.favour must be non-null. A count of zero hides the number so no empty label shows;
        // any other count, e.g. 12, is shown as the text "12".
        praiseCount = data.favour.favourCount;
        if (praiseCount == 0) {
            tv_praise.setText("");
            tv_praise.setVisibility(View.GONE);
        } else {
            tv_praise.setText(""+praiseCount);
            LogUtils.e("人点赞有了啊");
            tv_praise.setVisibility(View.VISIBLE);
        }
        int replyCount = data.replyCount;
        // With no replies only the plain label shows; otherwise the second label puts the count
        // first, so 5 replies give "5回复".
        if (replyCount == 0) {
            tv_huifu.setText("回复");
            tv_new_huifu.setVisibility(View.GONE);
        }else {
            String text_two="回复";
            tv_huifu.setText(text_two);
            tv_new_huifu.setVisibility(View.VISIBLE);
            tv_new_huifu.setText(replyCount+text_two);
        }

        setText(R.id.tv_author, data.userName);
        getView(R.id.tv_author).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener==null) return;
                listener.onUserClick(data.userId);
            }
        });
        // content must be non-null because length() is called on it; empty text hides the view so
        // it takes no space.
        setText(R.id.tv_content, data.content);
        TextView view = (TextView) getView(R.id.tv_content);
        if (data.content.length()==0){
            view.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
        }
        String showDate = GlideUtils.formatMonthDayTime(data.time);
        setText(R.id.tv_time, showDate);
        // Selected state and number color both follow isFavuor, so a recycled row shows this
        // comment's state.
        getView(R.id.cb_praise).setSelected(data.isFavuor);
        if(data.isFavuor){
            tv_praise.setTextColor(mContext.getResources().getColor(R.color.colorRemind));
        }else{
            tv_praise.setTextColor(mContext.getResources().getColor(R.color.colorSmallText));
        }
        // The branch is chosen by the check box's selected state, which this method and the
        // handler keep equal to data.isFavuor.
        getView(R.id.cb_praise).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mPraiseView.isSelected()) {
                    // Not yet praised: a count of 3 becomes 4, the number shows "4" in the remind
                    // color, then the changed comment goes to the listener.
                    data.isFavuor = true;
                    tv_praise.setTextColor(mContext.getResources().getColor(R.color.colorRemind));
                    praiseCount++;
                    data.favour.favourCount = praiseCount;
                    if (praiseCount == 0) {
                        tv_praise.setText("");
                        tv_praise.setVisibility(View.GONE);
                    } else {
                        tv_praise.setText("" + praiseCount);
                        tv_praise.setVisibility(View.VISIBLE);
                    }
                    LogUtils.e("praiseNumber : " + praiseCount);
                    mPraiseView.setSelected(data.isFavuor);
                    //刷新
                    if(listener!=null){
                        listener.onPraiseChanged(data);
                    }

                } else {
                    // Already praised: a count of 1 becomes 0, which hides the number; the
                    // listener gets the same comment object, now updated.
                    tv_praise.setTextColor(mContext.getResources().getColor(R.color.colorSmallText));
                    data.isFavuor = false;
                    praiseCount--;
                    data.favour.favourCount = praiseCount;
                    if (praiseCount == 0) {
                        tv_praise.setText("");
                        tv_praise.setVisibility(View.GONE);
                    } else {
                        tv_praise.setText("" + praiseCount);
                        tv_praise.setVisibility(View.VISIBLE);
                    }
                    mPraiseView.setSelected(data.isFavuor);
                    //刷新
                    if(listener!=null){
                        listener.onPraiseChanged(data);
                    }
                }
            }
        });
        getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null)
                    listener.onItemClick(data);
            }
        });
        getView(R.id.iv_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null)
                    listener.onReplyClick(data, position);

            }
        });
        LinearLayout ll_huifu = (LinearLayout) getView(R.id.ll_huifu);
        LinearLayout more_commen_layout = (LinearLayout) getView(R.id.reply_comment_layout);
        // Clears reply views a recycled row may still hold from an earlier comment; this method
        // adds none back.
        more_commen_layout.removeAllViews();

        ThreeGridView recyclerView = (ThreeGridView) getView(R.id.threenvGallery);
        // A tap on the grid itself reports the same as a tap on the row.
        getView(R.id.threenvGallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null)
                    listener.onItemClick(data);

            }
        });
        setFormattedText(R.id.tv_look_total_comment, data.replyCount);

        // replys must not be null. When it is empty the whole reply area is hidden; otherwise the
        // area and its inner layout are shown again, as the row may have been bound to one without.
        if (data.replys.isEmpty()) {
            ll_huifu.setVisibility(View.GONE);
        } else {
            ll_huifu.setVisibility(View.VISIBLE);
            more_commen_layout.setVisibility(View.VISIBLE);
        }
        int j = data.replyCount;
        List<Detail.Picture> mlist = data.picture;
        // A null or empty picture list hides the grid.
        if(mlist==null||mlist.size()==0){
            recyclerView.setVisibility(View.GONE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            picturePaths = new ArrayList();
            // clickPictureUrls is cleared first so a recycled row does not keep an earlier
            // comment's URLs; the + "" turns a null URL into the text "null".
            clickPictureUrls.clear();
            if (data.picture.size() > 0) {
                for (int ii = 0; ii < data.picture.size(); ii++) {
                    picturePaths.add(data.picture.get(ii).pictureUrl + "");
                    clickPictureUrls.add(data.picture.get(ii).pictureUrl + "");
                }
            }
            imageAdapter = new ThreeGridAdapter(mContext, picturePaths);
            recyclerView.setAdapter(imageAdapter);
            // The handler reads the clickPictureUrls field at tap time, so it opens the URLs of
            // the comment bound last. "page" carries the tapped index, and FLAG_ACTIVITY_NEW_TASK
            // lets startActivity run from a context that is not an Activity.
            recyclerView.setOnImageClickListener(new ThreeGridView.ImageClickListener() {
                @Override
                public void onImageClick(int index, View view) {
                    Bundle bundle=new Bundle();
                    Intent intent=new Intent(mContext,ImageDetailsActivity.class);
                    bundle.putStringArrayList("detailpicture",clickPictureUrls);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("page",index);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }
    }
    private ArrayList<String> clickPictureUrls = new ArrayList<>();
    /**
     * Builds a square picture view whose side is a third of the screen width minus 68dp and 18dp.
     * On a 1080px screen at density 3 that is 1080 - 204 - 54 = 822, so each side is 274px.
     */
    private ImageView createPictureView(Detail.Picture data) {
        ImageView imageView = new ImageView(application);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        //全屏-占位布局-图片间隙-边距
        WindowManager wm=(WindowManager)application.getSystemService(Context.WINDOW_SERVICE);
        int wdith=(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,68, application.getResources().getDisplayMetrics());
        int padding=(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,18, application.getResources().getDisplayMetrics());
        //可用总宽度，每个item取三分之一
        int mImageWidth = wm.getDefaultDisplay().getWidth()-wdith-padding;
        // Layout params are set in a posted task because a view not yet added to a parent has
        // none; the 40px right padding then spaces the squares apart.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params=imageView.getLayoutParams();
                params.width=mImageWidth/3;
                params.height=params.width;
                imageView.setLayoutParams(params);
                imageView.setPadding(0,0,40,0);
            }
        });
        // GlideUtils gets the whole available width, not the one-third side.
        GlideUtils.loadSquareNoFade(application, data.pictureUrl, imageView, mImageWidth);
        return imageView;
    }

    /**
     * Inflates one reply line whose text reads name, "回复", the replied-to name and " : content",
     * each in its own color. Only the first name is clickable, and it reports that user's id.
     */
    private LinearLayout createReplyView(final Detail.ReplyComment data) {
        // With a null root the XML layout attributes of the inflated root are not applied.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(application).inflate(R.layout.item_comment_more, null);
        TextView view = (TextView) layout.findViewById(R.id.tv_content);
        CharSequence builder = new SpannableStringUtils
                .Builder()
                .append(data.userName)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if(listener==null) return;
                        listener.onUserClick(data.userId);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(application.getResources().getColor(R.color.black));
                        ds.setUnderlineText(false);
                    }
                })
                .append("回复")
                .setForegroundColor(application.getResources().getColor(R.color.colorSecondText))
                .append(data.pinglunerName)
                .setForegroundColor(application.getResources().getColor(R.color.black))
                .append(" : " + data.content)
                .setForegroundColor(application.getResources().getColor(R.color.colorSecondText))
                .create();
        view.setText(builder);
        // LinkMovementMethod routes taps to the ClickableSpan; the transparent highlight hides the
        // tap background.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setHighlightColor(Color.TRANSPARENT);
        return layout;
    }

    /**
     * Callbacks for user actions on a comment row, each called from a click handler on the UI
     * thread.
     */
    public interface CommentActionListener{
        void onPraiseChanged(Detail.Comment comment);
        void onUserClick(String userId);
        void onItemClick(Detail.Comment data);
        void onReplyClick(Detail.Comment data,int position);
        void onDeleteClick(String commentId,int position);
    }

    /**
     * Replaces any earlier listener; passing null leaves each tap with only its local view change.
     */
    public void setCommentListener(CommentActionListener listener){
        this.listener=listener;
    }
}
