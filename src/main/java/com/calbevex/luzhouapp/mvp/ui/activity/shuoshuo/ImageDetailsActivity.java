/*
 * Full-screen image pager that opens on a chosen picture. onCreate checks five intent extras in a
 * fixed order: "detailpicture", a list of URL strings; "commentpicture" and "photo", each an
 * InquireShuoshuoResult; "detail", a ShuoshuoDetailResult; and "myshuoshuo", a MyShuoshuoResult.
 * For each picture in each extra that is present, it inflates one page, loads the image with Glide
 * and appends the page to pageViews. A PagerAdapter then serves those prebuilt views, and the
 * pager opens at the "page" extra.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuoResult;
import com.calbevex.luzhouapp.mvp.model.entity.MyShuoshuoResult;
import com.calbevex.luzhouapp.mvp.model.entity.ShuoshuoDetailResult;
import com.calbevex.luzhouapp.mvp.ui.utils.PinchImageView;

import java.util.ArrayList;

/**
 * 说说大图浏览页面
 */
public class ImageDetailsActivity extends AppCompatActivity {
    //定义ArrayList来存放Viewpager的所有内容
    private ArrayList<View> pageViews;
    //布局实例
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_details);
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //切换动画
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        LayoutInflater inflater = getLayoutInflater();
        pageViews = new ArrayList<View>();
        Intent intent = getIntent();
        // The page index counts across all extras together. For example, two "detailpicture" URLs
        // followed by three "detail" pictures give pages 0 to 4, and page 3 is the second detail
        // picture.
        int page = intent.getIntExtra("page", 0);
        LogUtils.e("page:" + page);
        // Each extra is checked on its own, not as else-if, so several present extras add their
        // pages one after another in this order.
        if (getIntent().getStringArrayListExtra("detailpicture") != null) {


            ArrayList<String> pictureList = getIntent().getStringArrayListExtra("detailpicture");
            LogUtils.e("request detailpicture" + pictureList.size());
            for (int i = 0; i < pictureList.size(); i++) {
                LogUtils.e("request : " + pictureList.get(i).toString());
                // Inflated with no parent; the pager adapter adds each page to the ViewPager
                // later.
                final View page1 = inflater.inflate(R.layout.layout_image_friend_detail, null);
                ImageView image = (ImageView) page1.findViewById(R.id.image_detail);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The activity closes only when DoubleClickUtil.isFastDoubleClick()
                        // returns true; otherwise the tap is ignored.
                        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                            return;
                        }
                        finish();
                        // Setting the fade transition after finish applies it to the closing
                        // animation.
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                });

                // Glide.with(this) ties the load to this activity's lifecycle and fills the
                // ImageView asynchronously.
                Glide.with(this).load(pictureList.get(i).toString()).into(image);
                pageViews.add(page1);
            }

        }
        // "commentpicture" and "photo" both carry an InquireShuoshuoResult and are handled the
        // same way.
        if (getIntent().getSerializableExtra("commentpicture") != null) {
            InquireShuoshuoResult inquireShuoshuoResult = (InquireShuoshuoResult) getIntent().getSerializableExtra("commentpicture");
            LogUtils.e("request");

            for (int i = 0; i < inquireShuoshuoResult.getPicture().size(); i++) {
                final View page1 = inflater.inflate(R.layout.layout_image_friend_detail, null);
                ImageView image = (ImageView) page1.findViewById(R.id.image_detail);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                            return;
                        }
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                });
                // The log call dereferences the URL, so a null picture URL throws here before
                // Glide runs.
                LogUtils.e("request" + inquireShuoshuoResult.getPicture().get(i).getPictureUrl().toString());
                Glide.with(this).load(inquireShuoshuoResult.getPicture().get(i).getPictureUrl()).into(image);
                pageViews.add(page1);
            }

        }


        if (getIntent().getSerializableExtra("photo") != null) {

            InquireShuoshuoResult inquireShuoshuoResult = (InquireShuoshuoResult) getIntent().getSerializableExtra("photo");
            LogUtils.e("request");

            for (int i = 0; i < inquireShuoshuoResult.getPicture().size(); i++) {
                final View page1 = inflater.inflate(R.layout.layout_image_friend_detail, null);
                ImageView image = (ImageView) page1.findViewById(R.id.image_detail);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                            return;
                        }
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                });
                LogUtils.e("request" + inquireShuoshuoResult.getPicture().get(i).getPictureUrl().toString());
                Glide.with(this).load(inquireShuoshuoResult.getPicture().get(i).getPictureUrl()).into(image);

                pageViews.add(page1);
            }

        }

        if (getIntent().getSerializableExtra("detail") != null) {


            ShuoshuoDetailResult detail = (ShuoshuoDetailResult) getIntent().getSerializableExtra("detail");
            LogUtils.e("requestDetail");

            for (int i = 0; i < detail.getPicture().size(); i++) {
                final View page1 = inflater.inflate(R.layout.layout_image_friend_detail, null);
                // Here the same image_detail view is cast to PinchImageView, so the layout's view
                // must be of that type or this cast throws ClassCastException.
                PinchImageView image = (PinchImageView) page1.findViewById(R.id.image_detail);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                            return;
                        }
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                });
                LogUtils.e("request" + detail.getPicture().get(i).getPictureUrl().toString());
                Glide.with(this).load(detail.getPicture().get(i).getPictureUrl()).into(image);
                pageViews.add(page1);
            }

        }


        if (getIntent().getSerializableExtra("myshuoshuo") != null) {
            // The last source; its pages always come after those from any other extra present.
            MyShuoshuoResult result = (MyShuoshuoResult) getIntent().getSerializableExtra("myshuoshuo");
            LogUtils.e("result - -- -result");

            for (int i = 0; i < result.getPicture().size(); i++) {
                final View page1 = inflater.inflate(R.layout.layout_image_friend_detail, null);
                PinchImageView image = (PinchImageView) page1.findViewById(R.id.image_detail);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                            return;
                        }
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                });
                LogUtils.e("request" + result.getPicture().get(i).getPictureUrl().toString());
                Glide.with(this).load(result.getPicture().get(i).getPictureUrl()).into(image);
                pageViews.add(page1);
            }

        }



        // The pages are all built up front, so the adapter does not create views. instantiateItem
        // adds the stored view and returns that view as the page key.
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // If none of the five extras is present, the count is 0 and the pager stays empty.
                return pageViews.size();
            }

            @Override
            public void destroyItem(View container, int position, Object object) {
                ((ViewPager) container).removeView(pageViews.get(position));
            }

            @Override
            public Object instantiateItem(View container, int position) {
                ((ViewPager) container).addView(pageViews.get(position));
                return pageViews.get(position);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The identity check matches because instantiateItem returns the page view itself
                // as its key.
                return view == object;
            }
        };
        viewPager.setAdapter(adapter);
        // ViewPager limits the index to the range of existing pages. For example, with 3 pages, a
        // "page" value of 7 opens the last page.
        viewPager.setCurrentItem(page);

    }
}
