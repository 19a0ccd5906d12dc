/*
 * Shows the review list of one logbook entry for a given read status: initView reads id and
 * read_status from the arguments, requests the list once, and hands the parsed rows to
 * LogReadAdapter.
 */
package com.renvovex.com.renvovex.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.LogReadAdapter;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.LogReadBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class LogReadFragment extends BaseFragment {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    LogReadAdapter mLogReadAdapter;

    int read_status;
    int id;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Arguments must be set when the fragment is created; a missing key reads as 0.
        read_status = getArguments().getInt("read_status");
        id = getArguments().getInt("id");
        mLogReadAdapter = new LogReadAdapter();
        recycleView.setAdapter(mLogReadAdapter);
        getLogbookNewReviewList();
    }

    private void getLogbookNewReviewList() {

        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("read_status", read_status);
        ApiUtils.get("https://api.sitework.example/app/logbookNew/base/getLogbookNewReviewList", params, new APersenter(getContext()) {
            @Override
            public void onSuccess(String msg, String data) {

                // A reply that arrives after the fragment is detached is dropped before it touches
                // the adapter.
                if (isDetached()) {
                    return;
                }

                // data is parsed as a JSON array of LogReadBean rows, which replace the adapter's
                // contents.
                List<LogReadBean> list = JSON.parseArray(data, LogReadBean.class);
                mLogReadAdapter.setNewData(list);

            }

            // A failure leaves the list as it was.
            @Override
            public void onFailure(String msg, String data) {

            }
        });

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.log_read_fragment_layout;
    }

    @Override
    protected void onInitPresenters() {

    }
}
