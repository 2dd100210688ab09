/*
 * Lets the user pick one image as their profile background, compresses and Base64-encodes it off
 * the main thread, and submits it with the rest of the profile through the presenter. initData
 * copies the current profile values from UserInfoHelper and asks the presenter to load
 * backgrounds. bindAdapter installs a header whose tap opens an image picker for a single image.
 * onActivityResult hands the picked list to updateBackground, which records the local path, runs
 * pictureBackgroundObservable, keeps the resulting JSON in mBackground and then calls submitInfo.
 * showLoading writes the path into an InitUser, saves it and leaves the screen.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.filepicker.activity.ImagePickActivityPicker;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.model.entity.ReleasePicture;
import com.calbevex.luzhouapp.mvp.presenter3.DetailPresenter;
import com.calbevex.luzhouapp.mvp.ui.adapter.BackgroundAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MyBackgroundFragment
    extends SetContainerFragment
{
    /**
     * These profile values are copied in initData and sent back unchanged, together with the new
     * background, in submitInfo.
     */
    private String mSex;
    private String mNickName;
    private String mIntroduction;
    /**
     * Local path of the picked image; set in updateBackground before encoding starts, and written
     * to the user record in showLoading.
     */
    private String mBackgroundPath;
    private SharedPreferences sharedPreferences;
    private ArrayList<ImageFile> mImages = new ArrayList(3);
    /**
     * JSON of the encoded picture once onNext delivers it; it stays "-1" until then, and
     * submitInfo sends whatever it holds.
     */
    private String mBackground = "-1";
    private View itemView;
    private ImageView ivHeadView;
    private String mAli;
    private String mWechat;
    private String mPhoneNumber;
    /**
     * Created fresh in initData; only its background is set before updateAll.
     */
    private InitUser user;

    /**
     * Read from the "background" argument; it is -1 when the no-argument factory was used.
     */
    private int type;
    /**
     * Picker result kept from the last successful onActivityResult.
     */
    private ArrayList<ImageFile> intentList;

    /**
     * Sets an empty arguments bundle, so initData reads the default type of -1.
     */
    public static  MyBackgroundFragment newInstance()
    {
        Bundle bundle = new Bundle();
        MyBackgroundFragment backgroundFragment = new MyBackgroundFragment();
        backgroundFragment.setArguments(bundle);
        return backgroundFragment;
    }
    public static MyBackgroundFragment newInstance(int type)
    {
        Bundle bundle = new Bundle();
        bundle.putInt("background",type);
        MyBackgroundFragment backgroundFragment = new MyBackgroundFragment();
        backgroundFragment.setArguments(bundle);
        return backgroundFragment;
    }

    /**
     * Sets only the background path on the InitUser from initData, calls updateAll on it, and then
     * goes back through the activity.
     */
    @Override
    public void showLoading()
    {
        LogUtils.e("修改背景保存");
        user.setBackground(mBackgroundPath);
        user.updateAll();
        getActivity().onBackPressed();
    }

    @Override
    protected void initData()
    {
        super.initData();
        // getArguments is non-null for both factories because each sets a Bundle; -1 is the
        // default when the key is absent.
        type = getArguments().getInt("background", -1);
        user = new InitUser();
        mNickName = UserInfoHelper.getName();
        mIntroduction = UserInfoHelper.getSignature();
        mSex = UserInfoHelper.getGender();
        mAli = UserInfoHelper.getAli();
        mWechat = UserInfoHelper.getWeChat();
        mPhoneNumber = UserInfoHelper.getPhoneNumber();
        sharedPreferences = getActivity().getSharedPreferences("sp_background", Activity.MODE_PRIVATE);
        setTitle("设置背景");
        mPresenter.loadBackgrounds();
    }

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.msv_layout)
    MultiStateView multiStateView;

    /**
     * Inflates the header against the RecyclerView's parent without attaching it, so
     * getLayoutParams below returns params built for that parent.
     */
    private View getHeaderView(int position)
    {
        itemView = getActivity().getLayoutInflater().inflate(R.layout.layout_item_background_header, (ViewGroup) mRecyclerView.getParent(), false);
        ivHeadView = itemView.findViewById(R.id.iv_cover);

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams layoutParams = ivHeadView.getLayoutParams();
        // The height is 9/16 of the screen width, a 16:9 cover. For example, a 1080 px wide screen
        // gives 9 * 1080 / 16 = 607 px after integer division.
        layoutParams.height = 9 * width / 16;
        LogUtils.e("width params : " + width);
        LogUtils.e("height params : " + layoutParams.height);
        ivHeadView.setLayoutParams(layoutParams);

        itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Asks the picker for at most one image, with the camera allowed and a 4:3 ratio
                // extra. Request code 1 is the code onActivityResult matches.
                Intent imageIntent = new Intent(getActivity(), ImagePickActivityPicker.class);
                imageIntent.putExtra("IsNeedCamera", true);
                imageIntent.putExtra("MaxNumber", 1);
                imageIntent.putExtra("with_aspect_ratio", new int[]{4, 3});
                startActivityForResult(imageIntent, 1);
            }
        });

        return itemView;
    }

    @Override
    public void bindAdapter(BackgroundAdapter adapter)
    {
        //设置头部布局
        adapter.addHeaderView(getHeaderView(0));
        adapter.disableLoadMoreIfNotFullPage();
        //设置加载更多
        adapter.setLoadMoreView(new SimpleLoadMore());
        mRecyclerView.setAdapter(adapter);
        // 指定布局管理器
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        mRecyclerView.setLayoutManager(manager);

        //设置item分割线
        SpacedDividerDecoration decoration = new SpacedDividerDecoration(getContext(), 1, R.drawable.find_divider_shape);
        mRecyclerView.addItemDecoration(decoration);
        //设置滚动监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    /**
     * Turns the picked files into one JSON string. Each existing file is compressed with Luban;
     * missing files or failed compressions map to null. The files that were read are
     * Base64-encoded into ReleasePicture objects collected in pictures. last waits for the stream
     * to end before the first collected picture is serialised with Gson. With an empty input list,
     * last signals an error instead of a value.
     */
    @NonNull
    private Observable<String> pictureBackgroundObservable(ArrayList<ImageFile> imageFiles)
    {
        // Shared by the functions below; only files that were actually read are added, so index 0
        // is the first image that encoded.
        List<ReleasePicture> pictures = new ArrayList<>();
        return Observable.from(imageFiles)
                .map(new Func1<ImageFile, File>()
                {
                    @Override
                    public File call(ImageFile item)
                    {
                        File file = new File(item.getPath());
                        if (file.exists())
                        {
                            try
                            {
                                // The inner call compresses the original file and the outer call
                                // compresses that result again. Both run on the io scheduler
                                // chosen in updateBackground.
                                File list2 = top.zibin.luban.Luban.with(mActivity)
                                        .load(top.zibin.luban.Luban.with(getContext()).load(file)
                                                .get()).get();
                                return list2;
                            } catch (IOException e)
                            {
                                // The failure is printed and falls through to null, which the next
                                // step treats as no picture.
                                e.printStackTrace();
                            }
                        }

                        return null;

                    }
                })
                .map(new Func1<File, ReleasePicture>()
                {
                    @Override
                    public ReleasePicture call(File file)
                    {
                        // A ReleasePicture is returned even for a null file, so the stream keeps
                        // one element per input; only filled ones go into pictures.
                        ReleasePicture costType = new ReleasePicture();
                        if (file != null)
                        {
                            costType.base64Picture = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file));
                            pictures.add(costType);
                        }
                        return costType;
                    }
                })
                .last()
                .map(new Func1<ReleasePicture, String>()
                {
                    @Override
                    public String call(ReleasePicture releasePicture)
                    {
                        // Ignores the emitted item and serialises pictures.get(0); since the
                        // picker allows one image, that is the picked one.
                        String      list    = new Gson().toJson(pictures.get(0));
                        return list;
                    }
                });
    }

    public void updateBackground(ArrayList<ImageFile> backgroundList)
    {
        // The path is taken from the first entry before encoding, so mBackgroundPath is set even
        // if encoding later fails.
        mBackgroundPath = backgroundList.get(0).getPath();
        // The work runs on the io scheduler and the callbacks run on the main thread, so
        // mBackground is written and submitInfo is called on the UI thread.
        pictureBackgroundObservable(backgroundList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>()
                {
                    // Runs after onNext, so mBackground already holds the JSON when submitInfo
                    // sends it with the unchanged profile fields; null fills the first and last
                    // arguments.
                    @Override
                    public void onCompleted()
                    {
                        ((DetailPresenter) mPresenter).submitInfo(null, mNickName, mBackground, mSex,
                                mIntroduction, mAli, mWechat, mPhoneNumber, null);
                    }

                    // An error ends the stream without onCompleted, so nothing is submitted and
                    // mBackground keeps its earlier value.
                    @Override
                    public void onError(Throwable e)
                    {
                    }

                    @Override
                    public void onNext(String s)
                    {
                        addBackground(s);
                    }

                    public void addBackground(String s)
                    {
                        LogUtils.e("addBackground  s ："+s);
                        mBackground = s;

                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the picker's request code 1 is handled here; results for other codes reach only the
        // superclass.
        if (requestCode == 1)
        {
            LogUtils.e("onActivityResult");
            if (resultCode == Activity.RESULT_OK)
            {
                // The picker returns the chosen files under the ResultPickImage key.
                intentList = data.getParcelableArrayListExtra("ResultPickImage");
                updateBackground(intentList);
            }
        }
    }

    @Override
    protected int initContentView()
    {
        return R.layout.layout_background;
    }
}
