/*
 * Lets the user pick one CangkuBean from a list and assign it to a stock record. The caller fills
 * mCangkuBeanList, projId and inventoryManageBean before the dialog's view is set up, and initView
 * hands the list to the adapter. Tapping an item posts the chosen cangku_id together with the
 * record id and projId. On success it posts the String "refresh" on the default EventBus and
 * dismisses itself.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.StorageWarehouseDialogAdapter;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.CangkuBean;
import com.renvovex.com.renvovex.bean.InventoryManageBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StorageWarehouseDialog extends BaseDialog implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    StorageWarehouseDialogAdapter mStorageWarehouseDialogAdapter;
    /**
     * Handed to the adapter once in initView; reassigning this field afterwards does not change
     * what the adapter shows.
     */
    public List<CangkuBean> mCangkuBeanList;
    public int projId;
    /**
     * Its getId() is sent as "id", so it must be non-null whenever an item is tapped.
     */
    public InventoryManageBean inventoryManageBean;

    @Override
    public void onResume() {
        super.onResume();

        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(DeviceUtils.dip2Px(getActivity(), 300), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        mStorageWarehouseDialogAdapter = new StorageWarehouseDialogAdapter();
        recycleView.setAdapter(mStorageWarehouseDialogAdapter);
        mStorageWarehouseDialogAdapter.setNewData(mCangkuBeanList);

        mStorageWarehouseDialogAdapter.setOnItemClickListener(this);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.storage_warehouse_dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CangkuBean cangkuBean = (CangkuBean) adapter.getItem(position);
        HashMap<String, Object> map = new HashMap<>();
        map.put("cangku_id", cangkuBean.getId());
        map.put("id", inventoryManageBean.getId());
        map.put("projId", projId);
        ApiUtils.post("https://gc.service.example/app/mtrlStockNew/kanban/kuCunGuanLi/addBatchStockCangKu", map, new APersenter(getActivity()) {
            @Override
            public void onSuccess(String requestCode, String serverMsg) {
                // Any subscriber to String events on the default bus receives this. The dialog
                // only closes after a successful response, so if the request fails it stays open
                // for another choice.
                EventBus.getDefault().post("refresh");
                StorageWarehouseDialog.this.dismiss();
            }

            @Override
            public void onFailure(String requestCode, String serverMsg) {

            }
        });
    }
}
