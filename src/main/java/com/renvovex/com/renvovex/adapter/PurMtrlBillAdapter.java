/*
 * Lists materials from two libraries, labelling the start of each group, and adds a tapped
 * material to the contract's material list on the server. A header label appears on row 0 and on
 * the row index set through setMtrlType, with one of two labels for mtrlType 1 or 2. A tap stores
 * the row position, closes the couldAdd gate and POSTs the material with the contract and project
 * ids. A parsed reply or a failure reaches the listener on the main thread as onDelete("1",
 * position) or onDelete("2", 0). The gate reopens only when the owner calls setNotifyState(true).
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
import okhttp3.Response;

public class PurMtrlBillAdapter extends AZhuRecyclerBaseAdapter<MaterialBean.Material> implements View.OnClickListener{
    private int cntrId;
    /**
     * Index of the second header row; until setMtrlType is called it stays 0, so row 0 is the only
     * header row.
     */
    private int mPosition;
    private OnPlanDeleteListener listener;
    private Handler mHandler;
    private int projId;
    /**
     * Bound position of the tapped row, kept for the success callback.
     */
    private int curPosition;
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Click gate, cleared by each accepted tap and set back only through setNotifyState.
     */
    private boolean couldAdd = true;

    public PurMtrlBillAdapter(Activity context, List<MaterialBean.Material> list, int layoutRes, int cntrId, int projId, OnPlanDeleteListener obj) {
        super(context, list, layoutRes);
        this.cntrId=cntrId;
        this.projId=projId;
        this.listener=obj;
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case 1:
                        //返回值为1，表示材料添加成功
                        String string=(String) msg.obj;
                        BaseBean baseBean=GsonUtils.jsonToBean(string,BaseBean.class);
                        // An unparseable body makes no listener call, so the gate stays closed
                        // until the owner reopens it.
                        if (baseBean != null) {
                            if(baseBean.code==1){
                                DialogUtil.getInstance().makeToast(mContext,"材料已添加");
                                listener.onDelete("1",curPosition);
                            }else{
                                DialogUtil.getInstance().makeToast(mContext,baseBean.desc);
                                listener.onDelete("2",0);
                            }
                        }
                        break;
                }
            }
        };
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, MaterialBean.Material item, int position) {
        // Example: for types [1, 1, 2, 2] with setMtrlType(2), row 0 shows the type 1 label
        // without the spacer, row 2 shows the type 2 label with the spacer, and rows 1 and 3 hide
        // both.
        if (position == 0 || position == mPosition) {
            // For any other mtrlType the label's visibility is left as the recycled view had it.
            if (item.mtrlType == 1 || item.mtrlType == 2) {
                holder.setVisible(R.id.tv_mtrlType, true);
            }
            switch (item.mtrlType) {
                case 1:
                    holder.setText(R.id.tv_mtrlType, "企业库");
                    holder.setVisible(R.id.view_space,false);
                    break;
                case 2:
                    holder.setVisible(R.id.view_space,true);
                    holder.setText(R.id.tv_mtrlType, "平台库");
                    break;
                default:
                    holder.setVisible(R.id.view_space,false);
                    break;
            }
        } else {
            holder.setVisible(R.id.tv_mtrlType, false);
            holder.setVisible(R.id.view_space,false);
        }

        // Type 2 rows use the second selector background; every other type uses the first.
        switch (item.mtrlType) {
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
        holder.setText(R.id.tv_mtrlName,item.mtrlName);
        holder.setText(R.id.tv_specBrand,item.specBrand);
        holder.setText(R.id.tv_unit,item.unit);

        // The row's root view must be a LinearLayout, or this cast throws.
        LinearLayout linearLayout=(LinearLayout)holder.getConvertView();
        linearLayout.setOnClickListener(this);
        linearLayout.setTag(R.drawable.enter_selector,item);
        linearLayout.setTag(R.drawable.default_ptr_rotate,position);
    }

    public void setMtrlType(int position) {
        this.mPosition=position;
    }

    public void setNotifyState(boolean b) {
        couldAdd=b;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
        if(!couldAdd){
            return;
        }
        couldAdd=false;
        MaterialBean.Material material=(MaterialBean.Material) v.getTag(R.drawable.enter_selector);
        // The position tagged at bind time, not the current adapter position.
        curPosition=(int) v.getTag(R.drawable.default_ptr_rotate);
        addMaterial(cntrId,material.mtrlName,projId,material.specBrand,material.unit);
    }


    /**
     * 添加合同清单内的材料
     */
    private void addMaterial(int cntrId, String mtrlName, int projId, String specBrand, String unit) {
        couldAdd=false;
        hashMap.put("cntrId",String.valueOf(cntrId));
        hashMap.put("mtrlName",mtrlName);
        hashMap.put("projId",String.valueOf(projId));
        hashMap.put("specBrand",specBrand);
        hashMap.put("unit",unit);

        AZHttpClient.postAsyncHttp2("https://api.builder.example/app/contract/addCntrListMtrl", hashMap,new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // As for a failed reply, the listener gets "2" so the owner can re-enable clicks.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main looper through the handler, with a fixed network-error
                        // toast.
                        listener.onDelete("2",0);
                        DialogUtil.getInstance().makeToast(mContext,"网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response carrying a cache response is dropped, so no callback reaches the
                // listener and the gate stays closed.
                if (response.cacheResponse() != null) {

                }else{
                    String string = response.body().string();
                    Message message=Message.obtain();
                    message.what=1;
                    message.obj=string;
                    mHandler.sendMessage(message);
                }

            }
        });
    }
}
