/*
 * Shows an informational page chosen by the type string in the launching intent. The
 * AboutPresenter is injected through WebComponent. initData sets a close icon, maps known type
 * codes to titles, and then either loads one fixed page directly and hides the toolbar, or asks
 * the presenter for that type's content. The presenter replies through fillContent, which loads
 * the returned string as a URL. SetMineActivity overrides that step.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.UiUtils;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.WebComponent;
import com.calbevex.luzhouapp.di.module.ProfileViewModule;
import com.calbevex.luzhouapp.mvp.contract.AboutContract;
import com.calbevex.luzhouapp.mvp.presenter.AboutPresenter;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseWhiteActivity;
import com.calbevex.luzhouapp.mvp.ui.widget.Html5WebView;

public class WebActivity extends ToolBarBaseWhiteActivity<AboutPresenter> implements AboutContract.AboutView {

    @BindView(R.id.web_view)
    Html5WebView mWebView;
    /**
     * Read from the intent's "type" extra in initData. It serves both as the key for the title and
     * as the argument of the presenter request.
     */
    private String type;


    @Override
    protected void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        WebComponent.builder()
                .appComponent(appComponent)
                .profileViewModule(new ProfileViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is passed to both LogUtils.debugInfo and UiUtils.SnackbarText.
        LogUtils.debugInfo(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {

        getMivBack().setImageResource(R.mipmap.button_top_close_black);

        // The value is used as is, with no default. A launching intent must supply the extra.
        type = getIntent().getStringExtra("type");

        // Codes 3001 to 3009 each set a title; for example "3002" sets the usage agreement title.
        // Any other value leaves the title unchanged.
        switch (type) {
            case "3004":
                setTitle("提现说明");
                break;
            case "3001":
                setTitle("版本许可");
                break;
            case "3002":
                setTitle("使用协议");
                break;
            case "3006":
                setTitle("广告说明");
                break;
            case "3005":
                setTitle("推广说明");
                break;
            case "3003":
                setTitle("关于我们");
                break;
            case "3007":
                setTitle("敬酒说明");
                break;
            case "3008":
                setTitle("充值说明");
                break;
            case "3009":
                setTitle("隐私政策");
            default:
                break;
        }
        // When type equals this page address, the page is loaded straight into the view without
        // the presenter, and the toolbar is hidden.
        if (type.equals("http://www.site.example/logo.html")) {
            mWebView.loadUrl("http://www.site.example/logo.html");
            getToolbar().setVisibility(View.GONE);
        }else {
            //加载数据
            mPresenter.loadAboutInfo(type);
        }
    }

    @Override
    public void fillContent(String s) {
        // The presenter's result is treated as a URL here. SetMineActivity instead sets it as body
        // markup.
        mWebView.loadUrl(s);
    }
}
