/*
 * Collects the inputs for a purchase settlement and submits them for AI image recognition. The
 * inputs are a project, a sub-project, a settlement method, a contract or a supplier when the
 * method needs one, and images unless the checkbox is ticked. On start it loads the open projects
 * and preselects one, which chains into a sub-project fetch that fills in a lone sub-project by
 * itself. Every change to a selection, to the images (through EventBus upload events) or to the
 * checkbox runs updateState, which enables the submit button only for a complete combination.
 * Pickers report back through onActivityResult under request codes 1 to 3, and code 4 closes this
 * screen when the result list returns data.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AllOpenProjectBean;
import com.renvovex.com.renvovex.bean.MtrlPrchShibieVO;
import com.renvovex.com.renvovex.bean.SubProBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the checkbox listener itself, so toggling the image skip can hide the picture
 * fragment and recheck the button in one place.
 */
public class PurchaseSettlementActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.proj_name)
    TextView projName;
    @BindView(R.id.subProjName)
    TextView subProjName;
    @BindView(R.id.jsfs)
    TextView jsfs;
    @BindView(R.id.parseImage)
    TextView parseImage;
    /**
     * This id comes from an OCR UI library's R class rather than the app's. When ticked, images
     * are neither required nor sent.
     */
    @BindView(com.baidu.ocr.ui.R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.cntrTitle)
    TextView cntrTitle;
    @BindView(R.id.cntr)
    TextView cntr;
    @BindView(R.id.entpTitle)
    TextView entpTitle;
    @BindView(R.id.entp)
    TextView entp;
    /**
     * Embedded picture picker found in initView. Its getAttachList2 supplies the images that gate
     * the button and fill file_urls.
     */
    AddPictureFragment mAddPictureFragment;
    String porjNameStr;
    String subProjStr;
    String entpNameStr;
    String cntrNameStr;
    /**
     * Set only from the contract picker result and passed through unchanged to the settlement
     * list.
     */
    String cntrParty;
    //合同id
    int cntrId;
    //分供方id
    int entpId;
    int subProjId;
    int projId;
    /**
     * 0 means not chosen. Values 1, 2 and 3 are the strs index plus one, and 2 and 3 add a
     * contract or supplier requirement in updateState.
     */
    int settle_type;
    /**
     * Order matters: the picker index plus one becomes settle_type, so reordering these changes
     * the value sent to the server.
     */
    String[] strs = {"个人支付", "企业往来-有合同", "企业往来-无合同"};
    /**
     * Replaced wholesale by each sub-project fetch with whatever GsonUtils returns, which is why
     * showSubj also checks for null.
     */
    List<SubProBean.SubPro> subProList = new ArrayList<>();
    /**
     * Mirrors the checkbox. True drops the image requirement in updateState and omits file_urls in
     * addAICheck.
     */
    boolean isChecked;

    @Override
    protected int getLayoutResId() {
        return R.layout.purchase_settlement_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("采购结算");
        tvDetail.setText("待采购");
        // Configures the embedded picker before any image is added: at most 5 images, an item
        // width of the screen minus 50 dp, and EventBus posting enabled, which pairs with the
        // callBack subscriber below.
        mAddPictureFragment =  (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        mAddPictureFragment.isShowTitle=false;
        mAddPictureFragment.isisGalleryCamera=false;
        mAddPictureFragment.count=5;
        mAddPictureFragment.isEventBusPost=true;
        mAddPictureFragment.itemWidth=DeviceUtils.getScreenWidth(this)-DeviceUtils.dip2Px(this,50);
        projName.setText(porjNameStr);
        checkbox.setOnCheckedChangeListener(this);
        // Registered here and unregistered in onDestroy; callBack depends on this registration to
        // receive upload events.
        EventBus.getDefault().register(this);

        // Starts the default-project load, which in turn triggers the sub-project fetch.
        defaultProject();
    }

    /**
     * Routes every bound click. The sub-project and settlement-method pickers refuse to open while
     * projId is 0, and screens that return a choice use request codes 1 to 3, which
     * onActivityResult matches.
     */
    @OnClick({R.id.rl_back, R.id.rl_detail, R.id.ai_detail, R.id.proj_name, R.id.subProjName, R.id.jsfs, R.id.parseImage, R.id.cntr, R.id.entp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                startActivity(new Intent(this,ToProcureMaterialActivity.class));
                break;
            case R.id.ai_detail:
                startActivity(new Intent(this,AIPurchaseSettlementDetailActivity.class));
                break;

            case R.id.proj_name:
                Intent intent1 = new Intent(this, NewChooseProjectActivity.class);
                intent1.putExtra("title", "选择项目");
                intent1.putExtra("intentType", "c8");
                intent1.putExtra("moduleType", 16);
                startActivityForResult(intent1, 1);
                break;
            case R.id.subProjName:
                if (projId == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择项目");
                    return;
                }
                initSubj(true);
                break;
            case R.id.jsfs:
                if (projId == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择项目");
                    return;
                }
                showSettle();
                break;
            case R.id.parseImage:
                // Reachable only while the button is enabled, which updateState allows only for a
                // complete selection.
                addAICheck();
                break;

            case R.id.cntr:
                Intent intent = new Intent(this, ContractListActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("fromProcurementSettlementActivity", true);
                startActivityForResult(intent, 2);
                break;
            case R.id.entp:
                // Unlike the contract list, the supplier picker is given no projId.
                startActivityForResult(new Intent(this, ChooseContractActivity.class), 3);
                break;
        }
    }


    /**
     * Clears the current list at once, then fetches sub-projects for projId. On success it
     * replaces the list and hands off to showSubj; on failure the list stays empty and no message
     * is shown. isShowDialog true (a user tap) always opens the picker, while false (an automatic
     * load) lets a single result be filled in directly.
     */
    private void initSubj(boolean isShowDialog) {
        if (subProList != null) {
            subProList.clear();
        }
        HttpParams params = new HttpParams();
        params.put("projId", String.valueOf(projId));
        ApiUtils.get("https://api.example/app/createPlan/getSubProjects", params, new APersenter(this) {
            @Override
            public void onSuccess(String api, String response) {
                subProList = GsonUtils.jsonToBean(response, new TypeToken<List<SubProBean.SubPro>>() {
                });
                showSubj(isShowDialog);
            }

            @Override
            public void onFailure(String api, String error) {

            }
        });

    }

    /**
     * Example: after a project change that returns one sub-project, isShowDialog is false and the
     * size is 1, so it is selected silently; with two results, the picker opens even on the
     * automatic path.
     */
    private void showSubj(boolean isShowDialog) {
        if (subProList == null || subProList.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "暂无分部！");
        } else {
            if (!isShowDialog && subProList.size() == 1) {
                SubProBean.SubPro subPro = subProList.get(0);
                subProjStr = subPro.objName;
                subProjId = subPro.id;
                subProjName.setText(subProjStr);
                updateState();
            } else {
                PickerViewUtils.show(this, subProList, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes subProList. The choice is stored as both id and name,
                        // then the button state is rechecked.
                        SubProBean.SubPro subPro = subProList.get(options1);
                        subProjStr = subPro.objName;
                        subProjId = subPro.id;
                        subProjName.setText(subProjStr);
                        updateState();
                    }
                });
            }
        }
    }

    /**
     * A contract or supplier belongs to only one method, so choosing a method clears both before
     * showing the one field that method needs.
     */
    private void showSettle() {
        PickerViewUtils.show(this, Arrays.asList(strs), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // Example: picking index 1 gives settle_type 2, which updateState pairs with
                // cntrId.
                settle_type = options1 + 1;
                jsfs.setText(strs[options1]);

                cntrId = 0;
                entpId = 0;
                entp.setText(null);
                cntr.setText(null);
                cntrNameStr = null;
                entpNameStr = null;

                // Index 0 hides both rows, 1 shows only the contract row, and 2 shows only the
                // supplier row.
                switch (options1) {
                    case 0:
                        cntrTitle.setVisibility(View.GONE);
                        cntr.setVisibility(View.GONE);
                        entpTitle.setVisibility(View.GONE);
                        entp.setVisibility(View.GONE);
                        break;
                    case 1:
                        cntrTitle.setVisibility(View.VISIBLE);
                        cntr.setVisibility(View.VISIBLE);
                        entpTitle.setVisibility(View.GONE);
                        entp.setVisibility(View.GONE);
                        break;
                    case 2:
                        cntrTitle.setVisibility(View.GONE);
                        cntr.setVisibility(View.GONE);
                        entpTitle.setVisibility(View.VISIBLE);
                        entp.setVisibility(View.VISIBLE);
                        break;
                }

                updateState();
            }
        });
    }

    /**
     * A null data intent returns before any state changes, so a picker that closes without setting
     * data keeps the previous selection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1:
                // A new project invalidates the sub-project, method, contract and supplier, so
                // their ids are zeroed and their texts cleared before the new sub-projects load
                // with auto-fill.
                projId = data.getIntExtra("projId", 0);
                String projName1 = data.getStringExtra("projName");
                projName.setText(projName1);
                subProjId = 0;
                settle_type = 0;
                entpId = 0;
                cntrId = 0;
                subProjName.setText(null);
                jsfs.setText(null);
                entp.setText(null);
                cntr.setText(null);
                updateState();
                initSubj(false);
                break;
            case 2:
                cntrId = data.getIntExtra("cntrId", 0);
                cntrNameStr = data.getStringExtra("cntrName");
                cntrParty = data.getStringExtra("cntrParty");
                cntr.setText(cntrNameStr);
                updateState();
                break;
            case 3:
                entpId = data.getIntExtra("entpId", 0);
                entpNameStr = data.getStringExtra("entpName");
                entp.setText(entpNameStr);
                updateState();
                break;
            case 4:
                // Code 4 is the settlement list started by addAICheck; returning from it with data
                // closes this screen too.
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread for each upload event, so the button follows the current image list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(UploadAttach.Upload event) {
        updateState();
    }

    /**
     * Ticked hides the picture fragment and lifts the image requirement; unticked shows the
     * fragment again. The field is stored before updateState so that the check sees the new value.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.isChecked=isChecked;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (isChecked) {
            transaction.hide(mAddPictureFragment);
        } else {
            transaction.show(mAddPictureFragment);
        }
        transaction.commit();
        updateState();
    }

    /**
     * Example: the project and sub-project are set, settle_type is 3, the checkbox is unticked,
     * there is one image and entpId is 0. The base and image tests pass but the supplier test
     * fails, so the button stays grey and disabled. settle_type 1 adds no extra requirement.
     */
    private void updateState(){
        boolean isEnable=projId!=0&&subProjId!=0&&settle_type!=0;
        if (!isChecked)  isEnable=isEnable&&!mAddPictureFragment.getAttachList2().isEmpty();
        if (settle_type==2) isEnable=isEnable&&cntrId!=0;
        if (settle_type==3)isEnable=isEnable&&entpId!=0;

        if (isEnable){
            parseImage.setEnabled(true);
            parseImage.setTextColor(Color.parseColor("#ffffff"));
            parseImage.setBackgroundResource(R.drawable.bg_37cc37_radius5);
        }else {
            parseImage.setEnabled(false);
            parseImage.setTextColor(Color.parseColor("#ffa5b2c5"));
            parseImage.setBackgroundResource(R.drawable.bg_e2e8f0_radius5);
        }
    }

    /**
     * Sends every id, with unset ones as 0, and adds the image URLs only while images are
     * required. The recognition result is then forwarded with the whole selection to the
     * settlement list under request code 4.
     */
    private void addAICheck() {
        List<UploadAttach.Upload> attachList2 = mAddPictureFragment.getAttachList2();
        List<String> fileUrls=new ArrayList<>();
        for (UploadAttach.Upload upload:attachList2){
            fileUrls.add(upload.getAttachUrl());
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("projId", projId);
        params.put("subProjId", subProjId);
        params.put("cntrId", cntrId);
        params.put("entpId", entpId);
        params.put("settle_type", settle_type);
        if (!isChecked){
            params.put("file_urls", fileUrls);
        }
        ApiUtils.post("https://api.example/app/mtrlPlanNew/mtrlPrch/addPrchTask", params, new APersenter(this) {
            @Override
            public void onStart(String api) {
                showLoadingDialog("AI分析图像内容...", R.layout.ai_dialog_loading);
                // Keeps the screen on while recognition runs; onFinish removes both the flag and
                // the dialog.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

            @Override
            public void onSuccess(String api, String response) {
                // The response can arrive after this screen is gone, so the method stops before
                // starting another activity.
                if (isDestroyed()){
                    return;
                }
                // An empty response opens nothing and shows no message.
                if (!TextUtils.isEmpty(response)){
                    MtrlPrchShibieVO mtrlPrchShibieVO = JSON.parseObject(response, MtrlPrchShibieVO.class);
                    Intent intent = new Intent(mContext, MtrlSettlementListActivity.class);
                    intent.putExtra("mtrlPrchShibieVO", mtrlPrchShibieVO);
                    intent.putExtra("projId", projId);
                    intent.putExtra("subProjId", subProjId);
                    intent.putExtra("subProjStr", subProjStr);
                    intent.putExtra("cntrId", cntrId);
                    intent.putExtra("entpId", entpId);
                    intent.putExtra("entpNameStr", entpNameStr);
                    intent.putExtra("cntrNameStr", cntrNameStr);
                    intent.putExtra("settle_type", settle_type);
                    intent.putExtra("cntrParty", cntrParty);
                    startActivityForResult(intent, 4);
                }
            }

            @Override
            public void onFailure(String api, String error) {
                DialogUtil.getInstance().makeToast(mContext, error);
            }

            @Override
            public void onFinish(String api) {
                dismissLoadingDialog();
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });
    }

    /**
     * Prefers the first project with getIsMtrlprchDefault() equal to 1, otherwise takes the first
     * in the list. Either choice triggers initSubj(false). A null or empty list, or a failed call,
     * leaves no project chosen.
     */
    private void defaultProject() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("moduleType", 16);
        ApiUtils.get("https://api.example/app/homepage/getAllOpenProjectList2", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String api, String response) {
                List<AllOpenProjectBean> parseArray = JSON.parseArray(response, AllOpenProjectBean.class);
                if (parseArray == null || parseArray.isEmpty()) return;
                for (AllOpenProjectBean allOpenProjectBean : parseArray) {
                    if (allOpenProjectBean.getIsMtrlprchDefault() == 1) {
                        projId = allOpenProjectBean.getProjId();
                        String projectName = allOpenProjectBean.getProjectName();
                        projName.setText(projectName);
                        initSubj(false);
                        return;
                    }
                }
                AllOpenProjectBean allOpenProjectBean = parseArray.get(0);
                projId = allOpenProjectBean.getProjId();
                String projectName = allOpenProjectBean.getProjectName();
                projName.setText(projectName);
                initSubj(false);
            }

            @Override
            public void onFailure(String api, String error) {

            }

            @Override
            public void onFinish(String api) {

            }
        });

    }

}
