/*
 * Gathers the pieces of a commodity post and submits them through ReleasePresenter. The cover
 * image comes back from an external picker through onActivityResult, the content blocks and the
 * basic fields such as title, price and phone come back from other fragments through
 * onFragmentResult, and a non-empty pick or a successful fragment result re-checks whether preview
 * can be enabled. On release the images are compressed and base64 encoded on an IO thread, both
 * lists are serialized to JSON, zipped into one string and split again before the presenter call,
 * with the draft flag left by the last event.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release.release;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.filepicker.activity.ImagePickActivityPicker;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.ReleaseContent;
import com.calbevex.luzhouapp.mvp.model.entity.ReleasePicture;
import com.calbevex.luzhouapp.mvp.presenter.ReleasePresenter;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseBasicMsgFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseEditArticleContentFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleasePreviewCommodityFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

/**
 * @ Description: 发现 - 秘密 - 好货发布
 * @ Class: ReleaseCommodityFragment
 */

public class ReleaseCommodityFragment extends ReleaseFragment {


	@BindView(R.id.tv_preview)
	TextView     mPreviewView;
	@BindView(R.id.tv_release)
	TextView     mReleaseView;
	@BindView(R.id.iv_cover)
	ImageView    mCoverView;
	@BindView(R.id.tv_content)
	TextView     mContentView;
	@BindView(R.id.tv_message)
	TextView     mMessageView;
	/**
	 * Basic-info values, null until request code 4 returns and passed back into that fragment when
	 * it is reopened.
	 */
	private String                mTitle;
	private String                mPrice;
	private String                mUnit;
	private String                mNumber;
	private String                mFreight;
	private String                mPhone;
	/**
	 * 0 for a direct release, 1 for a draft; only the two event handlers set it, so a tap on the
	 * release view reuses the last value, 0 at first.
	 */
	private int                   draft;
	private ArrayList<ReleaseContent> mContents = new ArrayList<>();
	/**
	 * Replaced by the picker result; capacity 1 matches the picker's MaxNumber.
	 */
	private ArrayList<ImageFile>      mImages   = new ArrayList<>(1);

	public static ReleaseCommodityFragment newInstance() {
		Bundle args = new Bundle();
		ReleaseCommodityFragment fragment = new ReleaseCommodityFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int initContentView() {
		return R.layout.fragment_release_commodity;
	}

	@Override
	protected void initData() {
		super.initData();
		setTitle("发布到好货");
	}

	@Subscriber(tag = "Release")
	public void ReleaseSecret(String Tag) {
		LogUtils.e("发现秘密直接发布");

		draft = 0;

		onRelease();
	}


	@Subscriber(tag = "ReleaseDraft")
	public void ReleaseSecretDraft(String Tag) {
		LogUtils.e("发现秘密发布草稿");

		draft = 1;

		onRelease();
	}

	@Subscriber(tag = "onBackPressed")
	public void getBack(String Tag) {
		getActivity().onBackPressed();
	}


	@OnClick(R.id.basic_msg_layout)
	public void onBasicMsg(View view) {
		// Pre-fills the basic-info fragment with the current values; its result returns under
		// request code 4.
		startForResult(new ReleaseBasicMsgFragment.Arguments(3)
				.setTitle2(mTitle)
				.setPrice(mPrice)
				.setUnit(mUnit)
				.setNumber(mNumber)
				.setFreight(mFreight)
				.setPhone(mPhone)
				.toFragment(), 4);
	}

	@OnClick(R.id.edit_content_layout)
	public void onEditContent(View view) {
		startForResult(ReleaseEditArticleContentFragment.newInstance(mContents), 3);
	}

	@OnClick(R.id.tv_preview)
	public void onPreview(View view) {
		// Double.valueOf needs mPrice to hold a number; checkArguments only checks that it is
		// non-empty before enabling this view.
		double price = Double.valueOf(mPrice);
		start(ReleasePreviewCommodityFragment.newInstanceRelease(mContents, mTitle, mImages, price, mUnit, mFreight, mNumber, 6));
	}

	@OnClick(R.id.tv_release)
	public void onRelease() {
		// Both serialized parts are joined with "#" and split again at the last "#" in submit, so
		// the content JSON may contain "#" but the picture JSON must not.
		Observable.zip(contentObservable(), pictureObservable(), new Func2<String, String, String>() {
			@Override
			public String call(String s, String url) {
				// Both sources end in lastOrDefault and emit one string each, so zip emits a
				// single body.
				return joinContentAndPicture(s, url);
			}

			public String joinContentAndPicture(String content, String url) {
				return content + "#" + url;
			}
		})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
						// Runs on the thread that calls subscribe, before subscribeOn moves the
						// work to the IO scheduler.
						showLoading();
					}
				})
				.subscribe(new Action1<String>() {
					@Override
					public void call(String str) {
						submit(str);
					}

					public void submit(String body) {

						// With no pictures the body ends in "#[]", so urlStr is "[]" and contents
						// is everything before that last "#".
						String contents = body.substring(0, body.lastIndexOf("#"));
						String urlStr = body.substring(body.lastIndexOf("#") + 1);

						((ReleasePresenter) mPresenter).releaseSpecialWithCover(draft, "", urlStr, mTitle, mNumber, mFreight, mPrice, mUnit, mPhone, contents);
					}
				});
	}

	@NonNull
	private Observable<String> pictureObservable() {
		// Filled by the map steps and serialized whole at the end, so the element that reaches the
		// last map is ignored.
		final List<ReleasePicture> pictures = new ArrayList<>();
		return Observable.from(mImages)
				.map(new Func1<ImageFile, File>() {
					@Override
					public File call(ImageFile imageFile) {
						return compressImage(imageFile);
					}

					public File compressImage(ImageFile imageFile) {
						File file = new File(imageFile.getPath());
						if (file.exists()) {
							try {
								// The file is compressed twice: the output of the inner Luban call
								// is loaded into a second one. A missing file or an IOException
								// gives null.
								return Luban.with(mActivity).load(Luban.with(getContext()).load(file).get()).get();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
						return null;
					}
				})
				.map(new Func1<File, ReleasePicture>() {
					@Override
					public ReleasePicture call(File file) {
						return toReleasePicture(file);
					}

					public ReleasePicture toReleasePicture(File file) {
						ReleasePicture picture = new ReleasePicture();
						// A null file yields an empty picture that flows on but is not added to
						// the list.
						if (file != null) {
							picture.base64Picture = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file));
							pictures.add(picture);
						}
						return picture;
					}
				})
				.lastOrDefault(null)
				.map(new Func1<ReleasePicture, String>() {
					@Override
					public String call(ReleasePicture releasePicture) {
						return serialize(releasePicture);
					}

					// lastOrDefault(null) waits for all images and emits once even when mImages is
					// empty, in which case this serializes "[]".
					public String serialize(ReleasePicture picture) {
						Gson gson = new Gson();
						String img = gson.toJson(pictures);
						return img;
					}
				});
	}

	@NonNull
	private Observable<String> contentObservable() {
		final List<ReleaseContent> contents = new ArrayList<>();
		return Observable.from(mContents)
				.map(new Func1<ReleaseContent, ReleaseContent>() {
					@Override
					public ReleaseContent call(ReleaseContent content) {
						return processContent(content);
					}

					public ReleaseContent processContent(ReleaseContent content) {
						// Image blocks are compressed twice and their base64 stored on the same
						// object held in mContents; a block whose file is missing or fails to
						// compress is left out of the output.
						if (!TextUtils.isEmpty(content.imagePath)) {
							try {
								File file = new File(content.imagePath);
								if (file.exists()) {
									file = Luban.with(mActivity).load(Luban.with(mActivity).load(file).get()).get();
									if (file.exists()) {
										content.bitmap = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file));
										contents.add(content);
									}
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} else {
							// Text blocks are kept only if not blank after trimming.
							if (!TextUtils.isEmpty(content.inputStr.trim())) {
								contents.add(content);
							}
						}
						return content;
					}
				})
				.lastOrDefault(null)
				.map(new Func1<ReleaseContent, String>() {
					@Override
					public String call(ReleaseContent content) {
						return serialize(content);
					}

					public String serialize(ReleaseContent content) {
						Gson gson = new Gson();
						String str = gson.toJson(contents);
						return str;
					}
				});
	}

	@OnClick(R.id.image_picker_layout)
	public void onPicker(View view) {
		// Opens the picker with the camera allowed, at most one image and a 16:9 ratio; the result
		// returns under request code 1.
		Intent intent = new Intent(getContext(), ImagePickActivityPicker.class);
		intent.putExtra("IsNeedCamera", true);
		intent.putExtra("MaxNumber", 1);
		intent.putExtra("with_aspect_ratio", new int[] {16, 9});
		startActivityForResult(intent, 1);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// -1 is Activity.RESULT_OK, so a cancelled pick leaves mImages as it was.
		if (requestCode == 1 && resultCode == -1) {
			mImages = data.getParcelableArrayListExtra("ResultPickImage");
			if (!mImages.isEmpty()) {
				// Only the first image is shown, loaded as a bitmap into the cover view.
				Glide.with(mActivity).load(mImages.get(0).getPath()).asBitmap().into(mCoverView);
				checkArguments();
			} else {
				mCoverView.setImageResource(0);
			}
		}
	}

	@Override
	public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
		super.onFragmentResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 3 : {
				if (resultCode == -1) {
					// The label changes only for a non-empty list and is not reset when the list
					// comes back empty.
					mContents = data.getParcelableArrayList("extra_content");
					if (!mContents.isEmpty()) {
						mContentView.setText(getResources().getString(R.string.content_edit));
					}
					checkArguments();
				}
				break;
			}
			case 4 : {
				if (resultCode == -1) {
					mTitle  = data.getString("extra_title");
					mPrice  = data.getString("extra_price");
					mUnit   = data.getString("extra_unit");
					mNumber = data.getString("extra_number");
					mFreight= data.getString("extra_freight");
					mPhone  = data.getString("extra_phone");
					mMessageView.setText("信息已填写，点击修改");
					checkArguments();
				}
				break;
			}
		}
	}

	/**
	 * Enables preview only with an image, at least one content block, a title and a price; e.g. an
	 * image and blocks but a null mPrice leave it disabled. The release view is not touched.
	 */
	private void checkArguments() {
		LogUtils.e(mTitle+"  "+mPrice+"  "+mPhone+"  ");
		if (mImages == null || mImages.isEmpty()) {
			mPreviewView.setEnabled(false);
			return;
		}
		LogUtils.e(mImages+"10086");
		if (mContents == null || mContents.isEmpty()) {
			mPreviewView.setEnabled(false);
			return;
		}

		if (!TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(mPrice)) {
			mPreviewView.setEnabled(true);
			return;
		}
		mPreviewView.setEnabled(false);
	}

}
