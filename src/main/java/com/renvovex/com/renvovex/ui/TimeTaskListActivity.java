/*
 * Lists timed tasks with filter controls and leads into the detail screen. TimeTaskPresenter loads
 * and pages the data. The activity serves as its IAction callback, hands the presenter to
 * RefreshLoadView as listener and shares one TaskConditionBean with it by reference, so a filter
 * set here applies to the next initData. Filters come from the source picker, from a user picker
 * filled by the server, and from the bean the condition-query screen returns. A row tap opens the
 * details with request code 2, a child-view tap fetches that task's exceptions into a dialog, and
 * an EventBus Integer event clears the filters.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.TimeTaskAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.PPCUserBean;
import com.renvovex.com.renvovex.bean.TaskConditionBean;
import com.renvovex.com.renvovex.bean.TimeTaskBean;
import com.renvovex.com.renvovex.dialog.TimingExpDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.TimeTaskPresenter;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TimeTaskListActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemClickListener,BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Created in onInitPresenters and registered through addPresenter. initView calls into it, so
     * it must already exist by then.
     */
    TimeTaskPresenter mTimeTaskPresenter;
    TimeTaskAdapter mTimeTaskAdapter;
    @BindView(R.id.userNo)
    TextView userNo;
    @BindView(R.id.source_type)
    TextView sourceType;

    /**
     * Picker entries for the source filter; an entry's position plus one is stored as source_type.
     */
    String[] strs = {"新建任务","标准化编号"};
    List<String> sources;

    /**
     * The presenter holds this same instance. onActivityResult replaces both references together,
     * so the two never point at different beans.
     */
    TaskConditionBean mTaskConditionBean;

    @Override
    protected void onInitPresenters() {
        mTimeTaskPresenter = new TimeTaskPresenter(this, this);
        addPresenter(mTimeTaskPresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTitle.setText("定时任务");
        tvDetail.setText("条件查询");

        mTaskConditionBean = new TaskConditionBean();
        sources = Arrays.asList(strs);

        mTimeTaskAdapter = new TimeTaskAdapter();

        refreshLoadView.setAdapter(mTimeTaskAdapter);
        refreshLoadView.setRefreshLoadListener(mTimeTaskPresenter);
        // Assigned before initData, so the first load already uses the empty condition bean.
        mTimeTaskPresenter.mTaskConditionBean = mTaskConditionBean;
        mTimeTaskPresenter.initData();

        // Registered here and unregistered in onDestroy, so refresh receives events only while the
        // screen exists.
        EventBus.getDefault().register(this);
        mTimeTaskAdapter.setOnItemClickListener(this);
        mTimeTaskAdapter.setOnItemChildClickListener(this);
    }


    @OnClick({R.id.rl_back, R.id.rl_detail,R.id.userNo,R.id.source_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                Intent intent = new Intent(this, TaskConditionQueryActivity.class);
                // The current conditions go to the query screen, and onActivityResult reads a bean
                // back under the same key.
                intent.putExtra("mTaskConditionBean", mTaskConditionBean);
                intent.putExtra("flag",5);
                startActivityForResult(intent, 1);
                break;
            case R.id.source_type:
                PickerViewUtils.show(this, sources, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        sourceType.setText(sources.get(options1));
                        // The position becomes a one-based string: picking the second entry stores
                        // "2". The list is then reloaded at once.
                        mTaskConditionBean.setSource_type(""+(options1+1));
                        mTimeTaskPresenter.initData();
                    }
                });
                break;
            case R.id.userNo:
                getProgressUserList();
                break;
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return this.mTimeTaskAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();

    }

    @Override
    public void emptyPage() {
        // Shows the layout's placeholder inside the recycler whenever this callback runs.
        mTimeTaskAdapter.setEmptyView(R.layout.no_datas36, refreshLoadView.recyclerView);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries an Intent, from either request code, replaces the condition bean
        // and reloads. A detail screen that returns 6 with no data is handled only by the check
        // below.
        if (data != null) {
            mTaskConditionBean = (TaskConditionBean) data.getSerializableExtra("mTaskConditionBean");
            mTimeTaskPresenter.mTaskConditionBean = mTaskConditionBean;
            mTimeTaskPresenter.initData();
        }

        // Request 2 is the detail screen, which returns 6 after a delete or after an edit that
        // returned 6, so the list is reloaded.
        if(requestCode==2&&resultCode==6){

            mTimeTaskPresenter.initData();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Integer integer) {

        sourceType.setText(null);
        userNo.setText(null);

        mTaskConditionBean.setSource_type(null);
        mTaskConditionBean.setKeywords(null);
        mTaskConditionBean.setProjId(null);
        mTaskConditionBean.setTeam_companyNo(null);
        mTaskConditionBean.setUserNo1(null);
        mTaskConditionBean.setUserNo2(null);
        mTaskConditionBean.setUserNo3(null);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the task id is passed; the detail screen fetches everything else itself.
        TimeTaskBean mTimeTaskBean = mTimeTaskAdapter.getItem(position);
        Intent intent = new Intent(this,TimeTaskDetailActivity.class);
        intent.putExtra("id",mTimeTaskBean.getId());
        startActivityForResult(intent,2);
    }

    private void getTimingExpList(int id){
        HttpParams httpParams = new HttpParams();
        httpParams.put("id",id);
        String recourseUrl = "https://tasks.example/app/task/timing/getTimingExpList";
        ApiUtils.get(recourseUrl,httpParams,new APersenter(this){
            @Override
            public void onSuccess(String requestUrl, String data) {
                if (isDestroyed()) {
                    return;
                }
                // Each element is read as an object with an integer exp_type. Only types 2 and 3
                // add a line; any other type adds nothing.
                JSONArray jsonArray = JSON.parseArray(data);
                if(jsonArray!=null&&!jsonArray.isEmpty()){

                    StringBuffer stringBuffer = new StringBuffer();
                    for(int i=0;i<jsonArray.size();i++){
                        JSONObject jsonObject = (JSONObject)jsonArray.get(i);
                        int exp_type = jsonObject.getIntValue("exp_type");
                        switch (exp_type){
                            case 2:
                                stringBuffer.append("执行人已停用，任务将无法执行！\n");
                                break;
                            case 3:
                                stringBuffer.append("验收人已停用，任务将无法验收！\n");
                                break;
                        }
                    }
                    // Drops the trailing newline: types [2,3] give two lines joined by a single
                    // newline, with none at the end. If no element matched, lastIndexOf returns
                    // -1, nothing is removed and the dialog shows an empty message.
                    int lastNewline = stringBuffer.lastIndexOf("\n");
                    if(lastNewline>=0){
                        stringBuffer.deleteCharAt(lastNewline);
                    }

                    TimingExpDialog timingExpDialog = new TimingExpDialog();
                    timingExpDialog.messageStr = stringBuffer.toString();
                    // commitAllowingStateLoss lets the dialog be added even after the activity
                    // state has been saved, where a plain commit would throw.
                    getSupportFragmentManager().beginTransaction()
                            .add(timingExpDialog,TimingExpDialog.class.getName())
                            .commitAllowingStateLoss();
                }
            }

            @Override
            public void onFailure(String requestUrl, String error) {

            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TimeTaskBean mTimeTaskBean = mTimeTaskAdapter.getItem(position);
        // A click on any child view of a row fetches that row's exception list.
        getTimingExpList(mTimeTaskBean.getId());
    }

    private void getProgressUserList(){
        String recourseUrl = "https://tasks.example/app/task/getProgressUserList";
        // Sent with no parameters; the picker is built only once the list arrives.
        ApiUtils.get(recourseUrl,null,new APersenter(this){
            @Override
            public void onSuccess(String requestUrl, String data) {
                if (isDestroyed()) {
                    return;
                }
                List<PPCUserBean> list = JSON.parseArray(data,PPCUserBean.class);
                if(list!=null&&!list.isEmpty()){
                    PickerViewUtils.show(TimeTaskListActivity.this, list, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {

                            userNo.setText(list.get(options1).getUserName());
                            // The chosen user's number is stored as a string in userNo2, and the
                            // list reloads with that filter.
                            mTaskConditionBean.setUserNo2(""+list.get(options1).getUserNo());
                            mTimeTaskPresenter.initData();
                        }
                    });

                }else{
                    // An empty or missing list gives a toast instead of an empty picker.
                    DialogUtil.getInstance().makeToast(TimeTaskListActivity.this,"暂无数据");
                }
            }

            @Override
            public void onFailure(String requestUrl, String error) {

            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.time_task_activity;
    }
}
