/*
 * Binds each material plan row to a list item and writes two kinds of edits back to the server.
 * convert fills in the name, spec, unit, count, appearance time, badge visibility and budget-type
 * icon. It also wires a checkbox, a date picker and a count watcher to the row's bean. Date picks
 * are sent at once through updSingleMaterialApprearTime, while count edits are stored on the bean
 * and reach updSingleMaterialPlanCount through mHandler after a delay. Both requests carry the
 * public module_type field, so the owner sets it before the user edits anything.
 */
package com.renvovex.com.renvovex.adapter;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.PlanMateriaBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;

public class MaterialPlanListAdapter extends BaseQuickAdapter<PlanMateriaBean, BaseViewHolder> {
    /**
     * Set by the owner. It is called after the bean's checked flag has already been updated, with
     * the new state and the row's bean.
     */
    public CheckedChangeListener mCheckedChangeListener;
    // Sends the edited plan count once typing has paused
    Handler mHandler = new Handler() {
        // Runs on the looper the handler was created on. msg.obj is the row bean queued by
        // afterTextChanged, so the request reads whatever count the bean holds when the delay runs
        // out.
        @Override
        public void handleMessage(Message msg) {
            PlanMateriaBean bean = (PlanMateriaBean) msg.obj;
            updSingleMaterialPlanCount(bean);

        }
    };
    /**
     * Sent as module_type in both update requests.
     */
    public int module_type;
    public int id;

    public MaterialPlanListAdapter() {
        super(R.layout.item_material_plan);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final PlanMateriaBean item) {
        final EditText planCount = (EditText) helper.getView(R.id.planCount);
        // Rows are recycled, so the watcher left by the previous bind must be removed before
        // setText below. Otherwise setting this row's count would fire the old watcher, write the
        // count into the other row's bean and queue a request for it.
        CommonUtil.removeAllTextChangedListener(planCount);
        CommonUtil.lengthDecimalFilter(planCount, 7, 4);
        planCount.clearFocus();
        helper.addOnClickListener(R.id.item_more);
        helper.setText(R.id.mtrlName, item.getMtrlName());
        helper.setText(R.id.specBrand, item.getSpecBrand());
        helper.setText(R.id.unit, item.getUnit());
        // planCount may hold a String, a Double or anything else. A Double such as 12.0 becomes
        // "12.0" via String.valueOf before subZeroAndDot, and any other value, including null,
        // empties the field.
        if (item.getPlanCount() instanceof String)
            planCount.setText((String) item.getPlanCount());
        else if (item.getPlanCount() instanceof Double)
            planCount.setText(CommonUtil.subZeroAndDot(String.valueOf(item.getPlanCount())));
        else
            planCount.setText(null);
        helper.setText(R.id.planAppearTime, item.getPlanAppearTime());
        // setGone shows the view when the flag is true and removes it from the layout otherwise.
        // So the remark, attachment and exception badges appear only for a non-empty remark, a
        // positive attach count and a positive exception id.
        helper.setGone(R.id.remark, !TextUtils.isEmpty(item.getRemark()));
        helper.setGone(R.id.file, item.getAttach_count() > 0);
        helper.setGone(R.id.excp, item.getPlanQpyExcpId() > 0);

        // Only types 1 to 4 set an icon; any other value leaves whatever image the recycled view
        // last showed.
        switch (item.getBudget_type()) {
            case 1:
                helper.setImageResource(R.id.budget_type, R.mipmap.ic_feiyusuan);
                break;
            case 2:
                helper.setImageResource(R.id.budget_type, R.mipmap.ic_yu);
                break;
            case 3:
                helper.setImageResource(R.id.budget_type, R.mipmap.ic_bang);
                break;
            case 4:
                helper.setImageResource(R.id.budget_type, R.mipmap.ic_fu);
                break;
        }
        CheckBox checkBox = helper.getView(R.id.checkbox);
        // The new listener is attached before setChecked, so restoring item.checked cannot reach
        // the previous row's listener. If the state does change, it calls this listener, which
        // writes the same value back and notifies mCheckedChangeListener.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                item.checked = b;
                if (mCheckedChangeListener != null)
                    mCheckedChangeListener.onCheckedChanged(b, item);
            }
        });
        checkBox.setChecked(item.checked);
        helper.getView(R.id.planAppearTime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.hideSoftInput(view);
                // The three picker positions index nested lists: options2 is a position within the
                // chosen year's months, and options3 a position within that month's days. The text
                // is joined as year/month/day.
                PickerViewUtils.showYMD(mContext, new OptionsPickerView.OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3,
                                                View v) {

                        //返回的分别是三个级别的选中位置
                        String tx = PickerViewUtils.yearList.get(options1)
                                + "/" + PickerViewUtils.ymList.get(options1).get(options2)
                                + "/" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                        item.setPlanAppearTime(tx);
                        helper.setText(R.id.planAppearTime, item.getPlanAppearTime());
                        // Unlike the count, the new date is sent straight away with no delay.
                        updSingleMaterialApprearTime(item);
                    }
                });

            }
        });
        planCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();

                // An empty field stores null, which is then sent as the planCount value.
                item.setPlanCount(TextUtils.isEmpty(str) ? null : Double.valueOf(str));
                // There is one pending message per row. Each keystroke pushes it
                // back by 1000 ms, so only the value left after a one-second pause is sent.
                mHandler.removeMessages(0, item);
                // removeMessages matches both what 0 and this exact bean, so pending sends for
                // other rows are left alone.
                mHandler.sendMessageDelayed(mHandler.obtainMessage(0, item), 1000);
            }
        });

        CommonUtil.removeBegin0(planCount);
        helper.addOnClickListener(R.id.excp);
        CommonUtil.expandViewTouchDelegate(helper.getView(R.id.excp), 50, 50, 50, 50);
    }

    /**
     * Sends id, module_type and the new appearance time by PUT. Both callbacks are empty, so
     * neither success nor failure is shown or changes the bean.
     */
    private void updSingleMaterialApprearTime(PlanMateriaBean bean) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", bean.getId());
        hashMap.put("module_type", module_type);
        hashMap.put("planAppearTime", bean.getPlanAppearTime());
        ApiUtils.put("https://app.example/app/mtrlPlanNew/planDetail/updSingleMaterialApprearTime", hashMap,
                new APersenter(mContext) {

                    @Override
                    public void onSuccess(String s, String o) {

                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {

                    }
                });
    }

    /**
     * Same PUT pattern as the date update, here with planCount, which may be a Double or null.
     */
    private void updSingleMaterialPlanCount(PlanMateriaBean bean) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", bean.getId());
        hashMap.put("module_type", module_type);
        hashMap.put("planCount", bean.getPlanCount());
        ApiUtils.put("https://app.example/app/mtrlPlanNew/planDetail/updSingleMaterialPlanCount", hashMap,
                new APersenter(mContext) {

                    @Override
                    public void onSuccess(String s, String o) {

                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {

                    }
                });
    }

    /**
     * Reports checkbox changes together with the affected row's bean.
     */
    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked, PlanMateriaBean item);
    }


}
