/*
 * Runs the screen for recording off-book stock: the user picks a project, then a sub-project, and
 * adds pictures, and the pictures' URLs are then sent for AI analysis. The projId and subProjId
 * fields are shared by every step, and 0 means "not chosen". Choosing a project in
 * NewChooseProjectActivity (request 1) clears the sub-project and loads the checker's name. Upload
 * events from the picture fragment arrive on EventBus and re-evaluate the parse button. That
 * button first asks the server whether the user may operate, then posts the URLs and opens
 * AIMaterialListActivity (request 2), whose result code 6 also closes this screen.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ProjectOrganizationStructure;
import com.renvovex.com.renvovex.bean.SubProBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.bean.ZWKCShibieVO;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnrecordedInventoryActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.proj_name)
    TextView projName;
    @BindView(R.id.subProjName)
    TextView subProjName;
    @BindView(R.id.parseImage)
    TextView parseImage;
    @BindView(R.id.checker)
    TextView checker;

    /**
     * Both ids use 0 as "unset". updateState and the sub-project click test for 0, and picking a
     * new project resets subProjId to 0.
     */
    int projId, subProjId;
    /**
     * Replaced as a whole by each successful sub-project fetch. showSubj indexes it with the
     * picker row, so the picker must be built from this same list.
     */
    List<SubProBean.SubPro> subProList = new ArrayList<>();


    @Override
    protected int getLayoutResId() {
        return R.layout.unrecorded_inventory_activity;
    }

    AddPictureFragment mAddPictureFragment;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("新建账外库存");

        // Found by id, so the fragment must be declared in the layout from getLayoutResId. Its
        // public fields are set right after lookup, before the user can add pictures: count 5, and
        // W as the screen width less 50 dp.
        mAddPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        mAddPictureFragment.isShowTitle = false;
        mAddPictureFragment.isisGalleryCamera = false;
        mAddPictureFragment.count = 5;
        mAddPictureFragment.isEventBusPost = true;
        mAddPictureFragment.W = DeviceUtils.getScreenWidth(this) - DeviceUtils.dip2Px(this, 50);

        // Registered here and unregistered in onDestroy, so callBack receives events only while
        // this activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onInitPresenters() {

    }

    /**
     * One handler serves all five views; the binding class calls it through a debouncing listener
     * for each.
     */
    @OnClick({R.id.ai_detail, R.id.rl_back, R.id.proj_name, R.id.subProjName, R.id.parseImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ai_detail:
                startActivity(new Intent(this, AIInventoryActivity.class));
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.proj_name:
                Intent intent = new Intent(this, NewChooseProjectActivity.class);
                intent.putExtra("title", "选择项目");
                // These extras are passed as-is to the chooser. Its answer comes back in
                // onActivityResult under request code 1.
                intent.putExtra("intentType", "c8");
                intent.putExtra("moduleType", 15);
                startActivityForResult(intent, 1);
                break;
            case R.id.subProjName:
                // Sub-projects are fetched per project, so with no project chosen a toast is shown
                // and nothing is requested.
                if (projId == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择项目");
                    return;
                }
                initSubj(true);
                break;
            case R.id.parseImage:
                // The button is only enabled once updateState sees a project, a sub-project and a
                // picture, but the server still has to approve the user before anything is
                // uploaded.
                getCheckUserInfo();
                break;
        }
    }


    /**
     * isP decides whether the picker opens once the list arrives. The old list is emptied first so
     * a failed request cannot leave stale entries from another project.
     */
    private void initSubj(boolean isP) {
        if (subProList != null) {
            subProList.clear();
        }
        HttpParams params = new HttpParams();
        params.put("projId", String.valueOf(projId));
        ApiUtils.get("https://api.example/app/createPlan/getSubProjects", params, new APersenter(this) {
            @Override
            public void onSuccess(String tag, String message) {
                // If parsing yields null, showSubj treats it like an empty result and shows its
                // toast instead of a picker.
                subProList = GsonUtils.jsonToBean(message, new TypeToken<List<SubProBean.SubPro>>() {
                });
                if (isP) {
                    showSubj();
                }
            }

            @Override
            public void onFailure(String tag, String message) {
            }
        });
    }


    private void showSubj() {
        // For example, a project whose request returns an empty array gets a toast rather than an
        // empty picker.
        if (subProList == null || subProList.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "暂无分部！");
            return;
        }
        PickerViewUtils.show(this, subProList, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picker here has one column, so only options1 is read, as the row index into
                // subProList.
                SubProBean.SubPro subPro = subProList.get(options1);
                subProjId = subPro.id;
                subProjName.setText(subPro.objName);
                // A sub-project has just been set, so the button may now be enabled.
                updateState();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because updateState changes view state. Every Upload event
     * triggers a recheck, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(UploadAttach.Upload upload) {
        updateState();
    }

    /**
     * The button is enabled only when projId and subProjId are non-zero and the fragment holds at
     * least one attachment. For example, with a project and sub-project set but no pictures, it
     * stays disabled with the grey style.
     */
    private void updateState() {
        if (projId == 0 || subProjId == 0 || mAddPictureFragment.getAttachList2().isEmpty()) {
            parseImage.setEnabled(false);
            parseImage.setTextColor(Color.parseColor("#ffa5b2c5"));
            parseImage.setBackgroundResource(R.drawable.bg_e2e8f0_radius5);
        } else {
            parseImage.setEnabled(true);
            parseImage.setTextColor(Color.parseColor("#ffffff"));
            parseImage.setBackgroundResource(R.drawable.bg_37cc37_radius5);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 is handled. Request 1 is the project chooser; request 2 is the AI
        // result list, after which this screen closes as well.
        if (resultCode == 6) {
            switch (requestCode) {
                case 1:
                    projId = data.getIntExtra("projId", 0);
                    projName.setText(data.getStringExtra("projName"));
                    // The old sub-project belonged to the previous project, so it is cleared and
                    // the button disabled until a new one is picked.
                    subProjId = 0;
                    subProjName.setText(null);
                    updateState();
                    // Refreshes the checker label for the newly chosen project.
                    getProjEmployeeList();
                    break;
                case 2:
                    finish();
                    break;
            }
        }

    }

    /**
     * Collects the URL of each attachment, in the fragment's list order, for the request body.
     */
    private void addZhangwaikucun() {
        List<UploadAttach.Upload> attachList2 = mAddPictureFragment.getAttachList2();
        List<String> list = new ArrayList<>();
        for (UploadAttach.Upload u : attachList2) {
            list.add(u.getAttachUrl());
        }


        Map<String, Object> map = new HashMap<>();
        map.put("projId", projId);
        map.put("subProjId", subProjId);
        map.put("file_urls", list);
        ApiUtils.post("https://api.example/app/mtrlStockNew/zhangwaikucun/addZhangwaikucun", map, new APersenter(this) {
            @Override
            public void onStart(String tag) {
                showLoadingDialog("AI分析图像内容...", R.layout.ai_dialog_loading);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

            @Override
            public void onSuccess(String tag, String message) {
                ZWKCShibieVO zwkcShibieVO = JSON.parseObject(message, ZWKCShibieVO.class);
                // Only a parsed result with a non-empty lists opens the result screen. A null body
                // or an empty list shows a toast instead.
                if (zwkcShibieVO != null && zwkcShibieVO.getLists() != null && !zwkcShibieVO.getLists().isEmpty()) {
                    Intent intent = new Intent(mContext, AIMaterialListActivity.class);
                    intent.putExtra("zwkcShibieVO", zwkcShibieVO);
                    intent.putExtra("projId", projId);
                    intent.putExtra("subProjId", subProjId);
                    // Request code 2 means that when the list screen returns code 6, this activity
                    // finishes too.
                    startActivityForResult(intent,2);
                } else {
                    DialogUtil.getInstance().makeToast(mContext, "图片数据不正确");
                }

            }

            @Override
            public void onFailure(String tag, String message) {
                DialogUtil.getInstance().makeToast(mContext, message);
            }

            @Override
            public void onFinish(String tag) {
                dismissLoadingDialog();
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });

    }

    /**
     * Acts as a permission gate: only a body that Boolean.parseBoolean reads as true, such as
     * "true" or "TRUE", leads to the upload. projId is omitted when it is still 0.
     */
    public void getCheckUserInfo() {
        HttpParams httpParams = new HttpParams();
        if (projId != 0) {
            httpParams.put("projId", projId);
        }
        ApiUtils.get("https://api.example/app/mtrlStockNew/chuKu/getCheckUserInfo", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String tag, String message) {
                // The reply may arrive after the screen is closed; the check stops work on a
                // destroyed activity.
                if (isDestroyed()) return;
                if (!TextUtils.isEmpty(message) && Boolean.parseBoolean(message)) {
                    addZhangwaikucun();
                } else {
                    DialogUtil.getInstance().makeToast(mContext, "仅该项目的仓管点收负责人可操作～");
                }
            }

            @Override
            public void onFailure(String tag, String message) {
            }
        });
    }

    private void getProjEmployeeList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        ApiUtils.get("https://api.example/app/project/new/getProjEmployeeList", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String tag, String message) {
                if (isDestroyed()) return;
                List<ProjectOrganizationStructure> beans = JSON.parseArray(message, ProjectOrganizationStructure.class);
                // An unparsable or empty result leaves the checker label unchanged.
                if (beans == null) return;
                // The loop does not stop at the first match, so if several employees are flagged,
                // the last one's name is shown. If none is flagged, the previous text remains.
                for (ProjectOrganizationStructure bean : beans) {
                    if (bean.isB_checker()) {
                        checker.setText(bean.getUserName());
                    }
                }
            }

            @Override
            public void onFailure(String tag, String message) {
            }
        });
    }

}
