/*
 * Hosts the screens for writing a post, choosing one editor fragment and loading it as the root of
 * content_layout. initData reads the launch extras and, if an auto-save row exists for the release
 * type, lets its template and category win. It then goes down either the category path or the
 * older path keyed by type. Both paths end in More2Big or Big2More unless a video or short-post
 * fragment is loaded directly. Fragments use the public setters to turn on the Back-key
 * confirmation dialogs that onKeyDown shows.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.PermissionUtil;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.AutoSave;
import com.calbevex.luzhouapp.mvp.ui.activity.release.release.ReleaseArticleFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.release.ReleaseBigImageFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.release.ReleaseSayFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.release.ReleaseSayVideoFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.release.ReleaseVideoFragment;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;

public class ReleaseContainerHomeActivity extends BaseActivity {

    public static final String RELEASE_TAB_TYPE = "release_tab_type"; //发文类型
    public static final String RELEASE_TAB_ID = "release_tab_id";//编辑文章需传文章的id
    public static final String RELEASE_TAB_TAG = "release_tab_tag";//多图和大图标志
    public static final String RELEASE_LOCAL_TAB_TAG = "release_local_tab_tag";//本地多图和大图标志
    /**
     * The launchers and initData put and read the category under the literal key "leibie", not
     * under this constant's value.
     */
    public static final String RELEASE_LEIBIE = "release_leibie";

    public static final int RELEASE_TYPE_WHITHER = 2;
    public static final int RELEASE_TYPE_COMMODITY = 3;
    public static final int RELEASE_TYPE_SERVICE = 4;


    /**
     * Category; -1 means none was passed and sends initData down oldReleaseWay, 1 and 2 pick a
     * default template, and any other value only shows a toast.
     */
    private int leibie = -1;
    private String mID;
    /**
     * Template tag of the post being edited; 3 selects the big-image editor whenever an id is
     * present, and any other value, including the default -1, selects the multi-image editor.
     */
    private int mMubanTag;
    /**
     * Template chosen on the category path: 1 calls More2Big and any other value except -1 calls
     * Big2More; an auto-save row overwrites it.
     */
    private int localMubanTag;
    /**
     * Release type; it is passed to the editor fragment and is also the key for the auto-save
     * lookup.
     */
    private int mType;
    /**
     * mUrl and mPictureUrl are read from two fixed extra keys and are only used by the type 21
     * branch of oldReleaseWay.
     */
    private String mUrl;
    private String mPictureUrl;

    private me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler;
    protected RxPermissions mPermissions;


    /**
     * When true, Back opens a confirmation dialog instead of closing the screen; it is only read
     * in onKeyDown.
     */
    private boolean isReturnDialogShow = false;//是否显示返回弹窗
    /**
     * Selects which of the two dialogs onKeyDown shows.
     */
    private boolean isContentMessageDialog = false;

    /**
     * Passes no category, so initData takes oldReleaseWay unless an auto-save row for this type
     * supplies one.
     */
    public static void launcherActivity(Context context,int type) {
        Intent intent = new Intent(context, ReleaseContainerHomeActivity.class);
        intent.putExtra(RELEASE_TAB_TYPE,type);
        context.startActivity(intent);
    }

    /**
     * Category path with a preset template tag; for example tabTag 1 loads More2Big whatever the
     * category is, as long as the category is 1 or 2.
     */
    public static void launcherActivity(int type,Context context,int tabTag,int leibie) {
        Intent intent = new Intent(context, ReleaseContainerHomeActivity.class);
        intent.putExtra(RELEASE_TAB_TYPE,type);
        intent.putExtra(RELEASE_LOCAL_TAB_TAG,tabTag);
        intent.putExtra("leibie",leibie);
        context.startActivity(intent);
    }

    /**
     * Category only, so localMubanTag stays -1 and category 1 falls back to More2Big while
     * category 2 falls back to Big2More.
     */
    public static void launcherActivity(Context context,int type,int leibie) {
        Intent intent = new Intent(context, ReleaseContainerHomeActivity.class);
        intent.putExtra(RELEASE_TAB_TYPE,type);
        intent.putExtra("leibie",leibie);
        context.startActivity(intent);
    }

    /**
     * Edit entry: with a non-empty id, tabTag 3 opens ReleaseBigImageFragment for that id and
     * other tags open ReleaseArticleFragment.
     */
    public static void launcherEditActivity(Context context,int tabType, String id, int tabTag) {
        Intent intent = new Intent(context, ReleaseContainerHomeActivity.class);
        intent.putExtra(RELEASE_TAB_TYPE, tabType);
        intent.putExtra(RELEASE_TAB_ID, id);
        intent.putExtra(RELEASE_TAB_TAG, tabTag);
        context.startActivity(intent);
    }

    /**
     * Used for type 21, whose branch hands url and pictureUrl to ReleaseSayVideoFragment.
     */
    public static void launcherActivity(Context context, int type, String url, String pictureUrl) {
        Intent intent = new Intent(context, ReleaseContainerHomeActivity.class);
        intent.putExtra(RELEASE_TAB_TYPE, type);
        intent.putExtra("223311a3", url);
        intent.putExtra("45611A78", pictureUrl);
        context.startActivity(intent);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_fragment_container, null, false);
    }

    @Override
    protected void initData() {
        // Swipe-back is disabled, and the RxPermissions and error handler are created before the
        // camera permission request that needs them.
        setSwipeBackEnable(false);
        mPermissions = new RxPermissions(this);
        rxErrorHandler = mApplication.getAppComponent().rxErrorHandler();
        // If the permission request fails, onRequestPermissionFailure() shows a toast and leaves the screen; onRequestPermissionSuccess() does
        // nothing, so initialization goes on without waiting for the grant.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {

            @Override
            public void onRequestPermissionFailure() {
                MyToast.showSuccess("请在设置中开启访问手机相册权限");
                onBackPressedSupport();
            }

            @Override
            public void onRequestPermissionSuccess() {

            }
        }, mPermissions, rxErrorHandler);
        // Missing int extras default to -1 and missing string extras are null, which matches the
        // -1 checks below and the isEmpty checks on mID.
        leibie = getIntent().getIntExtra("leibie",-1);
        mMubanTag = getIntent().getIntExtra(RELEASE_TAB_TAG, -1);
        localMubanTag = getIntent().getIntExtra(RELEASE_LOCAL_TAB_TAG, -1);
        mID = getIntent().getStringExtra(RELEASE_TAB_ID);
        mType = getIntent().getIntExtra(RELEASE_TAB_TYPE, -1);
        mUrl = getIntent().getStringExtra("223311a3");
        mPictureUrl = getIntent().getStringExtra("45611A78");

        //有自动保存，那么永远使用自动保存的值
        AutoSave autoSave = DataSupport.where("releasetype = ?",mType+"").findFirst(AutoSave.class);
        if(autoSave != null){
            localMubanTag = autoSave.getMubanType();
            leibie = autoSave.getLeibie();
        }
        LogUtils.e("-------type-- :" + mType +"-localMubanTag:"+localMubanTag + "-- leibie:" + leibie);
        //新发文方式（按类别选择）
        if(leibie != -1){
            LogUtils.e("-- 1111-- ");
            if(leibie == 1){
                LogUtils.e("-- 2222-- ");
                if(localMubanTag != -1){
                    LogUtils.e("-- 3333-- ");
                    if(localMubanTag == 1){
                        LogUtils.e("-- More2Big(mType);g-- ");
                        More2Big(mType);
                    }else{
                        LogUtils.e("--  Big2More(mType);;g-- ");
                        Big2More(mType);
                    }
                }else{
                    More2Big(mType);
                }
            }else if(leibie == 2){
                if(localMubanTag != -1){
                    if(localMubanTag == 1){
                        LogUtils.e("-- More2Big(mType);g-- ");
                        More2Big(mType);
                    }else{
                        LogUtils.e("--  Big2More(mType);;g-- ");
                        Big2More(mType);
                    }
                }else{
                    Big2More(mType);
                }
            }else{
                MyToast.showSuccess("类别有误");
            }
        }else{
            //老的发文方式
            oldReleaseWay();
        }
    }
    //老的发文方式
    private void oldReleaseWay() {
        switch (mType){

            case 201:
                if (mMubanTag == 3){//大图
                    Big2More(201);
                }else {//多图
                    More2Big(201);
                }
                break;

            case 101:
                More2Big(101);
                break;

            case 102:
                More2Big(102);
                break;

            case 103:
                if (mMubanTag == 3){//大图
                    Big2More(103);
                }else {//多图
                    More2Big(103);
                }
                break;

            case 104:
                loadRootFragment(R.id.content_layout, ReleaseVideoFragment.newInstance());
                break;

            case 105:
                if (mMubanTag == 3){//大图
                    Big2More(105);
                }else {//多图
                    More2Big(105);
                }
                break;

            case 106:
                if (mMubanTag == 3){//大图
                    Big2More(106);
                }else {//多图
                    More2Big(106);
                }
                break;

            case 107:
                if (mMubanTag == 3){//大图
                    Big2More(107);
                }else {//多图
                    More2Big(107);
                }
                break;

            case 205:
                if (mMubanTag == 3){//大图
                    Big2More(205);
                }else {//多图
                    More2Big(205);
                }
                break;

            case 206:
                if (mMubanTag == 3){//大图
                    Big2More(206);
                }else {//多图
                    More2Big(206);
                }
                break;

            case 207:
                if (mMubanTag == 3){//大图
                    Big2More(207);
                }else {//多图
                    More2Big(207);
                }
                break;
            case 20:
                loadRootFragment(R.id.content_layout, ReleaseSayFragment.newInstance());
                break;
            case 21:
                loadRootFragment(R.id.content_layout, ReleaseSayVideoFragment.newInstance(mUrl,mPictureUrl));
                break;
        }
    }
    /**
     * With an id, the editor follows mMubanTag (3 gives the big-image editor, otherwise the
     * article editor) and the id is passed in. Without an id, an empty ReleaseArticleFragment is
     * created for the type.
     */
    private void More2Big(int type) {
        if(!TextUtils.isEmpty(mID)){
            LogUtils.e("mMubanTag : " + mMubanTag);
            if(mMubanTag == 3){
                loadRootFragment(R.id.content_layout, ReleaseBigImageFragment.newInstance(type,mID));
                LogUtils.e("大图");
            }else{
                loadRootFragment(R.id.content_layout, ReleaseArticleFragment.newInstance(type, mID));
                LogUtils.e("多图");
            }
        }else{
            LogUtils.e("默认多图");
            loadRootFragment(R.id.content_layout, ReleaseArticleFragment.newInstance(type));
        }
    }

    /**
     * With an id this chooses exactly as More2Big does. Only a new post differs, getting an empty
     * ReleaseBigImageFragment instead of the article editor.
     */
    private void Big2More(int type) {
        if(!TextUtils.isEmpty(mID)){
            if(mMubanTag != 3){
                //大图变多图
                LogUtils.e("Big2More多图");
                loadRootFragment(R.id.content_layout, ReleaseArticleFragment.newInstance(type, mID));

            }else{
                //多图变大图
                LogUtils.e("Big2More大图");
                loadRootFragment(R.id.content_layout, ReleaseBigImageFragment.newInstance(type, mID));
            }
        }else{
            loadRootFragment(R.id.content_layout, ReleaseBigImageFragment.newInstance(type));
        }
    }

    /**
     * Nothing is injected, so this screen gets nothing from the app component here.
     */
    @Override
    protected void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }

    /**
     * On ACTION_DOWN the keyboard is hidden when the touch falls outside the focused EditText, and
     * the event then goes through normal dispatch. Other actions go to the window first and reach
     * onTouchEvent only if no view consumed them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // isShouldHideInput returns false for a null view, so v is non-null when its window
            // token is read.
            if (isShouldHideInput(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Compares the touch point with the view's bounds in window coordinates, with exclusive edges.
     * For example, an EditText at top 200 and height 120 spans y 200 to 320: a touch at y 400
     * returns true, and one exactly at y 200 also counts as outside. Views that are not EditText
     * always return false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


    /**
     * Exposes the flag so callers can check whether Back is currently guarded.
     */
    public boolean getIsReturnDialogShow() {
        return isReturnDialogShow;
    }

    public void setIsReturnDialogShow(boolean isReturnDialogShow) {
        this.isReturnDialogShow = isReturnDialogShow;
    }

    public void setIsContentMessageDialog(boolean isContentMessageDialog) {
        this.isContentMessageDialog = isContentMessageDialog;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back is intercepted; every other key goes straight to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            if (isReturnDialogShow) {
                if (!isContentMessageDialog) {
                    new TwoButtonDialog.Builder(ReleaseContainerHomeActivity.this)
                            .setIcon(R.mipmap.tab_window_error)
                            .setContent("放弃此次编辑?")
                            .setLeftText("不放弃")
                            .setRightText("是的")
                            .setClickListener(new TwoButtonDialog.ClickListener() {
                                @Override
                                public void onClick(TwoButtonDialog dialog,View view) {
                                    dialog.dismiss();
                                    // Posts empty-string events under the tags "deleteAutoSave"
                                    // and "_main_hideDialog" to any subscribers registered for
                                    // them, then leaves the screen.
                                    EventBus.getDefault().post("","deleteAutoSave");
                                    EventBus.getDefault().post("","_main_hideDialog");
                                    onBackPressed();
                                }
                            })
                            .setDismissClickListener(new TwoButtonDialog.DismissClickListener() {
                                @Override
                                public void onClick(TwoButtonDialog dialog,View view) {
                                    dialog.dismiss();
                                }
                            })
                            .build()
                            .show();
                } else {
                    new TwoButtonDialog.Builder(ReleaseContainerHomeActivity.this)
                            .setIcon(R.mipmap.tab_window_error)
                            .setContent("不保存正文?")
                            .setLeftText("是的")
                            .setRightText("去保存")
                            .setClickListener(new TwoButtonDialog.ClickListener() {
                                @Override
                                public void onClick(TwoButtonDialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            })
                            .setDismissClickListener(new TwoButtonDialog.DismissClickListener() {
                                @Override
                                public void onClick(TwoButtonDialog dialog,View view) {
                                    dialog.dismiss();
                                    // The flag is cleared before leaving, so if the screen stays
                                    // open, the next guarded Back shows the discard dialog
                                    // instead.
                                    isContentMessageDialog = false;
                                    onBackPressed();
                                }
                            })
                            .build()
                            .show();
                }
                // Consuming the key keeps the screen open until a dialog button calls
                // onBackPressed.
                return true;
            }else{
                // Unguarded Back falls through to the default handling, which closes the screen
                // without asking.
                LogUtils.e(" *****onKeyDown:****** " + isReturnDialogShow);
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode,event);
    }
}
