/*
 * Shows the check records fetched for one id and lets the user delete single records or commit the
 * whole check. initView builds the list, attaches a footer with a checkbox and a commit button,
 * and starts the fetch. The checkbox writes tkc, and completeCheck later sends it. Both a delete
 * and a commit call setResult(6) so the opening screen can react. A commit always closes the
 * screen, while a delete closes it only once the list is empty.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.MaterialCheckRecordAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.MaterialCheckRecordBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.List;

public class ReceivedActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    /**
     * Read from the "id" extra, which defaults to 0, and sent with both the record fetch and the
     * commit.
     */
    int id;
    MaterialCheckRecordAdapter mMaterialCheckRecordAdapter;
    /**
     * When this is 1, the footer checkbox is disabled in initView and shows a fixed icon; any
     * other value leaves it enabled.
     */
    int kucun_checked;
    /**
     * Sent as "toKuCun" by completeCheck: 1 while the footer checkbox is ticked, 2 otherwise.
     */
    Integer tkc = 2;//默认2

    @Override
    protected void parseArgumentsFromIntent(Intent data) {
        id = data.getIntExtra("id", 0);
        kucun_checked = data.getIntExtra("kucun_checked", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.received_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("已点收");
        mMaterialCheckRecordAdapter = new MaterialCheckRecordAdapter();
        // Named headView but added as a footer, so it sits below the records and holds the
        // checkbox and the commit button.
        View headView = LayoutInflater.from(this).inflate(R.layout.received_foot_view, null);
        mMaterialCheckRecordAdapter.addFooterView(headView);
        recycleView.setAdapter(mMaterialCheckRecordAdapter);

        mMaterialCheckRecordAdapter.setOnItemChildClickListener(this);

        getMaterialCheckRecord();
        CheckBox toKuCun = headView.findViewById(R.id.toKuCun);
        toKuCun.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only this listener changes tkc, so the value sent on commit matches the checkbox
                // state at the moment of the tap.
                tkc = isChecked ? 1 : 2;
            }
        });
        headView.findViewById(R.id.commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When FastDoubleClickUtil reports a rapid repeat for this view id, the tap is
                // dropped, so a quick double tap sends one commit, not two.
                if (FastDoubleClickUtil.isFastDoubleClick(v.getId())) {
                    return;
                }
                completeCheck();
            }
        });

        if (kucun_checked == 1) {
            //不能再点
            toKuCun.setEnabled(false);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to 51 by 51 pixels before it replaces the checkbox's left icon.
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_kxg_1_dialog);
            drawable.setBounds(0, 0, 51, 51);
            toKuCun.setCompoundDrawables(drawable, null, null, null);
        }
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();

    }

    @Override
    protected void onInitPresenters() {

    }

    /**
     * Loads the records for id and replaces the adapter's data with them; a failed call leaves the
     * list unchanged.
     */
    private void getMaterialCheckRecord() {
        HttpParams params = new HttpParams();
        params.put("id", id);
        ApiUtils.get("https://server.example/app/mtrlStockNew/waitToCheck/getMaterialCheckRecord", params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String response) {
                // The reply can arrive after the activity is gone, so in that case the adapter is
                // not touched.
                if (isDestroyed()) return;

                List<MaterialCheckRecordBean> materialCheckRecordBeanList = GsonUtils.jsonToBean(response, new TypeToken<List<MaterialCheckRecordBean>>() {
                });

                mMaterialCheckRecordAdapter.setNewData(materialCheckRecordBeanList);
            }

            @Override
            public void onFailure(String msg, String response) {

            }
        });

    }


    /**
     * Posts id and tkc, and the loading dialog stays up from onStart to onFinish. On success,
     * result code 6 is set before finish so the caller receives it; on failure the screen stays
     * open with no message.
     */
    private void completeCheck() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("toKuCun", tkc);
        ApiUtils.post("https://server.example/app/mtrlStockNew/waitToCheck/completeCheck", params, new APersenter(this) {

            @Override
            public void onStart(String json) {
                loadingDialog.show();
            }

            @Override
            public void onFinish(String json) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(String msg, String response) {
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String msg, String response) {

            }
        });

    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
        final MaterialCheckRecordBean item = (MaterialCheckRecordBean) adapter.getItem(position);
        final HintDialog dialog = new HintDialog();
        dialog.setMessage("确定需要删除吗？");
        dialog.setW(DeviceUtils.dip2Px(this, 280));

        // handleMessage ignores the message's contents, so any message the dialog sends starts the
        // delete.
        dialog.setHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The item is read at tap time, so later list changes do not alter which record
                // is deleted.
                delMaterialCheckRecord(item, position);
            }
        });
        dialog.show(getSupportFragmentManager(), HintDialog.class.getName());

    }

    private void delMaterialCheckRecord(final MaterialCheckRecordBean bean, final int position) {

        // The format builds "endpoint?id=<record id>"; for a record with id 42 the request goes to
        // .../delMaterialCheckRecord?id=42.
        ApiUtils.delete(String.format("%s?%s", "https://server.example/app/mtrlStockNew/waitToCheck/delMaterialCheckRecord", "id=" + bean.getId(), "utf-8"), new APersenter(this) {
            @Override
            public void onSuccess(String msg, String response) {
                setResult(6);
                // The row is looked up again by value instead of trusting the tapped position, so
                // the right row is removed even if the list changed since the tap. An index of -1
                // means it is already gone, and removal is skipped.
                int index = mMaterialCheckRecordAdapter.getData().indexOf(bean);
                if (index >= 0)
                    mMaterialCheckRecordAdapter.remove(index);
                // After the last record is deleted the screen closes, with result 6 already set
                // above.
                if (mMaterialCheckRecordAdapter.getData().isEmpty())
                    finish();
            }

            @Override
            public void onFailure(String msg, String response) {

            }
        });
    }
}
