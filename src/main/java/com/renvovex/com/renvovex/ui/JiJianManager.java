/*
 * Lists the piece-work items of one project and lets the user filter, refresh, edit, delete or tag
 * them. The project id and name arrive through the intent. Every list load goes through
 * getJijianList, which sends projId plus whatever sign_id and keyWords filters are set at that
 * moment, so a filter field must be set before the call. Filters change in three places: search
 * events from EventBus, the tag picker built by getSignList, and onRefresh, which clears them. A
 * child tap stores its item in jiJianBean and opens a dialog that posts a what code to mHandler.
 * Edit, delete and tag all act on that stored item, and edit and tag results come back through
 * onActivityResult.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.JiJianManagerAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.JiJianBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.SignBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.JiJianMoreOperDialog;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**计件项管理*/
public class JiJianManager extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Defaults to 0 when the intent has no "projId" extra, and is sent with every request this
     * screen makes.
     */
    int projId;
    String projNameStr;
    JiJianManagerAdapter mJiJianManagerAdapter;
    SearchFragment mSearchFragment;
    /**
     * The keyword filter. A null or empty value means no keyword filter, and getJijianList then
     * leaves the parameter out.
     */
    String keyWords;
    /**
     * The tag filter. 0 means no tag filter; any other value is sent as sign_id.
     */
    int sign_id;

    /**
     * The item whose child view was tapped last. Every mHandler case, del and setSignToJiJian read
     * it, so onItemChildClick must have run first.
     */
    JiJianBean jiJianBean;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId",0);
        projNameStr = intent.getStringExtra("projNameStr");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ji_jian_manager;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("计件项管理");
        tvDetail.setText("标签");

        projectName.setText(projNameStr);

        Drawable drawable = getResources().getDrawable(R.mipmap.ic_biaoqian1);
        //必须设置图片大小，否则不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this, 4));
        // Places the sized tag icon to the left of the "标签" text, 4dp from it.
        tvDetail.setCompoundDrawables(drawable, null, null, null);

        // A 10dp grey strip added as the adapter header, which puts a gap above the first row.
        View view = new View(this);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                DeviceUtils.dip2Px(this, 10));
        view.setBackgroundColor(Color.parseColor("#EEEEEE"));
        view.setLayoutParams(layoutParams);

        mJiJianManagerAdapter = new JiJianManagerAdapter();
        mJiJianManagerAdapter.addHeaderView(view);
        recycleView.setAdapter(mJiJianManagerAdapter);

        mJiJianManagerAdapter.setOnItemChildClickListener(this);

        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The search box fragment declared in the layout. onRefresh calls init on it to reset it
        // along with the other filters.
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        NoMoreUtils.isShowNoMore(this,recycleView);
        // Registers for events here and unregisters in onDestroy. In between, search() receives
        // SearchBean events on the main thread.
        EventBus.getDefault().register(this);
        // The first load runs with no keyword and no tag filter.
        getJijianList();
    }

    @OnClick({R.id.rl_back, R.id.rl_detail, R.id.tv_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                // Opens tag management for this project.
                Intent intent = new Intent(this,SignManagerActivity.class);
                intent.putExtra("projId",projId);
                startActivity(intent);
                break;
            case R.id.tv_sign:
                getSignList();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        // sign_id is left as it is, so a keyword search combines with any tag already picked.
        keyWords = searchBean.keywords;
        getJijianList();
    }

    /**
     * For example, projId 12, sign_id 3 and keyWords "a" send projId=12&sign_id=3&keywords=a. With
     * sign_id 0 and keyWords null, only projId=12 is sent.
     */
    private void getJijianList() {
        HttpParams params = new HttpParams();
        params.put("projId",projId);
        if (sign_id != 0)
            params.put("sign_id",sign_id);
        if (!TextUtils.isEmpty(keyWords))
            params.put("keywords",keyWords);
        ApiUtils.get("https://server.example/app//workAndSalary/jijian/getJijianList",params,new APersenter(this) {
            @Override
            public void onSuccess(String url, String body) {
                // The response can arrive after the activity is destroyed; the check skips
                // touching views that are no longer shown.
                if (isDestroyed())
                    return;
                List<JiJianBean> list = JSON.parseArray(body,JiJianBean.class);
                // The empty view is registered before setNewData, which receives the list even
                // when it is null or empty.
                if (list == null || list.isEmpty())
                    mJiJianManagerAdapter.setEmptyView(R.layout.no_datas95,recycleView);
                mJiJianManagerAdapter.setNewData(list);
            }

            @Override
            public void onFailure(String url, String message) {

            }

            @Override
            public void onFinish(String url) {
                if (isDestroyed())
                    return;
                // Stops the pull-to-refresh spinner that onRefresh started.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the destroyed activity gets no further search
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh clears every filter: the search box, the keywords, the tag text and
        // icon, and sign_id. It then reloads the full list.
        mSearchFragment.init();
        keyWords = null;
        sign_id = 0;
        tvSign.setText(null);
        // Passes false here, where a picked tag passes true.
        CommonUtil.setGrCompoundDrawables(tvSign,false);
        getJijianList();
    }

    private void getSignList() {
        HttpParams params = new HttpParams();
        params.put("projId",projId);
        // Loads this project's tags. If the list is null or empty, it shows the "暂无标签" toast and
        // no picker.
        ApiUtils.get("https://server.example/app//workAndSalary/jijian/getJijianWorkerSignList",params,new APersenter(this) {
            @Override
            public void onSuccess(String url, String body) {
                if (isDestroyed())
                    return;
                List<SignBean> list = JSON.parseArray(body,SignBean.class);
                if (list == null || list.isEmpty()) {
                    DialogUtil.getInstance().makeToast(mContext, "暂无标签");
                    return;
                }
                PickerViewUtils.show(mContext, list, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is used as the index into the same list the picker was given.
                        // The chosen tag's name and id become the filter, the list reloads, and
                        // the keyword filter is kept.
                        SignBean signBean = list.get(options1);
                        tvSign.setText(signBean.getSign_name());
                        CommonUtil.setGrCompoundDrawables(tvSign, true);
                        sign_id = signBean.getId();
                        getJijianList();
                    }
                });
            }

            @Override
            public void onFailure(String url, String message) {

            }
        });
    }

    /**子item点击*/
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is kept in a field because the later dialog and handler steps run after this
        // callback returns.
        jiJianBean = (JiJianBean) adapter.getItem(position);
        JiJianMoreOperDialog dialog = new JiJianMoreOperDialog();
        // The dialog reports the chosen action by sending messages to this handler.
        dialog.mHandler = mHandler;
        dialog.show(getSupportFragmentManager(), JiJianMoreOperDialog.class.getName());
    }

    /**
     * Runs on the main thread. Code 1 opens the edit screen, 2 asks to confirm a delete, and 3
     * opens tag selection; other codes are ignored.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:/**修改*/
                    Intent intent = new Intent(JiJianManager.this, CreateUpdateJiJianActivity.class);
                    intent.putExtra("jiJianBean",jiJianBean);
                    intent.putExtra("projId",projId);
                    intent.putExtra("projNameStr",projNameStr);
                    // Request code 1. onActivityResult reloads the list only when this comes back
                    // with result code 6.
                    startActivityForResult(intent,1);
                    break;
                case 2:/**删除*/
                    HintDialog dialog = new HintDialog();
                    dialog.setMessage("您确定要删除？");
                    // Any message from the confirmation dialog triggers del(); the message content
                    // is not checked.
                    dialog.setHandler(new Handler(){
                        @Override
                        public void handleMessage(Message msg) {
                            del();
                        }
                    });
                    dialog.show(getSupportFragmentManager(),HintDialog.class.getName());
                    break;
                case 3:/**加标签*/
                    Intent intent3 = new Intent(JiJianManager.this,WorkerSignListActivity.class);
                    intent3.putExtra("projId",projId);
                    intent3.putExtra("jiJian",true);
                    // Request code 2. The chosen tag id comes back as the "sign_id" extra.
                    startActivityForResult(intent3,2);
                    break;
            }
        }
    };

    private void del() {
        // The id is sent in the query string of a DELETE request. For example, id 42 gives
        // ...delJijianBase?id=42.
        String params = "id=" + jiJianBean.getId();
        ApiUtils.delete(String.format("%s?%s", "https://server.example/app//workAndSalary/jijian/delJijianBase", params), new APersenter(this) {
            @Override
            public void onSuccess(String url, String body) {
                DialogUtil.getInstance().makeToast(mContext,"删除成功");
                // Removes the row locally instead of reloading. indexOf finds it because
                // jiJianBean is the same object the adapter returned.
                mJiJianManagerAdapter.remove(mJiJianManagerAdapter.getData().indexOf(jiJianBean));
            }

            @Override
            public void onFailure(String url, String message) {
                DialogUtil.getInstance().makeToast(mContext,message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 reloads only on result code 6. Request 2 applies the tag whenever data is
        // present, whatever the result code.
        if (requestCode == 1 && resultCode == 6)
            getJijianList();
        else if (requestCode == 2) {
            if (data == null)
                return;
            // Falls back to 0 when the extra is missing.
            int signId = data.getIntExtra("sign_id",0);
            setSignToJiJian(signId);
        }

    }

    private void setSignToJiJian(int signId) {
        // The endpoint takes a list of ids; here it holds only the selected item. On success, the
        // list reloads with the current filters.
        List<Integer> id_lists = new ArrayList<>();
        id_lists.add(jiJianBean.getId());
        HashMap<String,Object> params = new HashMap<>();
        params.put("sign_id",signId);
        params.put("projId",projId);
        params.put("id_lists",id_lists);
        ApiUtils.post("https://server.example/app//workAndSalary/jijian/setSignToJijianBase", params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String body) {
                if (isDestroyed())
                    return;
                getJijianList();
            }

            @Override
            public void onFailure(String url, String message) {

            }
        });
    }
}
