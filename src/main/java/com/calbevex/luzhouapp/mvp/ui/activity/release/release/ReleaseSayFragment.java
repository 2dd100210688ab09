/*
 * Fragment screen for composing a post of up to nine pictures plus text. It keeps a single local
 * draft in LitePal tables and submits through ReleasePresenter. initData restores the draft text
 * and picture paths and wires up the grid adapter and the text listeners. Picking pictures,
 * deleting them and typing all call saveShuoshuo, which replaces the whole draft each time.
 * onRelease compresses and Base64-encodes the picked images on an IO thread, serializes the kept
 * entries to JSON and passes it with the cleaned text to the presenter; releaseSuccess then clears
 * the draft and closes the screen.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release.release;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.presenter.ReleasePresenter;
import com.calbevex.luzhouapp.mvp.model.entity.ReleaseShuoshuoContent;
import com.calbevex.luzhouapp.mvp.model.entity.local.ShuoshuoPicture;
import com.calbevex.luzhouapp.mvp.model.entity.local.ShuoshuoSave;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.ColumnsDataSupport;
import com.calbevex.luzhouapp.mvp.ui.activity.ImagePathProvider;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseContainerHomeActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.ImageDetailsActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.ReleaseImageAdapter;
import com.calbevex.luzhouapp.mvp.ui.holder.ReleaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.DividerDecoration;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

/**
 * 随拍
 */
public class ReleaseSayFragment extends ReleaseFragment implements TextWatcher, ReleaseImageHolder.ImageActionListener {

    /**
     * Grid adapter built around mImages with a limit of nine; checkArguments and saveShuoshuo read
     * its state, so it must exist before either runs.
     */
    private ReleaseImageAdapter mAdapter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.et_content)
    EditText mContentView;

    @BindView(R.id.tv_release)
    TextView mReleaseView;

    @BindView(R.id.iv_hint)
    ImageView mHintView;

    @BindView(R.id.fl_picture)
    FrameLayout flpicture;

    @BindView(R.id.tv_saysay_send)
    TextView sendTextView;

    /**
     * Picked pictures in display order; the adapter shares this list, and onRelease, onClick and
     * onDelClick all work from it.
     */
    private ArrayList<ImageFile> mImages = new ArrayList<>(9);

    /**
     * Host activity, cast in initData; the cast throws if the fragment is hosted by any other
     * activity type.
     */
    private ReleaseContainerHomeActivity mActivity;
    /**
     * Latest editor text pushed by the RxTextView subscription; sendShuoshuo falls back to an
     * empty string while it is still null.
     */
    private String mContent;

    public static ReleaseSayFragment newInstance() {
        Bundle args = new Bundle();
        ReleaseSayFragment fragment = new ReleaseSayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_release_say;
    }

    @Override
    protected void initData() {
        super.initData();
        setSwipeBackEnable(false);
        LogUtils.e("随拍");
        //获取栏目的名称
        List<ColumnsDataSupport> columnsDataSupports = DataSupport.findAll(ColumnsDataSupport.class);
        for(int i = 0; i <columnsDataSupports.size(); i++){
            if("30".equals(columnsDataSupports.get(i).getItem_id())){
                setTitle(columnsDataSupports.get(i).getName() + "");
            }
        }
        // Must be assigned before initRecycler, which passes mActivity to the layout manager and
        // divider.
        mActivity = (ReleaseContainerHomeActivity) getActivity();
        mActivity.setIsReturnDialogShow(true);

        sendTextView.setVisibility(View.VISIBLE);

        // Starts disabled; the checkArguments call at the end of initData recomputes it from the
        // restored pictures.
        sendTextView.setEnabled(false);
        initRecycler();
        Display display = ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // The hint is shifted to a third of the screen width plus 30 px, e.g. 1080 px wide gives a
        // left padding of 390 px.
        int screenWidth = display.getWidth();
        //调整提示图标的位置
        mHintView.setPadding(screenWidth / 3 + 30, 0, 0, 0);
        //使用rxbinding监听文字的输入
        RxTextView.textChanges(mContentView).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                onContentChanged(charSequence);
            }

            public void onContentChanged(CharSequence text) {
                mContent = text.toString();
                checkArguments();
            }
        });

        // On down and move the parent is told not to intercept, so scrolling inside the editor is
        // not taken over by an outer scroll container; up or cancel hands control back. Returning
        // false lets the EditText still handle the event.
        mContentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        mContentView.getParent().requestDisallowInterceptTouchEvent(true);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        mContentView.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });
        mReleaseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Only the first draft row is read; saveShuoshuo keeps at most one.
        ShuoshuoSave shuoshuoSave = DataSupport.findFirst(ShuoshuoSave.class);
        ArrayList<ImageFile> imageAlbum = new ArrayList<>();
        if(shuoshuoSave != null){
            mContentView.setText(shuoshuoSave.getTitle() + "");
        }

        // Every stored picture row becomes an ImageFile holding only its saved path.
        List<ShuoshuoPicture> shuoshuoPicturesList = DataSupport.findAll(ShuoshuoPicture.class);

        if(shuoshuoPicturesList != null){
            LogUtils.e("!=null");
            if(shuoshuoPicturesList.size() > 0){

                LogUtils.e("size()>0)");
                for(int i = 0; i < shuoshuoPicturesList.size(); i++){
                    ImageFile imageFile = new ImageFile();
                    imageFile.setPath(shuoshuoPicturesList.get(i).getPictureUrl());
                    imageAlbum.add(imageFile);
                }
                mAdapter.addImages(imageAlbum);
                mAdapter.notifyDataSetChanged();
            }
        }else {
            LogUtils.e("==null");
        }



        // Registered after the draft text is restored, so setText above does not run checkSave and
        // rewrite the draft on load.
        mContentView.addTextChangedListener(this);
        checkArguments();
    }

    private void initRecycler() {
        // Three columns, so nine pictures fill three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        DividerDecoration decoration = new DividerDecoration(
                mActivity, R.drawable.release_image_divider_shape);
        mRecyclerView.addItemDecoration(decoration);
        // The 9 passed here matches the picker limit computed in onAddClick.
        mAdapter = new ReleaseImageAdapter(getContext(), mImages, 9);
        mAdapter.setListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onAddClick() {
        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        int maxSize = 0;
        if (!mImages.isEmpty()) {
            // Remaining slots out of nine, e.g. 3 picked leaves 6 for the picker; the else branch
            // is the same sum with no pictures yet.
            maxSize = 9 - mImages.size();
        } else {
            maxSize = 9;
        }

        com.huantansheng.easyphotos.EasyPhotos.createAlbum(this, true, ImagePathProvider.getInstance())
                .setFileProviderAuthority("com.calbevex.luzhouapp.fileProvider")
                .setCount(maxSize)
                .setOriginalMenu(true, true, null)
                .start(1);


    }

    @Override
    public void onDelClick(ImageFile bean, int position) {
        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        if (mImages.contains(bean)) {
            int index = mImages.indexOf(bean);
            // The index is read before removal so the removal notice points at the right cell; the
            // full refresh after removal then redraws the rest of the grid.
            mAdapter.notifyItemRemoved(index);
            mImages.remove(bean);
            mAdapter.notifyDataSetChanged();
            checkArguments();
            // Rewrites the draft so the deleted picture does not come back on the next launch.
            saveShuoshuo();
        }
    }

    @Override
    public void onClick(int page) {
        LogUtils.e("onClick是第几个 ： " +page);
        // Sends every picked path, and page as the index to open first, to the image viewer under
        // the keys "detailpicture" and "page".
        ArrayList<String> picturPaths = new ArrayList<>();
        for(int i = 0; i < mImages.size(); i++){
            picturPaths.add(mImages.get(i).getPath());
        }
        Bundle bundle = new Bundle();
        Intent intent = new Intent(getActivity(), ImageDetailsActivity.class);

        bundle.putStringArrayList("detailpicture",picturPaths);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("page", page);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @OnClick({R.id.btn_action_three,R.id.tv_saysay_send})
    public void onRelease(View view) {


        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
            return;
        }

        // Every entry here is built from a picked picture, so only the image branch below applies
        // to them.
        List<ReleaseShuoshuoContent> contents = buildEditData();
        List<ReleaseShuoshuoContent> results = new ArrayList<>();
        // The map step fills the shared results list as a side effect. It keeps an entry only when
        // its file exists and compresses; a missing file or an IOException drops it. E.g. three
        // pictures with one deleted from storage send two.
        Observable.from(contents)
                .map(new Func1<ReleaseShuoshuoContent, ReleaseShuoshuoContent>() {
                    @Override
                    public ReleaseShuoshuoContent call(ReleaseShuoshuoContent content) {
                        if (!TextUtils.isEmpty(content.imagePath)) {
                            try {
                                File file = new File(content.imagePath);
                                if (file.exists()) {
                                    // 压缩两次
                                    File file1 = Luban.with(mActivity)
                                            .load(Luban.with(mActivity)
                                                    .load(file)
                                                    .get())
                                            .get();

                                    if (file1.exists()) {
                                        content.base64Picture = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file1));

                                        Bitmap bitmap = BitmapFactory.decodeFile(file1.getPath());
                                        // Width and height are re-read from the compressed file,
                                        // replacing the sizes that buildEditData took from the
                                        // original.
                                        content.height = bitmap.getHeight();
                                        content.width = bitmap.getWidth();
                                        bitmap.recycle();

                                        results.add(content);
                                    }
                                }

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (!TextUtils.isEmpty(content.inputStr.trim())) {
                                results.add(content);
                            }
                        }

                        // Returns the input unchanged; only results carries what is sent.
                        return content;
                    }
                }).last()
                .map(new Func1<ReleaseShuoshuoContent, String>() {
                    @Override
                    public String call(ReleaseShuoshuoContent content) {
                        return toJson(content);
                    }

                    // The argument is not used: the whole results list is serialized.
                    private String toJson(ReleaseShuoshuoContent content) {
                        Gson gson = new Gson();
                        return gson.toJson(results);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                      showLoading();
                    }
                }).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                sendShuoshuo(s);
            }

            private void sendShuoshuo(String s) {
                // Runs of two or more line breaks, including lines that hold only whitespace,
                // collapse to "\r\n\n". E.g. "a\n\n\nb" becomes "a\r\n\nb", while a single "\n" is
                // left alone.
                String str =
                        mContent != null
                                ?Pattern.compile("(\r?\n(\\s*\r?\n)+)")
                                .matcher(mContent)
                            .replaceAll("\r\n\n") : "";
                ((ReleasePresenter) mPresenter).submitWithCode(s,str);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A failure before the upload (an empty list makes last() fail) closes the
                // loading dialog instead of crashing.
                LogUtils.e("release: " + throwable);
                hideLoading();
            }
        });
    }


    /**
     * 删除本地存在的草稿
     */
    @Subscriber(tag = "_shuoshuoDelete")
    public void deleteShuoshuo(String id) {

        // The id argument is ignored, and both draft tables are emptied whole.
        LogUtils.e("删除说说了");
        DataSupport.deleteAll(ShuoshuoSave.class);
        DataSupport.deleteAll(ShuoshuoPicture.class);


    }


    public List<ReleaseShuoshuoContent> buildEditData() {
        List<ReleaseShuoshuoContent> postEditDataList = new ArrayList<>();
        // One entry per picked picture, holding its path and the size of the original file.
        int length = mImages.size();
        for (int index = 0; index < length; index++) {
            ReleaseShuoshuoContent data = new ReleaseShuoshuoContent();

            data.imagePath = mImages.get(index).getPath();

            Bitmap bitmap = BitmapFactory.decodeFile(data.imagePath);

            // A file gone or undecodable since it was picked gives no bitmap; onRelease leaves it out.
            if (bitmap != null) {
                data.height = bitmap.getHeight();
                data.width = bitmap.getWidth();
                bitmap.recycle();
            }
            LogUtils.e("bitmap 之前 :" + data.height +"---" + data.width );

            postEditDataList.add(data);
        }

        return postEditDataList;
    }






    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // The picker returns the chosen photos under this key; only their paths are
                    // copied into new ImageFile objects.
                    ArrayList<Photo> selectedPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    ArrayList<ImageFile> imageAlbum = new ArrayList<>();
                    for(int i = 0; i < selectedPhotos.size(); i++){
                        ImageFile imageFile = new ImageFile();
                        imageFile.setPath(selectedPhotos.get(i).path);
                        imageAlbum.add(imageFile);
                    }
                    mAdapter.addImages(imageAlbum);
                    checkArguments();
                    // Saves at once, so the draft holds the new pictures even if the app stops
                    // before any more typing.
                    saveShuoshuo();
                }
                break;
        }
    }

    /**
     * 存储说说草稿
     */
    private void saveShuoshuo(){
        LogUtils.e("save shuoshuo");
        //只有一个草稿，草稿有一组图

        DataSupport.deleteAll(ShuoshuoSave.class);
        DataSupport.deleteAll(ShuoshuoPicture.class);
        ShuoshuoSave shuoshuoSave = new ShuoshuoSave();

        shuoshuoSave.setTitle(mContentView.getText().toString() + "");


        //存集合
        List<ShuoshuoPicture> shuoshuoPicturesList = new ArrayList<>();
        // The picture list is read from the adapter, not from mImages.
        for (int i = 0; i < mAdapter.getImages().size(); i++){
            ShuoshuoPicture shuoshuoPicture = new ShuoshuoPicture();
            shuoshuoPicture.setPictureUrl(((ImageFile) mAdapter.getImages().get(i)).getPath());

            // Each picture row is saved on its own before being attached to the draft, and the
            // draft itself is saved last.
            shuoshuoPicture.save();
            shuoshuoPicturesList.add(shuoshuoPicture);
        }
        shuoshuoSave.setPicture_text(shuoshuoPicturesList);
        shuoshuoSave.save();


    }

    private void checkArguments() {
        // Send is enabled only when at least one picture is picked; text alone does not enable it.
        if (mImages == null || mImages.isEmpty()) {
            sendTextView.setEnabled(false);
        } else {
            sendTextView.setEnabled(true);
        }
        if(!mAdapter.isEmpty()){
            mHintView.setVisibility(View.GONE);


        }
    }

    @Override
    public void releaseSuccess() {

        // Clears the stored draft, closes this screen, then posts an event tagged "onBackPressed".
        deleteShuoshuo("");
        getActivity().onBackPressed();
        EventBus.getDefault().post("","onBackPressed");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so the host is told again after returning from the picker or the
        // image viewer.
        mActivity.setIsContentMessageDialog(false);
    }



    private boolean isFirst = true;

    //存储文字
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //获取改变前的长度
        oldLength = s.length();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }


    private int oldLength;
    @Override
    public void afterTextChanged(Editable s) {
        //这里是做输入框草稿
        checkSave(s);
    }
    private Thread thread;

    /**
     * 检查是否能保存草稿
     * @param s
     */
    private void checkSave(Editable s) {
        //文字作为草稿保存
        LogUtils.e(oldLength + "" + "---" + s.length());



        // A single change that adds more than ten characters saves the draft, e.g. pasting 12
        // characters after 5 gives 17 − 5 = 12.
        if (s.length() - oldLength >10) {//一次增加超过10个字符时保存
                saveShuoshuo();

        }

        boolean isSave;

        LogUtils.e("余数：" + s.length() % 5);
        //长度除以5余4时保存
        if (s.length() % 5 == 4) {
            isSave = true;
            LogUtils.e(" isSave  true");
        } else {
            isSave = false;
            LogUtils.e(" isSave  false");
        }

        if (isSave) {
            LogUtils.e(" saveLocalEventBus()");
            saveShuoshuo();

        }
    }
}
