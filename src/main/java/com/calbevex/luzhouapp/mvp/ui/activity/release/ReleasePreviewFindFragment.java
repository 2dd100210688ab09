/*
 * Renders a read-only preview of a post before it is sent, built only from the fragment arguments.
 * The six-argument newInstanceRelease packs the content blocks, header images, optional shop
 * pictures, title, address and type into a Bundle. The four-argument form passes null for the
 * address and the pictures. initData unpacks them and fills the title, the author or shop line,
 * the address, the cover and the rich text. One button backs out to the editor, and the other only
 * posts a "Release" event.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.ReleaseContent;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.richTextEdit.RichTextView;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

/**
 * 发布预览 of a find post (type 4) or a shop (type 5, with its address and shop picture): the
 * cover is the first header image, then the title, the author or shop, and the content. "发布"
 * posts "Release" for the edit screen, which sends the post.
 */
public class ReleasePreviewFindFragment extends ReleaseFragment {

    /**
     * These fields hold the argument values and are set only in initData.
     */
    private ArrayList<ReleaseContent> mContents;
    private ArrayList<ImageFile> mImages;
    private ArrayList<ImageFile> mAvatars;
    private String mTitle;
    private String mAddress;

    public static ReleasePreviewFindFragment newInstanceRelease(ArrayList<ReleaseContent> contents, String title, ArrayList<ImageFile> images, int type) {
        // With no address and no shop pictures, the preview shows the current user as the author
        // and hides the address line.
        return newInstanceRelease(contents, title, null, images, null, type);
    }

    public static ReleasePreviewFindFragment newInstanceRelease(ArrayList<ReleaseContent> contents, String title, String address,
                                                                ArrayList<ImageFile> images, ArrayList<ImageFile> avatars, int type) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("extra_content", contents);
        args.putParcelableArrayList("imagehead", images);
        args.putParcelableArrayList("extra_avatar", avatars);
        args.putString("extra_title", title);
        args.putString("extra_address", address);
        args.putInt("release_type", type);
        ReleasePreviewFindFragment fragment = new ReleasePreviewFindFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_release_find_preview;
    }

    @Override
    protected void initData() {
        super.initData();
        mContents = getArguments().getParcelableArrayList("extra_content");
        mImages = getArguments().getParcelableArrayList("imagehead");
        mAvatars = getArguments().getParcelableArrayList("extra_avatar");
        mTitle = getArguments().getString("extra_title");
        mAddress = getArguments().getString("extra_address");
        // Views are looked up on getView(), so initData must run after the layout is inflated.
        View view = getView();
        ((TextView) view.findViewById(R.id.tv_title)).setText(mTitle);
        TextView tvName = view.findViewById(R.id.tv_name);
        ImageView ivHead = view.findViewById(R.id.iv_headimage);
        TextView tvAddress = view.findViewById(R.id.tv_address);
        // Only the first avatar is used, and an empty list is treated the same as null.
        if (mAvatars != null && !mAvatars.isEmpty()) {
            // A shop shows its own picture and address instead of the author.
            Glide.with(getActivity()).load(mAvatars.get(0).getPath()).into(ivHead);
            tvName.setText(mTitle);
        } else {
            GlideUtils.loadPortrait(getActivity(), UserInfoHelper.getIcon(), ivHead);
            tvName.setText("" + UserInfoHelper.getName());
        }
        // A null or empty address hides the line, and setText runs in either case.
        tvAddress.setVisibility(TextUtils.isEmpty(mAddress) ? View.GONE : View.VISIBLE);
        tvAddress.setText(mAddress);
        // Only the first header image becomes the cover. With none, the cover view keeps whatever
        // the layout gives it.
        if (mImages != null && !mImages.isEmpty()) {
            Glide.with(getActivity()).load(mImages.get(0).getPath()).into((ImageView) view.findViewById(R.id.iv_cover));
        }
        RichTextView richText = view.findViewById(R.id.rich_text);
        // Clearing first stops blocks from piling up if initData runs again on the same view.
        richText.clearAllLayout();
        if (mContents != null) {
            for (ReleaseContent item : mContents) {
                // A block shows as text when its text is non-blank, otherwise as an image when it
                // has a path, and is skipped when it has neither. A block with both shows only its
                // text. For example, blocks [" ", image a.jpg, "Hi"] render as a.jpg, then Hi.
                if (item.inputStr != null && !TextUtils.isEmpty(item.inputStr.trim())) {
                    // Inserting at getLastIndex keeps the blocks in list order.
                    richText.addTextViewAtIndex(richText.getLastIndex(), item.inputStr);
                } else if (!TextUtils.isEmpty(item.imagePath)) {
                    richText.addImageViewAtIndex(richText.getLastIndex(), item.imagePath);
                }
            }
        }
        view.findViewById(R.id.iv_return_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        view.findViewById(R.id.tv_release).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty string is only a payload, and subscribers match on the tag.
                EventBus.getDefault().post("", "Release");
            }
        });
    }
}
