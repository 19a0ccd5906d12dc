/*
 * Shows the company's basic profile loaded from the server, and makes each row open an edit
 * screen. getData loads the profile into epInfo and fills the five text rows. onClick reads epInfo
 * to pass the current value and sysEntpId to the chosen editor, which it starts for a result with
 * request code 1. When an editor returns result code 6, onActivityResult calls getData again so
 * the rows show the saved values. Taps on editable rows do nothing until a load has succeeded.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.EPInfoBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.GsonUtils;

/**
 * 企业设置：企业基本资料，各项点击进入对应编辑页
 */
public class EPInformationActivity extends AZhuBaseActivity {

    private TextView tv_title, etpName, etpTel, etpEmail, etpAddr, etpNetAddr;
    /**
     * Last profile parsed from the server; null until the first successful load, and replaced on
     * every reload.
     */
    private EPInfoBean.EPInfo epInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_ep_information);
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        etpName = findViewById(R.id.etpName);
        etpTel = findViewById(R.id.etpTel);
        etpEmail = findViewById(R.id.etpEmail);
        etpAddr = findViewById(R.id.etpAddr);
        etpNetAddr = findViewById(R.id.etpNetAddr);
    }

    @Override
    public void setListener() {
        // Back plus every tappable row; they all share this activity as listener, and onClick
        // tells them apart by view id.
        int[] ids = {R.id.rl_back, R.id.etpName, R.id.etpTel, R.id.etpEmail, R.id.etpAddr, R.id.etpNetAddr,
                R.id.banner, R.id.busi, R.id.ticket, R.id.duties};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void getData() {
        tv_title.setText("企业设置");
        ApiUtils.get("https://api.construction.example/app/system/getSystemEntpMessage", null, new APersenter(this) {
            @Override
            public void onSuccess(String tag, String result) {
                // The response can arrive after the screen has closed, and its views must not be
                // touched then.
                if (isDestroyed()) return;
                epInfo = GsonUtils.jsonToBean(result, EPInfoBean.EPInfo.class);
                // A body that does not parse sets epInfo to null, so the rows keep their old text
                // but row taps are ignored until a later load succeeds.
                if (epInfo == null) return;
                etpName.setText("企业名称：" + epInfo.etpName);
                etpTel.setText("企业电话：" + epInfo.etpTel);
                etpEmail.setText("企业邮箱：" + epInfo.etpEmail);
                etpAddr.setText("详细地址：" + epInfo.etpAddr);
                etpNetAddr.setText("企业网址：" + epInfo.etpNetAddr);
            }

            @Override
            public void onFailure(String tag, String error) {
            }
        });
    }

    /**
     * Opens the shared text editor: editType says which field is being changed and content seeds
     * the editor with the current value. Callers need a non-null epInfo, which onClick checks
     * first.
     */
    private void edit(int editType, String content) {
        Intent intent = new Intent(this, EPInformationEditActivity.class);
        intent.putExtra("editType", editType);
        intent.putExtra("content", content);
        intent.putExtra("sysEntpId", epInfo.sysEntpId);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
            return;
        }
        // Back works at once, but every other row needs the loaded profile for its values and
        // sysEntpId.
        if (epInfo == null) return;
        Intent intent;
        switch (v.getId()) {
            // Edit type codes used here are 1 for name, 3 for phone, 4 for email, 6 for address
            // and 7 for website; tapping the email row, for example, sends editType 4 with the
            // current email.
            case R.id.etpName:
                edit(1, epInfo.etpName);
                break;
            case R.id.etpTel:
                edit(3, epInfo.etpTel);
                break;
            case R.id.etpEmail:
                edit(4, epInfo.etpEmail);
                break;
            case R.id.etpAddr:
                edit(6, epInfo.etpAddr);
                break;
            case R.id.etpNetAddr:
                edit(7, epInfo.etpNetAddr);
                break;
            case R.id.banner:
                startActivityForResult(new Intent(this, EPInformationBannerActivity.class), 1);
                break;
            case R.id.busi:
                intent = new Intent(this, EPInformationBusiActivity.class);
                intent.putExtra("sysEntpId", epInfo.sysEntpId);
                startActivityForResult(intent, 1);
                break;
            case R.id.ticket:
                intent = new Intent(this, EPInformationTicketActivity.class);
                // ticketType is 1 when ticketInfo is positive and 2 otherwise; for example,
                // ticketInfo 0 opens the screen with ticketType 2.
                intent.putExtra("ticketType", epInfo.ticketInfo > 0 ? 1 : 2);
                intent.putExtra("sysEntpId", epInfo.sysEntpId);
                startActivityForResult(intent, 1);
                break;
            case R.id.duties:
                // Started without asking for a result, so returning from this screen never
                // triggers a reload.
                startActivity(new Intent(this, EPInformationDutiesActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every editor here uses 6 to mean saved; any other result, including back, keeps the
        // current display and sends no new request.
        if (resultCode == 6) {
            getData();
        }
    }
}
