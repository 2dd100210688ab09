/*
 * Shows a title and an HTML body, both taken from intent extras, in a white-toolbar screen. The
 * back icon is replaced by a close icon. The body goes through Html5WebView.setupBody as markup
 * rather than being loaded as a URL.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseWhiteActivity;
import com.calbevex.luzhouapp.mvp.ui.widget.Html5WebView;

public class AdminTitleWebActivity extends ToolBarBaseWhiteActivity {
    @BindView(R.id.web_view)
    Html5WebView mWebView;
    @BindView(R.id.tv_title)
    TextView title;
    private String mTitle;
    private String content;

    @Override
    protected int initContentView() {
        return R.layout.activity_title_web ;
    }

    @Override
    protected void initData() {
        getMivBack().setImageResource(R.mipmap.button_top_close_black);
        getFrameLayout().setVisibility(View.VISIBLE);

        // Missing extras come back as null and are passed to the text view and web view as they
        // are.
        mTitle = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        title.setText(mTitle);
        mWebView.setupBody(content);
    }

}
