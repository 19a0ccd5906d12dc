/*
 * Form screen that creates a team inside a project. projId comes from the launching intent, and an
 * optional entp choice comes back from ChooseContractActivity. Confirm posts the trimmed team
 * name. On success it returns that name with result code 6 and closes; on failure it shows the
 * server's message and stays open.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;

import java.util.HashMap;
import java.util.Map;

public class NewTeamActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.teamName)
    EditText teamName;
    @BindView(R.id.entp_name)
    TextView entpName;
    /**
     * projId is 0 when the extra is missing. entpId stays 0 until a pick comes back, and 0 means
     * none was chosen.
     */
    int projId;
    int entpId;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("新建班组");
        CommonUtil.editTextFilter(teamName, 15);
    }

    @OnClick({R.id.rl_back, R.id.entp_layout, R.id.confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.entp_layout:
                // Request code 0 is the value onActivityResult matches below.
                startActivityForResult(new Intent(this, ChooseContractActivity.class), 0);
                break;
            case R.id.confirm:
                addEntpTeam();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 7 for request 0 counts. A cancelled or different result leaves the
        // earlier name and entpId in place.
        if (requestCode == 0 && resultCode == 7) {
            entpName.setText(data.getStringExtra("entpName"));
            entpId = data.getIntExtra("entpId", 0);
        }
    }

    private void addEntpTeam() {
        // Trimming makes a whitespace-only name count as empty, so it is rejected with a toast and
        // no request is sent.
        final String teamNameStr = teamName.getText().toString().trim();
        if (TextUtils.isEmpty(teamNameStr)) {
            DialogUtil.getInstance().makeToast(this, "请输入班组名称");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // When entpId is 0 the key is left out entirely, so the request carries no entp field for
        // "none chosen".
        if (entpId != 0) map.put("entpId", entpId);
        map.put("projId", projId);
        map.put("teamName", teamNameStr);
        ApiUtils.post("https://gc.sample.example/app/laborManage/addEntpTeam", map, new APersenter(this) {

            @Override
            public void onSuccess(String res, String message) {
                // The response can arrive after the screen is gone. Returning here skips setResult
                // and finish on a destroyed activity.
                if (isDestroyed()) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("teamName", teamNameStr);
                // The caller must check for result code 6 and read the "teamName" extra to learn
                // the new name.
                setResult(6, intent);
                finish();
            }

            @Override
            public void onFailure(String error, String message) {
                DialogUtil.getInstance().makeToast(NewTeamActivity.this, message);
            }
        });

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.new_team_activity;
    }
}
