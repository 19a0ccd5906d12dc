/*
 * Shows project staff in an expandable list fetched from "staff/getProjDepts". It follows the same
 * flow as PeopleDepartmentFragment: the OkHttp callback posts the body (what 1) or a failure (what
 * 2) to a main-looper Handler built in initView. The handler parses the JSON into PeopleBean,
 * refills peopleList and sets a new PeopleAdapter. Code 7 is treated as no data. Loads start from
 * getData and from onResume while AppContext.isLoading is false. The group-expand listener keeps
 * at most one group expanded.
 */
package com.renvovex.com.renvovex.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.PeopleAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.PeopleBean;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 人员项目
 */
public class PeopleProjectFragment extends AZhuBaseFragment {

    private ExpandableListView mPeopleListView;
    /**
     * peopleList is cleared and refilled on each successful response and handed to each new
     * adapter.
     */
    private ArrayList<PeopleBean.People> peopleList = new ArrayList<>();
    private PeopleAdapter mAdapter;
    private Handler mHandler;
    private LinearLayout ll_nodatas;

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
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        String dataStr = (String) msg.obj;
                        PeopleBean peopleBean = GsonUtils.jsonToBean(dataStr, PeopleBean.class);
                        if (peopleBean != null) {
                            // Code 1 replaces the list; code 7 shows the no-data layout; any other
                            // code goes to makeCodeToast, and a body that fails to parse is
                            // ignored.
                            if (peopleBean.code == 1) {
                                peopleList.clear();
                                peopleList.addAll(peopleBean.data);
                                // Unlike the department screen, visibility is set unconditionally,
                                // and the list view is made visible again when rows arrive.
                                if (peopleList.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    mPeopleListView.setVisibility(View.VISIBLE);
                                }
                                mAdapter = new PeopleAdapter(context, peopleList);

                                mPeopleListView.setAdapter(mAdapter);
                            } else if (peopleBean.code == 7) {
                                ll_nodatas.setVisibility(View.VISIBLE);
                                mPeopleListView.setVisibility(View.VISIBLE);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(context, peopleBean.code);
                            }
                        }
                        break;
                    case 2:
                        // A failed request only reveals the no-data layout.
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
            // previousGroup starts at -1, so the first expansion collapses nothing; after that,
            // opening a different group collapses the previously recorded one.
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
        AZHttpClient.getInstance().getAsyncHttp("https://service.example/app/staff/getProjDepts",
                new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Message message = Message.obtain();
                        message.what = 2;
                        // mHandler is used without a null check, so this request relies on
                        // initView having run first.
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public void onResponse(Call call, Response response)
                            throws IOException {
                        // Responses that carry a cache response are skipped, so only network
                        // results are posted.
                        if (response.cacheResponse() != null) {
                            return;
                        }
                        Message message = Message.obtain();
                        message.what = 1;
                        message.obj = response.body().string();
                        mHandler.sendMessage(message);
                    }
                });
    }

    public void onResume() {
        super.onResume();
        // Resuming reloads only while AppContext.isLoading is false.
        if (!AppContext.isLoading) {
            initDatas();
        }
    }
}
