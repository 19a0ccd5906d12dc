/*
 * Shows one schedule step, chosen by step_id from the intent: its detail fields, its level tags
 * and its list of progress reports. Each of the two data sets comes from its own GET request, and
 * the two are issued at start. The edit button opens ProgressReportActivity for a result, and
 * result code 6 refetches both sets and passes 6 on to this screen's caller. Deleting a report
 * asks for confirmation, sends a DELETE request, then reloads the detail and removes the row
 * locally. isFirst records whether the report list is empty and is handed to the edit screen.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.LevelsAdaptr;
import com.renvovex.com.renvovex.adapter.SchedulReportAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SchedulDeatilBean;
import com.renvovex.com.renvovex.bean.SchedulReportBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class SchedulDeatilActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    MyRecyclerView recycleView;
    @BindView(R.id.dayWorkerCount)
    TextView dayWorkerCount;
    @BindView(R.id.over_days)
    TextView overDays;
    @BindView(R.id.count_total)
    TextView countTotal;
    @BindView(R.id.count_total_layout)
    LinearLayout countTotalLayout;
    @BindView(R.id.charUserName)
    TextView charUserName;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.step_name)
    TextView stepName;
    @BindView(R.id.planBeginEndStr)
    TextView planBeginEndStr;
    @BindView(R.id.already_count_total)
    TextView alreadyCountTotal;
    @BindView(R.id.already_count_total_title)
    TextView alreadyCountTotalTitle;
    @BindView(R.id.hint)
    TextView hint;
    //横向导航布局
    @BindView(R.id.my_recycler_view)
    MyRecyclerView mMyRecyclerView;
    /**
     * Last loaded detail, which stays null until getData succeeds.
     */
    SchedulDeatilBean schedulDeatilBean;
    SchedulReportAdapter mSchedulReportAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.schedul_detail_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    /**
     * Step id from the intent (0 if absent), sent with every request.
     */
    int step_id;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        step_id = intent.getIntExtra("step_id", 0);
    }

    @Override
    protected void initView(Bundle intent) {
        // A flex layout, so the level tags wrap across lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        mMyRecyclerView.setLayoutManager(flexboxLayoutManager);
        // A blank 50dp footer view keeps space below the last report.
        View view = new View(this);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this, 50)));
        mSchedulReportAdapter = new SchedulReportAdapter();
        mSchedulReportAdapter.addFooterView(view);
        recycleView.setAdapter(mSchedulReportAdapter);
        mSchedulReportAdapter.setOnItemChildClickListener(this);
        // The detail and the report list are requested independently, and either may answer first.
        getData();
        getReportList();
    }

    @OnClick({R.id.rl_back, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.commit:
                toEditSchedul();
                break;
        }
    }

    private void getData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("step_id", step_id);
        ApiUtils.get("https://api.service.example/app/schedule/wait/getJinduxiangDetails", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String jsonStr) {
                // Drops a response that arrives after the activity is destroyed, before any view
                // is touched.
                if (isDestroyed()) {
                    return;
                }
                schedulDeatilBean = GsonUtils.jsonToBean(jsonStr, SchedulDeatilBean.class);
                setData(schedulDeatilBean);
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    private void getReportList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("step_id", step_id);
        ApiUtils.get("https://api.service.example/app/schedule/wait/getJinduxiangReportList", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String jsonStr) {
                if (isDestroyed()) {
                    return;
                }
                List<SchedulReportBean> schedulReportBeans = GsonUtils.jsonToBean(jsonStr, new TypeToken<List<SchedulReportBean>>() {
                });
                mSchedulReportAdapter.setNewData(schedulReportBeans);
                // isFirst ends true only when the list came back null or empty; until this
                // response arrives it keeps its default false.
                isFirst = false;
                if (schedulReportBeans == null || schedulReportBeans.isEmpty()) {
                    isFirst = true;
                    mSchedulReportAdapter.setEmptyView(R.layout.no_datas103, recycleView);
                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    /**
     * True when there are no reports; passed to the edit screen and set again when a delete
     * empties the list.
     */
    boolean isFirst;

    private void setData(SchedulDeatilBean schedulDeatilBean) {
        commit.setVisibility(View.VISIBLE);
        // Overrides the line above at once: the button shows only if b_edit is true, and statuses
        // 4 and 5 below hide it anyway. Status 3 with b_edit true shows "进行中" and the button, and
        // any status outside 1 to 5 leaves the title unchanged.
        commit.setVisibility(schedulDeatilBean.isB_edit() ? View.VISIBLE : View.GONE);
        switch (schedulDeatilBean.getStatus()) {
            case 1:
                tvTitle.setText("未开始");
                break;
            case 2:
                tvTitle.setText("将开始");
                break;
            case 3:
                tvTitle.setText("进行中");
                break;
            case 4:
                tvTitle.setText("已完成");
                commit.setVisibility(View.GONE);
                break;
            case 5:
                tvTitle.setText("被中止");
                commit.setVisibility(View.GONE);
                break;
        }
        //【编号】 进度项名称
        stepName.setText("【" + schedulDeatilBean.getStep_no() + "】" + schedulDeatilBean.getStep_name());
        //项目开始时间 - 结束 时间 天数

        planBeginEndStr.setText(schedulDeatilBean.getPlanBeginStr() + "~" + schedulDeatilBean.getPlanEndStr() + " " + schedulDeatilBean.getPlanDays() + "天");
        //每日人数
        dayWorkerCount.setText(schedulDeatilBean.getDayWorkerCount() + "人/天");
        // Amount and unit are joined as text, so "120" and "m" give "120m".
        countTotal.setText(schedulDeatilBean.getCount_total() + schedulDeatilBean.getUnit());
        alreadyCountTotal.setText(schedulDeatilBean.getAlready_count_total() + schedulDeatilBean.getUnit());
        // Each amount row hides when its value is empty; the enclosing layout hides only when both
        // are empty.
        alreadyCountTotal.setVisibility(TextUtils.isEmpty(schedulDeatilBean.getAlready_count_total()) ? View.GONE : View.VISIBLE);
        alreadyCountTotalTitle.setVisibility(TextUtils.isEmpty(schedulDeatilBean.getAlready_count_total()) ? View.GONE : View.VISIBLE);
        countTotal.setVisibility(TextUtils.isEmpty(schedulDeatilBean.getCount_total()) ? View.GONE : View.VISIBLE);
        //责任人
        charUserName.setText(schedulDeatilBean.getCharUserName());
        overDays.setVisibility(View.VISIBLE);
        // The sign picks the label and the colors, and abs gives the number: 2 shows "提前2天", -3
        // shows "滞后3天", and 0 hides the view.
        if (schedulDeatilBean.getTiqian_zhihou_days() > 0) {
            overDays.setText("提前" + Math.abs(schedulDeatilBean.getTiqian_zhihou_days()) + "天");
            overDays.setBackgroundResource(R.drawable.bg_e6f7ff_0eafff_5);
            overDays.setTextColor(Color.parseColor("#0EAFFF"));
        } else if (schedulDeatilBean.getTiqian_zhihou_days() < 0) {
            overDays.setText("滞后" + Math.abs(schedulDeatilBean.getTiqian_zhihou_days()) + "天");
            overDays.setBackgroundResource(R.drawable.bg_fff6e7_fea717_5);
            overDays.setTextColor(Color.parseColor("#FEA717"));
        } else {
            overDays.setVisibility(View.GONE);
        }

        //横向导航栏
        LevelsAdaptr levelsAdaptr = new LevelsAdaptr();
        // Each load builds a new levels adapter, so a refresh replaces the whole row of tags.
        levelsAdaptr.setNewData(schedulDeatilBean.getLevels());
        mMyRecyclerView.setAdapter(levelsAdaptr);
        // hint is shown in place of the tags when there are no levels.
        if (schedulDeatilBean.getLevels() == null || schedulDeatilBean.getLevels().isEmpty()) {
            hint.setVisibility(View.VISIBLE);
        } else {
            hint.setVisibility(View.GONE);
        }


        if (TextUtils.isEmpty(schedulDeatilBean.getCount_total()) && TextUtils.isEmpty(schedulDeatilBean.getAlready_count_total())) {
            countTotalLayout.setVisibility(View.GONE);
        } else {
            countTotalLayout.setVisibility(View.VISIBLE);
        }

    }

    private void toEditSchedul() {
        // Nothing to edit until getData has loaded the detail.
        if (schedulDeatilBean == null) {
            return;
        }
        Intent intent = new Intent(this, ProgressReportActivity.class);
        intent.putExtra("schedulDeatilBean", schedulDeatilBean);
        intent.putExtra("isFirst", isFirst);
        intent.putExtra("step_id", step_id);
        // Request code 1, although onActivityResult checks only the result code.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 6 means the edit screen changed data: both parts are reloaded and 6 is
        // passed on so the caller refreshes too.
        if (resultCode == 6) {
            setResult(6);
            getData();
            getReportList();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The bean and position are captured now, because the delete runs later from the dialog's
        // handler.
        final SchedulReportBean schedulReportBean = (SchedulReportBean) adapter.getItem(position);
        HintDialog hintDialog = new HintDialog();
        hintDialog.setMessage("您确定要删除？");
        hintDialog.setHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Any message delivered to this handler triggers the delete.
                del(schedulReportBean.getId(), position);
            }
        });
        hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
    }

    private void del(int id, final int position) {
        // The request URL ends in "?id=" plus the report id, so id 42 gives
        // ".../delJinzhanReport?id=42".
        ApiUtils.delete(String.format("%s?%s", "https://api.service.example/app/schedule/wait/delJinzhanReport", "id=" + id, "utf-8"), new APersenter(this) {
            @Override
            public void onSuccess(String msg, String jsonStr) {
                DialogUtil.getInstance().makeToast(mContext, "删除成功");
                // Marks this screen's result as changed so the caller reloads.
                setResult(6);
                // Only the detail is refetched; the report row is removed locally at the captured
                // position instead of reloading the list.
                getData();
                mSchedulReportAdapter.remove(position);
                // Keeps isFirst in step with an emptied list, the same way getReportList sets it.
                if (mSchedulReportAdapter.getData().isEmpty()) {
                    isFirst = true;
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // On failure the server's message is shown and the list stays as it was.
                DialogUtil.getInstance().makeToast(mContext, msg);
            }
        });
    }
}
