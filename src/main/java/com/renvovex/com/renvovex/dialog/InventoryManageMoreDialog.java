/*
 * Shows a bottom sheet of actions for one inventory item. crck opens StorageWarehouseDialog and
 * dwhs opens UnitConvertDialog, each handed the fields it needs. sc opens a HintDialog whose
 * confirm posts a delete request for this item and, on success, posts the string "delete" to the
 * default EventBus. In every case this sheet dismisses itself right after opening the next dialog,
 * so those dialogs must not depend on it.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.CangkuBean;
import com.renvovex.com.renvovex.bean.InventoryManageBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.Urls;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 库存管理条目更多操作：存入仓库、单位换算、删除（成功后发送 "delete"）
 */
public class InventoryManageMoreDialog extends BaseDialog implements View.OnClickListener {

    /**
     * The caller fills these three fields before show. They are mostly passed on to other dialogs,
     * and the delete request reads the bean's id and projId.
     */
    public InventoryManageBean inventoryManageBean;
    public List<CangkuBean> mCangkuBeanList;
    public int projId;

    @Override
    protected int getLayoutResId() {
        return R.layout.inventory_manage_more_dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The sheet is full-width with wrap-content height and is pinned to the bottom of the
        // screen.
        window.setLayout(DeviceUtils.getScreenWidth(getContext()), -2);
    }

    @Override
    protected void initView() {
        view.findViewById(R.id.crck).setOnClickListener(this);
        view.findViewById(R.id.dwhs).setOnClickListener(this);
        view.findViewById(R.id.sc).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.crck:
                // This dialog is shown through the same FragmentManager before this sheet
                // dismisses, so it stays up after the sheet is gone.
                StorageWarehouseDialog storageWarehouseDialog = new StorageWarehouseDialog();
                storageWarehouseDialog.mCangkuBeanList = mCangkuBeanList;
                storageWarehouseDialog.projId = projId;
                storageWarehouseDialog.inventoryManageBean = inventoryManageBean;
                storageWarehouseDialog.show(getFragmentManager(), StorageWarehouseDialog.class.getName());
                break;
            case R.id.dwhs:
                UnitConvertDialog unitConvertDialog = new UnitConvertDialog();
                unitConvertDialog.inventoryManageBean = inventoryManageBean;
                unitConvertDialog.show(getFragmentManager(), UnitConvertDialog.class.getName());
                break;
            case R.id.sc:
                // The Activity is captured now because the handler runs after this sheet is
                // dismissed, when getActivity on this fragment can return null.
                final android.content.Context context = getActivity();
                HintDialog hintDialog = new HintDialog();
                hintDialog.setMessage("确定删除该库存材料吗？");
                // HintDialog sends only on confirm, so this handleMessage runs only then, and it
                // ignores the message contents.
                hintDialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // The single id goes in a one-element list; for example, id 42 with projId
                        // 5 sends {projId: 5, ids: [42]}.
                        List<Integer> ids = new ArrayList<>();
                        ids.add(inventoryManageBean.getId());
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("projId", projId);
                        map.put("ids", ids);
                        ApiUtils.post(Urls.DELBATCHKUCUNGUANLI, map, new APersenter(context) {
                            @Override
                            public void onSuccess(String tag, String data) {
                                // Listeners subscribed to String refresh on this value.
                                EventBus.getDefault().post("delete");
                            }

                            // A failure posts nothing, so the shown data is left as it was.
                            @Override
                            public void onFailure(String tag, String msg) {
                            }
                        });
                    }
                });
                hintDialog.show(getFragmentManager(), HintDialog.class.getName());
                break;
        }
        // This also runs for cancel, which has no case of its own.
        dismiss();
    }
}
