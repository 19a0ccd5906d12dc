/*
 * Shows the contract linked to a plan material, acceptance or purchase material record in a
 * centred dialog fragment. One of three constructors stores the record. onCreateView binds the
 * layout, and initView copies the contract name, number and party from the stored record. Price
 * and tax are filled in only for a NewPurchMtrlBean. show first commits a removal of this
 * fragment, onResume sizes the window, and onDestroyView releases the bindings.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.NewCheckAcceptBean;
import com.renvovex.com.renvovex.bean.NewPurchMtrlBean;
import com.renvovex.com.renvovex.bean.PlanAddMaterialBean;
import com.renvovex.com.renvovex.util.DeviceUtils;

public class LinkContractDialog extends DialogFragment {

    /**
     * Each constructor sets at most one of these three; the others stay null and initView skips
     * them.
     */
    private PlanAddMaterialBean.PlanAddMaterial mPlanAddMaterial;
    private NewCheckAcceptBean newCheckAcceptBean;
    private NewPurchMtrlBean mNewPurchMtrlBean;

    /**
     * With this constructor all three records stay null and initView writes no text.
     */
    public LinkContractDialog() {
    }

    public LinkContractDialog(PlanAddMaterialBean.PlanAddMaterial mPlanAddMaterial) {
        this.mPlanAddMaterial = mPlanAddMaterial;
    }

    public LinkContractDialog(NewCheckAcceptBean newCheckAcceptBean) {
        this.newCheckAcceptBean = newCheckAcceptBean;
    }

    public LinkContractDialog(NewPurchMtrlBean newPurchMtrlBean) {
        this.mNewPurchMtrlBean = newPurchMtrlBean;
    }

    @BindView(R.id.cntrName)
    TextView cntrName;
    @BindView(R.id.cntrNo)
    TextView cntrNo;
    @BindView(R.id.cntrParty)
    TextView cntrParty;
    @BindView(R.id.price)
    TextView price;

    @BindView(R.id.price_layout)
    LinearLayout priceLayout;
    @BindView(R.id.tax)
    TextView tax;
    @BindView(R.id.tax_layout)
    LinearLayout taxLayout;
    
    Unbinder unbind;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置样式
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.custom_dialog2);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.link_contract_dialog, null);
        unbind = ButterKnife.bind(this, view);

        // Must run after ButterKnife.bind, because it writes into the bound views.
        initView();

        return view;
    }

    private void initView() {


        if (mPlanAddMaterial != null) {
            cntrName.setText(mPlanAddMaterial.cntrName);
            cntrNo.setText(mPlanAddMaterial.cntrNo);
            cntrParty.setText(mPlanAddMaterial.cntrParty);
        }

        if (newCheckAcceptBean != null) {
            cntrName.setText(newCheckAcceptBean.cntrName);
            cntrNo.setText(newCheckAcceptBean.cntrNo);
            cntrParty.setText(newCheckAcceptBean.cntrParty);
        }

        if (mNewPurchMtrlBean != null) {
            // Only this record type makes the price and tax rows visible; the other records leave
            // those rows as the layout declares them.
            priceLayout.setVisibility(View.VISIBLE);
            taxLayout.setVisibility(View.VISIBLE);
            cntrName.setText(mNewPurchMtrlBean.cntrName);
            cntrNo.setText(mNewPurchMtrlBean.cntrNo);
            cntrParty.setText(mNewPurchMtrlBean.cntrParty);
            price.setText(mNewPurchMtrlBean.cntrPrice);

            // A taxType of "1" shows 是 and "2" shows 否; an empty or any other value leaves the tax
            // text unchanged.
            if (!TextUtils.isEmpty(mNewPurchMtrlBean.taxType)) {
                switch (mNewPurchMtrlBean.taxType) {
                    case "1":
                        tax.setText("是");
                        break;
                    case "2":
                        tax.setText("否");
                        break;
                }
            }
        }


    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String tag) {
        try {
            // The remove is committed before super.show adds the fragment. Any exception from
            // either step is caught and only printed, so a failed show leaves no dialog and
            // reports nothing to the caller.
            fragmentManager.beginTransaction().remove(this).commit();
            super.show(fragmentManager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        //设置窗口宽度
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        // The width is the screen width less DeviceUtils.dip2Px of 30, and the height wraps the
        // content.
        window.setLayout(DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dip2Px(getContext(), 30), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick(R.id.cancel)
    public void onViewClicked(View view) {
        // Only the cancel view is bound to this method, so the single case closes the dialog.
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind was set in onCreateView; calling it clears the view fields after the view
        // hierarchy is gone.
        unbind.unbind();
    }
}
