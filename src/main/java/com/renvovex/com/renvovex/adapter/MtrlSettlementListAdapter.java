/*
 * Binds each material settlement row, shows its purchase data and lets the user tick the row, pick
 * a tax type and edit place, count and price in place. Every edit is written into the bean first.
 * Then editZiGouMtrl posts that one field for the row with an operation type: 1 count, 2 price, 3
 * tax type, 4 place. Count and price edits also recompute the row total through
 * itemPrchPriceTotal, which signals mHandler with message 7. Row views are recycled, so each bind
 * detaches the old listeners before restoring values and attaching new ones.
 */
package com.renvovex.com.renvovex.adapter;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MtrlSettlementBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MtrlSettlementListAdapter extends BaseQuickAdapter<MtrlSettlementBean, com.chad.library.adapter.base.BaseViewHolder> {
    /**
     * When 1 the supplier layout entp_layout is shown; any other value hides it for every row.
     */
    public int settle_type;
    /**
     * Optional; called after a row's checkbox changes, once the bean's checked flag already holds
     * the new state.
     */
    public CheckedChangeListener mCheckedChangeListener;
    /**
     * Sent as zigou_id with every edit request built by editZiGouMtrl.
     */
    public int zigou_id;
    /**
     * Gets empty message 7 after a tax type choice and after each total computed from two
     * non-empty values; it is used without a null check, so it must be set before users edit rows.
     */
    public Handler mHandler;
    public MtrlSettlementListAdapter() {
        super(R.layout.item_mtr_settlement);
    }

    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, final MtrlSettlementBean item) {
        // These ids are registered as child clicks, so taps on them reach the adapter's item-child
        // click listener rather than code in this class.
        helper.addOnClickListener(R.id.more);
        helper.addOnClickListener(R.id.entpName);
        helper.addOnClickListener(R.id.bd);
        helper.addOnClickListener(R.id.bj);
        helper.addOnClickListener(R.id.excp_check);
        helper.addOnClickListener(R.id.excp_price);
        CommonUtil.expandViewTouchDelegate(helper.getView(R.id.excp_check), 50, 30, 50, 50);
        CommonUtil.expandViewTouchDelegate(helper.getView(R.id.excp_price), 50, 30, 50, 50);
        // The 1-based sequence number comes from indexOf, which returns the first element equal to
        // item, so two equal beans would show the same number.
        helper.setText(R.id.xh, String.valueOf(getData().indexOf(item)+1));
        helper.setText(R.id.prchNo, item.getPrchNo());
        helper.setText(R.id.mtrlName, item.getMtrlName());
        StringBuilder sb = new StringBuilder();
        sb.append(item.getSpecBrand());
        sb.append("  |  ");
        sb.append(item.getUnit());
        helper.setText(R.id.specBrand_unit, sb);
        helper.setText(R.id.prchPriceTotal, "\u00a5"+CommonUtil.getNumKbDot(item.getPrchPriceTotal()));
        helper.setText(R.id.entpName, item.getEntpName());
        helper.setText(R.id.prchPlace, item.getPrchPlace());
        helper.setText(R.id.planCount, item.getPlanCount());
        helper.setText(R.id.checkCount, item.getCheckCount());
        // setGone shows a view when its flag is true; rows without a purchase number hide it and
        // show the bind buttons bd and bj instead.
        helper.setGone(R.id.prchNo, !TextUtils.isEmpty(item.getPrchNo()));
        helper.setGone(R.id.entp_layout, settle_type == 1);
        helper.setGone(R.id.remark, !TextUtils.isEmpty(item.getRemark()));
        helper.setGone(R.id.fj, item.getAttach_count() > 0 || !TextUtils.isEmpty(item.getAttach_ids()));
        //绑定线上物料
        helper.setGone(R.id.bd, TextUtils.isEmpty(item.getPrchNo()));
        //解除绑定线上物料
        helper.setGone(R.id.bj, TextUtils.isEmpty(item.getPrchNo()));

        helper.setGone(R.id.line, !TextUtils.isEmpty(item.getPrchNo()));
        helper.setGone(R.id.planCHeckCountLayout, !TextUtils.isEmpty(item.getPrchNo()));
        //计划审批存在例外
        helper.setGone(R.id.excp_check, item.isB_excp_check());
        //物料价格存在例外
        helper.setGone(R.id.excp_price, item.isB_excp_price());

        helper.setGone(R.id.planCountIv, !TextUtils.isEmpty(item.getPlanCount()));
        helper.setGone(R.id.checkCountIV, !TextUtils.isEmpty(item.getCheckCount()));

        CheckBox checkBox = helper.getView(com.baidu.ocr.ui.R.id.checkbox);
        // The old listener is removed before setChecked so that restoring a recycled view's state
        // does not fire the previous row's listener or notify the owner.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.checked);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.checked = isChecked;
                if(mCheckedChangeListener != null){
                    mCheckedChangeListener.onCheckedChanged(isChecked, item);
                }
                helper.getConvertView().setBackgroundResource(item.checked?R.drawable.addsupplier3_bg:R.drawable.bg_ffffff_radius10);
            }
        });
        // The background is set at bind as well as in the listener, so a recycled view never keeps
        // another row's highlight.
        helper.getConvertView().setBackgroundResource(item.checked?R.drawable.addsupplier3_bg:R.drawable.bg_ffffff_radius10);
        RadioGroup radioGroup = helper.getView(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(null);
        // Tax type 0 means none chosen and clears the group; 1 selects radiobutton1 and any other
        // value selects radiobutton2.
        if(item.getPrchTaxType() == 0){
            radioGroup.clearCheck();
        }else {
            radioGroup.check(item.getPrchTaxType() == 1?R.id.radiobutton1:R.id.radiobutton2);
        }

        // Attached only after the stored choice is restored, so binding sends no request; a user
        // choice stores 1 or 2, posts a type 3 edit and sends message 7.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.radiobutton1:
                        item.setPrchTaxType(1);
                        editZiGouMtrl(3, item);
                        mHandler.sendEmptyMessage(7);
                        break;
                    case R.id.radiobutton2:
                        item.setPrchTaxType(2);
                        editZiGouMtrl(3, item);
                        mHandler.sendEmptyMessage(7);
                        break;
                }
            }
        });

        final EditText prchPlaceEdit = helper.getView(R.id.prchPlace);
        // Old watchers are removed before setText so a recycled view's previous watcher cannot
        // copy this row's text into another row's bean.
        CommonUtil.removeAllTextChangedListener(prchPlaceEdit);
        prchPlaceEdit.setText(item.getPrchPlace());
        prchPlaceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text equal to the stored place sends nothing; otherwise the bean is updated
                // before the type 4 request reads it.
                if(s.toString().equals(item.getPrchPlace())){
                    return;
                }
                item.setPrchPlace(s.toString());
                editZiGouMtrl(4, item);
            }
        });

        final EditText prchCount = helper.getView(R.id.prchCount);
        CommonUtil.removeAllTextChangedListener(prchCount);
        CommonUtil.removeBegin0(prchCount);
        CommonUtil.lengthDecimalFilter(prchCount, 7, 4);
        helper.setText(R.id.prchCount, item.getPrchCount());
        prchCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String commitCount = s.toString();
                    // A lone minus sign is kept out of the bean, because BigDecimal cannot parse
                    // it when the total is computed.
                    if(commitCount.equals("-")){
                        return;
                    }
                    if(commitCount.equals(item.getPrchCount())){
                        return;
                    }
                    // The bean is updated first because itemPrchPriceTotal and editZiGouMtrl both
                    // read it; the type 1 request sends getThisPrchCount, not this text. If
                    // parsing throws inside itemPrchPriceTotal, the catch skips the request.
                    item.setPrchCount(commitCount);
                    itemPrchPriceTotal(item, (TextView) helper.getView(R.id.prchPriceTotal));
                    editZiGouMtrl(1, item);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // This runs after the watcher is attached, so clearing the field goes through
        // afterTextChanged: if the stored count text is not already empty it becomes empty, the
        // total resets to 0 and a type 1 edit is posted.
        if (item.getThisPrchCount() == 0)
            prchCount.setText(null);

        final EditText prchPriceEdit = helper.getView(R.id.prchPrice);
        CommonUtil.removeAllTextChangedListener(prchPriceEdit);
        CommonUtil.removeBegin0(prchPriceEdit);
        CommonUtil.lengthDecimalFilter(prchPriceEdit, 7, 4);
        helper.setText(R.id.prchPrice, item.getPrchPrice());
        prchPriceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String prchPrice = s.toString();
                    // An unchanged price still refreshes the total without posting; an empty field
                    // with a null stored price also counts as unchanged.
                    if(prchPrice.equals(item.getPrchPrice())){
                        itemPrchPriceTotal(item, (TextView) helper.getView(R.id.prchPriceTotal));
                        return;
                    }
                    if(TextUtils.isEmpty(prchPrice) && item.getPrchPrice()==null){
                        itemPrchPriceTotal(item, (TextView) helper.getView(R.id.prchPriceTotal));
                        return;
                    }
                    item.setPrchPrice(prchPrice);
                    itemPrchPriceTotal(item, (TextView) helper.getView(R.id.prchPriceTotal));
                    editZiGouMtrl(2, item);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // getThisPrchPrice is boxed, so null is checked first; a zero price empties the field,
        // which runs the price watcher above.
        if (item.getThisPrchPrice() != null && item.getThisPrchPrice() == 0)
            prchPriceEdit.setText(null);


        // Tapping the plan or checked count copies it into the count field, so the count watcher
        // stores it, recomputes the total and posts a type 1 edit.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.checkCountLayout:
                        prchCount.setText(item.getCheckCount());
                        break;
                    case R.id.planCountLayout:
                        prchCount.setText(item.getPlanCount());
                        break;
                }
            }
        };
        // The listener is cleared when there is no count, so a recycled layout does not keep a
        // click listener from an earlier row.
        if(!TextUtils.isEmpty(item.getPlanCount())){
            helper.getView(R.id.planCountLayout).setOnClickListener(onClickListener);
        }else{
            helper.getView(R.id.planCountLayout).setOnClickListener(null);
        }
        if(!TextUtils.isEmpty(item.getCheckCount())){
            helper.getView(R.id.checkCountLayout).setOnClickListener(onClickListener);
        }else{
            helper.getView(R.id.checkCountLayout).setOnClickListener(null);
        }
    }

    /**
     * Multiplies count by price with BigDecimal and stores the result as a number and as text; for
     * example count "2.5" and price "4" give 10.0, shown through getNumKbDot. If either is empty
     * it stores 0 and shows ¥0, leaves the prchPriceTotal text as it was and sends no handler
     * message. A non-numeric value throws NumberFormatException to the caller.
     */
    private void itemPrchPriceTotal(MtrlSettlementBean item, TextView textView) {
        if (TextUtils.isEmpty(item.getPrchCount()) || TextUtils.isEmpty(item.getPrchPrice())) {
            item.setThisPrchPriceTotal(0);
            textView.setText("\u00a50");
            return;
        }
        double priceT = new BigDecimal(item.getPrchCount()).multiply(new BigDecimal(item.getPrchPrice())).doubleValue();
        item.setThisPrchPriceTotal(priceT);
        item.setPrchPriceTotal(String.valueOf(priceT));
        textView.setText("\u00a5"+ CommonUtil.getNumKbDot(String.valueOf(priceT)));
        mHandler.sendEmptyMessage(7);
    }

    /**
     * Builds a request for one row: zigou_id, the operation type and a one-element id list, plus
     * one field chosen by type (5 sends entpId); any other type sends only these common keys. Both
     * callbacks are empty, so after a failed request the bean and the screen keep the edited
     * value.
     */
    public void editZiGouMtrl(int type, MtrlSettlementBean item){
        List<Integer> id_lists = new ArrayList<>();
        id_lists.add(item.getId());
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("zigou_id", zigou_id);
        paramsMap.put("opr_type", type);
        paramsMap.put("id_lists", id_lists);
        switch (type){
            case 1: //修改采购数量
                paramsMap.put("prchCount", item.getThisPrchCount());
                break;
            case 2: //修改采购单价
                paramsMap.put("prchPrice", item.getThisPrchPrice());
                break;
            case 3: //修改计税方式
                paramsMap.put("prchTaxType", item.getPrchTaxType());
                break;
            case 4: //确认货物进场位置
                paramsMap.put("prchPlace", item.getPrchPlace());
                break;

            case 5: //物料类型的供应商
                paramsMap.put("entpId", item.getEntpId());
                break;
        }
        ApiUtils.post("https://api.example/app/mtrlPlanNew/mtrlPrch/editZiGouMtrl", paramsMap, new APersenter(mContext) {
            @Override
            public void onSuccess(String t, String message) {
            }

            @Override
            public void onFailure(String t, String message) {
            }
        });

    }

    /**
     * Implemented by the owner to react when a row is ticked or unticked.
     */
    public interface CheckedChangeListener{
        void onCheckedChanged(boolean checked, MtrlSettlementBean item);
    }
}
