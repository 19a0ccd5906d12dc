/*
 * Shows departments in an expandable list fetched from "staff/getDepartments" with
 * AppContext.codeCode as onlyCode. The OkHttp callback runs off the main thread. It only packs the
 * response body (what 1) or a failure (what 2) into a Message. The main-looper Handler built in
 * initView parses the JSON, refills departList, toggles the no-data layout and installs a new
 * DepartAdapter. Requests start from getData and from onResume while AppContext.isLoading is
 * false. The group-expand listener keeps one group open at a time.
 */
package com.renvovex.com.renvovex.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.DepartAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.DepartBean;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 人员部门
 */
public class PeopleDepartmentFragment extends AZhuBaseFragment {
    private ExpandableListView mPeopleListView;
    /**
     * departList is shared across loads: each successful response clears and refills it before it
     * is handed to a new adapter.
     */
    private ArrayList<DepartBean.Depart> departList = new ArrayList<>();
    private ExpandableListAdapter mAdapter;
    private LinearLayout ll_nodatas;
    private Handler mHandler;

    @Override
    public void onClick(View view) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void getData() {
        initDatas();
    }

    public int getLayoutId() {
        return R.layout.project_fragment;
    }

    @Override
    public void initView() {
        // The Handler runs on the main looper, so view updates from network results happen on the
        // UI thread; what 1 carries the response body string, what 2 signals a failed request.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        String dataStr = (String) msg.obj;
                        DepartBean departBean = GsonUtils.jsonToBean(dataStr, DepartBean.class);
                        // A body that does not parse to a bean is ignored, leaving the list as it
                        // was.
                        if (departBean != null) {
                            // Only code 1 counts as success; any other code is passed to
                            // makeCodeToast and the current list stays.
                            if (departBean.code == 1) {
                                departList.clear();
                                departList.addAll(departBean.data);
                                // The no-data layout is shown for an empty result and hidden
                                // otherwise, changing visibility only when it differs.
                                if (departList.size() <= 0) {
                                    if (ll_nodatas.getVisibility() == View.GONE) {
                                        ll_nodatas.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (ll_nodatas.getVisibility() == View.VISIBLE) {
                                        ll_nodatas.setVisibility(View.GONE);
                                    }
                                }
                                // A new adapter is created on each success instead of notifying
                                // the old one.
                                mAdapter = new DepartAdapter(context, departList);

                                mPeopleListView.setAdapter(mAdapter);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(context, departBean.code);
                            }
                        }
                        break;
                    case 2:
                        // On a network failure the no-data layout is shown over whatever adapter
                        // is already set.
                        if (ll_nodatas.getVisibility() == View.GONE) {
                            ll_nodatas.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        };

        ll_nodatas = (LinearLayout) view.findViewById(R.id.ll_nodatas);

        mPeopleListView = (ExpandableListView) view.findViewById(R.id.mPeopleListView);
        mPeopleListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // previousGroup is -1 until the first expansion; for example, expanding group 2 then
            // group 5 collapses 2 and records 5, while re-expanding 5 collapses nothing.
            int previousGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                if (previousGroup != -1 && groupPosition != previousGroup) {
                    mPeopleListView.collapseGroup(previousGroup);
                }
                previousGroup = groupPosition;
            }
        });
    }

    /*数据请求*/
    private void initDatas() {
        HashMap<String, String> map = new HashMap<>();
        // The request is keyed by the app-wide AppContext.codeCode value.
        map.put("onlyCode", AppContext.codeCode);
        AZHttpClient.getInstance().getAsyncHttp("staff/getDepartments", map,
                new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Message message = Message.obtain();
                        message.what = 2;
                        // If initView has not created the handler yet, the failure message is
                        // dropped.
                        if (mHandler != null) {
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response)
                            throws IOException {
                        // Responses that carry a cache response are discarded, so only network
                        // results reach the handler.
                        if (response.cacheResponse() != null) {
                            return;
                        }
                        Message message = Message.obtain();
                        message.what = 1;
                        // The whole body is read into a string here on the callback thread, since
                        // the handler only receives the Message.
                        message.obj = response.body().string();
                        if (mHandler != null) {
                            mHandler.sendMessage(message);
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming reloads only while AppContext.isLoading is false; PeopleFragment.initView sets
        // it to true.
        if (!AppContext.isLoading) {
            initDatas();
        }
    }
}
