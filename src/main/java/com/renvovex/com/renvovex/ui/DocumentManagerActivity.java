/*
 * Shows one folder of a document cabinet as a refreshable list, either the general document space
 * or, when the isProFile extra is true, a project's files. The intent extras fix parentId, level
 * and folderName; initView then wires the adapter, upload fragment and search fragment to
 * NewDocumentPresenter, loads the list, and fetches the user list and the power_25 flag. Tapping a
 * folder opens this same activity for that folder, and tapping a file opens an image gallery or
 * hands the file to FilePresenter. Results from child screens and EventBus events (search,
 * refresh, rename) reload the list or start file operations.
 */
package com.renvovex.com.renvovex.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.DocumentManagerAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AddCabinetFile;
import com.renvovex.com.renvovex.bean.Attaches;
import com.renvovex.com.renvovex.bean.NewDocumentBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.SpaceSimpleUserBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.dialog.FileOperationDialog;
import com.renvovex.com.renvovex.dialog.PermissionDialog;
import com.renvovex.com.renvovex.dialog.RenameFileDialog;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.fragment.UploadFileFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.FilePresenter;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.NewDocumentPresenter;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.DownloadUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenters call back through IAction for the adapter and refresh state; UploadFileFragment
 * reports finished uploads here; the OnKnowDlUpListener methods drive a loading dialog during
 * downloads.
 */
public class DocumentManagerActivity extends BaseActivity implements IAction, UploadFileFragment.UpLoadSuccessLister, BaseQuickAdapter.OnItemClickListener, OnKnowDlUpListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.addUser)
    TextView addUser;
    @BindView(R.id.add_folder)
    TextView addFolder;
    @BindView(R.id.phone_file)
    Button phoneFile;
    @BindView(R.id.clound_file)
    Button cloundFile;
    @BindView(R.id.phone_picture)
    Button phonePicture;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    /**
     * Set to -1 when the intent has no parentId extra.
     */
    int parentId; //上级目录ID
    String folderName; //当前目录名称
    boolean isProFile;//是否是项目档案
    UploadFileFragment mUploadFileFragment;
    DocumentManagerAdapter mDocumentManagerAdapter;
    /**
     * Null until getUserList succeeds. Null means not loaded yet, and empty means the server
     * returned no users; onViewClicked treats these two cases differently.
     */
    List<SpaceSimpleUserBean> sourceUsers;
    NewDocumentPresenter mNewDocumentPresenter;
    FilePresenter mFilePresenter;
    /**
     * Level 3 hides the folder and upload buttons and blocks operations on sub-folders. It is
     * passed unchanged to sub-folders, so the limit holds all the way down the tree.
     */
    int level;
    SearchFragment mSearchFragment;
    /**
     * Written only by getPowerCentre, so it stays false until that response arrives. It grants the
     * operation flag in onItemChildClick for items added by other users.
     */
    boolean power_25;

    @Override
    protected int getLayoutResId() {
        return R.layout.document_manager_activity;
    }

    @Override
    protected void onInitPresenters() {
        mNewDocumentPresenter = new NewDocumentPresenter(this, this);
        mFilePresenter = new FilePresenter(this, this);
        // Both presenters read isProFile from here, so this gives the right value only if
        // parseArgumentsFromIntent has already run.
        mNewDocumentPresenter.isProFile = isProFile;
        mFilePresenter.isProFile = isProFile;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        isProFile = intent.getBooleanExtra("isProFile", false);
        parentId = intent.getIntExtra("parentId", -1);
        level = intent.getIntExtra("level", 0);
        folderName = intent.getStringExtra("folderName");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Falls back to a fixed default title when the activity was opened without a folder name.
        tvTitle.setText(null == folderName ? "管理制度" : folderName);
        mUploadFileFragment = (UploadFileFragment) getSupportFragmentManager().findFragmentById(R.id.uploadFileFragment);
        mUploadFileFragment.isGone = true;
        mUploadFileFragment.isPictureFile = false;
        // Registers this activity so the fragment calls onUpLoadSuccess once its upload finishes.
        mUploadFileFragment.mUpLoadSuccessLister = this;
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        // Must be set before initData below, so the first load already targets this folder.
        mNewDocumentPresenter.parentId = parentId;
        mDocumentManagerAdapter = new DocumentManagerAdapter();
        mDocumentManagerAdapter.isProFile = isProFile;
        refreshLoadView.setAdapter(mDocumentManagerAdapter);
        mDocumentManagerAdapter.setOnItemClickListener(this);
        mDocumentManagerAdapter.setOnItemChildClickListener(this);
        // Pull-to-refresh and load-more go straight to the presenter.
        refreshLoadView.setRefreshLoadListener(mNewDocumentPresenter);
        mNewDocumentPresenter.initData();
        if (level == 3) {
            addFolder.setVisibility(View.GONE);
            phoneFile.setVisibility(View.GONE);
            cloundFile.setVisibility(View.GONE);
            phonePicture.setVisibility(View.GONE);
        }
        // Both requests run in parallel with the list load, so the user can tap before either
        // answer has arrived.
        getUserList();
        getPowerCentre();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // EventBus throws if this instance is already registered. The catch keeps a repeated
        // onResume without an onStop in between from crashing.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.rl_back, R.id.addUser, R.id.add_folder, R.id.phone_file, R.id.clound_file, R.id.phone_picture})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.addUser:
                // While the list has not loaded, a tap only sends the request again; the user has
                // to tap once more to see the picker.
                if (null == sourceUsers) {
                    getUserList();
                    return;
                }
                if (sourceUsers.isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "暂无数据");
                } else {
                    PickerViewUtils.show(this, sourceUsers, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 indexes straight into sourceUsers, because the picker was
                            // built from that list.
                            SpaceSimpleUserBean simpleUserBean = sourceUsers.get(options1);
                            addUser.setText(simpleUserBean.getUser_name());
                            // Filters the list by the chosen user and reloads. initData clears
                            // this filter again.
                            mNewDocumentPresenter.userNo = simpleUserBean.getUser_no();
                            mNewDocumentPresenter.initData();
                        }
                    });
                }
                break;
            case R.id.add_folder:
                Intent intent = new Intent(this, AddFolderActivity.class);
                intent.putExtra("parent_id", parentId);
                intent.putExtra("isProFile", isProFile);
                // Request code 4. Any result code 4 triggers a reload in onActivityResult,
                // whatever the request code.
                startActivityForResult(intent, 4);
                break;
            case R.id.phone_file:
                // Without storage permission, only an explanatory dialog is shown and nothing is
                // picked.
                int perm = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (perm != PackageManager.PERMISSION_GRANTED) {
                    PermissionDialog permissionDialog = new PermissionDialog();
                    permissionDialog.flag = 1;
                    permissionDialog.show(getSupportFragmentManager(), PermissionDialog.class.getName());
                    return;
                }
                // Clears earlier picks so that onUpLoadSuccess sends only the files from this
                // round.
                mUploadFileFragment.getAttachList2().clear();
                mUploadFileFragment.onViewClicked();
                break;
            case R.id.clound_file:
                Intent data = new Intent(this, ChooseSpaceFileActivity.class);
                // onActivityResult expects result code -2 with the chosen ids for request 3.
                startActivityForResult(data, 3);
                break;
            case R.id.phone_picture:
                int perm1 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (perm1 != PackageManager.PERMISSION_GRANTED) {
                    PermissionDialog permissionDialog = new PermissionDialog();
                    permissionDialog.flag = 1;
                    permissionDialog.show(getSupportFragmentManager(), PermissionDialog.class.getName());
                    return;
                }
                mUploadFileFragment.getAttachList2().clear();
                mUploadFileFragment.getCameraGalleryUtil().gallery();
                break;
            default:
                break;
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mDocumentManagerAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // Uses the presenter's callback to put the empty-state layout into the list.
        mDocumentManagerAdapter.setEmptyView(R.layout.no_datas32, refreshLoadView.recyclerView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        mNewDocumentPresenter.keywords = searchBean.keywords;
        mNewDocumentPresenter.initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Integer event) {
        initData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onResume, so events only arrive while the activity is at
        // least started.
        EventBus.getDefault().unregister(this);
    }

    private void getUserList() {
        // The project variant sends projId and parentId to the project endpoint; otherwise
        // parentId is sent as space_id.
        HttpParams httpParams = new HttpParams();
        String url = "https://api.example/app/documentNew/share/getSpaceShareUserList";
        if (isProFile) {
            httpParams.put("type_id", 1);
            httpParams.put("parentId", parentId);
            httpParams.put("projId", AppContext.projId);
            url = "https://api.example/app/projFileNew/cabinet/getProjFileUserList";
        } else {
            httpParams.put("type_id", 6);
            httpParams.put("space_id", parentId);
        }
        ApiUtils.get(url, httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String s, String t) {
                // A response that arrives after the activity is destroyed is dropped.
                if (DocumentManagerActivity.this.isDestroyed()) {
                    return;
                }
                sourceUsers = GsonUtils.jsonToBean(t, new TypeToken<List<SpaceSimpleUserBean>>() {
                });
            }

            @Override
            public void onFailure(String s, String t) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For example, a sub-folder screen that added a file calls setResult(4), so this parent
        // reloads when the user returns.
        if (resultCode == 4) {
            initData();
        }
        if (requestCode == 1) {
            if (resultCode == 6) {
                if (data != null) {
                    ArrayList list = (ArrayList) data.getSerializableExtra("chooseDepart");
                    mFilePresenter.transCabinetFile(list);
                }
            }
        }
        if (requestCode == 2) {
            if (resultCode == 6) {
                if (data != null) {
                    // Defaults to 0 when the extra is missing.
                    int id = data.getIntExtra("id", 0);
                    mFilePresenter.moveCabinetFile(parentId, id);
                }
            }
        }
        if (requestCode == 3) {
            if (resultCode == -2) {
                if (data != null) {
                    String myIds = data.getStringExtra("my_space_ids");
                    String shareIds = data.getStringExtra("share_space_ids");
                    addCabinetFile(myIds, shareIds, null);
                }
            }
        }
        if (requestCode == 5) {
            if (resultCode == 16) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    ArrayList newDocumentBeans = null;
                    if (null != bundle) {
                        newDocumentBeans = (ArrayList) bundle.getSerializable("chooseSpace");
                    }
                    if (null != newDocumentBeans && newDocumentBeans.size() > 0) {
                        mFilePresenter.shareSpaceFile(newDocumentBeans);
                    }
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewDocumentBean newDocumentBean = (NewDocumentBean) adapter.getItem(position);
        // Sub-folders open a new instance of this activity with request code 5, keeping the mode
        // and level.
        if (newDocumentBean.getFileStatus() == 1) { //子目录
            Intent intent = new Intent(this, DocumentManagerActivity.class);
            intent.putExtra("isProFile", isProFile);
            intent.putExtra("parentId", newDocumentBean.getId());
            intent.putExtra("level", level);
            // Project items carry their name in fileName, and cabinet items carry it in
            // cabinet_name.
            intent.putExtra("folderName", isProFile ? newDocumentBean.getFileName() : newDocumentBean.getCabinet_name());
            startActivityForResult(intent, 5);
        } else {
            // FilePresenter keeps the current item and folder as fields, so they are set before
            // any call into it.
            mFilePresenter.mNewDocumentBean = newDocumentBean;
            mFilePresenter.isProFile = isProFile;
            mFilePresenter.parentId = parentId;
            if (DownloadUtil.getInstance().isImg(newDocumentBean.getFileType())) {
                List<NewDocumentBean> newDocumentBeans = adapter.getData();
                // whichPhotos counts only images. With the data [image A, document B, image C],
                // tapping C gives attaches [A, C] and whichPhotos 1.
                int index = 0;
                int whichPhotos = 0;// 实际点击的位置
                List<Attaches> attaches = new ArrayList<>();
                for (NewDocumentBean bean : newDocumentBeans) {
                    if (DownloadUtil.getInstance().isImg(bean.getFileType())) {
                        Attaches attach = new Attaches();
                        attach.setAttachUrl(bean.getFileUrl());
                        attaches.add(attach);
                        // Items are compared by reference, which works because newDocumentBean
                        // came from the same adapter data.
                        if (bean == newDocumentBean)
                            whichPhotos = index;
                        index++;
                    }
                }
                CommonUtil.toPhotosActivity(this, attaches, whichPhotos);
            } else {
                mFilePresenter.openFile(newDocumentBean.getFileType(), newDocumentBean.getFileUrl(), newDocumentBean.getCabinet_name(), newDocumentBean.getId());
            }
        }
    }

    private void initData() {
        // Clears the keyword and user filters, the user label and the search box before reloading,
        // unlike getNewData, which keeps the filters.
        mNewDocumentPresenter.keywords = null;
        mNewDocumentPresenter.userNo = 0;
        addUser.setText(null);
        mSearchFragment.init();
        mNewDocumentPresenter.initData();
    }

    public void getNewData() {
        mNewDocumentPresenter.initData();
    }

    @Override
    public void onUpLoadSuccess() {
        // The list holds only this round's uploads, because onViewClicked cleared it before
        // picking.
        List<UploadAttach.Upload> list = mUploadFileFragment.getAttachList2();
        addCabinetFile(null, null, list);
    }

    /**
     * Called either with the ids picked from cloud spaces or with freshly uploaded attachments,
     * leaving the other arguments null.
     */
    private void addCabinetFile(String myIds, String shareIds, List<UploadAttach.Upload> list) {
        AddCabinetFile addCabinetFile = new AddCabinetFile();
        addCabinetFile.setParent_id(parentId);
        if (null != list) {
            addCabinetFile.setAttaches(list);
        }
        addCabinetFile.setMy_space_ids(myIds);
        addCabinetFile.setShare_space_ids(shareIds);
        String url = "https://api.example/app/documentNew/cabinet/addCabinetFile";
        if (isProFile) {
            addCabinetFile.setProjId(Integer.valueOf(AppContext.projId));
            url = "https://api.example/app/projFileNew/cabinet/addProjFileCabinetFile";
        }
        ApiUtils.post(url, addCabinetFile, new APersenter(this) {
            @Override
            public void onSuccess(String s, String t) {
                if (isDetached()) {
                    return;
                }
                // Result code 4 tells a parent DocumentManagerActivity to reload when this one
                // finishes.
                setResult(4);
                initData();
            }

            @Override
            public void onFailure(String s, String t) {

            }
        });
    }

    @Override
    public void onStartDownload() {
        // The following three callbacks show, update and close one loading dialog for a file
        // download.
        showLoadingDialog("开始下载");
    }

    @Override
    public void onUpdatePro(int pro) {
        resetDialogText(pro);
    }

    @Override
    public void onSuccess(int pro) {
        dismissLoadingDialog();
    }

    @Override
    public void onFailed() {
        dismissLoadingDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRename(RenameFileDialog.RenameEvent event) {
        mFilePresenter.renameFile(event.id, event.name);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        NewDocumentBean newDocumentBean = (NewDocumentBean) adapter.getItem(position);
        // At level 3 only folders are blocked; files still get the dialog.
        if (newDocumentBean.getFileStatus() == 1) {
            if (level == 3) {
                DialogUtil.getInstance().makeToast(this, "无操作权限!");
                return;
            }
        }
        // The flag is granted by system type 2 or the project user-change setting, otherwise by
        // power_25 or when the current user added the item.
        boolean isDelMove = AppContext.sysType == 2 || AppContext.isProjChangeUser == 1;
        if (!isDelMove) {
            isDelMove = power_25 || AppContext.loginUserName.equals(newDocumentBean.getAddUserName());
        }
        FileOperationDialog fileOperationDialog = new FileOperationDialog();
        fileOperationDialog.newDocumentBean = newDocumentBean;
        fileOperationDialog.mFilePresenter = mFilePresenter;
        fileOperationDialog.isProFile = isProFile;
        fileOperationDialog.isDelMove = isDelMove;
        fileOperationDialog.level = level;
        // These presenter fields are set before the dialog is shown, so the dialog's actions work
        // on this item and position.
        mFilePresenter.position = position;
        mFilePresenter.isProFile = isProFile;
        mFilePresenter.parentId = parentId;
        mFilePresenter.mNewDocumentBean = newDocumentBean;
        fileOperationDialog.show(getSupportFragmentManager(), FileOperationDialog.class.getName());
    }


    private void getPowerCentre() {
        String url = "https://api.example/app/centre/getPowerCentre";
        ApiUtils.get(url, null, new APersenter(this) {
            @Override
            public void onSuccess(String s, String t) {
                JSONObject jsonObject = JSON.parseObject(t);
                // fastjson's getBooleanValue returns false when the key is missing, so power_25 is
                // true only when the server sends true.
                if (jsonObject.getBooleanValue("power_25")) {
                    power_25 = true;
                } else {
                    power_25 = false;
                }
            }

            @Override
            public void onFailure(String s, String t) {

            }
        });
    }
}
