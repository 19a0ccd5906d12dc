/*
 * Runs a two-tab ledger screen in which both tabs show a BookkeepingFragment that differs only by
 * its int "flag" argument (1 for tab1, 2 for tab2). getData opens on flag 1, a tab click recolors
 * the tabs and swaps in a new fragment, and the back row finishes the activity.
 */
package com.renvovex.com.renvovex.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.fragment.BookkeepingFragment;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;

/**
 * 我的账本：记账（flag 1）与关注的审批（flag 2）两页
 */
public class MyLedgerActivity extends AZhuBaseActivity {

    /**
     * Set in initView; show() dereferences both, so it needs initView to have run first.
     */
    private TextView tab1, tab2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.my_ledger_activity);
    }

    @Override
    public void initView() {
        tab1 = findViewById(R.id.tab1);
        tab2 = findViewById(R.id.tab2);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的账本");
        show(1);
    }

    /**
     * Both tabs are recolored on every call, so exactly one is highlighted: for flag 2, tab1 gets
     * the normal color and tab2 the highlight.
     */
    private void show(int flag) {
        tab1.setTextColor(flag == 1 ? Color.parseColor("#37CC37") : Color.parseColor("#333333"));
        tab2.setTextColor(flag == 2 ? Color.parseColor("#37CC37") : Color.parseColor("#333333"));
        BookkeepingFragment fragment = new BookkeepingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        fragment.setArguments(bundle);
        // replace() drops whatever fragment_layout holds, so every tab switch builds a fresh
        // fragment and the previous page's state is not kept.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, fragment).commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tab1:
                show(1);
                break;
            case R.id.tab2:
                show(2);
                break;
        }
    }
}
