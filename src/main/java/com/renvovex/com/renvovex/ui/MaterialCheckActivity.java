/*
 * Shows one material line for checking, lets the user enter this round's quantity, a remark and
 * pictures, and hands the edited bean back to the caller. The bean and a purchaser name arrive
 * through the intent in parseArgumentsFromIntent, and initView fills the screen from the bean. A
 * text watcher keeps thisCheckCount and the running total in step with the entry field. When the
 * bean has an id, a network call fills purchaser, supplier and place; without one that section is
 * hidden. Commit writes the entered values into the same bean and returns it with result code 6.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AICheckShiBieMtrl;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.lzy.okgo.model.HttpParams;

import java.math.BigDecimal;

public class MaterialCheckActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tilte1)
    TextView tvTitle1;
    @BindView(R.id.planCount)
    TextView planCount;
    @BindView(R.id.prchCount)
    TextView prchCount;
    @BindView(R.id.checkCount)
    TextView checkCount;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.total_check_count)
    TextView totalCheckCount;

    @BindView(R.id.tv_cgr)
    TextView tvCgr;
    @BindView(R.id.tv_gys)
    TextView tvGys;
    @BindView(R.id.tv_cdpb)
    TextView tvCdpb;

    @BindView(R.id.PrchNo)
    TextView prchNo;

    @BindView(R.id.remark_editText)
    EditText remarkEditText;


    @BindView(R.id.mtrlName)
    TextView mtrlName;
    @BindView(R.id.specBrand)
    TextView specBrand;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.iv_next)
    ImageView ivNext;

    AddPictureFragment mAddPictureFragment;
    @BindView(R.id.ppc_layout)
    LinearLayout ppcLayout;

    /**
     * Read from the intent, shown in initView, then updated in place and sent back on commit.
     */
    AICheckShiBieMtrl aiCheckShiBieMtrl;
    String prch_user_name;

    /**
     * Quantity entered for this check. It is null while the field is empty, and it is the value
     * that commit validates and stores.
     */
    Double thisCheckCount;
    @BindView(R.id.cgc_layout)
    LinearLayout cgc_layout;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        aiCheckShiBieMtrl = (AICheckShiBieMtrl) intent.getSerializableExtra("aiCheckShiBieMtrl");
        prch_user_name = intent.getStringExtra("prch_user_name");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("点收");
        // A null id selects the self-initiated mode; the same test at the end of initView decides
        // whether purchase info is fetched.
        if (aiCheckShiBieMtrl.getId() == null) {
            tvTitle1.setText("自主点收");
        } else {
            tvTitle1.setText("任务详情");
        }

        // Seeds the value from the bean, but the setText further down runs the watcher, which
        // overwrites it with whatever the field then holds.
        thisCheckCount = aiCheckShiBieMtrl.getThisCheckCount();

        mAddPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        mAddPictureFragment.isShowTitle = false;
        // Passes the picture fragment a width W of the screen width minus 50 dp, converted to
        // pixels.
        mAddPictureFragment.W = DeviceUtils.getScreenWidth(this) - DeviceUtils.dip2Px(this, 50);

        prchNo.setText(aiCheckShiBieMtrl.getPrchNo());
        if (TextUtils.isEmpty(aiCheckShiBieMtrl.getPrchNo()))
            prchNo.setVisibility(View.GONE);
        mtrlName.setText(aiCheckShiBieMtrl.getMtrlName());
        specBrand.setText(aiCheckShiBieMtrl.getSpecBrand());
        unit.setText(aiCheckShiBieMtrl.getUnit());
        planCount.setText(aiCheckShiBieMtrl.getPlanCount());
        prchCount.setText(aiCheckShiBieMtrl.getPrchCount());
        checkCount.setText(aiCheckShiBieMtrl.getCheckCount());

        // Initial purchaser text from the intent; a successful purchase info response replaces it.
        tvCgr.setText(prch_user_name);
        remarkEditText.setText(aiCheckShiBieMtrl.getAi_remark());
        // Defers loading the bean's attachments into the fragment to a later UI-thread message,
        // after initView has returned.
        remarkEditText.post(new Runnable() {
            @Override
            public void run() {
                mAddPictureFragment.setAttachList2(aiCheckShiBieMtrl.getAttaches());
            }
        });
        // The counts block is hidden only when the plan, purchase and checked counts are all
        // empty.
        if (TextUtils.isEmpty(aiCheckShiBieMtrl.getPlanCount()) && TextUtils.isEmpty(aiCheckShiBieMtrl.getPrchCount()) && TextUtils.isEmpty(aiCheckShiBieMtrl.getCheckCount()))
            ppcLayout.setVisibility(View.GONE);
        else
            ppcLayout.setVisibility(View.VISIBLE);
        CommonUtil.lengthDecimalFilter(editText, 7, 4);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The total is the already checked count plus the entry, added as BigDecimal so
            // decimals stay exact. For example, checked "12.5" and entry "3" give 15.5, an empty
            // entry gives 12.5, and both empty give 0.
            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                BigDecimal a = new BigDecimal(0);

                BigDecimal b = new BigDecimal(0);
                if (!TextUtils.isEmpty(aiCheckShiBieMtrl.getCheckCount())) {
                    a = new BigDecimal(aiCheckShiBieMtrl.getCheckCount());
                }
                if (TextUtils.isEmpty(s1)) {
                    thisCheckCount = null;

                } else {
                    thisCheckCount = Double.valueOf(s1);
                    b = new BigDecimal(s1);
                }
                BigDecimal c = a.add(b);
                totalCheckCount.setText(c.toString());

            }
        });
        // Set after the watcher is attached, so the prefilled value passes through
        // afterTextChanged and sets both thisCheckCount and the total; a Double such as 3.0
        // appears as "3.0".
        if (aiCheckShiBieMtrl.getThisCheckCount() == null)
            editText.setText("");
        else
            editText.setText(aiCheckShiBieMtrl.getThisCheckCount() + "");
        if (aiCheckShiBieMtrl.getId() == null) {
            cgc_layout.setVisibility(View.GONE);
        } else {
            // Only reached with a non-null id, which getMtrlPrchInfo relies on when it calls
            // intValue.
            getMtrlPrchInfo();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.material_check_activity;
    }

    @Override
    protected void onInitPresenters() {

    }


    @OnClick({R.id.rl_back, R.id.commit, R.id.top_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                this.finish();
                break;
            case R.id.commit:
                // An empty field (null) or a value equal to zero blocks commit with a toast.
                if (thisCheckCount == null || thisCheckCount == 0) {
                    DialogUtil.getInstance().makeToast(this, "请输入本次点收");
                    return;
                }
                // Copies the count, the trimmed remark, and the fragment's current attachments
                // with their size into the bean the caller passed in. It then returns the bean
                // under the same extra key it arrived with.
                aiCheckShiBieMtrl.setThisCheckCount(thisCheckCount);
                aiCheckShiBieMtrl.setRemark(remarkEditText.getText().toString().trim());
                aiCheckShiBieMtrl.setAttaches(mAddPictureFragment.getAttachList2());
                aiCheckShiBieMtrl.setAttach_count(mAddPictureFragment.getAttachList2().size());
                Intent intent = new Intent();
                intent.putExtra("aiCheckShiBieMtrl", aiCheckShiBieMtrl);
                setResult(6, intent);
                this.finish();
                break;

        }
    }


    /**
     * Looks up purchaser, supplier and place for the bean's id. The data string is parsed as a
     * JSON object and its prchUserName, entpName and prchPlace values go into the three labels; on
     * failure they keep what initView set.
     */
    private void getMtrlPrchInfo() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", aiCheckShiBieMtrl.getId().intValue(), new boolean[0]);
        ApiUtils.get("https://gc.example/app/mtrlStockNew/AIcheck/getMtrlPrchInfo", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String message, String data) {
                // The response can arrive after the screen has closed, so views are left untouched
                // then.
                if (isDestroyed()) {
                    return;
                }
                JSONObject mdata = JSON.parseObject(data);
                tvCgr.setText(mdata.getString("prchUserName"));
                tvGys.setText(mdata.getString("entpName"));
                tvCdpb.setText(mdata.getString("prchPlace"));
            }

            @Override
            public void onFailure(String message, String data) {

            }
        });
    }
}
