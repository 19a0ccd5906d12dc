/*
 * Shows one material's name, spec and brand, and unit in a list row, and on a tap adds that
 * material to a contract's material list on the server, using the contract and project ids given
 * at construction. The tap runs addMaterial, whose asynchronous POST callback hands the response
 * body to a main-looper handler as message 1. The handler parses it and calls the listener with
 * "1" and the tapped row's position on success, or with "2" and 0 otherwise. A couldAdd flag is
 * cleared on each tap and reset by a message 2 one second later, so taps within that second send
 * nothing.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.MaterialBean;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

public class PurBillMtrlChoHolder extends BaseViewHolder<MaterialBean.Material> {

    private TextView tv_mtrlName;
    private TextView tv_specBrand;
    private TextView tv_unit;
    private Activity context;
    private int cntrId;
    private int projId;
    private long lastArriveTime;
    private OnPlanDeleteListener listener;
    private Handler mHandler;
    /**
     * Layout position taken when the row is tapped; the reply arrives later, so the position is
     * stored here for the handler to read.
     */
    private int curPosition;
    private HashMap<String, String> hashMap = new HashMap<>();
    private boolean couldAdd = true;

    public PurBillMtrlChoHolder(Activity context,ViewGroup parent,int resId,int projId,int cntrId, OnPlanDeleteListener obj) {
        super(parent,resId);
        this.context=context;
        this.projId=projId;
        this.cntrId=cntrId;
        this.listener=obj;

        // Built on the main looper so the listener and toasts run on the UI thread, although the
        // HTTP callback does not.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        //返回值为1，表示材料添加成功
                        String string=(String) msg.obj;
                        BaseBean baseBean=GsonUtils.jsonToBean(string,BaseBean.class);
                        // If the body does not parse, nothing is reported and no toast is shown.
                        if (baseBean != null) {
                            if(baseBean.code==1){
                                obj.onDelete("1",curPosition);
                                DialogUtil.getInstance().makeToast(context,"材料已添加");
                            }else{
                                // Any code other than 1 reports "2" with position 0 and shows the
                                // server's desc text.
                                obj.onDelete("2",0);
                                DialogUtil.getInstance().makeToast(context,baseBean.desc);
                            }
                        }
                        break;
                    // Sent one second after a tap; reopens the tap gate whether or not the reply
                    // has arrived.
                    case 2:
                        couldAdd=true;
                        break;
                }
            }
        };
    }

    @Override
    public void setData(MaterialBean.Material data) {
        super.setData(data);
        tv_mtrlName.setText(data.mtrlName);
        tv_specBrand.setText(data.specBrand);
        tv_unit.setText(data.unit);
    }


    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv_mtrlName=findViewById(R.id.tv_mtrlName);
        tv_specBrand=findViewById(R.id.tv_specBrand);
        tv_unit=findViewById(R.id.tv_unit);


    }

    @Override
    public void onItemViewClick(MaterialBean.Material data) {
        super.onItemViewClick(data);
        if(!couldAdd){
            return;
        }
        curPosition=getLayoutPosition();
        addMaterial(cntrId,data.mtrlName,projId,data.specBrand,data.unit);
        // Example: a tap at 0 ms sends the request and schedules message 2 for 1000 ms; a tap at
        // 400 ms returns at the couldAdd check, and a tap at 1200 ms sends a new request.
        couldAdd=false;
        Message message=Message.obtain();
        message.what=2;
        mHandler.sendMessageDelayed(message,1000);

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

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response carrying a cache response is dropped, so the handler receives no
                // message for it.
                if (response.cacheResponse() != null) {

                }else{
                    // Read on the callback thread and handed over as a string, because string()
                    // consumes the body.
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
