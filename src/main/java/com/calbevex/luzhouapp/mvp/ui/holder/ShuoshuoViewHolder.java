/*
 * Binds one InquireShuoshuoResult post into a list row: the releaser header, text, video thumbnail
 * or nine-image grid, counters, liker avatars, and the follow, delete, comment, share and like
 * buttons. bindData drives the work and calls bindDeleteButton, bindFollowButton, bindPictures and
 * renderLikeAvatars. Its click listeners either start other activities through the constructor's
 * context or report to the ShuoshuoActionListener, and those reports are skipped while no listener
 * is set. Like and follow clicks change the bound result and the views first, then send a request
 * through the ICommonApi service, run on an IO thread with results delivered on the main thread.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.ICommonApi;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuoResult;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuolTouxiangList;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test.TestHomepageActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.DianzanListActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.ImageDetailsActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.ShuoshuoDetailActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.video.VideoPlayActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.nine.NineGridAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.nine.NineGridView;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShuoshuoViewHolder extends BaseImageHolder<InquireShuoshuoResult> {

    /**
     * Raw list of picture URL strings, rebuilt by bindPictures on every bind and handed to the
     * grid adapter.
     */
    private ArrayList pictureUrls;
    private NineGridAdapter galleryAdapter;
    /**
     * The entry built for the current user on a like click; the same object is inserted into both
     * the result's avatar list and the local headViewList.
     */
    private InquireShuoshuolTouxiangList pendingLike;
    /**
     * Retrofit service created once per holder in the constructor and used for the like and follow
     * requests.
     */
    private ICommonApi apiService;
    boolean isExpanded = false;
    RelativeLayout moreLayout;
    private ShuoshuoActionListener actionListener;
    private Context context;

    /**
     * Static and non-final, so the value is shared by every holder; renderLikeAvatars draws at
     * most this many liker avatars.
     */
    private static int maxVisibleLikers = 3;
    /**
     * Kept as a field so the dialog's own click callback can dismiss the dialog it belongs to.
     */
    private TwoButtonDialog followDialog;

    @Override
    public void bindData(final InquireShuoshuoResult result, final int position) {
        // The base class binds first; everything below reads views through findView on the same
        // item view.
        super.bindData(result, position);
        final ImageView ivVip = (ImageView) findView(R.id.iv_vip);
        if (result.isRenzheng()) {
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivVip.setVisibility(View.GONE);
        }

        final TextView tvContent = (TextView) findView(R.id.tv_content);
        if (TextUtils.isEmpty(result.getContent())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
        }

        RelativeLayout intentLayout = (RelativeLayout) findView(R.id.rl_intent);
        intentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation goes ahead only when isFastDoubleClick() returns true; otherwise
                // the click is dropped.
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
                Intent intent = new Intent(context, TestHomepageActivity.class);
                Bundle bundle = new Bundle();
                // The profile screen receives the releaser id under the "id_extra" key;
                // createLikeHead uses the same key for likers.
                bundle.putString("id_extra", result.getReleaserId());
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });


        final RoundedImageView ivDianzanComment = (RoundedImageView) findView(R.id.iv_dianzan_comment);
        ivDianzanComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
                Intent intent = new Intent(context, ShuoshuoDetailActivity.class);
                intent.putExtra("id", result.getShuoshuo_id());
                // Unlike the grid click in bindPictures, this intent adds "scroll" = true, so the
                // detail screen is told to scroll.
                intent.putExtra("scroll", true);
                LogUtils.e("ivDianzanComment getAdapterPosition" + getAdapterPosition());
                // getAdapterPosition() is read at click time, not at bind time, so it reflects the
                // row's current place in the adapter.
                intent.putExtra("position", getAdapterPosition());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        // The comment shortcut is visible only when the post has at least one comment.
        if (result.getPinglun_count() > 0) {
            ivDianzanComment.setVisibility(View.VISIBLE);
        } else {
            ivDianzanComment.setVisibility(View.GONE);
        }


        moreLayout = (RelativeLayout) findView(R.id.rl_show_more);
        moreLayout.setVisibility(View.GONE);
        // The flag is reset to false on every bind, so the "more" panel always starts hidden and
        // the branch below always takes the hidden path.
        result.setMoreShow(false);
        if (result.isMoreShow()) {
            moreLayout.setVisibility(View.VISIBLE);
        } else {
            moreLayout.setVisibility(View.GONE);
        }
        LinearLayout llMoreAdd = (LinearLayout) findView(R.id.ll_more_add);
        llMoreAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flips both the panel visibility and the result's flag together, so the next
                // click reverses it.
                if (result.isMoreShow()) {
                    moreLayout.setVisibility(View.GONE);
                    result.setMoreShow(!result.isMoreShow());
                } else {
                    moreLayout.setVisibility(View.VISIBLE);
                    result.setMoreShow(!result.isMoreShow());
                }
                if (actionListener != null) {
                    // The one call here always passes true as the second argument, whichever way
                    // the panel was toggled.
                    actionListener.onMoreToggled(getPosition(), true);
                }
            }
        });


        final RoundedImageView headImage = (RoundedImageView) findView(R.id.civ_headimage);
        GlideUtils.loadPortrait(context, result.getReleaserTouxiang(), headImage);

        ImageView ivPlay = (ImageView) findView(R.id.iv_play);
        // Make the video thumbnail square
        ViewGroup.LayoutParams layoutParams = ivPlay.getLayoutParams();
        // Copies the width field of the layout params into height, so a fixed pixel width gives a
        // square thumbnail; a MATCH_PARENT or WRAP_CONTENT width is copied as that constant.
        layoutParams.height = layoutParams.width;
        ivPlay.setLayoutParams(layoutParams);

        ImageView btnComment = (ImageView) findView(R.id.btn_comment);
        btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (actionListener != null) {
                    actionListener.onCommentClick(result.getShuoshuo_id(), result.getReleaserId(), result.getReleaserName());
                }

            }
        });
        final FrameLayout flVideo = (FrameLayout) findView(R.id.fl_video);
        final NineGridView nineView = (NineGridView) findView(R.id.nvGallery);
        ImageView btnShare = (ImageView) findView(R.id.btn_share);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onShareClick(result);
                }
            }
        });
        // Type "302" selects the video layout and hides the image grid; any other type shows the
        // grid and hides the video frame. getType() must be non-null for equals to run.
        if (result.getType() == "302" || result.getType().equals("302")) {
            Glide.with(context).load(result.getVideo_picture()).placeholder(R.mipmap.position_rectangle_big)
                    .crossFade().dontAnimate()
                    .into(ivPlay);
            LogUtils.e("显示视频");
            flVideo.setVisibility(View.VISIBLE);

            flVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,
                            VideoPlayActivity.class);
                    // The video URL is passed under this key, which the player screen has to read
                    // back unchanged.
                    intent.putExtra("223311a3",
                            result.getVideo_url());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
            nineView.setVisibility(View.GONE);
        } else {
            flVideo.setVisibility(View.GONE);
            nineView.setVisibility(View.VISIBLE);
        }

        final ImageView ivFourcs = (ImageView) findView(R.id.iv_focus);
        setFormattedText(R.id.tv_name, "" + result.getReleaserName());
        TextView tvSignature = (TextView) findView(R.id.tv_introduction);
        // getQianming() must be non-null; an empty value hides the line, and the fallback string
        // is still set into the hidden view.
        if (result.getQianming().length() > 0) {
            setFormattedText(R.id.tv_introduction, "" + result.getQianming());
            tvSignature.setVisibility(View.VISIBLE);
        } else {
            tvSignature.setVisibility(View.GONE);
            setFormattedText(R.id.tv_introduction, tvContent.getResources().getString(R.string.my_signature));
        }
        setFormattedText(R.id.tv_content, "" + result.getContent());
        setFormattedText(R.id.tv_friendtime, GlideUtils.formatMonthDayTime(result.getTime()));

        // Counters are shown as the number with a fixed text suffix appended, for example 12 reads
        // becoming "12" plus the suffix.
        setFormattedText(R.id.tv_read_number, result.getYuedu_count() + "阅读");
        setFormattedText(R.id.tv_comment_number, result.getPinglun_count() + "评论");
        FrameLayout flDianzan = (FrameLayout) findView(R.id.fragment_dianzan);
        // The liker area is clickable only when the count is positive; the listener is attached
        // only in that case, and setEnabled(false) stops clicks on a recycled row.
        if (result.getDianzanCount().getDianzanCount() > 0) {
            flDianzan.setEnabled(true);
            flDianzan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Logged-in users go to the liker list for this post id; other users go to the
                    // login screen.
                    if (UserManager.getInstance().isLoggedIn()) {
                        Intent intent = new Intent(context, DianzanListActivity.class);
                        intent.putExtra("shuoshuoid", result.getShuoshuo_id());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, LoginLocalActivity.class);
                        context.startActivity(intent);
                    }


                }
            });

        } else {
            flDianzan.setEnabled(false);
        }
        final LinearLayout ll_head = flDianzan.findViewById(R.id.linear_head);
        // Clears avatars left over from the previous post bound to this recycled row before new
        // ones are added.
        ll_head.removeAllViews();

        // Both calls work on the same follow view: bindDeleteButton sets its visibility,
        // bindFollowButton sets its image, selection and click listener.
        bindDeleteButton(result, ivFourcs, position);
        bindFollowButton(result, ivFourcs);

        bindPictures(result);


        // A separate copy of the avatar list; the like handler below edits this copy and the
        // result's own list side by side so both stay aligned.
        final List<InquireShuoshuolTouxiangList> headViewList = new ArrayList<>();
        for (int i = 0; i < result.getDianzanCount().getTouxiangList().size(); i++) {
            headViewList.add(result.getDianzanCount().getTouxiangList().get(i));
        }
        renderLikeAvatars(ll_head, headViewList, result);
        final ImageView praiseIcon = (ImageView) findView(R.id.iv_praise);
        // The icon's selected state mirrors the result's like flag and is what the click handler
        // checks, not the flag itself.
        praiseIcon.setSelected(result.getIsdianzan());

        praiseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserManager.getInstance().isLoggedIn()) {
                    // Hides the "more" panel whenever a logged-in user taps like.
                    moreLayout.setVisibility(View.GONE);
                    // Liking inserts the current user's avatar at index 0 of both lists and raises
                    // the count by one. For example, 2 likes become 3 and the user's avatar shows
                    // first.
                    if (!praiseIcon.isSelected()) {
                        LogUtils.e("点赞");
                        result.setIsdianzan(true);
                        pendingLike = new InquireShuoshuolTouxiangList();
                        pendingLike.setDianzanTouxiang(UserInfoHelper.getIcon());
                        pendingLike.setYonghuId(UserInfoHelper.getUid());
                        result.getDianzanCount().getTouxiangList().add(0, pendingLike);
                        result.getDianzanCount().setDianzanCount(result.getDianzanCount().getDianzanCount() + 1);
                        headViewList.add(0, pendingLike);
                        renderLikeAvatars(ll_head, headViewList, result);


                    } else {
                        LogUtils.e("取消点赞");
                        result.setIsdianzan(false);
                        // Unliking lowers the count by one and drops entries whose yonghuId equals
                        // the current uid from both lists before redrawing.
                        result.getDianzanCount().setDianzanCount(result.getDianzanCount().getDianzanCount() - 1);
                        LogUtils.e("headViewList.size:" + headViewList.size());
                        for (int i = 0; i < headViewList.size(); i++) {
                            LogUtils.e("yonghuId():" + headViewList.get(i).getYonghuId());
                            if (UserInfoHelper.getUid().equals(headViewList.get(i).getYonghuId())) {
                                headViewList.remove(i);

                            }

                        }

                        for (int i = 0; i < result.getDianzanCount().getTouxiangList().size(); i++) {
                            if (UserInfoHelper.getUid().equals(result.getDianzanCount().getTouxiangList().get(i).getYonghuId())) {

                                result.getDianzanCount().getTouxiangList().remove(i);
                            }
                        }

                        LogUtils.e("headViewList.size:" + headViewList.size());
                        renderLikeAvatars(ll_head, headViewList, result);
                    }
                    // The selection is flipped after the lists are updated, so the request below
                    // sends the new state: selected means like, otherwise unlike.
                    praiseIcon.setSelected(!praiseIcon.isSelected());
                    sendLikeRequest(result, praiseIcon.isSelected(), ll_head);
                } else {
                    // Logged-out users are sent to login and nothing in the result or views
                    // changes.
                    Intent intent = new Intent(context, LoginLocalActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

            }
        });
    }

    /**
     * Redraws the liker row from scratch and updates the count label and the "more" indicator.
     */
    private void renderLikeAvatars(LinearLayout container, List<InquireShuoshuolTouxiangList> headViewList, InquireShuoshuoResult result) {
        container.removeAllViews();
        // The label counts the entries in headViewList, while the "more" indicator below uses the
        // server-side count. For example, 5 listed avatars with a count of 7 gives a label of 5
        // plus the suffix, 3 avatar views and one "more" view.
        setFormattedText(R.id.dianzan_count, headViewList.isEmpty() ? "" : headViewList.size() + "人点赞");
        if (headViewList.size() > 0) {
            // Render only maxVisibleLikers avatars
            for (int i = 0; i < headViewList.size(); i++) {
                // Only indexes below maxVisibleLikers get a view; with 3 as the limit, entries 0,
                // 1 and 2 are drawn.
                if (i < maxVisibleLikers) {
                    container.addView(createLikeHead(
                            headViewList.get(i).getDianzanTouxiang(),
                            headViewList.get(i).getYonghuId()));
                }
            }
        }
        // If more than max, show a "more" indicator
        if (result.getDianzanCount().getDianzanCount() > maxVisibleLikers) {
            container.addView(createMoreHead());
        }
    }

    /**
     * The context is kept for inflating views, loading images and starting activities; the intents
     * here add FLAG_ACTIVITY_NEW_TASK so they can start from a non-activity context.
     */
    public ShuoshuoViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        apiService = RetrofitHelper.getRetrofit().create(ICommonApi.class);
    }

    /**
     * Replaces any earlier listener; passing null turns off the delete, comment, share and "more"
     * callbacks.
     */
    public void setOnActionListener(ShuoshuoActionListener listener) {
        this.actionListener = listener;
    }

    private void bindFollowButton(final InquireShuoshuoResult result, final ImageView ivFourcs) {
        // getSex() must be non-null; only the exact literal "男" picks the man selector, and any
        // other value picks the woman selector.
        String sex = result.getSex();

        // Both branches choose the same drawable by sex; only the selected state differs, so the
        // selector drawable shows whether the user follows.
        if (result.getIsguanzhu()) {
            ivFourcs.setSelected(true);
            if (sex.equals("男")) {
                ivFourcs.setImageResource(R.drawable.sex_man_selector);
            } else {
                ivFourcs.setImageResource(R.drawable.sex_woman_selector);
            }
        } else {
            ivFourcs.setSelected(false);
            if (sex.equals("男")) {
                ivFourcs.setImageResource(R.drawable.sex_man_selector);
            } else {
                ivFourcs.setImageResource(R.drawable.sex_woman_selector);
            }
        }

        ivFourcs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A selected icon means the user already follows, so a tap asks for confirmation
                // before unfollowing; an unselected icon follows at once.
                if (ivFourcs.isSelected()) {


                    followDialog = new TwoButtonDialog.Builder(context)
                            .setMessage("确定不再关注?")
                            .setIcon(R.mipmap.tab_window_error)
                            .setLeftText("取消").setRightText("确定")
                            .setClickListener(new TwoButtonDialog.ClickListener() {
                                @Override
                                public void onClick(TwoButtonDialog dialog, View v) {
                                    if (UserManager.getInstance().isLoggedIn()) {
                                        result.setIsguanzhu(false);
                                        // Type 2 asks the server to unfollow. The result and icon
                                        // are changed before any reply arrives.
                                        requestFollow(result, 2, ivFourcs);
                                        ivFourcs.setSelected(!ivFourcs.isSelected());
                                        followDialog.dismiss();
                                    } else {
                                        Intent intent = new Intent(context, LoginLocalActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);
                                    }
                                }
                            }).create();
                    followDialog.show();


                } else {
                    if (UserManager.getInstance().isLoggedIn()) {
                        result.setIsguanzhu(true);
                        // Type 1 asks the server to follow.
                        requestFollow(result, 1, ivFourcs);
                        ivFourcs.setSelected(!ivFourcs.isSelected());
                    } else {
                        Intent intent = new Intent(context, LoginLocalActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }

                }
            }
        });
    }

    private void bindDeleteButton(final InquireShuoshuoResult result, ImageView ivFourcs, final int position) {
        ImageView ivDelete = (ImageView) findView(R.id.btn_delete);
        // Hidden by default so a recycled row from the user's own post does not keep its delete
        // button.
        ivDelete.setVisibility(View.GONE);

        String uid = UserInfoHelper.getUid();
        // With no uid, the delete button stays hidden and the follow view keeps whatever
        // visibility it had before.
        if (uid == null) {
        } else {
            // On the user's own post the follow view is made INVISIBLE, which keeps its space in
            // the layout, and the delete button is shown. getReleaserId() must be non-null.
            if (result.getReleaserId().equals(uid)) {
                ivFourcs.setVisibility(View.INVISIBLE);
                ivDelete.setVisibility(View.VISIBLE);
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (actionListener != null) {
                            // The position captured at bind time is passed along, not
                            // getAdapterPosition() at click time.
                            actionListener.onDeleteClick(result.getShuoshuo_id(), position);
                        }
                    }
                });
            } else {
                ivFourcs.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds one liker avatar view that opens that user's profile when tapped; a failed image load
     * shows the default portrait.
     */
    private View createLikeHead(String url, final String id) {
        // Inflating with a null parent drops the root's layout params from the XML, so the
        // container supplies default params when the view is added.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_dianzan_head, null);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TestHomepageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id_extra", id);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        RoundedImageView ivHead = rootView.findViewById(R.id.civ_dianzan_headimage);
        Glide.with(context).load(url).error(R.mipmap.img_portrait).into(ivHead);

        return rootView;
    }
    /**
     * Same layout as a liker avatar but showing the "more" drawable, loaded by resource id through
     * Glide, with no click listener.
     */
    private View createMoreHead() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_dianzan_head, null);
        RoundedImageView ivHead = rootView.findViewById(R.id.civ_dianzan_headimage);
        Glide.with(context).load(Integer.valueOf(R.mipmap.button_praise_more)).into(ivHead);

        return rootView;
    }


    private void sendLikeRequest(InquireShuoshuoResult result, boolean like, final LinearLayout linearHead) {
        // getType() must be a decimal string; Integer.parseInt throws NumberFormatException
        // otherwise.
        int type = Integer.parseInt(result.getType());
        // This call sends the login token as the user argument, whereas requestFollow sends the
        // uid.
        String userId = UserManager.getInstance().getToken();
        String shuoshuoId = result.getShuoshuo_id();
        // Action 1 means like and 2 means unlike, matching the icon's new selected state.
        int action = like ? 1 : 2;
        apiService.getDianzan(userId, shuoshuoId, type, action,result.getReleaserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the like state already applied by the click
                        // handler stays as it is.
                        LogUtils.e("e:" + e.toString());
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseMainClass) o);
                    }

                    void handleResult(BaseMainClass bmc) {
                    }
                });
    }

    private void requestFollow(InquireShuoshuoResult result, int type, final ImageView ivFourcs) {
        // Sends the current uid, the releaser as target, and type 1 for follow or 2 for unfollow.
        apiService.getFocus(UserInfoHelper.getUid(), result.getReleaserId(),type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("e  :" + e.toString());
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseMainClass) o);
                    }

                    void handleResult(BaseMainClass bmc) {
                        // Code "0000" is treated as success. Its data text goes into an
                        // error-style toast when it equals one of the two listed literals and a
                        // success toast otherwise; any other code shows the data as an error.
                        if ("0000".equals(bmc.getCode())) {
                            if ("取消关注成功".equals(bmc.getData()) || "已取消关注".equals(bmc.getData())) {
                                MyToast.showError(bmc.getData());
                            } else {
                                MyToast.showSuccess(bmc.getData());
                            }
                        } else {
                            MyToast.showError(bmc.getData());
                        }
                    }
                });

    }


    private void bindPictures(final InquireShuoshuoResult result) {
        NineGridView nineView = (NineGridView) findView(R.id.nvGallery);
        // Each picture URL is turned into a string by concatenation, so a null URL becomes the
        // text "null"; the emptiness check only skips the loop.
        pictureUrls = new ArrayList<>();
        if (result.getPicture().size() > 0) {
            for (int i = 0; i < result.getPicture().size(); i++) {
                pictureUrls.add("" + result.getPicture().get(i).getPictureUrl());
            }
        }
        // A new adapter is built on every bind; application is a field of the base class.
        galleryAdapter = new NineGridAdapter(context, pictureUrls, application);
        nineView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the grid outside any image opens the detail screen with the post id and
                // the row's current adapter position, using the same fast-click check as the other
                // navigations.
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
                Intent intent = new Intent(context, ShuoshuoDetailActivity.class);
                intent.putExtra("id", result.getShuoshuo_id());
                LogUtils.e("nineView getAdapterPosition" + getAdapterPosition());
                intent.putExtra("position", getAdapterPosition());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        final InquireShuoshuoResult photoResult = result;
        nineView.setOnImageClickListener(new NineGridView.OnImageClickListener() {
            // The listener keeps its own reference to the bound result, so the tap sends the
            // result from this bind.
            InquireShuoshuoResult result = photoResult;
            @Override
            public void onImageClick(int page, View view) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context, ImageDetailsActivity.class);
                // The whole result is passed as a Serializable under "photo", together with the
                // tapped image's page index.
                bundle.putSerializable("photo", result);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("page", page);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        // The adapter is set after both listeners, and the gap between grid cells is fixed at 10.
        nineView.setAdapter(galleryAdapter);
        nineView.setSpace(10);
    }
    /**
     * Callbacks through which the row reports actions that the owning screen handles.
     */
    public interface ShuoshuoActionListener {
        /**
         * Receives the post id and the position captured when the row was bound.
         */
        void onDeleteClick(String shuoshuoId, int position);
        /**
         * Receives the post id plus the releaser's id and name.
         */
        void onCommentClick(String shuoshuoId, String uid, String uname);
        void onShareClick(InquireShuoshuoResult result);
        /**
         * Called when the "more" panel is toggled, with getPosition() as the position.
         */
        void onMoreToggled(int position, boolean isExpanded);
    }

}
