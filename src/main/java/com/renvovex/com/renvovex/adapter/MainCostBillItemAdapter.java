/*
 * Renders rows of pending cost items and lets the user either generate a cost bill for a row or
 * open that row's pending-submission screen. convert binds each row and stores the row's data as
 * view tags. onClick reads a tag back and either posts a create request or starts an activity. The
 * create requests run on OkHttp's background threads and hand their result to mHandler, which runs
 * on the main looper to show toasts, dismiss the loading dialog and call the listener. The loading
 * dialog field is shared by showLoadingDialog, called before each request, and
 * dismissLoadingDialog, called from the handler.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnCreateCostListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.MainCostBillBean;
import com.renvovex.com.renvovex.ui.WaitForSubPlanActivity;
import com.renvovex.com.renvovex.ui.WaitForSubSettleActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Serves as the click listener for both the create button and each row root, and onClick tells
 * them apart by view id.
 */
public class MainCostBillItemAdapter extends AZhuRecyclerBaseAdapter<MainCostBillBean.MainCostBill.MtrlCostLists> implements View.OnClickListener {
    private Activity context;
    /**
     * Dialog shown during a create request; it is null once dismissed, so dismissLoadingDialog can
     * be called more than once.
     */
    private Dialog loadingDialog;
    private TextView tv_message;
    /**
     * Told through onCreate after the server accepts a create request, so the host can reload its
     * list.
     */
    private OnCreateCostListener listener;
    private Handler mHandler;

    public MainCostBillItemAdapter(Activity context, List<MainCostBillBean.MainCostBill.MtrlCostLists> list, int mLayoutId, OnCreateCostListener listener) {
        super(context, list, mLayoutId);
        this.context = context;
        this.listener = listener;
        // Bound to the main looper because the OkHttp callbacks post from background threads, and
        // toasts and dialogs must be touched on the UI thread. what 1 and 3 carry the response
        // bodies of the settlement and material requests, and what 2 marks a network failure.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case 1:
                        // The body is parsed as BaseBean. Code 1 means success; any other code
                        // shows the server's desc text as a toast.
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean!=null){
                            if (baseBean.code==1){
                                listener.onCreate();
                                DialogUtil.getInstance().makeToast(context,"已生成费用单");
                                dismissLoadingDialog();
                            }else {
                                DialogUtil.getInstance().makeToast(context,baseBean.desc);
                                dismissLoadingDialog();
                            }
                        }
                        break;
                    case 2:
                        // On a network failure only the dialog is closed and no message is shown.
                        dismissLoadingDialog();
                        break;
                    case 3:
                        // Handled the same way as case 1, for the reply to the material request.
                        BaseBean baseBean3 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean3!=null){
                            if (baseBean3.code==1){
                                listener.onCreate();
                                DialogUtil.getInstance().makeToast(context,"已生成费用单");
                                dismissLoadingDialog();
                            }else {
                                DialogUtil.getInstance().makeToast(context,baseBean3.desc);
                                dismissLoadingDialog();
                            }
                        }
                        break;
                }
            }
        };
    }

    @Override
    public void convert(AZhuRecyclerViewHolder viewHolder, MainCostBillBean.MainCostBill.MtrlCostLists data, int position) {
        // Only the first row shows the top spacer. The else branch is needed because a recycled
        // holder keeps the visibility of the row it last showed.
        if (position == 0) {
            viewHolder.setVisible(R.id.spave_view, true);
        } else {
            viewHolder.setVisible(R.id.spave_view, false);
        }
        // For type 1 rows onClick sends a plan id with a project id, and for type 2 rows it sends
        // a contract id. In both types, costStatus 1 shows only the create button.
        switch (data.type){
            case 1:
                viewHolder.setImageResource(R.id.iv_icon, R.mipmap.img_mtrl);
                switch (data.costStatus) {
                    case 1:
                        viewHolder.setVisible(R.id.tv_state, false);
                        viewHolder.setVisible(R.id.tv_create, true);
                        viewHolder.setVisible(R.id.ll_plan_state, false);
                        break;
                    case 2:
                        // Once a bill exists, the unsubmitted and rejected counts show. For
                        // example, toSubmitCount 3 and refusedCount 2 give 未提交(3) and 已驳回(2), and
                        // the latter turns red because its count is above zero.
                        viewHolder.setText(R.id.tv_nocommit, "未提交(" + data.toSubmitCount + ")");
                        viewHolder.setText(R.id.tv_alback, "已驳回(" + data.refusedCount + ")");
                        if (data.refusedCount > 0) {
                            viewHolder.setTextColor(R.id.tv_alback, Color.parseColor("#ff7373"));
                        } else {
                            viewHolder.setTextColor(R.id.tv_alback, Color.parseColor("#999999"));
                        }
                        viewHolder.setVisible(R.id.ll_plan_state, true);
                        viewHolder.setVisible(R.id.tv_state, false);
                        viewHolder.setVisible(R.id.tv_create, false);
                        break;
                }
                break;
            case 2:
                // Type 2 rows hide the count block and use the single tv_state label instead:
                // status 2 and 3 each set their own text, and status 1 shows the create button.
                viewHolder.setImageResource(R.id.iv_icon, R.mipmap.img_cost_manage);
                viewHolder.setVisible(R.id.ll_plan_state, false);
                switch (data.costStatus) {
                    case 1:
                        viewHolder.setVisible(R.id.tv_state, false);
                        viewHolder.setVisible(R.id.tv_create, true);
                        break;
                    case 2:
                        viewHolder.setText(R.id.tv_state, "未提交");
                        viewHolder.setVisible(R.id.tv_state, true);
                        viewHolder.setVisible(R.id.tv_create, false);
                        break;
                    case 3:
                        viewHolder.setText(R.id.tv_state, "已驳回");
                        viewHolder.setVisible(R.id.tv_state, true);
                        viewHolder.setVisible(R.id.tv_create, false);
                        break;
                }
                break;
        }
        viewHolder.setText(R.id.tv_title, data.waitToApplyName);
        viewHolder.setText(R.id.tv_name, "结算人:"+data.operationName);
        viewHolder.setText(R.id.tv_no,"编号:"+data.waitToApplyNo);
        // The adapter handles this click itself. The row's data is stored on the button under the
        // add_circle key, so onClick can read it back with the same key.
        viewHolder.setOnClickListener(R.id.tv_create,this);
        viewHolder.setTag(R.id.tv_create,R.drawable.add_circle,data);
        // The row root must be a LinearLayout for this cast. It gets its own data tag under a
        // different key, and since its id is not tv_create, its clicks reach the default branch of
        // onClick.
        LinearLayout linearLayout = (LinearLayout) viewHolder.getConvertView();
        linearLayout.setOnClickListener(this);
        linearLayout.setTag(R.drawable.addsupplier2_bg,data);
    }

    @Override
    public void onClick(View v) {
        // Button clicks create the bill. Row clicks open a detail screen only once a bill exists;
        // otherwise a toast asks the user to generate one first. Both screens start with request
        // code 6, so their results come back to the Activity's onActivityResult.
        switch (v.getId()){
            case R.id.tv_create:
                MainCostBillBean.MainCostBill.MtrlCostLists mtrlCostLists = (MainCostBillBean.MainCostBill.MtrlCostLists) v.getTag(R.drawable.add_circle);
                switch (mtrlCostLists.type){
                    case 1:
                        // Type 1 needs the project id as well as the row id; type 2 sends only the
                        // row id, as cntrId.
                        createMtrlCost(mtrlCostLists.id, mtrlCostLists.projId);
                        break;
                    case 2:
                        createSettleCost(mtrlCostLists.id);
                        break;
                }
                break;
            default:
                MainCostBillBean.MainCostBill.MtrlCostLists mtrlCostList = (MainCostBillBean.MainCostBill.MtrlCostLists) v.getTag(R.drawable.addsupplier2_bg);
                switch (mtrlCostList.type){
                    case 1:
                        if (mtrlCostList.costStatus==1) {
                            DialogUtil.getInstance().makeToast(context, "请先生成费用单");
                        }else {
                            Intent intent = new Intent(context, WaitForSubPlanActivity.class);
                            intent.putExtra("projId", mtrlCostList.projId);
                            intent.putExtra("mtrlPlanId", mtrlCostList.id);
                            intent.putExtra("mtrlPlanName", mtrlCostList.waitToApplyName);
                            context.startActivityForResult(intent, 6);
                        }
                        break;
                    case 2:
                        if (mtrlCostList.costStatus==1) {
                            DialogUtil.getInstance().makeToast(context, "请先生成费用单");
                        }else {
                            Intent intent = new Intent(context, WaitForSubSettleActivity.class);
                            intent.putExtra("cntrId", mtrlCostList.id);
                            context.startActivityForResult(intent, 6);
                        }
                        break;
                }
                break;
        }
    }

    private void createSettleCost(int cntrId) {
        // The dialog goes up before the request, and the handler takes it down on what 1 or 2.
        showLoadingDialog(R.string.createcost);
        JsonObject json = new JsonObject();
        json.addProperty("cntrId",cntrId);
        AZHttpClient.getInstance();
        // Posts a JSON body holding the contract id under cntrId. OkHttp calls back on a
        // background thread, so the outcome is passed on as a Message.
        AZHttpClient.postAsyncHttp("https://api.buildsite.example/app/waitToSubmit/makeSettleCost", json, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 2;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from the cache is dropped before its body is read, so only
                // network replies reach the handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // The body is read here, off the main thread, because string() does blocking I/O
                // and a body can be consumed only once.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    private void createMtrlCost(int mtrlPlanId, int projId) {
        showLoadingDialog(R.string.createcost);
        JsonObject json = new JsonObject();
        json.addProperty("mtrlPlanId", mtrlPlanId);
        // projId is sent as a string, while mtrlPlanId stays a number.
        json.addProperty("projId", String.valueOf(projId));
        AZHttpClient.getInstance();
        AZHttpClient.postAsyncHttp("https://api.buildsite.example/app/waitToSubmit/makeMtrlCost", json, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 2;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                // what 3 lets the handler tell this reply from the settlement one, though both are
                // handled the same way.
                message.what = 3;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    //显示加载中的对话框
    public void showLoadingDialog(int tipId) {
        // A new Dialog is built on each call and replaces the field, so dismissLoadingDialog
        // closes the one shown last.
        loadingDialog = new Dialog(context, R.style.loading_dialog);
        View view = context.getLayoutInflater().inflate(R.layout.dialog_loading, null);
        tv_message = (TextView) view.findViewById(R.id.tv_message);
        // tipId 0 means no message, so the text view is hidden rather than given a resource.
        if (tipId == 0) {
            tv_message.setVisibility(View.GONE);
        } else {
            tv_message.setVisibility(View.VISIBLE);
            tv_message.setText(tipId);
        }
        // Outside taps do not close the dialog while a request runs.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(view);
        loadingDialog.show();
    }

    //隐藏加载中的对话框
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field makes repeated calls do nothing.
            loadingDialog = null;
        }
    }
}
