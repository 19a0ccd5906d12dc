/*
 * Binds material rows for a material plan and, when a row is tapped, posts that material to the
 * server so it is added to the plan given by mtrlPlanId and projId. convert draws each row and
 * stores the row's Material and position as view tags. onClick reads those tags back, records
 * curPosition and calls addMaterial. The server reply is sent to mHandler on the main looper,
 * which reports the result to the OnPlanDeleteListener. couldAdd blocks further taps once a
 * request is sent, and within this class only setNotifyState can set it true again.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.MaterialBean;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MaterialBillAdapter extends AZhuRecyclerBaseAdapter<MaterialBean.Material> implements View.OnClickListener {


    private Handler mHandler;

    /**
     * Reused for every request; each call overwrites the same five keys, so no entries from an
     * earlier material are left behind.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    /**
     * Written on tap and read when the reply arrives, so the listener receives the position of the
     * row that started the request.
     */
    private int curPosition;

    private OnPlanDeleteListener listener;

    private boolean couldAdd = true;

    /**
     * Row index, besides 0, at which the type label and spacer are shown; it stays 0 until
     * setMtrlType is called.
     */
    private int mPosition;

    private int mtrlPlanId;

    private int projId;

    public MaterialBillAdapter(Activity activity, List<MaterialBean.Material> dataList, int itemLayoutId, int mtrlPlanId, int projId, OnPlanDeleteListener listener) {
        super(activity, dataList, itemLayoutId);
        this.mtrlPlanId = mtrlPlanId;
        this.projId = projId;
        this.listener = listener;
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only what == 1 is handled; if the reply cannot be parsed into a BaseBean,
                // neither the listener nor a toast is triggered.
                if (msg.what == 1) {
                    BaseBean baseBean = GsonUtils.jsonToBean(msg.obj.toString(), BaseBean.class);
                    if (baseBean != null) {
                        // Code 1 passes "1" with the tapped position; any other code passes "2"
                        // with 0 and shows the server's desc text.
                        if (baseBean.code == 1) {
                            listener.onDelete("1", curPosition);
                            DialogUtil.getInstance().makeToast(mContext, "材料已添加");
                        } else {
                            listener.onDelete("2", 0);
                            DialogUtil.getInstance().makeToast(mContext, baseBean.desc);
                        }
                    }
                }
            }
        };
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, MaterialBean.Material material, int position) {
        // Example: rows of types [1, 1, 2, 2] with setMtrlType(2) show the "企业库" label on row 0
        // without the spacer, and the "平台库" label with view_space on row 2; rows 1 and 3 hide
        // both.
        if (position == 0 || position == mPosition) {
            if (material.mtrlType == 1 || material.mtrlType == 2) {
                holder.setVisible(R.id.tv_mtrlType, true);
            }
            switch (material.mtrlType) {
                case 1:
                    holder.setText(R.id.tv_mtrlType, "企业库");
                    holder.setVisible(R.id.view_space, false);
                    break;
                case 2:
                    holder.setVisible(R.id.view_space, true);
                    holder.setText(R.id.tv_mtrlType, "平台库");
                    break;
                default:
                    holder.setVisible(R.id.view_space, false);
                    break;
            }
        } else {
            holder.setVisible(R.id.tv_mtrlType, false);
            holder.setVisible(R.id.view_space, false);
        }
        // The background depends only on the type, not the position; any type other than 2 uses
        // the same selector as type 1.
        switch (material.mtrlType) {
            case 1:
                holder.setBackgroundRes(R.id.ll_content, R.drawable.planbill_selector);
                break;
            case 2:
                holder.setBackgroundRes(R.id.ll_content, R.drawable.planbill_selector2);
                break;
            default:
                holder.setBackgroundRes(R.id.ll_content, R.drawable.planbill_selector);
                break;
        }
        holder.setText(R.id.tv_mtrlName, material.mtrlName);
        holder.setText(R.id.tv_specBrand, material.specBrand);
        holder.setText(R.id.tv_unit, material.unit);
        // The cast requires the item layout's root to be a LinearLayout. The tags use resource ids
        // as keys, as setTag(int, Object) requires, and are rewritten on every bind so a recycled
        // view always carries its current row.
        LinearLayout clickLayout = (LinearLayout) holder.getConvertView();
        clickLayout.setOnClickListener(this);
        clickLayout.setTag(R.drawable.enter_selector, material);
        clickLayout.setTag(R.drawable.default_ptr_rotate, position);
    }

    public void setMtrlType(int mPosition) {
        this.mPosition = mPosition;
    }

    public void setNotifyState(boolean couldAdd) {
        this.couldAdd = couldAdd;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                // A tap while a request is outstanding is ignored.
                if (!couldAdd) return;
                couldAdd = false;
                MaterialBean.Material material = (MaterialBean.Material) v.getTag(R.drawable.enter_selector);
                curPosition = (int) v.getTag(R.drawable.default_ptr_rotate);
                addMaterial(material.mtrlName, projId, material.specBrand, material.unit);
                break;
        }
    }

    private void addMaterial(String mtrlName, int projId, String specBrand, String unit) {
        couldAdd = false;
        hashMap.put("mtrlName", mtrlName);
        hashMap.put("mtrlPlanId", String.valueOf(mtrlPlanId));
        hashMap.put("projId", String.valueOf(projId));
        hashMap.put("specBrand", specBrand);
        hashMap.put("unit", unit);
        // The OkHttp callback can run off the main thread, so both outcomes reach the UI through
        // mHandler.
        AZHttpClient.postAsyncHttp2("https://api.example/app/createPlan/addMtrlPlanDetailNew", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // As for a failed reply, the listener gets "2" so the caller can re-enable taps.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDelete("2", 0);
                        DialogUtil.getInstance().makeToast(mContext, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply that has a cache response returns here, so no message is sent and the
                // listener is not called.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // string() reads the whole body, and OkHttp allows this only once; the text is
                // handed to the main thread as the message object.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

}
