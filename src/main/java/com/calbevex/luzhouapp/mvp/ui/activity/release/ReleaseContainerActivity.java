/*
 * Entry point for the release screens. launcherActivity and launcherEditActivity put a type, and
 * for editing an id, into the intent. initData requests the camera permission and then chooses the
 * root fragment from the type. Types 201 to 204 load a fragment into content_layout. Types 205 to
 * 207 forward to ReleaseContainerHomeActivity and finish this activity, and any other type,
 * including the missing-extra default of -1, loads nothing.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.PermissionUtil;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.release.release.ReleaseCommodityFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.release.ReleaseFindFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.release.ReleaseServiceFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.release.ReleaseShopFragment;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 发布
 */
public class ReleaseContainerActivity extends BaseActivity {
    /**
     * 类别
     */
    public static final String RELEASE_TAB_TYPE = "release_tab_type";
    /**
     * 编辑时传递的id
     */
    public static final String RELEASE_TAB_ID = "release_tab_id";
    public static final String RELEASE_TAB_TAG = "release_tab_tag";

    /**
     * 发布店铺
     */
    public static final int RELEASE_TYPE_SHOPPING = 205;
    /**
     * 发布周边界面类型
     */
    public static final int RELEASE_TYPE_PERYPHERY = 206;
    /**
     * 发布活动界面类型
     */
    public static final int RELEASE_TYPE_ACTIVITY = 207;
    /**
     * 发布（秘密）
     */
    public static final int RELEASE_TYPE_SECRET = 201;
    public static final int RELEASE_TYPE_AREA = 202;
    /**
     * 发布商品
     */
    public static final int RELEASE_TYPE_GOODS = 203;
    /**
     * 发布服务
     */
    public static final int RELEASE_TYPE_SERVICE = 204;
    /**
     * Read from RELEASE_TAB_TYPE; -1 when the extra is absent, which matches no case below.
     */
    private int mType;
    /**
     * Only the secret type uses it, to open its fragment in edit mode.
     */
    private String mID;

    /**
     * Created in initData and passed to the permission request.
     */
    protected RxPermissions mPermissions;
    private RxErrorHandler rxErrorHandler;

    /**
     * 跳转
     */
    public static void launcherActivity(Context context, int type) {
        Intent intent = new Intent(context, ReleaseContainerActivity.class);
        intent.putExtra(RELEASE_TAB_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * 编辑时跳转
     */
    public static void launcherEditActivity(Context context, int type, String id) {
        Intent intent = new Intent(context, ReleaseContainerActivity.class);
        intent.putExtra(RELEASE_TAB_TYPE, type);
        intent.putExtra(RELEASE_TAB_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_fragment_container, null, false);
    }

    @Override
    protected void initData() {
        mPermissions = new RxPermissions(this);
        rxErrorHandler = mApplication.getAppComponent().rxErrorHandler();
        // If the permission is refused, a toast is shown and the screen closes; when it is granted
        // nothing extra happens here.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailure() {
                MyToast.showError("请在设置中开启访问手机相册权限");
                onBackPressedSupport();
            }

            @Override
            public void onRequestPermissionSuccess() {

            }
        }, mPermissions, rxErrorHandler);
        mID = getIntent().getStringExtra(RELEASE_TAB_ID);
        mType = getIntent().getIntExtra(RELEASE_TAB_TYPE, -1);
        switch (mType) {
            case RELEASE_TYPE_SECRET:
                // TextUtils.isEmpty treats null and "" alike, so a launch through
                // launcherActivity, which sets no id, opens an empty form.
                if (!TextUtils.isEmpty(mID)) {
                    loadRootFragment(R.id.content_layout, ReleaseFindFragment.newInstance(mID));
                } else {
                    loadRootFragment(R.id.content_layout, ReleaseFindFragment.newInstance());
                }
                break;
            // Only the secret type reads mID; the area, goods and service fragments are always
            // created fresh.
            case RELEASE_TYPE_AREA:
                loadRootFragment(R.id.content_layout, ReleaseShopFragment.newInstance());
                break;
            case RELEASE_TYPE_GOODS:
                loadRootFragment(R.id.content_layout, ReleaseCommodityFragment.newInstance());
                break;
            case RELEASE_TYPE_SERVICE:
                loadRootFragment(R.id.content_layout, ReleaseServiceFragment.newInstance());
                break;
            case RELEASE_TYPE_SHOPPING:
                // finish() keeps this container, which has loaded no fragment, out of the back
                // stack, so back from the home activity skips it.
                ReleaseContainerHomeActivity.launcherActivity(this, RELEASE_TYPE_SHOPPING);
                finish();
                break;
            case RELEASE_TYPE_PERYPHERY:
                ReleaseContainerHomeActivity.launcherActivity(this, RELEASE_TYPE_PERYPHERY);
                finish();
                break;
            case RELEASE_TYPE_ACTIVITY:
                ReleaseContainerHomeActivity.launcherActivity(this, RELEASE_TYPE_ACTIVITY);
                finish();
                break;
        }
    }

    /**
     * No dependencies are injected into this activity.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
