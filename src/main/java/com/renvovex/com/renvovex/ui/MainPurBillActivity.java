/*
 * Shows the material list of one purchase contract, identified by the cntrId extra, lets the user
 * delete single rows, and shows a badge with the contract's exception count. Each AZHttpClient
 * request hands the raw JSON reply to mHandler as a message. The message's what code selects how
 * the main thread parses and applies it: 1 load, 2 save, 3 delete one row, 4 delete unedited rows.
 * The exception count is fetched separately through ApiUtils and refreshed after loads, single-row
 * deletes, pull-to-refresh and returns from child screens. Leaving is guarded: if a row has no
 * quantity and no price, the user must confirm, and the exit then runs delete-unedited, then save,
 * then finish with result 6.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.MainPurBillAdapter;
import com.renvovex.com.renvovex.azinterface.OnPurMtrlDeleteListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.CntrExcpInfoBean;
import com.renvovex.com.renvovex.bean.MainPurBillBean;
import com.renvovex.com.renvovex.bean.UnusualBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.xyzlf.share.library.util.ToastUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MainPurBillActivity extends AZhuBaseActivity {

    private RefreshRecyclerView recycler_view;
    /**
     * Activity-side copy of the rows last loaded; both exit checks scan it, so it has to be kept
     * in step with the adapter on every load and delete.
     */
    private List<MainPurBillBean.MainPurBill> purbillList = new ArrayList<>();
    private MainPurBillAdapter adapter;
    private Handler mHandler;
    /**
     * Request parameters shared by the four AZHttpClient calls. saveMtrl, deleteMtrl and
     * deleteNoEdit clear the map first, but initDatas only overwrites cntrId, so a key such as
     * listId left by an earlier delete goes out with the next list load.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private RelativeLayout rl_back;
    private TextView tv_title;
    private LinearLayout no_data_layout;
    private LinearLayout content_layout;
    /**
     * Contract id from the launching intent, 0 when the extra is absent; read in initView and sent
     * with every request.
     */
    private int cntrId;
    private View notch_view;
    /**
     * Adapter index of the row whose delete was last confirmed; written before deleteMtrl is sent
     * and read when message 3 arrives.
     */
    private int mPosition;
    private RelativeLayout rl_addmater;
    private Dialog dialog;
    private int projId;
    private int subProjId;
    private TextView tv_detail, tv_count;
    private LinearLayout select_material;
    /**
     * Cleared by the back-arrow scan once a row without quantity and price is found, which keeps
     * the loop from calling finish.
     */
    private boolean isFinish = true;
    /**
     * One dialog reused for the unedited-row warning by both the back arrow and the hardware back
     * key.
     */
    private Dialog dialog3;
    /**
     * Exception rows from the latest getCntrExcpInfo reply; null until the first success, and
     * passed to ExceptionItemActivity.
     */
    private List<UnusualBean> unusuals;
    private int topResType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_mainpurbill);
        notch_view = findViewById(R.id.notch_view);

        // The spacer view is visible only on screens with a notch, so the title bar content sits
        // below the cutout.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
        ImmersionBar.with(this)
                .titleBar(R.id.ll_top)
                .statusBarColor(R.color.aztheme)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    public void initView() {
        // Bound to the main looper so that network callbacks, which post or send here, can safely
        // touch views and the adapter.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // Code 1 replaces both the activity list and the adapter contents with the
                        // new rows; code 7 swaps the content for the empty view and leaves
                        // purbillList as it was; any other code only shows the server's desc. A
                        // body that fails to parse is ignored.
                        MainPurBillBean bean = GsonUtils.jsonToBean((String) msg.obj, MainPurBillBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                purbillList.clear();
                                purbillList.addAll(bean.data);
                                adapter.clear();
                                adapter.addAll(purbillList);
                                content_layout.setVisibility(View.VISIBLE);
                                no_data_layout.setVisibility(View.GONE);
                            } else if (bean.code == 7) {
                                content_layout.setVisibility(View.GONE);
                                no_data_layout.setVisibility(View.VISIBLE);
                            } else {
                                DialogUtil.getInstance().makeToast(MainPurBillActivity.this, bean.desc);
                            }
                        }
                        break;
                    case 2:
                        BaseBean bean2 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (bean2 != null) {
                            if (bean2.code == 1) {
                                // Reached at the end of the exit chain (deleteNoEdit, then
                                // saveMtrl): result 6 tells the caller that the contract's
                                // materials changed before the screen closes.
                                DialogUtil.getInstance().makeToast(MainPurBillActivity.this, "材料已保存");
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(MainPurBillActivity.this, bean2.desc);
                            }
                        }
                        break;
                    case 3:
                        BaseBean bean3 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (bean3 != null) {
                            if (bean3.code == 1) {
                                // The row is removed by the index saved when the delete was
                                // confirmed, then rows from index 0 are rebound so rows after it
                                // are redrawn at their shifted indexes. For example, deleting
                                // index 1 of three rows leaves two, and the former index 2 is
                                // bound again as 1.
                                List<MainPurBillBean.MainPurBill> oldlist = adapter.getData();
                                adapter.remove(mPosition);
                                adapter.notifyItemRangeChanged(0, oldlist.size());
                                // The same index is removed from purbillList so the exit checks no
                                // longer see the deleted row; the badge is then reloaded because a
                                // delete can change the exception count.
                                purbillList.remove(mPosition);
                                DialogUtil.getInstance().makeToast(MainPurBillActivity.this, "已删除");
                                // Result 6 is set without finishing, so the caller still learns of
                                // the change whenever the user leaves later.
                                setResult(6);
                                getCntrExcpInfo(cntrId);
                            } else {
                                DialogUtil.getInstance().makeToast(MainPurBillActivity.this, bean3.desc);
                            }
                        }
                        break;
                    case 4:
                        BaseBean bean4 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (bean4 != null) {
                            if (bean4.code == 1) {
                                // Unedited rows are gone on the server, so the remaining list is
                                // saved next; that reply arrives as message 2, which closes the
                                // screen.
                                saveMtrl(cntrId);
                                DialogUtil.getInstance().makeToast(MainPurBillActivity.this, "已删除未编辑材料");
                            } else {
                                DialogUtil.getInstance().makeToast(MainPurBillActivity.this, bean4.desc);
                            }
                        }
                        break;
                }
            }

        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);
        // Read before the adapter is built because the adapter also receives the contract id.
        cntrId = getIntent().getIntExtra("cntrId", 0);
        adapter = new MainPurBillAdapter(MainPurBillActivity.this, cntrId, new OnPurMtrlDeleteListener() {
            @Override
            public void onDelete(int cntrId, int listId, int position) {
                // onDelete only asks for confirmation; mPosition is set and the request sent only
                // on the confirm button, while cancel leaves the list untouched.
                dialog = new Dialog(MainPurBillActivity.this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, MainPurBillActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                mPosition = position;
                                deleteMtrl(cntrId, listId);
                                dialog.dismiss();
                                break;
                        }
                    }
                }, "确定删除该材料吗?");
            }
        });
        recycler_view.setAdapter(adapter);
        // Pull-to-refresh reloads both the list and the exception badge.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        no_data_layout = findViewById(R.id.no_data);
        content_layout = findViewById(R.id.content_layout);
        select_material = findViewById(R.id.select_material);
        // Created once here and reused by both exit paths instead of a new dialog per press.
        dialog3 = new Dialog(this, R.style.alert_dialog);
        tv_detail = findViewById(R.id.tv_detail);
        tv_count = findViewById(R.id.tv_count);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        select_material.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("采购合同清单");
        // Relies on cntrId already read in initView; projId and subProjId are only forwarded to
        // the material-selection screens.
        projId = getIntent().getIntExtra("projId", 0);
        subProjId = getIntent().getIntExtra("subProjId", 0);
        initDatas(cntrId);
        getCntrExcpInfo(cntrId);
    }

    public void getData(boolean pulldown) {
        // Posting through mHandler runs the reload on the main thread after the refresh callback
        // has returned.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                initDatas(cntrId);
                getCntrExcpInfo(cntrId);
            }
        });
    }

    private void initDatas(int cntrId) {
        hashMap.put("cntrId", String.valueOf(cntrId));
        // Sends whatever hashMap holds after setting cntrId. On failure only the refresh spinner
        // is stopped, so the list keeps its previous rows and no message is shown.
        AZHttpClient.getInstance().getAsyncHttp("contract/getCheckMtrlList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The spinner is stopped through mHandler because view calls must run on the main
                // thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                    }
                });
                // Only network responses are handed on; a reply served from the cache produces no
                // message and leaves the list unchanged. The body is read here, off the main
                // thread, and passed as a String in message 1.
                if (response.cacheResponse() == null) {
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    /**
     * 获取合同异常详情
     */
    public void getCntrExcpInfo(int cntrId) {

        HttpParams params = new HttpParams();
        params.put("cntrId", cntrId);
        // Uses ApiUtils with a full URL rather than AZHttpClient's relative paths; onSuccess
        // receives the data part of the reply as its own string.
        ApiUtils.get("https://api.builder.example/app/contract/getCntrExcpInfo", params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                CntrExcpInfoBean bodyBean = JSON.parseObject(data, CntrExcpInfoBean.class);

                // Stored even when the count is 0, because the tv_detail click checks the list
                // itself.
                unusuals = bodyBean.getUnusuals();

                // A count of 3, for example, shows both views with tv_count reading 3; a count of
                // 0 or less hides both. A failed request leaves the badge as it was.
                if (bodyBean.getCntrExcpCount() > 0) {
                    tv_detail.setText("异常");
                    tv_count.setText(String.valueOf(bodyBean.getCntrExcpCount()));
                    tv_count.setVisibility(View.VISIBLE);
                    tv_detail.setVisibility(View.VISIBLE);
                } else {
                    tv_detail.setVisibility(View.GONE);
                    tv_count.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String msg, String data) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_back:
                // Reset on every press so an earlier blocked attempt does not keep blocking.
                isFinish = true;
                if (purbillList != null && purbillList.size() > 0) {
                    for (int i = 0; i < purbillList.size(); i++) {
                        // A row counts as unedited when its quantity is 0 or less and its price
                        // string is null or empty. The first such row opens the warning and breaks
                        // the loop; finish runs only if the loop reaches the last index without
                        // one. With three rows where index 1 is unedited, the loop stops at i=1
                        // and the screen stays open.
                        if (purbillList.get(i).cntrQpy <= 0 && TextUtils.isEmpty(purbillList.get(i).cntrPrice)) {
                            isFinish = false;
                            DialogUtil.getInstance().showDelDialog(dialog3, MainPurBillActivity.this, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.tv_cancel:
                                            dialog3.dismiss();
                                            break;
                                        case R.id.tv_confirm:
                                            dialog3.dismiss();
                                            // Confirm starts the chain deleteNoEdit, message 4,
                                            // saveMtrl, message 2, finish.
                                            deleteNoEdit(cntrId);
                                            break;
                                    }
                                }
                            }, "继续退出将自动删除未编辑项");
                            break;
                        } else {
                            if (isFinish && i == purbillList.size() - 1) {
                                finish();
                            }
                        }
                    }
                } else {
                    finish();
                }
                break;
            case R.id.rl_addmater:
                intent = new Intent(MainPurBillActivity.this, PurBillMtrlChoActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("subProjId", subProjId);
                intent.putExtra("cntrId", cntrId);
                startActivityForResult(intent, 0);
                break;
            case R.id.select_material:
                // Launched with request code 0, so a result of 6 from this screen reloads the list
                // in onActivityResult.
                intent = new Intent(MainPurBillActivity.this, MaterialSelectionActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("cntrId", cntrId);
                intent.putExtra("isCntr", true);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_detail:
                // Without exception rows a toast is shown instead of opening the detail screen.
                if (unusuals != null && !unusuals.isEmpty()) {
                    intent = new Intent(MainPurBillActivity.this, ExceptionItemActivity.class);
                    intent.putExtra("unusuals", (Serializable) unusuals);
                    startActivityForResult(intent, 4);
                } else {
                    ToastUtil.showToast(this, "无异常", true);
                }
                break;
        }
    }

    /**
     * Failures are dropped without feedback, so a failed save leaves the screen open with no
     * message.
     */
    private void saveMtrl(int cntrId) {
        hashMap.clear();
        hashMap.put("cntrId", String.valueOf(cntrId));
        AZHttpClient.getInstance().getAsyncHttp("contract/saveCntrMtrlList", hashMap, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() == null) {
                    Message message = Message.obtain();
                    message.what = 2;
                    message.obj = response.body().string();
                    // Delivered 500 ms after the reply; message 2 then shows the toast, sets
                    // result 6 and closes the screen.
                    mHandler.sendMessageDelayed(message, 500);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Sends cntrId and listId as a delete request; a network reply becomes message 3, which
     * removes the row at mPosition. Failures are dropped without feedback.
     */
    private void deleteMtrl(int cntrId, int listId) {
        hashMap.clear();
        hashMap.put("cntrId", String.valueOf(cntrId));
        hashMap.put("listId", String.valueOf(listId));
        AZHttpClient.getInstance().deleteAsyncHttp("contract/delCntrListMtrlById", hashMap, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() == null) {
                    Message message = Message.obtain();
                    message.what = 3;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Asks the server to remove the contract's unedited rows; a network reply becomes message 4,
     * which then saves the list. A failure leaves the screen open with nothing shown.
     */
    private void deleteNoEdit(int cntrId) {
        hashMap.clear();
        hashMap.put("cntrId", String.valueOf(cntrId));
        AZHttpClient.getInstance().deleteAsyncHttp("contract/delCntrNoEditMtrl", hashMap, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() == null) {
                    Message message = Message.obtain();
                    message.what = 4;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 0 with result 6 means a child screen changed materials: the result is
        // passed on to this screen's caller and the list reloaded. The badge is refreshed after
        // every return, including from ExceptionItemActivity under request 4.
        if (requestCode == 0 && resultCode == 6) {
            setResult(resultCode);
            initDatas(cntrId);
        }
        getCntrExcpInfo(cntrId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same unedited-row check as the back arrow. If a row is found, the dialog opens and
        // returning true consumes the key so the activity stays. With an empty list finish is
        // called and the key still goes on to the superclass; when every row is edited the loop
        // ends and the superclass handles the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (purbillList != null && purbillList.size() > 0) {
                for (int i = 0; i < purbillList.size(); i++) {
                    if (purbillList.get(i).cntrQpy <= 0.0 && TextUtils.isEmpty(purbillList.get(i).cntrPrice)) {
                        DialogUtil.getInstance().showDelDialog(dialog3, MainPurBillActivity.this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.tv_cancel:
                                        dialog3.dismiss();
                                        break;
                                    case R.id.tv_confirm:
                                        dialog3.dismiss();
                                        deleteNoEdit(cntrId);
                                        break;
                                }
                            }
                        }, "继续退出将自动删除未编辑项");
                        return true;
                    }
                }
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
