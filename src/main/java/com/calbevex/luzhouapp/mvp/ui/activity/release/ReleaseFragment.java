/*
 * Shows the publish screen's commodity preview with its loading, message and error-dialog
 * behaviour, and downloads remote images into local files. Dagger injects the presenter, which
 * reports back through the ReleaseDetailView callbacks implemented here. When a release succeeds,
 * the local drafts stored with LitePal for the current release type are deleted before the screen
 * moves on to the user's release list. Other components can also post the "deleteAutoSave"
 * EventBus tag to drop the AutoSave draft. For downloads, imageLoading blocks until the file is
 * written, while imageLoadingThread returns at once and reports through mHandler.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.DaggerReleaseComponent;
import com.calbevex.luzhouapp.di.module.ReleaseDetailModule;
import com.calbevex.luzhouapp.mvp.contract.ReleaseDetailContract;
import com.calbevex.luzhouapp.mvp.presenter.ReleasePresenter;
import com.calbevex.luzhouapp.mvp.model.entity.AutoSave;
import com.calbevex.luzhouapp.mvp.model.entity.AutoSaveTitleCover;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.DetailPicture;
import com.calbevex.luzhouapp.mvp.model.entity.local.ReleaseContentLocal;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseReleaseFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyReleaseActivity;
import com.calbevex.luzhouapp.mvp.ui.dialog.OneButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.ReleaseLoadingDialog;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public abstract class ReleaseFragment extends ToolBarBaseReleaseFragment<ReleasePresenter> implements
        ReleaseDetailContract.ReleaseDetailView{

    protected ReleaseLoadingDialog mLoadingDialog;
    public Handler mHandler;

    /**
     * Builds the Dagger component from the app component and a ReleaseDetailModule that wraps this
     * fragment as the contract view, then injects this fragment.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerReleaseComponent
            .builder().setAppComponent(appComponent)
            .setModule(new ReleaseDetailModule(this))
            .build()
            .inject(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The dialog exists only after initData runs, so showLoading and hideLoading must not be
        // called before then.
        mLoadingDialog=new ReleaseLoadingDialog(getContext());
    }

    @Override
    public void showLoading() {
        mLoadingDialog.show();
        // Marking the dialog non-cancelable keeps the back key from closing it while a request is
        // still running.
        mLoadingDialog.setCancelable(false);
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        // Every message is shown with the success-style toast, whatever its content.
        MyToast.showSuccess(message);
    }

    @Override
    public void fillReleaseContent(Detail detail) {

    }
    @Override
    public void fillReleasePictureContent(DetailPicture detailPicture) {

    }
    @Override
    public void releaseSuccess() {
        // Clears all three draft tables for this release type first, so a later edit of the same
        // type starts empty; then it opens the release list, leaves this screen and posts the
        // "onBackPressed" event.
        LogUtils.e("执行了releaseSuccess");
        // typeRelease comes from the base class and is turned into a string because LitePal takes
        // its where-arguments as strings.
        DataSupport.deleteAll(AutoSaveTitleCover.class, "releasetype = ?",typeRelease+"");
        DataSupport.deleteAll(AutoSave.class, "releasetype = ?",typeRelease+"");
        DataSupport.deleteAll(ReleaseContentLocal.class, "releasetype = ?",  typeRelease+"");
        $startActivity(MyReleaseActivity.class, null);
        getActivity().onBackPressed();
        EventBus.getDefault().post("", "onBackPressed");

    }
    @Override
    public void showErrorDialog(String error) {
        // Single-button dialog with the error icon; its only button just dismisses it.
        new OneButtonDialog.Builder(getActivity())
                .setButtonClickListener(new OneButtonDialog.ButtonClickListener() {
                    @Override
                    public void onClick(OneButtonDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .setIcon(R.mipmap.tab_window_error).setButtonText("知道了")
                .setMessage(error).build()
                .show();
    }
    /**
     * 删除草稿
     * @param code
     */
    @Subscriber(tag = "deleteAutoSave")
    public void refresh(String code) {
        // Only the AutoSave rows for this release type are removed; the title/cover and content
        // drafts stay, and the posted string is not read.
        DataSupport.deleteAll(AutoSave.class, "releasetype = ?", typeRelease + "");

    }

    /**
     * Returns the planned file path at once, before any bytes are downloaded; callers learn that
     * the file is complete only through the message sent to mHandler.
     */
    public String imageLoadingThread(final String url) {
        final  String[] localPath = {null};
        // mkdir creates only the last folder level, so this works only when the external storage
        // root already exists.
        final String filePath= Environment.getExternalStorageDirectory()+"/luzhouAppCache/";
        File file=new File(filePath);
        if (!file.exists()){
            file.mkdir();
        }
        // Names the file by the current time in milliseconds with a .jpg suffix, for example
        // 1700000000000.jpg.
        final File cacheFile=new File(file,System.currentTimeMillis()+".jpg");
        localPath[0] =cacheFile.getAbsolutePath();

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url1=new URL(url);
                    HttpURLConnection connection= (HttpURLConnection) url1.openConnection();
                    connection.setRequestMethod("GET");
                    connection.setReadTimeout(5000);
                    connection.setDoInput(true);
                    LogUtils.e("localPath[0]" + localPath[0]);
                    // Opening the output stream creates the file, so a later failure in
                    // getInputStream leaves an empty file at the returned path.
                    FileOutputStream fileOutputStream=new FileOutputStream(cacheFile);
                    InputStream inputStream=connection.getInputStream();
                    int len;
                    byte[] bytes=new byte[2048];
                    // Copies in 2048-byte chunks until read returns -1 at the end of the stream.
                    while ((len=inputStream.read(bytes))!=-1){
                        fileOutputStream.write(bytes,0,len);
                    }

                    inputStream.close();
                    fileOutputStream.close();

                    // what=1 carries the absolute path in obj; mHandler must have been assigned by
                    // then, or the send throws on this worker thread.
                    Message message=Message.obtain();
                    message.obj=cacheFile.getAbsolutePath();
                    message.what=1;
                    mHandler.sendMessage(message);

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        return localPath[0];
    }

    /**
     * 根据url下载图片到本地，返回本地文件路径
     * @param url
     * @return
     */
    public String imageLoading(final String url) {
        // Runs the download on the calling thread, so it must not be called on the main thread,
        // where Android refuses network I/O; it returns null if the URL is malformed or any I/O
        // fails.
        String localPath=null;
        try {
            URL url1=new URL(url);
            HttpURLConnection connection= (HttpURLConnection) url1.openConnection();
            connection.setRequestMethod("GET");
            connection.setReadTimeout(5000);
            connection.setDoInput(true);
            // Uses a different folder from imageLoadingThread, and mkdir likewise creates only one
            // level.
            String filePath=Environment.getExternalStorageDirectory()+"/luzhoudowonnetimg/";
            File file=new File(filePath);
            if (!file.exists()){
                file.mkdir();
            }
            // The file name is only the millisecond timestamp, with no extension.
            File cacheFile=new File(file,System.currentTimeMillis()+"");
            FileOutputStream fileOutputStream=new FileOutputStream(cacheFile);
            InputStream inputStream;
                inputStream = connection.getInputStream();
            byte[]bytes=new byte[2048];
            int len;
            while ((len=inputStream.read(bytes))!=-1){
                fileOutputStream.write(bytes,0,len);
            }
            // The path is set only after the whole body has been copied, so a partial download
            // never returns a path.
            localPath =cacheFile.getAbsolutePath();
            inputStream.close();
            fileOutputStream.close();
            return localPath;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return localPath;
    }



}
