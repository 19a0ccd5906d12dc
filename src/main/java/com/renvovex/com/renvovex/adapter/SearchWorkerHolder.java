/*
 * Shows one worker in a search result list; when the row is tapped, it fetches that worker's full
 * record by phone and opens WorkForceDetailActivity. setData fills the row views from the bound
 * bean. onItemViewClick checks and clears a persisted cJump flag in InfoConfig, then getWorkerInfo
 * sends the request, whose callback posts the body as message 1, or message 2 on failure, to
 * mHandler on the main looper. Message 1 parses the body, copies its fields into Intent extras,
 * starts the activity and queues message 2 a second later. Message 2 sets cJump back to true, so
 * the flag guards all rows against overlapping lookups.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SearchWorkerBean;
import com.renvovex.com.renvovex.bean.WorkForceBean;
import com.renvovex.com.renvovex.ui.WorkForceDetailActivity;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.InfoConfig;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SearchWorkerHolder extends BaseViewHolder<SearchWorkerBean.SearchWorker> {
    private View space_line;
    private TextView tv_content1, tv_content2, tv_content3;
    private ImageView iv_state1,iv_state2,iv_state3,iv_state4;
    private Activity context;
    /**
     * Bound to the main looper so that results from the HTTP callback are parsed, and the activity
     * is started, on the UI thread.
     */
    private Handler mHandler;

    public SearchWorkerHolder(final Activity _context, ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        this.context = _context;
        mHandler =new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // Message 1 carries the raw response body string posted by getWorkerInfo.
                        String result = (String)msg.obj;
                        WorkForceBean bean = GsonUtils.jsonToBean(result,WorkForceBean.class);
                        // A null bean opens nothing and sends message 2 at once, so the next tap
                        // can start another lookup.
                        if(bean!=null){
                            Intent intent = new Intent(_context, WorkForceDetailActivity.class);
                            // Any exception while copying, such as a null bean.data, is printed
                            // and swallowed. The activity still starts, carrying the extras set
                            // before the failure plus isSearch.
                            try {
                                intent.putExtra("entpName", bean.data .entpName);
                                intent.putExtra("teamName", bean.data.teamName);
                                intent.putExtra("workerName", bean.data .workerName);
                                intent.putExtra("phone", bean.data.phone);
                                intent.putExtra("workerNo", bean.data.workerNo);
                                intent.putExtra("workerId", bean.data.workerId);
                                intent.putExtra("idNo", bean.data.idNo);
                                intent.putExtra("provinceId", bean.data.provinceId);
                                intent.putExtra("provinceName", bean.data.provinceName);
                                intent.putExtra("cityId", bean.data .cityId);
                                intent.putExtra("cityName", bean.data .cityName);
                                intent.putExtra("teamId", bean.data .teamId);
                                intent.putExtra("sex", bean.data .sex);
                                intent.putExtra("birthday", bean.data .birthday);
                                intent.putExtra("jobName", bean.data .jobName);
                                intent.putExtra("status", bean.data .status);
                                intent.putExtra("kaoqinSign", bean.data .kaoqinSign);
                                // attach is cast to Serializable so the whole attachment
                                // collection travels as one extra under the key attaches.
                                intent.putExtra("attaches", (Serializable)bean.data.attach);
                                intent.putExtra("headImgUrl", bean.data.headImgUrl);
                                intent.putExtra("openName", bean.data .openName);
                                intent.putExtra("openBank", bean.data .openBank);
                                intent.putExtra("bankCard", bean.data .bankCard);
                                intent.putExtra("day_salary",  bean.data .day_salary);
                                intent.putExtra("hour_salary", bean.data .hour_salary);
                                intent.putExtra("nativePlace", bean.data .nativePlace);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            intent.putExtra("isSearch",true);
                            // Request code 1 routes the detail screen's result back to the hosting
                            // Activity's onActivityResult.
                            _context.startActivityForResult(intent, 1);
                            //1秒后恢复cJump = true
                            Message msg2 = Message.obtain();
                            msg2.what = 2;
                            mHandler.sendEmptyMessageDelayed(msg2.what, 1000);
                        } else {
                            mHandler.sendEmptyMessage(2);
                        }

                        break;
                    // Re-arms the tap guard that onItemViewClick cleared.
                    case 2:
                        InfoConfig.setData(_context, "cJump", true);
                        break;
                }
            }
        };

    }

    @Override
    public void setData(SearchWorkerBean.SearchWorker data) {
        super.setData(data);
        // Only position 0 shows the spacer. The else branch matters because a recycled holder can
        // move from the top to another position.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.VISIBLE);
        } else {
            space_line.setVisibility(View.GONE);
        }
        tv_content1.setText(data.workerName);
        tv_content2.setText(changPhone(data.phone));
        // Sex codes other than 1 and 2 set no text, so tv_content3 keeps whatever the previously
        // bound item left there.
        switch (data.sex) {
            case 1:
                tv_content3.setText("男");
                break;
            case 2:
                tv_content3.setText("女");
                break;
        }
        // Status 1 hides iv_state1 and status 2 shows it; any other status keeps the previous
        // bind's visibility.
        switch (data.status) {
            case 1:
                iv_state1.setVisibility(View.GONE);
                break;
            case 2:
                iv_state1.setVisibility(View.VISIBLE);
                break;
        }
        // Types 1 to 4 set both icons; any other type leaves them as the previous bind had them.
        switch (data.kaoQinType) {
            case 1:
                iv_state2.setVisibility(View.VISIBLE);
                iv_state3.setVisibility(View.INVISIBLE);
                break;
            case 2:
                iv_state2.setVisibility(View.INVISIBLE);
                iv_state3.setVisibility(View.VISIBLE);
                break;
            case 3:
                iv_state2.setVisibility(View.VISIBLE);
                iv_state3.setVisibility(View.VISIBLE);
                break;
            case 4:
                iv_state2.setVisibility(View.INVISIBLE);
                iv_state3.setVisibility(View.INVISIBLE);
                break;
        }
        // iv_state4 reflects only whether a head image URL exists. INVISIBLE keeps its space so
        // the row layout does not shift.
        if (TextUtils.isEmpty(data.headImgUrl)) {
            iv_state4.setVisibility(View.INVISIBLE);
        } else {
            iv_state4.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        iv_state1 = (ImageView) findViewById(R.id.iv_state1);
        iv_state2 = (ImageView) findViewById(R.id.iv_state2);
        iv_state3 = (ImageView) findViewById(R.id.iv_state3);
        iv_state4 = (ImageView) findViewById(R.id.iv_state4);
    }

    @Override
    public void onItemViewClick(SearchWorkerBean.SearchWorker data) {
        super.onItemViewClick(data);
        // While cJump is false, a lookup is in flight or the detail screen was just opened, so the
        // tap does nothing.
        boolean cJump = InfoConfig.getData(context,"cJump");
        if(cJump){
            // Cleared before the request so that quick repeated taps on this or any other row fall
            // through the check above.
            InfoConfig.setData(context,"cJump",false);
            getWorkerInfo(data.phone);
        }
    }

    /**
     * Looks up the worker by phone. The response body is handed to the main thread as message 1,
     * and failures send message 2 so taps work again.
     */
    private void getWorkerInfo(String phone) {
        HashMap<String, String> params = new HashMap<>();
        params.clear();
        params.put("phone", phone);
        AZHttpClient.getInstance();
        // The callback only hands data to mHandler, keeping parsing and navigation on the main
        // thread.
        AZHttpClient.getAsyncHttp("laborManage/getWorkerInfoByPhone", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.sendEmptyMessage(2);
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response that came from the HTTP cache is dropped without posting any message.
                if(response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // body().string() reads the whole body on the callback's thread; only the
                // resulting string crosses to the main thread.
                msg.obj=response.body().string();
                mHandler.sendMessage(msg);
            }

        });

    };

    /**
     * Masks an 11-character phone after trimming, keeping the first three and last four
     * characters, so 12345678901 becomes 123****8901. Null or any other length is returned as
     * passed, untrimmed.
     */
    private String changPhone(String phone){
        if(phone!=null && phone.trim().length()==11){
            phone = phone.trim();
            phone =  phone.substring(0,3)+"****"+phone.substring(7,11);
        }
        return phone;
    }
}
