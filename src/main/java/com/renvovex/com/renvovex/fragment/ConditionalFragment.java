/*
 * Condition bar. It shows the current filter text or a placeholder, and forwards taps on the text
 * or the delete icon to a ConditionalListener set by the parent.
 */
package com.renvovex.com.renvovex.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

/**
 * 筛选条件栏：显示已选条件，点条件打开筛选，点删除清除条件
 */
public class ConditionalFragment extends AZhuBaseFragment {
    public ConditionalListener mConditionalListener;
    private TextView tv_conditional;
    private ImageView iv_del;

    @Override
    public int getLayoutId() {
        return R.layout.conditional_fragment;
    }

    @Override
    public void initView() {
        tv_conditional = view.findViewById(R.id.tv_conditional);
        iv_del = view.findViewById(R.id.iv_del);
        // Starts in the placeholder state with the delete icon hidden.
        setConditional(null);
    }

    @Override
    public void setListener() {
        tv_conditional.setOnClickListener(this);
        iv_del.setOnClickListener(this);
    }

    @Override
    public void getData() {
    }

    /**
     * Only valid after onCreateView, because it writes to views found in initView. Null, empty or
     * whitespace-only text shows the placeholder and hides delete. Otherwise the text is trimmed,
     * so "  May  " shows as "May" with delete visible.
     */
    public void setConditional(String conditional) {
        if (TextUtils.isEmpty(conditional) || TextUtils.isEmpty(conditional.trim())) {
            tv_conditional.setText("筛选");
            iv_del.setVisibility(View.GONE);
        } else {
            tv_conditional.setText(conditional.trim());
            iv_del.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener, both taps are ignored.
        if (mConditionalListener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_conditional:
                mConditionalListener.chooseConditional();
                break;
            case R.id.iv_del:
                mConditionalListener.delConditional();
                break;
        }
    }

    public interface ConditionalListener {
        void delConditional();

        void chooseConditional();
    }
}
