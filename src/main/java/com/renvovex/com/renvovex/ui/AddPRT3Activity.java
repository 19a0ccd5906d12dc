/*
 * Screen for registering a received payment: the user enters an amount, a date no later than today
 * and a remark, and may allocate reductions against outstanding items listed in a RecyclerView.
 * initView sets up the picker lists, an 80dp blank footer and input filters, then requests the
 * item list for ObjectTotalRegisterActivity.projId and starts watching the amount field. The list
 * response fills both lists and the adapter, and the amount watcher sets adapter.isEnabled by the
 * amount's sign. commit validates the form, checks the item total against the amount and posts
 * everything; success returns RESULT_OK and closes the screen.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.AddPRT3Adapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.OutPutShouldPayListBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.lzy.okgo.model.HttpParams;
import com.xyzlf.share.library.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 实收款登记
 */
public class AddPRT3Activity extends BaseActivity implements TextWatcher {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cost_money)
    EditText costMoney;
    @BindView(R.id.cost_time)
    TextView costTime;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.list_title_layout)
    LinearLayout listTitleLayout;
    @BindView(R.id.line)
    View line;
    /**
     * Timestamp of the chosen receipt date; stays 0 until a date that passes the future-date check
     * is picked, and commit treats 0 as missing.
     */
    long cost_time;
    AddPRT3Adapter adapter;
    /**
     * Items from the last successful fetch, or null if the fetch has not returned or has failed;
     * commit sums their money from here.
     */
    List<OutPutShouldPayListBean>lists;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("实收款登记");
        PickerViewUtils.initYMDList();
        //添加底部空白
       View footerView=new View(this);
       // The footer adds 80dp of empty space below the last row, converted from dp to pixels for
       // the current screen density.
       footerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this,80)));
        adapter = new AddPRT3Adapter();
       adapter.addFooterView(footerView);
        recyclerView.setAdapter(adapter);

        CommonUtil.lengthDecimalFilter(costMoney, 9, 2);
        CommonUtil.editTextFilter(remark, 20);
        // The fetch is asynchronous, so commit can run before lists is set; in that case no items
        // are sent.
        getOutPutShould_PayList();
        // Attached last, so the adapter already exists when afterTextChanged first uses it.
        costMoney.addTextChangedListener(this);
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.add_prt3_activity;
    }

    @OnClick({R.id.rl_back, R.id.cost_time, R.id.commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.commit:
                commit();
                break;
            case R.id.cost_time:
                CommonUtil.hideSoftInput(view);
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String ymd = PickerViewUtils.yearList.get(options1)
                                + "-"
                                + PickerViewUtils.ymList.get(options1).get(options2)
                                + "-"
                                + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                        // A compareDate result of 1 is treated as the picked day lying after
                        // today; the picker then only shows a message and leaves cost_time and the
                        // label unchanged.
                        int different = DateUtils.compareDate(DateUtils.getStringToDate_YYYY_MM_DD_EN(ymd)
                                , DateUtils.getDateNow());
                        if (different == 1) {
                            DialogUtil.getInstance().makeToast(AddPRT3Activity.this, "不可选择明天及以后的日期");
                            return;
                        }
                        cost_time = DateUtils.getDateToTimeStamp(DateUtils.getStringToDate_YYYY_MM_DD_EN(ymd));
                        costTime.setText(ymd);
                    }
                });
                break;
        }
    }

    //获取核减明细
    private void getOutPutShould_PayList() {
        HttpParams params = new HttpParams();
        params.put("projId", ObjectTotalRegisterActivity.projId);
        ApiUtils.get("https://api.sample.example/app/financeUpdate/getOutPutShould_PayList", params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                if(AddPRT3Activity.this.isDestroyed())return;
                lists = JSON.parseArray(data, OutPutShouldPayListBean.class);
                adapter.setNewData(lists);
                // The header row and divider stay hidden for a null or empty list; this class only
                // ever makes them visible, here.
                if(lists!=null&&!lists.isEmpty()){
                    listTitleLayout.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                }
            }

            // A failed fetch is ignored: lists keeps its previous value, so with no earlier
            // success commit posts without items.
            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    private void commit() {
        // Checks run in order and stop at the first failure: date picked, amount present, amount
        // parsable, amount non-zero, remark present.
        if (cost_time == 0) {
            ToastUtil.showToast(this, "请选择收款日期", true);
            return;
        }
        String costM = costMoney.getText().toString();
        if (TextUtils.isEmpty(costM)) {
            ToastUtil.showToast(this, "请输入收款金额", true);
            return;
        }
        double cost_money;
        try {
            cost_money = Double.valueOf(costM);
        } catch (NumberFormatException e) {
            ToastUtil.showToast(this, "请输入收款金额", true);
            return;
        }
        // Zero is rejected but negative amounts pass; for a negative amount the item check and
        // item list below are skipped.
        if (cost_money == 0) {
            ToastUtil.showToast(this, "收款金额不可为0", true);
            return;
        }
        String rks = remark.getText().toString().trim();
        if (TextUtils.isEmpty(rks)) {
            ToastUtil.showToast(this, "请输入备注", true);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("projId", ObjectTotalRegisterActivity.projId);
        params.put("cost_money", cost_money);
        params.put("remark", rks);
        params.put("cost_time", cost_time);
        // Items are checked and sent only for a positive amount, and items with null money count
        // as zero. For item amounts 300 and 200 against 400 received, the total of 500 exceeds 400
        // and commit stops with a toast; 500 received would pass.
        if(lists!=null&&!lists.isEmpty()&&cost_money>0){
            double total_money=0;
            for (OutPutShouldPayListBean plb:lists
                    ) {
                if(plb.getMoney()!=null) {
                    total_money = total_money + plb.getMoney();
                }
            }
            // Reads back the amount just stored, so it equals cost_money.
            double total_money1= (double) params.get("cost_money");
            if(total_money>total_money1){
                ToastUtil.showToast(this, "核减总额不可大于收款金额", true);
                return;
            }
            // The adapter's current data is sent; it is the list the rows were filled from in
            // onSuccess.
            params.put("lists",adapter.getData());
        }
        ApiUtils.post("https://api.sample.example/app/financeUpdate/addFinanceOutPut_Pay", params, new APersenter(this) {

            @Override
            public void onSuccess(String msg, String data) {
                // Guards against a response that arrives after the screen was destroyed.
                if (AddPRT3Activity.this.isDestroyed()) return;
                ToastUtil.showToast(AddPRT3Activity.this, "添加成功", true);
                AddPRT3Activity.this.setResult(RESULT_OK);
                AddPRT3Activity.this.finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                ToastUtil.showToast(AddPRT3Activity.this, msg, true);
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text leaves the adapter unchanged; text that cannot be parsed, such as a lone
        // minus sign, throws inside the try and is only logged, so the previous isEnabled value
        // remains.
        try {
            String s1 = s.toString();
            if (!TextUtils.isEmpty(s1)) {
                double dif = Double.valueOf(s1);
                // A negative amount sets adapter.isEnabled to false, which matches commit sending
                // no items for a negative amount; notifyDataSetChanged rebinds every row so the
                // new flag is applied.
                if (dif < 0) {
                    adapter.isEnabled = false;
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.isEnabled = true;
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
