/*
 * Robolectric test that builds the comment adapter over two comments with 2 and 5 replies, asks it
 * for the holders of view types 546 and 0, then binds one row holder to position 0 and then to
 * position 1. After each bind it reads the reply-count label.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Rules the detail's comment list rests on: the adapter builds its load-more footer as the holder type its own methods
 * return, and a recycled comment row formats its reply count from the layout's pattern again.
 */
public class CommentLoadMoreAdapterTest extends LuzhouTest {

    @Test
    public void footerIsTheAdaptersHolderTypeAndRecycledRowsFormatAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        CommentLoadMoreAdapter adapter = new CommentLoadMoreAdapter(Arrays.asList(comment(2), comment(5)));
        // View type 546 must still come back as a BaseImageHolder, the type that createHolder is
        // declared to return.
        assertTrue(adapter.createHolder(parent, 546) instanceof BaseImageHolder);

        BaseImageHolder row = adapter.createHolder(parent, 0);
        // The same holder is bound twice, as a recycled row would be. The second bind must show
        // position 1's count, 5, and must not keep or build on position 0's text.
        adapter.onBindViewHolder(row, 0);
        assertEquals("共2条回复", ((TextView) row.getView(R.id.tv_look_total_comment)).getText().toString());
        adapter.onBindViewHolder(row, 1);
        assertEquals("共5条回复", ((TextView) row.getView(R.id.tv_look_total_comment)).getText().toString());
    }

    /**
     * Builds a comment whose id and text come from the reply count, so comment(5) has id "c5" and
     * text "评论5". Favour is a new object and replys is an empty list, so binding finds no null in
     * either.
     */
    private static Detail.Comment comment(int replies) {
        Detail.Comment comment = new Detail.Comment();
        comment.id = "c" + replies;
        comment.content = "评论" + replies;
        comment.favour = new Detail.Favour();
        comment.replyCount = replies;
        comment.replys = new ArrayList<>();
        return comment;
    }
}
