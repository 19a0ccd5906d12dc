/*
 * Shows a dialog listing a material's price exceptions. show(Activity) requests the list for the
 * public id, parses the reply into ExcpMtr items and shows the dialog only on success.
 * show(Activity, List) skips the request and shows a list the caller already has. Either way,
 * lists is set before the dialog is shown, because initView hands it to the adapter. When the
 * request fails, nothing is shown.
 */
package com.renvovex.com.renvovex.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.ExcpMtr;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * 材料价格分歧
 */
public class MaterialPriceExcpDialog extends BaseDialog {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    private List<ExcpMtr> lists;

    /**
     * Sent as the "id" query parameter, so set it before calling show(Activity).
     */
    public int id;
    @Override
    protected int getLayoutResId() {
        return R.layout.material_price_excp_dialog;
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
        // Runs after show, so lists already holds the fetched or supplied items.
        MaterialPriceExcpAdapter adapter = new MaterialPriceExcpAdapter();
        recycleView.setAdapter(adapter);
        adapter.setNewData(lists);
    }

    public void show(Activity activity) {
        getMaterialPriceExcpList(activity);
    }

    public void show(Activity activity, List<ExcpMtr> lists) {
        this.lists = lists;
        // A null list means the dialog is never added. An empty list still shows an empty dialog.
        if (lists == null)
            return;
        // MaterialCountFXDialog's class name serves as the fragment tag here and in the success
        // path.
        this.show(((FragmentActivity) (activity)).getSupportFragmentManager(), MaterialCountFXDialog.class.getName());
    }

    private void getMaterialPriceExcpList(Activity activity) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        ApiUtils.get("https://api.example/app/mtrlPlanNew/cost/getMaterialPriceExcpList", params, new APersenter(activity) {
            @Override
            public void onStart(String response) {

            }

            @Override
            public void onFinish(String response) {

            }

            @Override
            public void onSuccess(String response, String msg) {
                // The TypeToken keeps the List<ExcpMtr> element type for Gson. mContext is the
                // activity given to APersenter, cast to reach its fragment manager.
                lists = GsonUtils.jsonToBean(msg, new TypeToken<List<ExcpMtr>>() {
                });
                MaterialPriceExcpDialog.this.show(((FragmentActivity) (mContext)).getSupportFragmentManager(), MaterialCountFXDialog.class.getName());
            }

            @Override
            public void onFailure(String response, String msg) {

            }
        });
    }

    class MaterialPriceExcpAdapter extends BaseQuickAdapter<ExcpMtr, BaseViewHolder> {

        public MaterialPriceExcpAdapter() {
            super(R.layout.item_material_price_excp);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExcpMtr item) {
            // setGone shows the divider when passed true, so every row but the last gets one. For
            // example, with 3 rows, indices 0 and 1 show it and index 2 hides it. indexOf matches
            // the first equal item.
            helper.setGone(R.id.line, getData().indexOf(item) != getData().size() - 1);
            helper.setText(R.id.excp_type, item.getExcp_type_str());
            helper.setText(R.id.excp_remark, item.getExcp_remark());
            helper.setText(R.id.settle_price, item.getSettle_price_str());

            // Rows are recycled, so the first content row is hidden on every bind and only type 4
            // shows it again.
            helper.setGone(R.id.content_1_layout, false);
            // Types 1 to 3 put content_1 under one label: contract price, budget price or
            // historical average price. Type 4 shows a binding coefficient from content_1 plus a
            // budget price from content_2.
            switch (item.getExcp_type()){
                case 1:
                    helper.setText(R.id.content_2_title, "合同价    ");
                    helper.setText(R.id.content_2, item.getContent_1());
                    break;
                case 2:
                    helper.setText(R.id.content_2_title, "预算价    ");
                    helper.setText(R.id.content_2, item.getContent_1());
                    break;
                case 3:
                    helper.setText(R.id.content_2_title, "历史均价");
                    helper.setText(R.id.content_2, item.getContent_1());
                    break;
                case 4:
                    helper.setGone(R.id.content_1_layout, true);
                    helper.setText(R.id.content_1_title, "绑定系数");
                    helper.setText(R.id.content_1, item.getContent_1());
                    helper.setText(R.id.content_2_title, "预算价    ");
                    helper.setText(R.id.content_2, item.getContent_2());
                    break;
            }
        }
    }
}
