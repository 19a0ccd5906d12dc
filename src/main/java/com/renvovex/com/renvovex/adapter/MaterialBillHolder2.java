/*
 * Displays one material row and, when it is tapped, posts that material to the server so it is
 * added to the plan given by mtrlPlanId and projId. setData fills the three text views that
 * onInitializeView looks up. onItemViewClick records the row position, sends the request and locks
 * further taps. mHandler, bound to the main looper, handles two messages: the server reply, which
 * it reports to the listener, and a timed unlock one second after the tap.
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
import okhttp3.Callback;
import okhttp3.Response;

public class MaterialBillHolder2 extends BaseViewHolder<MaterialBean.Material> {

    private TextView tv_mtrlName;
    private TextView tv_specBrand;
    private TextView tv_unit;

    private Activity context;

    private HashMap<String, String> hashMap = new HashMap<>();

    private OnPlanDeleteListener listener;

    private Handler mHandler;

    private int mtrlPlanId;

    private int curPosition;

    private int projId;

    /**
     * Per-holder lock; it is set true again by the delayed what == 2 message, whatever the
     * request's outcome.
     */
    private boolean couldAdd = true;

    private long lastArriveTime;

    public MaterialBillHolder2(Activity context, ViewGroup parent, int layoutId, int projId, int mtrlPlanId, OnPlanDeleteListener listener) {
        super(parent, layoutId);
        this.context = context;
        this.projId = projId;
        this.mtrlPlanId = mtrlPlanId;
        this.listener = listener;
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    // Code 1 passes "1" with the tapped position; other codes pass "2" with 0 and
                    // toast the server's desc. A null parse result does nothing.
                    case 1:
                        BaseBean baseBean = GsonUtils.jsonToBean(msg.obj.toString(), BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                listener.onDelete("1", curPosition);
                                DialogUtil.getInstance().makeToast(context, "材料已添加");
                            } else {
                                listener.onDelete("2", 0);
                                DialogUtil.getInstance().makeToast(context, baseBean.desc);
                            }
                        }
                        break;
                    // Reopens taps. Example: a tap at 0 ms locks the holder, taps up to 1000 ms
                    // are ignored, and the next tap after that is accepted even if no reply has
                    // arrived.
                    case 2:
                        couldAdd = true;
                        break;
                }
            }
        };
    }

    @Override
    public void setData(MaterialBean.Material material) {
        super.setData(material);
        // Uses the views found in onInitializeView, so those must be looked up before the first
        // bind.
        tv_mtrlName.setText(material.mtrlName);
        tv_specBrand.setText(material.specBrand);
        tv_unit.setText(material.unit);
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv_mtrlName = (TextView) findViewById(R.id.tv_mtrlName);
        tv_specBrand = (TextView) findViewById(R.id.tv_specBrand);
        tv_unit = (TextView) findViewById(R.id.tv_unit);
    }

    @Override
    public void onItemViewClick(MaterialBean.Material data) {
        super.onItemViewClick(data);
        if (!couldAdd) return;
        // The position is captured at tap time so the reply can report the row that was tapped.
        curPosition = getLayoutPosition();
        addMaterial(data.mtrlName, projId, data.specBrand, data.unit);
        couldAdd = false;
        Message message = Message.obtain();
        message.what = 2;
        // Schedules the unlock one second later on the main looper.
        mHandler.sendMessageDelayed(message,1000);
    }

    private void addMaterial(String mtrlName, int projId, String specBrand, String unit){
        couldAdd = false;
        hashMap.put("mtrlName", mtrlName);
        hashMap.put("mtrlPlanId", String.valueOf(mtrlPlanId));
        hashMap.put("projId", String.valueOf(projId));
        hashMap.put("specBrand", specBrand);
        hashMap.put("unit", unit);
        AZHttpClient.postAsyncHttp2("https://api.example/app/createPlan/addMtrlPlanDetailNew", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply with a cache response sends no message, so the listener is not called
                // for it.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

}
