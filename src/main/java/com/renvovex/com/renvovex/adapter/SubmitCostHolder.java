/*
 * Renders one pending item as either a material plan (type 1) or a settlement (type 2), and lets
 * the user generate its cost sheet or open its detail screen. The create button posts a JSON
 * request through AZHttpClient. The okhttp callback runs off the main thread and posts a Message
 * to mHandler, which parses the BaseBean reply, shows a toast, calls listener.onCreate() on
 * success and closes the loading dialog. showLoadingDialog runs before each request and the
 * handler's dismissLoadingDialog ends it, and both share the loadingDialog field. A row tap opens
 * the detail activity only once a cost sheet exists, that is, when costStatus is not 1.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnCreateCostListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.WaitMtrlPlanBean;
import com.renvovex.com.renvovex.ui.WaitForSubPlanActivity;
import com.renvovex.com.renvovex.ui.WaitForSubSettleActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class SubmitCostHolder extends BaseViewHolder<WaitMtrlPlanBean.WaitMtrlPlan> {
    private Activity context;
    /**
     * Bound to the main looper so that messages posted from okhttp's worker threads are handled on
     * the UI thread, where the toasts, the dialog and the listener touch views.
     */
    private Handler mHandler;
    /**
     * Called after a cost sheet is created successfully, so the owning screen can reload its list.
     */
    private OnCreateCostListener listener;
    private View space_line;
    private ImageView iv_icon;
    private TextView tv_title;
    private TextView tv_name;
    private TextView tv_no;
    private TextView tv_state;
    private TextView tv_create;
    private LinearLayout ll_plan_state;
    private TextView tv_nocommit,tv_alback;
    //用于加载数据的对话框
    private Dialog loadingDialog;
    /**
     * Message text inside the current loading dialog; it is replaced each time showLoadingDialog
     * inflates a new layout.
     */
    private TextView tv_message;
    public SubmitCostHolder(Activity context,ViewGroup parent,OnCreateCostListener listener) {
        super(parent,R.layout.item_submitcost);
        this.context = context;
        this.listener = listener;
        // The what codes come from the two request methods: 1 from createSettleCost, 3 from
        // createMtrlCost, and 2 from either when the network call fails.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 1: 结算费用单返回, 2: 请求失败, 3: 材料费用单返回
                switch (msg.what) {
                    // A failed request only closes the dialog and shows no toast.
                    case 2:
                        dismissLoadingDialog();
                        break;
                    case 3:
                        // The reply carries code and desc: code 1 means the sheet was created, and
                        // any other code shows desc to the user. A null bean skips both branches.
                        BaseBean bean1 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (bean1 != null) {
                            if (bean1.code == 1) {
                                listener.onCreate();
                                DialogUtil.getInstance().makeToast(context, "已生成费用单");
                                dismissLoadingDialog();
                            } else {
                                DialogUtil.getInstance().makeToast(context, bean1.desc);
                                dismissLoadingDialog();
                            }
                        }
                        break;
                    case 1:
                        // Same handling as the material reply: on success listener.onCreate() runs
                        // before the toast and the dialog close.
                        BaseBean bean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                listener.onCreate();
                                DialogUtil.getInstance().makeToast(context, "已生成费用单");
                                dismissLoadingDialog();
                            } else {
                                DialogUtil.getInstance().makeToast(context, bean.desc);
                                dismissLoadingDialog();
                            }
                        }
                        break;
                }
            }

        };
    }

    @Override
    public void setData(WaitMtrlPlanBean.WaitMtrlPlan object) {
        super.setData(object);
        // The top row hides its separator and every later row shows it; for example, position 0
        // gives GONE and position 3 gives VISIBLE.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
        }
        // type picks the variant: 1 is the material plan with a create button and pending counts,
        // and 2 is the settlement with a single state label.
        switch (object.type) {
            case 1:
                tv_state.setVisibility(View.GONE);
                iv_icon.setImageResource(R.drawable.img_material);
                tv_title.setText(object.waitToApplyName);
                // Html.fromHtml keeps the label in the default style while the value is wrapped in
                // a font tag with its own colour.
                tv_name.setText(Html.fromHtml("采购人: <font color='#333333'>"+object.operationName+"</font>"));
                tv_no.setText(Html.fromHtml("编号: <font color='#333333'>"+object.waitToApplyNo+"</font>"));
                // The listener is replaced on every bind so that a click targets this row's id
                // even after the holder is recycled for another item.
                tv_create.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        createMtrlCost(object.id);
                    }
                });
                // costStatus 1 means no sheet exists yet, so only the create button shows. Status
                // 2 hides the button and shows the pending and rejected counts; for example,
                // toSubmitCount 3 and refusedCount 1 give 未提交(3) and 已驳回(1).
                switch (object.costStatus) {
                    case 1:
                        tv_state.setVisibility(View.GONE);
                        tv_create.setVisibility(View.VISIBLE);
                        ll_plan_state.setVisibility(View.GONE);
                        break;
                    case 2:
                        tv_nocommit.setText("未提交("+object.toSubmitCount+")");
                        tv_alback.setText("已驳回("+object.refusedCount+")");
                        ll_plan_state.setVisibility(View.VISIBLE);
                        tv_create.setVisibility(View.GONE);
                        break;
                }
                break;
            case 2:
                // The counts panel belongs only to the material variant, so it is hidden here in
                // case this holder last showed a type 1 row.
                ll_plan_state.setVisibility(View.GONE);
                iv_icon.setImageResource(R.drawable.img_cost_manage);
                tv_title.setText(object.waitToApplyName);
                tv_name.setText("结算人:"+object.operationName);
                tv_no.setText("编号:"+object.waitToApplyNo);
                tv_create.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        createSettleCost(object.id);
                    }
                });
                // Status 1 shows the create button; 2 and 3 hide it and show the state label
                // instead, with 未提交 or 已驳回 respectively.
                switch (object.costStatus) {
                    case 1:
                        tv_state.setVisibility(View.GONE);
                        tv_create.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        tv_state.setText("未提交");
                        tv_state.setVisibility(View.VISIBLE);
                        tv_create.setVisibility(View.GONE);
                        break;
                    case 3:
                        tv_state.setText("已驳回");
                        tv_state.setVisibility(View.VISIBLE);
                        tv_create.setVisibility(View.GONE);
                        break;
                }
                break;
        }

    }
    /**
     * Posts {"cntrId": id} to the settle-cost endpoint. A network reply reaches mHandler as what 1
     * with the body text, and a failure arrives as what 2.
     */
    private void createSettleCost(int id) {
        showLoadingDialog(R.string.createcost);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cntrId",id);
        AZHttpClient httpClient = AZHttpClient.getInstance();
        httpClient.postAsyncHttp("https://app-server.example/app/waitToSubmit/makeSettleCost", jsonObject, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what =  2;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses that okhttp served from its cache are ignored and post no message.
                if(response.cacheResponse() != null){
                    return;
                }
                Message message = Message.obtain();
                message.what =  1;
                // The body is read here, on the callback thread, because string() does blocking
                // I/O and an okhttp body can be consumed only once; the handler receives just the
                // String.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }


    /**
     * Posts the plan id together with the current project id from AppContext.projId. Replies
     * arrive as what 3 and failures as what 2.
     */
    private void createMtrlCost(int id) {
        showLoadingDialog(R.string.createcost);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mtrlPlanId",id);
        jsonObject.addProperty("projId", AppContext.projId);
        AZHttpClient httpClient = AZHttpClient.getInstance();
        httpClient.postAsyncHttp("https://app-server.example/app/waitToSubmit/makeMtrlCost", jsonObject, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 2;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(response.cacheResponse() != null){
                    return;
                }
                Message message = Message.obtain();
                message.what =  3;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }


    /**
     * Looks up the row's views once; setData and the click handlers depend on these fields being
     * filled before they run.
     */
    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        iv_icon  = (ImageView) findViewById(R.id.iv_icon);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_name  = (TextView) findViewById(R.id.tv_name);
        tv_no    = (TextView) findViewById(R.id.tv_no);
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_create = (TextView) findViewById(R.id.tv_create);
        tv_nocommit = (TextView) findViewById(R.id.tv_nocommit);
        tv_alback = (TextView) findViewById(R.id.tv_alback);
        ll_plan_state = (LinearLayout) findViewById(R.id.ll_plan_state);


    }

    /**
     * When costStatus is 1 there is no cost sheet yet, so a tap only shows a toast. Otherwise the
     * detail screen opens with request code 6, which the host activity receives in
     * onActivityResult.
     */
    @Override
    public void onItemViewClick(WaitMtrlPlanBean.WaitMtrlPlan data) {
        super.onItemViewClick(data);
        switch (data.type) {
            case 1:
                if(data.costStatus == 1) {
                    DialogUtil.getInstance().makeToast(context,"请先生成费用单");
                } else {
                    // The material screen receives both the plan id and its name.
                    Intent intent = new Intent(context, WaitForSubPlanActivity.class);
                    intent.putExtra("mtrlPlanId",data.id);
                    intent.putExtra("mtrlPlanName",data.waitToApplyName);
                    context.startActivityForResult(intent,6);
                }
                break;
            case 2:
                Intent intent;
                if(data.costStatus == 1) {
                    DialogUtil.getInstance().makeToast(context,"请先生成费用单");
                } else {
                    // The settlement screen needs only the contract id, under the same cntrId key
                    // that createSettleCost sends.
                    intent = new Intent(context, WaitForSubSettleActivity.class);
                    intent.putExtra("cntrId",data.id);
                    context.startActivityForResult(intent,6);
                }
                break;
        }
    }


    /**
     * 显示加载数据的对话框
     * @param resId 0表示不显示消息
     */
    public void showLoadingDialog(int resId) {
        // A new Dialog is built on every call and stored in loadingDialog, so dismissLoadingDialog
        // closes the one shown most recently.
        loadingDialog = new Dialog(context, R.style.loading_dialog);
        View view = context.getLayoutInflater().inflate(R.layout.dialog_loading, null);

        tv_message = (TextView) view.findViewById(R.id.tv_message);

        if (resId == 0) {
            tv_message.setVisibility(View.GONE);
        } else {
            tv_message.setVisibility(View.VISIBLE);
            tv_message.setText(resId);
        }
        //点击空白区域不关闭对话框
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(view);
        loadingDialog.show();
    }

    /**
     * 关闭加载数据的对话框
     */
    public void dismissLoadingDialog() {
        // Clearing the field turns any later call into a no-op until showLoadingDialog creates a
        // new dialog.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
