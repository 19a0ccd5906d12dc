/*
 * Loads a list of entries for one project and returns the one the user picks. initView attaches
 * the adapter and at once requests the list with projId and source_type 1; the parsed beans
 * replace the adapter's data. On confirm, the adapter's current selection mItem is returned under
 * "bean" with result code 6. With no selection a prompt is shown and the activity stays open. The
 * BindView fields and the OnClick method are wired up by DosageCollectionActivity_ViewBinding.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.DosageCollectionAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.DosageCollectionBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

//用量归集
public class DosageCollectionActivity extends BaseActivity {
    @BindView(R.id.recycle_view)
    androidx.recyclerview.widget.RecyclerView recycleView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    DosageCollectionAdapter mDosageCollectionAdapter;
    int projId;

    @Override
    protected void parseArgumentsFromIntent(@NonNull Intent intent) {
        // 0 when the launcher passes no projId; the request is still sent with that value.
        projId = intent.getIntExtra("projId", 0);
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dosage_collection_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("用量归集");
        mDosageCollectionAdapter = new DosageCollectionAdapter();
        // An empty footer row 80 dp tall is appended, so the list ends with blank space below its
        // last entry.
        View view = new View(this);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this, 80)));
        mDosageCollectionAdapter.addFooterView(view);
        recycleView.setAdapter(mDosageCollectionAdapter);
        // Loading starts only after the adapter is attached, so the response always has an adapter
        // to fill.
        getData();
    }


    @OnClick({R.id.rl_back, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.commit:
                // mItem is the adapter's current selection; null means nothing has been picked
                // yet.
                if (mDosageCollectionAdapter.mItem == null) {
                    DialogUtil.getInstance().makeToast(this,"请选择");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("bean", mDosageCollectionAdapter.mItem);
                setResult(6, intent);
                finish();
                break;
        }
    }

    private void getData() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("source_type", 1);
        ApiUtils.get("https://gc.construction.example/app/mtrlStockNew/guankong/getGuijiList", params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String objstr) {
                // The callback can arrive after the screen has closed; in that case the adapter is
                // left untouched.
                if (DosageCollectionActivity.this.isDestroyed()) {
                    return;
                }
                // objstr is parsed as a JSON array of beans, and the whole list replaces the
                // adapter's data rather than being appended.
                List<DosageCollectionBean> list = JSON.parseArray(objstr, DosageCollectionBean.class);
                mDosageCollectionAdapter.setNewData(list);
            }

            @Override
            public void onFailure(String msg, String objstr) {

            }
        });
    }
}
