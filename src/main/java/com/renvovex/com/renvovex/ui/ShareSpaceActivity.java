/*
 * Shows a paged list of shared spaces that the user can filter by sharing person, by marked state
 * and by search keywords, and whose items can be marked or unmarked. Every filter lives in the
 * fields userNo, mark_type, keyWords and page, and every list load goes through getList, which
 * turns those fields into query parameters. Button clicks, the pull-to-refresh and load-more
 * actions, the person menu, search events posted on the EventBus and a result from the create
 * screen each change some of these fields and then call getList. Server callbacks check
 * isDestroyed first, so a reply that arrives after the screen is gone never touches its views.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ShareSpaceAdapter;
import com.renvovex.com.renvovex.adapter.SpaceSourceMenuAdapter;
import com.renvovex.com.renvovex.azinterface.OnItemClickListener;
import com.renvovex.com.renvovex.azinterface.OnItemSubViewClickListener;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.ShareSpaceBean;
import com.renvovex.com.renvovex.bean.ShareSpaceListResp;
import com.renvovex.com.renvovex.bean.SpaceSimpleUserBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.xyzlf.share.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareSpaceActivity extends BaseActivity implements OnItemClickListener{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.btn_new_space)
    ImageView btn_new_space;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.recycler_view)
    RefreshRecyclerView recycler_view;
    @BindView(R.id.menu_layout)
    LinearLayout menuLayout;
    @BindView(R.id.menu_recyclerView)
    RecyclerView menuRecyclerView;
    @BindView(R.id.empty_view)
    RelativeLayout empty_view;

    /**
     * Holds the rows shown on screen; getList rebuilds it from spaceList after each successful
     * load.
     */
    private ShareSpaceAdapter adapter;
    /**
     * Accumulates every loaded page: a refresh clears it and a load-more appends to it.
     */
    private ArrayList<ShareSpaceBean> spaceList = new ArrayList<>();
    SearchFragment mSearchFragment;

    SpaceSourceMenuAdapter mMenuAdapter;

    private static final int CREATE_REQUEST_CODE = 101;

    /**
     * -1 means no person filter; otherwise the user_no picked from the person menu.
     */
    private int userNo = -1;
    /**
     * -1 means no mark filter; text1 sets it to 1 and text2 or a refresh set it back to -1.
     */
    private int mark_type = -1;
    /**
     * One-based page number sent as pageNo; it is set to 1 before each refreshing load and raised
     * by one for each load-more.
     */
    private int page = 1;
    /**
     * null means no keyword filter; set only by search events and cleared by pull-to-refresh.
     */
    private String keyWords = null;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_share_space;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must be paired with the unregister in onDestroy so that search events stop reaching a
        // finished screen.
        EventBus.getDefault().register(this);
        tvTitle.setText("共享空间");
        tv_detail.setText("管理");
        tv_detail.setVisibility(View.VISIBLE);

        mSearchFragment = (SearchFragment) this.getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        // The marker icon toggles the mark: a mark_type of 1 asks the server for 2, and any other
        // value asks for 1.
        adapter = new ShareSpaceAdapter(this,this,new OnItemSubViewClickListener() {
            @Override
            public void onViewClick(int res, Object o) {
                if(res == R.id.iv_mark){
                    ShareSpaceBean spaceBean = (ShareSpaceBean) o;
                    int markType = spaceBean.getMark_type()==1?2:1;
                    changeMarkType(spaceBean.getId(),markType);
                }

            }
        });
        recycler_view.setAdapter(adapter);
        // Pull-to-refresh drops every filter (person, mark, keywords) and restores the default
        // label and the text1/text2 state before loading page 1 again.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                tvType.setTextColor(Color.parseColor("#ff666666"));
                tvType.setText("共享人员");
                mSearchFragment.init();
                text1.setVisibility(View.VISIBLE);
                text2.setVisibility(View.GONE);
                userNo = -1;
                mark_type = -1;
                keyWords = null;
                page = 1;
                getList(true);

            }
        });

        // Only the page number changes here, so the next page is fetched with the same filters as
        // the pages already shown.
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                page = page+1;
                getList(false);
            }
        });

        menuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMenuAdapter = new SpaceSourceMenuAdapter();
        menuRecyclerView.setAdapter(mMenuAdapter);
        // Choosing a person keeps the current mark and keyword filters, restarts from page 1 and
        // closes the menu.
        mMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SpaceSimpleUserBean simpleUserBean = (SpaceSimpleUserBean) adapter.getItem(position);
                tvType.setText(simpleUserBean.getUser_name());
                tvType.setTextColor(Color.parseColor("#37cc37"));
                userNo = simpleUserBean.getUser_no();
                page = 1;
                getList(true);
                menuLayout.setVisibility(View.GONE);
            }
        });

        getList(true);
    }

    @OnClick({R.id.btn_new_space,
            R.id.menu_layout,
            R.id.text1,
            R.id.text2,
            R.id.tv_detail,
            R.id.tv_type,
            R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_new_space:
                Intent intent = new Intent(this,CreateShareSpaceActivity.class);
                startActivityForResult(intent,CREATE_REQUEST_CODE);
                break;
            case R.id.menu_layout:
                menuLayout.setVisibility(View.GONE);
                break;
            // text1 turns on the mark filter (mark_type 1) and swaps itself for text2; text2
            // undoes both, so only one of the two is visible at a time.
            case R.id.text1:
                text1.setVisibility(View.GONE);
                text2.setVisibility(View.VISIBLE);
                page = 1;
                mark_type = 1;
                getList(true);
                break;
            case R.id.text2:
                text1.setVisibility(View.VISIBLE);
                text2.setVisibility(View.GONE);
                page = 1;
                mark_type = -1;
                getList(true);
                break;
            case R.id.tv_detail:
                Intent intent2 = new Intent(this,ManageShareSpaceActivity.class);
                startActivity(intent2);
                break;
            case R.id.tv_type:
                getSource();
                break;
        }
    }

    /**
     * Each filter is appended only when it differs from its "none" value, with a fixed page size
     * of 10; for example page 2 with userNo 7 and no other filter requests
     * pageNo=2&pageSize=10&user_no=7.
     */
    private void getList(boolean isRefresh) {
        StringBuilder builder = new StringBuilder("https://api.service.example/app/documentNew/share/getSpaceShareList?pageNo="
                + page + "&pageSize=10");
        if(userNo != -1) builder.append("&user_no="+userNo);
        if(mark_type != -1) builder.append("&mark_type="+mark_type);
        if(keyWords != null) builder.append("&keywords="+keyWords);

        APersenter listener = new APersenter(this) {
            @Override
            public void onSuccess(String url, String body) {
                if (ShareSpaceActivity.this.isDestroyed()) {
                    return;
                }
                ShareSpaceListResp shareSpaceListResp = GsonUtils.jsonToBean(body,
                        ShareSpaceListResp.class);
                // The adapter is refilled from the whole accumulated list, not only the new page:
                // after a first page of 10 rows and a second of 4, spaceList and the adapter both
                // hold 14 rows.
                if(isRefresh){
                    spaceList.clear();
                }
                // The list view is given the size of just this page, not the total.
                recycler_view.setDataSize(shareSpaceListResp.getData().size());
                spaceList.addAll(shareSpaceListResp.getData());
                adapter.clear();
                adapter.addAll(spaceList);
                if (spaceList == null || spaceList.size() == 0) {
                    empty_view.setVisibility(View.VISIBLE);
                } else {
                    empty_view.setVisibility(View.GONE);
                }
                if (recycler_view.getSwipeRefresh()) {
                    recycler_view.dismissSwipeRefresh();
                }
            }

            @Override
            public void onFailure(String url, String body) {
                if (ShareSpaceActivity.this.isDestroyed()) {
                    return;
                }
                // A failed load-more steps page back, so the next load-more asks for the same page
                // again: if page 2 fails, page returns to 1 and the retry requests page 2.
                if (!isRefresh && page > 1) {
                    page = page - 1;
                }
                if (recycler_view.getSwipeRefresh()) {
                    recycler_view.dismissSwipeRefresh();
                }
                ToastUtil.showToast(ShareSpaceActivity.this, "加载失败", false);
            }

            // Errors are handled exactly like server failures.
            @Override
            public void onError(String url, String error) {
                onFailure(url, error);
            }

        };
        ApiUtils.get(builder.toString(), listener);
    }

    /**
     * Loads the people to offer in the filter menu, always with type_id 1.
     */
    private void getSource() {
        String url = String.format("https://api.service.example/app/documentNew/share/getSpaceShareUserList?type_id=%1$d",
                Integer.valueOf(1));

        APersenter listener = new APersenter(this) {
            @Override
            public void onSuccess(String url, String body) {
                if (ShareSpaceActivity.this.isDestroyed()) {
                    return;
                }
                List<SpaceSimpleUserBean> simpleUserBeans = GsonUtils.jsonToBean(body,
                        new TypeToken<List<SpaceSimpleUserBean>>(){});
                // The menu opens only when at least one person came back; an empty or missing list
                // only shows a toast.
                if(simpleUserBeans != null && !simpleUserBeans.isEmpty()){
                    menuLayout.setVisibility(View.VISIBLE);
                    mMenuAdapter.setNewData(simpleUserBeans);
                }else{
                    ToastUtil.showToast(ShareSpaceActivity.this,"无共享人员",false);
                }
            }

            @Override
            public void onFailure(String url, String body) {

            }

        };
        ApiUtils.get(url, listener);
    }

    /**
     * Sends the new mark state for one space; the local rows change only after the server reports
     * success, so the icon never shows a state the server did not accept.
     */
    private void changeMarkType(int spaceId,int markType){
        HashMap<String,Object> params = new HashMap<>();
        params.put("space_id",spaceId);
        params.put("mark_type",markType);
        APersenter listener = new APersenter(this) {
            @Override
            public void onSuccess(String url, String body) {
                if (ShareSpaceActivity.this.isDestroyed()) {
                    return;
                }
                // The toast wording follows the state requested: 1 for marked, any other value for
                // unmarked.
                DialogUtil.getInstance().makeToast(ShareSpaceActivity.this,markType==1?"已标记":"已取消标记");
                // Only the first row whose id matches is updated, in both spaceList and the
                // adapter data, and then the whole list is redrawn.
                for (int i = 0; i < spaceList.size(); i++) {
                    ShareSpaceBean spaceBean = spaceList.get(i);
                    if(spaceBean.getId() == spaceId){
                        spaceBean.setMark_type(markType);
                        adapter.getData().get(i).setMark_type(markType);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }

            @Override
            public void onFailure(String url, String body) {

            }

        };
        ApiUtils.post("https://api.service.example/app/documentNew/share/changeMarkStatus",params,listener);
    }


    /**
     * Opens the detail screen for the clicked space, passing the whole bean under the extra key
     * "space".
     */
    @Override
    public void onItemClick(Object o) {
        ShareSpaceBean spaceBean = (ShareSpaceBean) o;
        Intent intent = new Intent(this,ShareSpaceDetailActivity.class);
        intent.putExtra("space",spaceBean);
        startActivity(intent);
    }

    /**
     * Runs on the main thread, so it may change views and start a load; the keyword replaces the
     * old one while the person and mark filters stay as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean){
        keyWords = searchBean.keywords;
        page = 1;
        getList(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only when the create screen started with CREATE_REQUEST_CODE returns
        // RESULT_OK, keeping whatever filters are active.
        if(requestCode == CREATE_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            page = 1;
            getList(true);

        }
    }
}
