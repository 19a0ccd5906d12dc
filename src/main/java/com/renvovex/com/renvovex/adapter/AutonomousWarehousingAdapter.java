/*
 * Lists self-registered intake materials and lets each row edit its intake count and stock flag in
 * place. Each of these edits updates the bound bean and is sent as a PUT to the
 * batchZiZhuRuKuMaterial endpoint, with module_type 5 for a count change and 4 for a stock status
 * change. The selection checkbox only updates the bean and notifies the optional
 * mCheckedChangeListener. Clicks on item_more reach the adapter's item-child click listener.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ZiZhuDengJiMaterialBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;

public class AutonomousWarehousingAdapter extends BaseQuickAdapter<ZiZhuDengJiMaterialBean, com.chad.library.adapter.base.BaseViewHolder> {

    public AutonomousWarehousingAdapter() {
        super(R.layout.item_autonomous_warehous_sing);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, ZiZhuDengJiMaterialBean item) {
        helper.addOnClickListener(R.id.item_more);
        helper.setText(R.id.mtrlName,item.getMtrlName());
        helper.setText(R.id.specBrand,item.getSpecBrand());
        helper.setText(R.id.unit,item.getUnit());
        // setGone shows the view when the condition holds and removes it from layout otherwise:
        // the remark shows only when non-empty, and the file marker only when attach_count is
        // above zero.
        helper.setGone(R.id.remark,!TextUtils.isEmpty(item.getRemark()));
        helper.setGone(R.id.file,item.getAttach_count()>0);
        EditText rukuCount=helper.getView(R.id.rukuCount);
        // Old watchers are removed first because the EditText is recycled; a watcher left from a
        // previous bean would write this text into that bean and send its request. The new watcher
        // is added after setText, so filling in the stored count sends nothing.
        CommonUtil.removeAllTextChangedListener(rukuCount);
        CommonUtil.removeBegin0(rukuCount);
        CommonUtil.lengthDecimalFilter(rukuCount,7,4);
        rukuCount.setText(item.getRukuCount());
        rukuCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                HashMap<String, Object> map = new HashMap<>();
                String data=s.toString();
                // An emptied field clears the count and sends check_count as null. Otherwise the
                // text is parsed as a double: "12.5" stores "12.5" on the bean and sends 12.5.
                if(TextUtils.isEmpty(data)){
                    item.setRukuCount(null);
                    map.put("check_count",null);
                }else{
                    item.setRukuCount(data);
                    map.put("check_count",Double.valueOf(data));
                }
                // ids is a semicolon-terminated list that here holds only this bean's id, e.g. 37
                // becomes "37;".
                map.put("ids", item.getId()+";");
                map.put("module_type", 5);
                // Each text change schedules its own request one second later, using the map built
                // at that moment. Typing "1" then "2" sends two PUTs, carrying 1.0 and then 12.0.
                rukuCount.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ApiUtils.put("https://service.example/app/mtrlStockNew/zizhudengji/batchZiZhuRuKuMaterial", map, new APersenter(mContext) {
                            @Override
                            public void onSuccess(String msg, String data) {
                            }

                            @Override
                            public void onFailure(String msg, String data) {

                            }
                        });
                    }
                },1000);


            }
        });
        CheckBox kuCunCheckBox = helper.getView(R.id.toKuCun);
        kuCunCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked maps to kucun_status 1 and unchecked to 2. The bean is updated before
                // the request, so a rebind shows the new state whatever the response.
                int status=2;
                if(isChecked){
                    status=1;
                }
                item.setKucun_status(status);
                HashMap<String, Object> map = new HashMap<>();
                map.put("ids", item.getId()+";");
                map.put("module_type", 4);
                map.put("kucun_status", status);
                ApiUtils.put("https://service.example/app/mtrlStockNew/zizhudengji/batchZiZhuRuKuMaterial", map, new APersenter(mContext) {
                    @Override
                    public void onSuccess(String msg, String data) {
                    }

                    @Override
                    public void onFailure(String msg, String data) {

                    }
                });
            }
        });
        kuCunCheckBox.setChecked(item.getKucun_status()==1);
        CheckBox checkbox = helper.getView(R.id.checkbox);
        // The listener is replaced before setChecked, so a callback fired while restoring
        // item.checked refers to this bean and not to the one the recycled view held before.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.checked=isChecked;
                if(mCheckedChangeListener!=null){
                    mCheckedChangeListener.onCheckedChanged(isChecked,item);
                }
            }
        });
        checkbox.setChecked(item.checked);
    }
    public CheckedChangeListener mCheckedChangeListener;

    public interface CheckedChangeListener{
        void onCheckedChanged(boolean isChecked,ZiZhuDengJiMaterialBean item);
    }
}
