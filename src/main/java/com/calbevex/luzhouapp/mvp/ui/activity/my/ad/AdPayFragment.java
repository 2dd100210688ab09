/*
 * Collects two amount strings from two text fields and returns them to the fragment that opened
 * this one. Every text change in either field runs checkArguments, which enables the confirm
 * button only when both fields hold text. Tapping the button packs both strings into a result
 * bundle and pops this fragment.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.calbevex.luzhouapp.R;

import rx.functions.Action1;

public class AdPayFragment extends AdCommentFragment {

    @BindView(R.id.tv_commit)
    TextView tvComment;
    @BindView(R.id.et_one)
    EditText etOne;
    @BindView(R.id.et_two)
    EditText etTwo;


    public static AdPayFragment newInstance() {
        Bundle args = new Bundle();
        AdPayFragment fragment = new AdPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        // RxTextView.textChanges emits the field's current text as soon as it is subscribed, so
        // checkArguments also runs once here and the button starts disabled while both fields are
        // empty.
        RxTextView.textChanges(etOne).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                checkArguments();
            }
        });
        RxTextView.textChanges(etTwo).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                checkArguments();
            }
        });
        setTitle("广告投入金额");
        tvComment.setText("确定");
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is stored before pop so it is already attached when this fragment
                // leaves the stack.
                setResult();
                pop();
            }
        });
    }

    /**
     * The strings are passed as typed, with no parsing, under the keys "price" and "allPrice",
     * which the receiving fragment must read.
     */
    private void setResult() {
        String price = etOne.getText().toString();
        String allPrice = etTwo.getText().toString();
        Bundle bundle = new Bundle();
        bundle.putString("price", price);
        bundle.putString("allPrice", allPrice);
        setFragmentResult(RESULT_OK, bundle);
    }

    /**
     * 对输入数据进行合法性检查
     */
    private void checkArguments() {
        // Only length is tested, so a space counts as input: "5" and "" disables the button, while
        // "5" and " " enables it.
        String one = etOne.getText().toString();
        String two = etTwo.getText().toString();
        if (one.length() > 0) {
            if (two.length() > 0) {
                tvComment.setEnabled(true);
            } else {
                tvComment.setEnabled(false);
            }
        } else {
            tvComment.setEnabled(false);
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_ad_pay;
    }


}
