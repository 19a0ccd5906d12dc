/*
 * Shows a centered dialog that explains a material-count exception, choosing one of five layouts
 * by the numeric type_id in a JSON object. The JSON either comes from the caller through
 * show(Activity, JSONObject) or is fetched from the server with module_type and id through
 * show(Activity). In the second case, the success callback stores the parsed result and then shows
 * the dialog. initView reads the shared jsonObject field, inflates the layout for its type into
 * rootLayout and fills its text views from named keys. Type 4 instead maps the JSON onto
 * MaterialCountExcp4 and lists its materials in a RecyclerView through MaterialCountAdapter.
 */
package com.renvovex.com.renvovex.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class MaterialCountExcpDialog extends BaseDialog {

    /**
     * Container that each init method inflates its type-specific layout into.
     */
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    /**
     * Exception data read by initView; it must be set before the dialog's view is built, either by
     * the caller or by the network callback.
     */
    JSONObject jsonObject;
    /**
     * Sent as the module_type query parameter when show(Activity) fetches the data, so the caller
     * sets it before that call; as an int field it defaults to 0.
     */
    public int module_type;
    /**
     * Sent as the id query parameter of the same request and, like module_type, defaults to 0 if
     * never set.
     */
    public int id;

    @Override
    public void onResume() {
        super.onResume();
        // Centers the window and sizes it to its content on every resume, so the dialog wraps
        // whichever layout was inflated.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.material_count_excp_dialog;
    }

    @Override
    protected void initView() {
        // getIntValue yields 0 when type_id is absent, so a missing key, like any value outside 1
        // to 5, matches no case and rootLayout stays empty.
        int excp_type = jsonObject.getIntValue("type_id");
        switch (excp_type) {
            case 1:
                init1();
                break;
            case 2:
                init2();
                break;
            case 3:
                init3();
                break;
            case 4:
                init4();
                break;
            case 5:
                init5();
                break;
        }
    }

    private void init1() {
        // Passing rootLayout as parent attaches the inflated layout to it and returns rootLayout
        // itself, so the lookups below search inside it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.material_count_excp1, rootLayout);
        TextView textView = view.findViewById(R.id.type_remark);
        // Type 1 shows the remark plus total budget, remaining budget and planned count, each read
        // as a preformatted *_str string.
        textView.setText(jsonObject.getString("type_remark"));
        textView = view.findViewById(R.id.count_budget_total);
        textView.setText(jsonObject.getString("count_budget_total_str"));
        textView = view.findViewById(R.id.count_budget_last);
        textView.setText(jsonObject.getString("count_budget_last_str"));
        textView = view.findViewById(R.id.count_plan);
        textView.setText(jsonObject.getString("count_plan_str"));
    }

    private void init2() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.material_count_excp2, rootLayout);
        TextView textView = view.findViewById(R.id.type_remark);
        textView.setText(jsonObject.getString("type_remark"));
        textView = view.findViewById(R.id.count_budget_total);
        textView.setText(jsonObject.getString("count_budget_total_str"));
        textView = view.findViewById(R.id.count_budget_last);
        textView.setText(jsonObject.getString("count_budget_last_str"));
        textView = view.findViewById(R.id.count_budget_plan);
        textView.setText(jsonObject.getString("count_budget_plan_str"));
        textView = view.findViewById(R.id.count_plan);
        textView.setText(jsonObject.getString("count_plan_str"));
        textView = view.findViewById(R.id.replace_xishu);
        // Unlike the count fields, replace_xishu is read under its plain key with no _str suffix.
        textView.setText(jsonObject.getString("replace_xishu"));
    }

    private void init3() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.material_count_excp3, rootLayout);
        TextView textView = view.findViewById(R.id.type_remark);
        textView.setText(jsonObject.getString("type_remark"));
        textView = view.findViewById(R.id.count_settle);
        textView.setText(jsonObject.getString("count_settle_str"));
        textView = view.findViewById(R.id.count_check);
        textView.setText(jsonObject.getString("count_check_str"));
    }

    private void init4() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.material_count_excp4, rootLayout);

        // The fastjson object is written back to text and parsed with GsonUtils into
        // MaterialCountExcp4, so the JSON keys must match the field names type_remark and
        // mtrlLists for the list to become typed Mtrl items.
        MaterialCountExcp4 count4 = GsonUtils.jsonToBean(jsonObject.toJSONString(), MaterialCountExcp4.class);
        TextView textView = view.findViewById(R.id.type_remark);
        textView.setText(count4.getType_remark());
        RecyclerView recyclerView = view.findViewById(R.id.recycle_view);
        MaterialCountAdapter materialCountAdapter = new MaterialCountAdapter();
        recyclerView.setAdapter(materialCountAdapter);
        // The adapter receives the parsed list in one call and binds one item_material_count_excp4
        // row per Mtrl.
        materialCountAdapter.setNewData(count4.getMtrlLists());
    }

    private void init5() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.material_count_excp5, rootLayout);
        TextView textView = view.findViewById(R.id.type_remark);
        // Type 5 covers a single material: name, specBrand and unit, then the settle, check and
        // total check counts and replace_xishu.
        textView.setText(jsonObject.getString("type_remark"));
        textView = view.findViewById(R.id.mtrlName);
        textView.setText(jsonObject.getString("mtrlName"));
        textView = view.findViewById(R.id.specBrand);
        textView.setText(jsonObject.getString("specBrand"));
        textView = view.findViewById(R.id.unit);
        textView.setText(jsonObject.getString("unit"));
        textView = view.findViewById(R.id.count_settle);
        textView.setText(jsonObject.getString("count_settle_str"));
        textView = view.findViewById(R.id.count_check);
        textView.setText(jsonObject.getString("count_check_str"));
        textView = view.findViewById(R.id.count_check_total);
        textView.setText(jsonObject.getString("count_check_total_str"));
        textView = view.findViewById(R.id.replace_xishu);
        textView.setText(jsonObject.getString("replace_xishu"));
    }


    /**
     * Row adapter for type 4; each row shows name, specBrand, unit and count_check_str, and puts
     * count_settle_str into the count_prch view.
     */
    class MaterialCountAdapter extends BaseQuickAdapter<Mtrl, BaseViewHolder> {
        public MaterialCountAdapter() {
            super(R.layout.item_material_count_excp4);
        }

        @Override
        protected void convert(BaseViewHolder holder, Mtrl item) {
            // indexOf compares with equals, which Mtrl does not override, so this finds the item
            // by identity within the adapter's list.
            int current_position = getData().indexOf(item);
            holder.setText(R.id.mtrlName, item.getMtrlName());
            holder.setText(R.id.specBrand, item.getSpecBrand());
            holder.setText(R.id.unit, item.getUnit());
            holder.setText(R.id.count_check, item.getCount_check_str());
            holder.setText(R.id.count_prch, item.getCount_settle_str());
            // The flag is true for every row except the last; for example, with 3 items it is true
            // at positions 0 and 1 and false at 2.
            holder.setGone(R.id.line, current_position != getData().size() - 1);
        }
    }

    /**
     * Only starts the request; the dialog appears from the success callback, so nothing is shown
     * when the request fails.
     */
    public void show(Activity activity) {
        getMaterialCountExcpList(activity);
    }

    /**
     * Stores the caller's JSON and shows the dialog without any request; a null object returns
     * before showing, and activity must be a FragmentActivity for the cast below.
     */
    public void show(Activity activity, JSONObject jsonObject) {
        this.jsonObject = jsonObject;
        if (jsonObject == null) {
            return;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        show(fragmentActivity.getSupportFragmentManager(), MaterialCountFXDialog.class.getName());
    }

    private void getMaterialCountExcpList(Activity mContext) {
        HttpParams params = new HttpParams();
        params.put("module_type", module_type);
        params.put("id", id);
        ApiUtils.get("https://api.example/app/mtrlPlanNew/cost/getMaterialCountExcpList", params, new APersenter(mContext) {
            @Override
            public void onSuccess(String message, String result) {
                // The response body is parsed into jsonObject before show is called, so initView
                // finds the data when the view is built.
                MaterialCountExcpDialog.this.jsonObject = JSON.parseObject(result);
                // mContext must be a FragmentActivity, or this cast throws ClassCastException.
                FragmentActivity fragmentActivity = (FragmentActivity) mContext;
                MaterialCountExcpDialog.this.show(fragmentActivity.getSupportFragmentManager(),
                        MaterialCountFXDialog.class.getName());
            }

            @Override
            public void onFailure(String message, String result) {

            }
        });
    }


    /**
     * Gson target for type 4, holding the remark and the materials list read from mtrlLists.
     */
    public class MaterialCountExcp4 {
        private String type_remark;
        private List<Mtrl> mtrlLists;

        public String getType_remark() {
            return type_remark;
        }

        public void setType_remark(String type_remark) {
            this.type_remark = type_remark;
        }

        public List<Mtrl> getMtrlLists() {
            return mtrlLists;
        }

        public void setMtrlLists(List<Mtrl> mtrlLists) {
            this.mtrlLists = mtrlLists;
        }
    }

    /**
     * One material row for type 4, carrying display strings only.
     */
    public class Mtrl {
        private String mtrlName;
        private String specBrand;
        private String unit;
        private String count_check_str;
        private String count_settle_str;

        public String getMtrlName() {
            return mtrlName;
        }

        public void setMtrlName(String mtrlName) {
            this.mtrlName = mtrlName;
        }

        public String getSpecBrand() {
            return specBrand;
        }

        public void setSpecBrand(String specBrand) {
            this.specBrand = specBrand;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getCount_check_str() {
            return count_check_str;
        }

        public void setCount_check_str(String count_check_str) {
            this.count_check_str = count_check_str;
        }

        public String getCount_settle_str() {
            return count_settle_str;
        }

        public void setCount_settle_str(String count_settle_str) {
            this.count_settle_str = count_settle_str;
        }
    }
}
