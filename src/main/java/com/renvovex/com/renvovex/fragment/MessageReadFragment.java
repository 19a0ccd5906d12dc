/*
 * Shows the read-message categories from one server request in a list with a 50 dp blank footer.
 * Pull-to-refresh is handled by the parent MainMessageFragment; getData is public so a reload can
 * be started from outside, and its finish callback ends the spinner. A tap opens a screen chosen
 * by the item's module type.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.MessageReadFragmentAdapter;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.MessageReadBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.ui.AttendanceRecordActivity;
import com.renvovex.com.renvovex.ui.MessageReadListActivity;
import com.renvovex.com.renvovex.ui.PeopleActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 查阅消息列表
 */
public class MessageReadFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    MessageReadFragmentAdapter mMessageReadFragmentAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.message_read_fragment;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mMessageReadFragmentAdapter = new MessageReadFragmentAdapter();

        // A plain blank View of 50 dp used as a footer, so the last row does not end at the bottom
        // edge.
        View view = new View(getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px
                (getContext(), 50)));
        mMessageReadFragmentAdapter.addFooterView(view);

        recyclerView.setAdapter(mMessageReadFragmentAdapter);

        mMessageReadFragmentAdapter.setOnItemClickListener(this);
        // The parent must be a MainMessageFragment, or this cast throws; refresh gestures are
        // handled there, not here.
        swipeRefreshLayout.setOnRefreshListener((MainMessageFragment) getParentFragment());

        getData();
    }

    /**
     * Replaces the whole adapter contents with the parsed list; there is no paging.
     */
    public void getData() {
        ApiUtils.get("https://server.example/app/appMessageRemind/chayue/getAppMessageChayueList2", null, new APersenter(getContext()) {
            @Override
            public void onSuccess(String msg, String data) {
                // The response is dropped if the fragment has been detached meanwhile.
                if (isDetached()) {
                    return;
                }

                List<MessageReadBean> items = JSON.parseArray(data, MessageReadBean.class);
                mMessageReadFragmentAdapter.setNewData(items);
            }

            @Override
            public void onFinish(String msg) {
                // The null check covers the case where the bound field has already been cleared
                // when the request ends.
                super.onFinish(msg);
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(String msg, String data) {

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MessageReadBean messageRemindBean = (MessageReadBean) adapter.getItem(position);

        // Type 7 opens attendance records and 8 opens the people screen; any other value, for
        // example 3, opens the generic list and passes the type as the module_type extra.
        switch (messageRemindBean.getModule_type()) {
            case 7://考勤提醒
                startActivity(new Intent(mContext, AttendanceRecordActivity.class));
                break;
            case 8:
                startActivity(new Intent(mContext, PeopleActivity.class));
                break;
            default:
                Intent intent = new Intent(getContext(), MessageReadListActivity.class);
                intent.putExtra("module_type", messageRemindBean.getModule_type());
                startActivity(intent);
                break;
        }
    }
}
