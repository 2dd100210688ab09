/*
 * Hosts the app's five-tab main screen and its self-update flow. initData first hashes the
 * installed signing certificate and then asks CheckUpdatePresenter for an update check. It next
 * seeds default LitePal column rows when their tables are empty, builds the fragment array, and
 * builds bottom tabs from stored ColumnsDataSupport rows, whose positions index that array.
 * showUpdata, the View2 callback for update results, sets mUrlDownload and opens a confirm dialog;
 * after any install-permission detour through settings, downloadApk shows mProgress, compares the
 * downloaded APK's signature with the installed one, and hands a matching file to the package
 * installer. EventBus tags let other screens switch tabs.
 */
package com.calbevex.luzhouapp.mvp.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseActivity;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.MainComponent;
import com.calbevex.luzhouapp.di.module.PresenterModule9;
import com.calbevex.luzhouapp.mvp.contract.UpdateContract;
import com.calbevex.luzhouapp.mvp.presenter.CheckUpdatePresenter;
import com.calbevex.luzhouapp.mvp.model.entity.CheckUpdataResponse;
import com.calbevex.luzhouapp.mvp.model.entity.FindAddableColums;
import com.calbevex.luzhouapp.mvp.model.entity.FindColums;
import com.calbevex.luzhouapp.mvp.model.entity.HomeAddableColums;
import com.calbevex.luzhouapp.mvp.model.entity.HomeColumss;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.ColumnsDataSupport;
import com.calbevex.luzhouapp.mvp.ui.activity.find.FindFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.home.HomeFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.FriendHomeFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyColumnFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.dialog.ReleaseNo1Dialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.MessageDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.ReleaseLoadingDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomBarUrlTab;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomUrlBar;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.Subscriber;

public class MainActivity extends BaseActivity<CheckUpdatePresenter> implements UpdateContract.View2 {

    private MessageDialog mMessageDialog;
    @BindView(R.id.bottom_bar)
    BottomUrlBar mBottomBar;
    /**
     * 当前选中的tab
     */
    private int mCurrentPosition;
    /**
     * Indexed by tab position: 0 home, 1 find, 2 a find fragment behind the release tab, 3
     * friends, 4 my columns. Filled in initContent.
     */
    private com.jess.arms.base.BaseFragment[] mFragments;
    private ReleaseLoadingDialog mLoadingDialog;
    /**
     * Time of the last back press, compared against a 2000 ms window in onBackPressedSupport.
     */
    private long mExitTime;
    private RxPermissions mRxPermissions;
    private me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler;
    /**
     * Uppercase, colon-separated hex MD5 of the first signing certificate, set in MD5. It stays
     * null if hashing throws before the assignment.
     */
    private String apkmd5;
    /**
     * Collects the signature details that MD5 writes to the log.
     */
    private StringBuffer sb = new StringBuffer();

    private List<String> res;

    public static void launchActivity(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * The "is_load" extra is read back in initData.
     */
    public static void launchActivity(Context context, boolean isLoadPicture) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("is_load", isLoadPicture);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Injection has to happen before initData, because initData reaches mPresenter through
        // MD5.
        MainComponent.builder().setAppComponent(appComponent).setModule(new PresenterModule9(this)).build().inject(this);

        mRxPermissions = new RxPermissions(this);
        rxErrorHandler = mApplication.getAppComponent().rxErrorHandler();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Defaults to tab 1 when the extra is absent. Only the field changes here; initBottom is
        // where mCurrentPosition is passed to setCurrentItem.
        mCurrentPosition = intent.getIntExtra("currentPosition", 1);
    }

    private boolean isLoadPicture;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_main, null, false);
    }

    @Override
    protected void initData() {
        // Besides logging signature hashes, this call sets apkmd5 and starts the update check, so
        // the check runs before any UI setup.
        MD5();
        isLoadPicture = getIntent().getBooleanExtra("is_load", false);

        if (isLoadPicture) {
            LogUtils.e("一张新的图片 需要网络下载");
        }

        // initContent must precede initBottom: selecting a tab calls showHideFragment on
        // mFragments, which would still be null otherwise.
        initDatabase();
        initContent();
        initBottom();
    }

    private void initDatabase() {
        // Seeds defaults only when the home column table is empty, so user edits to the columns
        // survive later launches.
        if (DataSupport.findAll(HomeColumss.class).size() == 0) {
            LogUtils.e("homecolums > 0");
            //删除全部数据
            DataSupport.deleteAll(HomeColumss.class);
            // The addable table is cleared too, so both tables restart from the defaults together.
            DataSupport.deleteAll(HomeAddableColums.class);

            //保存
            List<String> mainlist = new ArrayList();
            // Five columns are shown by default and one ("视频") is kept as addable.
            String[] mAddableMainArr = {"推荐", "头条", "图片", "热点", "故事"};
            String[] mAddableMainArr888 = {"视频"};
            for (int i = 0; i < mAddableMainArr.length; i++) {
                mainlist.add(String.valueOf(mAddableMainArr[i]));
            }
            List<HomeColumss> mHomeColumssList = new ArrayList<>();
            for (int i = 0; i < mainlist.size(); i++) {
                HomeColumss mHomeColumss = new HomeColumss();
                mHomeColumss.setName(mainlist.get(i));
                mHomeColumssList.add(mHomeColumss);
            }
            for (HomeColumss mHomeColumss : mHomeColumssList) {
                mHomeColumss.save();
            }

            List<HomeAddableColums> mHomeAddableColumsList = new ArrayList<>();
            ArrayList<String> mAddableList = new ArrayList<String>();
            for (int i = 0; i < mAddableMainArr888.length; i++) {
                mAddableList.add(mAddableMainArr888[i]);
            }
            for (int i = 0; i < mAddableList.size(); i++) {
                HomeAddableColums mHomeAddableColums = new HomeAddableColums();
                mHomeAddableColums.setName(mAddableList.get(i));
                LogUtils.e("mAddableList.get(i) : " + mAddableList.get(i));
                mHomeAddableColumsList.add(mHomeAddableColums);
            }
            for (HomeAddableColums mHomeAddableColums : mHomeAddableColumsList) {
                mHomeAddableColums.save();
            }
        }

        // The find screen gets the same empty-table seeding, with a single default column.
        if (DataSupport.findAll(FindColums.class).size() == 0) {
            LogUtils.e("findcolums > 0");
            //删除全部数据
            DataSupport.deleteAll(FindColums.class);
            DataSupport.deleteAll(FindAddableColums.class);

            //保存
            List<String> mainlist = new ArrayList();
            String[] mAddableMainArr = {"发现秘密"};
            for (int i = 0; i < mAddableMainArr.length; i++) {
                mainlist.add(String.valueOf(mAddableMainArr[i]));
            }
            List<FindColums> mHomeColumssList = new ArrayList<>();
            for (int i = 0; i < mainlist.size(); i++) {
                FindColums mHomeColumss = new FindColums();
                mHomeColumss.setName(mainlist.get(i));
                mHomeColumssList.add(mHomeColumss);
            }
            for (FindColums mHomeColumss : mHomeColumssList) {
                mHomeColumss.save();
            }

            List<FindAddableColums> mHomeAddableColumsList = new ArrayList<>();
            ArrayList<String> mAddableList = new ArrayList<String>();
            for (int i = 0; i < mAddableList.size(); i++) {
                FindAddableColums mHomeAddableColums = new FindAddableColums();
                mHomeAddableColums.setName(mAddableList.get(i));
                mHomeAddableColumsList.add(mHomeAddableColums);
            }
            for (FindAddableColums mHomeAddableColums : mHomeAddableColumsList) {
                mHomeAddableColums.save();
            }
        }
    }

    /**
     * Any "setFriends" event jumps to tab 3, the FriendHomeFragment. The fragment is shown and the
     * bar selection is moved to match.
     */
    @Subscriber(tag = "setFriends")
    public void update(String msg) {
        showHideFragment(mFragments[3]);
        mBottomBar.setCurrentItem(3);
    }

    private void initBottom() {
        // Each stored row becomes one tab, and its list index i becomes the tab position used to
        // index mFragments.
        List<ColumnsDataSupport> datas = DataSupport.findAll(ColumnsDataSupport.class);
        for (int i = 0; i < datas.size(); i++) {
            String whiteUrl = datas.get(i).getSelectedIcon();
            String blackUrl = datas.get(i).getIcon();
            String title = "" + datas.get(i).getName();
            LogUtils.e(blackUrl + "-" + blackUrl);
            // The selected icon URL comes first and the normal icon URL second.
            BottomBarUrlTab mainTapData = new BottomBarUrlTab(this, whiteUrl, blackUrl, title, i);
            mBottomBar.addItem(mainTapData);
        }
        mBottomBar.setOnTabSelectedListener(new BottomUrlBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                mCurrentPosition = position;
                // Tab 2 opens the release dialog instead of showing a fragment. When
                // DoubleClickUtil returns false, the method returns here and nothing else runs.
                if (position == 2) {
                    if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;

                    new ReleaseNo1Dialog(MainActivity.this).show();

                    // After the dialog opens, the bar goes back to the previous tab, so tab 2 does
                    // not stay highlighted.
                    mBottomBar.setCurrentItem(prePosition);
                } else {
                    showHideFragment(mFragments[position]);
                }

                if (position == 4) {
                    BarUtils.setColorNoTranslucent(MainActivity.this, getResources().getColor(R.color.colorPrimaryDark));
                } else {
                    BarUtils.setColorNoTranslucent(MainActivity.this, getResources().getColor(R.color.colorPrimaryDark));
                }
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
        // Applies the starting tab, which is 0 unless onNewIntent changed it before this runs.
        mBottomBar.setCurrentItem(mCurrentPosition);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // When the system font scale differs from 1, calling getResources resets it through the
        // override below.
        if (newConfig.fontScale != 1) {//非默认值
            this.getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Keeps text size fixed whatever the system font setting. For example, a fontScale of 1.3
        // makes this replace the whole configuration with defaults, not just fontScale.
        if (res.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    private void initContent() {
        // loadMultipleRootFragment adds all five fragments to content_layout and shows index 0
        // first; the others are shown later through showHideFragment.
        mFragments =
                new com.jess.arms.base.BaseFragment[] {HomeFragment.newInstance(), FindFragment.newInstance(), FindFragment.newInstance(), FriendHomeFragment.newInstance(), MyColumnFragment.newInstance()};
        loadMultipleRootFragment(R.id.content_layout, 0, mFragments);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        savedInstanceState.putInt("currentPosition", mCurrentPosition);
    }

    @Override
    public void showLoading() {
        LogUtils.e("事件总线 showLoading");
        // Each call makes a new dialog and overwrites the field.
        mLoadingDialog = new ReleaseLoadingDialog(this);
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        //关闭对话框
        LogUtils.e("事件总线 hideLoading");
        // Needs a previous showLoading, because the field is set to null right after dismiss.
        mLoadingDialog.dismiss();
        mLoadingDialog = null;
    }

    @Subscriber(tag = "_main_showDialog")
    public void mainShowDialog(String msg) {
        // This handler and the next one only log; they show or hide no dialog.
        LogUtils.e("_main_showDialog");
    }

    @Subscriber(tag = "_main_hideDialog")
    public void mainHideDialog(String msg) {
        LogUtils.e("_main_hideDialog");
    }

    @Override
    public void showMessage(String message) {
        MyToast.showSuccess(message);
    }

    @Override
    public void showUpdata(CheckUpdataResponse.CheckData data) {

        // The server-supplied URL replaces the default one in mUrlDownload before the confirm
        // dialog can start a download.
        mUrlDownload = data.downloadUrl;
        UpdateApp(data.version, apkmd5);
    }

    @Override
    public void onBackPressedSupport() {
        // Two presses within 2000 ms exit. For example, a press at t=5000 shows the toast and
        // records 5000; a second press at t=6200 gives 1200 ms and exits. Every press resets
        // mExitTime.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            MyToast.showSuccess("再按一次退出!");
        } else {
            super.onBackPressedSupport();
        }
        mExitTime = System.currentTimeMillis();
    }

    private void byte2hex(byte b, StringBuffer buf) {
        char[] hexChars = {
                '0', '1', '2', '3',
                '4', '5', '6', '7',
                '8', '9', 'A', 'B',
                'C', 'D', 'E', 'F'
        };
        // Masking with 0xF0 before shifting keeps a negative byte in range. For (byte)0xAF, high
        // is 0xA and low is 0xF, which appends "AF".
        int high = (b & 0xF0) >> 4;
        int low = b & 0x0F;
        buf.append(hexChars[high]);
        buf.append(hexChars[low]);
    }

    private String toHexString(byte[] block) {
        StringBuffer buf = new StringBuffer();
        // Bytes are joined with colons and none is added after the last. {0x01, 0xAB} becomes
        // "01:AB", and a 16-byte MD5 becomes 47 characters.
        int len = block.length;
        for (int i = 0; i < len; i++) {
            byte2hex(block[i], buf);
            if (i < len - 1) {
                buf.append(":");
            }
        }
        return buf.toString();
    }

    private String MD5() {
        res = new ArrayList<String>();
        try {
            // Only the first signer's certificate is hashed.
            Signature sig =
                    getPackageManager().getPackageInfo(this.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0];
            MessageDigest mdg = MessageDigest.getInstance("MD5");
            mdg.update(sig.toByteArray());
            // Saved in colon form; showUpdata later passes this value on to UpdateApp.
            String md5 = toHexString(mdg.digest());
            apkmd5 = md5;
            sb.append(res);
            MessageDigest sh1 = MessageDigest.getInstance("SHA1");
            sh1.update(sig.toByteArray());
            String sha1 = toHexString(sh1.digest());
            sb.append("\n" + "apk SHA1 = " + sha1);
            // Parses the signature bytes as an X.509 certificate so the signing algorithm and
            // subject can be logged.
            ByteArrayInputStream bais = new ByteArrayInputStream(sig.toByteArray());
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            X509Certificate cert = (X509Certificate) certificateFactory.generateCertificate(bais);
            String sigAlgName = cert.getSigAlgName();
            String subject = cert.getSubjectDN().toString();
            sb.append("\n" + " sigAlgName = " + sigAlgName);
            sb.append("\n" + " subjectDN = " + subject);

            bais.close();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Logs whatever sb collected. This still runs when one of the catches above fired partway
        // through.
        LogUtils.e("----MD5----" + sb.toString());

        //获取包管理
        PackageManager manager = getPackageManager();
        PackageInfo packageInfo;
        int version;
        String channel;
        String md59;
        String md592;
        try {
            packageInfo = manager.getPackageInfo(getPackageName(), 0);
            version = packageInfo.versionCode;
            String versionName = packageInfo.versionName;
            channel = getPackageName();
            md59 = apkmd5;
            if (md59 != null && !"".equals(md59.trim())) {
                md592 = md59.replaceAll(":", "");
            } else {
                md592 = md59;
            }

            // The update request sits inside this try, so it is skipped when the package lookup
            // throws NameNotFoundException.
            mPresenter.checkUpdate();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Links the settings screen opened in UpdateApp to the check in onActivityResult.
     */
    private int REQUEST_CODE_UNKNOWN_APP = 1652;

    private void UpdateApp(String version, String md592) {

        new TwoButtonDialog
                .Builder(this)
                .setContent("发现有新的版本，确定更新吗 ?")
                .setCancelText("取消")
                .setConfirmText("确定")
                .setConfirmListener(new TwoButtonDialog.ClickListener() {
                    @Override
                    public void onClick(TwoButtonDialog dialog, View view) {
                        //下载新版本apk
                        dialog.dismiss();
                        // From API 26 the app needs the user's unknown-sources permission before
                        // it can launch the installer.
                        if (Build.VERSION.SDK_INT >= 26) {
                            //检查是否有升级apk的权限
                            boolean b = getPackageManager().canRequestPackageInstalls();
                            if (b) {
                                //有权限，开始正常升级
                                LogUtils.e("downloadApk 已经申请过权限了");
                                downloadApk(mUrlDownload);
                            } else {
                                //没权限，跳转设置界面
                                Uri packageURI = Uri.parse("package:" + getPackageName());
                                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                startActivityForResult(intent, REQUEST_CODE_UNKNOWN_APP);
                            }

                        } else {
                            LogUtils.e("不是8.0以上手机，直接下载");
                            downloadApk(mUrlDownload);
                        }
                    }
                })
                .build().show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Downloads only if the permission is granted on return. If the user declined, nothing
        // happens.
        if (requestCode == REQUEST_CODE_UNKNOWN_APP && Build.VERSION.SDK_INT >= 26
                && getPackageManager().canRequestPackageInstalls()) {
            downloadApk(mUrlDownload);
        }
    }

    /**
     * Default download address, used until showUpdata replaces it with the server's URL.
     */
    private String mUrlDownload = com.calbevex.luzhouapp.mvp.constant.UrlConstant.BASEURL + "app.apk";

    private void downloadApk(String downloadurl) {
        // The timestamp prefix gives every download its own file name under the external storage
        // folder.
        String ApkName = Environment.getExternalStorageDirectory() + File.separator + "巡查管理/" + System.currentTimeMillis() + "巡查管理.apk";

        // mProgress must exist before any download callback runs, since every callback uses it.
        progressDialog();

        HttpUtils http = new HttpUtils();

        http.download(downloadurl, ApkName, true, true, new com.lidroid.xutils.http.callback.RequestCallBack<File>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                // The byte count is multiplied before dividing to keep integer precision. For
                // example, current 512 of total 2048 gives 51200 / 2048 = 25.
                long v = current * 100L / total;
                Log.e("MD5----", "current : " + current + "-----------" + v + "%");
                mProgress.setProgress((int) v);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e("MD5----", "current = ======" + error.toString());
                // On API 26 and up, the failure message also asks the user to allow app installs.
                if (Build.VERSION.SDK_INT >= 26) {
                    Toast.makeText(MainActivity.this, "下载失败,请同意系统允许安装应用！", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MainActivity.this, "下载失败！", Toast.LENGTH_SHORT).show();
                }
                mProgress.dismiss();
            }

            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                Log.e("MD5----", "current = ======" + responseInfo.result.toString());
                mProgress.dismiss();
                // An APK whose signature does not match is deleted and reported as a failed
                // download, so only a matching build reaches the installer.
                if (!hasSameSignature(responseInfo.result)) {
                    responseInfo.result.delete();
                    Toast.makeText(MainActivity.this, "下载失败！", Toast.LENGTH_SHORT).show();
                    return;
                }
                openFile(responseInfo.result);
            }
        });
    }

    private boolean hasSameSignature(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // Rejects the file if the archive cannot be parsed, has no signatures, or belongs to
        // another package name.
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares position by position, so signer count, order and bytes must
            // all match the installed package.
            return Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    private ProgressDialog mProgress; //进度条

    private void progressDialog() {
        //进度条，在下载的时候实时更新进度
        mProgress = new ProgressDialog(this);
        mProgress.setIcon(R.mipmap.ic_launcher);
        mProgress.setTitle("正在下载,请稍后...");
        mProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgress.setMessage("更新内容:新版本上线啦");
        mProgress.setCanceledOnTouchOutside(false);
        mProgress.show();
    }

    private void openFile(File file) {
        LogUtils.e("openFile:" + file.getAbsolutePath());
        if (Build.VERSION.SDK_INT >= 24) {
            LogUtils.e("7.0");
            //provider authorities
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // This authority string must match the FileProvider declared for the app, or
            // getUriForFile throws.
            Uri apkUri = FileProvider.getUriForFile(this, "com.calbevex.luzhouapp.fileProvider", new File(file.getAbsolutePath()));
            //Granting Temporary Permissions to a URI
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            startActivity(intent);
        } else {
            Intent i8 = new Intent(Intent.ACTION_VIEW);
            LogUtils.e("6.0及以下");
            Log.e("OpenFile", file.getName());
            // NEW_TASK lets the installer start in its own task on this older path.
            i8.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i8.setAction(android.content.Intent.ACTION_VIEW);
            i8.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            startActivity(i8);
        }
    }

    private void checkUpdata() {
    }

}
