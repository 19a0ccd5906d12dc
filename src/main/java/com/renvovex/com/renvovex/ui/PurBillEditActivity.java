/*
 * An Android screen for editing a purchase order built from a material plan before it moves on to
 * a follow-up screen. getData reads the plan number, project and plan ids and the list of cost
 * lines from the launching Intent, shows the lines in a non-scrolling list, and requests supplier
 * types. Network callbacks post raw JSON to a main-looper Handler, which parses it and updates the
 * views. The user picks a payment way and a tax option, which set acctType and prchTaxType; both
 * stay 0 until chosen, and the two bottom buttons refuse to continue while either is 0. Each
 * button opens another screen with request code 0, and a result code 6 coming back is passed up
 * and closes this screen.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.PurBillEditAdapter;
import com.renvovex.com.renvovex.adapter.PurBillSuAdapter1;
import com.renvovex.com.renvovex.adapter.PurBillSuAdapter2;
import com.renvovex.com.renvovex.azinterface.OnChannelChoListener;
import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.PurBillSend;
import com.renvovex.com.renvovex.bean.PurchEditBean;
import com.renvovex.com.renvovex.bean.SuppliertBean;
import com.renvovex.com.renvovex.bean.SuppliertTypeBean;
import com.renvovex.com.renvovex.convenientbanner.OnItemClickListener;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PurBillEditActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener {

    private RelativeLayout rl_back;
    private TextView tv_title, tv_content, tv_botaz, tv_mtrlPlanNo, tv_cancel, tv_commit;
    private LinearLayout allView, ll_content, ll_bottom, ll_nodatas, ll_nodatas2, ll_chostate1,
            ll_chostate2;
    private ImageView iv_chostate1, iv_chostate2;
    private MyRecyclerView recycler_view;

    private PurBillEditAdapter adapter;
    /**
     * Starts empty but is replaced by getData with the list carried in the Intent, which may be
     * null when the extra is absent; the button handlers guard for that null.
     */
    private List<PurchEditBean.PurchEdit.PurCost> editList = new ArrayList<>();
    private List<PurBillSend.PurBill> choSendList = new ArrayList<>();
    private PurBillSuAdapter1 adapter1;
    private PurBillSuAdapter2 adapter2;
    private OptionsPickerView pickerView;
    private List<String> payWayList = new ArrayList<>();
    private List<SuppliertTypeBean.SuppliertType> suppliertList1 = new ArrayList<>();
    private List<SuppliertBean.Suppliert> suppliertList2 = new ArrayList<>();
    /**
     * Query parameters for the supplier request, reused across calls and cleared each time so an
     * earlier typeId never lingers.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private String mtrlPlanNo = "";
    /**
     * acctType and prchTaxType use 0 to mean "not chosen yet": acctType becomes 1 to 3 from the
     * picker and prchTaxType 1 or 2 from the two option rows.
     */
    private int projId, mtrlPlanId, acctType, entpId, prchTaxType;
    private boolean isOnCreate = false;
    /**
     * keyHeight is the pixel change in the root view's bottom edge that counts as the keyboard
     * opening or closing; ll_comfirmH keeps the bottom bar's height while it is collapsed so it
     * can be restored.
     */
    private int keyHeight = 150, ll_comfirmH;
    private Dialog dialog;

    private Handler mHandler;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purbilledit);

        notch_view = findViewById(R.id.notch_view);
        // The spacer view is shown only when hasNotchScreen reports a notch and is removed from
        // layout otherwise.
        boolean notch = hasNotchScreen(this);
        if (notch) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper because the OkHttp callbacks run on background threads and must
        // not touch views or adapters directly; message.what tells which request the JSON string
        // in obj belongs to.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // A null bean, meaning the body could not be parsed, is ignored without
                        // any message to the user.
                        SuppliertTypeBean bean = GsonUtils.jsonToBean((String) msg.obj, SuppliertTypeBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                // An empty type list leaves the current list and adapter
                                // untouched; otherwise the first type's typeId is used to load its
                                // suppliers right away.
                                if (bean.data != null && bean.data.size() > 0) {
                                    suppliertList1.clear();
                                    suppliertList1.addAll(bean.data);
                                    adapter1.resetData(suppliertList1);
                                    initSuppliert(suppliertList1.get(0).typeId);
                                }
                            } else {
                                DialogUtil.getInstance().makeToast(PurBillEditActivity.this, bean.desc);
                            }
                        }
                        break;
                    case 4:
                        BaseBean bean1 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (bean1 != null) {
                            if (bean1.code == 1) {
                                // code 1 means success: result 6 is set before finish so the
                                // calling screen can tell the order was sent.
                                DialogUtil.getInstance().makeToast(PurBillEditActivity.this, "订单已发送");
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(PurBillEditActivity.this, bean1.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        tv_content = (TextView) findViewById(R.id.tv_content);
        allView = (LinearLayout) findViewById(R.id.act_nearby_all_view);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无订单数据");
        tv_mtrlPlanNo = (TextView) findViewById(R.id.tv_mtrlPlanNo);

        iv_chostate1 = (ImageView) findViewById(R.id.iv_chostate1);
        iv_chostate2 = (ImageView) findViewById(R.id.iv_chostate2);
        ll_chostate1 = (LinearLayout) findViewById(R.id.ll_chostate1);
        ll_chostate2 = (LinearLayout) findViewById(R.id.ll_chostate2);

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        // Scrolling is switched off on the layout manager, so this list does not scroll by itself.
        layoutManager.setScrollEnabled(false);

        recycler_view = (MyRecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layoutManager);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Shortens the remove animation to 100 ms.
        animator.setRemoveDuration(100);
        recycler_view.setItemAnimator(animator);

        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_commit = (TextView) findViewById(R.id.tv_commit);

        initOnTouchState(tv_cancel);
        initOnTouchState2(tv_commit);

        // The order of these three entries matters: the picker's index 0, 1 and 2 is mapped to
        // acctType 1, 2 and 3 in initOptionPicker.
        payWayList.add("实付款(采购支付)");
        payWayList.add("应付款(财务挂账)");
        payWayList.add("实付款(财务支付)");
        // The picker is built here from payWayList, so pickerView is not null after initView and
        // the "no payment way" toast in onClick only shows if this step did not run.
        initOptionPicker();

        adapter1 = new PurBillSuAdapter1(this, suppliertList1, R.layout.item_suppliert1, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                initSuppliert(position);
            }
        });

        // The delete callback is used only to record the chosen entry's id in entpId.
        adapter2 = new PurBillSuAdapter2(this, suppliertList2, R.layout.item_suppliert2, new OnPlanDeleteListener() {
            @Override
            public void onDelete(String planNo, int planId) {
                entpId = planId;
            }
        });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        ll_content.setOnClickListener(this);
        ll_chostate1.setOnClickListener(this);
        ll_chostate2.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Depends on initView having run, since tv_mtrlPlanNo, recycler_view, adapter1 and
        // mHandler are all used here or in the request this method starts.
        mtrlPlanNo = getIntent().getStringExtra("mtrlPlanNo");
        tv_mtrlPlanNo.setText(mtrlPlanNo);
        projId = getIntent().getIntExtra("projId", 0);
        mtrlPlanId = getIntent().getIntExtra("mtrlPlanId", 0);
        tv_title.setText("订单编辑");
        // The cast is unchecked; a missing extra gives null, which leads to the empty-state view
        // below instead of an adapter.
        editList = (List<PurchEditBean.PurchEdit.PurCost>) getIntent().getSerializableExtra("editList");
        if (editList != null && editList.size() > 0) {
            adapter = new PurBillEditAdapter(this, editList, R.layout.item_purbilledit, new OnChannelChoListener() {
                @Override
                public void onClick(String name, String supplName) {
                    // A new Dialog is created on each tap and stored in the field, so the confirm
                    // button dismisses the one most recently shown.
                    dialog = new Dialog(PurBillEditActivity.this, R.style.alert_dialog);
                    DialogUtil.getInstance().showCCDialog2(dialog, PurBillEditActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (view.getId() == R.id.tv_confirm) {
                                dialog.dismiss();
                            }
                        }
                    }, name, supplName, "确认");
                }
            });
            recycler_view.setAdapter(adapter);
        } else {
            ll_nodatas.setVisibility(View.VISIBLE);
        }
        initSuppliertType();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.ll_content:
                // closeKeyboard runs after the picker is shown, so an open keyboard does not sit
                // over the picker.
                if (pickerView != null) {
                    pickerView.show();
                    closeKeyboard();
                } else {
                    DialogUtil.getInstance().makeToast(this, "未获取到付款方式");
                }
                break;

            case R.id.ll_chostate1:
                prchTaxType = 1;
                // The two rows act as a single choice: setting one icon to chosen always sets the
                // other to unchosen, matching prchTaxType 1 or 2.
                iv_chostate1.setImageResource(R.mipmap.iv_azchoose);
                iv_chostate2.setImageResource(R.mipmap.img_unchoose);
                break;

            case R.id.ll_chostate2:
                prchTaxType = 2;
                iv_chostate1.setImageResource(R.mipmap.img_unchoose);
                iv_chostate2.setImageResource(R.mipmap.iv_azchoose);
                break;

            case R.id.tv_cancel:
                // Checks run in a fixed order and stop at the first failure with its own toast:
                // payment way, tax option, line quantities, then a non-empty list.
                if (acctType == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择付款方式");
                    return;
                }

                if (prchTaxType == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择是否含税");
                    return;
                }

                // The null check sits in the loop condition, so a null list skips the loop and is
                // reported by the next check instead of throwing.
                for (int i = 0; editList != null && i < editList.size(); i++) {
                    if (editList.get(i).planCount <= 0) {
                        DialogUtil.getInstance().makeToast(this, "采购数量不能为0");
                        return;
                    }
                }

                if (editList == null || editList.size() <= 0) {
                    DialogUtil.getInstance().makeToast(this, "至少发送一种材料");
                    return;
                }

                Intent intent2 = new Intent(PurBillEditActivity.this, QCRCodeActivity.class);
                intent2.putExtra("acctType", acctType);
                intent2.putExtra("addMtrlOrderDetailList", (Serializable) editList);
                intent2.putExtra("mtrlPlanId", mtrlPlanId);
                intent2.putExtra("projId", projId);
                intent2.putExtra("prchTaxType", prchTaxType);
                // Sent with the lines under "addMtrlOrderDetailList" and the extra flag qcrcode =
                // 1, unlike the commit path, which sends them under "editList".
                intent2.putExtra("qcrcode", 1);
                // Request code 0 is the code onActivityResult checks before forwarding result 6.
                startActivityForResult(intent2, 0);
                break;

            case R.id.tv_commit:
                if (acctType == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择付款方式");
                    return;
                }

                if (prchTaxType == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择是否含税");
                    return;
                }

                // Only a null list stops here; an empty list passes the quantity loop below with
                // no iterations and is sent on.
                if (editList == null) {
                    DialogUtil.getInstance().makeToast(this, "至少发送一种材料");
                    return;
                }

                for (int i = 0; i < editList.size(); i++) {
                    if (editList.get(i).planCount <= 0) {
                        DialogUtil.getInstance().makeToast(this, "采购数量不能为0");
                        return;
                    }
                }

                Intent intent = new Intent(PurBillEditActivity.this, ChoosePurConactivity.class);
                intent.putExtra("acctType", acctType);
                intent.putExtra("editList", (Serializable) editList);
                intent.putExtra("mtrlPlanId", mtrlPlanId);
                intent.putExtra("projId", projId);
                intent.putExtra("prchTaxType", prchTaxType);
                startActivityForResult(intent, 0);
                break;
        }
    }

    private void initSuppliertType() {
        // Loads the supplier type list; the response comes back to mHandler as what = 1 and a
        // failure as what = 3.
        AZHttpClient.getInstance().getAsyncHttp("https://server.example/app/purchaseNew/getEntpTypeList", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 3;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from the cache is dropped, so only network answers reach the
                // handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                // The body is read to a string here on the callback thread; only the string
                // crosses to the main thread.
                String msg = response.body().string();
                Message message = Message.obtain();
                message.what = 1;
                message.obj = msg;
                mHandler.sendMessage(message);
            }
        });
    }

    private void initSuppliert(int typeId) {
        hashMap.clear();
        hashMap.put("typeId", String.valueOf(typeId));
        // Loads the suppliers for one type; the response is posted as what = 2 and a failure as
        // what = 3.
        AZHttpClient.getInstance().getAsyncHttp("purchaseNew/getEntpList", hashMap,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Message msg = Message.obtain();
                        msg.what = 3;
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.cacheResponse() != null) {
                            return;
                        }
                        String msg = response.body().string();
                        Message message = Message.obtain();
                        message.what = 2;
                        message.obj = msg;
                        mHandler.sendMessage(message);
                    }
                });
    }

    private void initOptionPicker() {
        pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Maps the picked row to acctType: row 0 gives 1, row 1 gives 2, row 2 gives 3.
                // With only three entries in payWayList, every pick sets a non-zero acctType,
                // which unlocks the buttons.
                switch (options1) {
                    case 0:
                        acctType = 1;
                        break;

                    case 1:
                        acctType = 2;
                        break;

                    case 2:
                        acctType = 3;
                        break;
                }

                String payStr = payWayList.get(options1);
                tv_content.setText(payStr);
                // Switches the label from its placeholder look to normal text once a payment way
                // is chosen.
                tv_content.setTextColor(Color.parseColor("#666666"));
            }
        }).setTitleText("选择付款方式").setContentTextSize(20).setDividerColor(Color.GREEN)
                .setSelectOptions(0, 1).setBgColor(Color.WHITE).setTitleBgColor(Color.DKGRAY).setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE).setSubmitColor(Color.WHITE).setTextColorCenter(Color.BLACK)
                .isCenterLabel(false).setBackgroundId(0x66000000).build();
        pickerView.setPicker(payWayList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The layout listener is registered in onResume, so keyboard tracking works while the
        // screen is visible.
        allView.addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Collapse the bottom bar while the soft keyboard is up, restore it when the keyboard hides
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            // Example: if the root's bottom moves from 1800 to 1000, the drop of 800 exceeds
            // keyHeight 150, so the bar's current measured height is saved and then set to 0; a
            // shift of 100 changes nothing.
            ll_comfirmH = ll_bottom.getMeasuredHeight();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            lp.height = 0;
            ll_bottom.setLayoutParams(lp);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
            // Restores the height saved in the collapse branch when the bottom edge grows back by
            // more than keyHeight.
            lp.height = ll_comfirmH;
            ll_bottom.setLayoutParams(lp);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either follow-up screen returning 6 means the order went through, so this screen passes
        // 6 up to its own caller and closes; any other result leaves it open for more edits.
        if (requestCode == 0 && resultCode == 6) {
            setResult(6);
            finish();
        }
    }
}
