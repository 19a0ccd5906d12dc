/*
 * Lets the user pick a person from the company's departments, shown as groups in an
 * ExpandableListView. getData requests staff/getDepartments with the account's onlyCode. A success
 * is posted to the main-thread handler as what 1 and a failure as what 2. On success the handler
 * replaces departList, shows or hides the no-data view and installs a new EPInnerPeopleAdapter.
 * The adapter's selections go to the hosting activity when it implements EPChoPeopleListener,
 * which onAttach records. An expand listener keeps at most one group open at a time.
 */
package com.renvovex.com.renvovex.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.EPInnerPeopleAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.EPChoPeopleListener;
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
 * 选人员界面之本企业
 */

public class EPInnerPeopleFragment extends AZhuBaseFragment {
    private ExpandableListView mPeopleListView;
    /**
     * Emptied and refilled on each successful load; the adapter is built over this same list
     * object.
     */
    private ArrayList<DepartBean.Depart> departList = new ArrayList<>();
    private ExpandableListAdapter mAdapter;
    private LinearLayout ll_nodatas;

    private Handler mHandler;
    /**
     * Set in onAttach only when the host implements EPChoPeopleListener; otherwise it stays null
     * and selections are dropped.
     */
    private EPChoPeopleListener listener;

    public EPInnerPeopleFragment() {
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void initView() {
        // Main-looper handler, so the list view and visibility changes run on the UI thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        DepartBean bean = GsonUtils.jsonToBean((String) msg.obj, DepartBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                departList.clear();
                                departList.addAll(bean.data);
                                // Visibility is changed only when it differs, showing no-data for
                                // an empty department list and hiding it otherwise.
                                if (departList.size() <= 0) {
                                    if (ll_nodatas.getVisibility() == View.GONE) {
                                        ll_nodatas.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (ll_nodatas.getVisibility() == View.VISIBLE) {
                                        ll_nodatas.setVisibility(View.GONE);
                                    }
                                }
                                // A new adapter is created for every response. Its callback reads
                                // listener at selection time, so a listener attached later is
                                // still used.
                                mAdapter = new EPInnerPeopleAdapter(context, departList, new EPChoPeopleListener() {
                                    @Override
                                    public void onItemSelected(int departId, String userName, int userId) {
                                        if (listener != null) {
                                            listener.onItemSelected(departId,userName,userId);
                                        }
                                    }
                                });
                                mPeopleListView.setAdapter(mAdapter);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(context, bean.code);
                            }
                        }
                        break;
                    // Failure shows the no-data view but leaves any previously loaded departments
                    // in the list.
                    case 2:
                        if (ll_nodatas.getVisibility() == View.GONE) {
                            ll_nodatas.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        };
        ll_nodatas = (LinearLayout) view.findViewById(R.id.ll_nodatas);
        mPeopleListView = (ExpandableListView) view.findViewById(R.id.mPeopleListView);

        // 只保留一个展开的分组
        mPeopleListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            // Index of the last expanded group, kept inside this listener; -1 means none has been
            // expanded yet.
            int previousGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                // For example, expanding group 2 and then group 5 collapses 2 and records 5;
                // expanding the recorded group again collapses nothing.
                if (previousGroup != -1 && groupPosition != previousGroup) {
                    mPeopleListView.collapseGroup(previousGroup);
                }
                previousGroup = groupPosition;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.project_fragment;
    }

    @Override
    public void setListener() {

    }

    /**
     * Each call reloads the full department list; nothing is paged or accumulated.
     */
    @Override
    public void getData() {
        initDatas();
    }

    private void initDatas() {

        // A fresh parameter map per request, holding only onlyCode.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("onlyCode", AppContext.codeCode);
        AZHttpClient.getInstance().getAsyncHttp("staff/getDepartments", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cached responses are ignored and post no message, so the view stays as it was.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();
                // Only the success path checks mHandler for null; the failure path sends to it
                // directly.
                if (mHandler != null) {
                    mHandler.sendMessage(msg);
                }
            }
        });
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Looks only at the attaching context, so a parent fragment implementing the interface is
        // not picked up.
        if (context instanceof EPChoPeopleListener) {
            listener = (EPChoPeopleListener) context;
        }
    }

    @Override
    public void onClick(View v) {

    }

}
