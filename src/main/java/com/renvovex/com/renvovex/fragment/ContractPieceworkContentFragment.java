/*
 * Shows a form for one day's piecework entry and reads it back. Before the view is built, the
 * caller sets dateStr, unitStr, price_cankao and, when editing, jiJianWork, because initView reads
 * them all. initView fills the date, unit and reference-price labels. It either prefills amount,
 * price, remark and attachments from jiJianWork or reveals the checkbox for a new entry. getData
 * collects the edited text and the child AddPictureFragment's attachments into a
 * ContractPieceworkContentBean. Tapping the reference price copies it into the price field, and
 * the delete control empties the remark.
 */
package com.renvovex.com.renvovex.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.ContractPieceworkContentBean;
import com.renvovex.com.renvovex.bean.JiJianWork;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;

import java.util.Date;

public class ContractPieceworkContentFragment extends BaseFragment {

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.amount)
    EditText amount;

    @BindView(R.id.unit)
    TextView unit;

    @BindView(R.id.price_cankao)
    TextView priceCankao;

    @BindView(R.id.price)
    EditText price;

    @BindView(R.id.remark)
    EditText remark;

    @BindView(R.id.checkbox)
    public CheckBox checkbox;

    /**
     * Child fragment that holds this entry's pictures; initView finds it in the layout and sets
     * its count to 20 and hides its title.
     */
    AddPictureFragment addPictureFragment;


    /**
     * When null, the form opens empty and the checkbox is shown; when set, its amount, price,
     * remark and attachments prefill the fields.
     */
    public JiJianWork jiJianWork;
    public String price_cankao;
    /**
     * Must be assigned before initView; dateStr is parsed with the YYYY_MM_DD_EN pattern and
     * unitStr is shown as is.
     */
    public String dateStr,unitStr;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The cast assumes the layout declares an AddPictureFragment with this id; any other
        // fragment type there throws ClassCastException.
        addPictureFragment = (AddPictureFragment) getChildFragmentManager().findFragmentById(R.id.addPictureFragment);
        addPictureFragment.count = 20;
        addPictureFragment.isShowTitle = false;


        Date date = DateUtils.getStringToDate_YYYY_MM_DD_EN(dateStr);
        // The label is the CN-formatted date, two spaces, then the CN weekday name, both taken
        // from the same parsed Date.
        tvDate.setText(DateUtils.getDateToString_YYYY_MM_DD_CN(date) + "  " + DateUtils.getDayOfWeekCN(date));

        unit.setText(unitStr);


        if (jiJianWork != null) {
            // A null amount or price leaves its field empty instead of showing the text "null".
            if (jiJianWork.getAmount() != null) {
                amount.setText(CommonUtil.subZeroAndDot(String.valueOf(jiJianWork.getAmount())));
            }
            if (jiJianWork.getPrice() != null) {
                price.setText(CommonUtil.subZeroAndDot(String.valueOf(jiJianWork.getPrice())));
            }
            remark.setText(jiJianWork.getRemark());

            // Posting defers the hand-off to a later turn of the main thread's queue, after
            // initView has returned, rather than calling the child directly here.
            remark.post(new Runnable() {
                @Override
                public void run() {
                    addPictureFragment.setAttachList2(jiJianWork.getAttaches());
                }
            });
        } else {
            // The checkbox shows only for a new entry; an edited entry keeps the layout's default
            // visibility.
            checkbox.setVisibility(View.VISIBLE);
        }
        priceCankao.setText(price_cankao);


        CommonUtil.lengthDecimalFilter(amount,7,3);
        CommonUtil.lengthDecimalFilter(price,7,3);

        CommonUtil.editTextFilter(remark,200);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.contract_piecework_content_fragment;
    }


    /**
     * Returns the raw text of the fields without parsing or checks, so an untouched field yields
     * an empty string; it needs the views bound, so call it only after initView.
     */
    public ContractPieceworkContentBean getData() {
        ContractPieceworkContentBean contractPieceworkContentBean = new ContractPieceworkContentBean();

        String amountStr = amount.getText().toString();
        String priceStr = price.getText().toString();
        String remarkStr = remark.getText().toString();

        contractPieceworkContentBean.setAmountStr(amountStr);
        contractPieceworkContentBean.setPriceStr(priceStr);
        contractPieceworkContentBean.setRemarkStr(remarkStr);
        contractPieceworkContentBean.setAttaches(addPictureFragment.getAttachList2());

        return contractPieceworkContentBean;
    }

    @OnClick({R.id.del, R.id.price_cankao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.del:
                remark.setText(null);
                break;
            case R.id.price_cankao:
                // price_cankao is copied verbatim; if it is null, the TextView treats it as empty
                // text and clears the price.
                price.setText(price_cankao);
                break;
        }
    }


}
