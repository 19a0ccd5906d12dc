/*
 * Shows the borrow and return history of one borrow entry passed in the Intent, with a header for
 * that entry's material, spec, unit and team. initView fills the header, sets up the adapter and
 * then loads the records from the server by entry id and project id. Row buttons either open the
 * signature image in PhotosActivity or, after a HintDialog confirmation, delete that record on the
 * server and drop its row locally. The isCangGuanYuan flag from the launching screen is passed to
 * the adapter.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.BorrowReturnRecordAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.BorrowReturnBean;
import com.renvovex.com.renvovex.bean.BorrowReturnRecordBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class BorrowReturnRecordListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    BorrowReturnBean borrowReturnBean;
    int projId;
    boolean isCangGuanYuan;
    BorrowReturnRecordAdapter mBorrowReturnRecordAdapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mtrlName)
    TextView mtrlName;
    @BindView(R.id.specBrand)
    TextView specBrand;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.teamName)
    TextView teamName;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    @Override
    protected void parseArgumentsFromIntent(Intent arg) {
        // borrowReturnBean is required, because initView reads it without a null check; projId
        // defaults to 0 and isCangGuanYuan to false when missing.
        borrowReturnBean = (BorrowReturnBean) arg.getSerializableExtra("borrowReturnBean");
        projId = arg.getIntExtra("projId", 0);
        isCangGuanYuan = arg.getBooleanExtra("isCangGuanYuan", false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.borrow_return_record_list_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("借还明细");
        mtrlName.setText(borrowReturnBean.getMtrlName());
        specBrand.setText(borrowReturnBean.getSpecBrand());
        unit.setText(borrowReturnBean.getUnit());
        teamName.setText(borrowReturnBean.getTeamName());
        mBorrowReturnRecordAdapter = new BorrowReturnRecordAdapter();
        mBorrowReturnRecordAdapter.isCangGuanYuan = isCangGuanYuan;
        recycleView.setAdapter(mBorrowReturnRecordAdapter);
        mBorrowReturnRecordAdapter.setOnItemChildClickListener(this);
        NoMoreUtils.isShowNoMore(this, recycleView);
        // Loaded only once; after a deletion the row is removed locally instead of reloading.
        getJieHuanRecordList();
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 根据借用id 从服务器获取对应的借还记录列表
     */
    private void getJieHuanRecordList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("jieyong_id", borrowReturnBean.getId());
        httpParams.put("projId", projId);

        ApiUtils.get("https://app-server.example/app/mtrlStockNew/jieyong/getJieHuanRecordList", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String response, String msg) {
                // Skips the result if the activity was destroyed while the request was pending.
                if (isDestroyed()) return;
                try {
                    // fastjson extracts the "lists" array and Gson maps it to typed beans. A
                    // missing "lists" key or bad JSON throws, the exception is caught and printed,
                    // and the adapter keeps its current data.
                    JSONObject jsonObject = JSON.parseObject(msg);
                    String lists = jsonObject.getJSONArray("lists").toJSONString();

                    List<BorrowReturnRecordBean> list = GsonUtils.jsonToBean(lists, new TypeToken<List<BorrowReturnRecordBean>>() {
                    });
                    mBorrowReturnRecordAdapter.setNewData(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Failures are ignored, so the list stays empty after a failed first load.
            @Override
            public void onFailure(String response, String msg) {

            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
        // position is final so the dialog handler below can pass it on to the delete call.
        final BorrowReturnRecordBean borrowReturnRecordBean = (BorrowReturnRecordBean) baseQuickAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.sign:
                Intent intent = new Intent(this, PhotosActivity.class);
                // PhotosActivity reads its images from the shared static AppContext.objects, which
                // is replaced here by a one-item list, so position 0 is the signature.
                ArrayList<Object> sign = new ArrayList<>();
                sign.add(borrowReturnRecordBean.getSign());
                AppContext.objects = sign;
                intent.putExtra("position", 0);
                intent.putExtra("bg", true);
                startActivity(intent);
                break;
            case R.id.delete:
                final HintDialog hintDialog = new HintDialog();
                hintDialog.setMessage("确定要删除吗？");
                // The delete runs whenever the dialog delivers a message to this handler; the
                // message content is not checked.
                hintDialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        delJieYongRecordById(borrowReturnRecordBean.getId(), position);
                    }
                });
                hintDialog.showNow(getSupportFragmentManager(), HintDialog.class.getName());
                break;
        }
    }

    /**
     * 删除借用记录
     */
    private void delJieYongRecordById(int id, final int position) {
        // Builds the query by hand from two ints, so no escaping is needed; for example projId 12
        // and id 345 give the query projId=12&id=345.
        StringBuffer stringBuffer = new StringBuffer("");
        stringBuffer.append("projId=" + projId);
        stringBuffer.append("&id=" + id);

        final String new_Url = String.format("%s?%s", "https://app-server.example/app/mtrlStockNew/jieyong/delJieYongRecordById", stringBuffer.toString());
        ApiUtils.delete(new_Url, new APersenter(BorrowReturnRecordListActivity.this) {
            @Override
            public void onSuccess(String response, String msg) {
                DialogUtil.getInstance().makeToast(getContext(), "删除成功");
                // Removes the row at the position captured when the delete button was tapped.
                mBorrowReturnRecordAdapter.remove(position);
            }

            @Override
            public void onFailure(String response, String msg) {
                // Shows the server's message; the row stays in the list.
                DialogUtil.getInstance().makeToast(getContext(), msg);
            }
        });
    }
}
