/*
 * Provides a project-settings screen: it loads the saved settings, the list of selectable persons
 * and the sub-project (分部) list, then lets the user change radio options, the project state,
 * dates, the responsible person and the sub-projects before posting everything in one request.
 * Each network callback runs off the main thread and only forwards the raw response body to
 * mHandler, tagged with a `what` code; the handler parses the JSON and updates fields and views on
 * the main looper. Sub-project edits happen in AddEditDptmActivity and are applied only to the
 * local projectList, with the contract price always recomputed as the sum of sub-project amounts.
 * getData relies on initView having already created mHandler, the adapter and every view it
 * touches.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.SysDepartmentAdapter2;
import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;
import com.renvovex.com.renvovex.azinterface.OnSysDMModifyListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.SubProjectBean;
import com.renvovex.com.renvovex.bean.SysAlSetBean;
import com.renvovex.com.renvovex.bean.SysSetNoBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 未配置，可修改等系统设置
 */
public class SysUnSetActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener{
    /**
     * allView is the root that receives the layout-change listener; ll_bottom is the submit bar,
     * which is collapsed while the soft keyboard is up and also acts as the submit button.
     */
    private LinearLayout allView,ll_adddepartment,ll_bottom;

    /**
     * Radio pair whose icons mirror excpQpyType: the "yes" row means 1 and the "no" row means 2.
     */
    private LinearLayout ll_comanage_yes,ll_comanage_no;
    private ImageView iv_comanage_yes,iv_comanage_no;
    //结算方式
    private LinearLayout ll_balance1,ll_balance2;
    /**
     * Icons mirror settleType 1 or 2; when both are unselected, settleType is 0 and submitting is
     * blocked.
     */
    private ImageView iv_balance1,iv_balance2;
    /**
     * et_content1 and et_content2 display the min and max budget values, and et_content3 holds the
     * overhead value that is sent on submit.
     */
    private EditText et_content1,et_content2,et_content3,entp_name,jianshe_scale;
    /**
     * et_content4 shows cntrPrice with a "¥" prefix and is a TextView, so the price comes only
     * from the sub-project sum and not from typing.
     */
    private TextView et_content4,begin_time,end_time;
    private RecyclerView recycler_view;

    private RelativeLayout rl_back;
    private TextView tv_title,tv_setinfo,tv_commit;
    private RelativeLayout rl_choose_state1;
    private TextView tv_filter_state1;
    private OptionsPickerView pickerView;
    private  View space_view;

    /**
     * Backing list of sub-projects; it is replaced by the server list on load, changed locally by
     * add, modify and remove, and sent as addSubProjs on submit.
     */
    private List<SubProjectBean.SubProject> projectList = new ArrayList<>();
    /**
     * Persons returned by the server; the picker index selects an entry here, so the order must
     * stay aligned with userNoList.
     */
    private List<SysSetNoBean.SysSetNo> optionsItems = new ArrayList<>();
    private List<String> sysDepartList = new ArrayList<>();
    private SysDepartmentAdapter2 adapter;

    /**
     * The five state rows and their icons; array index i corresponds to projState i + 1.
     */
    private LinearLayout[] ll_prostates = new LinearLayout[5];
    private ImageView[] iv_prostates = new ImageView[5];

    private int projId;
    private int sysId;
    private double excpBudPriceMin;
    private double excpBudPriceMax;
    private double overhead ;
    /**
     * Contract price as text; it starts from the intent extra and is overwritten by
     * updateCntrPrice with the sum of sub-project amounts.
     */
    private String cntrPrice;
    private int excpQpyType;
    private int settleType;
    private int projState;
    private String builldLogUserName;                     //建造师姓名
    private int buidLogUserNo;                            //建造师编号
    private String begin_time_str,end_time_str;

    private Handler mHandler;
    /**
     * Adapter position of the sub-project opened for editing; it is set in onModify and read back
     * in onActivityResult.
     */
    private int mPosition;
    /**
     * hashMap is the POST body for projectSet; hashMap2 holds query parameters shared by
     * getSysDepartment and getSysUserNo, and each of them clears it before filling it.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private HashMap<String, String> hashMap2 = new HashMap<>();
    private boolean isClear = false;
    private boolean isRepeat = false;
    /**
     * Despite its name, this list holds the persons' userName strings shown by the picker, in
     * optionsItems order.
     */
    private List<String> userNoList = new ArrayList<>();
    private String dptmName = "";
    private String dptmMoney = "";
    /**
     * Current sub-project count; it caps adding at 9, requires at least 1 to submit, and decides
     * whether space_view is shown.
     */
    private int proSize = 0;
    /**
     * Pixel change in the root's bottom edge that counts as the keyboard opening or closing.
     */
    private int keyHeight = 150;
    /**
     * Height of the submit bar saved just before it is collapsed, so it can be restored later.
     */
    private int ll_comfirmH;
    private double dptmToMoney;
    /**
     * Sub-project object being edited, kept so the result of the edit screen can be written back
     * into it.
     */
    SubProjectBean.SubProject subProject;

    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sysunset);

        notch_view = findViewById(R.id.notch_view);
        // hasNotchScreen comes from the base class; the spacer view is shown only on notched
        // screens.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // The handler is bound to the main looper, so UI work from OkHttp background callbacks
        // happens on the UI thread. If a reply does not parse into a bean (null), it is dropped
        // without any message.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                // Codes sent by the shown requests: 1 person list, 2 submit result, 4 sub-project
                // list, 7 saved settings. A code of 1 inside each bean means success; any other
                // code shows the server's desc.
                switch (msg.what){
                    case 1:                         //获取责任人
                        SysSetNoBean sysBean = GsonUtils.jsonToBean((String)msg.obj,SysSetNoBean.class);
                        if(sysBean!=null) {
                            if (sysBean.code == 1) {
                                // Items are appended rather than replaced, and the picker is built
                                // only after this success, which is why tapping the person row
                                // before then shows an error toast.
                                optionsItems.addAll(sysBean.data);
                                initOptionPicker();
                            } else {
                                DialogUtil.getInstance().makeToast(SysUnSetActivity.this, sysBean.desc);
                            }
                        }
                        break;
                    case 2:                         //系统设置
                        BaseBean baseBean = GsonUtils.jsonToBean((String)msg.obj, BaseBean.class);
                        if(baseBean==null){break;}
                        if(baseBean.code==1){
                            DialogUtil.getInstance().makeToast(SysUnSetActivity.this,"修改成功");
                            // Result code 6 tells the calling screen that settings changed; the
                            // screen then closes.
                            setResult(6);
                            finish();
                        }else{
                            DialogUtil.getInstance().makeToast(SysUnSetActivity.this,baseBean.desc);
                        }
                        break;
                    case 3:                         //修改分部
                        BaseBean modBaseBean = GsonUtils.jsonToBean((String)msg.obj,BaseBean.class);
                        if(modBaseBean!=null){
                            if(modBaseBean.code==1){
                                DialogUtil.getInstance().makeToast(SysUnSetActivity.this,"已修改");
                                getSysDepartment();
                                setResult(6);
                            }else{
                                DialogUtil.getInstance().makeToast(SysUnSetActivity.this,modBaseBean.desc);
                            }
                        }
                        break;
                    case 4:                         //获取分部集合
                        SubProjectBean sysDepartBean = GsonUtils.jsonToBean((String) msg.obj,SubProjectBean.class);
                        if(sysDepartBean!=null) {
                            if (sysDepartBean.code == 1) {
                                // The adapter gets the server list, and projectList is pointed at
                                // it, so later local add, modify and remove calls and the submit
                                // all work on this data.
                                adapter.resetData(sysDepartBean.data);
                                proSize = sysDepartBean.data.size();
                                projectList = sysDepartBean.data;
                                // Recomputes the displayed contract price from the newly loaded
                                // amounts.
                                updateCntrPrice();
                            } else {
                                DialogUtil.getInstance().makeToast(SysUnSetActivity.this, sysDepartBean.desc);
                            }
                        }
                        break;
                    case 5:                         //增加分部
                        BaseBean addBaseBean = GsonUtils.jsonToBean((String)msg.obj,BaseBean.class);
                        if(addBaseBean!=null){
                            if(addBaseBean.code==1){
                                getSysDepartment();
                                dptmName = "";
                                dptmMoney = "";
                                DialogUtil.getInstance().makeToast(SysUnSetActivity.this,"已添加");
                                // After the count changes, the spacer is visible only when there
                                // are no sub-projects; for example, going from 0 to 1 hides it.
                                proSize = proSize + 1;
                                if(proSize > 0){
                                    space_view.setVisibility(View.GONE);
                                } else {
                                    space_view.setVisibility(View.VISIBLE);
                                }
                                setResult(6);
                            }else{
                                DialogUtil.getInstance().makeToast(SysUnSetActivity.this,addBaseBean.desc);
                            }
                        }
                        break;
                    case 6:                         //删除分部
                        BaseBean delBaseBean = GsonUtils.jsonToBean((String)msg.obj,BaseBean.class);
                        if(delBaseBean!=null){
                            if(delBaseBean.code==1){
                                List<SubProjectBean.SubProject> source = adapter.getSource();
                                // This returns from handleMessage instead of breaking, so a stale
                                // or out-of-range position skips the removal, the toast and
                                // setResult.
                                if(source==null||source.size()<=0||mPosition>=source.size()){return;}
                                source.remove(mPosition);
                                adapter.notifyItemRemoved(mPosition);
                                // After the removal, rows from the removed position onward have
                                // shifted index, so the whole remaining range is rebound to keep
                                // each row's position correct.
                                adapter.notifyItemRangeChanged(0,source.size());
                                updateCntrPrice();
                                DialogUtil.getInstance().makeToast(SysUnSetActivity.this,"已删除");
                                proSize = proSize - 1;
                                if(proSize > 0){
                                    space_view.setVisibility(View.GONE);
                                } else {
                                    space_view.setVisibility(View.VISIBLE);
                                }
                                setResult(6);
                            }else{
                                DialogUtil.getInstance().makeToast(SysUnSetActivity.this,delBaseBean.desc);
                            }
                        }
                        break;
                    case 7:                             //获取系统设置信息
                        SysAlSetBean infoBean = GsonUtils.jsonToBean((String)msg.obj,SysAlSetBean.class);
                        if(infoBean!=null){
                            if(infoBean.code == 1){
                                parseResult(infoBean.data);
                            }else{
                                // Failure here is reported through makeCodeToast using the numeric
                                // code, not desc.
                                DialogUtil.getInstance().makeCodeToast(SysUnSetActivity.this,infoBean.code);
                            }
                        }
                        break;
                }
            }
        };

        allView = (LinearLayout) findViewById(R.id.act_nearby_all_view);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        ll_adddepartment = (LinearLayout) findViewById(R.id.ll_adddepartment);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        space_view = findViewById(R.id.space_view);
        et_content1 = (EditText) findViewById(R.id.et_content1);
        et_content2 = (EditText) findViewById(R.id.et_content2);
        et_content3 = (EditText) findViewById(R.id.et_content3);
        et_content4 = (TextView) findViewById(R.id.et_content4);
        //限制小数位数
        CommonUtil.lengthDecimalFilter(et_content3,2,2);
        // The three editable numeric fields get the shared EditText setup from the base class.
        initEditText(et_content1);
        initEditText(et_content2);
        initEditText(et_content3);
        tv_setinfo = (TextView) findViewById(R.id.tv_setinfo);
        tv_setinfo.setText("(参数值=采用值/系统值,0<参数值<10,可保留两位小数)");

        ll_comanage_yes = (LinearLayout) findViewById(R.id.ll_comanage_yes);
        ll_comanage_no = (LinearLayout) findViewById(R.id.ll_comanage_no);
        iv_comanage_yes = (ImageView)findViewById(R.id.iv_comanage_yes);
        iv_comanage_no = (ImageView)findViewById(R.id.iv_comanage_no);

        ll_balance1 = (LinearLayout) findViewById(R.id.ll_balance1);
        ll_balance2 = (LinearLayout) findViewById(R.id.ll_balance2);
        iv_balance1 = (ImageView)findViewById(R.id.iv_balance1);
        iv_balance2 = (ImageView)findViewById(R.id.iv_balance2);

        entp_name = (EditText) findViewById(R.id.entp_name);
        jianshe_scale = (EditText) findViewById(R.id.jianshe_scale);
        begin_time = (TextView) findViewById(R.id.begin_time);
        end_time = (TextView) findViewById(R.id.end_time);

        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        // setScrollEnabled(false) turns off this list's own scrolling through the custom layout
        // manager.
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        recycler_view.setLayoutManager(linearLayoutManager);
        // The modify callback saves the row object and its position, then opens the edit screen in
        // edit mode with request code 2; the outcome comes back through onActivityResult.
        adapter = new SysDepartmentAdapter2(this,projectList, R.layout.item_sysdepart2, new OnSysDMModifyListener() {
            @Override
            public void onModify(final SubProjectBean.SubProject subProject,final int position,String dptmName,String dptmMoney) {      //分部修改
                SysUnSetActivity.this.subProject = subProject;
                mPosition = position;
                Intent intent = new Intent(SysUnSetActivity.this,AddEditDptmActivity.class);
                intent.putExtra("add",false);
                intent.putExtra("dptmName",dptmName);
                intent.putExtra("dptmMoney",dptmMoney);
                startActivityForResult(intent,2);
            }
        }, new OnMaterialClickListener() {
            @Override
            public void OnClick(String type,String name) {
            }
        },2);
        // Add and remove animations run for 200 ms each when rows are inserted or deleted.
        DefaultItemAnimator animator = new DefaultItemAnimator();
        animator.setAddDuration(200);
        animator.setRemoveDuration(200);
        recycler_view.setItemAnimator(animator);
        recycler_view.setAdapter(adapter);

        // The filling order defines the mapping: ll_state1..ll_state5 become indices 0..4, which
        // selectProState turns into projState 1..5.
        ll_prostates[0] = (LinearLayout) findViewById(R.id.ll_state1);
        ll_prostates[1] = (LinearLayout) findViewById(R.id.ll_state2);
        ll_prostates[2] = (LinearLayout) findViewById(R.id.ll_state3);
        ll_prostates[3] = (LinearLayout) findViewById(R.id.ll_state4);
        ll_prostates[4] = (LinearLayout) findViewById(R.id.ll_state5);
        iv_prostates[0] = (ImageView) findViewById(R.id.iv_prostate1);
        iv_prostates[1] = (ImageView) findViewById(R.id.iv_prostate2);
        iv_prostates[2] = (ImageView) findViewById(R.id.iv_prostate3);
        iv_prostates[3] = (ImageView) findViewById(R.id.iv_prostate4);
        iv_prostates[4] = (ImageView) findViewById(R.id.iv_prostate5);
        tv_commit = (TextView) findViewById(R.id.tv_commit);

        rl_choose_state1 = (RelativeLayout) findViewById(R.id.rl_choose_state1);
        tv_filter_state1 = (TextView) findViewById(R.id.tv_filter_state1);
    }

    @Override
    public void setListener() {
        // All listeners point to this activity's onClick; the loop needs every ll_prostates slot
        // to be filled first by initView.
        rl_back.setOnClickListener(this);
        ll_comanage_yes.setOnClickListener(this);
        ll_comanage_no.setOnClickListener(this);
        ll_balance1.setOnClickListener(this);
        ll_balance2.setOnClickListener(this);
        for(int i=0;i<ll_prostates.length;i++){
            ll_prostates[i].setOnClickListener(this);
        }
        ll_bottom.setOnClickListener(this);
        rl_choose_state1.setOnClickListener(this);
        ll_adddepartment.setOnClickListener(this);
        begin_time.setOnClickListener(this);
        end_time.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("参数设置");
        // Intent extras seed the fields, with 0 as the default for numbers; overhead falls back to
        // its current value, which is still 0.0 at this point.
        projId = getIntent().getIntExtra("projId",0);
        sysId = getIntent().getIntExtra("sysId",0);
        excpBudPriceMin = getIntent().getDoubleExtra("excpBudPriceMin",0);
        excpBudPriceMax = getIntent().getDoubleExtra("excpBudPriceMax",0);
        overhead = getIntent().getDoubleExtra("overhead",overhead);
        cntrPrice = getIntent().getStringExtra("cntrPrice");
        excpQpyType = getIntent().getIntExtra("excpQpyType", 0);
        settleType = getIntent().getIntExtra("settleType", 0);
        projState = getIntent().getIntExtra("projState", 0);
        builldLogUserName = getIntent().getStringExtra("builldLogUserName");
        buidLogUserNo = getIntent().getIntExtra("buidLogUserNo", 0);

        // This starts an async load whose reply (code 7) goes through parseResult and overwrites
        // the intent-seeded values and views. It runs at the same time as the person and
        // sub-project requests, and their replies can arrive in any order.
        getSysData();                                                //获取系统数据详情

        // Values other than 1 or 2 leave both icons as they are in the layout.
        switch (excpQpyType) {
            case 1:
                iv_comanage_yes.setImageResource(R.mipmap.ic_r2);
                iv_comanage_no.setImageResource(R.mipmap.ic_r1);
                break;
            case 2:
                iv_comanage_yes.setImageResource(R.mipmap.ic_r1);
                iv_comanage_no.setImageResource(R.mipmap.ic_r2);
                break;
        }

        // Any settleType other than 1 or 2 shows both options unselected.
        switch (settleType) {
            case 1:
                iv_balance1.setImageResource(R.mipmap.ic_r2);
                iv_balance2.setImageResource(R.mipmap.ic_r1);
                break;
            case 2:
                iv_balance1.setImageResource(R.mipmap.ic_r1);
                iv_balance2.setImageResource(R.mipmap.ic_r2);
                break;
            default:
                iv_balance1.setImageResource(R.mipmap.ic_r1);
                iv_balance2.setImageResource(R.mipmap.ic_r1);
                break;
        }

        // projState 1..5 selects rows 0..4. A projState of 0 gives index -1, which clears every
        // icon and leaves projState at 0.
        selectProState(projState-1);

        et_content1.setText(String.valueOf(excpBudPriceMin));
        et_content2.setText(String.valueOf(excpBudPriceMax));
        et_content3.setText(CommonUtil.subZeroAndDot(String.valueOf(overhead)));
        Log.i("test","cntrPrice1 "+cntrPrice);
        et_content4.setText("¥"+cntrPrice);

        // An empty name keeps the placeholder text of the person row.
        if(!TextUtils.isEmpty(builldLogUserName)){
            tv_filter_state1.setText(builldLogUserName);
        }

        getSysUserNo();                          //获取负责人列表
        getSysDepartment();                      //获取分部列表
    }

    private void getSysDepartment() {
        // Only projId is sent; the reply arrives as code 4.
        hashMap2.clear();
        hashMap2.put("projId",String.valueOf(projId));

        AZHttpClient.getAsyncHttp("focusProj/getAllSubProjList",hashMap2,new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {}
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response that OkHttp served from its cache is ignored, so only network replies
                // update the list. Failures are ignored too, so the list simply stays as it was.
                Response response1 = response.cacheResponse();
                if(response1!=null){return;}
                Message msg = Message.obtain();
                msg.what = 4;
                // The body is read here on the background thread because string() blocks and the
                // body can be consumed only once.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * The edit is applied to the object in place, and then the same slot in projectList is
     * replaced. The change stays local until the whole set is submitted.
     */
    private void modifySysDepartment(SubProjectBean.SubProject subProject,int position,String dptmName,String dptmMoney){
        subProject.subProjName = dptmName;
        subProject.cntrMoney = dptmMoney;
        projectList.remove(position);
        projectList.add(position,subProject);
        adapter.resetData(projectList);
        updateCntrPrice();
    }

    /**
     * Deletes by adapter position, recounts, and refreshes both the list and the total; no request
     * is made here.
     */
    private void removeDepartment(int index,int position){
        projectList.remove(position);
        proSize = projectList.size();
        adapter.resetData(projectList);
        updateCntrPrice();
    }

   private void getSysUserNo() {
       // Shares hashMap2 with getSysDepartment, clearing it first; the reply arrives as code 1.
       hashMap2.clear();
       hashMap2.put("projId",String.valueOf(projId));

       AZHttpClient.getAsyncHttp("focusProj/getBuidLogUserNo",hashMap2,new Callback() {
           @Override
           public void onFailure(Call call, IOException e) {}
           @Override
           public void onResponse(Call call, Response response) throws IOException {
               Response response1 = response.cacheResponse();
               if(response1!=null){return;}
               Message msg = Message.obtain();
               msg.what = 1;
               msg.obj = response.body().string();
               mHandler.sendMessage(msg);
           }
       });
    }

    @Override
    public void onClick(View v) {
        // Each radio row updates both icons and its backing field together, so what is shown
        // always matches what will be submitted.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_comanage_yes:
                iv_comanage_yes.setImageResource(R.mipmap.ic_r2);
                iv_comanage_no.setImageResource(R.mipmap.ic_r1);
                excpQpyType = 1;
                break;
            case R.id.ll_comanage_no:
                iv_comanage_yes.setImageResource(R.mipmap.ic_r1);
                iv_comanage_no.setImageResource(R.mipmap.ic_r2);
                excpQpyType = 2;
                break;
            case R.id.ll_balance1:
                iv_balance1.setImageResource(R.mipmap.ic_r2);
                iv_balance2.setImageResource(R.mipmap.ic_r1);
                settleType = 1;
                break;
            case R.id.ll_balance2:
                iv_balance1.setImageResource(R.mipmap.ic_r1);
                iv_balance2.setImageResource(R.mipmap.ic_r2);
                settleType = 2;
                break;
            case R.id.ll_state1:
                selectProState(0);
                break;
            case R.id.ll_state2:
                selectProState(1);
                break;
            case R.id.ll_state3:
                selectProState(2);
                break;
            case R.id.ll_state4:
                selectProState(3);
                break;
            case R.id.ll_state5:
                selectProState(4);
                break;
            case R.id.ll_adddepartment:
                // Adding is blocked at 9 sub-projects; otherwise the edit screen opens in add mode
                // with request code 1.
                if(proSize>=9){
                    DialogUtil.getInstance().makeToast(this,"最多只能添加9个分部");
                    return;
                }
                Intent intent = new Intent(this,AddEditDptmActivity.class);
                intent.putExtra("add",true);
                startActivityForResult(intent,1);
                break;
            case R.id.rl_choose_state1:
                // pickerView exists only after a successful person-list reply; without it, a
                // server-error toast is shown instead.
                if (pickerView != null) {
                    pickerView.show();
                }else{
                    DialogUtil.getInstance().makeToast(SysUnSetActivity.this,"服务器异常，未获取到负责人列表");
                }
                break;
            case R.id.ll_bottom:
                // Checks run in this order, and the first failure shows a toast and stops:
                // overhead present and 0 < overhead < 100, settleType chosen, contract price
                // present and 0 < price < 1e9, at least one sub-project. For example, an overhead
                // of "0" or "100" is rejected.
                if(TextUtils.isEmpty(et_content3.getText().toString().trim())){
                    DialogUtil.getInstance().makeToast(SysUnSetActivity.this,"请输入间接费标准");
                    return;
                }else{
                    if(Double.valueOf(et_content3.getText().toString())<=0){
                        DialogUtil.getInstance().makeToast(SysUnSetActivity.this,"间接费比例不能为0");
                        return;
                    } else if(Double.valueOf(et_content3.getText().toString())>=100){
                        DialogUtil.getInstance().makeToast(SysUnSetActivity.this,"间接费比例不能超过100");
                        return;
                    }
                }
                if (settleType == 0) {
                    DialogUtil.getInstance().makeToast(this,"请选择结算方式");
                    return;
                }

                // cntrPrice is the sub-project sum, so sub-projects of 300 and 200 give "500" and
                // pass, while amounts that are all empty give 0 and are rejected.
                if(TextUtils.isEmpty(cntrPrice)){
                    DialogUtil.getInstance().makeToast(SysUnSetActivity.this,"请输入合同价款");
                    return;
                }else{
                    if(Double.valueOf(cntrPrice)<=0){
                        DialogUtil.getInstance().makeToast(SysUnSetActivity.this,"合同价款不能为0");
                        return;
                    }else if(Double.valueOf(cntrPrice)>=1000000000){
                        DialogUtil.getInstance().makeToast(SysUnSetActivity.this,"合同价款不能超过10亿");
                        return;
                    }
                }

                if(proSize<1){
                    DialogUtil.getInstance().makeToast(SysUnSetActivity.this,"请至少添加一个分部");
                    return;
                }

                // Sums the non-empty cntrMoney values of the adapter rows into dptmToMoney; rows
                // with an empty amount count as 0.
                dptmToMoney = 0;
                for(int i=0;i<adapter.getSource().size();i++){
                    if(!TextUtils.isEmpty(adapter.getSource().get(i).cntrMoney))
                        dptmToMoney = dptmToMoney + Double.valueOf(adapter.getSource().get(i).cntrMoney);
                }

                projectSet();
                break;
            case R.id.begin_time:
                // The chosen date is built from the year, month and day lists at the selected
                // indices. When an end date exists and compareDate returns 1 for (new begin, end),
                // the choice is rejected and begin_time_str keeps its old value.
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String time_str = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(options2) + "-" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                        if(!TextUtils.isEmpty(end_time_str)) {
                            if (DateUtils.compareDate(time_str, end_time_str, DateUtils.format_yyyy_MM_dd_EN) == 1) {
                                DialogUtil.getInstance().makeToast(SysUnSetActivity.this,"开工日期不能晚于竣工日期");
                                return;
                            }
                        }
                        begin_time_str = time_str;
                        begin_time.setText(begin_time_str);
                    }
                });
                break;
            case R.id.end_time:
                // Mirror of the begin-date check: when compareDate returns 1 for (begin, new end),
                // the new end date is rejected.
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String time_str = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(options2) + "-" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                        if(!TextUtils.isEmpty(begin_time_str)) {
                            if (DateUtils.compareDate(begin_time_str, time_str, DateUtils.format_yyyy_MM_dd_EN) == 1) {
                                DialogUtil.getInstance().makeToast(SysUnSetActivity.this,"竣工日期不能早于开工日期");
                                return;
                            }
                        }
                        end_time_str = time_str;
                        end_time.setText(end_time_str);
                    }
                });
                break;
        }
    }

    private void initOptionPicker() {
        // options1 indexes optionsItems directly, so the name and userNo shown and stored come
        // from the same entry.
        OptionsPickerView.Builder builder = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = optionsItems.get(options1).userName;
                tv_filter_state1.setText(tx);
                tv_filter_state1.setTextColor(Color.parseColor("#333333"));
                buidLogUserNo = optionsItems.get(options1).userNo;
            }
        })
        .setTitleText("选择人员")
        .setContentTextSize(18)
        .setDividerColor(Color.GREEN);
        pickerView = builder.setSelectOptions(0, 1)
        .setBgColor(Color.WHITE)                                    //拾取器内快背景
        .setTitleBgColor(Color.DKGRAY)                              //标题栏的背景
        .setTitleColor(Color.WHITE)                                 //标题颜色
        .setCancelColor(Color.WHITE)                                //取消字的颜色
        .setSubmitColor(Color.WHITE)                                //确定字的颜色
        .setTextColorCenter(Color.BLACK)                            //被选中的item的颜色
        .isCenterLabel(false)
        .setBackgroundId(0x66000000)                   //设置外部遮罩颜色   0x66000000
        .build();
        // Names are added in optionsItems order, so a picker index matches an optionsItems index.
        for(int i=0;i<optionsItems.size();i++){
            userNoList.add(optionsItems.get(i).userName);
        }
        pickerView.setPicker(userNoList);                   //关联到Picker
    }

    //提交项目设置
    private void projectSet() {
        // buidLogUserNo is sent only when it is nonzero, meaning a person has been chosen or
        // loaded.
        hashMap.clear();
        if(buidLogUserNo!=0) {
            hashMap.put("buidLogUserNo", buidLogUserNo);             //建造师编号
        }

        // Contract price goes as a number parsed from cntrPrice, and overhead is read from the
        // text field rather than from the overhead field. Fields that were never set, such as the
        // dates, are sent as null.
        hashMap.put("cntrPrice",Double.valueOf(cntrPrice));       //合同金额
        hashMap.put("excpQpyType",excpQpyType);
        hashMap.put("id",sysId);
        hashMap.put("overhead",Double.valueOf(et_content3.getText().toString()));
        hashMap.put("projId",projId);
        hashMap.put("projState",projState);
        hashMap.put("settleType",settleType);
        // The whole local sub-project list, including unsaved adds and edits, is sent with the
        // settings in this single request.
        hashMap.put("addSubProjs",projectList);
        hashMap.put("entpName",entp_name.getText().toString());
        hashMap.put("jianshe_scale",jianshe_scale.getText().toString());
        hashMap.put("begin_time",begin_time_str);
        hashMap.put("end_time",end_time_str);

        // The reply arrives as code 2; on success the screen returns result 6 and closes.
        AZHttpClient.getInstance().postAsyncHttp2("https://gc.service.example/app/focusProj/updProjectSetNew", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {}
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Response response1 = response.cacheResponse();
                if(response1!=null){return;}
                Message msg = Message.obtain();
                msg.what = 2;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    //增加分部
    private void addSysDepartment(String dptmMoney,String dptmName){
        // The new entry carries only a name and an amount. Note the parameter order: money comes
        // first, then name.
        SubProjectBean.SubProject subProject = new SubProjectBean.SubProject();
        subProject.subProjName = dptmName;
        subProject.cntrMoney = dptmMoney;
        projectList.add(subProject);
        proSize = projectList.size();
        adapter.resetData(projectList);
        updateCntrPrice();
    }

    private void selectProState(int index){
        // Sets projState from the index and highlights only the matching row. An index outside
        // 0..4 leaves every row unselected.
        projState = index + 1;
        for(int i=0;i<ll_prostates.length;i++){
            if(index==i){
                iv_prostates[i].setImageResource(R.mipmap.ic_r2);
            }else{
                iv_prostates[i].setImageResource(R.mipmap.ic_r1);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //给根布局添加布局改变监听
        allView.addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Both bottoms must be nonzero so the first layout pass is skipped. If the bottom rises by
        // more than keyHeight (for example 1800 → 1000, a change of 800 > 150), the bar's height
        // is saved and set to 0. If the bottom drops back by more than keyHeight, the saved height
        // is restored.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            ll_comfirmH = ll_bottom.getMeasuredHeight();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)ll_bottom.getLayoutParams();
            layoutParams.height = 0;
            ll_bottom.setLayoutParams(layoutParams);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)  ) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)ll_bottom.getLayoutParams();
            layoutParams.height = ll_comfirmH;
            ll_bottom.setLayoutParams(layoutParams);
        }
    }

    //获取系统设置详情
    private void getSysData() {
        // Uses its own map instead of hashMap2, so it does not share parameters with the other two
        // requests; the reply arrives as code 7.
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("projId",String.valueOf(projId));

        AZHttpClient.getInstance().getAsyncHttp("focusProj/getProjectSet", requestMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Response response1 = response.cacheResponse();
                if(response1!=null){return;}
                Message msg = Message.obtain();
                msg.what = 7;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    //解析系统设置结果
    private void parseResult(SysAlSetBean.SysAlSet sysAlSet){
        // Server values replace the intent-seeded ones, including sysId and projId, which are
        // later sent on submit. The stored date strings are what the date pickers compare against.
        sysId = sysAlSet.id;
        projId = sysAlSet.projId;
        excpQpyType = sysAlSet.excpQpyType;
        settleType = sysAlSet.settleType;
        projState = sysAlSet.projState;
        excpBudPriceMin = sysAlSet.excpBudPriceMin;
        excpBudPriceMax = sysAlSet.excpBudPriceMax;
        overhead = sysAlSet.overhead;
        builldLogUserName = sysAlSet.builldLogUserName;
        buidLogUserNo = sysAlSet.buidLogUserNo;
        begin_time_str = sysAlSet.begin_time;
        end_time_str = sysAlSet.end_time;

        // Redraws the radio icons with the same rules used in getData, now based on the server
        // values.
        switch (excpQpyType) {
            case 1:
                iv_comanage_yes.setImageResource(R.mipmap.ic_r2);
                iv_comanage_no.setImageResource(R.mipmap.ic_r1);
                break;
            case 2:
                iv_comanage_yes.setImageResource(R.mipmap.ic_r1);
                iv_comanage_no.setImageResource(R.mipmap.ic_r2);
                break;
        }

        switch (settleType) {
            case 1:
                iv_balance1.setImageResource(R.mipmap.ic_r2);
                iv_balance2.setImageResource(R.mipmap.ic_r1);
                break;
            case 2:
                iv_balance1.setImageResource(R.mipmap.ic_r1);
                iv_balance2.setImageResource(R.mipmap.ic_r2);
                break;
            default:
                iv_balance1.setImageResource(R.mipmap.ic_r1);
                iv_balance2.setImageResource(R.mipmap.ic_r1);
                break;
        }

        selectProState(projState -  1);
        // cntrPrice is not touched here, so the displayed price stays the sub-project sum.
        entp_name.setText(sysAlSet.entpName);
        jianshe_scale.setText(sysAlSet.jianshe_scale);
        begin_time.setText(sysAlSet.begin_time);
        end_time.setText(sysAlSet.end_time);
        et_content1.setText(String.valueOf(excpBudPriceMin));
        et_content2.setText(String.valueOf(excpBudPriceMax));
        et_content3.setText(CommonUtil.subZeroAndDot(String.valueOf(overhead)));


        if(!TextUtils.isEmpty(builldLogUserName)){
            tv_filter_state1.setText(builldLogUserName);
        }
    }

    //根据分部数据更新合同价款
    private void updateCntrPrice(){
        // Sums every non-empty cntrMoney value in the adapter source. For example, "1200.5", ""
        // and "300" give 1500.5. A non-numeric amount makes Double.valueOf throw
        // NumberFormatException. A null source shows the formatted zero.
        double total = 0;
        List<SubProjectBean.SubProject> source = adapter.getSource();
        if(source==null){
            cntrPrice = CommonUtil.doubleToString(total);
            Log.i("test","cntrPrice3 "+cntrPrice);
            et_content4.setText("¥"+cntrPrice);
            return;
        }
        for(SubProjectBean.SubProject item:source){
            if(!TextUtils.isEmpty(item.cntrMoney))
                total+=Double.valueOf(item.cntrMoney);
        }
        cntrPrice = CommonUtil.doubleToString(total);
        Log.i("test","cntrPrice3 "+cntrPrice);
        et_content4.setText("¥"+cntrPrice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with code 6 are applied, and for them data is read without a null check.
        // Request 1 adds a new sub-project. Request 2 either deletes the row at mPosition when
        // "del" is true or writes the new name and amount into the saved subProject.
        if(resultCode == 6){              //resultCode==6为修改数据的结果
            boolean isDel;
            switch (requestCode){
                case 1:
                    String dptmName = data.getStringExtra("dptmName");
                    String dptmMoney = data.getStringExtra("dptmMoney");
                    addSysDepartment(dptmMoney,dptmName);

                    break;
                case 2:
                    isDel = data.getBooleanExtra("del",false);
                    if(isDel){
                        removeDepartment(0,mPosition);
                    } else {
                        String name = data.getStringExtra("dptmName");
                        String money = data.getStringExtra("dptmMoney");
                        modifySysDepartment(subProject,mPosition,name,money);
                    }
                    break;
            }
        }
    }
}
