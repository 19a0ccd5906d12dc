/*
 * Drives a paged list that shows account-book entries when flag is 1 and followed approvals for
 * any other flag. It also fetches the name lists used as filters and deletes single entries.
 * refresh and load set the refresh field and pageNo, then call getAccountBookList or
 * getMyFocusApproveList, which send the page with the current filters. onSuccess passes the data
 * array to loadData, which replaces or appends adapter rows. delete stores its URL so that
 * onSuccess and onFailure can tell its reply apart from list replies.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.BookFocusBean;
import com.renvovex.com.renvovex.dialog.BookFocusDialog;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class MyLeadgerPresenter extends BasePresenter<BookFouceAction> implements RefreshLoadView.OnRefreshLoadListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Sent as pageSize, and compared with the length of each loaded page to detect the last page.
     */
    public int PAGESIZE = 15;
    /**
     * 1 selects the account-book endpoints and delete URL; any other value selects the
     * followed-approval ones. Also passed to BookFocusDialog.
     */
    public int flag;
    public int pageNo = 1;

    public String sourceName;
    /**
     * 0 means no status filter; refresh() resets it to 0.
     */
    public int apprStatus;

    public String costTypeName;
    /**
     * Full URLs of the last delete request, including the ids query, which onSuccess compares
     * against to recognise a delete reply.
     */
    public String delUrlBook,delUrlFocus;
    public MyLeadgerPresenter(BookFouceAction baseAction, Context context) {
        super(baseAction, context);
    }

    /**
     * True while a page-1 reload is in flight and false after load(). It decides whether loadData
     * replaces or appends rows, and whether a failure rolls pageNo back.
     */
    boolean refresh;


    @Override
    public void onStart(String url) {
        if (isDetached()) return;
        // The blocking dialog is shown only for the filter-name requests and is dismissed in
        // onFinish; list pages rely on the refresh view instead.
        if (url.equals("https://backend.example/app/approve/getMyAccountBookSourceNameList")||url.equals("https://backend.example/app/approve/getMyFocuscostTypeNameList"))
            loadingDialog.show();
    }

    @Override
    public void onSuccess(String url, String response) {
        if (isDetached()) return;
        if (url.equals("https://backend.example/app/approve/getAccountBookList")||url.equals("https://backend.example/app/approve/getMyFocusApproveList")){
            List<BookFocusBean> list=null;
            // The reply must be an object holding a "data" array; an empty reply leaves list null,
            // which loadData treats as an empty page.
            if (!TextUtils.isEmpty(response)){
                JSONObject jsonObject=JSON.parseObject(response);
                String tempStr=jsonObject.getJSONArray("data").toJSONString();
                list=JSON.parseArray(tempStr,BookFocusBean.class);
            }
            loadData(list);
        }else if (url.equals("https://backend.example/app/approve/getMyAccountBookSourceNameList")||url.equals("https://backend.example/app/approve/getMyFocuscostTypeNameList")){
            // Filter names arrive as a plain JSON array of strings.
            List<String> list = JSON.parseArray(response, String.class);
            view.setStrings(list);
        }else if (url.equals(delUrlBook)||url.equals(delUrlFocus)){
            DialogUtil.getInstance().makeToast(mContext,"删除成功！");
            // refreshData keeps the current filters, unlike refresh(), so the list stays filtered
            // after a delete.
            refreshData();
        }
    }

    @Override
    public void onFailure(String url, String response) {
        if (isDetached()) return;
        // A failed reload leaves pageNo at 1; only a failed load-more steps pageNo back and shows
        // the adapter's retry state.
        if (!refresh && (url.equals("https://backend.example/app/approve/getAccountBookList")||url.equals("https://backend.example/app/approve/getMyFocusApproveList"))) {
            pageNo--;
            view.getAdapter().loadMoreFail();
        }
    }

    @Override
    public void onError(String url, String error) {
        // Transport errors take the same path as server failures.
        onFailure(url, error);
    }

    @Override
    public void onFinish(String url) {
        if (isDetached()) return;
        if (url.equals("https://backend.example/app/approve/getAccountBookList")||url.equals("https://backend.example/app/approve/getMyFocusApproveList")){
            view.refreshLoadComplete();
        }else if (url.equals("https://backend.example/app/approve/getMyAccountBookSourceNameList")||url.equals("https://backend.example/app/approve/getMyFocuscostTypeNameList")){
            loadingDialog.dismiss();
        }
    }

    private void loadData(List<BookFocusBean> list) {
        if (refresh) {
            if (list==null||list.isEmpty()){
                // An empty or null reload still clears the old rows before the empty page is
                // shown.
                view.getAdapter().setNewData(list);
                view.emptyPage();
            }else {
                view.getAdapter().setNewData(list);
                // A first page shorter than one screen turns load-more off, so no request is made
                // for page 2.
                view.getAdapter().disableLoadMoreIfNotFullPage();
            }
        } else {
            view.getAdapter().loadMoreComplete();
            if (list!=null)
                view.getAdapter().addData(list);
            // With PAGESIZE 15, a page of 9 rows ends loading, while a full page of 15 leaves
            // load-more on for the next page.
            if (list==null||list.size() < PAGESIZE) {
                view.getAdapter().loadMoreEnd();
            }
        }
    }

    public void getAccountBookList(){
        HttpParams params=new HttpParams();
        // Sends the current pageNo as is; callers adjust it first.
        params.put("pageNo",pageNo);
        params.put("pageSize",PAGESIZE);
        if (!TextUtils.isEmpty(sourceName)){
            params.put("sourceName",sourceName);
        }
        if (apprStatus!=0)
            params.put("apprStatus",apprStatus);
        ApiUtils.get("https://backend.example/app/approve/getAccountBookList",params, this);
    }

    public void getMyFocusApproveList(){
        HttpParams params=new HttpParams();
        params.put("pageNo",pageNo);
        params.put("pageSize",PAGESIZE);
        if (!TextUtils.isEmpty(costTypeName)){
            params.put("costTypeName",costTypeName);
        }
        if (apprStatus!=0)
            params.put("apprStatus",apprStatus);
        ApiUtils.get("https://backend.example/app/approve/getMyFocusApproveList",params, this);
    }

    public void getMyAccountBookSourceNameList(){
        // The name lists take no parameters.
        ApiUtils.get("https://backend.example/app/approve/getMyAccountBookSourceNameList",null, this);
    }
    public void getMyFocuscostTypeNameList(){
        ApiUtils.get("https://backend.example/app/approve/getMyFocuscostTypeNameList",null, this);
    }

    @Override
    public void refresh() {
        // Clears all filters and resets the menu before reloading from page 1.
        view.initMenu();
        sourceName=null;
        costTypeName=null;
        apprStatus=0;
        refreshData();
    }

    @Override
    public void load() {
        refresh=false;
        // pageNo moves on before the request. onFailure moves it back and marks the load as failed, so a
        // retry asks for the same page.
        pageNo++;
        if (flag==1)
            getAccountBookList();
        else
            getMyFocusApproveList();
    }

    public void refreshData(){
        refresh=true;
        // A reload always restarts from page 1, whatever page load-more had reached.
        pageNo=1;
        if (flag==1)
            getAccountBookList();
        else
            getMyFocusApproveList();
    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
        // The cast requires mContext to be an AppCompatActivity, because the dialog is shown
        // through its fragment manager.
        BookFocusBean item = (BookFocusBean) adapter.getData().get(position);
        new BookFocusDialog(item,flag).show(((AppCompatActivity)mContext).getSupportFragmentManager(), BookFocusDialog.class.getName());
    }

    public void delete(String id){
        if (flag==1) {
            // For example, an id of "12" builds .../delMyAccountBookById?ids=12; the stored string
            // is what onSuccess matches.
            String url = String.format("%s?%s", "https://backend.example/app/approve/delMyAccountBookById", "ids=" + id, "utf-8");
            delUrlBook=url;
            ApiUtils.delete(url, this);
        }else {
            String url = String.format("%s?%s", "https://backend.example/app/approve/delMyFocusApproveById", "ids=" + id, "utf-8");
            delUrlFocus=url;
            ApiUtils.delete(url,this);
        }
    }
}
