/*
 * Shows one piece-work record fetched by the intent's id and lets the user edit it in
 * CreateUpdateJiJianActivity or delete it after a confirmation dialog. initView reads id and
 * projId, and getData needs them to build its request. The parsed jiJianBean is shared state: the
 * fetch fills it, and the edit button depends on it. Result code 6 is passed back to the caller
 * both after a delete and after an edit that returns 6. In the edit case this screen also
 * refetches the record.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.bean.JiJianBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.Urls;
import com.lzy.okgo.model.HttpParams;

/**
 * 计件工程详情：可编辑或删除，有改动时返回结果 6
 */
public class JiJianDetailActivity extends AZhuBaseActivity {

    /**
     * This is null until the detail request succeeds with a parsable body, so edit taps are
     * ignored until then.
     */
    private JiJianBean jiJianBean;
    /**
     * Both values default to 0 when the extra is missing. id keys the detail and delete requests;
     * projId goes to the editor and into the delete query.
     */
    private int id, projId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.ji_jian_detail_activity);
    }

    @Override
    public void initView() {
        id = getIntent().getIntExtra("id", 0);
        projId = getIntent().getIntExtra("projId", 0);
    }

    @Override
    public void setListener() {
        // Every id listed must exist in the layout, or findViewById returns null and setting the
        // listener throws.
        int[] ids = {R.id.rl_back, R.id.edit, R.id.delete};
        for (int i : ids) {
            findViewById(i).setOnClickListener(this);
        }
    }

    private void setText(int viewId, String text) {
        ((TextView) findViewById(viewId)).setText(text);
    }

    @Override
    public void getData() {
        // The title and subtitle come straight from the launching intent, so they appear even if
        // the detail request fails.
        setText(R.id.tv_title, getIntent().getStringExtra("projName"));
        setText(R.id.tv_detail, getIntent().getStringExtra("no"));
        HttpParams params = new HttpParams();
        params.put("id", id);
        ApiUtils.get(Urls.GETJIJIANDETAIL, params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                // The response can arrive after the screen has closed, so views are not touched in
                // that case.
                if (isDestroyed()) return;
                jiJianBean = JSON.parseObject(data, JiJianBean.class);
                if (jiJianBean == null) return;
                setText(R.id.jijian_no, "编号：" + jiJianBean.getJijian_no());
                setText(R.id.workName, "作业名称：" + jiJianBean.getWorkName());
                setText(R.id.workContent, "工作内容：" + jiJianBean.getWorkContent());
                // Quantity and unit are joined with no separator, so a total of 12 with unit m
                // shows as 12m.
                setText(R.id.count_total, "计件数量：" + jiJianBean.getCount_total() + jiJianBean.getUnit());
                setText(R.id.price_cankao, "参考单价：" + jiJianBean.getPrice_cankao());
                setText(R.id.sign_name, "签认人：" + jiJianBean.getSign_name());
            }

            @Override
            public void onFailure(String url, String msg) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.edit:
                if (jiJianBean == null) return;
                Intent intent = new Intent(this, CreateUpdateJiJianActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("projNameStr", getIntent().getStringExtra("projName"));
                // The bean is passed as an extra, so JiJianBean must be Serializable or Parcelable
                // for this to compile.
                intent.putExtra("jiJianBean", jiJianBean);
                startActivityForResult(intent, 1);
                break;
            case R.id.delete:
                HintDialog hintDialog = new HintDialog();
                hintDialog.setMessage("确定删除该计件工程吗？");
                // The delete request is sent only when the dialog delivers a message to this
                // handler. Dismissing the dialog without that leaves the record untouched.
                hintDialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // Parameters are put in the query string instead of HttpParams. Both
                        // values are ints, so they need no escaping.
                        ApiUtils.delete(Urls.DELJIJIANBASE + "?id=" + id + "&projId=" + projId, new APersenter(JiJianDetailActivity.this) {
                            @Override
                            public void onSuccess(String url, String data) {
                                // The result is set before finish so that the caller receives code
                                // 6.
                                setResult(6);
                                finish();
                            }

                            @Override
                            public void onFailure(String url, String msg) {
                                DialogUtil.getInstance().makeToast(JiJianDetailActivity.this, msg);
                            }
                        });
                    }
                });
                hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any result 6 from a child marks this screen's own
        // result as 6 and refetches the record so the fields match the edit.
        if (resultCode == 6) {
            setResult(6);
            getData();
        }
    }
}
