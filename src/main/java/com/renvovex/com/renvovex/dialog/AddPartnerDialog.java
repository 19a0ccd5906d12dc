/*
 * A BaseDialog for adding a partner to a project by its ID, which is typed in two parts. Confirm
 * joins the parts as "part1-part2" and posts an AddTeamWork with that ID and the remark on the
 * default EventBus. Tapping either team field looks the same ID up on the server and fills in the
 * company and the person in charge. Both paths stop with a toast when either part is empty.
 */
package com.renvovex.com.renvovex.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.AddTeamWork;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.lzy.okgo.model.HttpParams;
import com.xyzlf.share.library.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class AddPartnerDialog extends BaseDialog {

    @BindView(R.id.project_id1)
    EditText projectId1;
    @BindView(R.id.project_id2)
    EditText projectId2;
    @BindView(R.id.teamCompanyName)
    TextView teamCompanyName;
    @BindView(R.id.teamChargeUserName)
    TextView teamChargeUserName;
    @BindView(R.id.remark)
    EditText remark;
    /**
     * Trimmed ID parts from the last confirm or lookup tap; getTeamWorkTeamInfo reads them, so
     * they must be set before it runs.
     */
    String id1;
    String id2;


    @Override
    protected int getLayoutResId() {
        return R.layout.add_partner_dialog_layout;
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.cancel, R.id.cancel1, R.id.confirm, R.id.teamCompanyName, R.id.teamChargeUserName})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel1:
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                id1 = projectId1.getText().toString().trim();
                id2 = projectId2.getText().toString().trim();
                if (TextUtils.isEmpty(id1) || TextUtils.isEmpty(id2)) {
                    ToastUtil.showToast(getContext(), "请输入项目ID", true);
                    return;
                }
                AddTeamWork work = new AddTeamWork();
                // Example: the parts "12" and "345" give the project ID "12-345".
                work.setProjectID(id1 + "-" + id2);
                // The remark is sent untrimmed and may be empty. Posting does not dismiss the
                // dialog.
                work.setRemark(remark.getText().toString());
                EventBus.getDefault().post(work);
                break;
            // Either team field triggers the same lookup, and one response fills both fields.
            case R.id.teamCompanyName:
            case R.id.teamChargeUserName:
                id1 = projectId1.getText().toString().trim();
                id2 = projectId2.getText().toString().trim();
                if (TextUtils.isEmpty(id1) || TextUtils.isEmpty(id2)) {
                    ToastUtil.showToast(getContext(), "请输入项目ID", true);
                    return;
                }
                getTeamWorkTeamInfo();
                break;
        }
    }

    private void getTeamWorkTeamInfo() {
        HttpParams params = new HttpParams();
        // Sends the joined ID in the same format that confirm uses.
        params.put("projectID", id1 + "-" + id2);
        ApiUtils.get("https://api.example/app/teamWork/getTeamWorkTeamInfo", params, new APersenter(getContext()) {
            @Override
            public void onSuccess(String code, String data) {
                // Expects data to be a JSON object. getString gives null for a missing key, and
                // setText shows null as empty text.
                JSONObject jsonObject = JSON.parseObject(data);
                teamCompanyName.setText(jsonObject.getString("teamCompanyName"));
                teamChargeUserName.setText(jsonObject.getString("teamChargeUserName"));
            }

            @Override
            public void onFailure(String retcode, String retMsg) {
                // Shows the server message as a toast; the two team fields keep their old text.
                ToastUtil.showToast(getContext(), retMsg, false);
            }
        });
    }
}
