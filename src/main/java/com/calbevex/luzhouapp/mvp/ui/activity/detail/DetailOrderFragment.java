/*
 * Builds a purchase order for one Detail passed in the arguments: initData shows its title and
 * price, starts the quantity at 1 and recomputes the total on each edit. onSubmit checks the
 * quantity, the stock and the receiver fields, then opens a PayWayDialog whose WeChat and Alipay
 * buttons hand the order to the injected PayPresenter. The presenter reports back through
 * showLoading, hideLoading and showMessage, which drive that dialog and toasts.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.DaggerDetailOrderComponent;
import com.calbevex.luzhouapp.di.module.PayModule;
import com.calbevex.luzhouapp.mvp.contract.PayContract;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.presenter.PayPresenter;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseFragment;
import com.calbevex.luzhouapp.mvp.ui.dialog.PayWayDialog;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import java.util.Locale;

/**
 * Order form for a commodity or service detail: quantity, receiver and note, then WeChat Pay or
 * Alipay. The total is the unit price times the quantity plus the freight.
 */
public class DetailOrderFragment extends ToolBarBaseFragment<PayPresenter> implements PayContract.View2 {

    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.tv_price)
    TextView mPriceView;
    @BindView(R.id.et_count)
    EditText mCountView;
    @BindView(R.id.et_name)
    EditText mNameView;
    @BindView(R.id.et_phone)
    EditText mPhoneView;
    @BindView(R.id.et_address)
    EditText mAddressView;
    @BindView(R.id.et_note)
    EditText mNoteView;
    @BindView(R.id.tv_total)
    TextView mTotalView;

    /**
     * Read from the arguments in initData; every later method assumes it is set.
     */
    private Detail mDetail;
    /**
     * The latest payment dialog, kept so the presenter's loading callbacks can reach it.
     */
    private PayWayDialog mPayWayDialog;

    /**
     * The detail travels as a Parcelable under extra_data, which initData reads back.
     */
    public static DetailOrderFragment newInstance(Detail detail) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_data", detail);
        DetailOrderFragment fragment = new DetailOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Must run before mPresenter is used; PayModule receives this fragment as its view.
        DaggerDetailOrderComponent.builder()
                .appComponent(appComponent)
                .detailOrderModule(new PayModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_detail_order;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle("提交订单");
        // Throws if the fragment was created without newInstance, since getArguments is then null.
        mDetail = getArguments().getParcelable("extra_data");
        mTitleView.setText(mDetail.title);
        mPriceView.setText(String.format("¥%s", mDetail.money));
        // Set before the watcher is added, so this text does not trigger showTotal; the explicit
        // call below covers the first total.
        mCountView.setText("1");
        mCountView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showTotal();
            }
        });
        showTotal();
    }

    /**
     * Empty or non-numeric text, including a number too large for int, gives 0; that and any
     * negative count fail the check in onSubmit.
     */
    private int count() {
        try {
            return Integer.parseInt(mCountView.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Null, empty or unparsable amounts count as 0, so a missing freight adds nothing.
     */
    private static double parse(String money) {
        try {
            return TextUtils.isEmpty(money) ? 0 : Double.parseDouble(money);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** For example 2 × ¥9.50 with ¥5 freight gives ¥24.00. */
    private String total() {
        // Locale.US keeps a dot as the decimal separator on every device; a count of 0 leaves only
        // the freight.
        return String.format(Locale.US, "%.2f", parse(mDetail.money) * count() + parse(mDetail.freight));
    }

    private void showTotal() {
        mTotalView.setText(String.format("合计：¥%s", total()));
    }

    @OnClick(R.id.tv_submit)
    public void onSubmit(View view) {
        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
        int count = count();
        if (count < 1) {
            MyToast.showError("请输入购买数量");
            return;
        }
        // A stock of 0 or less is treated as no limit; otherwise more than the stock is refused,
        // so stock 3 and count 4 stops here.
        if (mDetail.repertory > 0 && count > mDetail.repertory) {
            MyToast.showError("库存不足");
            return;
        }
        final String name = mNameView.getText().toString().trim();
        final String phone = mPhoneView.getText().toString().trim();
        final String address = mAddressView.getText().toString().trim();
        final String note = mNoteView.getText().toString().trim();
        // The note is optional; name, phone and address are required.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address)) {
            MyToast.showError("请填写收货人、电话和地址");
            return;
        }
        // Fixed at submit time, so both payment buttons send the amount shown when the dialog
        // opened.
        final String total = total();
        mPayWayDialog = new PayWayDialog.Builder(getContext())
                .setWeChatListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.payWithWeChat(mDetail.id, count, name, phone, address, note, total, mDetail.title, total);
                    }
                })
                .setAliPayListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.payWithAliPay(mDetail.title, mDetail.title, total, mDetail.id, count, name, phone, address, note, total);
                    }
                })
                .build();
        mPayWayDialog.show();
    }

    @Override
    public void showLoading() {
        // Loading shows only inside a visible dialog; with none open the call does nothing.
        if (mPayWayDialog != null && mPayWayDialog.isShowing()) {
            mPayWayDialog.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        // hideLoading closes the whole payment dialog, not just its progress display.
        if (mPayWayDialog != null) {
            mPayWayDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        MyToast.showSuccess(message);
    }
}
