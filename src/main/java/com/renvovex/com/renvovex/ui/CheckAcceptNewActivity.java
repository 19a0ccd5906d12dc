/*
 * Shows one material record's detail, fetched by id, and records a received quantity against it.
 * It works in two modes, chosen by fromBatchCheckActivity. In standalone mode the user picks an
 * arrival date and presses commit or commit1, which posts an AddSingleCheck with operate_type 1 or
 * 2 and finishes with result code 6. In batch mode the date row and bottom bar are hidden, the
 * inputs are refilled from a WaitForCheckAcceptMaterialBean, and confirm returns an AddSingleCheck
 * in the result intent without any request. initView relies on the fields that
 * parseArgumentsFromIntent sets, and materialInfoDetailBean arrives asynchronously, so the text
 * watcher and click handlers read it as possibly null.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.GridPictureAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AddSingleCheck;
import com.renvovex.com.renvovex.bean.MaterialInfoDetailBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.bean.WaitForCheckAcceptMaterialBean;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration6;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 点收
 */
public class CheckAcceptNewActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.prchNo)
    TextView prchNo;
    @BindView(R.id.prch_layout)
    LinearLayout prchLayout;
    @BindView(R.id.mtrlName)
    TextView mtrlName;
    @BindView(R.id.specBrand)
    TextView specBrand;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.remark_layout)
    LinearLayout remarkLayout;
    @BindView(R.id.fileRecyclerView)
    MyRecyclerView fileRecyclerView;
    @BindView(R.id.planCount)
    TextView planCount;
    @BindView(R.id.prchCount)
    TextView prchCount;
    @BindView(R.id.prch_user_name)
    TextView prchUserName;
    @BindView(R.id.entpName)
    TextView entpName;
    @BindView(R.id.prchPlace)
    TextView prchPlace;
    @BindView(R.id.checkCount)
    EditText checkCount;
    @BindView(R.id.planAppearTime)
    TextView planAppearTime;
    @BindView(R.id.remark1)
    EditText remark1;
    @BindView(R.id.toKuCun)
    CheckBox toKuCun;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.file_title)
    TextView fileTitle;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.checkedCount)
    TextView checkedCount;
    @BindView(R.id.planAppearTimeLayout)
    LinearLayout planAppearTimeLayout;
    @BindView(R.id.line)
    View line;
    /**
     * Record id sent as the "id" parameter of the detail request and placed in AddSingleCheck; it
     * is 0 when the extra is absent, and in batch mode initView replaces it with the batch bean's
     * id.
     */
    int id;
    /**
     * Null until getMaterialInfoDetail succeeds, and it stays null if that request fails; the fill
     * buttons, the text watcher and addSingleCheck all have to cope with that.
     */
    MaterialInfoDetailBean materialInfoDetailBean;
    /**
     * Set only by the date picker after its not-after-today check passes; addSingleCheck refuses
     * to submit while it is empty, but confirm never reads it.
     */
    String planAppearTimeStr;
    /**
     * 1:入库
     * 2:不入库
     */
    Integer tkc = 2;

    /**
     * Selects batch mode, which changes the visible layout in initView and routes the submit path
     * to confirm() instead of a network post.
     */
    boolean fromBatchCheckActivity;

    /**
     * Read only when fromBatchCheckActivity is true; it supplies the id and the prefilled count,
     * remark and attachments.
     */
    WaitForCheckAcceptMaterialBean waitForCheckAcceptMaterialBean;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        id = intent.getIntExtra("id", 0);

        fromBatchCheckActivity = intent.getBooleanExtra("fromBatchCheckActivity", false);
        if (fromBatchCheckActivity) {
            waitForCheckAcceptMaterialBean = (WaitForCheckAcceptMaterialBean) intent.getSerializableExtra("waitForCheckAcceptMaterialBean");
        }
    }

    @Override
    protected void onInitPresenters() {

    }

    AddPictureFragment mAddPictureFragment;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("点收");

        // The fragment is declared in the layout, so it can be looked up here; batch mode later
        // pushes attachments into it, and both submit paths read its attachment list.
        mAddPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        mAddPictureFragment.isShowTitle = false;

        if (fromBatchCheckActivity) {
            planAppearTimeLayout.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            confirm.setVisibility(View.VISIBLE);

            // Batch mode takes the id from the passed bean, so the detail request that follows and
            // any result refer to that batch item.
            id = waitForCheckAcceptMaterialBean.getId();
            // Calls the no-argument overload, which refills user inputs only; the detail fields
            // are filled later by the request below.
            setData();
        }

        // Runs in both modes; the response fills the read-only fields and sets
        // materialInfoDetailBean.
        getMaterialInfoDetail();

        toKuCun.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Maps the checkbox to the tkc code sent as toKuCun: checked gives 1, unchecked
                // gives 2, which is also the default.
                if (isChecked) {
                    tkc = 1;
                } else {
                    tkc = 2;
                }
            }
        });

        CommonUtil.lengthDecimalFilter(checkCount, 7, 4);
        CommonUtil.editTextFilter(remark1, 1000);

        checkCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The catch covers a null materialInfoDetailBean (before the detail arrives or
                // after it failed) and text that Double.valueOf cannot parse, so the running total
                // simply stays as it was.
                try {
                    String checkedCountStr = materialInfoDetailBean.getCheckCount();
                    String checkCountStr = s.toString();
                    // Shows the server's prior checked total plus the typed amount. For example, a
                    // prior "10" and a typed "2.5" give 12.5; clearing the input shows "10" again;
                    // with no prior total the typed value is shown as a double, so "3" becomes
                    // 3.0.
                    if (TextUtils.isEmpty(checkCountStr)) {
                        checkedCount.setText(checkedCountStr);
                    } else {
                        if (TextUtils.isEmpty(checkedCountStr)) {
                            checkedCount.setText(Double.valueOf(checkCountStr) + "");
                        } else {
                            checkedCount.setText((Double.valueOf(checkCountStr) + Double.valueOf(checkedCountStr)) + "");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.check_accept_new_activity;
    }

    @OnClick({R.id.rl_back, R.id.planAppearTime, R.id.commit, R.id.commit1, R.id.jhl_layout, R.id.cgl_layout,
            R.id.confirm
    })
    public void onViewClicked(View view) {
        // Debounce is keyed by view id, so a quick repeat tap on the same control is ignored
        // before any case runs.
        if (FastDoubleClickUtil.isFastDoubleClick(view.getId())) {
            return;
        }
        String checkWeight;
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.commit:
                // Both commit buttons use the same submit path and differ only in the operate_type
                // sent, 1 or 2.
                addSingleCheck(1);
                break;
            case R.id.commit1:
                addSingleCheck(2);
                break;
            case R.id.planAppearTime:
                CommonUtil.hideSoftInput(view);
                // The picker returns indices into the static year, month and day lists held by
                // PickerViewUtils; they are joined with "-" and parsed as yyyy-MM-dd.
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String pickedStr = PickerViewUtils.yearList.get(options1) + "-" +
                                PickerViewUtils.ymList.get(options1).get(option2) + "-" +
                                PickerViewUtils.ymdList.get(options1).get(option2).get(options3);
                        // A compareDate result of 1 against now means the picked date is later, so
                        // it is rejected and planAppearTimeStr keeps its previous value.
                        if (DateUtils.compareDate(DateUtils.getStringToDate(pickedStr, DateUtils.format_yyyy_MM_dd_EN), DateUtils.getDateNow()) == 1) {
                            DialogUtil.getInstance().makeToast(CheckAcceptNewActivity.this, "不可选择今天以后的日期！");
                            return;
                        }
                        planAppearTimeStr = pickedStr;
                        planAppearTime.setText(planAppearTimeStr);
                    }
                });
                break;
            //填入计划量
            case R.id.jhl_layout:
                // Before the detail has loaded there is nothing to copy, so the tap does nothing.
                if (materialInfoDetailBean == null) {
                    break;
                }
                checkWeight = materialInfoDetailBean.getPlanCount();
                // Setting the text fires the text watcher, so checkedCount is updated the same way
                // as for typed input.
                checkCount.setText(checkWeight);
                break;
            //填入采购量
            case R.id.cgl_layout:
                if (materialInfoDetailBean == null) {
                    break;
                }
                checkWeight = materialInfoDetailBean.getPrchCount();
                checkCount.setText(checkWeight);
                break;
            case R.id.confirm:
                //确认按钮
                confirm();
                break;
        }
    }


    /**
     * 获取台账物料详情
     */
    private void getMaterialInfoDetail() {
        HttpParams params = new HttpParams();
        params.put("id", id);
        ApiUtils.get("https://api.example/app/mtrlStockNew/waitToSettle/getMaterialInfoDetail",
                params,
                new APersenter(this) {
                    @Override
                    public void onSuccess(String what, String json) {

                        // The response can arrive after the screen is closed; returning here
                        // avoids writing to views of a destroyed activity.
                        if (isDestroyed()) {
                            return;
                        }

                        MaterialInfoDetailBean bean = GsonUtils.jsonToBean(json, MaterialInfoDetailBean.class);
                        setData(bean);
                    }

                    @Override
                    public void onFailure(String what, String error) {

                    }
                });
    }


    /**
     * 显示物料详情
     *
     * @param materialInfoDetailBean
     */
    private void setData(MaterialInfoDetailBean materialInfoDetailBean) {
        // Stored first so that the fill buttons, the text watcher and addSingleCheck can use it
        // from now on.
        this.materialInfoDetailBean = materialInfoDetailBean;

        prchNo.setText(materialInfoDetailBean.getPrchNo());
        mtrlName.setText(materialInfoDetailBean.getMtrlName());
        specBrand.setText(materialInfoDetailBean.getSpecBrand());
        unit.setText(materialInfoDetailBean.getUnit());
        remark.setText(materialInfoDetailBean.getRemark());
        planCount.setText(materialInfoDetailBean.getPlanCount());
        prchCount.setText(materialInfoDetailBean.getPrchCount());
        prchUserName.setText(materialInfoDetailBean.getPrch_user_name());
        entpName.setText(materialInfoDetailBean.getEntpName());
        prchPlace.setText(materialInfoDetailBean.getPrchPlace());
        // Holds the server's prior total; the text watcher adds the typed amount to this same
        // value.
        checkedCount.setText(materialInfoDetailBean.getCheckCount());
        //已经入库
        if (materialInfoDetailBean.getKucun_checked() == 1) {
            toKuCun.setEnabled(false);
            //给CheckBox设置图标
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_kxg_1_dialog);
            drawable.setBounds(0, 0, 51, 51);
            toKuCun.setCompoundDrawables(drawable, null, null, null);
        }


        // An empty remark hides its whole row rather than showing a blank value.
        if (TextUtils.isEmpty(materialInfoDetailBean.getRemark())) {
            remarkLayout.setVisibility(View.GONE);
        }


        List<UploadAttach.Upload> list = materialInfoDetailBean.getAttaches();
        if (list != null && !list.isEmpty()) {
            fileTitle.setVisibility(View.VISIBLE);
            // Attachments are shown in a 5-column grid with 5 dp spacing and 60 dp items; when the
            // list is null or empty the grid and its title are left as the layout defines them.
            GridLinearLayoutManager linearLayoutManager = new GridLinearLayoutManager(this, 5);
            int space = DeviceUtils.dip2Px(this, 5);
            fileRecyclerView.addItemDecoration(new SpaceGridItemDecoration6(space, space));
            fileRecyclerView.setLayoutManager(linearLayoutManager);
            int screenWidth = DeviceUtils.dip2Px(this, 60);
            GridPictureAdapter gridPictureAdapter = new GridPictureAdapter(screenWidth, R.layout.grid_picture_rounded_item);
            fileRecyclerView.setAdapter(gridPictureAdapter);
            gridPictureAdapter.setNewData(list);


            gridPictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(CheckAcceptNewActivity.this, PhotosActivity.class);
                    ArrayList<Object> arrayList = new ArrayList<>();
                    // Copies every adapter item into the static AppContext.objects and passes only
                    // the tapped position in the intent, so PhotosActivity receives the list
                    // through that shared field.
                    for (Iterator iterator = gridPictureAdapter.getData().iterator(); iterator.hasNext(); ) {
                        UploadAttach.Upload upload = (UploadAttach.Upload) iterator.next();
                        arrayList.add(upload);
                    }
                    AppContext.objects = arrayList;
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            });
        }
    }


    /**
     * 从批量点收页面过来时回填输入内容
     */
    private void setData() {
        // The count is only refilled when the batch bean has one; setting it also fires the text
        // watcher.
        if (waitForCheckAcceptMaterialBean.getCheckCount1() != null) {
            checkCount.setText(String.valueOf(waitForCheckAcceptMaterialBean.getCheckCount1()));
        }
        remark1.setText(waitForCheckAcceptMaterialBean.getRemark1());
        // Attachments are handed to the fragment 300 ms later, posted through remark1's message
        // queue, rather than during initView.
        remark1.postDelayed(() -> mAddPictureFragment.setAttachList2(waitForCheckAcceptMaterialBean.getAttaches()), 300);
    }

    /**
     * 点收
     *
     * @param operate_type
     */
    private void addSingleCheck(int operate_type) {
        // Validation runs in order, count first and then arrival date, and shows one toast for the
        // first missing value.
        String checkCountStr = checkCount.getText().toString();
        if (TextUtils.isEmpty(checkCountStr)) {
            DialogUtil.getInstance().makeToast(this, "请输入点收量");
            return;
        }

        if (TextUtils.isEmpty(planAppearTimeStr)) {
            DialogUtil.getInstance().makeToast(this, "请输入进场日期");
            return;
        }


        String remark1Str = remark1.getText().toString().trim();

        AddSingleCheck addSingleCheck = new AddSingleCheck();
        addSingleCheck.setId(id);
        addSingleCheck.setOperate_type(operate_type);
        addSingleCheck.setPlanAppearTime(planAppearTimeStr);
        addSingleCheck.setToKuCun(tkc);
        // The typed text is parsed with Double.valueOf, so a value such as "12.5" is sent as a
        // number.
        addSingleCheck.setCheckCount(Double.valueOf(checkCountStr));

        // These fields come from materialInfoDetailBean, so they stay unset while the detail
        // request is pending or after it failed.
        if (materialInfoDetailBean != null) {
            addSingleCheck.setSpecBrand(materialInfoDetailBean.getSpecBrand());
            addSingleCheck.setMtrlName(materialInfoDetailBean.getMtrlName());
            addSingleCheck.setUnit(materialInfoDetailBean.getUnit());
        }
        //点收备注
        addSingleCheck.setRemark(remark1Str);
        // The attachments are whatever the user added in the embedded fragment, including any
        // refilled in batch mode.
        addSingleCheck.setAttaches(mAddPictureFragment.getAttachList2());

        ApiUtils.post("https://api.example/app/mtrlStockNew/waitToCheck/addSingleCheck",
                addSingleCheck,
                new APersenter(this) {
                    @Override
                    public void onStart(String what) {
                        // loadingDialog comes from the base activity; it is shown when the request
                        // starts and dismissed in onFinish.
                        loadingDialog.show();
                    }

                    @Override
                    public void onSuccess(String what, String json) {

                        // Result code 6 with no data tells the caller that a check was submitted.
                        setResult(6);
                        finish();

                    }

                    @Override
                    public void onFinish(String what) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onFailure(String what, String error) {

                    }
                });
    }

    /**
     * Batch-mode submit: it does no validation and makes no request, and leaves id, date and
     * toKuCun unset; an empty count leaves checkCount unset too. The AddSingleCheck goes back as
     * the "addSingleCheck" extra with result code 6, so it must be Serializable or Parcelable.
     */
    private void confirm() {
        String checkCountStr = checkCount.getText().toString();
        String remark1Str = remark1.getText().toString().trim();

        AddSingleCheck addSingleCheck = new AddSingleCheck();
        //点收备注
        addSingleCheck.setRemark(remark1Str);
        addSingleCheck.setAttaches(mAddPictureFragment.getAttachList2());

        if (!TextUtils.isEmpty(checkCountStr)) {
            addSingleCheck.setCheckCount(Double.valueOf(checkCountStr));
        }

        Intent data = new Intent();
        data.putExtra("addSingleCheck", addSingleCheck);

        this.setResult(6, data);
        finish();
    }
}
