/*
 * Shows the check records of one project as a vertical list, beside a strip of date entries that
 * stays in step with it. defaultProject picks the starting project, and the project chooser can
 * replace it later through onActivityResult. Either way, getCheckRecordList fetches the records,
 * groups them into mDateBeanList by date, and links each record and date entry to the other's
 * position. Scrolling the record list marks and reveals the date of the topmost visible record. A
 * RecordDateBean message to mHandler, which is handed to the date adapter, scrolls the record list
 * to that date's first record.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.CheckRecordAdapter;
import com.renvovex.com.renvovex.adapter.RecordDateAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AllOpenProjectBean;
import com.renvovex.com.renvovex.bean.CheckRecordBean;
import com.renvovex.com.renvovex.bean.RecordDateBean;
import com.renvovex.com.renvovex.dialog.CheckRecordDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 点收记录列表
 */
public class AICheckRecordListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.proj_name)
    TextView projName;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    RecordDateAdapter mRecordDateAdapter;

    /**
     * Date entries built from the latest record response; the list is cleared and refilled on each
     * successful load, then passed to the date adapter.
     */
    List<RecordDateBean> mDateBeanList = new ArrayList<>();

    CheckRecordAdapter mCheckRecordAdapter;

    @BindView(R.id.date_recycler_view)
    RecyclerView dateRecyclerView;

    /**
     * Project whose records are loaded. It starts from the intent extra, which is 0 when absent,
     * and is replaced by defaultProject and by the chooser result.
     */
    int projId;

    String projNameStr;



    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId",0);

        projNameStr = intent.getStringExtra("projName");
    }

    /**
     * msg.obj must be a RecordDateBean. The record at its item_index is scrolled to the very top
     * of the list, at offset 0.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            RecordDateBean bean = (RecordDateBean) msg.obj;
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            linearLayoutManager.scrollToPositionWithOffset(bean.getItem_index(), 0);
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTitle.setText("点收记录");

        projName.setText(projNameStr);

        mRecordDateAdapter = new RecordDateAdapter();
        mCheckRecordAdapter = new CheckRecordAdapter();


        // The date adapter receives mHandler, and messages posted to it are handled above by
        // scrolling the record list.
        mRecordDateAdapter.mHandler = mHandler;
        dateRecyclerView.setAdapter(mRecordDateAdapter);

        // A 50dp blank full-width footer below the last record.
        View footer = new View(this);
        footer.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this,50)));
        mCheckRecordAdapter.addFooterView(footer);

        recyclerView.setAdapter(mCheckRecordAdapter);

        mCheckRecordAdapter.setOnItemClickListener(this);

        // Chooses the starting project, and that in turn starts the first getCheckRecordList.
        defaultProject();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                Log.i("API","newState="+newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                Log.i("API","dy="+dy);

                // RecyclerView also reports dx and dy of 0 after a layout pass, so only real
                // vertical movement re-syncs the date strip.
                if(dy == 0){
                    return;
                }

                try {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // The date strip follows the record at the top edge. Example: with records
                    // dated A, A, B and the two A records scrolled past, the top position is 2,
                    // and its date_item_index of 1 selects B.
                    int itemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();

                    // The footer position or an empty list yields no record here. The exception
                    // that follows is caught below and printed, so the strip keeps its previous
                    // state.
                    CheckRecordBean checkRecordBean = mCheckRecordAdapter.getItem(itemPosition);

                    int pos = checkRecordBean.getDate_item_index();
                    dateRecyclerView.scrollToPosition(pos);

                    // Drops the mark from the adapter's mItem, then marks the date at pos and
                    // redraws the whole strip.
                    if(mRecordDateAdapter.mItem != null){
                        mRecordDateAdapter.mItem.checked = false;
                    }

                    RecordDateBean recordDateBean = mRecordDateAdapter.getItem(pos);
                    recordDateBean.checked = true;
                    mRecordDateAdapter.notifyDataSetChanged();

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the project chooser started in onViewClicked, and result code 6 brings
        // back the picked projId and projName extras.
        if(resultCode == 6 && requestCode == 1){
            projId = data.getIntExtra("projId",0);
            projName.setText(data.getStringExtra("projName"));

            // Old dates are removed at once, so the strip does not show the previous project's
            // days while the new records load.
            mRecordDateAdapter.setNewData(null);

            getCheckRecordList(null);

        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ai_check_record_list_activity;
    }

    @Override
    protected void onInitPresenters() {

    }


    /**
     * Fetches the records of projId and rebuilds both lists. A new date entry opens whenever a
     * record's date_str differs from the previous record's, so only adjacent records share a day.
     * A day that reappears after another day gets a second entry.
     */
    private void getCheckRecordList(RecordDateBean selectedDateBean) {

        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get("https://service.example/app/mtrlStockNew/AIcheck/getCheckRecordList", params, new APersenter(AICheckRecordListActivity.this){

            @Override
            public void onSuccess(String flag, String rsp) {

                // A response that arrives after the activity is destroyed is dropped, so no view
                // is touched.
                if(isDestroyed()){
                    return;
                }
                List<CheckRecordBean> checkRecordBeanList = JSON.parseArray(rsp,CheckRecordBean.class);
                // An empty or null result hides the date strip, clears the records and shows the
                // empty-state layout.
                if(checkRecordBeanList == null || checkRecordBeanList.isEmpty()){

                    dateRecyclerView.setVisibility(View.GONE);
                    mCheckRecordAdapter.setNewData(null);
                    mCheckRecordAdapter.setEmptyView(R.layout.no_datas105,recyclerView);

                    return;
                }

                dateRecyclerView.setVisibility(View.VISIBLE);

                mDateBeanList.clear();

                // date_item_index is the current day's position in mDateBeanList, and item_index
                // is the current record's position. Each record stores the former, and each date
                // entry stores the record index where its day begins. Example: dates A, A, B, C
                // give records the date indexes 0, 0, 1, 2, and give the date entries A→0, B→2,
                // C→3.
                int date_item_index = 0;
                int item_index = 0;
                for(int i=0;i<checkRecordBeanList.size();i++){
                    CheckRecordBean checkRecordBean = checkRecordBeanList.get(i);
                    if(i > 0){

                        item_index = item_index + 1;//item_index 加一

                        CheckRecordBean checkRecordBean2 = checkRecordBeanList.get(i-1);

                        if(checkRecordBean.getDate_str().equals(checkRecordBean2.getDate_str())){

                            checkRecordBean.setDate_item_index(date_item_index);//日期listview的 index 不变

                        }else {

                            RecordDateBean recordDateBean = new RecordDateBean();
                            recordDateBean.setDate_str(checkRecordBean.getDate_str());
                            recordDateBean.setDate_str2(checkRecordBean.getDate_str2());
                            recordDateBean.setWeek_str(checkRecordBean.getWeek_str());

                            date_item_index = date_item_index + 1;//日期listview的 index 加一
                            checkRecordBean.setDate_item_index(date_item_index);
                            recordDateBean.setItem_index(item_index);

                            mDateBeanList.add(recordDateBean);
                        }



                    }else {
                        RecordDateBean recordDateBean = new RecordDateBean();
                        recordDateBean.setDate_str(checkRecordBean.getDate_str());
                        recordDateBean.setDate_str2(checkRecordBean.getDate_str2());
                        recordDateBean.setWeek_str(checkRecordBean.getWeek_str());

                        checkRecordBean.setDate_item_index(date_item_index);
                        recordDateBean.setItem_index(item_index);

                        // The first day starts marked, matching a record list that opens at its
                        // first record.
                        recordDateBean.checked = true;

                        mDateBeanList.add(recordDateBean);
                    }

                }

                mRecordDateAdapter.setNewData(mDateBeanList);

                mCheckRecordAdapter.setNewData(checkRecordBeanList);

            }

            @Override
            public void onFailure(String flag, String msg) {

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped record is set directly on the dialog's field before it is shown, and the
        // dialog is tagged with its class name.
        CheckRecordBean checkRecordBean = (CheckRecordBean) adapter.getItem(position);
        CheckRecordDialog checkRecordDialog = new CheckRecordDialog();
        checkRecordDialog.mCheckRecordBean = checkRecordBean;
        checkRecordDialog.show(getSupportFragmentManager(), CheckRecordDialog.class.getName());
    }

    @OnClick({R.id.rl_back, R.id.proj_name_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.proj_name_layout:
                // Opens the project chooser with request code 1. moduleType 15 is the same value
                // that defaultProject sends.
                Intent chooseProjectIntent=new Intent(this, NewChooseProjectActivity.class);
                chooseProjectIntent.putExtra("title","选择项目");
                chooseProjectIntent.putExtra("intentType","c8");
                chooseProjectIntent.putExtra("moduleType",15);
                startActivityForResult(chooseProjectIntent,1);
                break;
        }
    }

    /**
     * Chooses the starting project from the open-project list for moduleType 15. It takes the
     * first entry whose isAICheckDefault is 1, or else the first entry, then shows its name and
     * loads its records. An empty or null list leaves projId at the intent's value and loads
     * nothing.
     */
    private void defaultProject() {
        HttpParams param = new HttpParams();
        param.put("moduleType", 15);
        ApiUtils.get("https://service.example/app/homepage/getAllOpenProjectList2", param, new APersenter(this){

            @Override
            public void onSuccess(String msg, String res) {
                if(isDestroyed()){
                    return;
                }
                List<AllOpenProjectBean> mAllOpenProjectBeans = JSON.parseArray(res, AllOpenProjectBean.class);
                if (mAllOpenProjectBeans == null || mAllOpenProjectBeans.isEmpty()) {
                    return;
                }
                int isdefaultProject=0;
                for(AllOpenProjectBean mAllOpenProjectBean:mAllOpenProjectBeans){
                    if(mAllOpenProjectBean.getIsAICheckDefault()==1){
                        isdefaultProject=1;
                        projId = mAllOpenProjectBean.getProjId();
                        String projectName = mAllOpenProjectBean.getProjectName();
                        projName.setText(projectName);

                        // The break stops at the first default project, so only one load is
                        // started, and the fallback below is skipped because the flag is set.
                        getCheckRecordList(null);

                        break;

                    }
                }
                if(isdefaultProject==0){
                    AllOpenProjectBean mAllOpenProjectBean=mAllOpenProjectBeans.get(0);
                    projId = mAllOpenProjectBean.getProjId();
                    String projectName = mAllOpenProjectBean.getProjectName();
                    projName.setText(projectName);

                    getCheckRecordList(null);

                }
            }

            @Override
            public void onFailure(String msg, String res) {

            }

            @Override
            public void onFinish(String msg) {

            }
        });
    }
}
