/*
 * Screen for writing a work log from a server template, either as a new log, a stored draft or a
 * re-edit of an existing log. Setup runs as a chain: initView loads the template by tempId, and
 * initData(LogTemplateBean) then fills content from a passed detail bean or asks the server for a
 * saved draft before calling initData(). The reviewer picker, location lookup and the two
 * attachment fragments all write into the shared mAddWorkLogBean. mEditTextList holds one EditText
 * per content section, and its text is copied into the bean only at submit (opr_type 1) or save
 * (opr_type 2) time. isModif decides whether the request is a PUT update or a POST create, and
 * whether clear() also deletes on the server.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AddWorkLogBean;
import com.renvovex.com.renvovex.bean.LogContent;
import com.renvovex.com.renvovex.bean.LogTemplateBean;
import com.renvovex.com.renvovex.bean.TempContent;
import com.renvovex.com.renvovex.bean.TemplateUser;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.bean.WorkLogDetailBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.fragment.UploadFileFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.LocationUtil;
import com.baidu.location.BDLocation;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class EditWorkLogActivity extends BaseActivity {

    /**
     * Template id read from the intent extra "id", defaulting to 0. When re-editing it is replaced
     * by the detail bean's tempId, and it is sent as the id for both GET requests and inside the
     * saved bean.
     */
    int tempId;
    private LocationUtil locationUtil;
    LogTemplateBean mLogTemplateBean;
    /**
     * Non-null at startup means an existing log is being re-edited. getSavedLogbookNewBase can
     * also set it from a draft response, after which callBack exits without asking.
     */
    WorkLogDetailBean mWorkLogDetailBean;

    AddPictureFragment mAddPictureFragment;
    UploadFileFragment mUploadFileFragment;

    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.pic_layout)
    LinearLayout picLayout;
    @BindView(R.id.attach_layout)
    LinearLayout attachLayout;
    @BindView(R.id.position_layout)
    LinearLayout positionLayout;
    @BindView(R.id.xz_reviews)
    TextView xzReviews;
    @BindView(R.id.zd_reviews)
    TextView zdReviews;
    @BindView(R.id.positions)
    TextView positions;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.save)
    TextView save;

    /**
     * Filled by addContentEditText in display order. Each EditText's tag holds its section title,
     * which addLogbookNewBase pairs with the typed text to build LogContent entries.
     */
    List<EditText> mEditTextList = new ArrayList<>();


    /**
     * Numbers of the reviewers picked so far. They are sent to ChoReceiveActivity so the picker
     * can preselect them, and are refilled from its result or from the detail bean.
     */
    private ArrayList<Integer> userNos = new ArrayList<>();
    /**
     * Request code for the system location settings screen; the reviewer picker uses request code
     * 1 instead.
     */
    private int GPS_REQUEST_CODE = 10;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        tempId = intent.getIntExtra("id",0);
        mWorkLogDetailBean = (WorkLogDetailBean) intent.getSerializableExtra("workLogDetailBean");
    }

    /**
     * Request body built up across the screen. Reviewers, position and coordinates are set when
     * those events arrive, while contents and attachments are set only inside addLogbookNewBase.
     */
    AddWorkLogBean mAddWorkLogBean = new AddWorkLogBean();
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both fragments are looked up from the layout and configured here, before any data is
        // loaded into them.
        mAddPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        mUploadFileFragment = (UploadFileFragment) getSupportFragmentManager().findFragmentById(R.id.uploadFileFragment);
        mUploadFileFragment.isHideAttachLayout=true;
        mUploadFileFragment.isCameraFile=false;
        mAddPictureFragment.isGalleryVideo=false;
        mAddPictureFragment.isShowTitle=false;
        mUploadFileFragment.setRecyclerViewVisibility(true);
        tvDetail.setText("清除");
        tvDetail.setTextColor(Color.parseColor("#FFD015"));
        //如果 mWorkLogDetailBean 不为null 则为再次编辑
        if (mWorkLogDetailBean != null) {
            // Re-edit mode hides the clear and save buttons, so only commit is left, and isModif
            // makes that commit an update request.
            isModif=true;
            tempId = mWorkLogDetailBean.getTempId();
            tvDetail.setVisibility(View.GONE);
            save.setVisibility(View.GONE);
        }
        // Every later view fill depends on this request; initData(LogTemplateBean) runs from its
        // success callback.
        getLogbookNewTempDetail();
    }

    @OnClick({R.id.rl_back, R.id.positions, R.id.uploadfile,  R.id.tv_detail,R.id.commit, R.id.save, R.id.xz_reviews})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id within FastDoubleClickUtil's window are dropped.
        if (FastDoubleClickUtil.isFastDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.rl_back:
                callBack();
                break;
            case R.id.positions:
                // Location is fetched only after CommonUtil reports the permission granted;
                // otherwise the click does nothing further here.
                if (!CommonUtil.openLocationPermission(this)){
                    return;
                }
                openGPSSettings();
                break;
            case R.id.uploadfile:
                mUploadFileFragment.onViewClicked();
                break;
            case R.id.tv_detail://清除
                HintDialog dialog = new HintDialog();
                dialog.setMessage("确定要清除已编辑内容吗？");
                // The confirm dialog runs clear() through this handler, so nothing is reset unless
                // the dialog delivers a message.
                dialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        clear();
                    }
                });
                dialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                break;
            case R.id.commit:
                // opr_type 1 submits and requires every content box to be filled; opr_type 2 saves
                // a draft and only refuses when the log is completely empty.
                addLogbookNewBase(1);
                break;
            case R.id.save:
                addLogbookNewBase(2);
                break;
            case R.id.xz_reviews:
                Intent intent = new Intent(this, ChoReceiveActivity.class);
                intent.putExtra("receType", 1);
                // userNos is passed only when non-empty; the selection comes back in
                // onActivityResult under request code 1.
                if (null!=userNos&&userNos.size()>0)
                intent.putExtra("userNos", userNos);
                startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * Re-edits and loaded drafts close at once because mWorkLogDetailBean is non-null. A new log
     * with any input asks for confirmation first, and an empty one closes directly.
     */
    private void callBack() {
        if (mWorkLogDetailBean != null) {
            finish();
            return;
        }
        if (!isEmptyLog()) {
            HintDialog dialog = new HintDialog();
            dialog.setMessage("继续退出编辑内容将被清除");
            dialog.setHandler(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    finish();
                }
            });
            dialog.show(getSupportFragmentManager(), HintDialog.class.getName());
        } else {
            finish();
        }

    }

    /**
     * Resets local input state, including the typed text, but keeps the content boxes themselves,
     * then lets clearLogbook decide whether the server copy is deleted as well.
     */
    private void clear() {
        userNos.clear();
        xzReviews.setText(null);
        positions.setText(null);
        mAddWorkLogBean.setReviewLists(null);
        mAddWorkLogBean.setContentLists(null);
        mAddWorkLogBean.setPositions(null);
        mAddWorkLogBean.setAttache_pics(null);
        mAddWorkLogBean.setAttaches(null);
        mAddWorkLogBean.setLongitude(null);
        mAddWorkLogBean.setLatitude(null);
        mUploadFileFragment.setAttachList2(null);
        mAddPictureFragment.setAttachList2(null);
        mAddPictureFragment. count=9;
        for (EditText editText : mEditTextList) {
            editText.setText(null);
        }
        clearLogbook();
    }

    @Override
    public void onBackPressed() {
        callBack();
    }

    @Override
    protected void onInitPresenters() {
    }

    /**
     * 获取新版日志模板详情
     */
    private void getLogbookNewTempDetail() {
        HttpParams params = new HttpParams();
        params.put("id", tempId);
        // Failures are ignored, so on error the title, section visibility and content boxes stay
        // unfilled.
        ApiUtils.get("https://app.example/app/logbookNew/temp/getLogbookNewTempDetailNew", params, new APersenter(this)  {

            @Override
            public void onSuccess(String msg, String data) {
                // Stops callbacks that arrive after the activity is gone from touching its views.
                if (isDestroyed()) return;
                LogTemplateBean bean = JSON.parseObject(data, LogTemplateBean.class);
                initData(bean);
            }

            @Override
            public void onFailure(String code, String msg) {
            }
        });
    }

    /**
     * 检测GPS是否打开
     * @return
     */
    private boolean checkGPSIsOpen() {
        LocationManager locationManager
                = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }

    /**
     * 跳转GPS设置
     */
    private void openGPSSettings() {
        // With GPS on, the location lookup starts right away. Otherwise the user is sent to system
        // settings, and onActivityResult retries once they come back with GPS enabled.
        if (checkGPSIsOpen()) {
            showLoadingDialog("获取中");
            setLocationCallBack();
            locationUtil.startBaiDuLocation(getApplicationContext());
        } else {
            DialogUtil.getInstance().makeToast(this, "请开启GPS定位权限");
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, GPS_REQUEST_CODE);
        }
    }

    /**
     * 设置地址回调
     */
    private void setLocationCallBack() {
        // A new LocationUtil is created on every request. Its callback closes the loading dialog
        // and writes the address to both the label and the bean, with latitude and longitude
        // stored alongside.
        locationUtil = new LocationUtil();
        locationUtil.setIBaiduLocationCallBack(new LocationUtil.IBaiduLocationCallBack() {
            @Override
            public void callBack(BDLocation location) {
                dismissLoadingDialog();
                positions.setText(location.getAddrStr());
                mAddWorkLogBean.setPositions(location.getAddrStr());
                mAddWorkLogBean.setLatitude(location.getLatitude());
                mAddWorkLogBean.setLongitude(location.getLongitude());
            }
        });
    }


    /**
     * The parameter shadows the field and is copied into it first. For each optional section, a
     * status value of 1 shows it and any other value hides it.
     */
    private void initData(LogTemplateBean mLogTemplateBean) {
        this.mLogTemplateBean = mLogTemplateBean;
        tvTitle.setText(mLogTemplateBean.getTempName());
        tvDetail.setText("清除");
        tvDetail.setTextColor(Color.parseColor("#FFD015"));
        //1需要
        picLayout.setVisibility(mLogTemplateBean.getPic_status() == 1 ? View.VISIBLE : View.GONE);
        positionLayout.setVisibility(mLogTemplateBean.getPostion_status() == 1 ? View.VISIBLE : View.GONE);
        attachLayout.setVisibility(mLogTemplateBean.getAttach_status() == 1 ? View.VISIBLE : View.GONE);
        // Content boxes are only built inside initData(). A new log therefore gets its boxes only
        // after the draft request returns a non-null bean.
        if (this.mWorkLogDetailBean != null) {
            initData();
        }else {
            getSavedLogbookNewBase();
        }
        // Builds the reviewer summary from each review type, where 1 and 5 are fixed labels and 2,
        // 3 and 4 use the user, department or post name. An unknown type adds only the separator.
        // For example, types 2 (user A) and 3 (department B) give "A、B、", which becomes "A、B"
        // after the last separator is removed.
        List<TemplateUser> reviewLists = mLogTemplateBean.getReviewLists();
        if (null != reviewLists && !reviewLists.isEmpty()) {
            StringBuffer buffer = new StringBuffer();
            for (TemplateUser templateUser : reviewLists) {
                switch (templateUser.getReview_type()) {
                    case 1:
                        buffer.append("所有人");
                        break;
                    case 2:
                        buffer.append(templateUser.getUserName());
                        break;
                    case 3:
                        buffer.append(templateUser.getDeptName());
                        break;
                    case 4:
                        buffer.append(templateUser.getPostName());
                        break;
                    case 5:
                        buffer.append("部门负责人");
                        break;
                }
                buffer.append("、");
            }
            buffer.deleteCharAt(buffer.lastIndexOf("、"));
            zdReviews.setText(buffer);
        }
    }

    /**
     * 接收结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // The lookup is retried whatever resultCode the settings screen returns, as long as
            // GPS is now enabled.
            if (requestCode == GPS_REQUEST_CODE) {
                if (checkGPSIsOpen()) {
                    showLoadingDialog("获取中");
                    setLocationCallBack();
                    locationUtil.startBaiDuLocation(getApplicationContext());
                }

            }
            if (requestCode == 1 && data != null) {
                // The local list shadows the field. userNames is read at the same index, so it
                // must have at least as many entries as userNos; any exception is caught below and
                // stops processing.
                ArrayList<Integer> userNos = data.getIntegerArrayListExtra("userNos");
                ArrayList<String> userNames = data.getStringArrayListExtra("userNames");
                // The previous selection is replaced only when the two lists have equal length.
                // Otherwise the new numbers are appended to the old ones.
                if (userNos.size()==userNames.size())this.userNos.clear();
                List<TemplateUser> list = new ArrayList();
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < userNos.size(); i++) {
                    TemplateUser templateUser = new TemplateUser();
                    templateUser.setUserNo(userNos.get(i));
                    templateUser.setUserName(userNames.get(i));
                    // Picked reviewers are stored as type 2, the type that the template summary
                    // shows by user name.
                    templateUser.setReview_type(2);
                    list.add(templateUser);
                    buffer.append(userNames.get(i));
                    buffer.append("、");
                    this.userNos.add(userNos.get(i));
                }
                // With an empty selection lastIndexOf returns -1, so deleteCharAt throws and the
                // catch ends the update here.
                buffer.deleteCharAt(buffer.lastIndexOf("、"));
                xzReviews.setText(buffer.toString());
                mAddWorkLogBean.setReviewLists(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Save exits early when nothing has been entered. Submit checks each box inside the loop, so
     * the first empty box returns before any request is sent. With no boxes at all, submit passes
     * this check.
     */
    private void addLogbookNewBase(int opr_type) {
        if (opr_type==2&&isEmptyLog()){
            DialogUtil.getInstance().makeToast(this, "暂无可保存的信息～");
            return;
        }
        List<LogContent> list = new ArrayList<>();
        for (EditText editText : mEditTextList) {
            String text = editText.getText().toString();
            if (opr_type==1&&TextUtils.isEmpty(text)){
                DialogUtil.getInstance().makeToast(this, "内容输入框为空，不可提交～");
                return;
            }
            String title_name= (String) editText.getTag();
            LogContent logContent = new LogContent();
            logContent.setTitle(title_name);
            logContent.setContent(text);
            list.add(logContent);
        }
        mAddWorkLogBean.setContentLists(list);
        mAddWorkLogBean.setOpr_type(opr_type);
        mAddWorkLogBean.setTempId(tempId);
        mAddWorkLogBean.setAttaches(mUploadFileFragment.getAttachList2());
        mAddWorkLogBean.setAttache_pics(mAddPictureFragment.getAttachList2());
        // isModif picks the update endpoint (PUT). Otherwise the bean is posted as a new log.
        if (isModif) {
            ApiUtils.put("https://app.example/app/logbookNew/base/updLogbookNewBase", mAddWorkLogBean, new APersenter(this)  {
                @Override
                public void onSuccess(String msg, String data) {
                    if (isDestroyed()) return;
                    if (opr_type==2){
                        DialogUtil.getInstance().makeToast(EditWorkLogActivity.this, "已保存");
                    }else if (opr_type==1){
                        DialogUtil.getInstance().makeToast(EditWorkLogActivity.this, "已修改");
                    }
                    // Both success paths return result code 0x06 to the caller and close the
                    // screen; failures only show the server message.
                    setResult(0x06);
                    finish();
                }

                @Override
                public void onFailure(String code, String msg) {
                    DialogUtil.getInstance().makeToast(EditWorkLogActivity.this, msg);
                }
            });
        } else {
            ApiUtils.post("https://app.example/app/logbookNew/base/addLogbookNewBase", mAddWorkLogBean, new APersenter(this) {
                @Override
                public void onSuccess(String msg, String data) {
                    if (isDestroyed()) return;
                    if (opr_type==2){
                        DialogUtil.getInstance().makeToast(EditWorkLogActivity.this, "已保存");
                    }else if (opr_type==1){
                        DialogUtil.getInstance().makeToast(EditWorkLogActivity.this, "已提交");
                    }
                    setResult(0x06);
                    finish();
                }

                @Override
                public void onFailure(String code, String msg) {
                    DialogUtil.getInstance().makeToast(EditWorkLogActivity.this, msg);
                }
            });
        }
    }
    /**
     * Set by a passed detail bean or by a draft that already has an id. It chooses PUT over POST,
     * enables the server delete in clearLogbook, and decides in initData() whether boxes get
     * stored text or template hints.
     */
    boolean isModif;
    /**
     * 初始化视图数据源
     */
    private void initData() {
        List<LogContent> contentLists = mWorkLogDetailBean.getContentLists();
        // Stored contents fill the boxes as real text. Without isModif, the template titles are
        // used, with their remarks only as hints.
        if (isModif) {// 已编辑
            if (null != contentLists && !contentLists.isEmpty()) {
                for (LogContent logContent : contentLists) {
                    addContentEditText(logContent.getTitle(),logContent.getContent(),false);
                }
            }
        }else {//未编辑
            List<TempContent> titleList = mLogTemplateBean.getTitleList();
            if (null != titleList && !titleList.isEmpty()) {
                for (TempContent tempContent : titleList) {
                    addContentEditText(tempContent.getTitle_name(),tempContent.getContent_remark(),true);
                }
            }
        }
        mAddPictureFragment.setAttachList2(mWorkLogDetailBean.getAttach_pics());
        mUploadFileFragment.setAttachList2(mWorkLogDetailBean.getAttaches());
        positions.setText(mWorkLogDetailBean.getPositions());
        // Copying the id, position, coordinates and reviewers into the bean means a later save
        // keeps them without the user entering them again.
        mAddWorkLogBean.setId(mWorkLogDetailBean.getId());
        mAddWorkLogBean.setPositions(mWorkLogDetailBean.getPositions());
        mAddWorkLogBean.setLatitude(mWorkLogDetailBean.getLatitude());
        mAddWorkLogBean.setLongitude(mWorkLogDetailBean.getLongitude());
        List<TemplateUser> reviewLists = mWorkLogDetailBean.getReviewLists();
        mAddWorkLogBean.setReviewLists(reviewLists);
        if (null!=reviewLists&&!reviewLists.isEmpty()){
            StringBuffer buffer=new StringBuffer();
            for (TemplateUser templateUser : reviewLists) {
                buffer.append(templateUser.getUserName());
                buffer.append("、");
                // Appended without clearing first, so reviewer numbers collect on top of any
                // already held.
                this.userNos.add(templateUser.getUserNo());
            }
            buffer.deleteCharAt(buffer.lastIndexOf("、"));
            xzReviews.setText(buffer.toString());
        }
        // When initData() runs synchronously from initData(LogTemplateBean), a non-empty template
        // summary is written to zdReviews after this. When it runs from the draft response, this
        // text is written last.
        List<String> revies1_list = mWorkLogDetailBean.getRevies1_list();
        if (null!=revies1_list&&!revies1_list.isEmpty()){
            StringBuffer buffer=new StringBuffer();
            for (String s : revies1_list) {
                buffer.append(s);
                buffer.append("、");
            }
            buffer.deleteCharAt(buffer.lastIndexOf("、"));
            zdReviews.setText(buffer.toString());
        }
    }

    private void addContentEditText(String title,String content,boolean isTemplate) {
        View view = LayoutInflater.from(this).inflate(R.layout.log_edit_content, null);
        contentLayout.addView(view);
        TextView content_title = view.findViewById(R.id.content_title);
        EditText content_etx = view.findViewById(R.id.content);
        content_title.setText(title);
        // Template remarks become hints only when non-empty; stored content is set as editable
        // text.
        if (isTemplate){
            if (!TextUtils.isEmpty(content))
                content_etx.setHint(content);
        }else {
            content_etx.setText(content);
        }
        // The title tag is what addLogbookNewBase sends as each LogContent title.
        content_etx.setTag(title);
        CommonUtil.editTextFilter(content_etx,2000);
        mEditTextList.add(content_etx);
    }

    private void getSavedLogbookNewBase(){
        HttpParams params = new HttpParams();
        params.put("id", tempId);
        // The draft is looked up by template id. A non-null response replaces mWorkLogDetailBean,
        // and a non-null id in it switches to update mode.
        ApiUtils.get("https://app.example/app/logbookNew/base/getSavedLogbookNewBase", params, new APersenter(this)  {

            @Override
            public void onSuccess(String msg, String data) {
                if (isDestroyed()) return;
                mWorkLogDetailBean = GsonUtils.jsonToBean(data, WorkLogDetailBean.class);
                if (null!=mWorkLogDetailBean){
                    if (mWorkLogDetailBean.getId()!=null){
                        isModif=true;
                    }
                    initData();
                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    private void clearLogbook(){
        if (isModif){
            // For id 42 the URL becomes ".../clearLogbookBase?id=42". String.format has no
            // placeholder for the trailing "utf-8" argument, so it is ignored. On success the
            // screen closes with result 0x06.
            ApiUtils.delete(String.format("%s?%s","https://app.example/app/logbookNew/base/clearLogbookBase","id="+mAddWorkLogBean.getId(),"utf-8"), new APersenter(this)  {

                @Override
                public void onSuccess(String msg, String data) {
                    DialogUtil.getInstance().makeToast(EditWorkLogActivity.this, "清除成功");
                    setResult(0x06);
                    finish();
                }

                @Override
                public void onFailure(String code, String msg) {
                    DialogUtil.getInstance().makeToast(EditWorkLogActivity.this, msg);
                }
            });
        }else {
            // Without a server copy only the local reset has happened, and the screen stays open.
            DialogUtil.getInstance().makeToast(this, "清除成功");
        }
    }

    /**
     * Returns true only when the bean has no reviewers or position, both fragments have no
     * attachments, and every content box is empty. Having no boxes counts as empty text. The
     * template's fixed reviewers in zdReviews are not counted.
     */
    private boolean isEmptyLog(){
        List<TemplateUser> reviewLists = mAddWorkLogBean.getReviewLists();
        List<UploadAttach.Upload> attachList2 = mAddPictureFragment.getAttachList2();
        List<UploadAttach.Upload> attachList21 = mUploadFileFragment.getAttachList2();
        String positions = mAddWorkLogBean.getPositions();
        boolean b=true;
        for (EditText editText : mEditTextList) {
            if (!TextUtils.isEmpty(editText.getText())){
                b=false;
                break;
            }
        }
        if ( (null == reviewLists || reviewLists.isEmpty())
                &&(null == attachList2 || attachList2.isEmpty())
                &&(null == attachList21 || attachList21.isEmpty())
                &&TextUtils.isEmpty(positions)
                &&b){
            return true;
        }
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.edit_work_log_activity;
    }

}
