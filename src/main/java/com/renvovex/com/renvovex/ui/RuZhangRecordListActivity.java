/*
 * Shows the amounts already booked for one settlement id, with their total in a header field. The
 * id comes from the launching intent. initView builds the adapter, adds a blank footer, attaches
 * the adapter and then requests the record list. On reply, the total is written first and the
 * lists array is parsed into RuZhangRecordBean rows. A malformed array is logged and leaves the
 * rows as they were.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.RuZhangRecordAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.RuZhangRecordBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class RuZhangRecordListActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // When the extra is missing the id defaults to 0, and 0 is sent as the request parameter.
        settle_id =intent.getIntExtra("settle_id", 0);
    }

    /**
     * initView reads this to build the request.
     */
    int settle_id;
    @Override
    protected void onInitPresenters() {

    }

    RuZhangRecordAdapter mRuZhangRecordAdapter;
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("已入账款");
        mRuZhangRecordAdapter = new RuZhangRecordAdapter();
        //设置一个空的Foot
        View footer = new View(this);
        // dip2Px turns 80dp into pixels for this screen, so the spacer has the same physical
        // height at any density.
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DeviceUtils.dip2Px(this, 80)));
        mRuZhangRecordAdapter.addFooterView(footer);
        recycleView.setAdapter(mRuZhangRecordAdapter);
        // The request starts only after the adapter is attached, so the reply callback always
        // finds a non-null adapter.
        getRuZhangRecordList();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.ru_zhnag_record_list;
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
    @BindView(R.id.money_total)
    TextView moneyTotal;
    private void getRuZhangRecordList() {
        HttpParams params = new HttpParams();
        params.put("settle_id", settle_id);
        com.renvovex.com.renvovex.network.ApiUtils.get("https://api.example/app/settleNew/settle/getRuZhangRecordList",
                params, new APersenter(this){
                    @Override
                    public void onSuccess(String tag, String response) {
                        // The reply can arrive after the screen is gone. This check stops it from
                        // updating views of a destroyed activity.
                        if (RuZhangRecordListActivity.this.isDestroyed()){
                            return;
                        }
                        JSONObject json = JSON.parseObject(response);
                        // The total is shown even when the lists array below fails to parse.
                        moneyTotal.setText(json.getString("money_total"));
                        // When lists is missing, getJSONArray returns null and the toJSONString
                        // call throws. The exception is caught and logged, and the adapter keeps
                        // its previous rows.
                        try{
                            JSONArray jSONArray = json.getJSONArray("lists");
                            // The array is turned back into text and parsed again so that fastjson
                            // builds typed RuZhangRecordBean objects.
                            List<RuZhangRecordBean> list = JSON.parseArray(jSONArray.toJSONString(),
                                    RuZhangRecordBean.class);
                            mRuZhangRecordAdapter.setNewData(list);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                    // Failures are ignored, leaving the total and the list as they were.
                    @Override
                    public void onFailure(String tag, String message) {

                    }
                });
    }
}
