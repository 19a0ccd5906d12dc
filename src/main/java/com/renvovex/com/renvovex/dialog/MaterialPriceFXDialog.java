/*
 * Shows a material price-enquiry analysis dialog. show(Activity) requests the analysis for the
 * public id, parses the reply into jsonObject and only then shows the dialog. initView then fills
 * in an enterprise attribute, two average prices and three lists: contract prices, enterprise
 * names and quotes. jsonObject is only set on success, so initView never runs before it is set. On
 * failure, no dialog appears.
 */
package com.renvovex.com.renvovex.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.Iterator;

/**
 * 材料询价分析
 */
public class MaterialPriceFXDialog extends BaseDialog {
    @BindView(R.id.entp_attribute)
    TextView entpAttribute;
    @BindView(R.id.entp_avgPrice)
    TextView entpAvgPrice;
    @BindView(R.id.proj_avgPrice)
    TextView projAvgPrice;
    @BindView(R.id.cntr_list)
    LinearLayout cntrList;
    @BindView(R.id.entp_list)
    LinearLayout entpList;
    @BindView(R.id.baojia_list)
    LinearLayout baojiaList;

    /**
     * Set in onSuccess and read only by initView.
     */
    JSONObject jsonObject;
    public int id;
    @Override
    protected int getLayoutResId() {
        return R.layout.material_price_fx_dialog;
    }


    /**
     * Every resume centres the window again and sizes it to wrap its content.
     */
    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        // Average prices get a "¥" prefix only when present; for example, "12.5" is shown as
        // "¥12.5". An empty or missing price leaves the layout's own text.
        entpAttribute.setText(jsonObject.getString("entp_attribute"));
        String price = jsonObject.getString("entp_avgPrice");
        if (!TextUtils.isEmpty(price))
            entpAvgPrice.setText("¥" + price);
        price = jsonObject.getString("proj_avgPrice");
        if (!TextUtils.isEmpty(price))
            projAvgPrice.setText("¥" + price);
        JSONArray cntrArray = jsonObject.getJSONArray("cntr_dingjia_lists");
        // An empty array gets a single row reading "无" (none). inflate with a root attaches the
        // row and returns that root, here cntrList, so findViewById searches the list to reach the
        // new name view.
        if (cntrArray.isEmpty()) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.name_price, cntrList);
            TextView name = (TextView) view.findViewById(R.id.name);
            name.setText("无");
        } else {
            Iterator it = cntrArray.iterator();
            while(it.hasNext()){
                // Rows are inflated without a parent and then added with explicit params: full
                // width, wrapped height and a 10dp top margin that DeviceUtils converts to pixels.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.name_price, null);
                TextView name = (TextView) view.findViewById(R.id.name);
                TextView price1 = (TextView) view.findViewById(R.id.price);
                // Each element is an object with object_name and object_price. The price is shown
                // with "¥" in front, so 30 becomes "¥30".
                JSONObject json = (JSONObject) it.next();
                name.setText(json.getString("object_name"));
                price1.setText("¥" + json.getString("object_price"));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = DeviceUtils.dip2Px(getContext(), 10);
                cntrList.addView(view, params);
            }
        }
        JSONArray entpArray = jsonObject.getJSONArray("entp_lists");
        if (entpArray.isEmpty()) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.name_price, entpList);
            TextView name = (TextView) view.findViewById(R.id.name);
            name.setText("无");
        } else {
            Iterator it = entpArray.iterator();
            while(it.hasNext()){
                View view = LayoutInflater.from(getContext()).inflate(R.layout.name_price, null);
                TextView name = (TextView) view.findViewById(R.id.name);
                TextView price1 = (TextView) view.findViewById(R.id.price);
                // Enterprise entries are plain strings, so the price view is hidden and the string
                // itself becomes the name.
                price1.setVisibility(View.GONE);
                String json = (String) it.next();
                name.setText(json);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = DeviceUtils.dip2Px(getContext(), 10);
                entpList.addView(view, params);
            }
        }
        // Quote rows use the same object fields, layout and "无" fallback as the contract rows.
        JSONArray baojiaArray = jsonObject.getJSONArray("baojia_lists");
        if (baojiaArray.isEmpty()) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.name_price, baojiaList);
            TextView name = (TextView) view.findViewById(R.id.name);
            name.setText("无");
        } else {
            Iterator it = baojiaArray.iterator();
            while(it.hasNext()){
                View view = LayoutInflater.from(getContext()).inflate(R.layout.name_price, null);
                TextView name = (TextView) view.findViewById(R.id.name);
                TextView price1 = (TextView) view.findViewById(R.id.price);
                JSONObject json = (JSONObject) it.next();
                name.setText(json.getString("object_name"));
                price1.setText("¥" + json.getString("object_price"));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = DeviceUtils.dip2Px(getContext(), 10);
                baojiaList.addView(view, params);
            }
        }
    }

    public void show(Activity activity) {
        getPriceFind(activity);
    }

    private void getPriceFind(Activity activity) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        ApiUtils.get("https://api.example/app/mtrlPlanNew/find/getPriceFind", params, new APersenter(activity) {
            @Override
            public void onStart(String response) {

            }

            @Override
            public void onFinish(String response) {

            }

            @Override
            public void onSuccess(String response, String msg) {
                // The reply is parsed as one JSON object. The dialog is then shown through
                // mContext's fragment manager, using MaterialCountFXDialog's class name as the
                // tag.
                jsonObject = JSON.parseObject(msg);
                MaterialPriceFXDialog.this.show(((FragmentActivity) (mContext)).getSupportFragmentManager(), MaterialCountFXDialog.class.getName());
            }

            @Override
            public void onFailure(String response, String msg) {

            }
        });
    }
}
