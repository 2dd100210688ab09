/*
 * Account screen with a logout row. A click on exit clears the login flag and every stored
 * InitUser row at once. It then revokes third-party authorization for the platform in
 * LuzhouApplication.XMEDIA through the Umeng share API, and opens LoginLocalActivity with the
 * extra "onClick" set to 1. When revocation completes, the auth listener shows a toast and repeats
 * the local clearing.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.app.LuzhouApplication;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseNewActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import javax.annotation.Nonnull;

import org.litepal.crud.DataSupport;

public class MyLoginAccountActivity extends ToolBarBaseNewActivity {
	 @BindView(R.id.layout_exit)
	 RelativeLayout exit;
	 /**
	  * Only onComplete acts. On error or cancel the platform authorization stays, but the local
	  * logout done in the click handler has already happened.
	  */
	 private UMAuthListener umAuthListener=new UMAuthListener() {
		 @Override
		 public void onStart(SHARE_MEDIA share_media) {
		 }
		 
		 @Override
		 public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
			 Toast.makeText(MyLoginAccountActivity.this,"退出成功",Toast.LENGTH_SHORT).show();
			 // The click handler has already deleted these rows; deleting again on completion
			 // keeps the table empty after a successful revoke.
			 DataSupport.deleteAll(InitUser.class);
			 LuzhouApplication.LOGIN=false;
		 }
		 
		 @Override
		 public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
		 }
		 
		 @Override
		 public void onCancel(SHARE_MEDIA share_media, int i) {
		 }
	 };
	 
	 @Override
	 protected int initContentView() {
		 return R.layout.activity_login_account;
	 }
	 
	 @Override
	 protected void initData() {
		 setTitle("登录账号");
		 getTvTitle().setVisibility(View.VISIBLE);
		 getActionThree().setVisibility(View.VISIBLE);
		 // Shows the third toolbar action with an icon background; clicking it only shows a toast.
		 getActionThree().setBackgroundResource(R.mipmap.tab_window_error);
		 getActionThree().setOnClickListener(new View.OnClickListener() {
			 @Override
			 public void onClick(View v) {
				 MyToast.showSuccess("点击了正确");
			 }
		 });
		 exit.setOnClickListener(new View.OnClickListener() {
			 @Override
			 public void onClick(View v) {
				 LogUtils.e("点击了退出");
				 // The login flag and the database rows are cleared before the revoke call, so the
				 // local logout takes effect even if revocation never completes.
				 LuzhouApplication.LOGIN=false;
				 DataSupport.deleteAll(InitUser.class);//退出时清除数据库中用户信息
				 UMShareAPI.get(MyLoginAccountActivity.this).deleteOauth(MyLoginAccountActivity.this, LuzhouApplication.XMEDIA,umAuthListener);//退出第三方平台
				 Intent intent=new Intent(MyLoginAccountActivity.this, LoginLocalActivity.class);
				 intent.putExtra("onClick",1);
				 startActivity(intent);
			 }
		 });
	 }
	 
	 @Nonnull
	 @Override
	 public LifecycleTransformer bindUntilEvent(@Nonnull Object o) {
		 return null;
	 }
}
