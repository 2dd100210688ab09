/*
 * Edits the consignee name, phone and delivery address of the current user. initData loads the
 * saved values through IMy.requestGetAddress and fills only the fields that came back non-empty.
 * The save button requires all three fields, sends them through requestSetAddress, and leaves the
 * screen on success. Both requests run on the io scheduler and deliver on the main thread, so the
 * subscribers can touch views directly.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.utils.DoubleClickUtil;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.PrivateData;
import com.calbevex.luzhouapp.mvp.model.entity.PrivateMainClass;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收货地址: the consignee name, phone and address used for purchases. Get_Address fills the
 * fields; Set_Address saves them and goes back.
 */
public class MyAddressFragment extends SetContainerFragment {

    @BindView(R.id.et_address_name)
    EditText etName;
    @BindView(R.id.et_address_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_save)
    TextView tvSave;

    public static MyAddressFragment newInstance() {
        Bundle args = new Bundle();
        MyAddressFragment fragment = new MyAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_set_address;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle("收货地址");
        // The uid is read from UserManager at the moment of the call.
        RetrofitHelper.getInstance().create(IMy.class)
                .requestGetAddress(UserManager.getInstance().getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PrivateMainClass>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load is only logged, and the form stays as laid out and usable.
                        LogUtils.e("e :" + e.toString());
                    }

                    @Override
                    public void onNext(PrivateMainClass result) {
                        PrivateData data = result.getData();
                        // A code other than "0000" or a null data block leaves every field
                        // untouched and shows nothing.
                        if (!"0000".equals(result.getCode()) || data == null) return;
                        setIfPresent(etName, data.getShouhuoName());
                        setIfPresent(etPhone, data.getPhone());
                        setIfPresent(etAddress, data.getShouhuoAddress());
                    }
                });
    }

    /**
     * Empty or null values are skipped so they don't overwrite text the field already holds.
     */
    private static void setIfPresent(EditText editText, String value) {
        if (!TextUtils.isEmpty(value)) {
            editText.setText(value);
        }
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked(View view) {
        // The handler continues only when DoubleClickUtil.isFastDoubleClick returns true.
        if (!DoubleClickUtil.isFastDoubleClick()) return;
        // The trimmed values are both checked and sent. Surrounding spaces never reach the server,
        // and a field holding only spaces counts as empty.
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        // All three fields are required. For example, a name and phone with no address stop here
        // with a toast, and no request is made.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address)) {
            MyToast.showError("请填写完整的收货信息");
            return;
        }
        // The arguments go in the order uid, address, name, phone, which differs from the order of
        // the fields on screen.
        RetrofitHelper.getInstance().create(IMy.class)
                .requestSetAddress(UserManager.getInstance().getUid(), address, name, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseMainClass>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure shows a fixed message, and the typed values
                        // stay for another try.
                        MyToast.showError("保存失败");
                    }

                    @Override
                    public void onNext(BaseMainClass result) {
                        // The server's message is shown on either outcome, but only success
                        // navigates back.
                        if (result.isSuccess()) {
                            MyToast.showSuccess(result.getMsg());
                            // onBackPressed on the host activity pops this screen. This needs the
                            // fragment to still be attached when the response arrives.
                            getActivity().onBackPressed();
                        } else {
                            MyToast.showError(result.getMsg());
                        }
                    }
                });
    }
}
