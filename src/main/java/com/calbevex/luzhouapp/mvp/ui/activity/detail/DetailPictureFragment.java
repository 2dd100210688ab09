/*
 * Shows a picture post as a swipeable full-screen gallery, loaded by id, with a caption and page
 * counter for each page, an author header, hint badges and, in some cases, a last page of
 * recommended posts. initData starts the load through request(). fillContent then spreads the
 * response into mDetail, the parallel mImages/mText lists and the trimmed copy mDetailIntent, and
 * many click handlers read these later, so they depend on that response having arrived. Like,
 * collect, comment, report and share actions call the backend through Retrofit and RxJava, doing
 * the work on io threads and handling results on the main thread. Like, collect and comment first
 * check login and open the login screen otherwise. A comment with pictures passes through the
 * album picker, onActivityResult and pictureObservable, which compresses and base64-encodes each
 * image into one JSON string sent with the comment.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.api.service.DetailService;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.DetailPicture;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.ReleasePicture;
import com.calbevex.luzhouapp.mvp.ui.activity.ImagePathProvider;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test.TestHomepageActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.MessageRecommendActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.SetContainerFragment;
import com.calbevex.luzhouapp.mvp.ui.adapter.DetailPictureRecommendAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.ImageAdapter;
import com.calbevex.luzhouapp.mvp.ui.dialog.DetailPictureShareDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.MyShareDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.OneButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.BigPhotoViewPager;
import com.calbevex.luzhouapp.mvp.ui.widget.GlideRoundTransform;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.calbevex.luzhouapp.mvp.ui.widget.PhotoPictureView;
import com.calbevex.luzhouapp.mvp.ui.widget.comment.BottomSheetPictureTwoBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * initData casts the host activity to DetailContainerActivity, so this fragment can only be placed
 * in that activity. Its views are bound by ButterKnife and must exist before initData runs.
 */
public class DetailPictureFragment extends SetContainerFragment {
    @BindView(R.id.view_pager)
    BigPhotoViewPager mViewPager;
    /**
     * Hint badge whose image fillContent picks from the post's two hint flags. It is hidden by its
     * own click, by the handler after the timer fires, or straight away when neither flag is set.
     */
    @BindView(R.id.iv_dianzan)
    ImageView mFavourHint;
    @BindView(R.id.tv_content)
    TextView mContentView;
    @BindView(R.id.tv_comment_number)
    TextView mCommentNumber;
    @BindView(R.id.footer_layout)
    LinearLayout mFooterLayout;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.iv_imageView)
    ImageView ivLoading;
    @BindView(R.id.iv_dashang)
    RoundedImageView ivDashang;
    @BindView(R.id.msv_layout)
    MultiStateView mMsvLayout;
    @BindView(R.id.iv_action_two1)
    ImageView ivTopTwo;
    @BindView(R.id.iv_action_three)
    ImageView ivTopThree;
    @BindView(R.id.tv_page)
    TextView page;
    @BindView(R.id.tv_nickname)
    TextView nickName;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.iv_collect)
    TextView ivCollect;
    /**
     * A CheckBox, but the liked state is kept with setSelected, not the checked state, and onPrise
     * reads isSelected to decide whether a like may be sent.
     */
    @BindView(R.id.iv_prise)
    CheckBox praiseView;
    Unbinder unbinder;
    /**
     * Container that onPageSelected hides whenever a picture page, not the recommendation page,
     * becomes current.
     */
    @BindView(R.id.rl_recycle)
    LinearLayout mRecomment;
    private MyShareDialog mShareDialog;
    private DetailPictureShareDialog mDetailShareDialog;

    /**
     * Pager adapter created in fillContent once the post has loaded. Before that the ViewPager has
     * no adapter.
     */
    private PhotoPagerAdapter mAdapter;
    private ImageAdapter mAdapter1;
    private DetailService detailService;
    private Fragment mxFragment;
    protected BaseApplication mApplication;
    @BindView(R.id.back_layout_picuture)
    FrameLayout back;

    /**
     * Host activity, kept so page changes can switch its swipe-back on and off and so Luban gets a
     * context when compressing.
     */
    private DetailContainerActivity mActivity;

    private ImageLoader mImageLoader;

    private String mId;

    private String url;

    /**
     * Post returned by request(). It stays null until the first successful response, which is why
     * showShare, showMore and onRecomment check it before use.
     */
    private Detail mDetail;

    protected com.tbruyelle.rxpermissions.RxPermissions mPermissions;

    private BottomSheetPictureTwoBar bottomComment;

    /**
     * Holds the JSON string of base64 pictures last produced by pictureObservable, sent as the
     * picture argument of the add-comment request.
     */
    private String mPicture = "";

    /**
     * Pictures picked for the comment being written. The picker is asked for at most 3 minus this
     * list's size, and the list is cleared after a comment posts successfully.
     */
    private ArrayList<ImageFile> mCommentImages = new ArrayList<>(3);

    /**
     * mImages and mText are parallel lists filled together in fillContent: index i of each holds
     * the URL and caption of gallery page i.
     */
    private List<String> mImages = new ArrayList<>();
    private List<String> mText = new ArrayList<>();

    /**
     * Trimmed copy of the post, holding only the fields fillContent copies across. It is the
     * object handed to the reward (from onReward) and recommend fragments.
     */
    private Detail mDetailIntent;

    private Retrofit retrofit;

    /**
     * True while the footer, toolbar, caption and top bar are shown. Each photo tap fades them the
     * other way and flips this flag.
     */
    private boolean mIsShow = true;
    /**
     * Read from the arguments in initData. When true, author controls and the footer are hidden,
     * and getCount never adds the recommendation page.
     */
    private boolean isDraft = false;
    private RecyclerView mRecyclerView1;
    /**
     * Runs the single delayed hint-hiding task scheduled in initData.
     */
    private Timer timer;
    private me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler;
    /**
     * Created without a Looper argument, so it is bound to the thread that builds the fragment,
     * the main thread. Timer tasks post to it instead of touching views from the timer thread.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what values 1 and 2 both end up hiding the hint badge. Any other value is ignored.
            switch (msg.what) {
                case 1:
                    hideFavourHint();
                    break;
                case 2:
                    hideFavourHintDelayed();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }

        // Null check keeps a late message from failing when the bound view is already gone.
        void hideFavourHint() {
            if (mFavourHint != null) {
                mFavourHint.setVisibility(View.GONE);
            }
        }

        void hideFavourHintDelayed() {
            if (mFavourHint != null) {
                mFavourHint.setVisibility(View.GONE);
            }
        }
    };

    /**
     * 显示 或隐藏 标题栏与脚部
     */
    private uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener mPhotoTapListener = new uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener() {

        @Override
        public void onPhotoTap(View paramView, float x, float y) {
            // Each fade runs from the current state to the opposite one over 200 ms. For example,
            // on the first tap mIsShow is true, so all three views go from alpha 1 to 0 and rlBar
            // then becomes GONE.
            ObjectAnimator.ofFloat(mFooterLayout, "alpha", mIsShow ? 1.0f : 0.0f, mIsShow ? 0.0f : 1.0f)
                    .setDuration(200)
                    .start();
            ObjectAnimator.ofFloat(getToolbar(), "alpha", mIsShow ? 1.0f : 0.0f, mIsShow ? 0.0f : 1.0f)
                    .setDuration(200)
                    .start();
            ObjectAnimator.ofFloat(mContentView, "alpha", mIsShow ? 1.0f : 0.0f, mIsShow ? 0.0f : 1.0f)
                    .setDuration(200)
                    .start();
            // Flipped after the animators start, because their start and end values were read from
            // the old state.
            mIsShow = !mIsShow;
            if (mIsShow) {
                rlBar.setVisibility(View.VISIBLE);
            } else {
                rlBar.setVisibility(View.GONE);
            }


        }
    };

    /**
     * Only the id is stored, so getBoolean("extra_isdraft") in initData falls back to false and
     * the post is treated as published.
     */
    public static DetailPictureFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_id", id);
        DetailPictureFragment fragment = new DetailPictureFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the one-argument factory but also stores the draft flag, which hides author controls
     * and the recommendation page.
     */
    public static DetailPictureFragment newInstance(String id, Boolean isDraft) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("extra_isdraft", isDraft);
        bundle.putString("extra_id", id);
        DetailPictureFragment fragment = new DetailPictureFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Keeps the app's shared image loader from the dependency component.
        mImageLoader = appComponent.imageLoader();
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_detail_picture;
    }

    /**
     * Sets up helpers, wires the hint and back clicks, starts the loading animation, then sends
     * the detail request. The draft flag is applied and the 3-second hint timer is scheduled after
     * the request is sent.
     */
    @Override
    protected void initData() {
        super.initData();
        mxFragment = DetailPictureFragment.this;
        mApplication = (BaseApplication) (getActivity().getApplication());
        rxErrorHandler = mApplication.getAppComponent().rxErrorHandler();
        mPermissions = new com.tbruyelle.rxpermissions.RxPermissions(getActivity());
        timer = new Timer();
        mFavourHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFavourHint.setVisibility(View.GONE);
            }
        });
        mContentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        // Cast succeeds only when the host is DetailContainerActivity. Otherwise it throws
        // ClassCastException.
        mActivity = (DetailContainerActivity) getActivity();
        // The regular toolbar is hidden, and the full-screen photo view uses its own back layout
        // and top bar instead.
        getToolbar().setVisibility(View.GONE);
        // The loading image's background must be an AnimationDrawable. The frame animation does
        // not play until start() is called.
        AnimationDrawable imageViewAnim = (AnimationDrawable) ivLoading.getBackground();
        imageViewAnim.start();
        mDetailIntent = new Detail();
        mPermissions = new com.tbruyelle.rxpermissions.RxPermissions(getActivity());
        retrofit = RetrofitHelper.getRetrofit();

        // Id of the post to load, read from the arguments set by newInstance. request() depends on
        // it, so it must be read first.
        mId = getArguments().getString("extra_id");
        request();
        initToolbar();
        // Read after request() is sent but before the response is handled, so getCount, which runs
        // only once fillContent sets the adapter, sees the right value.
        isDraft = getArguments().getBoolean("extra_isdraft");
        if (isDraft) {
            ivTopThree.setVisibility(View.GONE);
            mFooterLayout.setVisibility(View.GONE);
            ivDashang.setVisibility(View.GONE);
            ivTopTwo.setVisibility(View.GONE);
            nickName.setVisibility(View.GONE);
        }
        // 3 秒后隐藏红包提示
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's background thread, so the view change is
                // handed to the main-thread handler as message 1.
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        // Runs once, 3000 ms after initData.
        timer.schedule(task, 3000);
    }

    /**
     * Binds a loaded post to the screen. It stores the post, copies the fields needed by the
     * reward and recommend screens, fills the header, hint badge, like and collect states and the
     * parallel picture lists, and then attaches the pager and its page listener.
     */
    private void fillContent(Detail detail) {
        mDetail = detail;
        // Only these fields are copied into mDetailIntent. Any other field read later from that
        // object keeps the default from new Detail().
        mDetailIntent.title = detail.title;
        mDetailIntent.pictures = detail.pictures;
        mDetailIntent.authorName = detail.authorName;
        mDetailIntent.authorId = detail.authorId;
        mDetailIntent.id = detail.id;
        mDetailIntent.authorIntroduction = detail.authorIntroduction;
        mDetailIntent.type = detail.type;
        mDetailIntent.rewardCount = detail.rewardCount;
        mDetailIntent.muban_Tag = detail.muban_Tag;

        nickName.setText("" + detail.authorName);
        // A count of zero hides the label entirely instead of showing 0.
        if (detail.commentCount == 0) {
            mCommentNumber.setVisibility(View.GONE);
        } else {
            mCommentNumber.setText("" + detail.commentCount);
        }
        mFavourHint.setVisibility(detail.haveDianzanHongbao ? View.VISIBLE : View.GONE);
        // Badge choice: both hints give prompt_two, only the share hint gives prompt_share, only
        // the praise hint gives prompt_praise, and neither hides it. This chain overrides the
        // visibility set on the line above.
        if (detail.haveDianzanHongbao && detail.haveFenxiangHongbao) {
            mFavourHint.setImageResource(R.mipmap.prompt_two);
            mFavourHint.setVisibility(View.VISIBLE);
        } else if (detail.haveFenxiangHongbao) {
            mFavourHint.setImageResource(R.mipmap.prompt_share);
            mFavourHint.setVisibility(View.VISIBLE);
        } else if (detail.haveDianzanHongbao) {
            mFavourHint.setImageResource(R.mipmap.prompt_praise);
            mFavourHint.setVisibility(View.VISIBLE);
        } else {
            mFavourHint.setVisibility(View.GONE);
        }
        // Avatar is center-cropped and then rounded with radius 5. The portrait image stands in
        // while it loads and when it fails.
        Glide.with(getActivity())
                .load(detail.authorAvatar)
                .placeholder(R.mipmap.img_portrait)
                .error(R.mipmap.img_portrait)
                .transform(new CenterCrop(getActivity()), new GlideRoundTransform(getActivity(), 5))
                .into(ivTopTwo);
        ivTopTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the author's homepage, passing the author id under "id_extra".
                Intent intent = new Intent(getActivity(), TestHomepageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id_extra", detail.authorId);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        ivTopThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMore();
            }
        });

        // Appends one URL and one caption per content picture, keeping both lists the same length.
        for (int i = 0; i < detail.content_pictures.size(); i++) {
            mImages.add("" + detail.content_pictures.get(i).pictureUrl);
            mText.add("" + detail.content_pictures.get(i).str);
        }
        if (detail.isCollect) {
            ivCollect.setSelected(true);
        } else {
            ivCollect.setSelected(false);
        }
        if (detail.isFavour) {
            praiseView.setSelected(true);
        } else {
            praiseView.setSelected(false);
        }
        // The first page's caption is shown only if it is non-empty, the same rule onPageSelected
        // applies to later pages.
        if (mText.get(0).length() == 0) {
            mContentView.setVisibility(View.GONE);
        } else {
            mContentView.setText(mText.get(0));
            mContentView.setVisibility(View.VISIBLE);
        }

        // Counter is 1-based. With 4 pictures it starts at "1/4".
        page.setText("1" + "/" + mImages.size());

        LogUtils.e("detail : " + detail.pictures.get(0).pictureUrl.toString());
        // The adapter is attached only after mImages is filled, because getCount and
        // instantiateItem read that list.
        mAdapter = new PhotoPagerAdapter();
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOnFinishClickListenre(new BigPhotoViewPager.OnViewpagerFinishListener() {
            @Override
            public void onFinish() {
                getActivity().finish();
            }
        });
        // Keeps the caption, counter, recommendation area and swipe-back in step with the current
        // page.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // The loading layout is shown when the scroll state changes and hidden again by
                // onPageScrolled during the drag.
                LogUtils.e("onPageScrollStateChanged");
                if (llLoading != null) {
                    llLoading.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                llLoading.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPageSelected(int position) {
                // Position equal to mImages.size() is the trailing recommendation page. For
                // example, with 3 pictures, positions 0 to 2 show captions and the counter, for
                // instance "2/3" at position 1, and position 3 clears them.
                if (position != mImages.size()) {
                    mRecomment.setVisibility(View.GONE);
                    LogUtils.e("mViewPager onPageSelected : " + position);
                    mContentView.setText(mText.get(position));
                    page.setText((position + 1) + "/" + mImages.size());
                    if (mText.get(position).length() == 0) {
                        mContentView.setVisibility(View.GONE);
                    } else {
                        mContentView.setVisibility(View.VISIBLE);
                    }
                } else {
                    mContentView.setText("");
                    page.setText("");
                    mContentView.setVisibility(View.GONE);
                    // Refreshes the recommendation grid's adapter, which instantiateItem created
                    // when it built that page.
                    adapter.notifyDataSetChanged();
                }
                // Swipe-back is enabled only on the first page, so swiping right on later pages
                // changes the picture instead of leaving the screen.
                if (position == 0) {
                    setSwipeBackEnable(true);
                    mActivity.onSetSwipeBackEnable(true);
                } else {
                    setSwipeBackEnable(false);
                    mActivity.onSetSwipeBackEnable(false);
                }
            }
        });
    }

    /**
     * Opens the reward screen with the trimmed post copy when logged in, otherwise the login
     * screen.
     */
    @OnClick(2131296730)
    public void onReward(View v) {
        if (UserManager.getInstance().isLogin()) {
            start(DetailRewardFragment.newInstance(1, mDetailIntent));
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    /**
     * Opens the comment list for the loaded post. It is also called after a comment posts
     * successfully, to show the new comment.
     */
    @OnClick(2131296633)
    public void onComment() {
        if (UserManager.getInstance().isLogin()) {
            LogUtils.e("跳转评论详情ID  : " + mDetail.id);
            start(DetailCommentFragment.newInstance(mDetail.id));
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    /**
     * Only logs the post id.
     */
    @OnClick(2131296804)
    public void llClick() {
        LogUtils.e("llClick  : " + mDetail.id);
    }

    /**
     * Sends a report for the post with the current user id. The state view is switched while the
     * request runs, and the server's data string is shown as a toast on success.
     */
    private void requestInform(String iid, String imessage, String itype) {
        retrofit.create(IMy.class)
                .requestInform(iid, UserInfoHelper.getUid(), imessage, itype)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showLoading();
                    }
                })
                .doAfterTerminate(new Action0() {
                    // 隐藏进度条
                    @Override
                    public void call() {
                        hideLoading();
                    }
                })
                .subscribe(new Subscriber<MessageResponse>() {
                    @Override
                    public void onNext(MessageResponse messageResponse) {
                        showResult(messageResponse);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("e:" + e.toString());
                    }

                    public void showResult(MessageResponse detail) {
                        MyToast.showSuccess(detail.data);
                    }

                });
    }

    /**
     * Fetches the post by mId for the current user. showLoading runs on subscribe, and the result
     * flows through fillContent. hideLoading runs both in bindDetail and after the stream
     * terminates.
     */
    private void request() {

        retrofit.create(IMy.class)
                .requestPictureClick(mId, UserInfoHelper.getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<BaseJson<Detail>, Detail>() {
                    @Override
                    public Detail call(BaseJson<Detail> detailBaseJson) {
                        if (detailBaseJson.isSuccess()) {
                            return detailBaseJson.data.result.get(0);
                        } else {
                            return null;
                        }
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showLoading();
                    }
                })
                .doAfterTerminate(new Action0() {
                    // 隐藏进度条
                    @Override
                    public void call() {
                        hideLoading();
                    }
                })
                .subscribe(new Subscriber<Detail>() {
                    @Override
                    public void onNext(Detail detail) {
                        bindDetail(detail);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("e:" + e.toString());
                    }

                    // The loading state is cleared right after binding instead of waiting for the
                    // stream to terminate.
                    public void bindDetail(Detail detail) {
                        fillContent(detail);
                        hideLoading();
                    }
                });

    }

    /**
     * Paints the status bar and the toolbar's parent black to match the full-screen gallery.
     */
    private void initToolbar() {
        BarUtils.setColor(getActivity(), Color.BLACK);
        ((ViewGroup) getToolbar().getParent()).setBackgroundColor(Color.BLACK);
    }

    @Override
    public void showMessage(String message) {
        MyToast.showSuccess(message);
    }

    /**
     * Shared by both share dialogs. It shows a toast for success, failure or cancel, and logs the
     * error message on failure when one is given.
     */
    protected UMShareListener mUMShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            MyToast.showSuccess("感谢分享");
            UserManager.getInstance().isLogin();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            MyToast.showError("分享失败");
            if (throwable != null) {
                LogUtils.e("throw:" + throwable.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            MyToast.showError("分享取消");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Requires the post to be loaded. It uses the post's share URL and title, the plain text of
     * its HTML content (tags removed by Html.fromHtml) as the description, and the first picture
     * as the thumbnail.
     */
    public void showShare() {
        LogUtils.e("分享");
        if (mDetail == null) {
            return;
        }
        url = mDetail.shareUrl;
        mShareDialog = new MyShareDialog(getActivity(), url, mDetail.title, Html.fromHtml(mDetail.content).toString(), mDetail.pictures.get(0).pictureUrl);
        mShareDialog.setShareListener(mUMShareListener);
        mShareDialog.show();
    }


    /**
     * Switches mMsvLayout to view state 3, whose view's background is read here. hideLoading
     * returns it to state 0.
     */
    @Override
    public void showLoading() {

        AnimationDrawable ad1 = (AnimationDrawable) mMsvLayout.getView(3).getBackground();
        mMsvLayout.setViewState(3);
    }

    @Override
    public void hideLoading() {
        LogUtils.e("hideLoading");
        mMsvLayout.setViewState(0);
    }

    /**
     * Opens the bottom comment sheet when logged in, otherwise the login screen. The sheet is
     * created lazily and reused until a comment posts successfully and resets it to null.
     */
    @OnClick(R.id.tv_comment_number)
    public void onComment(View v) {
        if (UserManager.getInstance().isLogin()) {
            LogUtils.e("点击评论以后");


            if (bottomComment == null) {
                bottomComment = BottomSheetPictureTwoBar.delegation(getContext());
            }
            bottomComment.show("期待您的神回复");
            // Listener is set again on each open, replacing the previous one, so callbacks always
            // refer to the current sheet.
            bottomComment.setOnSeetBarOnClickListener(new BottomSheetPictureTwoBar.OnSheetBarOnClickListener() {
                @Override
                public void onAddClick() {
                    // Opens the album picker only after the camera permission request succeeds.
                    PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            LogUtils.e("event bus getPicture ");
                            // Caps the total at 3 pictures. For example, with 1 already picked the
                            // picker allows 2 more, and with none it allows 3.
                            int selecteds = 3;
                            if (!mCommentImages.isEmpty()) {
                                selecteds = 3 - mCommentImages.size();
                            }
                            // 请求码 1 在 onActivityResult 中处理
                            EasyPhotos.createAlbum(mxFragment, true, ImagePathProvider.getInstance())
                                    .setFileProviderAuthority("com.calbevex.luzhouapp.fileProvider")
                                    .setCount(selecteds)
                                    .setOriginalMenu(true, true, null)
                                    .start(1);
                        }

                        @Override
                        public void onRequestPermissionFailure() {
                            MyToast.showSuccess("请在设置中开启访问手机相册权限");
                            onBackPressedSupport();
                        }
                    }, mPermissions, rxErrorHandler);
                }

                @Override
                public void onDelClick(ImageFile imageFile, int position) {
                    if (bottomComment.getAdapterData().contains(imageFile)) {
                        LogUtils.e("发布评论删除图片 ：" + imageFile.getPath().toString());
                        bottomComment.getAdapterData().remove(imageFile);
                        bottomComment.adapterNotifyDataSetChanged();
                    }
                    if (mCommentImages.contains(imageFile)) {
                        LogUtils.e("发布评论删除图片 ：" + imageFile.getPath().toString());
                        mCommentImages.remove(imageFile);
                    }
                }

                @Override
                public void onCommitClick() {
                    LogUtils.e("点击提交");
                    // Disabled before any request starts, so more taps on this sheet cannot send a
                    // second comment while one is in flight.
                    bottomComment.getBtnCommit().setEnabled(false);
                    detailService = retrofit.create(DetailService.class);
                    // The picture path is used only when at least one picture is picked, which
                    // also keeps pictureObservable from running on an empty list.
                    if (mCommentImages.size() > 0) {
                        pictureObservable()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<String>() {
                                    @Override
                                    public void call(String s) {
                                        handlePicture(s);
                                    }

                                    public void handlePicture(String s) {
                                        LogUtils.e("s" + s);
                                        // Runs on the main thread once all pictures are encoded.
                                        // The string is the JSON array of base64 pictures.
                                        mPicture = s;
                                        // This request is nested inside the picture callback, so
                                        // it is sent only after encoding finishes.
                                        detailService.requestAddComment(mDetail.id, UserInfoHelper.getUid(), bottomComment.getCommentText(), mDetail.authorId, mPicture, mDetail.type)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .map(new Func1<BaseJson<Detail.Comment>, Detail.Comment>() {
                                                    @Override
                                                    public Detail.Comment call(BaseJson<Detail.Comment> commentBaseJson) {
                                                        return extractComment(commentBaseJson);
                                                    }

                                                    public Detail.Comment extractComment(BaseJson<Detail.Comment> commentBaseJson) {
                                                        if (commentBaseJson.isSuccess()) {
                                                            return commentBaseJson.data.result.get(0);
                                                        } else {
                                                            showErrorMessage(commentBaseJson.msg);
                                                            return null;
                                                        }
                                                    }
                                                })
                                                .subscribe(new Subscriber<Detail.Comment>() {
                                                    @Override
                                                    public void onCompleted() {
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        LogUtils.e("e:" + e.toString());
                                                    }

                                                    @Override
                                                    public void onNext(Detail.Comment detail) {
                                                        onCommentAdded(detail);
                                                    }

                                                    // A null comment means the server reported failure
                                                    // and the error dialog was already shown. On success
                                                    // the sheet is closed and reset, the picked pictures
                                                    // are cleared and the comment list opens.
                                                    public void onCommentAdded(Detail.Comment detail) {
                                                        if (detail != null) {
                                                            bottomComment.dismiss();
                                                            bottomComment = null;
                                                            mCommentImages.clear();
                                                            MyToast.showSuccess("评论成功");
                                                            onComment();
                                                        }
                                                    }
                                                });
                                    }
                                });
                    } else {
                        // Same request as the picture branch but with null as the picture
                        // argument.
                        detailService.requestAddComment(mDetail.id, UserInfoHelper.getUid(), bottomComment.getCommentText(), mDetail.authorId, null, mDetail.type)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map(new Func1<BaseJson<Detail.Comment>, Detail.Comment>() {
                                    @Override
                                    public Detail.Comment call(BaseJson<Detail.Comment> commentBaseJson) {
                                        return extractComment(commentBaseJson);
                                    }

                                    public Detail.Comment extractComment(BaseJson<Detail.Comment> commentBaseJson) {
                                        if (commentBaseJson.isSuccess()) {
                                            return commentBaseJson.data.result.get(0);
                                        } else {
                                            showErrorMessage(commentBaseJson.msg);
                                            return null;
                                        }
                                    }
                                })
                                .subscribe(new Subscriber<Detail.Comment>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        LogUtils.e("e:" + e.toString());
                                    }

                                    @Override
                                    public void onNext(Detail.Comment detail) {
                                        onCommentAdded(detail);
                                    }

                                    // Same success handling as the picture branch, except the
                                    // comment list opens before the toast.
                                    public void onCommentAdded(Detail.Comment detail) {
                                        if (detail != null) {
                                            bottomComment.dismiss();
                                            bottomComment = null;
                                            mCommentImages.clear();
                                            onComment();
                                            MyToast.showSuccess("评论成功");
                                        }
                                    }
                                });
                        LogUtils.e("没图片");
                    }

                }

                @Override
                public void onDissmiss() {

                }
            });
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    /**
     * Shows the server message in a one-button dialog that just closes itself. It is called from
     * the comment maps, which run on the main thread because observeOn precedes them.
     */
    public void showErrorMessage(String message) {
        new OneButtonDialog.Builder(getActivity())
                .setOnButtonClickListener(new OneButtonDialog.ButtonClickListener() {
                    @Override
                    public void onClick(OneButtonDialog dialog, View v) {
                        dialog.dismiss();
                    }
                })
                .setIconRes(R.mipmap.tab_window_error)
                .setButtonText("知道了").setMessage(message).create()
                .show();
    }

    /**
     * Flips the collect state locally first, then sends the new state. For example, an unselected
     * icon becomes selected and the request carries true. The server's data string is shown as a
     * toast.
     */
    @OnClick(R.id.iv_collect)
    public void onCollect(View v) {
        if (UserManager.getInstance().isLogin()) {
            ivCollect.setSelected(!ivCollect.isSelected());
            retrofit.create(DetailService.class)
                    .handlineCollect(mDetail.id, UserInfoHelper.getUid(), mDetail.type, ivCollect.isSelected(), mDetail.authorId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<MessageResponse>() {
                        @Override
                        public void onNext(MessageResponse messageResponse) {
                            showResult(messageResponse);
                        }

                        @Override
                        public void onCompleted() {
                            LogUtils.e("onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.e(e.toString());
                        }

                        public void showResult(MessageResponse detail) {
                            LogUtils.e("onNext");
                            MyToast.showSuccess("" + detail.data.toString());
                        }

                    });
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    /**
     * A like can only be added here: when the icon is already selected, an error toast is shown
     * and no request is sent.
     */
    @OnClick(R.id.iv_prise)
    public void onPrise(View v) {
        if (UserManager.getInstance().isLogin()) {
            // The icon is set selected before the request is built, so the ternary yields "1" on
            // this path.
            if (!praiseView.isSelected()) {
                praiseView.setSelected(!praiseView.isSelected());
                retrofit.create(DetailService.class)
                        .requestFavour(mDetail.id, UserInfoHelper.getUid(), mDetail.authorId, praiseView.isSelected() ? "1" : "2")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<MessageResponse>() {
                            @Override
                            public void onNext(MessageResponse messageResponse) {
                                showResult(messageResponse);
                            }

                            @Override
                            public void onCompleted() {
                                LogUtils.e("onCompleted");
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.e(e.toString());
                            }

                            public void showResult(MessageResponse detail) {
                                LogUtils.e("onNext");
                                MyToast.showSuccess("" + detail.data.toString());
                            }

                        });
            } else {
                MyToast.showError("已经点过赞了");
            }
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    /**
     * Opens the more-actions dialog with a fixed description text. It shares the same share
     * listener as showShare and routes report submissions to mInformSubmitListener.
     */
    public void showMore() {
        if (mDetail == null) {
            return;
        }
        url = mDetail.shareUrl;
        LogUtils.e("更多 ");
        mDetailShareDialog = new DetailPictureShareDialog(getActivity(), url, mDetail.title, "点击查看精彩内容", mDetail.pictures.get(0).pictureUrl);
        mDetailShareDialog.setShareListener(mUMShareListener);
        mDetailShareDialog.onSubmitClickListener(mInformSubmitListener);
        mDetailShareDialog.show();
    }

    /**
     * Sends 1 when the avatar view is selected and 2 otherwise, together with the author id and
     * the user id. Errors are ignored silently.
     */
    public void onCare() {
        if (UserManager.getInstance().isLogin()) {
            retrofit.create(DetailService.class)
                    .requestCare(mDetail.authorId, UserInfoHelper.getUid(), ivTopTwo.isSelected() ? 1 : 2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<MessageResponse>() {
                        @Override
                        public void onNext(MessageResponse messageResponse) {
                            showResult(messageResponse);
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        public void showResult(MessageResponse detail) {
                            MyToast.showSuccess("" + detail.data.toString());
                        }
                    });
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    /**
     * The reward icon opens the reward screen with the full mDetail without checking login. The
     * recommend icon needs both a login and a loaded post.
     */
    @OnClick({R.id.iv_dashang, R.id.iv_recommend})
    public void onRecomment(View v) {
        switch (v.getId()) {
            case R.id.iv_dashang:
                start(DetailRewardFragment.newInstance(1, mDetail));
                break;
            case R.id.iv_recommend:
                if (UserManager.getInstance().isLogin()) {
                    if (mDetail != null) {
                        if (UserManager.getInstance().isLogin()) {
                            start(DetailRecommendFragment.newInstance(mDetailIntent));
                        } else {
                            startActivity(new Intent(getContext(), LoginLocalActivity.class));
                        }
                    }
                } else {
                    startActivity(new Intent(getContext(), LoginLocalActivity.class));
                }
                break;
        }
    }

    /**
     * Handles the album picker result started with request code 1 in onAddClick. Any other code,
     * or a cancelled result, is ignored apart from the superclass call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            LogUtils.e("onActivityResult mAdapter");
            // EasyPhotos returns the chosen photos under this key. Each one is wrapped as an
            // ImageFile holding only its path.
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");  //返回已选择的图片数据
            ArrayList<ImageFile> images = new ArrayList<>();
            for (int i = 0; i < resultPhotos.size(); i++) {
                ImageFile imageFile = new ImageFile();
                imageFile.setPath(resultPhotos.get(i).path);
                images.add(imageFile);
                mCommentImages.add(imageFile);
            }
            // Hands the whole accumulated list, not just this batch, to the sheet, so pictures
            // picked earlier stay shown.
            bottomComment.setImages(mCommentImages);
        }
    }

    /**
     * Called by the more-actions dialog with the report text. It sends the text as a report
     * against the loaded post's id and type.
     */
    private DetailPictureShareDialog.SubmitListener mInformSubmitListener = new DetailPictureShareDialog.SubmitListener() {

        @Override
        public void onSubmit(String conetent) {
            LogUtils.e(mDetail.id + "**" + conetent + "**" + mDetail.type);
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("" + conetent);
            requestInform(mDetail.id, stringBuffer.toString(), mDetail.type);
        }
    };


    /**
     * Runs when an EventBus event with tag "intent_recommend" arrives. It opens the
     * recommend-message screen for the loaded post's id (the event's own string is not used) and
     * closes the more-actions dialog if one was created.
     */
    @org.simple.eventbus.Subscriber(tag = "intent_recommend")
    public void refreshDeal(String Id) {
        Intent intent = new Intent(getActivity(), MessageRecommendActivity.class);
        intent.putExtra("id", mDetail.id);
        startActivity(intent);
        if (mDetailShareDialog != null) {
            mDetailShareDialog.dismiss();
        }
    }

    private void care(DetailPicture detailPicture) {
    }

    /**
     * Pages 0 to mImages.size()-1 are zoomable pictures, and page mImages.size(), when getCount
     * includes it, is a two-column grid of recommended posts.
     */
    private class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Each picture page gets the shared tap listener, so tapping any picture toggles the
            // overlay.
            if (position != mImages.size()) {
                PhotoPictureView photoView = new PhotoPictureView(getContext());
                photoView.setOnPhotoTapListener(mPhotoTapListener);
                Glide.with(getContext()).load(mImages.get(position)).asBitmap().into(photoView);
                container.addView(photoView);
                return photoView;

            } else {
                // The recommendation page stores its grid adapter in the field adapter so
                // onPageSelected can refresh it. Its data comes from mDetail.recommends via
                // setNewData.
                View viewRecomment = LayoutInflater.from(getActivity()).inflate(R.layout.layout_detail_picture_recomment, null);
                RecyclerView mRecyclerView = (RecyclerView) viewRecomment.findViewById(R.id.recycle_recommend);
                adapter = new DetailPictureRecommendAdapter(mDatas);
                adapter.setNewData(mDetail.recommends);
                mRecyclerView.setAdapter(adapter);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2);
                mRecyclerView.setNestedScrollingEnabled(false);
                mRecyclerView.setLayoutManager(gridLayoutManager);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        // The click goes on only when DoubleClickUtil.isFastDoubleClick() returns
                        // true, and returns early otherwise.
                        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                            return;
                        }
                        Detail.Recommend recommend = (Detail.Recommend) adapter.getItem(position);
                        // Opens another detail screen for the tapped recommendation's id.
                        DetailContainerActivity.launchActivity(getContext(), 5, recommend.id);

                    }
                });
                container.addView(viewRecomment);
                return viewRecomment;
            }
        }

        /**
         * Pages are the views themselves, so removing the object from the container is the whole
         * teardown.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Drafts show only their pictures. Published posts get one extra recommendation page only
         * when there are more than one recommendations. For example, 4 pictures with 3
         * recommendations give 5 pages, but with exactly 1 recommendation give 4.
         */
        @Override
        public int getCount() {
            if (isDraft) {
                return mImages.size();
            }
            if (mDetail.recommends.size() > 1) {
                return mImages.size() + 1;
            } else {
                return mImages.size();
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so identity comparison matches page to
            // key.
            return view == object;
        }
    }

    /**
     * Initial list passed to the grid adapter's constructor. instantiateItem then replaces its
     * contents with mDetail.recommends through setNewData.
     */
    private List<Detail.Recommend> mDatas = new ArrayList<>();
    private DetailPictureRecommendAdapter adapter;

    /**
     * Asks for the phone-state permission first and shows the share dialog only after it is
     * granted.
     */
    @OnClick(2131296741)
    public void onShare(View v) {
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                showShare();
            }

            @Override
            public void onRequestPermissionFailure() {
                MyToast.showError("获取权限失败");
            }
        }, mPermissions);

    }

    /**
     * Turns mCommentImages into one JSON string. Each picture is compressed, read into bytes,
     * base64-encoded into a ReleasePicture and added to the shared pictures list. The last
     * emission, which comes after all are added, triggers Gson serialization of the whole list.
     * The caller subscribes on io and observes on the main thread.
     */
    @NonNull
    private Observable<String> pictureObservable() {
        // Filled as a side effect of the second map. It must be complete before the final map
        // runs, which last() guarantees.
        final List<ReleasePicture> pictures = new ArrayList<>();
        // 这里利用Rxjava单向链式调用的特性，异步压缩图片，返回JSON串
        return Observable.from(mCommentImages)
                // 通过luban压缩图片，得到压缩后的file
                .map(new Func1<ImageFile, File>() {
                    @Override
                    public File call(ImageFile imageFile) {
                        return toCompressedFile(imageFile);
                    }

                    public File toCompressedFile(ImageFile imageFile) {
                        File sourceFile = new File(imageFile.getPath());
                        // A missing file, or an IOException during compression, yields null. The
                        // next map then skips that picture, so it is left out of the JSON.
                        if (sourceFile.exists()) {
                            try {
                                // Compresses twice: the inner Luban call compresses the source
                                // file, and the outer call compresses that result again.
                                return top.zibin.luban.Luban.with(mActivity)
                                        .load(top.zibin.luban.Luban.with(getContext())
                                                .load(sourceFile)
                                                .get())
                                        .get();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        return null;
                    }
                })
                // 将压缩后的file转换为Base64的ReleasePicture并收集到列表
                .map(new Func1<File, ReleasePicture>() {
                    @Override
                    public ReleasePicture call(File file) {
                        return toReleasePicture(file);
                    }

                    public ReleasePicture toReleasePicture(File compressedFile) {
                        ReleasePicture pictureString = new ReleasePicture();
                        // A ReleasePicture is emitted for every input, but only those with a
                        // compressed file are added to the list that becomes the JSON.
                        if (compressedFile != null) {
                            pictureString.base64Picture = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(compressedFile));
                            pictures.add(pictureString);
                        }

                        return pictureString;
                    }
                })
                // 仅仅接受最后一个，这时列表已装满所有图片
                .last()
                // 将刚才的List 转换为 最终的JSON string
                .map(new Func1<ReleasePicture, String>() {
                    @Override
                    public String call(ReleasePicture string) {
                        return toJson(string);
                    }

                    // Ignores its argument and serializes the whole collected list. For example,
                    // two encoded pictures produce a JSON array of two objects, each holding its
                    // base64Picture string.
                    public String toJson(ReleasePicture releasePicture) {
                        Gson gson = new Gson();
                        return gson.toJson(pictures);
                    }
                });

    }

}
