/*
 * Lists the parties this project is shared with and lets the user share it with a phone number or
 * remove a share. The work goes through ShareLocalPresenter, and results come back as EventBus
 * events, routed by their type to the three callBack overloads. A list of CompanyBean repaints the
 * list. An Integer reports a finished delete (0) or share (1) and triggers a reload. A String is
 * taken as a phone number to share with. The subscriber is registered in initView and unregistered
 * in onDestroy.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ShareLocalAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.CompanyBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.ShareDialog;
import com.renvovex.com.renvovex.presenter.ShareLocalPresenter;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xyzlf.share.library.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocalShareActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.right_text)
    TextView rightText;
    private ShareLocalAdapter mShareLocalAdapter;
    private ShareLocalPresenter mShareLocalPresenter;
    /**
     * Comes from the "projId" extra and is 0 when absent; in that case deletion falls back to
     * AppContext.projId.
     */
    private int projId;
    /**
     * Created on the first item click and reused afterwards; its message is set only once.
     */
    private HintDialog mHintDialog;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
    }

    @Override
    protected void onInitPresenters() {
        mShareLocalPresenter = new ShareLocalPresenter(this);
        addPresenter(mShareLocalPresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration happens before the first fetch starts, so an event posted for that fetch
        // finds this subscriber.
        EventBus.getDefault().register(this);
        tvTitle.setText("本地分享给");
        rightText.setText("分享");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mShareLocalAdapter = new ShareLocalAdapter(R.layout.item_local_share);
        recyclerView.setAdapter(mShareLocalAdapter);
        mShareLocalAdapter.setOnItemChildClickListener(this);
        NoMoreUtils.isShowNoMore(this, recyclerView);
        mShareLocalPresenter.getMeShareToOther(projId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.local_share_activity;
    }

    @OnClick({R.id.iv_back, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.right_text:
                new ShareDialog().show(getSupportFragmentManager(), ShareDialog.class.getName());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(List<CompanyBean> data) {
        List<CompanyBean> allData = mShareLocalAdapter.getData();
        // Null or empty data clears the current items in place and shows the empty layout.
        // notifyDataSetChanged is needed because clearing the backing list does not tell the
        // adapter.
        if (data == null || data.isEmpty()) {
            if (allData != null) allData.clear();
            mShareLocalAdapter.setEmptyView(R.layout.no_datas_local_share, recyclerView);
            mShareLocalAdapter.notifyDataSetChanged();
        } else {
            // A non-empty list replaces the adapter's data outright.
            mShareLocalAdapter.setNewData(data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(Integer isShare) {
        // The list is fetched again whatever the code, so a value other than 0 or 1 still
        // refreshes the list, just without a toast.
        switch (isShare) {
            case 0:
                ToastUtil.showToast(this,"删除成功",true);
                break;
            case 1:
                ToastUtil.showToast(this,"分享成功",true);
                break;
            default:
                break;
        }
        mShareLocalPresenter.getMeShareToOther(projId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(String phone) {
        mShareLocalPresenter.share(phone, projId);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is captured now, so the dialog's handler deletes this entry even though the
        // handler runs later.
        CompanyBean bean = mShareLocalAdapter.getData().get(position);
        if (mHintDialog == null) {
            mHintDialog = new HintDialog();
            mHintDialog.setMessage("删除后对方将不可查询本项目的\n考勤及人员信息");
        }
        // the handler is replaced on every click so it deletes the item that was just tapped
        mHintDialog.setHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The handler ignores the message contents, so any message from the dialog
                // triggers the delete. If parsing AppContext.projId throws, the exception is
                // caught and printed, and no delete is sent.
                try {
                    if (projId == 0) {
                        mShareLocalPresenter.deleteMeShareOther(Integer.valueOf(AppContext.projId), bean.getProjId());
                    } else {
                        mShareLocalPresenter.deleteMeShareOther(projId, bean.getProjId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mHintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
    }
}
