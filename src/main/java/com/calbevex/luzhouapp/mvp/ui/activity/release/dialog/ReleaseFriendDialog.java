/*
 * Bottom-anchored dialog with a two-column grid of two fixed options, picture and small video.
 * When a user is logged in, tapping the first option opens ReleaseContainerHomeActivity with 20.
 * Tapping the second opens TCVideoRecordActivity with recording limits. When no one is logged in,
 * either tap opens the local login screen. The close button swaps this dialog for a new
 * ReleaseNo1Dialog.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ThirdViewUtil;
import com.jess.arms.utils.UiUtils;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseContainerHomeActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.video.TCVideoRecordActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.ReleaseChildAdapter;
import com.calbevex.luzhouapp.mvp.ui.holder.ReleaseItemHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

public class ReleaseFriendDialog extends Dialog implements DefaultAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private ReleaseChildAdapter mAdapter;
    /**
     * The adapter is built on this same list instance, so fillItem's additions are what it shows.
     */
    private List<ReleaseItemHolder.ReleaseItemData> mItems = new ArrayList<>();

    private ReleaseFriendDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }

    public ReleaseFriendDialog(@NonNull Context context) {
        this(context, R.style.bottomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.dialog_friends_release);
        ThirdViewUtil.bindTarget(this, this);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new ReleaseChildAdapter(getContext(), mItems);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        fillItem();

    }

    private void fillItem() {
        // Both options use the same icon. Only the label resource differs.
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_window_error,R.string.picture));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_window_error,R.string.small_video));
        // Items arrive after the adapter was attached, so it is told to redraw.
        mAdapter.notifyDataSetChanged();
    }

    private void initWindow() {
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialogAnimation);//添加动画
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }


    @OnClick(R.id.close_layout)
    public void onClick(View view) {
        dismiss();
        // Dismisses first, then opens a new ReleaseNo1Dialog, so the close button steps back
        // instead of just closing.
        new ReleaseNo1Dialog(getContext()).show();
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        if(UserManager.getInstance().isLogin()){
            // Positions follow the order of fillItem: 0 is picture and 1 is small video.
            // Reordering that list changes which action each tile starts. Any other position does
            // nothing.
            if(position==0){
                // The value 20 passed here is the same category value that ReleaseFindDialog
                // filters on.
                ReleaseContainerHomeActivity.launcherActivity(getContext(),20);
                cancel();
            }
            if(position==1){
                Intent intent = new Intent(getContext(),TCVideoRecordActivity.class);
                // The recorder receives a minimum duration of 5000 and a maximum of 20000 under
                // its config keys, plus 0 for both aspect ratio and recommended quality.
                intent.putExtra("record_config_min_duration", 5000);
                intent.putExtra("record_config_max_duration", 20000);
                intent.putExtra("record_config_aspect_ratio", 0);
                intent.putExtra("record_config_recommend_quality", 0);
                UiUtils.startActivity(intent);
                // The dialog is cancelled only after an activity has been started for a known
                // position.
                cancel();
            }
        }else {
            // Without a logged-in user, the dialog stays open while the login screen is shown.
            Intent intent = new Intent(getContext(), LoginLocalActivity.class);
            UiUtils.startActivity(intent);
        }
    }
}
