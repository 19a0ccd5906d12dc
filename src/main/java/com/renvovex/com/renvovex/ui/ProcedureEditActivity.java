/*
 * Drives the screen for creating or editing an approval template: its name, remark, template type,
 * ordered approval nodes, copy recipients, on/off status and two option checkboxes. getData reads
 * the intent's editType to choose create mode (1 or 3) or edit mode (2). In edit mode,
 * initProceDetail fetches the stored template and parseResult fills the fields and lists from it.
 * Approvers and copy recipients are picked through ChooseApproverDialog, whose picker activities
 * report back through onActivityResult and result(); the shared flag and position fields tell
 * result() where each pick belongs. OkHttp callbacks hand response bodies to mHandler on the main
 * looper, where message codes 1, 2 and 3 mean save, detail load and delete.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ApprovalFlowAdapter;
import com.renvovex.com.renvovex.bean.ApprovelTypeBean;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.ProceApprove;
import com.renvovex.com.renvovex.bean.ProcedureInfoBean;
import com.renvovex.com.renvovex.dialog.ChooseApproverDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Implements OnItemChildClickListener so that taps on the add, subtract and name views inside each
 * approval-node row reach onItemChildClick, which records the tapped row in position.
 */
public class ProcedureEditActivity extends AZhuBaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    private TextView tv_title;
    private TextView tv_commit;
    private EditText et_content1,et_content2;
    private ImageView iv_add1,iv_add2,iv_subtract1,iv_subtract2,iv_next,iv_power;
    private RelativeLayout rl_back;
    private TextView tv_content1,tv_content3,tv_content4,tv_content5,delete,hint,tv_detail;
    private CheckBox checkBox,checkBox1;
    private MyRecyclerView mMyRecyclerView;
    private LinearLayout tempType_layout,status_layout;
    private View notch_view;
    private Handler mHandler;

    /**
     * proceNameList, proceNoList and proceTypeList are parallel lists; the subtract1 button
     * removes the last entry from all three together so their indexes stay aligned, and
     * appendProce renders the names.
     */
    private ArrayList<String> proceNameList=new ArrayList<>();
    private ArrayList<Integer> proceNoList=new ArrayList<>();

    /**
     * Display names of every copy recipient in the order added, users, posts and the
     * department-head label alike; the three id lists below hold only the ids of their own kind.
     */
    private ArrayList<String> copyNameList=new ArrayList<>();
    private ArrayList<Integer> copyPostIds=new ArrayList<>();
    private ArrayList<Integer> copyProjPosIds=new ArrayList<>();
    private ArrayList<Integer> copyUserNos=new ArrayList<>();
    private ArrayList<Integer> proceTypeList=new ArrayList<>();
    /**
     * The real approval nodes as edited; at commit each node's nodeLevel is rewritten from its
     * position here before the list is sent.
     */
    private ArrayList<ProceApprove> proceApproveList=new ArrayList<>();
    private ApprovalFlowAdapter mApprovalFlowAdapter;
    private ChooseApproverDialog chooseApproverDialog;
    /**
     * Merged copy-recipient objects from the detail response, used only to build copyNameList in
     * the order users, project posts, enterprise posts.
     */
    private List<ProcedureInfoBean.ProcedureInfo.PUObject> mPUObjectList=new ArrayList<>();
    private ProcedureInfoBean.ProcedureInfo mProcedureInfo;

    /**
     * editType 1 and 3 create a template and 2 edits one; on_off 1 is shown as open and any other
     * value as closed, and toggling writes 1 or 2.
     */
    private int editType,tempTypeId,tempId,on_off;
    private String tmplTypeName="",tmplName="",remark="";
    private boolean copyManager,isProject;
    private int curType=-1;
    /**
     * Stays null until the type list has been fetched; the type row uses null to decide whether to
     * fetch or to reuse the cached list.
     */
    private List<ApprovelTypeBean> list;//可选审批类型列表
    /**
     * Holds one empty ProceApprove added in getData, shown by the adapter whenever
     * proceApproveList is empty so a placeholder row stays tappable without ever being submitted.
     */
    private List<ProceApprove> nodes=new ArrayList<ProceApprove>();//默认空流程

    private Dialog dialog;//删除dialog

    /**
     * Both default to true, are overwritten by parseResult in edit mode, and afterwards follow the
     * checkboxes through their listeners.
     */
    private boolean allow_no_projpost=true,notice_copyer=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_procedureedit);
        notch_view = findViewById(R.id.notch_view);
        // Shows the spacer view only on screens with a notch, so the header is not drawn under the
        // cutout.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
        // Prepares the loading dialog that mAPersenter shows in onStart and dismisses in onFinish;
        // mAPersenter is a field initializer, so it already exists here.
        mAPersenter.initLoadingDialog();
    }

    @Override
    public void initView() {
        // Bound to the main looper because OkHttp delivers callbacks on a background thread, while
        // these cases touch views, toast and finish; msg.obj is always the raw response body
        // string.
        mHandler=new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    // Save result, shared by addProce and editProce: code 1 sets result 6 so the
                    // caller can tell something changed, and finishes; any other code toasts the
                    // server's desc, and an unparseable body does nothing.
                    case 1:
                        BaseBean baseBean=GsonUtils.jsonToBean((String)msg.obj,BaseBean.class);
                        if (baseBean!=null){
                            if (baseBean.code==1){
                                setResult(6);
                                finish();
                            }else {
                                DialogUtil.getInstance().makeToast(ProcedureEditActivity.this,baseBean.desc);
                            }
                        }
                        break;
                    // Detail load from initProceDetail; only code 1 fills the form through
                    // parseResult.
                    case 2:
                        ProcedureInfoBean procedureInfoBean=GsonUtils.jsonToBean((String)msg.obj, ProcedureInfoBean.class);
                        if (procedureInfoBean!=null){
                            if (procedureInfoBean.code==1){
                                parseResult(procedureInfoBean.data);
                            }else {
                                DialogUtil.getInstance().makeToast(ProcedureEditActivity.this,procedureInfoBean.desc);
                            }
                        }

                        break;
                    // Delete result from delProce; on success it toasts, sets the same result 6 as
                    // a save and closes the screen.
                    case 3:
                        BaseBean baseBean1=GsonUtils.jsonToBean((String)msg.obj,BaseBean.class);
                        if (baseBean1!=null){
                            if (baseBean1.code==1){
                                DialogUtil.getInstance().makeToast(ProcedureEditActivity.this,"已删除");
                                setResult(6);
                                finish();
                            }else {
                                DialogUtil.getInstance().makeToast(ProcedureEditActivity.this,baseBean1.desc);
                            }
                        }
                        break;
                }
            }

        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        initOnTouchState2(tv_commit);
        et_content1 = (EditText) findViewById(R.id.et_content1);
        et_content2 = (EditText) findViewById(R.id.et_content2);
        iv_add1 = (ImageView) findViewById(R.id.iv_add1);
        iv_add2 = (ImageView) findViewById(R.id.iv_add2);
        iv_subtract1 = (ImageView) findViewById(R.id.iv_subtract1);
        iv_subtract2 = (ImageView) findViewById(R.id.iv_subtract2);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        tv_content5 = (TextView) findViewById(R.id.tv_content5);
        delete = (TextView) findViewById(android.king.signature.R.id.delete);
        hint = (TextView) findViewById(R.id.hint);
        iv_power = (ImageView) findViewById(R.id.iv_power);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        iv_next = (ImageView) findViewById(R.id.iv_next);
        mMyRecyclerView=findViewById(R.id.my_recycler_view);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        mMyRecyclerView.setLayoutManager(layoutManager);
        mApprovalFlowAdapter=new ApprovalFlowAdapter ();
        mMyRecyclerView.setAdapter(mApprovalFlowAdapter);
        mApprovalFlowAdapter.setOnItemChildClickListener(this);
        tempType_layout = (LinearLayout) findViewById(R.id.tempType_layout);
        status_layout = (LinearLayout) findViewById(R.id.status_layout);
        checkBox = (CheckBox) findViewById(com.baidu.ocr.ui.R.id.checkbox);
        checkBox1 = (CheckBox) findViewById(R.id.checkbox1);
        CommonUtil.editTextFilter(et_content1,15);
        et_content2.setFilters(new InputFilter[]{CommonUtil.inputFilter});

        // Keeps allow_no_projpost in step with the box; setChecked in parseResult fires this
        // listener too.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                allow_no_projpost = isChecked;
            }
        });
        checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                notice_copyer = isChecked;
            }
        });
    }

    /**
     * Copies one detail response into the form and the lists. It appends to the id, node and name
     * lists without clearing them, so it relies on being called once per screen, from the single
     * detail load in edit mode.
     */
    private void parseResult(ProcedureInfoBean.ProcedureInfo procedureInfo) {
        mProcedureInfo=procedureInfo;
        tmplName=procedureInfo.tmplName;
        if (!TextUtils.isEmpty(tmplName)){
            et_content1.setText(tmplName);
        }
        remark=procedureInfo.remark;
        if (!TextUtils.isEmpty(remark)){
            et_content2.setText(remark);
            et_content2.setSelection(remark.length());
        }
        on_off=procedureInfo.on_off;
        //抄送人
        if (procedureInfo.userObject!=null){
            // Copy-recipient kinds map to lists the same way result() does: users to copyUserNos,
            // postObject to copyProjPosIds, entpPostObject to copyPostIds, so later picks and the
            // commit map stay consistent.
            for (ProcedureInfoBean.ProcedureInfo.PUObject object:procedureInfo.userObject){
                copyUserNos.add(object.copyPostIdOrUserNo);
            }
        }

        //抄送岗位
        if (procedureInfo.postObject!=null){
            for (ProcedureInfoBean.ProcedureInfo.PUObject objectpost:procedureInfo.postObject){
                copyProjPosIds.add(objectpost.copyPostIdOrUserNo);
            }
        }

        //抄送职务
        if (procedureInfo.entpPostObject!=null){
            for (ProcedureInfoBean.ProcedureInfo.PUObject entityPost:procedureInfo.entpPostObject){
                copyPostIds.add(entityPost.copyPostIdOrUserNo);
            }
        }

        //审批节点
        proceApproveList.addAll(procedureInfo.apprNodes);
        mApprovalFlowAdapter.setNewData(proceApproveList);

        if (procedureInfo.userObject!=null){
            mPUObjectList.addAll(procedureInfo.userObject);
        }
        if (procedureInfo.postObject!=null){
            mPUObjectList.addAll(procedureInfo.postObject);
        }
        if (procedureInfo.entpPostObject!=null){
            mPUObjectList.addAll(procedureInfo.entpPostObject);
        }
        // Names are built from mPUObjectList in its merge order; with two users and copyManager
        // set, copyNameList becomes the two user names followed by the department-head label.
        for (ProcedureInfoBean.ProcedureInfo.PUObject object:mPUObjectList){
            copyNameList.add(object.copyPostNameOrUserName);
        }
        copyManager=procedureInfo.copyManager;
        if (procedureInfo.copyManager){
            copyNameList.add("部门负责人");
        }
        //抄送人名称转换为拼接字符串
        if (copyNameList!=null&&copyNameList.size()>0){
            appendCopy();
        }
        // A missing on_off that parses as 0 also lands in the closed branch.
        if (on_off==1){
            tv_content5.setText("开启");
            iv_power.setImageResource(R.mipmap.switch_open);
        }else {
            tv_content5.setText("关闭");
            iv_power.setImageResource(R.mipmap.switch_close);
        }

        checkBox.setChecked(procedureInfo.allow_no_projpost);
        checkBox1.setChecked(procedureInfo.notice_copyer);
        // Repeats what the checkbox listeners already set, so the fields match the server even if
        // setChecked did not change the box state and so fired no listener.
        allow_no_projpost=procedureInfo.allow_no_projpost;
        notice_copyer=procedureInfo.notice_copyer;
    }

    @Override
    public void setListener() {
        // The activity itself handles all clicks in onClick; tempType_layout is wired separately
        // in getData and only for editType 1.
        rl_back.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        iv_add1.setOnClickListener(this);
        iv_add2.setOnClickListener(this);
        iv_subtract1.setOnClickListener(this);
        iv_subtract2.setOnClickListener(this);
        delete.setOnClickListener(this);
        tv_content4.setOnClickListener(this);
        iv_power.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Intent extras decide the mode: editType, tempTypeId, tempTypeName, tempId and isProject,
        // with 0, null or false when absent.
        editType= getIntent().getIntExtra("editType",0);
        tempTypeId=getIntent().getIntExtra("tempTypeId",0);
        tmplTypeName=getIntent().getStringExtra("tempTypeName");
        tempId=getIntent().getIntExtra("tempId",0);
        isProject=getIntent().getBooleanExtra("isProject",false);
        // Adds the single placeholder node each time getData runs; in modes 1 and 3 it is handed
        // to the adapter so the empty flow still shows one row.
        nodes.add(new ProceApprove());
        switch (editType){
            // Free create: the type is picked from the server list through tempType_layout, and
            // status is hidden because on_off is sent only on update.
            case 1:
                tv_title.setText("新建流程");
                mApprovalFlowAdapter.setNewData(nodes);
                tempType_layout.setOnClickListener(this);
                status_layout.setVisibility(View.GONE);
                break;
            // Edit: starts the detail fetch, and tv_detail becomes the delete trigger handled in
            // onClick.
            case 2:
                initProceDetail();
                tv_title.setText("编辑流程");
                tv_detail.setText("删除");
                tempType_layout.setVisibility(View.GONE);
                break;
            // Create with a fixed type: the type name comes from the intent, the arrow is hidden
            // and the type row gets no click listener, so tempTypeId stays as passed in.
            case 3:
                tv_title.setText("新建流程");
                mApprovalFlowAdapter.setNewData(nodes);
                tv_content1.setText(tmplTypeName);
                iv_next.setVisibility(View.GONE);
                status_layout.setVisibility(View.GONE);
                break;
        }
        tv_commit.setText("确认");
        curType=getIntent().getIntExtra("curType",-1);
    }

    //获得可选审批类型的列表
    private void getAllTempType() {
        ApiUtils.get("https://api.example/app/approve/getAllTempType",null,mAPersenter);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
            // Validation runs in order name, remark, nodes, and the first failure toasts and
            // stops; an empty proceApproveList means only the placeholder row is visible.
            case R.id.tv_commit:
                String mProcedureDesc = et_content1.getText().toString();
                if (TextUtils.isEmpty(mProcedureDesc)) {
                    DialogUtil.getInstance().makeToast(this, "请输入流程名称");
                    return;
                }
                String mProcedureDetail = et_content2.getText().toString();
                if (TextUtils.isEmpty(mProcedureDetail)) {
                    DialogUtil.getInstance().makeToast(this, "请输入流程说明");
                    return;
                }
                if(proceApproveList.isEmpty()){
                    DialogUtil.getInstance().makeToast(this,"请选择审批流程");
                    return;
                }
                // Modes 1 and 3 both create and 2 updates; any other editType passes validation
                // but sends nothing.
                switch (editType){
                    case 1:
                    case 3:
                        addProce();
                        break;
                    case 2:
                        editProce();
                        break;
                }
                break;
            // Clears every copy recipient of all kinds, including the department-head flag, and
            // blanks the summary text.
            case android.king.signature.R.id.delete:
                copyNameList.clear();
                copyPostIds.clear();
                copyProjPosIds.clear();
                copyUserNos.clear();
                copyManager=false;
                tv_content4.setText(null);
                break;
            // Opens the picker in copy mode, so the later result() call routes the pick to the
            // copy lists.
            case R.id.tv_content4:
                show(2);
                break;
            case R.id.iv_add1:
                // Allows at most ten entries before refusing; size 10 triggers the toast.
                if (proceNoList.size()>9){
                    DialogUtil.getInstance().makeToast(this,"审批流程人数设置已达上限");
                    return;
                }
                Intent intentPerson=new Intent(this,ProceEditPersonActivity.class);
                startActivityForResult(intentPerson,1);
                break;
            // Removes the last entry from all three parallel lists at once; when none remain it
            // hides the summary line and this button, otherwise it rebuilds the arrow-joined text.
            case R.id.iv_subtract1:
                if (proceNoList!=null&&proceNoList.size()>0){
                    proceNoList.remove(proceNoList.size()-1);
                    proceNameList.remove(proceNameList.size()-1);
                    proceTypeList.remove(proceTypeList.size()-1);
                    if (proceNameList.size()==0){
                        tv_content3.setVisibility(View.GONE);
                        iv_subtract1.setVisibility(View.GONE);
                    }else {
                        appendProce();
                    }
                }
                break;
            // The first tap fetches the types asynchronously and the picker opens when they
            // arrive; later taps reuse the cached list, and an empty cached list only toasts,
            // without fetching again.
            case R.id.tempType_layout:
                if (list==null){
                    getAllTempType();
                }else{
                    if (list.isEmpty()) {
                        DialogUtil.getInstance().makeToast(this, "暂无审批类型");
                        return;
                    }
                    PickerViewUtils.show(this,list,mOnOptionsSelectListener);
                }
                break;
            // Toggles between 1 and 2; any value other than 1, including 0, becomes 1.
            case R.id.iv_power:
                if (on_off==1){
                    on_off=2;
                    tv_content5.setText("关闭");
                    iv_power.setImageResource(R.mipmap.switch_close);
                }else {
                    on_off=1;
                    tv_content5.setText("开启");
                    iv_power.setImageResource(R.mipmap.switch_open);
                }
                break;
            // Asks for confirmation; only the confirm button calls delProce with the current
            // tempId, and either button dismisses the dialog.
            case R.id.tv_detail:
                dialog=new Dialog(this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()){
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                delProce(tempId);
                                dialog.dismiss();
                                break;
                        }
                    }
                },"确定删除吗？");
                break;
        }
    }

    /**
     * In this activity it backs only the template-type request, so onSuccess treats any data as
     * the type list regardless of tag.
     */
    APersenter mAPersenter = new APersenter(this) {

        @Override
        public void onStart(String tag) {
            loadingDialog.show();
        }

        @Override
        public void onSuccess(String tag, String data) {
            // Returns without parsing or showing anything when isDetached reports true.
            if (isDetached()) {
                return;
            }
            // Replaces any cached list; an empty or null result toasts, and an empty list is kept
            // as non-null, so later taps toast instead of refetching.
            list = JSON.parseArray(data, ApprovelTypeBean.class);
            if (list == null || list.isEmpty()) {
                DialogUtil.getInstance().makeToast(ProcedureEditActivity.this, "暂无审批类型");
                return;
            }
            PickerViewUtils.show(ProcedureEditActivity.this,list,mOnOptionsSelectListener);
        }

        @Override
        public void onFailure(String tag, String msg) {
            DialogUtil.getInstance().makeToast(ProcedureEditActivity.this, msg);
        }

        @Override
        public void onFinish(String tag) {
            loadingDialog.dismiss();
        }
    };

    /**
     * options1 indexes list, which is non-empty whenever the picker is shown; only the first
     * column is used.
     */
    OptionsPickerView.OnOptionsSelectListener mOnOptionsSelectListener=new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            ApprovelTypeBean approvelTypeBean = list.get(options1);
            tempTypeId=approvelTypeBean.tempTypeId;
            tv_content1.setText(approvelTypeBean.tmplTypeName);
            // A type name containing the 项目- marker switches the screen to project mode; isProject
            // is pushed to an existing dialog too, so its options match before its next show().
            if (approvelTypeBean.tmplTypeName.contains("项目-")){
                isProject=true;
            }else {
                isProject=false;
            }
            if (chooseApproverDialog!=null){
                chooseApproverDialog.isProject=isProject;
            }
        }
    };

    /**
     * Joins the names with arrows and no trailing arrow: A, B, C gives A→B→C. It also makes the
     * summary and its subtract button visible.
     */
    private void appendProce(){
        StringBuilder procedure=new StringBuilder();
        for (int i=0;i<proceNameList.size();i++){
            if (i==proceNameList.size()-1){
                procedure.append(proceNameList.get(i));
            }else {
                procedure.append(proceNameList.get(i)+"→");
            }
        }
        iv_subtract1.setVisibility(View.VISIBLE);
        tv_content3.setText(procedure.toString());
        if (tv_content3.getVisibility()==View.GONE){
            tv_content3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Joins the names with a spaced semicolon and no trailing separator: A, B gives "A ; B".
     */
    private void appendCopy(){
        StringBuilder copyname=new StringBuilder();
        for (int i=0;i<copyNameList.size();i++){
            if (i==copyNameList.size()-1){
                copyname.append(copyNameList.get(i));
            }else {
                copyname.append(copyNameList.get(i)+" ; ");
            }
        }
        tv_content4.setText(copyname.toString());
    }

    /**
     * Numbers the nodes 1..n in list order before sending, so inserts and removals made in the
     * editor are reflected; three nodes get levels 1, 2 and 3.
     */
    private void addProce(){
        int num=0;

        for (ProceApprove node : proceApproveList) {
            node.nodeLevel = ++num;
        }
        HashMap<String,Object> map=new HashMap<>();
        map.put("tmplName",et_content1.getText().toString());
        map.put("remark",et_content2.getText().toString());
        map.put("tmplType",tempTypeId);
        map.put("nodes",proceApproveList);
        map.put("copyManager",copyManager);
        map.put("allow_no_projpost",allow_no_projpost);
        map.put("notice_copyer",notice_copyer);

        // Empty id lists are left out of the request rather than sent as empty arrays.
        if (!copyUserNos.isEmpty()){
            map.put("copyUserNos",copyUserNos);
        }
        if (!copyPostIds.isEmpty()){
            map.put("copyPostIds",copyPostIds);
        }
        if (!copyProjPosIds.isEmpty()){
            map.put("copyProjPosIds",copyProjPosIds);
        }

        // Network failures only toast on the main thread; the form stays open, so the user can
        // retry.
        AZHttpClient.getInstance().postAsyncHttp2("https://api.example/app/approve/addTemp", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(ProcedureEditActivity.this,"网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from cache returns without posting a message, so no toast
                // appears and the screen stays open.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message=Message.obtain();
                message.what= 1;
                // The body is read here on the callback thread, and only the string is passed to
                // the main-thread handler.
                message.obj=response.body().string();
                mHandler.sendMessage(message);

            }
        });
    }

    /**
     * Same as addProce except that it sends tempId and on_off instead of tmplType, and uses PUT;
     * it reuses message code 1, so success and error handling are identical.
     */
    private void editProce(){
        int num=0;

        for (ProceApprove node : proceApproveList) {
            node.nodeLevel = ++num;
        }

        HashMap<String,Object> map=new HashMap<>();
        map.put("tmplName",et_content1.getText().toString());
        map.put("remark",et_content2.getText().toString());
        map.put("tempId",tempId);
        map.put("nodes",proceApproveList);
        map.put("on_off",on_off);
        map.put("copyManager",copyManager);
        map.put("allow_no_projpost",allow_no_projpost);
        map.put("notice_copyer",notice_copyer);
        if (!copyUserNos.isEmpty()){
            map.put("copyUserNos",copyUserNos);
        }
        if (!copyPostIds.isEmpty()){
            map.put("copyPostIds",copyPostIds);
        }
        if (!copyProjPosIds.isEmpty()){
            map.put("copyProjPosIds",copyProjPosIds);
        }

        Log.i("test", JSON.toJSONString(map));

        AZHttpClient.getInstance().putAsyncHttp2("https://api.example/app/approve/updTemp", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(ProcedureEditActivity.this,"网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message=Message.obtain();
                message.what=1;
                message.obj=response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        result(resultCode,data);
    }

    /**
     * resultCode 7, 8 and 9 are routed to users, project posts and enterprise posts respectively,
     * and 10 is the department-head pick built in show(). Data is null when a picker closes
     * without a choice, so nothing changes.
     */
    private void result(int resultCode, Intent data){
        if (data==null){
            return;
        }
        int id=data.getIntExtra("id",0);
        int type=data.getIntExtra("type",0);
        String name=data.getStringExtra("name");
        if (flag==1){//新建审核人
            ProceApprove node;
            // A department-head approver node is always stored with type 4, whatever the intent
            // carried.
            if (resultCode==10){
                type=4;
            }
            switch (resultCode){
                case 7:
                case 8:
                case 9:
                case 10:
                    int listSize=proceApproveList.size();
                    // Caps the flow at ten nodes; the eleventh is refused.
                    if (listSize>9){
                        DialogUtil.getInstance().makeToast(this,"审批流程人数设置上限");
                        return;
                    }
                    // Compares the picked id with all three id fields of the tapped row, the node
                    // the new one would follow, to block two identical approvers in a row; the
                    // check is skipped when the list is empty.
                    if (listSize>0&&(id==proceApproveList.get(position).apprUserNo||
                            id==proceApproveList.get(position).apprPostId||
                            id==proceApproveList.get(position).apprProjPosId)){
                        DialogUtil.getInstance().makeToast(this,"不能连续选择同一审批人");
                        return;
                    }
                    node=new ProceApprove(id,1,type,name);
                    // index is the last valid row, or 0 when empty. Tapping the last row appends;
                    // otherwise the node goes right after the tapped row. With three nodes,
                    // tapping row 0 inserts at 1, and tapping row 2 appends at 3. With an empty
                    // list, the placeholder at 0 matches index 0 and the node is appended.
                    int index=listSize-1<0?0:listSize-1;
                    if (position==index){
                        proceApproveList.add(node);
                    }else {
                        proceApproveList.add(position+1,node);
                    }
                    // Giving the adapter proceApproveList also replaces the placeholder list once
                    // the first real node exists.
                    mApprovalFlowAdapter.setNewData(proceApproveList);
                    break;
            }
        }else if (flag==2){//抄送人
            // Ids go to the list for their kind; a department-head pick (10) adds only its name
            // here and sets copyManager below, since it has no id list.
            switch (resultCode){
                case 7:
                    copyUserNos.add(id);
                    break;
                case 8:
                    copyProjPosIds.add(id);
                    break;
                case 9:
                    copyPostIds.add(id);
                    break;
            }
            copyNameList.add(name);
            appendCopy();

            if (resultCode==10){
                copyManager=true;
            }
        }

    }

    /**
     * Row index from the most recent child click, read later by result() when the picker activity
     * returns.
     */
    private int position;
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        this.position=position;
        switch (view.getId()){
            case R.id.iv_add:
                show(1);
                break;
            // Removes the tapped row; when that empties the flow, the adapter falls back to the
            // placeholder list, and taps on the placeholder leave proceApproveList unchanged.
            case R.id.iv_subtract:
                if (!proceApproveList.isEmpty()){
                    proceApproveList.remove(position);
                }
                if (proceApproveList.isEmpty()){
                    mApprovalFlowAdapter.setNewData(nodes);
                }else {
                    mApprovalFlowAdapter.setNewData(proceApproveList);
                }
                break;
            // Only row 0 with no name, in practice the placeholder, opens the approver picker from
            // its name view.
            case R.id.name:
                ProceApprove proceApprove= mApprovalFlowAdapter.getData().get(0);
                if (position==0&&TextUtils.isEmpty(proceApprove.getName())){
                    show(1);
                }
                break;
        }
    }

    /**
     * 选择审批人或抄送人
     * flag为1：审批人，为2：抄送人
     */
    private int flag;
    /**
     * Builds the dialog once and reuses it; its handler maps choice 1 to DesigneeActivity, 2 to
     * ProjectTitleActivity and 3 to EnterprisePositionActivity with matching request codes, while
     * choice 4 skips any activity.
     */
    private void show(final int flag){
        this.flag=flag;
        if (chooseApproverDialog==null){
            chooseApproverDialog=new ChooseApproverDialog(new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    Intent intent;
                    switch (msg.what){
                        case 1:
                            intent=new Intent(ProcedureEditActivity.this, DesigneeActivity.class);
                            startActivityForResult(intent,1);
                            break;
                        case 2:
                            intent=new Intent(ProcedureEditActivity.this,ProjectTitleActivity.class);
                            startActivityForResult(intent,2);
                            break;
                        case 3:
                            intent=new Intent(ProcedureEditActivity.this,EnterprisePositionActivity.class);
                            startActivityForResult(intent,3);
                            break;
                        case 4:
                            // Builds a department-head result with id -1 and calls result(10, ...)
                            // directly, so it takes the same path as a returned pick.
                            Intent intent1=new Intent();
                            intent1.putExtra("id",-1);
                            intent1.putExtra("name","部门负责人");
                            result(10,intent1);
                            break;
                    }
                }
            });
        }
        // Project mode, title and flag are refreshed on every show, because the same dialog
        // instance serves both approver and copy picking.
        chooseApproverDialog.isProject=isProject;
        switch (flag){
            case 1:
                chooseApproverDialog.titleStr="选择审批人";
                break;
            case 2:
                chooseApproverDialog.titleStr="选择抄送人";
                break;
        }
        chooseApproverDialog.flag=flag;
        chooseApproverDialog.show(getSupportFragmentManager(),ChooseApproverDialog.class.getName());
    }

    //流程详情
    private void initProceDetail(){

        HashMap<String,String> map=new HashMap<>();
        map.put("tempId",String.valueOf(tempId));
        AZHttpClient.getInstance().getAsyncHttp("approve/getApproveTempById", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(ProcedureEditActivity.this,"网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message=Message.obtain();
                message.what=2;
                message.obj=response.body().string();
                mHandler.sendMessage(message);

            }
        });

    }

    //删除流程
    private void delProce(int tempId){

        HashMap<String,String> map=new HashMap<>();
        map.put("tempId",String.valueOf(tempId));
        AZHttpClient.getInstance().deleteAsyncHttp("approve/delTemp", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(ProcedureEditActivity.this,"网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message=Message.obtain();
                message.what=3;
                message.obj=response.body().string();
                mHandler.sendMessage(message);

            }
        });
    }
}
