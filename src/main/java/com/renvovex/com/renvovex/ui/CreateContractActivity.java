/*
 * Screen for creating a purchase contract, or editing one when a non-zero cntrId arrives in the
 * intent. Each request callback runs on an OkHttp worker thread, reads the body there, and posts
 * it to mHandler with a numeric `what`. The handler then parses the JSON on the main thread and
 * updates views, pickers and fields such as projId, subProjId, prchUserNo and suppliertId. Some
 * replies trigger further requests: picking a project reloads project settings, sub-projects,
 * employees and approval templates. Commit checks the visible texts, then either updates the
 * contract (cntrId set) or adds a new one and hands off to the edit screen.
 */
package com.renvovex.com.renvovex.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.PurBillSuAdapter1;
import com.renvovex.com.renvovex.adapter.PurBillSuAdapter2;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.ChooseProFunBean;
import com.renvovex.com.renvovex.bean.ContractAppBean;
import com.renvovex.com.renvovex.bean.EditPurContractBean;
import com.renvovex.com.renvovex.bean.EmployeeBean;
import com.renvovex.com.renvovex.bean.MainTransferBean;
import com.renvovex.com.renvovex.bean.ProcedureTypeBean;
import com.renvovex.com.renvovex.bean.ProjSetBean;
import com.renvovex.com.renvovex.bean.ProjUserBean;
import com.renvovex.com.renvovex.bean.SubProBean;
import com.renvovex.com.renvovex.bean.SuppliertBean;
import com.renvovex.com.renvovex.bean.SuppliertTypeBean;
import com.renvovex.com.renvovex.bean.SysAlSetBean;
import com.renvovex.com.renvovex.convenientbanner.OnItemClickListener;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The lifecycle order matters: onCreate sets the content view, initView binds views and builds the
 * handler, and getData reads extras. getData touches views bound in initView, so initView must run
 * first, and every request posted to mHandler assumes initView has already assigned it.
 */
public class CreateContractActivity extends AZhuBaseActivity {
    private ImageView iv_detail, iv_icon, iv_next1, img_fall;
    private TextView tv_title, tv_commit, tv_cancel2, tv_commit2, tv_botaz2;
    private RelativeLayout rl_back, rl_nodatas;
    private LinearLayout ll_proj, ll_content1, ll_content2, ll_content3, ll_content, ll_nodatas2;
    private TextView tv_go1, tv_go2, tv_go3, tv_tips, tv_remark;
    private TextView tv_content1, tv_content2, tv_content3, tv_content;
    private RecyclerView recycler_view1, recycler_view2;

    /**
     * Employees from the latest reply, in the same order as the rows shown in pickerView1, so a
     * picked index maps straight back to an entry.
     */
    private ArrayList<EmployeeBean.Employee> optionsItems1 = new ArrayList<>();
    private ArrayList<SubProBean.SubPro> optionsItems2 = new ArrayList<>();
    private OptionsPickerView pickerView1, pickerView2;
    private EditText et_content, et_content2;
    /**
     * Display rows for pickerView2, rebuilt from optionsItems2 each time that picker is built.
     */
    private List<String> subList = new ArrayList<>();
    /**
     * Display rows for pickerView1, holding each employee's userName in optionsItems1 order.
     */
    private List<String> userNoList = new ArrayList<>();
    /**
     * Reused as the query map for the GET requests. Most request methods clear it before putting
     * their own keys, and the server gets whatever keys are present when the request is built.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Body map for the contract update request only, cleared and refilled on each update.
     */
    private HashMap<String, Object> hashMap1 = new HashMap<>();
    /**
     * Main-looper handler that receives every raw response string from the background callbacks,
     * so all parsing and view changes happen on the UI thread.
     */
    private Handler mHandler;
    /**
     * Zero means a new contract; non-zero switches getData into edit mode and commit into the
     * update call.
     */
    private int cntrId;
    /**
     * Zero means no project is chosen yet; the row clicks and commit all refuse to go further
     * while it is zero.
     */
    private int projId;
    private String projName;
    /**
     * Responsible person number sent as cntrChargeNo, set by the detail reply, by the employee
     * picker or by the staff chooser result.
     */
    private int prchUserNo;
    private boolean isOnCreate = false;

    /**
     * Picks the top bar color, sets the layout and shows the notch spacer only on notch screens,
     * so the content is not drawn under the cutout.
     */
    @SuppressLint("HandlerLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_createcontract);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    private View notch_view;
    /**
     * Read from the intent in getData: 1 lets the user pick a project, 2 locks the project and
     * sub-project rows.
     */
    private int editType;

    /**
     * Builds the response handler, binds the views and creates both supplier adapters. The
     * handler's switch on msg.what is the single place where each request's reply is interpreted.
     */
    @SuppressLint("HandlerLeak")
    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // In every case a null parse result is ignored silently, code 1 means success, and
                // any other code usually shows the server's desc or a code-based toast.
                switch (msg.what) {
                    case 1://负责人
                        EmployeeBean employeeBean = GsonUtils.jsonToBean((String) msg.obj, EmployeeBean.class);
                        if (employeeBean != null) {
                            if (employeeBean.code == 1) {
                                // The list is cleared before adding, so a repeated reply replaces
                                // the employees instead of appending duplicates.
                                optionsItems1.clear();
                                if (employeeBean.data != null) {
                                    optionsItems1.addAll(employeeBean.data);
                                    initOptionPicker1();
                                }
                            } else if (employeeBean.code == 7) {
                                DialogUtil.getInstance().makeToast(CreateContractActivity.this, "未获取到负责人信息");
                            } else {
                                DialogUtil.getInstance().makeToast(CreateContractActivity.this, employeeBean.desc);
                            }
                        }
                        break;
                    // Reply from initSubj. On success it rebuilds the sub-project list and its
                    // picker.
                    case 2://分部
                        SubProBean subProBean = GsonUtils.jsonToBean((String) msg.obj, SubProBean.class);
                        if (subProBean != null) {
                            if (subProBean.code == 1) {
                                optionsItems2.clear();
                                if (subProBean.data != null) {
                                    optionsItems2.addAll(subProBean.data);
                                    // An empty sub-project list drops the old picker and returns
                                    // before building a new one, so pickerView2 is null.
                                    // onClick guards against null for that reason.
                                    if (optionsItems2.size() <= 0) {
                                        pickerView2 = null;
                                        return;
                                    }
                                    initOptionPicker2();
                                }
                            } else {
                                DialogUtil.getInstance().makeToast(CreateContractActivity.this, subProBean.desc);
                            }
                        }
                        break;
                    // Reply from saveEditCon. data holds the id of the new contract, which the
                    // edit screen receives together with the current project and sub-project.
                    case 3:
                        EditPurContractBean editPurContractBean = GsonUtils.jsonToBean((String) msg.obj, EditPurContractBean.class);
                        if (editPurContractBean != null) {
                            if (editPurContractBean.code == 1) {
                                Intent intent = new Intent(CreateContractActivity.this, EditPurContractActivity.class);
                                intent.putExtra("cntrId", editPurContractBean.data);
                                intent.putExtra("projId", projId);
                                intent.putExtra("subProjId", subProjId);
                                intent.putExtra("projName", projName);
                                startActivityForResult(intent, 0);
                                // Result 6 tells the caller the contract was saved, and this
                                // screen finishes at once, leaving only the edit screen open.
                                setResult(6);
                                finish();
                                DialogUtil.getInstance().makeToast(CreateContractActivity.this, "合同已保存");
                            } else {
                                DialogUtil.getInstance().makeToast(CreateContractActivity.this, editPurContractBean.desc);
                            }
                        }
                        break;
                    // Reply from initProj. A non-empty project list replaces mainTransferList and
                    // hides the no-data panel; an empty list leaves both unchanged, and code 7 is
                    // silent.
                    case 4:
                        MainTransferBean transferBean = GsonUtils.jsonToBean((String) msg.obj, MainTransferBean.class);
                        if (transferBean != null) {
                            if (transferBean.code == 1) {
                                if (transferBean.data != null && transferBean.data.size() > 0) {
                                    mainTransferList.clear();
                                    mainTransferList.addAll(transferBean.data);
                                    rl_nodatas.setVisibility(View.GONE);
                                }
                            } else if (transferBean.code == 7) {
                            } else {
                                DialogUtil.getInstance().makeCodeToast(CreateContractActivity.this, transferBean.code);
                            }
                        }
                        break;
                    // Reply from initSuppliertType. It fills the type list, then loads the
                    // suppliers of the first type, so the second list always starts on type index
                    // 0.
                    case 5:
                        SuppliertTypeBean suppliertTypeBean = GsonUtils.jsonToBean((String) msg.obj, SuppliertTypeBean.class);
                        if (suppliertTypeBean != null) {
                            if (suppliertTypeBean.code == 1) {
                                if (suppliertTypeBean.data != null && suppliertTypeBean.data.size() > 0) {
                                    suppliertList1.clear();
                                    suppliertList1.addAll(suppliertTypeBean.data);
                                    adapter1.resetData(suppliertList1);
                                    initSuppliert(suppliertList1.get(0).typeId);
                                }
                            } else {
                                DialogUtil.getInstance().makeToast(CreateContractActivity.this, suppliertTypeBean.desc);
                            }
                        }
                        break;
                    // Reply from initSuppliert. A non-empty list replaces the suppliers; an empty
                    // list or a failure shows the empty view instead, but only when ll_nodatas2
                    // has been bound.
                    case 6:
                        SuppliertBean suppliertBean = GsonUtils.jsonToBean((String) msg.obj, SuppliertBean.class);
                        if (suppliertBean != null) {
                            if (suppliertBean.code == 1) {
                                if (suppliertBean.data != null) {
                                    if (suppliertBean.data.size() > 0) {
                                        suppliertList2.clear();
                                        suppliertList2.addAll(suppliertBean.data);
                                        adapter2.resetData(suppliertList2);
                                        if (ll_nodatas2 != null) {
                                            ll_nodatas2.setVisibility(View.GONE);
                                            recycler_view2.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        if (ll_nodatas2 != null) {
                                            recycler_view2.setVisibility(View.GONE);
                                            ll_nodatas2.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            } else {
                                if (ll_nodatas2 != null) {
                                    recycler_view2.setVisibility(View.GONE);
                                    ll_nodatas2.setVisibility(View.VISIBLE);
                                }
                                DialogUtil.getInstance().makeToast(CreateContractActivity.this, suppliertBean.desc);
                            }
                        }
                        break;
                    // Reply from modifyEditCon. On success it reports result 6 to the caller and
                    // closes.
                    case 7:
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                DialogUtil.getInstance().makeToast(CreateContractActivity.this, "合同已保存");
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(CreateContractActivity.this, baseBean.desc);
                            }
                        }
                        break;
                    // Reply from initDatas in edit mode. It fills the form and the ids that commit
                    // sends, then requests the approval templates for this project.
                    case 8:
                        ContractAppBean contractAppBean = GsonUtils.jsonToBean((String) msg.obj, ContractAppBean.class);
                        if (contractAppBean != null) {
                            if (contractAppBean.code == 1) {
                                et_content.setText(contractAppBean.data.cntrName);
                                // Moves the cursor to the end of the loaded name. For a
                                // six-character name the selection lands at index 6.
                                et_content.setSelection(contractAppBean.data.cntrName.length());
                                tv_content1.setText(contractAppBean.data.cntrChargeUserName);
                                tv_content2.setText(contractAppBean.data.subProjName);
                                tv_content3.setText(contractAppBean.data.entpName);
                                cntrId = contractAppBean.data.cntrId;
                                projId = contractAppBean.data.projId;
                                subProjId = Integer.valueOf(contractAppBean.data.subProjId);
                                prchUserNo = contractAppBean.data.cntrChargeNo;
                                suppliertId = contractAppBean.data.entprId;
                                initTmpl();
                            }
                        }
                        break;
                    // Reply from initTmpl, deciding between the form and a guidance panel.
                    // mainTransferList comes from the project list reply (case 4), so the outcome
                    // depends on that reply having already arrived.
                    case 9:
                        ChooseProFunBean chooseProFunBean = GsonUtils.jsonToBean((String) msg.obj, ChooseProFunBean.class);
                        if (chooseProFunBean != null) {
                            if (chooseProFunBean.code == 1) {
                                // Templates exist. The form shows only when projects exist too;
                                // otherwise the POWER11 value picks the message and whether the
                                // create-project link appears.
                                if (chooseProFunBean.data != null && chooseProFunBean.data.size() > 0) {
                                    if (mainTransferList.size() > 0) {
                                        rl_nodatas.setVisibility(View.GONE);
                                        ll_proj.setVisibility(View.VISIBLE);
                                    } else {
                                        if (AppContext.POWER11 == 1) {
                                            tv_tips.setText("您还没有关联的项目，快去创建一个吧！");
                                            tv_go1.setVisibility(View.VISIBLE);
                                            tv_go2.setVisibility(View.GONE);
                                            initProceType();
                                        } else if (AppContext.POWER11 == 2) {
                                            tv_tips.setText("抱歉！没有与您关联的项目。请联系管理员，以免影响您的正常工作。");
                                            tv_go2.setVisibility(View.GONE);
                                            initProceType();
                                        }
                                    }
                                }
                            } else if (chooseProFunBean.code == 7) {
                                if (mainTransferList.size() > 0) {
                                    rl_nodatas.setVisibility(View.VISIBLE);
                                    ll_proj.setVisibility(View.GONE);
                                    if (AppContext.POWER5 == 1) {
                                        tv_tips.setText("您还没有“合同审批”流程哦，\n快去创建一个吧！");
                                        tv_go1.setVisibility(View.GONE);
                                        tv_go2.setVisibility(View.VISIBLE);
                                        initProceType();
                                        iv_icon.setImageResource(R.mipmap.noprocess_prc);
                                    } else if (AppContext.POWER5 == 2) {
                                        tv_tips.setText("抱歉，暂无合同审批流程。");
                                        tv_go1.setVisibility(View.GONE);
                                        tv_go2.setVisibility(View.GONE);
                                        initProceType();
                                        iv_icon.setImageResource(R.mipmap.noprocess_prc);
                                    }
                                } else {
                                    rl_nodatas.setVisibility(View.VISIBLE);
                                    ll_proj.setVisibility(View.GONE);
                                    if (AppContext.POWER11 == 1) {
                                        // Example: POWER11 1 and POWER5 1 with no projects shows
                                        // both links, so the user can create a project and a
                                        // template.
                                        if (AppContext.POWER5 == 1) {
                                            tv_tips.setText("您还没有关联项目和“合同审批”流程哦，\n快去分别创建吧！");
                                            tv_go1.setVisibility(View.VISIBLE);
                                            tv_go2.setVisibility(View.VISIBLE);
                                            initProceType();
                                        } else if (AppContext.POWER5 == 2) {
                                            tv_tips.setText("您还没有关联的项目，快去创建一个吧！");
                                            iv_icon.setImageResource(R.mipmap.noproject_prc);
                                            tv_go1.setVisibility(View.VISIBLE);
                                        }
                                    } else if (AppContext.POWER11 == 2) {
                                        if (AppContext.POWER5 == 1) {
                                            tv_tips.setText("您还没有关联的项目，现在就去创建吧！");
                                            tv_go1.setVisibility(View.GONE);
                                            tv_go2.setVisibility(View.VISIBLE);
                                            initProceType();
                                            iv_icon.setImageResource(R.mipmap.noprocess_prc);
                                        } else if (AppContext.POWER5 == 2) {
                                            tv_tips.setText("抱歉！该审批流程还未设置且没有与您关联的项目。\n请联系管理员，以免影响您的正常工作。");
                                            tv_go2.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } else {
                                DialogUtil.getInstance().makeCodeToast(CreateContractActivity.this, chooseProFunBean.code);
                            }
                        }
                        break;
                    // Reply from initProceType. It looks for the built-in contract approval type
                    // by name and keeps its id and name for the tv_go2 link.
                    case 10:
                        ProcedureTypeBean typeBean = GsonUtils.jsonToBean((String) msg.obj, ProcedureTypeBean.class);
                        if (typeBean != null) {
                            if (typeBean.code == 1) {
                                if (typeBean.data != null) {
                                    for (int i = 0; i < typeBean.data.size(); i++) {
                                        // If several entries share that name, the last one wins;
                                        // if none match, tmplTypeId stays 0 and tmplTypeName stays
                                        // null.
                                        switch (typeBean.data.get(i).tmplTypeName) {
                                            case "内置-合同审批"://合同审批
                                                tmplTypeId = typeBean.data.get(i).tempTypeId;
                                                tmplTypeName = typeBean.data.get(i).tmplTypeName;
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                            } else {
                                DialogUtil.getInstance().makeToast(CreateContractActivity.this, typeBean.desc);
                            }
                        }
                        break;
                    // Reply from getProjSet2; it only stores projEmp.
                    case 11:
                        ProjSetBean projSetBean = GsonUtils.jsonToBean((String) msg.obj, ProjSetBean.class);
                        if (projSetBean != null) {
                            if (projSetBean.code == 1) {
                                projEmp = projSetBean.data.projEmp;
                            } else {
                                DialogUtil.getInstance().makeToast(CreateContractActivity.this, projSetBean.desc);
                            }
                        }
                        break;
                    // Reply from getProjSet. projPara 1 means the project is configured, so
                    // sub-projects and employees load. projPara 2 means it is not configured, and
                    // the user is either offered the settings screen or told to contact someone.
                    case 12:
                        ProjSetBean setBean = GsonUtils.jsonToBean((String) msg.obj, ProjSetBean.class);
                        if (setBean != null) {
                            if (setBean.code == 1) {
                                projPara = setBean.data.projPara;
                                switch (projPara) {
                                    case 1:
                                        initSubj(projId);
                                        initEmployee(projId);
                                        break;
                                    case 2:
                                        // POWER12 1 or 3 gets a dialog whose confirm fetches the
                                        // system settings (case 13) and opens the settings screen;
                                        // POWER12 2 only gets a toast.
                                        if (AppContext.POWER12 == 1 || AppContext.POWER12 == 3) {
                                            dialog = new Dialog(CreateContractActivity.this, R.style.alert_dialog);
                                            DialogUtil.getInstance().showCCDialog(dialog, CreateContractActivity.this, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    switch (v.getId()) {
                                                        case R.id.tv_cancel:
                                                            dialog.dismiss();
                                                            break;
                                                        case R.id.tv_confirm:
                                                            getSysData();
                                                            dialog.dismiss();
                                                            break;
                                                    }
                                                }
                                            }, "提示", "项目系统设置未设置，请先前往设置！", "取消", "去设置");

                                        } else if (AppContext.POWER12 == 2) {
                                            DialogUtil.getInstance().makeToast(CreateContractActivity.this, "当前没有项目参数设置，请联系负责人");
                                        }
                                        break;
                                }
                            } else {
                                DialogUtil.getInstance().makeToast(CreateContractActivity.this, setBean.desc);
                            }
                        }
                        break;
                    // Reply from getSysData. On success the settings are forwarded to the settings
                    // screen through parseResult2.
                    case 13://获取系统设置详情
                        SysAlSetBean sysAlSetBean = GsonUtils.jsonToBean((String) msg.obj, SysAlSetBean.class);
                        if (sysAlSetBean != null) {
                            if (sysAlSetBean.code == 1) {
                                parseResult2(sysAlSetBean.data);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(CreateContractActivity.this, sysAlSetBean.code);
                            }
                        }
                        break;
                }
            }
        };

        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        et_content = findViewById(R.id.et_content);
        ll_content1 = findViewById(R.id.ll_content1);
        ll_content2 = findViewById(R.id.ll_content2);
        ll_content3 = findViewById(R.id.ll_content3);
        ll_content = findViewById(R.id.ll_content);
        tv_content1 = findViewById(R.id.tv_content1);
        tv_content2 = findViewById(R.id.tv_content2);
        tv_content3 = findViewById(R.id.tv_content3);
        tv_content = findViewById(R.id.tv_content);
        ll_proj = findViewById(R.id.ll_proj);
        rl_nodatas = findViewById(R.id.rl_nodatas);
        tv_tips = findViewById(R.id.tv_tips);
        tv_remark = findViewById(R.id.tv_remark);
        tv_go1 = findViewById(R.id.tv_go1);
        tv_go2 = findViewById(R.id.tv_go2);
        tv_go3 = findViewById(R.id.tv_go3);
        iv_icon = findViewById(R.id.iv_icon);
        iv_next1 = findViewById(R.id.iv_next1);
        img_fall = findViewById(R.id.img_fall);
        tv_commit = findViewById(R.id.tv_commit);
        initOnTouchState2(tv_commit);
        // Tapping a supplier type reloads the supplier list for that type id.
        adapter1 = new PurBillSuAdapter1(this, suppliertList1, R.layout.item_suppliert1, new OnItemClickListener() {
            @Override
            public void onItemClick(int id) {
                initSuppliert(id);
            }
        });
        // The second adapter's callback only records the chosen supplier's name and id in
        // entprName and suppliId; it sends no request.
        adapter2 = new PurBillSuAdapter2(this, suppliertList2, R.layout.item_suppliert2, new OnPlanDeleteListener() {
            @Override
            public void onDelete(String name, int id) {
                entprName = name;
                suppliId = id;
            }
        });
    }

    /**
     * Every clickable view routes to this activity's onClick. ll_content is left out here because
     * getData registers it only when editType is 1.
     */
    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        ll_content1.setOnClickListener(this);
        ll_content2.setOnClickListener(this);
        ll_content3.setOnClickListener(this);
        tv_go1.setOnClickListener(this);
        tv_go2.setOnClickListener(this);
        tv_go3.setOnClickListener(this);
    }

    /**
     * projPara stays 0 until the getProjSet reply; with 0, a tap on the sub-project row matches
     * neither case and does nothing. tmplTypeId and tmplTypeName come from case 10.
     */
    private int projPara, tmplTypeId;
    private String tmplTypeName;

    /**
     * Sets up the mode from the intent. In edit mode (cntrId non-zero) it loads the contract
     * detail, both project setting replies, sub-projects and employees for the passed projId. The
     * project list is requested in both modes.
     */
    @Override
    public void getData() {
        editType = getIntent().getIntExtra("editType", 0);
        // With editType 1 the project row opens the project chooser; with 2 the project comes
        // fixed from the intent, and the greyed project and sub-project rows cannot change it.
        if (editType == 1) {
            ll_content.setOnClickListener(this);
            iv_next1.setVisibility(View.VISIBLE);
        } else if (editType == 2) {
            iv_next1.setVisibility(View.GONE);
            img_fall.setVisibility(View.GONE);
            tv_content.setText(getIntent().getStringExtra("projName"));
            tv_content.setTextColor(Color.parseColor("#999999"));
            tv_content2.setTextColor(Color.parseColor("#999999"));
            ll_content2.setEnabled(false);
        }
        cntrId = getIntent().getIntExtra("cntrId", 0);
        projId = getIntent().getIntExtra("projId", 0);
        if (cntrId != 0) {
            initDatas(cntrId);
            tv_title.setText("修改采购合同");
            getProjSet();
            getProjSet2();
            initSubj(projId);
            initEmployee(projId);
        } else {
            tv_title.setText("新建采购合同");
        }
        tv_remark.setText("在这里，您可以创建材料采购合同并提交审批。");
        initProj();
        iv_icon.setImageResource(R.mipmap.noproject_prc);
    }

    /**
     * Projects loaded by initProj. Case 9 reads only its size to tell whether the user has any
     * project.
     */
    private List<MainTransferBean.MainTransfer> mainTransferList = new ArrayList<>();

    /**
     * Requests the open project list with whatever keys hashMap currently holds; the reply arrives
     * as message 4.
     */
    private void initProj() {
        AZHttpClient.getInstance().getAsyncHttp("homepage/getAllOpenProjectList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any response that OkHttp produced with the cache involved is dropped, so only a
                // network answer reaches the handler. The same check appears in every callback
                // below.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 4;
                // The body is read here, on the worker thread, because string() does blocking I/O
                // and can be read only once.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Requests the approval templates of inner type 1 for the current projId; the reply arrives as
     * message 9. It adds its keys without clearing hashMap first.
     */
    private void initTmpl() {
        hashMap.put("innerType", "1");
        hashMap.put("projId", projId + "");
        AZHttpClient.getInstance().getAsyncHttp("approve/getTempListByInnerType", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 9;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Fetches every approval template type with no parameters; the reply arrives as message 10 and
     * sets tmplTypeId.
     */
    private void initProceType() {
        AZHttpClient.getInstance().getAsyncHttp("https://api.service.example/app/approve/getAllTempType", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 10;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Loads the project's department employees through ApiUtils, not the handler. Success parses
     * the result straight into a list and rebuilds pickerView1.
     */
    private void initEmployee(int projId) {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get("https://api.service.example/app/contract/getProjDeptEmps", params, new APersenter(this) {
            @Override
            public void onFailure(String code, String msg) {

            }

            @Override
            public void onSuccess(String code, String result) {
                // The reply can arrive after the screen is gone; returning here keeps it from
                // touching a destroyed activity's views.
                if (isDestroyed())return;
                List<EmployeeBean.Employee> list = GsonUtils.jsonToBean(result, new TypeToken<List<EmployeeBean.Employee>>(){});
                // A null or empty list keeps the previous employees and picker, and shows a toast
                // instead.
                if (list != null && !list.isEmpty()) {
                    optionsItems1.clear();
                    optionsItems1.addAll(list);
                    initOptionPicker1();
                } else {
                    DialogUtil.getInstance().makeToast(CreateContractActivity.this, "未获取到负责人信息");
                }
            }
        });
    }

    /**
     * Loads the sub-projects of the given project after resetting hashMap to just projId; the
     * reply arrives as message 2.
     */
    private void initSubj(int projId) {
        hashMap.clear();
        hashMap.put("projId", String.valueOf(projId));
        AZHttpClient.getInstance().getAsyncHttp("createPlan/getSubProjects", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 2;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Central click dispatch. Rows that depend on a project check projId first, and the chooser
     * screens report back through onActivityResult by request code.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // The sub-project picker opens only when projPara is 1 and a picker exists; with
            // projPara 2 the same settings prompt as case 12 appears.
            case R.id.ll_content2:
                if (projId == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择项目名称");
                    return;
                }
                switch (projPara) {
                    case 1:
                        if (pickerView2 != null) {
                            pickerView2.show();
                        }
                        break;
                    case 2:
                        if (AppContext.POWER12 == 1 || AppContext.POWER12 == 3) {
                            dialog = new Dialog(CreateContractActivity.this, R.style.alert_dialog);
                            DialogUtil.getInstance().showCCDialog(dialog, CreateContractActivity.this, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.tv_cancel:
                                            dialog.dismiss();
                                            break;
                                        case R.id.tv_confirm:
                                            getSysData();
                                            dialog.dismiss();
                                            break;
                                    }
                                }
                            }, "提示", "项目系统设置未设置，请先前往设置！", "取消", "去设置");

                        } else if (AppContext.POWER12 == 2) {
                            DialogUtil.getInstance().makeToast(CreateContractActivity.this, "当前没有项目参数设置，请联系负责人");
                        }
                        break;
                }
                closeKeybord(et_content, CreateContractActivity.this);
                break;
            // The contract party comes from ChooseContractActivity under request 0; its reply is
            // matched by result code 7 in onActivityResult.
            case R.id.ll_content3:
                if (projId == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择项目名称");
                    return;
                }
                closeKeybord(et_content, CreateContractActivity.this);
                closeKB();
                startActivityForResult(new Intent(this, ChooseContractActivity.class), 0);
                break;
            // Request 3 opens the staff chooser in single-choice mode; result 6 returns the chosen
            // person as a serialized bean.
            case R.id.ll_content1:
                if (projId == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择项目名称");
                    return;
                }
                Intent intent = new Intent(this, ChooseProjectStaffActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("singleChoose", true);
                startActivityForResult(intent, 3);
                closeKeybord(et_content, CreateContractActivity.this);
                break;
            // Validation runs in field order and stops at the first empty one. It checks the
            // visible texts, not the ids, so after a project change clears those texts the user
            // must choose them again.
            case R.id.tv_commit:
                closeKeybord(et_content, CreateContractActivity.this);
                if (projId == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择项目名称");
                    return;
                }
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入合同名称");
                    return;
                }
                if (TextUtils.isEmpty(tv_content1.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请选择负责人");
                    return;
                }
                if (TextUtils.isEmpty(tv_content2.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请选择分部");
                    return;
                }
                if (TextUtils.isEmpty(tv_content3.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请选择合同方");
                    return;
                }
                if (cntrId != 0) {
                    modifyEditCon();
                } else {
                    saveEditCon();
                }
                break;
            // tv_go1, tv_go2 and tv_go3 all use request 45, so one branch in onActivityResult
            // handles the return from any of them.
            case R.id.tv_go1:
                startActivityForResult(new Intent(this, ProjectManageActivity.class), 45);
                break;
            case R.id.tv_go2:
                Intent intent1 = new Intent(this, ProcedureInnerActivity.class);
                // Passes the template type found in case 10; if that reply has not arrived, the
                // ids sent here are still 0 and null.
                intent1.putExtra("tempTypeId", tmplTypeId);
                intent1.putExtra("tmplTypeName", tmplTypeName);
                intent1.putExtra("itemType", 2);
                startActivityForResult(intent1, 45);
                break;
            case R.id.tv_go3:
                startActivityForResult(new Intent(this, OrganizationActivity.class), 45);
                break;
            case R.id.ll_content: {
                Intent intent2 = new Intent(this, NewChooseProjectActivity.class);
                intent2.putExtra("title", "选择项目");
                intent2.putExtra("intentType", "c12");
                startActivityForResult(intent2, 1);
                break;
            }

        }
    }

    /**
     * Sends the edited contract as a PUT built from hashMap1, including cntrId. subProjId goes as
     * a string while the other ids go as integers. The reply arrives as message 7.
     */
    private void modifyEditCon() {
        hashMap1.clear();
        hashMap1.put("cntrId", cntrId);
        hashMap1.put("projId", projId);
        hashMap1.put("subProjId", String.valueOf(subProjId));
        hashMap1.put("cntrName", et_content.getText().toString());
        hashMap1.put("cntrChargeNo", prchUserNo);
        hashMap1.put("entprId", suppliertId);
        AZHttpClient.getInstance().putAsyncHttp2("https://api.service.example/app/contract/updateContract", hashMap1, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 7;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Posts the new contract as a JSON object without cntrId; the reply carries the new id and
     * arrives as message 3.
     */
    private void saveEditCon() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("projId", projId);
        jsonObject.addProperty("subProjId", subProjId);
        jsonObject.addProperty("cntrName", et_content.getText().toString());
        jsonObject.addProperty("cntrChargeNo", prchUserNo);
        jsonObject.addProperty("entprId", suppliertId);
        AZHttpClient.getInstance().postAsyncHttp("https://api.service.example/app/contract/addContract", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 3;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Supplier types and their adapter; each item tap reloads suppliertList2 for that type.
     */
    private List<SuppliertTypeBean.SuppliertType> suppliertList1 = new ArrayList<>();
    private PurBillSuAdapter1 adapter1;
    private List<SuppliertBean.Suppliert> suppliertList2 = new ArrayList<>();
    private PurBillSuAdapter2 adapter2;

    /**
     * Requests the supplier type list; the reply arrives as message 5 and in turn loads the first
     * type's suppliers.
     */
    private void initSuppliertType() {
        AZHttpClient.getInstance().getAsyncHttp("https://api.service.example/app/purchaseNew/getEntpTypeList", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 5;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Loads suppliers for one type id after resetting hashMap to that key; the reply arrives as
     * message 6.
     */
    private void initSuppliert(int typeId) {
        hashMap.clear();
        hashMap.put("typeId", String.valueOf(typeId));
        AZHttpClient.getInstance().getAsyncHttp("purchaseNew/getEntpList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 6;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Loads an existing contract by id after resetting hashMap; the reply arrives as message 8 and
     * fills the form.
     */
    private void initDatas(int cntrId) {
        hashMap.clear();
        hashMap.put("cntrId", String.valueOf(cntrId));
        AZHttpClient.getInstance().getAsyncHttp("contract/getCntrDetailById", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 8;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * suppliertId is sent as entprId and is set by the detail reply or by result code 7. suppliId
     * and entprName come from the supplier adapter callback.
     */
    private int projEmp, suppliId, suppliertId;
    private String entprName = "";

    /**
     * Builds a new single-column person picker from optionsItems1 and replaces pickerView1. The
     * select callback maps the chosen index back to the same list. Example: picking the second row
     * gives option1 = 1, so tv_content1 shows that employee's userName and prchUserNo takes that
     * employee's userNo.
     */
    @SuppressLint("SetTextI18n")
    private void initOptionPicker1() {//条件选择器初始化
        OptionsPickerView.Builder builder = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() { //选中事件回调
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                String cachetTagGet = optionsItems1.get(option1).userName;
                tv_content1.setText(cachetTagGet);
                tv_content1.setTextColor(Color.parseColor("#666666"));
                prchUserNo = Integer.valueOf(optionsItems1.get(option1).userNo);
            }
        }).setTitleText("选择人员")
                .setContentTextSize(18)
                .setDividerColor(Color.GREEN//设置选中线的颜色
                )
                .setSelectOptions(0, 1);
        pickerView1 = builder.setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setTitleBgColor(0xFF444444)//标题栏背景颜色
                .setTitleColor(0xFFFFFFFF)//标题文字颜色
                .setCancelColor(0xFFFFFFFF)//取消按钮颜色
                .setSubmitColor(0xFFFFFFFF)//确定按钮文字颜色
                .setTextColorCenter(0xFF000000)//设置选中项文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000)//设置外部遮罩颜色
                .build();
        // Rows are rebuilt from scratch so they stay index-aligned with optionsItems1, which the
        // select callback relies on.
        userNoList.clear();
        for (int a = 0; a < optionsItems1.size(); a++) {
            userNoList.add(optionsItems1.get(a).userName);
        }
        pickerView1.setPicker(userNoList);//添加数据源
    }

    /**
     * Sub-project id sent on commit, set by pickerView2 or by the detail reply.
     */
    private int subProjId;

    /**
     * Builds the sub-project picker from optionsItems2 and replaces pickerView2. A selection sets
     * tv_content2 to the row's objName and subProjId to that row's id, both taken from the same
     * index.
     */
    @SuppressLint("SetTextI18n")
    private void initOptionPicker2() {//条件选择器初始化
        OptionsPickerView.Builder builder = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() { //选中事件回调
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                String provinceData = optionsItems2.get(option1).objName;
                tv_content2.setText(provinceData);
                tv_content2.setTextColor(Color.parseColor("#666666"));
                subProjId = optionsItems2.get(option1).id;

            }
        }).setTitleText("选择分部")
                .setContentTextSize(18)
                .setDividerColor(Color.GREEN//设置选中线的颜色
                )
                .setSelectOptions(0, 1);
        pickerView2 = builder.setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setTitleBgColor(0xFF444444)//标题栏背景颜色
                .setTitleColor(0xFFFFFFFF)//标题文字颜色
                .setCancelColor(0xFFFFFFFF)//取消按钮颜色
                .setSubmitColor(0xFFFFFFFF)//确定按钮文字颜色
                .setTextColorCenter(0xFF000000)//设置选中项文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000)//设置外部遮罩颜色
                .build();
        // Rows mirror optionsItems2 in order, so the index passed to the select callback finds the
        // matching sub-project.
        subList.clear();
        for (int a = 0; a < optionsItems2.size(); a++) {
            subList.add(optionsItems2.get(a).objName);
        }
        pickerView2.setPicker(subList);//添加数据源
    }

    /**
     * 关闭键盘
     */
    private void closeKB() {
        // Focus is cleared before hiding, so the edit field does not keep the cursor once the
        // keyboard is gone.
        et_content.clearFocus();
        closeKeybord(et_content, CreateContractActivity.this);
    }

    /**
     * 关闭软键盘
     */
    public static void closeKeybord(EditText editText, Context context) {
        // Hides the soft keyboard for the window that holds editText; the call needs that view's
        // window token.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Result code 7 returns a contract party under any request code. Result code 6 is then
     * dispatched by request code: 0 passes the result to the caller and closes, 1 applies a newly
     * chosen project, 2 reloads project settings, 3 sets the responsible person, 4 reloads
     * employees and settings, and 45 refreshes the guidance panel.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 7) {
            tv_content3.setText(data.getStringExtra("entpName"));
            suppliertId = data.getIntExtra("entpId", 0);
        }
        if (resultCode == 6) {
            switch (requestCode) {
                case 0:
                    setResult(resultCode);
                    finish();
                    break;
                case 2:
                    getProjSet();
                    getProjSet2();
                    break;
                case 3:
                    ProjUserBean projPersonBean = (ProjUserBean) data.getSerializableExtra("bean");
                    String str = projPersonBean.getUserName();
                    tv_content1.setText(str);
                    tv_content1.setTextColor(Color.parseColor("#666666"));
                    prchUserNo = projPersonBean.getUserNo();
                    break;
                case 1:
                    // A new project is applied only when a non-zero projId comes back. Settings,
                    // sub-projects, employees and the approval templates are reloaded, and the
                    // dependent texts are cleared so commit forces them to be chosen again for this
                    // project.
                    if (data != null && data.getIntExtra("projId", 0) != 0) {
                        projId = data.getIntExtra("projId", 0);
                        getProjSet();
                        getProjSet2();
                        initSubj(projId);
                        initEmployee(projId);
                        initTmpl();
                        projName = data.getStringExtra("projName");
                        tv_content.setText(projName);
                        tv_content.setTextColor(Color.parseColor("#666666"));
                        tv_content1.setText("");
                        tv_content2.setText("");
                        tv_content3.setText("");
                    }

                    break;
                // Return from the create links. Example: with empCount 2 the panel shows the
                // organization link and hides the others; with empCount 3 or more it restores the
                // remark and reloads projects.
                case 45:
                    if (AppContext.empCount < 3) {
                        rl_nodatas.setVisibility(View.VISIBLE);
                        tv_go1.setVisibility(View.GONE);
                        tv_go2.setVisibility(View.GONE);
                        tv_go3.setVisibility(View.VISIBLE);
                        iv_icon.setImageResource(R.mipmap.noone_prc);
                    } else {
                        tv_remark.setText("在这里，您可以创建材料采购合同并提交审批。");
                        tv_go3.setVisibility(View.GONE);
                        initProj();
                        iv_icon.setImageResource(R.mipmap.noproject_prc);
                    }
                    break;
                case 4:
                    initEmployee(projId);
                    getProjSet2();
                    break;

            }
        }

    }

    /**
     * Same endpoint as getProjSet, but its reply goes to message 11 and only updates projEmp.
     */
    private void getProjSet2() {
        hashMap.clear();
        hashMap.put("projId", String.valueOf(projId));
        AZHttpClient.getInstance().getAsyncHttp("project/getProjectSetInfo", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 11;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Fetches the project settings for projId; the reply arrives as message 12, where projPara
     * decides whether sub-projects and employees load.
     */
    private void getProjSet() {
        hashMap.clear();
        hashMap.put("projId", String.valueOf(projId));
        AZHttpClient.getInstance().getAsyncHttp("project/getProjectSetInfo", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 12;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    private Dialog dialog, dialog2;
    private BaseBottomDialog supplierDialog;

    /**
     * Requests the project's system settings, adding projId to hashMap without clearing it; the
     * reply arrives as message 13.
     */
    private void getSysData() {
        hashMap.put("projId", String.valueOf(projId));
        AZHttpClient.getInstance().getAsyncHttp("focusProj/getProjectSet", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 13;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Copies the settings into the intent for SysUnSetActivity and starts it with request 2, so a
     * result of 6 triggers a reload of the project settings.
     */
    private void parseResult2(SysAlSetBean.SysAlSet data) {
        Intent intent = new Intent(this, SysUnSetActivity.class);
        intent.putExtra("projId", projId);
        intent.putExtra("sysId", data.id);
        intent.putExtra("excpBudPriceMin", data.excpBudPriceMin);
        intent.putExtra("excpBudPriceMax", data.excpBudPriceMax);
        intent.putExtra("excpQpyType", data.excpQpyType);
        intent.putExtra("overhead", data.overhead);
        // The price is written through BigDecimal so it never reaches the next screen in exponent
        // form. For example, a value whose string form is 1.0E7 arrives as 10000000.
        intent.putExtra("cntrPrice", new BigDecimal(String.valueOf(data.cntrPrice)).toPlainString());
        intent.putExtra("builldLogUserName", data.builldLogUserName);
        intent.putExtra("settleType", data.settleType);
        intent.putExtra("projState", data.projState);
        // The sub-project list is attached only when it has entries, so the next screen finds no
        // projectList extra when there are none.
        if (data.subProjects != null && data.subProjects.size() > 0) {
            intent.putExtra("projectList", (Serializable) data.subProjects);
        }
        intent.putExtra("buidLogUserNo", data.buidLogUserNo);
        startActivityForResult(intent, 2);
    }

    private void parseResult(SysAlSetBean.SysAlSet data) {

    }
}
