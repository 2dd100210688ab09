package com.calbevex.luzhouapp.mvp.ui.adapter;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The rule J11's comment list rests on: the adapter builds its load-more footer as the holder type its own methods return. */
public class CommentLoadMoreAdapterTest extends LuzhouTest {

    @Test
    public void footerIsBuiltAsTheAdaptersHolderType() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommentLoadMoreAdapter adapter = new CommentLoadMoreAdapter(new ArrayList<>());
        assertTrue(adapter.createHolder(new FrameLayout(activity), 546) instanceof BaseImageHolder);
    }
}
