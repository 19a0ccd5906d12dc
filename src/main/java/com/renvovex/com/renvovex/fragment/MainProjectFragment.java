/*
 * Shows the user's projects in a pull-to-refresh list whose data comes from MainProjectPresenter,
 * which reloads through initData and calls back through the IMainProject methods to reach the
 * adapter, end the refresh, or show the empty page. Two filters live on the presenter: keywords,
 * set by SearchBean events, and type_id, set from the project-type picker. An Integer event clears
 * both filters. The mainProjectBean field holds the project from the last child-view click, and
 * setProjectPicture and mHandler read it later, so both depend on an earlier child click. EventBus
 * events are handled only between onResume and onStop.
 */
package com.renvovex.com.renvovex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.MainProjectAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.MainProjectBean;
import com.renvovex.com.renvovex.bean.ProjectType;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.dialog.MessageProjectDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IMainProject;
import com.renvovex.com.renvovex.presenter.MainProjectPresenter;
import com.renvovex.com.renvovex.ui.MediaPlayerActivity;
import com.renvovex.com.renvovex.ui.PhotosActivity;
import com.renvovex.com.renvovex.ui.ProjectFocusActivity;
import com.renvovex.com.renvovex.ui.ProjectManageActivity;
import com.renvovex.com.renvovex.ui.ProjectOrganizationStructureActivity;
import com.renvovex.com.renvovex.ui.SetAttendanceActivity;
import com.renvovex.com.renvovex.ui.SysUnSetActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainProjectFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter
        .OnItemChildClickListener, IMainProject {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * The list wrapper bound to the recyclerView id; emptyPage uses its inner recyclerView field
     * as the parent for the empty layout.
     */
    @BindView(R.id.recyclerView)
    RefreshLoadView mRefreshLoadView;
    @BindView(R.id.type)
    TextView type;

    MainProjectAdapter mMainProjectAdapter;

    MainProjectPresenter mMainProjectPresenter;
    /**
     * Project from the last onItemChildClick, kept for the upload result and for messages that
     * MessageProjectDialog sends back through mHandler.
     */
    MainProjectBean mainProjectBean;

    /**
     * Child fragment declared in the layout; initView sets it to one picture, and its
     * CameraGalleryUtil is passed to the dialog.
     */
    AddPictureFragment mAddPictureFragment;
    SearchFragment mSearchFragment;

    /**
     * Null means the type list has not been loaded yet, and a tap on type then fetches it; an
     * empty list means the server had no types.
     */
    List<ProjectType> projectTypes;

    @Override
    protected int getLayoutResId() {
        return R.layout.main_project_fragment;
    }

    @Override
    protected void onInitPresenters() {
        mMainProjectPresenter = new MainProjectPresenter(this, mContext);
        addPresenter(mMainProjectPresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("项目");
        tvDetail.setText("管理");
        // The manage entry stays hidden until getPowerCentre reports the power_10 right; INVISIBLE
        // on the back icon keeps its space in the header.
        tvDetail.setVisibility(View.GONE);
        ivBack.setVisibility(View.INVISIBLE);

        mMainProjectAdapter = new MainProjectAdapter();
        mRefreshLoadView.setAdapter(mMainProjectAdapter);
        mRefreshLoadView.setRefreshLoadListener(mMainProjectPresenter);

        mMainProjectAdapter.setOnItemClickListener(this);
        mMainProjectAdapter.setOnItemChildClickListener(this);

        mAddPictureFragment = (AddPictureFragment) getChildFragmentManager().findFragmentById(R.id
                .addPictureFragment);
        // Set for one picture, posted over EventBus, which matches the single-picture
        // callBack(UploadAttach.Upload) subscriber below.
        mAddPictureFragment.count = 1;
        mAddPictureFragment.isEventBusPost = true;

        AppContext.getInstance().getSecurityToken();
        // The first list load starts before the permission request, so the two requests run
        // independently.
        mMainProjectPresenter.initData();
        getPowerCentre();

        mSearchFragment = (SearchFragment) getChildFragmentManager().findFragmentById(R.id.searchFragment);
    }

    @OnClick({R.id.rl_detail, R.id.type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_detail:
                if (tvDetail.getVisibility() == View.GONE) {
                    return;
                }
                startActivityForResult(new Intent(getContext(), ProjectManageActivity.class), 1);
                break;
            case R.id.type:
                // The first tap only starts the fetch. getProjectTypeList opens the picker itself
                // when data arrives, so the user does not need to tap again.
                if (projectTypes == null) {
                    getProjectTypeList();
                    return;
                }

                if (projectTypes.isEmpty()) {
                    DialogUtil.getInstance().makeToast(mContext, "暂无数据");
                    return;
                }

                showProjectType();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Copies the tapped project's identity into static AppContext fields so the screens opened
        // next can read it; projId is turned into a String by concatenation.
        MainProjectBean mainProjectBean = (MainProjectBean) adapter.getItem(position);
        AppContext.projId = "" + mainProjectBean.getProjId();
        AppContext.projName = mainProjectBean.getProjectName();
        AppContext.uniqueId = mainProjectBean.getUniqueId();
        AppContext.isProjChangeUser = mainProjectBean.getIsProjChangeUser();
        AppContext.chargeUserNo = mainProjectBean.getChargeUserNo();
        // Request 1001 paired with RESULT_OK makes onActivityResult reload the list.
        startActivityForResult(new Intent(getContext(), ProjectFocusActivity.class), 1001);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored in the field, not a local, because the dialog and the upload callback use it
        // after this method returns.
        mainProjectBean = (MainProjectBean) adapter.getItem(position);
        int id = view.getId();
        if (id == com.baidu.ocr.ui.R.id.image) {
            // Video media plays from AppContext.prefix plus the stored path; anything else opens
            // as a one-item photo gallery at index 0.
            if (CommonUtil.isVideo(mainProjectBean.getProject_xuanchuan())) {
                Intent intent = new Intent(getContext(), MediaPlayerActivity.class);
                intent.putExtra("videoUrl", AppContext.prefix + mainProjectBean.getProject_xuanchuan());
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), PhotosActivity.class);
                ArrayList<Object> objects = new ArrayList<>();
                UploadAttach uploadAttach = new UploadAttach();
                // Upload is an inner class, so it must be created through an UploadAttach
                // instance.
                UploadAttach.Upload upload = uploadAttach.new Upload();
                upload.attachUrl = mainProjectBean.getProject_xuanchuan();
                objects.add(upload);
                // The gallery list is passed through a static field on AppContext, not as an
                // intent extra.
                AppContext.objects = objects;
                intent.putExtra("position", 0);
                startActivity(intent);
            }
        } else if (id == R.id.more) {
            MessageProjectDialog messageProjectDialog = new MessageProjectDialog();
            // The dialog sends its choices back as messages 1 to 3 on mHandler, which opens the
            // matching settings screen for mainProjectBean.
            messageProjectDialog.mHandler = mHandler;
            messageProjectDialog.mainProjectBean = mainProjectBean;
            messageProjectDialog.mCameraGalleryUtil = mAddPictureFragment.getCameraGalleryUtil();
            messageProjectDialog.show(getFragmentManager(), MessageProjectDialog.class.getName());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For example, request 1 with RESULT_OK does not reload, because request 1 reloads only on
        // result code 6; request 1001 reloads only on RESULT_OK.
        if ((requestCode == 1001 && resultCode == Activity.RESULT_OK)
                || (requestCode == 1 && resultCode == 6)) {
            mMainProjectPresenter.initData();
        }
    }

    @Override
    public void onResume() {
        try {
            // Registration happens on every resume and is removed in onStop.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            //已经注册过则会抛异常
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        // Only the keyword changes; any selected type_id stays in effect for the reload.
        mMainProjectPresenter.keywords = searchBean.keywords;
        mMainProjectPresenter.initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(Integer position) {
        // Any Integer event resets everything: the type label, the search box, both presenter
        // filters, and the filter arrow drawable (false); then the list reloads.
        type.setText(null);
        mSearchFragment.init();
        mMainProjectPresenter.keywords = null;
        mMainProjectPresenter.type_id = 0;
        mMainProjectPresenter.initData();
        CommonUtil.setGrCompoundDrawables(type, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(Boolean isReceiveChat) {
        // True only redraws the rows from the data already held, with no server call; false is
        // ignored.
        if (isReceiveChat) {
            mMainProjectAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(UploadAttach.Upload upload) {
        Log.i("Test", "MainProjectFragment callBack " + upload.attachUrl);

        // Clears the picker's attachments and sets maxSelectNum back to 1, so the next pick starts
        // empty with the same single-picture limit.
        mAddPictureFragment.getAttachList2().clear();
        mAddPictureFragment.getCameraGalleryUtil().maxSelectNum = 1;

        setProjectPicture(upload.attachUrl);
    }

    private void setProjectPicture(String xuanchuan_url) {
        // Sends the new media path for the project in mainProjectBean. On success the bean is
        // updated in place and the rows redrawn, so no full reload is needed; failure changes
        // nothing.
        HashMap map = new HashMap<>();
        map.put("projId", mainProjectBean.getProjId());
        map.put("xuanchuan_url", xuanchuan_url);
        ApiUtils.post("https://server.example/app/project/setProjectXuanchuan", map, new APersenter(getContext()) {
            @Override
            public void onSuccess(String msg, String data) {
                mainProjectBean.setProject_xuanchuan(xuanchuan_url);
                mMainProjectAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg, String data) {

            }
        });

    }

    //权限接口
    @Override
    public void getPowerCentre() {
        // Permission lookup. A true power_10 shows the manage label, which also makes the
        // rl_detail click work; nothing here hides it again.
        ApiUtils.get("https://server.example/app/centre/getPowerCentre", null, new APersenter(getContext()) {
            @Override
            public void onSuccess(String msg, String data) {
                // The response can arrive after the fragment has left its activity, so it is
                // dropped then.
                if (isDetached()) {
                    return;
                }

                JSONObject jsonObject = JSON.parseObject(data);

                // getBooleanValue returns false when the key is absent, so a missing right leaves
                // the label hidden.
                if (jsonObject.getBooleanValue("power_10")) {
                    tvDetail.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(String msg, String data) {

            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mMainProjectAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        mRefreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // The empty layout is shown inside the wrapper's inner RecyclerView.
        mMainProjectAdapter.setEmptyView(R.layout.no_datas41, mRefreshLoadView.recyclerView);
    }

    private void getProjectTypeList() {
        HttpParams params = new HttpParams();
        ApiUtils.get("https://server.example/app/focusProj/getProjectTypeList", params, new APersenter(mContext) {
            @Override
            public void onSuccess(String msg, String data) {
                // A null parse result leaves projectTypes null, so the next tap fetches again; an
                // empty list is kept, and later taps only show the toast.
                projectTypes = JSON.parseArray(data, ProjectType.class);

                if (projectTypes == null || projectTypes.isEmpty()) {
                    DialogUtil.getInstance().makeToast(mContext, "暂无数据");
                    return;
                }
                showProjectType();
            }

            @Override
            public void onFailure(String msg, String data) {

            }
        });
    }

    private void showProjectType() {
        PickerViewUtils.show(mContext, projectTypes, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index of the chosen row in projectTypes; the other two levels
                // are not used.
                ProjectType projectType = projectTypes.get(options1);

                // Sets the type filter and keeps the keyword. The arrow drawable is set to true to
                // show that a filter is active.
                mMainProjectPresenter.type_id = projectType.getProjTypeId();
                type.setText(projectType.getProjTypeName());
                mMainProjectPresenter.initData();
                CommonUtil.setGrCompoundDrawables(type, true);
            }
        });
    }

    boolean isSetPicture = false;

    /**
     * No-arg Handler bound to the thread that creates the fragment. Every case uses request code
     * 1, so result code 6 from these screens reloads the list.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://设置考勤系统
                    startActivityForResult(new Intent(getActivity(), SysUnSetActivity.class).putExtra("projId",
                            mainProjectBean.getProjId()), 1);
                    break;
                case 2://设置组织架构
                    startActivityForResult(new Intent(getActivity(), ProjectOrganizationStructureActivity.class)
                            .putExtra("projId", mainProjectBean.getProjId())
                            .putExtra("userName", mainProjectBean.getChargeUserName())
                            .putExtra("projectName", mainProjectBean.getProjectName()), 1);
                    break;
                case 3://设置上下班时间
                    startActivityForResult(new Intent(getActivity(), SetAttendanceActivity.class)
                            .putExtra("projId", mainProjectBean.getProjId())
                            .putExtra("projName", mainProjectBean.getProjectName()), 1);
                    break;
            }
        }
    };
}
