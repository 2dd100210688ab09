/*
 * Shows the user's verification status and lets them apply for verification or change it. initData
 * creates the Retrofit instance and the blank InitUser record, hides the toolbar and the action
 * button, and wires the clicks. Each onResume calls request. request fetches the status for the
 * current uid on the IO scheduler, writes it through InitUser.updateAll, and on the main thread
 * sets the icon, the two texts and the action button for that status. The action button opens
 * MyApproveActivity with a flag bundle.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.model.entity.RenzhengMainClass;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseWhiteActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StartRenzhengActivity extends ToolBarBaseWhiteActivity {


    @BindView(R.id.iv_image)
    ImageView imageView;
    @BindView(R.id.tv_top)
    TextView tvRenzhengTag;
    @BindView(R.id.tv_bottom)
    TextView tvMessage;


    /**
     * This is the action button. It stays hidden until a status response arrives, and the
     * pending-review case hides it again.
     */
    @BindView(R.id.tv_release)
    TextView mRelease;



    /*
    0  未认证
    2  正在审核
    3  已认证
    4  未通过 需改正
     */

    private Retrofit mRetrofit;
    /**
     * Created blank in initData. onNext sets only the status on it before calling updateAll.
     */
    private InitUser initUser;
    @BindView(R.id.iv_back_content)
    ImageView ivBackContent;


    /**
     * request depends on mRetrofit and initUser set here, so this must run before onResume first
     * calls request.
     */
    @Override
    protected void initData() {
        initUser = new InitUser();
        mRetrofit = RetrofitHelper.getRetrofit();
        getToolbar().setVisibility(View.GONE);
        // Hidden at start, so no action is offered before a response arrives or after a failed
        // request.
        mRelease.setVisibility(View.GONE);

        // The same target and flag are sent whether the button reads as apply or as modify.
        mRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("geren", 1);
                $startActivity(MyApproveActivity.class,bundle);
            }
        });

        ivBackContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_start_renzheng;
    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }


    @Override
    protected void onResume() {
        // Fetching on every resume means the status shown is refreshed after the user returns from
        // MyApproveActivity.
        super.onResume();
        request();
    }

    /**
     * 请求认证接口
     */
    public void request() {
        // The call runs on the IO scheduler and results come back on the main thread, so onNext
        // can update views directly.
        mRetrofit.create(IMy.class)
                .requestRenzhengMG(UserInfoHelper.getUid(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RenzhengMainClass>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged. The button keeps its current visibility, which
                        // is hidden on a first load.
                        LogUtils.e("e：" + e.toString());
                    }

                    @Override
                    public void onNext(RenzhengMainClass renzhengMainClass) {
                        mRelease.setVisibility(View.VISIBLE);
                        int renzhengTag = renzhengMainClass.getData().getRenzhengTag();
                        LogUtils.e("renzhengTag : " + renzhengTag);
                        // The status is stored as text; for example status 3 is stored as "3".
                        initUser.setRenzhengTag(renzhengTag + "");
                        initUser.updateAll();
                        // Cases 0, 1 and any unlisted value show the same not-verified state with
                        // an apply label. Cases 3 and 4 label the button modify. Case 2 hides the
                        // button.
                        switch (renzhengTag) {
                            case 0:
                                imageView.setImageResource(R.mipmap.load_service_gray);
                                tvRenzhengTag.setText("未认证");
                                tvMessage.setText("认证后可享受多项特权");
                                mRelease.setText("申请");
                                break;

                            case 1:
                                imageView.setImageResource(R.mipmap.load_service_gray);
                                tvRenzhengTag.setText("未认证");
                                tvMessage.setText("认证后可享受多项特权");
                                mRelease.setText("申请");
                                break;

                            case 2:    //正在审核
                                imageView.setImageResource(R.mipmap.load_service_gray);
                                tvRenzhengTag.setText("正在审核");
                                tvMessage.setText("成功后可享受更多特权");
                                // This case hides again the button that was made visible at the
                                // top of onNext, so nothing can be resubmitted during review.
                                mRelease.setVisibility(View.GONE);
                                break;

                            case 3:    //已认证
                                tvRenzhengTag.setText("认证完成");
                                tvMessage.setText("恭喜您可享受多项特权");
                                imageView.setImageResource(R.mipmap.load_service);
                                mRelease.setText("修改");
                                break;
                            case 4:    //未通过 需改正
                                tvRenzhengTag.setText("请修改认证");
                                // Only this case shows text taken from the response; the other
                                // cases use fixed strings.
                                tvMessage.setText(renzhengMainClass.getData().getMessage());
                                imageView.setImageResource(R.mipmap.load_service_gray);
                                mRelease.setText("修改");
                                break;

                            default:
                                imageView.setImageResource(R.mipmap.load_service_gray);
                                tvRenzhengTag.setText("未认证");
                                tvMessage.setText("认证后可享受多项特权");
                                mRelease.setText("申请");
                                break;
                        }
                    }
                });
    }
}
