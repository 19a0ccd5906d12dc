/*
 * Lists the warehouses of one project and lets the user add, open, rename or delete them. The list
 * is loaded from the server by projId when the screen starts, and again after each successful
 * rename. Row taps open WarehouseMaterialActivity, and the row's "more" button opens an item
 * dialog that reports back through a main-looper Handler. Renaming is a two-step path: the
 * RenameFileDialog posts a RenameEvent on EventBus, onRename receives it, and updCangKu sends it
 * to the server. Deleting a row or renaming a warehouse sets result code 6 for the calling screen.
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
import com.renvovex.com.renvovex.adapter.WarehouseManagementAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.CangkuBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.dialog.AddCangKuDialog;
import com.renvovex.com.renvovex.dialog.RenameFileDialog;
import com.renvovex.com.renvovex.dialog.WarehouseManagementItemDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WarehouseManagementActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    /**
     * Project whose warehouses are listed; it is 0 when the launching intent has no "projId"
     * extra.
     */
    int projId;
    WarehouseManagementAdapter mWarehouseManagementAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.warehouse_manage_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent data) {
        projId = data.getIntExtra("projId", 0);
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("仓库管理");
        mWarehouseManagementAdapter = new WarehouseManagementAdapter();
        // empty 50dp footer below the list
        View view = new View(this);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DeviceUtils
                .dip2Px(this, 50)));
        mWarehouseManagementAdapter.addFooterView(view);
        // Listeners are attached after the adapter is set, and the list starts out empty until
        // getCangKuList's response arrives.
        recycleView.setAdapter(mWarehouseManagementAdapter);
        mWarehouseManagementAdapter.setOnItemClickListener(this);
        mWarehouseManagementAdapter.setOnItemChildClickListener(this);

        // The subscription must exist before any rename can happen; onDestroy removes it so events
        // stop reaching a finished activity.
        EventBus.getDefault().register(this);
        getCangKuList();
    }

    @OnClick({R.id.rl_back, R.id.add_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.add_layout:
                AddCangKuDialog mAddCangKuDialog = new AddCangKuDialog();
                // The add dialog needs the project id to know where to create the warehouse.
                mAddCangKuDialog.projId = projId;
                mAddCangKuDialog.show(getSupportFragmentManager(), AddCangKuDialog.class.getName());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void getCangKuList() {
        HttpParams params = new HttpParams();
        params.put("projId", String.valueOf(projId), new boolean[0]);
        ApiUtils.get("https://api.example/app/mtrlStockNew/cangku/getCangKuList", params, new APersenter(this) {

            @Override
            public void onSuccess(String code, String response) {
                // The response body is a JSON array of warehouses; setNewData replaces the whole
                // list, so repeated calls do not append duplicates. On failure nothing happens,
                // and the current list stays on screen.
                List<CangkuBean> cangkuBeans = JSON.parseArray(response, CangkuBean.class);
                mWarehouseManagementAdapter.setNewData(cangkuBeans);
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    /**
     * Runs on the main thread whatever thread posted the event, so updCangKu and its UI calls are
     * made from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRename(RenameFileDialog.RenameEvent renameEvent) {
        updCangKu(renameEvent);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to CangkuBean, so the adapter must hold only CangkuBean rows.
        CangkuBean mCangkuBean = (CangkuBean) adapter.getItem(position);
        Intent intent = new Intent(this, WarehouseMaterialActivity.class);
        intent.putExtra("projId", projId);
        intent.putExtra("cangku_id", mCangkuBean.getId());
        intent.putExtra("cangku_name", mCangkuBean.getCangku_name());
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final CangkuBean cangkuBean = (CangkuBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.more:
                WarehouseManagementItemDialog mWarehouseManagementItemDialog = new WarehouseManagementItemDialog();
                mWarehouseManagementItemDialog.cangkuBean = cangkuBean;
                // 1 removes the item from the list, 2 opens the rename dialog
                mWarehouseManagementItemDialog.mHandler = new Handler(getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case 1:
                                // Code 6 tells the calling screen that the warehouse set changed.
                                setResult(6);
                                WarehouseManagementActivity.this.mWarehouseManagementAdapter.remove(position);
                                break;
                            case 2:
                                RenameFileDialog.newInstance(cangkuBean.getId(), cangkuBean.getCangku_name()).show(getSupportFragmentManager(), "rename");
                                break;
                        }
                    }
                };
                mWarehouseManagementItemDialog.show(getSupportFragmentManager(), WarehouseManagementItemDialog.class.getName());
                break;
            case R.id.image:
                Intent intent = new Intent(this, PhotosActivity.class);
                // The photo list travels through the static AppContext.objects instead of intent
                // extras, so it must be set before startActivity; it holds one entry whose last
                // argument is the warehouse's QR code path.
                List list = new ArrayList();
                UploadAttach uploadAttach = new UploadAttach();
                list.add(uploadAttach.new Upload(1, "", 100, "", cangkuBean.getQrCodePath()));
                AppContext.objects = list;
                intent.putExtra("position", position);
                startActivity(intent);
                break;
        }
    }

    private void updCangKu(RenameFileDialog.RenameEvent renameEvent) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", renameEvent.id);
        map.put("cangku_name", renameEvent.name);
        // The body carries only the warehouse id and the new name from the event.
        ApiUtils.put("https://api.example/app/mtrlStockNew/cangku/updCangKu", map, new APersenter(this) {
            @Override
            public void onSuccess(String code, String response) {
                DialogUtil.getInstance().makeToast(mContext, "重命名成功");
                setResult(6);
                // The list is fetched again rather than patched, so the shown name comes from the
                // server. On failure nothing is shown and the list is not reloaded.
                getCangKuList();
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }
}
