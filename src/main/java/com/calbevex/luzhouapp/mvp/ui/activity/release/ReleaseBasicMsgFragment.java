/*
 * Edit form for the basic fields of a release: title, price, unit, number, freight, phone and
 * address. The caller fills a Parcelable Arguments like a builder, and toFragment stores it in the
 * fragment's bundle under "extra_arguments". initData reads it back and hides rows by type.
 * initView then fills each EditText and subscribes to its text changes, copying the text into the
 * Arguments and rerunning checkArguments, which enables the save button once the type's required
 * fields are non-empty. onSave writes each value under its own key into the same bundle, returns
 * it as the fragment result with code -1, and goes back.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseFragment;

import rx.functions.Action1;

/**
 * 基本信息填写
 */
public class ReleaseBasicMsgFragment extends ToolBarBaseFragment {

    @BindView(R.id.lable_layout)
    FrameLayout mLableLayout;
    @BindView(R.id.et_title)
    EditText mTitleView;
    @BindView(R.id.price_layout)
    FrameLayout mPriceLayout;
    @BindView(R.id.et_price)
    EditText mPriceView;
    @BindView(R.id.unit_layout)
    FrameLayout mUnitLayout;
    @BindView(R.id.et_unit)
    EditText mUnitView;
    @BindView(R.id.number_layout)
    FrameLayout mNumberLayout;
    @BindView(R.id.et_number)
    EditText mNumberView;
    @BindView(R.id.freight_layout)
    FrameLayout mFreightLayout;
    @BindView(R.id.et_freight)
    EditText mFreightView;
    @BindView(R.id.phone_layout)
    FrameLayout mPhoneLayout;
    @BindView(R.id.et_phone)
    EditText mPhoneView;
    @BindView(R.id.address_layout)
    FrameLayout mAddressLayout;
    @BindView(R.id.et_address)
    EditText mAddressView;
    @BindView(R.id.tv_save)
    TextView mSaveView;

    /**
     * Shared state: every text-change subscriber writes into it, checkArguments reads its type and
     * onSave reads its strings.
     */
    private Arguments mArguments;

    /**
     * The type field picks the hidden rows and the required fields: 2, 3 or 4 change the form, and
     * any other value hides nothing and never enables or disables save.
     */
    public static class Arguments implements Parcelable {
        private int type;
        private String address;
        private String phone;
        private String freight;
        private String number;
        private String unit;
        private String price;
        private String title;

        public Arguments(int type) {
            this.type = type;
        }

        public ReleaseBasicMsgFragment toFragment() {
            return ReleaseBasicMsgFragment.newInstance(this);
        }

        public Arguments setFreight(String freight) {
            this.freight = freight;
            return this;
        }

        public Arguments setNumber(String number) {
            this.number = number;
            return this;
        }

        public Arguments setUnit(String unit) {
            this.unit = unit;
            return this;
        }

        public Arguments setPrice(String price) {
            this.price = price;
            return this;
        }

        /**
         * Sets the title field; it has no counterpart for the type, which is fixed by the
         * constructor.
         */
        public Arguments setTitle2(String title) {
            this.title = title;
            return this;
        }

        public Arguments setAddress(String address) {
            this.address = address;
            return this;
        }

        public Arguments setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        /**
         * The write order (seven strings, then type) must match the read order in the Parcel
         * constructor, or fields come back swapped.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(address);
            dest.writeString(phone);
            dest.writeString(freight);
            dest.writeString(number);
            dest.writeString(unit);
            dest.writeString(price);
            dest.writeString(title);
            dest.writeInt(type);
        }

        public static final Creator<Arguments> CREATOR = new Creator<Arguments>() {
            @Override
            public Arguments createFromParcel(Parcel in) {
                return new Arguments(in);
            }

            @Override
            public Arguments[] newArray(int size) {
                return new Arguments[size];
            }
        };

        /**
         * Mirrors writeToParcel's order exactly; changing either side alone would put, for
         * example, the phone into the address.
         */
        protected Arguments(Parcel in) {
            address = in.readString();
            phone = in.readString();
            freight = in.readString();
            number = in.readString();
            unit = in.readString();
            price = in.readString();
            title = in.readString();
            type = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Private, so the fragment is built only through Arguments.toFragment, which guarantees
     * "extra_arguments" is present.
     */
    private static ReleaseBasicMsgFragment newInstance(Arguments arguments) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_arguments", arguments);
        ReleaseBasicMsgFragment fragment = new ReleaseBasicMsgFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();

        // Precondition: the fragment came from newInstance; without that bundle mArguments would
        // be null and the next lines would fail.
        mArguments = getArguments().getParcelable("extra_arguments");
        setTitle(R.string.basic_msg);
        // Hidden rows are only made invisible; their EditTexts are still filled and tracked below.
        hideView(mArguments.type);
        initView();
    }


    private void initView() {

        mTitleView.setText(mArguments.title);
        // RxTextView.textChanges emits the current text on subscribe, so each subscription runs
        // checkArguments once with the prefilled value, which sets the save button's initial
        // state.
        RxTextView.textChanges(mTitleView).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                mArguments.title = charSequence.toString();
                checkArguments();
            }
        });

        mPriceView.setText(mArguments.price);
        RxTextView.textChanges(mPriceView).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                mArguments.price = charSequence.toString();
                checkArguments();
            }
        });

        mUnitView.setText(mArguments.unit);
        RxTextView.textChanges(mUnitView).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                mArguments.unit = charSequence.toString();
                checkArguments();
            }
        });

        mNumberView.setText(mArguments.number);
        RxTextView.textChanges(mNumberView).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                mArguments.number = charSequence.toString();
                checkArguments();
            }
        });

        mFreightView.setText(mArguments.freight);
        RxTextView.textChanges(mFreightView).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                mArguments.freight = charSequence.toString();
                checkArguments();
            }
        });

        mPhoneView.setText(mArguments.phone);
        RxTextView.textChanges(mPhoneView).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                mArguments.phone = charSequence.toString();
                checkArguments();
            }
        });

        mAddressView.setText(mArguments.address);
        RxTextView.textChanges(mAddressView).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                mArguments.address = charSequence.toString();
                checkArguments();
            }
        });
    }

    /**
     * Type 2 hides price, unit, number and freight; 3 hides address; 4 hides number, freight and
     * address.
     */
    private void hideView(int type) {
        switch (type) {
            case 2:

                mPriceLayout.setVisibility(View.GONE);
                mUnitLayout.setVisibility(View.GONE);
                mNumberLayout.setVisibility(View.GONE);
                mFreightLayout.setVisibility(View.GONE);
                mFreightLayout.setVisibility(View.GONE);
                break;

            case 3:

                LogUtils.e("Gone commod");
                mAddressLayout.setVisibility(View.GONE);
                break;

            case 4:

                LogUtils.e("Gone service");
                mNumberLayout.setVisibility(View.GONE);
                mFreightLayout.setVisibility(View.GONE);
                mAddressLayout.setVisibility(View.GONE);
                mNumberLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The result bundle is the fragment's own arguments bundle, so it still holds
     * "extra_arguments" next to the seven string keys.
     */
    @OnClick(R.id.tv_save)
    public void onSave(View v) {
        checkArguments();
        Bundle bundle = getArguments();
        bundle.putString("extra_title",mArguments.title);
        bundle.putString("extra_address",mArguments.address);
        bundle.putString("extra_phone",mArguments.phone);
        bundle.putString("extra_price",mArguments.price);
        bundle.putString("extra_unit", mArguments.unit);
        bundle.putString("extra_number",mArguments.number);
        bundle.putString("extra_freight",mArguments.freight);
        // -1 is the same value as Activity.RESULT_OK.
        setFragmentResult(-1,bundle);
        getActivity().onBackPressed();
    }

    /**
     * Reads the EditTexts directly and enables save only when every required field is non-empty:
     * type 2 needs title and address, 3 needs title, price and number, and 4 needs title, price
     * and phone. Example: type 3 with title "Tea", price "12" and number "" leaves save disabled.
     * TextUtils.isEmpty counts only zero length as empty, so a field holding just a space passes.
     */
    private void checkArguments() {
        String title = mTitleView.getText().toString();
        String address = mAddressView.getText().toString();
        String phone = mPhoneView.getText().toString();
        String price = mPriceView.getText().toString();
        String unit = mUnitView.getText().toString();
        String number = mNumberView.getText().toString();
        String freight = mFreightView.getText().toString();
        LogUtils.e("type:" + mArguments.type);
        switch (mArguments.type) {
            case 2:
                if (!TextUtils.isEmpty(title)) {
                    if (!TextUtils.isEmpty(address)) {
                        mSaveView.setEnabled(true);
                    } else {
                        mSaveView.setEnabled(false);
                    }
                } else {
                    mSaveView.setEnabled(false);
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(title)) {
                    if (!TextUtils.isEmpty(price)) {
                        if (!TextUtils.isEmpty(number)) {
                            mSaveView.setEnabled(true);
                        } else {
                            mSaveView.setEnabled(false);
                        }
                    } else {
                        mSaveView.setEnabled(false);
                    }
                } else {
                    mSaveView.setEnabled(false);
                }
                break;
            case 4:
                LogUtils.e("checkArguments service");
                if (!TextUtils.isEmpty(title)) {
                    if (!TextUtils.isEmpty(price)) {
                        if (!TextUtils.isEmpty(phone)) {
                            mSaveView.setEnabled(true);
                        } else {
                            mSaveView.setEnabled(false);
                        }
                    } else {
                        mSaveView.setEnabled(false);
                    }
                } else {
                    mSaveView.setEnabled(false);
                }
                break;
        }
    }

    /**
     * No dependencies are injected into this fragment.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_release_basic_msg;
    }

}
