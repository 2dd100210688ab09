/*
 * A scrollable image-and-text editor whose content is a vertical LinearLayout (allLayout) holding
 * EditText fields and image containers, each container being a RelativeLayout with a DataImageView
 * and a close button. Picked image paths are compressed with Luban on an IO thread, then inserted
 * on the main thread next to lastFocusEdit, the field that anchors every insertion, followed by a
 * caption EditText. Backspace at the start of a field joins it into the field above; closing an
 * image removes the image and the field below it. When the removal animation ends, mergeEditText
 * uses disappearingImageIndex, set by the close handler, to join the two fields that became
 * neighbours. Edits, inserts and deletes are announced over EventBus with string tags such as
 * "saveLocalPicture" and "hideDialog", and buildEditData or buildInnerEditData turns the children
 * into ReleaseContent items.
 */
package com.calbevex.luzhouapp.mvp.ui.widget.richTextEdit;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.LruCache;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.ReleaseContent;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

/** 支持一次插入多张图片的图文编辑器 */
public class RichTextPictureNewEditor extends ScrollView implements TextWatcher {

    /**
     * Counter that starts at 1 and rises each time a field or image container is created, so each
     * gets a distinct tag. A close button reuses its container's tag.
     */
    private int viewTagIndex = 1; //为View指定的tag
    private LinearLayout allLayout; //EditText和ImageView的父类LinearLayout
    private LayoutInflater inflater; //布局管理者
    private int editNormalPadding = 0; //EditText左右padding
    /**
     * Written by onImageCloseClick and read later by mergeEditText once the animation ends. After
     * the image and its caption are removed, this index points at the view that followed them, and
     * index - 1 points at the view above the image.
     */
    private int disappearingImageIndex = 0; //点击图片删除按钮时要删除Image的位置

    private LayoutTransition mTransitioner; // 布局变化时的transition动画
    /**
     * Insertion anchor for images. The focus listener, a backspace merge and onImageCloseClick
     * update it; it starts as firstEdit.
     */
    private EditText lastFocusEdit; //最后聚焦的EditText
    /**
     * Decoded bitmaps keyed by image path. The budget is counted in bytes because sizeOf is
     * overridden below.
     */
    private LruCache<String, Bitmap> mMemoryCache;
    /**
     * Top field created without the key or focus listener. Focusing it therefore never updates
     * lastFocusEdit, and backspace in it never triggers a merge. Its hint is switched in
     * onImageCloseClick.
     */
    private EditText firstEdit;

    public RichTextPictureNewEditor(Context context) {
        this(context, null);
    }

    public RichTextPictureNewEditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichTextPictureNewEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context); //由构造函数传入
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL); //设置editor_container布局方式：垂直
        setupLayoutTransitions();
        this.setOverScrollMode(View.OVER_SCROLL_NEVER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Margins of 16dp left and right and 10dp top and bottom around the single child of this
        // ScrollView. A ScrollView takes only one direct child, so every item goes into allLayout
        // instead.
        params.setMargins(SizeUtils.dp2px(16.0F), SizeUtils.dp2px(10.0F), SizeUtils.dp2px(16.0F), SizeUtils.dp2px(10.0F));
        addView(allLayout, params);

        //这里就是加载的系统的一个LinearLayout布局的实例，我们把这个实例（allLayout这个LinearLayout实例）放入一个ScrollView里面
        //最外层的布局实例就是 allLayout 依靠这个 实例 去不停地添加或删除item

        keyListener = new OnKeyListener() { //为EditText设置监听：主要是设置点击回退键时的操作
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of DEL is handled, so one press runs the merge once rather
                // than on both down and up. The text is posted after onBackspacePress, and a field
                // merged away still holds its own text when posted.
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    // 判断是否有删除的事件产生
                    EditText edit = (EditText) v;
                    onBackspacePress(edit); //调用backspace键的点击事件
                    EventBus.getDefault().post("" + edit.getText().toString(), "deletetext");
                    //把edit的内容发送到bus
                }
                // Returning false lets the EditText delete a character as usual. When the cursor
                // is at position 0 there is nothing before it to delete, so only the merge takes
                // effect.
                return false;//不消费事件，交给EditText继续处理
            }
        };


        btnListener = new OnClickListener() { //为删除图片按钮设置监听
            @Override
            public void onClick(View v) {
                // The cast relies on the close button sitting directly inside the RelativeLayout
                // inflated from edit_imageview.
                RelativeLayout parentView = (RelativeLayout) v.getParent(); //点击关闭按钮要删除 图片所有内容(图片+关闭按钮)的父容器布局
                onImageCloseClick(parentView); //找到删除按钮的父View作为参数传入
            }
        };


        focusListener = new OnFocusChangeListener() { //为EditText设置监听：主要是获取当前获得焦点的EditText
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus is recorded, so lastFocusEdit keeps the last focused field
                // even after focus moves to another kind of view.
                if (hasFocus) {
                    lastFocusEdit = (EditText) v;
                }
            }
        };
        //初始化加载的是一个无文字的正常的 editText
        LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Top padding is 0 and bottom padding is 10dp, as createOneEditText sets them.
        firstEdit = createOneEditText("请先插入图片", SizeUtils.dp2px(10.0F));
        // RxTextView.textChanges emits the current text on subscribe and then after every change.
        // Each value is posted under the "getText" tag.
        RxTextView.textChanges(firstEdit).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence text) {
                EventBus.getDefault().post("" + text.toString(), "getText");
            }
        });
        allLayout.addView(firstEdit, editParams);

        lastFocusEdit = firstEdit; //第一个EditText默认获得焦点

        // Half of the maximum heap in bytes. For example, a 256 MB heap gives a 128 MB cache. The
        // cast is applied before the division.
        final int cacheSize = (int) Runtime.getRuntime().maxMemory() / 2;
        mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {
            // Measuring each entry by getByteCount makes the LruCache evict by total bitmap bytes
            // rather than by entry count.
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // 重写此方法来衡量每张图片的大小，默认返回图片数量。
                return bitmap.getByteCount();
            }
        };

    }
    public EditText getFirstEdit(){
        return firstEdit;
    }
    /**
     * 初始化transition动画
     */
    private void setupLayoutTransitions() {
        mTransitioner = new LayoutTransition();
        allLayout.setLayoutTransition(mTransitioner);
        mTransitioner.addTransitionListener(new LayoutTransition.TransitionListener() {
            @Override
            public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {

            }

            @Override
            public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
                // Runs only when a CHANGE_DISAPPEARING animation ends and no other transition is
                // still running. This lets the remaining views finish sliding into place before
                // their two fields are joined.
                if (!transition.isRunning() && transitionType == LayoutTransition.CHANGE_DISAPPEARING) {
                    // transition动画结束，合并EditText
                    mergeEditText();
                    EventBus.getDefault().post("", "hideDialog");
                }
            }
        });
        // Every layout change in allLayout animates for 300 ms. A merge after an image deletion
        // therefore happens about that long after the click.
        mTransitioner.setDuration(300);
    }

    /**
     * 图片删除的时候，如果上下方都是EditText,则合并处理
     */
    public void mergeEditText() {
        // With disappearingImageIndex at 0, getChildAt(-1) returns null and nothing is merged.
        View preView = allLayout.getChildAt(disappearingImageIndex - 1); //编辑需要合并的上方EditText
        View nextView = allLayout.getChildAt(disappearingImageIndex); //编辑需要合并的下方EditText
        if (preView != null && preView instanceof EditText && nextView != null
                && nextView instanceof EditText) {
            EditText preEdit = (EditText) preView;
            EditText nextEdit = (EditText) nextView;
            String str1 = preEdit.getText().toString();
            String str2 = nextEdit.getText().toString();
            String merged = str1;
            // The two texts are joined with a newline only when the lower field has text. For
            // example, "abc" and "def" become "abc\ndef", while "abc" and "" stay "abc". Either
            // way the cursor lands at 3, the end of the upper text.
            if (str2.length() > 0) {
                merged = str1 + "\n" + str2;
            }
            //合并期间暂时关闭transition动画
            allLayout.setLayoutTransition(null);
            // Transitions are off while nextEdit is removed, so the removal is not animated and
            // does not fire another CHANGE_DISAPPEARING callback into this method. They are
            // restored right after.
            allLayout.removeView(nextEdit);
            preEdit.setText(merged);
            preEdit.requestFocus();
            preEdit.setSelection(str1.length(), str1.length()); //光标停在合并处
            allLayout.setLayoutTransition(mTransitioner);
            saveLocalEventBus();
        }
    }

    /**
     * 处理软键盘backSpace回退事件
     *
     * @param editTxt 光标所在的文本输入框
     */
    private void onBackspacePress(EditText editTxt) {
        // Only a selection starting at 0 leads to a merge. A selection elsewhere leaves the normal
        // deletion to the EditText.
        int startSelection = editTxt.getSelectionStart(); //光标开始位置
        //只有在光标已经顶到文本输入框的最前方，才判定是否与上方的EditText合并
        if (startSelection == 0) {
            int editIndex = allLayout.indexOfChild(editTxt); //当前EditText的位置 0、2、4、6....
            View preView = allLayout.getChildAt(editIndex - 1); //如果 editIndex-1<0, 则返回的是null
            if (null != preView) { //上方是EditText的情况下，把两个EditText合并
                // Unlike mergeEditText, this join adds no newline. For example, "Hello" above and
                // "World" here become "HelloWorld", with the cursor at 5. The current field is
                // removed before its text moves up.
                if (!(preView instanceof RelativeLayout) && preView instanceof EditText) {
                    String str1 = editTxt.getText().toString();
                    EditText preEdit = (EditText) preView;
                    String str2 = preEdit.getText().toString();
                    allLayout.removeView(editTxt);
                    preEdit.setText(str2 + str1); //把当前editTxt的文本转到上一个Txt
                    preEdit.requestFocus(); //聚焦上一个
                    preEdit.setSelection(str2.length(), str2.length()); //本身edit的长度开始
                    lastFocusEdit = preEdit;
                }
            }
        }
    }

    /**
     * 处理图片删除事件
     */
    private void onImageCloseClick(View imageContainerView) {
        // The index is captured before anything is removed, because both removals below and the
        // later merge depend on it.
        disappearingImageIndex = allLayout.indexOfChild(imageContainerView);
        EventBus.getDefault().post("", "onImageDelete");
        // The view below is removed first. Removing the container first would shift that view down
        // to disappearingImageIndex. This step expects a view to exist right after the image,
        // which the insertion methods place there.
        allLayout.removeViewAt(disappearingImageIndex + 1); //插入的图片索引（disappearingImageIndex）+1是图片下方的编辑文本框
        allLayout.removeView(imageContainerView);
        View preView = allLayout.getChildAt(disappearingImageIndex - 1);
        // If the removed caption was the focused field, the view above the image, when it is an
        // EditText, becomes the insertion anchor.
        if (allLayout.indexOfChild(lastFocusEdit) == -1 && preView instanceof EditText) {
            lastFocusEdit = (EditText) preView;
        }
        // buildInnerEditData counts every child, text and image alike, and decodes each image to
        // do so. firstEdit alone gives a size of 1, so the "添加图片" hint returns only when nothing
        // else is left.
        if (buildInnerEditData().size() > 1) {
            firstEdit.setHint("");
        } else {
            firstEdit.setHint("添加图片");
        }

        saveLocalEventBus();
    }

    // =====================================公开方法======================================= //

    /**
     * 清空编辑器内容
     */
    public void clearAllLayout() {
        // Every child is removed, including firstEdit. The firstEdit and lastFocusEdit fields
        // still refer to the detached views.
        allLayout.removeAllViews();
    }

    /**
     * 获得编辑器中子View的数量
     *
     * @return 子View数量
     */
    public int getLastIndex() {
        // Returns the child count, which is one past the last valid index. For example, 3 children
        // gives 3.
        return allLayout.getChildCount();
    }

    public View getFirstLayout() {
        return allLayout.getChildAt(0);
    }

    /**
     * 生成带按键和焦点监听的EditText
     *
     * @param hint       提示文字
     * @param paddingTop 上下padding
     */
    public EditText createEditText(String hint, int paddingTop) {
        // Each field made here gets the backspace key listener and the focus listener. This editor
        // is its TextWatcher, so every field shares the oldLength bookkeeping.
        EditText editText = (EditText) inflater.inflate(R.layout.rich_edittext, null);
        editText.setOnKeyListener(keyListener);
        editText.setTag(viewTagIndex++);
        editText.setPadding(editNormalPadding, paddingTop, editNormalPadding, paddingTop);
        editText.setHint(hint);
        editText.setOnFocusChangeListener(focusListener);
        editText.addTextChangedListener(this);
        return editText;
    }

    /**
     * 生成第一个EditText（无按键和焦点监听）
     *
     * @param hint       提示文字
     * @param paddingTop 底部padding
     */
    public EditText createOneEditText(String hint, int paddingTop) {
        // Same inflation as createEditText, but without the key and focus listeners and with no
        // top padding.
        EditText editText = (EditText) inflater.inflate(R.layout.rich_edittext, null);
        editText.setTag(viewTagIndex++);
        editText.setPadding(editNormalPadding, 0, editNormalPadding, paddingTop);
        editText.setHint(hint);
        editText.addTextChangedListener(this);
        return editText;
    }

    /**
     * 在特定位置插入EditText
     *
     * @param index   位置
     * @param editStr EditText显示的文字
     */
    public void addEditTextAtIndex(final int index, CharSequence editStr) {
        // Inserts without requesting focus. A field placed at index 0 gets no hint, so only one
        // placeholder shows at the top.
        EditText editText2 = createEditText("可填写图片说明", SizeUtils.dp2px(10.0F));
        editText2.setText(editStr);
        if (index == 0) {
            editText2.setHint("");
        }

        editText2.setTextColor(getResources().getColor(R.color.release_text));
        editText2.setHintTextColor(getResources().getColor(R.color.colorEditHint));
        editText2.setOnFocusChangeListener(focusListener);
        allLayout.addView(editText2, index);
        LogUtils.e("在特定位置插入EditText requestFocus" + index);
        LogUtils.e("requestFocus : " + index);
        EventBus.getDefault().post("", "hideDialog");
        saveLocalEventBus();
    }

    /**
     * 在特定位置插入EditText并且获取焦点
     *
     * @param index   位置
     * @param editStr EditText显示的文字
     */
    public void addEditTextFocusAtIndex(final int index, CharSequence editStr) {
        // Requesting focus on the new field lets focusListener make it lastFocusEdit, so the next
        // image goes below it. Unlike the other two variants, this one posts no save event.
        EditText editText2 = createEditText("", SizeUtils.dp2px(10.0F));
        editText2.setText(editStr);
        editText2.setTextColor(getResources().getColor(R.color.release_text));
        editText2.setHintTextColor(getResources().getColor(R.color.colorEditHint));
        editText2.setOnFocusChangeListener(focusListener);
        editText2.setHint("可填写图片说明");
        allLayout.addView(editText2, index);
        LogUtils.e("在特定位置插入EditText并且获得焦点 requestFocus" + index);
        allLayout.getChildAt(index).requestFocus();
        LogUtils.e("requestFocus : " + index);
        EventBus.getDefault().post("", "hideDialog");
    }

    /**
     * 在特定位置插入EditText并且获取焦点
     *
     * @param index   位置
     * @param editStr EditText显示的文字
     */
    public void addEditTextFocusAtIndexLast(final int index, CharSequence editStr) {
        // Same as addEditTextFocusAtIndex, but it also posts "saveLocalPicture" after the
        // dialog-hide event.
        EditText editText2 = createEditText("可填写图片说明", SizeUtils.dp2px(10.0F));
        editText2.setText(editStr);
        editText2.setHint("可填写图片说明");
        editText2.setTextColor(getResources().getColor(R.color.release_text));
        editText2.setHintTextColor(getResources().getColor(R.color.colorEditHint));
        editText2.setOnFocusChangeListener(focusListener);
        allLayout.addView(editText2, index);
        allLayout.getChildAt(index).requestFocus();
        LogUtils.e("在特定位置插入EditText并且获得焦点 requestFocus" + index);
        editStr.length();
        LogUtils.e("requestFocus : " + index);
        EventBus.getDefault().post("", "hideDialog");
        saveLocalEventBus();
    }

    /**
     * 生成图片View
     */
    private RelativeLayout createImageLayout() {
        // The close button carries its container's tag and the shared btnListener. The listener
        // finds the container through getParent.
        RelativeLayout imageLayout = (RelativeLayout) inflater.inflate(
                R.layout.edit_imageview, null);
        imageLayout.setTag(viewTagIndex++);
        View closeView = imageLayout.findViewById(R.id.image_close);
        closeView.setTag(imageLayout.getTag());
        closeView.setOnClickListener(btnListener);
        return imageLayout;
    }

    /**
     * 根据绝对路径压缩图片后添加view
     *
     * @param imagePath 图片路径
     * @param index     未使用
     */
    public void insertImage(final String imagePath, int index) {
        // The index parameter is ignored. The file is compressed on an IO thread; if Luban throws,
        // the uncompressed file is used. A missing path maps to null and shows an error toast on
        // the main thread. The error callback is empty, so a failure inside the stream ends it
        // silently.
        Observable
                .just(imagePath)
                .map(new Func1<String, File>() {
                    @Override
                    public File call(String path) {
                        File file = new File(path);
                        if (file.exists()) {
                            try {
                                file = Luban.with(getContext()).load(file).get();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            return file;
                        }
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(File file) {
                        if (file != null) {
                            insertImage(null, file.getAbsolutePath());
                        } else {
                            MyToast.showError(String.format("图片%s插入失败", imagePath));
                        }
                    }
                });
    }

    /**
     * 插入一张图片
     */
    public void insertImage(Bitmap bitmap, String imagePath) {

        // The bitmap argument is not read, and the text before the cursor is computed here but not
        // used. The image always goes right after the focused field, whatever the cursor position.
        String thisText = lastFocusEdit.getText().toString(); //取得焦点的这个文本输入框里的文字的内容
        int cursorIndex = lastFocusEdit.getSelectionStart(); //获取光标所在位置
        String editStr1 = thisText.substring(0, cursorIndex).trim(); //光标之前的文字

        int lastEditIndex = allLayout.indexOfChild(lastFocusEdit); //获取聚焦的editText的位置

        // If the focused field is no longer in the layout, index 0 is used. The image then lands
        // at 1 and its caption at 2. For example, a focused field at index 2 puts the image at 3
        // and the caption at 4.
        lastEditIndex = lastEditIndex == -1 ? 0 : lastEditIndex;
        LogUtils.e("cursorIndex:" + cursorIndex);
        LogUtils.e("lastEditIndex:" + lastEditIndex);
        addImageViewAtIndex(lastEditIndex + 1, imagePath);

        addEditTextFocusAtIndexLast(lastEditIndex + 2, "");

        hideKeyBoard();
        EventBus.getDefault().post("", "hideDialog");
        saveLocalEventBus();
    }

    /**
     * 在特定位置添加ImageView
     */
    public void addImageViewAtIndex(final int index, final String imagePath) {
        final RelativeLayout imageLayout = createImageLayout();

        DataImageView imageView = (DataImageView) imageLayout.findViewById(R.id.edit_imageView);
        // Glide loads and crops the image asynchronously. The decode below is done separately,
        // only to size the view.
        Glide.with(getContext()).load(imagePath).crossFade().centerCrop().into(imageView);

        imageView.setAbsolutePath(imagePath);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // A path already in the cache keeps its first bitmap, because addBitmapToMemoryCache only
        // stores a path that is absent.
        addBitmapToMemoryCache(imagePath, BitmapFactory.decodeFile(imagePath));


        // 调整imageView的高度
        Bitmap bp = getBitmapFromMemoryCache(imagePath);


        // The height keeps the image's aspect ratio at the layout's width. For example, a width of
        // 1000 px and a 4000 × 3000 bitmap give 1000 × 3000 / 4000 = 750 px. If the layout has not
        // been measured yet, its width is 0 and so is the height.
        int imageHeight = allLayout.getWidth() * bp.getHeight() / bp.getWidth();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, imageHeight);
        imageView.setLayoutParams(lp);
        allLayout.addView(imageLayout, index);

        LogUtils.e("插入了一张图片的位置 : " + index);
        bp.recycle();
    }


    /**
     * 隐藏软键盘
     */
    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token is taken from lastFocusEdit, so the keyboard is hidden for whichever
        // window holds that field.
        imm.hideSoftInputFromWindow(lastFocusEdit.getWindowToken(), 0);
    }

    /**
     * 生成 指定格式的数据集合
     */
    public List<ReleaseContent> buildEditData() {
        List<ReleaseContent> dataList = new ArrayList<ReleaseContent>();
        int num = allLayout.getChildCount();
        // Walks the children in order, so the list keeps the on-screen order of text and images.
        for (int index = 0; index < num; index++) {
            View itemView = allLayout.getChildAt(index);
            ReleaseContent itemData = new ReleaseContent();
            if (itemView instanceof EditText) {
                // A field at child index 0 is left out; that position is where firstEdit is added.
                // An image container at index 0 would still be included.
                if (index == 0) {
                    LogUtils.e("index==0");
                } else {
                    EditText item = (EditText) itemView;
                    String andro = item.getText().toString();
                    // All newlines are removed, so "a\nb" is stored as "ab".
                    String UTF = andro.replace("\n", "");
                    itemData.inputStr = UTF;
                    dataList.add(itemData);
                }
            } else if (itemView instanceof RelativeLayout) {
                DataImageView item = (DataImageView) itemView.findViewById(R.id.edit_imageView);
                itemData.imagePath = item.getAbsolutePath();
                // Each image is decoded in full again to read its size. The stored height is
                // scaled to the layout width with the same formula as addImageViewAtIndex.
                Bitmap bp = BitmapFactory.decodeFile(itemData.imagePath);
                itemData.height = allLayout.getWidth() * bp.getHeight() / bp.getWidth();
                itemData.width = allLayout.getWidth();
                dataList.add(itemData);
                bp.recycle();
            }

        }
        return dataList;
    }

    /**
     * 生成 指定格式的数据集合
     */
    public List<ReleaseContent> buildInnerEditData() {
        // Same walk as buildEditData, except that a field at index 0 is included.
        // onImageCloseClick relies on this to decide whether the editor holds anything besides
        // firstEdit.
        List<ReleaseContent> dataList = new ArrayList<ReleaseContent>();
        int num = allLayout.getChildCount();
        for (int index = 0; index < num; index++) {
            View itemView = allLayout.getChildAt(index);
            ReleaseContent itemData = new ReleaseContent();
            if (itemView instanceof EditText) {
                EditText item = (EditText) itemView;
                String andro = item.getText().toString();
                String UTF = andro.replace("\n", "");
                itemData.inputStr = UTF;
                dataList.add(itemData);
            } else if (itemView instanceof RelativeLayout) {
                DataImageView item = (DataImageView) itemView.findViewById(R.id.edit_imageView);
                itemData.imagePath = item.getAbsolutePath();
                Bitmap bp = BitmapFactory.decodeFile(itemData.imagePath);
                itemData.height = allLayout.getWidth() * bp.getHeight() / bp.getWidth();
                itemData.width = allLayout.getWidth();
                dataList.add(itemData);
                bp.recycle();
            }

        }
        return dataList;
    }

    public void addBitmapToMemoryCache(String imagePath, Bitmap bitmap) {

        // Only stores a bitmap when the path is not cached yet, so a repeated path never replaces
        // the cached bitmap.
        if (getBitmapFromMemoryCache(imagePath) == null) {
            mMemoryCache.put(imagePath, bitmap);
        }
    }

    public Bitmap getBitmapFromMemoryCache(String key) {
        return mMemoryCache.get(key);
    }

    private OnKeyListener keyListener; //按键侦听

    private OnClickListener btnListener; //删除按钮侦听

    private OnFocusChangeListener focusListener; //焦点侦听


    private void saveLocalEventBus() {
        LogUtils.e("执行 saveLocalEventBus");
        // The payload is empty. Listeners registered for the "saveLocalPicture" tag react to the
        // tag alone.
        EventBus.getDefault().post("", "saveLocalPicture");
    }

    /**
     * Set in beforeTextChanged and compared in checkSave. Every field shares this single value
     * because they all use this watcher.
     */
    private int oldLength = 0;

    @Override
    public void onTextChanged(CharSequence s, int start, int before,

                              int count) {

    }

    /**
     * 根据文本长度变化决定是否通知保存
     */
    private void checkSave(Editable s) {
        LogUtils.e(oldLength + "---" + s.length());
        int now = s.length();
        // A jump of more than 10 characters in one change triggers a save. For example, pasting
        // that grows the text from 3 to 19 characters gives 16 > 10.
        if (now - oldLength > 10) {
            saveLocalEventBus();
        }
        //默认 false

        int restLength = s.length() % 5;
        LogUtils.e("余数：" + restLength);
        //默认false
        boolean isSave = false;
        if (!isSave) {
            // Typing also triggers a save whenever the new length leaves a remainder of 4 when
            // divided by 5: 4, 9, 14 and so on. Both checks can fire for one change, so the 3 → 19
            // paste above posts two saves.
            if (restLength == 4) {
                isSave = true;
                LogUtils.e(" isSave  true");
            } else {
                LogUtils.e(" isSave  false");
            }
        }

        if (isSave) {
            LogUtils.e(" saveLocalEventBus()");

            saveLocalEventBus();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,

                                  int after) {
        // The length is recorded before the change so that checkSave can measure how much the text
        // grew.
        LogUtils.e("-beforeTextChanged--");
        //记录原始长度
        oldLength = s.length();
    }


    @Override
    public void afterTextChanged(Editable s) {
        checkSave(s);
    }

    /**
     * Each path is compressed in order on an IO thread, and paths with no file on disk are dropped
     * from the list. All images are inserted together in a single onNext on the main thread.
     * Compression failures keep the uncompressed file.
     */
    public void insertArrayImage(final ArrayList<ImageFile> imagepath) {
        LogUtils.e("RichTextNewe imagepath", imagepath);


        Observable.just(imagepath)
                .map(new Func1<ArrayList<ImageFile>, ArrayList<File>>() {
                    @Override
                    public ArrayList<File> call(ArrayList<ImageFile> arrayList) {
                        ArrayList<File> files = new ArrayList<File>();
                        for (int i = 0; i < arrayList.size(); i++) {
                            File file = new File(arrayList.get(i).getPath());
                            LogUtils.e("for 循环执行了" + i + "次");
                            if (file.exists()) {
                                try {
                                    file = Luban.with(getContext()).load(file).get();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                files.add(file);
                            }
                        }
                        return files;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<File>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("onError " + e.toString());
                    }

                    @Override
                    public void onNext(ArrayList<File> files) {

                        for (int i = 0; i < files.size(); i++) {
                            File file = files.get(i);
                            if (file != null) {
                                // Each call inserts relative to lastFocusEdit as it stands after
                                // the previous insertion.
                                insertImageNew(null, file.getAbsolutePath());

                                LogUtils.e("----- onNext ----" + file.getAbsolutePath());
                            } else {
                                MyToast.showError(String.format("图片%s插入失败", imagepath));
                            }
                        }
                    }
                });


    }

    public void insertImageNew(Bitmap bitmap, String imagePath) {

        String thisText = lastFocusEdit.getText().toString(); //取得焦点的这个文本输入框里的文字的内容
        int cursorIndex = lastFocusEdit.getSelectionStart(); //获取光标所在位置
        String editStr1 = thisText.substring(0, cursorIndex).trim(); //光标之前的文字

        int lastEditIndex = allLayout.indexOfChild(lastFocusEdit); //获取聚焦的editText的位置
        LogUtils.e("lastEditIndex : " + lastEditIndex);
        // First case: the focused field is empty. The image goes right below it and a new focused
        // caption field below that. For example, a focused field at index 0 gives the image index
        // 1 and the caption index 2. An index of -1 is not adjusted here, so an unattached field
        // puts the image at 0.
        if (thisText.length() == 0) {
            TextUtils.isEmpty(firstEdit.getText());
            LogUtils.e("当最后EditText无内容的东西");
            addImageViewAtIndex(lastEditIndex + 1, imagePath); //插入图片
            addEditTextFocusAtIndex(lastEditIndex + 1 + 1, ""); //再次获取焦点
        } else if (editStr1.length() == 0) {
            LogUtils.e("editStr1.length() == 0");
            EditText focusEdit = lastFocusEdit;
            addEditTextFocusAtIndex(lastEditIndex, ""); //插入文字
            addImageViewAtIndex(lastEditIndex + 1, imagePath); //插入图片
            focusEdit.requestFocus();
            lastFocusEdit = focusEdit;
        }

        //这里执行了 当最后EditText有内容的东西
        else {
            LogUtils.e("执行了 当最后EditText有内容的东西");
            // Third case: the focused field is split at the cursor. The trimmed text before the
            // cursor stays above the image, and the trimmed text after it moves to a new field
            // below. For example, "HelloWorld" with the cursor at 5 becomes "Hello", then the
            // image, then "World".
            lastFocusEdit.setText(editStr1); //光标之前的文字填入原本的editText
            String editStr2 = thisText.substring(cursorIndex).trim(); //光标之后的文字
            if (editStr2.length() == 0) {
                editStr2 = "";
            }

            addImageViewAtIndex(lastEditIndex + 1, imagePath); //插入图片

            addEditTextFocusAtIndexLast(lastEditIndex + 1 + 1, editStr2.trim()); //光标之后的文字放到图片下方的EditText

        }
        // Whatever case ran, a field at the top loses its hint once an image is present.
        if (allLayout.getChildAt(0) != null) {
            View childAt = allLayout.getChildAt(0);
            if (childAt != null && childAt instanceof EditText) {
                EditText child = (EditText) childAt;
                child.setHint("");
            }
        }

        hideKeyBoard();
        EventBus.getDefault().post("", "hideDialog");
        saveLocalEventBus();
    }

}
