/*
 * Declares the integer codes a chat screen uses, in three groups: activity request codes,
 * extension-menu item ids and message view types. It also has a helper that opens a system picker
 * for a local file. The helper picks the intent by platform version and starts it for a result
 * under request code 12. The other methods are the base-class hooks.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.im;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

public class ChatFragment extends BaseFragment{

    /**
     * Within each group the values are all different: request codes 11 to 15, message types 1 to 9
     * plus 11 and 12, and item ids 11 to 14 plus 16. Values repeat only across groups; for
     * example, 12 is both REQUEST_CODE_SELECT_FILE and ITEM_FILE.
     */
    private static final int REQUEST_CODE_SELECT_FILE = 12;
    private static final int REQUEST_CODE_SELECT_VIDEO = 11;
    private static final int ITEM_VIDEO = 11;
    private static final int ITEM_FILE = 12;
    private static final int ITEM_RED_PACKET = 16;
    private static final int ITEM_VIDEO_CALL = 14;
    private static final int ITEM_VOICE_CALL = 13;
    private static final int MESSAGE_TYPE_RECV_VOICE_CALL = 2;
    private static final int MESSAGE_TYPE_RECV_VIDEO_CALL = 4;
    private static final int MESSAGE_TYPE_RECV_RED_PACKET = 5;
    private static final int MESSAGE_TYPE_RECV_RED_PACKET_ACK = 8;
    private static final int MESSAGE_TYPE_RECALL = 9;
    private static final int REQUEST_CODE_CONTEXT_MENU = 14;
    private static final int REQUEST_CODE_SELECT_AT_USER = 15;
    private static final int MESSAGE_TYPE_SENT_VIDEO_CALL = 3;
    private static final int MESSAGE_TYPE_SEND_RED_PACKET = 6;
    private static final int REQUEST_CODE_GROUP_DETAIL = 13;
    private static final int MESSAGE_TYPE_SEND_RANDOM = 12;
    private static final int MESSAGE_TYPE_RECV_RANDOM = 11;
    private static final int MESSAGE_TYPE_SEND_RED_PACKET_ACK = 7;
    private static final int MESSAGE_TYPE_SENT_VOICE_CALL = 1;
    private boolean isRobot;

    /**
     * 选择文件
     */
    protected void selectFileFromLocal() {
        Intent intent = null;
        // Below API 19 the intent is ACTION_GET_CONTENT for any MIME type, and CATEGORY_OPENABLE
        // limits it to content that can be opened as a stream. From API 19 on, it is ACTION_PICK
        // over the external-storage image collection, so only images are offered.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);

        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        // The picked item comes back through onActivityResult with request code 12, which matches
        // no other request code here.
        startActivityForResult(intent, REQUEST_CODE_SELECT_FILE);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }
}
