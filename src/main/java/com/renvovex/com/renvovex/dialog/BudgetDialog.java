/*
 * Centered, read-only card showing budget attributes of one material, taken from the yuSuanShuXing
 * JSON object. The caller sets budget_type and yuSuanShuXing before the view is built, and
 * initView then fills six text views from keys of the same names. Type 3 retitles the card and
 * keeps the budget section visible; any other type hides that section.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.DeviceUtils;

public class BudgetDialog extends BaseDialog {

    public int budget_type;

    /**
     * Must be non-null when initView runs. If one of the six keys is absent, getString returns
     * null and that view shows empty text.
     */
    public JSONObject yuSuanShuXing;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.bangding_xishu)
    TextView bangdingXishu;

    @BindView(R.id.mtrlName)
    TextView mtrlName;

    @BindView(R.id.specBrand)
    TextView specBrand;

    @BindView(R.id.unit)
    TextView unit;

    @BindView(R.id.budQpy)
    TextView budQpy;

    @BindView(R.id.lastQpy)
    TextView lastQpy;

    @BindView(R.id.yusuan_layout)
    LinearLayout yusuanLayout;

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        // Subtracts 60dp in total from the screen width, leaving a margin around the centered
        // window.
        int screenWidth = DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dip2Px(getContext(), 60);
        window.setLayout(screenWidth, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.budget_dialog;
    }


    @Override
    protected void initView() {
        if (budget_type == 3) {
            title.setText("绑定项");
        } else {
            yusuanLayout.setVisibility(View.GONE);
        }
        bangdingXishu.setText(yuSuanShuXing.getString("bangding_xishu"));
        mtrlName.setText(yuSuanShuXing.getString("mtrlName"));
        specBrand.setText(yuSuanShuXing.getString("specBrand"));
        unit.setText(yuSuanShuXing.getString("unit"));
        budQpy.setText(yuSuanShuXing.getString("budQpy"));
        lastQpy.setText(yuSuanShuXing.getString("lastQpy"));
    }

}
