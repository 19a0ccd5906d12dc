/*
 * Shows and edits the member list of one shared space. On start it loads members from the server
 * into memberUsers, then copies them into the adapter and into userNos. Deleting a row, or coming
 * back from the chooser opened by the add button, rewrites memberUsers the same way. The confirm
 * button posts the whole current list with the space id and name; on success it returns RESULT_OK
 * and closes. memberUsers is the master copy: each change is followed by updateUserNos() and a
 * full clear-and-refill of the adapter, so the three stay in step.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.SpaceMemberAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnItemSubViewClickListener;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.DepartBean;
import com.renvovex.com.renvovex.bean.UserListsBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 共享空间成员
 */
public class ShareSpaceMemberListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.btn_confirm)
    TextView btn_confirm;
    @BindView(R.id.recycler_view)
    RefreshRecyclerView recycler_view;
    private SpaceMemberAdapter adapter;

    /**
     * Request code that onActivityResult matches to recognise the chooser's answer.
     */
    private static final int ADD_MEMBER_REQUEST = 10;
    /**
     * Set to -1 when the intent has no "space_id"; getSpaceMember only loads for a positive id, so
     * in that case the list stays empty.
     */
    private int space_id;
    private String space_name;
    /**
     * Working copy of the members, created on the first load or choice; until then it is null,
     * which confirm treats like an empty list.
     */
    List<UserListsBean> memberUsers;
    /**
     * User numbers of memberUsers in the same order, rebuilt by updateUserNos and sent to the
     * chooser as "userNos" when non-empty.
     */
    ArrayList<Integer> userNos;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_space_member;
    }

    @Override
    protected void onInitPresenters() {
    }
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        space_id = intent.getIntExtra("space_id", -1);
        space_name = intent.getStringExtra("space_name");
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("共享空间成员");
        tv_detail.setText("添加");
        LinearLayoutManager manager = new LinearLayoutManager(ShareSpaceMemberListActivity.this);
        recycler_view.setLayoutManager(manager);
        // The adapter is built without an initial list; rows are supplied later through addAll
        // after every load or change.
        adapter = new SpaceMemberAdapter(this, null, new OnItemSubViewClickListener() {
            @Override
            public void onViewClick(int id, Object obj) {
                // Only the delete button is handled; taps on other sub-views are ignored.
                if(id==R.id.btn_delete){
                    UserListsBean userListsBean = (UserListsBean)obj;
                    if(memberUsers!=null&&memberUsers.size()>0){
                        UserListsBean deleteBean = null;
                        // Picks the last entry with the tapped user number that is not the
                        // creator, so a creator row is never removed: tapping the creator leaves
                        // deleteBean null and remove(null) changes nothing.
                        for(UserListsBean listsBean : memberUsers){
                            if(listsBean.getUser_no()==userListsBean.getUser_no()&&!listsBean.isCreateUser()){
                                deleteBean = listsBean;
                            }
                        }
                        memberUsers.remove(deleteBean);
                        // Dependents are rebuilt from the shortened list so the chooser and the
                        // screen match memberUsers.
                        updateUserNos();
                        adapter.clear();
                        adapter.addAll(memberUsers);
                    }
                }

            }
        });
        recycler_view.setAdapter(adapter);
        // Pull-to-refresh reloads from the server and replaces memberUsers, discarding unsaved
        // local deletions or additions.
        recycler_view.setRefreshAction(new Action() {
            public void onAction() {
                getSpaceMember();
            }
        });
        // The data size is 10*1000 = 10000 and the load-more action is empty, so no further pages
        // are requested; getSpaceMember fetches the list in one call.
        recycler_view.setDataSize(10*1000);
        recycler_view.setLoadMoreAction(new Action() {
            public void onAction() {

            }
        });
        getSpaceMember();
    }

    @OnClick({R.id.iv_back, R.id.tv_detail, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens the chooser with receType 3, passing current user numbers only if there are
            // any; the selection comes back in onActivityResult under ADD_MEMBER_REQUEST.
            case R.id.tv_detail:{
                Intent intent = new Intent(this, ChoReceiveActivity.class);
                intent.putExtra("receType", 3);
                if (userNos != null && userNos.size() > 0) {
                    intent.putExtra("userNos", userNos);
                }
                startActivityForResult(intent, ADD_MEMBER_REQUEST);
                break;
            }
            case R.id.btn_confirm:
                // Saving needs at least one member; otherwise a toast asks the user to choose one
                // and nothing is sent.
                if(memberUsers==null||memberUsers.size()<1){
                    DialogUtil.getInstance().makeToast(ShareSpaceMemberListActivity.this, "请至少选择一名成员");
                    return;
                }else{
                    editSpace();
                }
                break;
        }
    }
    private void getSpaceMember() {
        if (space_id > 0) {
            String getSpaceUrl = "https://docs.example/app/documentNew/share/getSpaceShareSpaceUserList?space_id=" + space_id;
            ApiUtils.get(getSpaceUrl, new APersenter(ShareSpaceMemberListActivity.this) {

                @Override
                public void onSuccess(String code, String dataJson) {
                    // The response can arrive after the activity is destroyed; returning early
                    // keeps it from touching views then.
                    if(ShareSpaceMemberListActivity.this.isDestroyed()){
                        return ;
                    }
                    List<UserListsBean> userListsBeans = GsonUtils.<List<UserListsBean>>jsonToBean(dataJson, new TypeToken<List<UserListsBean>>() {
                    });
                    // A null parse result leaves the current members untouched, but the refresh
                    // spinner is still stopped below.
                    if (userListsBeans != null) {
                        if(memberUsers== null){
                            memberUsers = new ArrayList<>();
                        }
                        memberUsers.clear();
                        adapter.clear();
                        memberUsers.addAll(userListsBeans);
                        adapter.addAll(memberUsers);
                        updateUserNos();
                    }
                    if(recycler_view.getSwipeRefresh()){
                        recycler_view.dismissSwipeRefresh();
                    }
                }

                @Override
                public void onFailure(String code, String msg) {
                    if(ShareSpaceMemberListActivity.this.isDestroyed()){
                        return ;
                    }
                    DialogUtil.getInstance().makeToast(ShareSpaceMemberListActivity.this, msg);
                    if(recycler_view.getSwipeRefresh()){
                        recycler_view.dismissSwipeRefresh();
                    }
                }

                @Override
                public void onError(String code, String msg) {
                    // Errors reuse onFailure with a fixed network-error text, so the toast and
                    // spinner handling live in one place.
                    onFailure(code, "网络异常");
                }
            });
        }
    }

    /**
     * Precondition: memberUsers is non-null, which each caller ensures before calling.
     */
    private void updateUserNos(){
        if(userNos==null){
            userNos = new ArrayList<>();
        }
        userNos.clear();
        for(UserListsBean listsBean : memberUsers){
            userNos.add(listsBean.getUser_no());
        }
    }

    private void editSpace(){
        // Body carries the space id and name from the intent plus userLists, the full list of
        // member beans as currently edited.
        HashMap<String, Object> params = new HashMap<>();
        params.put("space_id", space_id);
        params.put("space_name", space_name);
        params.put("userLists", memberUsers);
        String upd_space_url = "https://docs.example/app/documentNew/share/updSpaceShare";
        ApiUtils.post(upd_space_url, params, new APersenter(ShareSpaceMemberListActivity.this) {

            @Override
            public void onSuccess(String code, String dataJson) {
                if(ShareSpaceMemberListActivity.this.isDestroyed()){
                    return ;
                }
                DialogUtil.getInstance().makeToast(ShareSpaceMemberListActivity.this, "修改成功");
                // RESULT_OK tells the caller the space was changed so it can react.
                ShareSpaceMemberListActivity.this.setResult(RESULT_OK);
                ShareSpaceMemberListActivity.this.finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                DialogUtil.getInstance().makeToast(ShareSpaceMemberListActivity.this, msg);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ADD_MEMBER_REQUEST:
                // Only result code 6 is read; any other code, including a cancel, leaves the
                // members unchanged.
                if (resultCode == 6) {
                    ArrayList<DepartBean.Depart.DepartPeople> chooseDepart = (ArrayList<DepartBean.Depart.DepartPeople>) data.getSerializableExtra("chooseDepart");
                    // A missing or empty selection also leaves the current list as it was.
                    if (chooseDepart != null && chooseDepart.size() > 0) {
                        if(memberUsers==null){
                            memberUsers = new ArrayList<>();
                        }
                        // The chosen people replace the members entirely rather than being merged,
                        // so anyone not chosen is dropped.
                        memberUsers.clear();
                        for(DepartBean.Depart.DepartPeople people : chooseDepart){
                            UserListsBean userListsBean = new UserListsBean();
                            userListsBean.setUser_no(people.userNo);
                            userListsBean.setHeadImageUrl(people.headImageUrl);
                            userListsBean.setUser_name(people.userName);
                            userListsBean.setPostName(people.postName);
                            // The person whose userNo equals AppContext.userNo is flagged as
                            // creator, which the delete handler then refuses to remove.
                            if(people.userNo==AppContext.userNo){
                                userListsBean.setCreateUser(true);
                            }else{
                                userListsBean.setCreateUser(false);
                            }
                            memberUsers.add(userListsBean);
                        }
                        updateUserNos();
                        adapter.clear();
                        adapter.addAll(memberUsers);
                    }
                }
                break;
        }
    }

}
