/*
 * Form for creating or editing a JiJian item of a project: work name, work content, unit, and an
 * optional reference count and price. The launching intent supplies the project id and name and,
 * for editing, a serialized JiJianBean. A null bean means create mode, which also shows a manage
 * entry that opens JiJianManager. confirm checks the required fields, parses the optional numbers
 * as doubles and posts to the add or update endpoint, adding the item id only when editing.
 * Success sets result code 6 and finishes, and a result code 6 coming back from the manager is
 * passed on as this activity's result as well.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.JiJianBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;

import java.util.HashMap;

public class CreateUpdateJiJianActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.workName)
    EditText workName;
    @BindView(R.id.workContent)
    EditText workContent;
    @BindView(R.id.unit)
    EditText unit;
    @BindView(R.id.count)
    EditText count;
    @BindView(R.id.price)
    EditText price;

    /**
     * Project id sent with every save; it defaults to 0 when the intent lacks it.
     */
    int projId;
    String projNameStr;
    JiJianBean jiJianBean;
    /**
     * Set only in initView when a bean was passed; it decides the endpoint and whether the item id
     * is sent.
     */
    boolean isEdit;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        projNameStr = intent.getStringExtra("projNameStr");
        jiJianBean = (JiJianBean) intent.getSerializableExtra("jiJianBean");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.create_ji_jian_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (jiJianBean == null) {
            tvTitle.setText("新建计件项");
            tvDetail.setText("管理");
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_setting_site);
            // setCompoundDrawables draws nothing without bounds, so they are set here to the
            // drawable's minimum size.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this, 4));
            tvDetail.setCompoundDrawables(drawable,null,null,null);
        } else {
            tvTitle.setText("修改计件项");
            isEdit = true;
            initData();
        }
        // Shown in both modes; it is null if the intent had no project name.
        projectName.setText(projNameStr);
        CommonUtil.editTextFilter(workContent, 1000);
    }

    private void initData() {
        workName.setText(jiJianBean.getWorkName());
        workContent.setText(jiJianBean.getWorkContent());
        unit.setText(jiJianBean.getUnit());
        count.setText(jiJianBean.getCount_cankao());
        price.setText(jiJianBean.getPrice_cankao());
    }

    @OnClick({R.id.rl_back, R.id.tv_detail, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                // The manage entry acts only in create mode; in edit mode the tap is ignored.
                if (jiJianBean != null) {
                    return;
                }
                Intent intent = new Intent(this, JiJianManager.class);
                intent.putExtra("projId", projId);
                intent.putExtra("projNameStr", projNameStr);
                startActivityForResult(intent, 1);
                break;
            case R.id.confirm:
                confirm();
                break;
        }
    }

    private void confirm() {
        // The values are not trimmed, so a field containing only spaces passes the empty checks
        // below.
        String workNameStr = workName.getText().toString();
        String workContentStr = workContent.getText().toString();
        String unitStr = unit.getText().toString();
        String countStr = count.getText().toString();
        String priceStr = price.getText().toString();

        // The fields are checked in the order name, content, unit; the first empty one shows its
        // message and stops the save.
        if (TextUtils.isEmpty(workNameStr)) {
            DialogUtil.getInstance().makeToast(this, "请输入计件项");
            return;
        }
        if (TextUtils.isEmpty(workContentStr)) {
            DialogUtil.getInstance().makeToast(this, "请输入工作内容");
            return;
        }
        if (TextUtils.isEmpty(unitStr)) {
            DialogUtil.getInstance().makeToast(this, "请输入单位");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("projId", projId);
        params.put("workName", workNameStr);
        params.put("workContent", workContentStr);
        params.put("unit", unitStr);
        if (isEdit) {
            params.put("id", jiJianBean.getId());
        }
        // Count and price are optional; empty values are simply left out of the request.
        if (!TextUtils.isEmpty(countStr)) {
            try {
                // Example: "12.5" is sent as 12.5, while "abc" throws, shows the message and
                // aborts with nothing posted.
                params.put("count_cankao", Double.valueOf(countStr));
            } catch (NumberFormatException e) {
                DialogUtil.getInstance().makeToast(this, "请输入正确的数量");
                return;
            }
        }
        if (!TextUtils.isEmpty(priceStr)) {
            try {
                params.put("price_cankao", Double.valueOf(priceStr));
            } catch (NumberFormatException e) {
                DialogUtil.getInstance().makeToast(this, "请输入正确的单价");
                return;
            }
        }
        // The edit flag alone picks the update path or the add path.
        String url = isEdit ? "https://app-server.example/app//workAndSalary/jijian/updJijianBase"
                : "https://app-server.example/app//workAndSalary/jijian/addJijianBase";
        ApiUtils.post(url, params, new APersenter(CreateUpdateJiJianActivity.this) {
            @Override
            public void onSuccess(String code, String onResponse) {
                DialogUtil.getInstance().makeToast(mContext, isEdit ? "修改成功" : "创建成功");
                // This screen returns code 6 on success, not RESULT_OK.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String code, String onResponseException) {
                DialogUtil.getInstance().makeToast(mContext, onResponseException);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that returns code 6 is forwarded as this activity's result, and the activity
        // stays open.
        if (resultCode == 6) {
            setResult(6);
        }
    }
}
