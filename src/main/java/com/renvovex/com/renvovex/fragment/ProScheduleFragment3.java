/*
 * Shows the project's progress plans in a pull-to-refresh list. initView wires the adapter and
 * loads once, and onRefresh or a result code of 6 from the detail screen loads again.
 * getProjJinduList sends projId through ApiUtils, parses the data string as a JSON array of
 * ProScheduleBean, and replaces the adapter's rows. Tapping a row branches on its status: statuses
 * 1 and 4 show a toast, and 2 and 3 open ProgressPlanDetailActivity.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ProScheduleAdapter3;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.ProScheduleBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.ui.ProgressPlanDetailActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class ProScheduleFragment3 extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener
{
    /**
     * Views injected through ProScheduleFragment3_ViewBinding; they are null before binding and
     * again after unbind.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    ProScheduleAdapter3 mProScheduleAdapter3;

    @Override
    protected int getLayoutResId()
    {
        return R.layout.pro_schedele_fragment3;
    }

    @Override
    protected void onInitPresenters()
    {

    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        swipeRefreshLayout.setOnRefreshListener(this);
        mProScheduleAdapter3 = new ProScheduleAdapter3();
        // Blank footer 50 dp tall, converted to pixels, that adds empty space after the last row.
        View view = new View(mContext);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(mContext, 50)));
        mProScheduleAdapter3.addFooterView(view);
        recycleView.setAdapter(mProScheduleAdapter3);
        mProScheduleAdapter3.setOnItemClickListener(this);
        getProjJinduList();
    }

    private void getProjJinduList()
    {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", AppContext.projId);
        ApiUtils.get("https://api.service.example/app/schedule/project/getProjJinduList", httpParams, new APersenter(mContext)
        {
            @Override
            public void onSuccess(String message, String data)
            {
                // A response can arrive after the fragment has been detached; returning here
                // avoids touching the adapter at that point.
                if (isDetached())
                {
                    return;
                }

                List<ProScheduleBean> projList = JSON.parseArray(data, ProScheduleBean.class);
                // setNewData runs before the empty check, so a null or empty result first clears
                // the old rows and then the no_datas104 layout is attached as the empty view.
                mProScheduleAdapter3.setNewData(projList);
                if (projList == null || projList.isEmpty())
                {
                    mProScheduleAdapter3.setEmptyView(R.layout.no_datas104, recycleView);
                }
            }

            @Override
            public void onFailure(String code, String message)
            {

            }

            @Override
            public void onFinish(String message)
            {
                // The refresh spinner is turned off here rather than in onSuccess, so an empty
                // onFailure does not leave it spinning where APersenter calls onFinish.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    @Override
    public void onRefresh()
    {
        getProjJinduList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        // Status decides what a tap does: 1 toasts that the plan is not enabled and can only be
        // viewed on a computer, 4 that it is disabled, and 2 or 3 open the detail screen. Other
        // values do nothing.
        ProScheduleBean mProScheduleBean = (ProScheduleBean) adapter.getItem(position);
        switch (mProScheduleBean.getStatus())
        {
            case 1:
                DialogUtil.getInstance().makeToast(mContext,
                        "未启用，仅支持在电脑端查看～");
                break;
            case 2:
            case 3:
                Intent intent = new Intent(mContext, ProgressPlanDetailActivity.class);
                intent.putExtra("schedule_id", mProScheduleBean.getSchedule_id());
                intent.putExtra("status", mProScheduleBean.getStatus());
                // The request code 1 is not checked on return; onActivityResult looks only at the
                // result code.
                startActivityForResult(intent, 1);
                break;
            case 4:
                DialogUtil.getInstance().makeToast(mContext,
                        "已停用，仅支持在电脑端查看～");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 reloads the list; every other result leaves it as it is.
        if (resultCode == 6)
        {
            getProjJinduList();
        }
    }

}
