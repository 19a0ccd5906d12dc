/*
 * Abstract base: onCreateView gets the root view from the subclass, rejects a null one and then
 * calls bindView. initData runs once the activity is created, and bindData runs on every resume,
 * so anything done in bindData repeats each time the fragment comes back. searchViewById gives
 * typed lookups inside mView. initEditText makes an EditText swap its background with focus and
 * trims typed amounts to a money format.
 */
package com.renvovex.com.renvovex.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import bradelor.com.renvovex.R;

/**
 * fragment的基类，核心套路是：
 *     1、initContentView(LayoutInflater, ViewGroup)：返回布局视图树
 *     2、bindView()：绑定视图控件，包括设置监听等
 *     3、bindData()：绑定数据到控件上显示
 */
public abstract class CalendarBaseFragment extends Fragment {

    protected Activity mActivity;
    protected View mView;

    protected abstract View initContentView(LayoutInflater inflater, ViewGroup container);

    protected abstract void bindView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        // mView is assigned before bindView runs, so subclasses can call searchViewById from
        // bindView.
        mView = initContentView(inflater, container);
        if (mView == null) {
            throw new NullPointerException("Fragment content view is null.");
        }
        bindView();
        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 初始化数据模型
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every onResume, not only the first, so bindData must tolerate being called
        // repeatedly.
        bindData();
    }

    protected void initData(){
        
    }

    protected void bindData() {
    }

    /**
     * This throws if it is called before onCreateView has set mView or if the id is not found. The
     * cast is unchecked, so a wrong VT only fails at the caller's assignment.
     */
    protected <VT extends View> VT searchViewById(int id) {
        if (mView == null) {
            throw new NullPointerException("Fragment content view is null.");
        }
        View view = mView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("This resource id is invalid.");
        }
        return (VT) view;
    }

    public void initEditText(final EditText et){
        et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    et.setBackgroundResource(R.drawable.circle_aaaaaa);
                } else {
                    et.setBackgroundResource(R.drawable.circle_dddddd);
                }
            }
        });

        //金额显示控制
        et.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {

                // More than two digits after the dot are cut off: for "12.345" the dot is at index
                // 2, 6-1-2 = 3 > 2, so the text becomes subSequence(0, 5) = "12.34".
                if (arg0.toString().contains(".")) {
                    if (arg0.length() - 1 - arg0.toString().indexOf(".") > 2) {
                        arg0 = arg0.toString().subSequence(0,
                                arg0.toString().indexOf(".") + 2 + 1);
                        // setText here fires this watcher again, but the rewritten text already
                        // passes every check, so the nested call changes nothing.
                        et.setText(arg0);
                        et.setSelection(arg0.length());
                    }
                }
                // After trimming, a lone "." becomes "0.", with the cursor placed after it at
                // index 2.
                if (arg0.toString().trim().substring(0).equals(".")) {
                    arg0 = "0" + arg0;
                    et.setText(arg0);
                    et.setSelection(2);
                }

                // A leading zero not followed by a dot is collapsed: "05" becomes "0", while "0.5"
                // is left as typed.
                if (arg0.toString().startsWith("0")
                        && arg0.toString().trim().length() > 1) {
                    if (!arg0.toString().substring(1, 2).equals(".")) {
                        et.setText(arg0.subSequence(0, 1));
                        et.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
