/*
 * Lets the user pick an approval workflow template for a record prepared on an earlier screen,
 * then submits that record with the chosen template id. The launching Intent supplies innerType,
 * which sets the heading, the template query and the submit family, plus flag and the record data,
 * either as loose extras or as one serialized bean. initDatas loads the templates into the
 * adapter. Tapping a row opens a ChooseDialog, and confirming calls a submit method picked by
 * innerType and flag. Raw OkHttp callbacks post response bodies to mHandler on the main thread,
 * while ApiUtils calls report through APersenter callbacks; on success both show a toast, set a
 * result and finish.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ChooseProFunAdapter;
import com.renvovex.com.renvovex.azinterface.OnAddressClickListener;
import com.renvovex.com.renvovex.bean.AddJieZhiApplyBean;
import com.renvovex.com.renvovex.bean.AddRewardAndPunish;
import com.renvovex.com.renvovex.bean.AddSpareBean;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.ChooseProFunBean;
import com.renvovex.com.renvovex.bean.DirectCostsBean;
import com.renvovex.com.renvovex.bean.MaterialCostApproveBean;
import com.renvovex.com.renvovex.bean.MaterialPlanDetailBean;
import com.renvovex.com.renvovex.bean.PaySalaryBean;
import com.renvovex.com.renvovex.bean.ProcedureBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.ChooseDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 选择流程
 */
public class ChooseProcedureActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_title;
    private LinearLayout ll_nodatas;
    private LinearLayout ll_content;
    private RecyclerView recycler_view;
    private View notch_view;

    /**
     * Query parameters for the template list. initDatas puts innerType and projId here, and
     * commitApp later passes this same map to putAsyncHttp, so those two entries are sent with
     * that request too.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private List<ProcedureBean.ProcedureResult> procedureList = new ArrayList<>();
    /**
     * Backing list shared with the adapter. Each code 1 template reply clears and refills it
     * rather than appending, so a repeat load does not duplicate rows.
     */
    private List<ChooseProFunBean.ChooseProFun> proFunList = new ArrayList<>();
    /**
     * Most recently opened confirmation dialog. Each template tap replaces it, and its own click
     * handler dismisses it once the submit request has been started.
     */
    private ChooseDialog dialog;
    private ChooseProFunAdapter adapter;
    private int page = 1;
    private boolean isRefresh;
    private String costName;
    private String billMoney;
    private String ensureMoney;
    private String ensureMoths;
    private String costRemark;
    private String bankInfo;
    private String taxMoney;
    private String fundResc;
    private String overHeadTypeName;
    private int projId;
    private int cntrId;
    /**
     * Approval category from the Intent, 0 when absent. It chooses the heading, goes into the
     * template query and selects the submit branch. A value that none of the cases handle leaves
     * the heading as laid out and sends nothing on confirm.
     */
    private int innerType;
    private int mtrlPlanId;
    private int payableId;
    private int myBillId;
    /**
     * Sub-mode from the Intent, 0 when absent, that picks the add or update endpoint within one
     * innerType. For example, innerType 17 with flag 2 calls udpApplePaySalary, while innerType 17
     * with flag 0 matches no branch.
     */
    private int flag;
    /**
     * Uploaded attachments from a serializable extra, or null when none were passed. In that case
     * commitApp still sends an attaches key, holding an empty array.
     */
    private List<UploadAttach.Upload> attaches;
    private TextView tv_fundResc;
    /**
     * Bound to the main looper, because OkHttp Callback methods may run off the UI thread. The
     * callbacks post response text here so the parsing, toasts and view changes happen on the UI
     * thread. initView creates it before any request is made.
     */
    private Handler mHandler;
    private String tmplId;

    /**
     * Only the layout and the notch spacer are set up here. View lookups and Intent reading are in
     * initView, and the template request is in getData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTopBarColor(0);
        setContentView(R.layout.activity_choose_pro);

        notch_view = findViewById(R.id.notch_view);
        // The spacer is shown only on a notched display so the top bar clears the cutout;
        // elsewhere it is GONE and takes no space.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Message codes: what 1 and 2 carry submit replies and what 3 carries the template list.
        // They are sent by the AZHttpClient callbacks further down.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                    case 2:
                        // Both submit codes use one parse. A code of 1 means accepted; any other
                        // code shows the server's desc. On a network failure commitPlan posts what
                        // 2 with obj unset, so the cast yields null, and the block below runs only
                        // if jsonToBean still returns a bean.
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, "提交成功");
                                // The handler path and the material submissions return result code
                                // 6, while the other ApiUtils submissions return RESULT_OK. A
                                // caller that refreshes on success has to accept both codes.
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, baseBean.desc);
                            }
                        }
                        break;
                    case 3:
                        // Template list reply. Code 1 replaces the rows, code 7 means no templates
                        // exist, and any other code appears as an error toast.
                        ChooseProFunBean chooseProFunBean = GsonUtils.jsonToBean((String) msg.obj, ChooseProFunBean.class);
                        if (chooseProFunBean != null) {
                            if (chooseProFunBean.code == 1) {//有数据
                                // This screen only ever makes the content and empty panes visible
                                // and never hides them, so their starting state comes from the
                                // layout.
                                ll_content.setVisibility(View.VISIBLE);

                                proFunList.clear();
                                proFunList.addAll(chooseProFunBean.data);
                                // resetData receives the same list object the adapter was
                                // constructed with.
                                adapter.resetData(proFunList);
                            } else if (chooseProFunBean.code == 7) {//无数据
                                ll_nodatas.setVisibility(View.VISIBLE);
                            } else {
                                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, chooseProFunBean.desc);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        ll_nodatas = findViewById(R.id.ll_nodatas);
        ll_content = findViewById(R.id.ll_content);

        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        // The fixed heading is set here, while tv_fundResc below carries the category label chosen
        // by innerType.
        tv_title.setText("选择流程");
        fundResc = getIntent().getStringExtra("fundResc");
        tv_fundResc = findViewById(R.id.tv_fundResc);

        innerType = getIntent().getIntExtra("innerType", 0);
        // Category labels for the known innerType values. Any other value, including the default
        // 0, leaves tv_fundResc with its layout text.
        switch (innerType) {
            case 1:
                tv_fundResc.setText("合同审批");
                break;
            case 2:
                tv_fundResc.setText("结算审批");
                break;
            case 3:
                tv_fundResc.setText("结算费用审批");
                break;
            case 4:
                tv_fundResc.setText("材料单审批");
                break;
            case 5:
                tv_fundResc.setText("材料费用审批");
                break;
            case 6:
                tv_fundResc.setText("应付款申请审批 ");
                break;
            case 7:
                tv_fundResc.setText("预付款申请审批");
                break;
            case 8:
                tv_fundResc.setText("费用报销审批");
                break;
            case 10:
                tv_fundResc.setText("奖罚申请审批流程");
                break;
            case 17:
                tv_fundResc.setText("工资支付审批");
                break;
            case 19:
                tv_fundResc.setText("备用金借／还审批流程");
                break;
            default:
                break;
        }
        // These loose extras feed commitContranct, commitSettle, commitPlan and commitApp. The
        // bean-based submit methods read their own extras at click time instead.
        billMoney = getIntent().getStringExtra("billMoney");
        costName = getIntent().getStringExtra("costName");
        ensureMoney = getIntent().getStringExtra("ensureMoney");
        ensureMoths = getIntent().getStringExtra("ensureMoths");
        costRemark = getIntent().getStringExtra("costRemark");
        bankInfo = getIntent().getStringExtra("bankInfo");
        // Int ids fall back to 0 when the extra is absent, and that 0 is sent to the server as is.
        myBillId = getIntent().getIntExtra("myBillId", 0);
        cntrId = getIntent().getIntExtra("cntrId", 0);
        taxMoney = getIntent().getStringExtra("taxMoney");
        overHeadTypeName = getIntent().getStringExtra("overHeadTypeName");
        mtrlPlanId = getIntent().getIntExtra("mtrlPlanId", 0);
        payableId = getIntent().getIntExtra("payableId", 0);
        projId = getIntent().getIntExtra("projId", 0);
        flag = getIntent().getIntExtra("flag", 0);
        // Unchecked cast of a serializable extra; the result is null when the Intent has no
        // attaches extra.
        attaches = (List<UploadAttach.Upload>) getIntent().getSerializableExtra("attaches");

        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(linearLayoutManager);
        // Each row tap passes the template id and the names for the dialog. The submit methods
        // receive the tmplId parameter, not the field of the same name.
        adapter = new ChooseProFunAdapter(this, proFunList, R.layout.item_choose_pro, new ChooseProFunAdapter.OnProChoClickListener() {
            @Override
            public void onClick(String tmplId, String fileName, String[] allNames, String curName) {
                // ChooseDialog is given the row's file name and name list. Confirming runs the
                // listener below, which ignores its tag argument.
                dialog = new ChooseDialog(ChooseProcedureActivity.this,
                        R.layout.dialog_choose, fileName, allNames, curName, new OnAddressClickListener() {
                    @Override
                    public void onClick(String tag) {
                        // Dispatch table: innerType 5 with flag 7 calls addGRcostApprove, and
                        // innerType 5 with flag 0 falls through to commitApp. For innerType 2, or
                        // any value without a case, no request is sent, but the dialog still
                        // closes.
                        switch (innerType) {
                            case 1:
                                commitContranct(tmplId);
                                break;
                            case 2:
                                break;
                            case 3:
                                commitSettle(tmplId);
                                break;
                            case 4:
                                // For material lists, flag 9 posts a new plan application built
                                // from a MaterialPlanDetailBean. Any other flag approves an
                                // existing plan by mtrlPlanId.
                                if (flag == 9) {
                                    addPlanApply(tmplId);
                                } else {
                                    commitPlan(tmplId);
                                }
                                break;
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                                // Flags 3 to 10 each pick a bean-based endpoint and read its
                                // serialized bean. Any other flag uses commitApp, which builds
                                // JSON from the loose extras according to innerType.
                                if (flag == 3) {
                                    appleDirect(tmplId);
                                } else if (flag == 4) {
                                    updDirect(tmplId);
                                } else if (flag == 5) {
                                    addQYCostApprove(tmplId);
                                } else if (flag == 6) {
                                    updQYCostApprove(tmplId);
                                } else if (flag == 7) {
                                    addGRcostApprove(tmplId);
                                } else if (flag == 8) {
                                    updGRCostApprove(tmplId);
                                } else if (flag == 9) {
                                    addQYCostApprove1Y(tmplId);
                                } else if (flag == 10) {
                                    addGRcostApprove1Y(tmplId);
                                } else {
                                    commitApp(tmplId);
                                }
                                break;
                            case 10:
                                if (flag == 5) {
                                    addRewardAndPunish(tmplId);
                                } else if (flag == 6) {
                                    updRewardAndPunish(tmplId);
                                }
                                break;
                            case 17:
                                if (flag == 1) {
                                    applePaySalary(tmplId);
                                } else if (flag == 2) {
                                    udpApplePaySalary(tmplId);
                                } else if (flag == 3) {
                                    addJieZhiApply(tmplId);
                                } else if (flag == 4) {
                                    updJieZhiApply(tmplId);
                                }
                                break;
                            case 19:
                                if (flag == 7) {
                                    addSpare(tmplId);
                                } else if (flag == 8) {
                                    updSpare(tmplId);
                                }
                                break;
                        }
                        // This runs as soon as the request is started, not when it completes.
                        // Results arrive later, through mHandler or the APersenter callbacks.
                        dialog.dismiss();
                    }

                });
                dialog.show();
            }
        });
        // The adapter is attached only after its listener is set, so every row the template reply
        // adds is clickable.
        recycler_view.setAdapter(adapter);
    }

    //修改备用金借还申请
    private void updSpare(final String tmplId) {
        // Update path for innerType 19 with flag 8. It reads mAddSpareBean, stamps the template id
        // on it and sends it with PUT. If the extra is missing, setTmplId throws a
        // NullPointerException. A tmplId that is not an integer makes Integer.valueOf throw
        // NumberFormatException before any request is made.
        showLoadingDialog2("");
        AddSpareBean addSpareBean = (AddSpareBean) getIntent().getSerializableExtra("mAddSpareBean");
        addSpareBean.setTmplId(Integer.valueOf(tmplId));
        ApiUtils.put("https://api.sitework.example/app/bill/updSpare", addSpareBean, new APersenter(ChooseProcedureActivity.this) {
            @Override
            public void onSuccess(String tag, String msg) {
                // A reply that arrives after the activity is destroyed is dropped, so no toast or
                // finish runs against a dead screen.
                if (isDestroyed()) {
                    return;
                }
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, "提交成功");
                // An empty Intent is sent as the data.
                setResult(RESULT_OK, new Intent());
                finish();
            }

            @Override
            public void onFailure(String tag, String msg) {
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, msg);
            }

            @Override
            public void onFinish(String tag) {
                // The loading dialog opened before the request is closed here, not in onSuccess or
                // onFailure.
                dismissLoadingDialog();
            }
        });
    }

    //添加备用金借还申请
    private void addSpare(final String tmplId) {
        // Same flow as updSpare for innerType 19 with flag 7. It reads the same mAddSpareBean
        // extra but POSTs it to the add endpoint.
        showLoadingDialog2("");
        AddSpareBean addSpareBean = (AddSpareBean) getIntent().getSerializableExtra("mAddSpareBean");
        addSpareBean.setTmplId(Integer.valueOf(tmplId));
        ApiUtils.post("https://api.sitework.example/app/moneyApply/addSpare", addSpareBean, new APersenter(ChooseProcedureActivity.this) {
            @Override
            public void onSuccess(String tag, String msg) {
                if (isDestroyed()) {
                    return;
                }
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, "提交成功");
                setResult(RESULT_OK, new Intent());
                finish();
            }

            @Override
            public void onFailure(String tag, String msg) {
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, msg);
            }

            @Override
            public void onFinish(String tag) {
                dismissLoadingDialog();
            }
        });
    }

    //修改申报 直接费用
    private void updDirect(String tmplId) {
        // Called for innerType 5 to 8 with flag 4. The mDirectCostsBean extra gets the template id
        // and is sent with PUT; the bean must be in the Intent.
        showLoadingDialog2("");
        DirectCostsBean directCostsBean = (DirectCostsBean) getIntent().getSerializableExtra("mDirectCostsBean");
        directCostsBean.setTmplId(Integer.valueOf(tmplId));
        ApiUtils.put("https://api.sitework.example/app//bill/updDirect", directCostsBean, new APersenter(ChooseProcedureActivity.this) {
            @Override
            public void onSuccess(String tag, String msg) {
                if (isDestroyed()) {
                    return;
                }
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, "提交成功");
                setResult(RESULT_OK, new Intent());
                finish();
            }

            @Override
            public void onFailure(String tag, String msg) {
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, msg);
            }

            @Override
            public void onFinish(String tag) {
                dismissLoadingDialog();
            }
        });
    }

    //申报 直接费用
    private void appleDirect(final String tmplId) {
        // Called for innerType 5 to 8 with flag 3. It reads the same mDirectCostsBean extra as
        // updDirect but POSTs it to the add endpoint.
        showLoadingDialog2("");
        DirectCostsBean directCostsBean = (DirectCostsBean) getIntent().getSerializableExtra("mDirectCostsBean");
        directCostsBean.setTmplId(Integer.valueOf(tmplId));
        ApiUtils.post("https://api.sitework.example/app/moneyApply/addDirect", directCostsBean, new APersenter(ChooseProcedureActivity.this) {
            @Override
            public void onSuccess(String tag, String msg) {
                if (isDestroyed()) {
                    return;
                }
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, "提交成功");
                setResult(RESULT_OK, new Intent());
                finish();
            }

            @Override
            public void onFailure(String tag, String msg) {
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, msg);
            }

            @Override
            public void onFinish(String tag) {
                dismissLoadingDialog();
            }
        });
    }

    //添加工资支付申请
    private void applePaySalary(final String tmplId) {
        // Called for innerType 17 with flag 1. The paySalaryBean extra is stamped with the
        // template id and POSTed.
        showLoadingDialog2("");
        PaySalaryBean paySalaryBean = (PaySalaryBean) getIntent().getSerializableExtra("paySalaryBean");
        paySalaryBean.setTmplId(Integer.valueOf(tmplId));
        ApiUtils.post("https://api.sitework.example/app/workAndSalary/salary_apply/add_salary_apply", paySalaryBean, new APersenter(ChooseProcedureActivity.this) {
            @Override
            public void onSuccess(String tag, String msg) {
                if (isDestroyed()) {
                    return;
                }
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, "提交成功");
                setResult(RESULT_OK, new Intent());
                finish();
            }

            @Override
            public void onFailure(String tag, String msg) {
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, msg);
            }

            @Override
            public void onFinish(String tag) {
                dismissLoadingDialog();
            }
        });
    }

    //修改工资支付申请
    private void udpApplePaySalary(final String tmplId) {
        // Called for innerType 17 with flag 2. It uses the same paySalaryBean extra as
        // applePaySalary but sends it with PUT.
        showLoadingDialog2("");
        PaySalaryBean paySalaryBean = (PaySalaryBean) getIntent().getSerializableExtra("paySalaryBean");
        paySalaryBean.setTmplId(Integer.valueOf(tmplId));
        ApiUtils.put("https://api.sitework.example/app/workAndSalary/salary_apply/upd_salary_apply", paySalaryBean, new APersenter(ChooseProcedureActivity.this) {
            @Override
            public void onSuccess(String tag, String msg) {
                if (isDestroyed()) {
                    return;
                }
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, "提交成功");
                setResult(RESULT_OK, new Intent());
                finish();
            }

            @Override
            public void onFailure(String tag, String msg) {
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, msg);
            }

            @Override
            public void onFinish(String tag) {
                dismissLoadingDialog();
            }
        });
    }

    //添加奖罚申请
    private void addRewardAndPunish(final String tmplId) {
        // Called for innerType 10 with flag 5. The addRewardAndPunish extra is stamped and POSTed.
        showLoadingDialog2("");
        AddRewardAndPunish addRewardAndPunish = (AddRewardAndPunish) getIntent().getSerializableExtra("addRewardAndPunish");
        addRewardAndPunish.setTmplId(Integer.valueOf(tmplId));
        ApiUtils.post("https://api.sitework.example/app/moneyApply/addRewardAndPunish", addRewardAndPunish, new APersenter(ChooseProcedureActivity.this) {
            @Override
            public void onSuccess(String tag, String msg) {
                if (isDestroyed()) {
                    return;
                }
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, "提交成功");
                setResult(RESULT_OK, new Intent());
                finish();
            }

            @Override
            public void onFailure(String tag, String msg) {
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, msg);
            }

            @Override
            public void onFinish(String tag) {
                dismissLoadingDialog();
            }
        });
    }

    //修改奖罚申请
    private void updRewardAndPunish(final String tmplId) {
        // Called for innerType 10 with flag 6. It uses the same addRewardAndPunish extra but sends
        // it with PUT to the bill update endpoint.
        showLoadingDialog2("");
        AddRewardAndPunish addRewardAndPunish = (AddRewardAndPunish) getIntent().getSerializableExtra("addRewardAndPunish");
        addRewardAndPunish.setTmplId(Integer.valueOf(tmplId));
        ApiUtils.put("https://api.sitework.example/app/bill/updRewardAndPunish", addRewardAndPunish, new APersenter(ChooseProcedureActivity.this) {
            @Override
            public void onSuccess(String tag, String msg) {
                if (isDestroyed()) {
                    return;
                }
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, "提交成功");
                setResult(RESULT_OK, new Intent());
                finish();
            }

            @Override
            public void onFailure(String tag, String msg) {
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, msg);
            }

            @Override
            public void onFinish(String tag) {
                dismissLoadingDialog();
            }
        });
    }

    //合同审批 流程
    private void commitContranct(String tmplId) {
        // Called for innerType 1. It sends cntrId and the template id as JSON, and flag chooses
        // the endpoint: 1 for contract approval, 2 for settlement contract approval. The reply
        // goes to mHandler as what 1, where success and errors are handled on the main thread.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cntrId", cntrId);
        jsonObject.addProperty("tmplId", tmplId);
        String url = "";
        switch (flag) {
            case 1:
                url = "https://api.sitework.example/app/contract/cntrApprove";
                break;
            case 2:
                url = "https://api.sitework.example/app/contract/settleCntrApprove";
                break;
            default:
                url = "https://api.sitework.example/app/";
                break;
        }
        showLoadingDialog2("");
        // The loading dialog is shown just before the call and closed in both callbacks. A network
        // failure only closes it and shows no toast.
        AZHttpClient.getInstance().postAsyncHttp(url, jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoadingDialog();
                // OkHttp sets cacheResponse when its cache was used for this reply. Such replies
                // are skipped without reading the body, so the screen does not react to them.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // body().string() reads the whole body and can be consumed only once. It runs
                // here, off the main thread, and the handler parses the text later.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    //结算费用审批
    private void commitSettle(String tmplId) {
        // Called for innerType 3. It sends string parameters through putAsyncHttp2, with cntrId
        // under the key id. A remark is added only when costRemark is non-empty, so a blank remark
        // is left out rather than sent empty.
        HashMap<String, String> params = new HashMap<>();
        params.put("costName", costName);
        params.put("ensureMoney", ensureMoney);
        params.put("ensureMoths", ensureMoths);
        params.put("id", String.valueOf(cntrId));
        if (!TextUtils.isEmpty(costRemark)) {
            params.put("remark", costRemark);
        }
        params.put("tmplId", tmplId);

        showLoadingDialog2("");
        AZHttpClient.getInstance().putAsyncHttp2("https://api.sitework.example/app/waitToSubmit/updSettleCost", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A null or missing field among the earlier puts still goes into the map as a null
                // value, because HashMap accepts nulls.
                dismissLoadingDialog();
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    //提交 mtrlPlanApprove
    private void commitPlan(String tmplId) {
        // Called for innerType 4 with any flag other than 9. It sends projId, mtrlPlanId and the
        // template id.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("projId", projId);
        jsonObject.addProperty("mtrlPlanId", mtrlPlanId);
        jsonObject.addProperty("tmplId", tmplId);

        showLoadingDialog2("");
        AZHttpClient.getInstance().postAsyncHttp("https://api.sitework.example/app/createPlan/mtrlPlanApprove", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Unlike the other raw calls, a network failure here still posts a message, what
                // 2, with no body attached.
                dismissLoadingDialog();
                Message message = Message.obtain();
                message.what = 2;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoadingDialog();
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Builds a PUT body from the loose extras according to innerType. It sends it to a short path
     * rather than a full URL, leaving resolution to AZHttpClient, with hashMap from initDatas as
     * extra parameters. Example: innerType 6 sends payableId, myBillId and the attachments to
     * bill/updPayable2, and innerType 8 sends overHeadTypeName to bill/updAccount with no
     * attachments.
     */
    private void commitApp(String tmplId) {

        JsonObject jsonObject = new JsonObject();
        // One array is reused as the attaches value. Each branch that sends attachments fills it,
        // and sends it empty when attaches is null.
        JsonArray payables = new JsonArray();
        String url = "";

        switch (innerType) {
            case 3://结算费用
                jsonObject.addProperty("billMoney", billMoney);
                jsonObject.addProperty("cntrId", cntrId);
                jsonObject.addProperty("costName", costName);
                jsonObject.addProperty("myBillId", myBillId);
                // projId is sent as a JSON string in this branch and in case 7, but as a JSON
                // number in cases 5, 6 and 8.
                jsonObject.addProperty("projId", String.valueOf(projId));
                jsonObject.addProperty("taxMoney", taxMoney);
                jsonObject.addProperty("tmplId", tmplId);
                jsonObject.addProperty("costRemark", costRemark);
                jsonObject.addProperty("bankInfo", bankInfo);
                // Copies the five attachment fields one by one into plain JSON objects, so only
                // these keys reach the server. Two attachments give an array of two objects.
                if (attaches != null) {
                    for (int i = 0; i < attaches.size(); i++) {
                        JsonObject attachJson = new JsonObject();
                        attachJson.addProperty("attachName", attaches.get(i).attachName);
                        attachJson.addProperty("attachSize", attaches.get(i).attachSize);
                        attachJson.addProperty("attachType", attaches.get(i).attachType);
                        attachJson.addProperty("attachUrl", attaches.get(i).attachUrl);
                        attachJson.addProperty("thumbnailUrl", attaches.get(i).thumbnailUrl);
                        payables.add(attachJson);
                    }
                }
                jsonObject.add("attaches", payables);
                url = "bill/updPrepare";
                break;
            case 6://应付款
                jsonObject.addProperty("billMoney", billMoney);
                jsonObject.addProperty("costName", costName);
                jsonObject.addProperty("myBillId", myBillId);
                jsonObject.addProperty("payableId", payableId);
                jsonObject.addProperty("projId", projId);
                jsonObject.addProperty("taxMoney", taxMoney);
                jsonObject.addProperty("tmplId", tmplId);
                jsonObject.addProperty("costRemark", costRemark);

                if (attaches != null) {
                    for (int i = 0; i < attaches.size(); i++) {
                        JsonObject attachJson = new JsonObject();
                        attachJson.addProperty("attachName", attaches.get(i).attachName);
                        attachJson.addProperty("attachSize", attaches.get(i).attachSize);
                        attachJson.addProperty("attachType", attaches.get(i).attachType);
                        attachJson.addProperty("attachUrl", attaches.get(i).attachUrl);
                        attachJson.addProperty("thumbnailUrl", attaches.get(i).thumbnailUrl);
                        payables.add(attachJson);
                    }
                }
                jsonObject.add("attaches", payables);
                url = "bill/updPayable2";
                break;
            case 7://预付款申请
                jsonObject.addProperty("billMoney", billMoney);
                jsonObject.addProperty("cntrId", cntrId);
                jsonObject.addProperty("costName", costName);
                jsonObject.addProperty("myBillId", myBillId);
                jsonObject.addProperty("projId", String.valueOf(projId));
                jsonObject.addProperty("taxMoney", taxMoney);
                jsonObject.addProperty("tmplId", tmplId);
                jsonObject.addProperty("costRemark", costRemark);
                jsonObject.addProperty("bankInfo", bankInfo);
                if (attaches != null) {
                    for (int i = 0; i < attaches.size(); i++) {
                        JsonObject attachJson = new JsonObject();
                        attachJson.addProperty("attachName", attaches.get(i).attachName);
                        attachJson.addProperty("attachSize", attaches.get(i).attachSize);
                        attachJson.addProperty("attachType", attaches.get(i).attachType);
                        attachJson.addProperty("attachUrl", attaches.get(i).attachUrl);
                        attachJson.addProperty("thumbnailUrl", attaches.get(i).thumbnailUrl);
                        payables.add(attachJson);
                    }
                }
                jsonObject.add("attaches", payables);
                url = "bill/updPrepare";
                break;
            case 5://材料费用审批
                jsonObject.addProperty("costName", costName);
                jsonObject.addProperty("myBillId", myBillId);
                jsonObject.addProperty("projId", projId);
                // For material cost the remark goes under the key remark, not costRemark as in the
                // other branches.
                jsonObject.addProperty("remark", costRemark);
                jsonObject.addProperty("cntrId", cntrId);
                jsonObject.addProperty("tmplId", tmplId);
                url = "bill/updActual";
                break;
            case 8://费用报销
                jsonObject.addProperty("billMoney", billMoney);
                jsonObject.addProperty("costName", costName);
                jsonObject.addProperty("costRemark", costRemark);
                jsonObject.addProperty("myBillId", myBillId);
                jsonObject.addProperty("overHeadTypeName", overHeadTypeName);
                jsonObject.addProperty("projId", projId);
                jsonObject.addProperty("taxMoney", taxMoney);
                jsonObject.addProperty("tmplId", tmplId);

                url = "bill/updAccount";
                break;
                default:
                    break;
        }


        showLoadingDialog2("");
        // The same hashMap that initDatas filled is passed again here, so innerType and projId go
        // out as parameters next to the JSON body.
        AZHttpClient.getInstance().putAsyncHttp(url, jsonObject, hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoadingDialog();

                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                // Posted as what 2, which the handler treats exactly like what 1.
                message.what = 2;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void setListener() {
        // Only the back button is wired here. List taps go through the adapter listener set up in
        // initView.
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // The template list is fetched each time the base activity calls getData; the handler
        // replaces the rows rather than appending.
        initDatas();
    }

    private void initDatas() {
        // Reads innerType and projId set in initView, so it has to run after initView. String
        // concatenation turns the ints into values such as "6" and "0". A failure is silent: no
        // toast and no change to the panes.
        hashMap.put("innerType", "" + innerType);
        hashMap.put("projId", "" + projId);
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
                message.what = 3;
                // Posted as what 3 so the handler fills the list on the main thread.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Back closes the screen without setting a result.
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }

    /**
     * 添加劳务结算的借支申请
     */
    private void addJieZhiApply(final String tmplId) {
        // Reached for innerType 17 with flag 3. The addJieZhiApplyBean extra gets the template id
        // and is POSTed; success returns RESULT_OK after the isDestroyed check.
        showLoadingDialog2("");
        AddJieZhiApplyBean addJieZhiApplyBean = (AddJieZhiApplyBean) getIntent().getSerializableExtra("addJieZhiApplyBean");
        addJieZhiApplyBean.setTmplId(Integer.valueOf(tmplId));
        ApiUtils.post("https://api.sitework.example/app/moneyApply/jiezhi/addJieZhiApply", addJieZhiApplyBean, new APersenter(ChooseProcedureActivity.this) {
            @Override
            public void onSuccess(String tag, String msg) {
                if (isDestroyed()) {
                    return;
                }
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, "提交成功");
                setResult(RESULT_OK, new Intent());
                finish();
            }

            @Override
            public void onFailure(String tag, String msg) {
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, msg);
            }

            @Override
            public void onFinish(String tag) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 修改劳务结算的借支申请
     */
    private void updJieZhiApply(final String tmplId) {
        // Reached for innerType 17 with flag 4. It uses the same addJieZhiApplyBean extra and,
        // unlike most other update methods here, is sent with POST.
        showLoadingDialog2("");
        AddJieZhiApplyBean addJieZhiApplyBean = (AddJieZhiApplyBean) getIntent().getSerializableExtra("addJieZhiApplyBean");
        addJieZhiApplyBean.setTmplId(Integer.valueOf(tmplId));
        ApiUtils.post("https://api.sitework.example/app/bill/jiezhi/updJieZhiApply", addJieZhiApplyBean, new APersenter(ChooseProcedureActivity.this) {
            @Override
            public void onSuccess(String tag, String msg) {
                if (isDestroyed()) {
                    return;
                }
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, "提交成功");
                setResult(RESULT_OK, new Intent());
                finish();
            }

            @Override
            public void onFailure(String tag, String msg) {
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, msg);
            }

            @Override
            public void onFinish(String tag) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 添加个人材料费用审批
     */
    private void addGRcostApprove(final String tmplId) {
        // Reached for innerType 5 to 8 with flag 7. Whether the bean already has a costId picks
        // the endpoint: null chooses the variant ending in 1, and any value the variant ending in
        // 2. For example, a bean whose costId is null goes to addGRcostApprove1.
        MaterialCostApproveBean materialCostApproveBean = (MaterialCostApproveBean) getIntent().getSerializableExtra("materialCostApproveBean");
        materialCostApproveBean.setTmplId(Integer.valueOf(tmplId));
        String url = "";
        // Only null versus non-null is tested here; the costId value itself is not checked.
        if (materialCostApproveBean.getCostId() == null) {
            url = "https://api.sitework.example/app/mtrlPlanNew/cost/addGRcostApprove1";
        } else {
            url = "https://api.sitework.example/app/mtrlPlanNew/cost/addGRcostApprove2";
        }
        ApiUtils.post(url, materialCostApproveBean, new APersenter(ChooseProcedureActivity.this) {
            @Override
            public void onStart(String tag) {
                // Here the loading dialog is shown from onStart, which APersenter invokes, rather
                // than before the call as in the bean methods above.
                showLoadingDialog2("");
            }

            @Override
            public void onSuccess(String tag, String msg) {
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, "提交成功");
                // Result code 6, the same as the handler path, rather than RESULT_OK.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String tag, String msg) {
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, msg);
            }

            @Override
            public void onFinish(String tag) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 添加企业材料费用审批
     */
    private void addQYCostApprove(final String tmplId) {
        // Reached for innerType 5 to 8 with flag 5. It follows the same costId rule as
        // addGRcostApprove to choose between the endpoint variants ending in 1 and 2.
        MaterialCostApproveBean materialCostApproveBean = (MaterialCostApproveBean) getIntent().getSerializableExtra("materialCostApproveBean");
        materialCostApproveBean.setTmplId(Integer.valueOf(tmplId));
        String url = "";
        if (materialCostApproveBean.getCostId() == null) {
            url = "https://api.sitework.example/app/mtrlPlanNew/cost/addQYCostApprove1";
        } else {
            url = "https://api.sitework.example/app/mtrlPlanNew/cost/addQYCostApprove2";
        }
        ApiUtils.post(url, materialCostApproveBean, new APersenter(ChooseProcedureActivity.this) {
            @Override
            public void onStart(String tag) {
                showLoadingDialog2("");
            }

            @Override
            public void onSuccess(String tag, String msg) {
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, "提交成功");
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String tag, String msg) {
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, msg);
            }

            @Override
            public void onFinish(String tag) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 修改企业材料费用审批
     */
    private void updQYCostApprove(final String tmplId) {
        // Reached for innerType 5 to 8 with flag 6. It reads the same materialCostApproveBean
        // extra and sends it with PUT to a single endpoint, with no costId branch.
        MaterialCostApproveBean materialCostApproveBean = (MaterialCostApproveBean) getIntent().getSerializableExtra("materialCostApproveBean");
        materialCostApproveBean.setTmplId(Integer.valueOf(tmplId));

        ApiUtils.put("https://api.sitework.example/app/mtrlPlanNew/cost/updQYCostApprove3", materialCostApproveBean, new APersenter(ChooseProcedureActivity.this) {
            @Override
            public void onStart(String tag) {
                showLoadingDialog2("");
            }

            @Override
            public void onSuccess(String tag, String msg) {
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, "提交成功");
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String tag, String msg) {
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, msg);
            }

            @Override
            public void onFinish(String tag) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 修改个人材料费用审批
     */
    private void updGRCostApprove(final String tmplId) {
        // Reached for innerType 5 to 8 with flag 8. It works like updQYCostApprove but targets the
        // GR update endpoint.
        MaterialCostApproveBean materialCostApproveBean = (MaterialCostApproveBean) getIntent().getSerializableExtra("materialCostApproveBean");
        materialCostApproveBean.setTmplId(Integer.valueOf(tmplId));

        ApiUtils.put("https://api.sitework.example/app/mtrlPlanNew/cost/updGRcostApprove3", materialCostApproveBean, new APersenter(ChooseProcedureActivity.this) {
            @Override
            public void onStart(String tag) {
                showLoadingDialog2("");
            }

            @Override
            public void onSuccess(String tag, String msg) {
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, "提交成功");
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String tag, String msg) {
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, msg);
            }

            @Override
            public void onFinish(String tag) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Reached for innerType 4 with flag 9. It builds a map instead of posting a bean: the template
     * id as an Integer, plan_id from the Intent (0 if missing) and five fields from the
     * materialPlanDetailBean extra, which must be present.
     */
    private void addPlanApply(String tmplId) {
        int plan_id = getIntent().getIntExtra("plan_id", 0);
        MaterialPlanDetailBean materialPlanDetailBean = (MaterialPlanDetailBean) getIntent().getSerializableExtra("materialPlanDetailBean");
        HashMap<String, Object> types = new HashMap<>();
        types.put("tmplId", Integer.valueOf(tmplId));
        types.put("plan_id", plan_id);
        types.put("mtrlPlanName", materialPlanDetailBean.getMtrlPlanName());
        types.put("userName", materialPlanDetailBean.getUserName());
        types.put("userNo", materialPlanDetailBean.getUserNo());
        types.put("remark", materialPlanDetailBean.getRemark());
        // Attachments go in exactly as the bean returns them, with no conversion like the one in
        // commitApp.
        types.put("attaches", materialPlanDetailBean.getAttaches());

        ApiUtils.post("https://api.sitework.example/app/mtrlPlanNew/plan/addPlanApply", types, new APersenter(ChooseProcedureActivity.this) {
            @Override
            public void onStart(String tag) {
                showLoadingDialog2("");
            }

            @Override
            public void onSuccess(String tag, String msg) {
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, "提交成功");
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String tag, String msg) {
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, msg);
            }

            @Override
            public void onFinish(String tag) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 添加企业材料费用审批（新建材料订单）
     */
    private void addQYCostApprove1Y(String tmplId) {
        // Reached for innerType 5 to 8 with flag 9. The materialCostApproveBean is stamped and
        // POSTed to one fixed endpoint, with no costId branch.
        MaterialCostApproveBean materialCostApproveBean = (MaterialCostApproveBean) getIntent().getSerializableExtra("materialCostApproveBean");
        materialCostApproveBean.setTmplId(Integer.valueOf(tmplId));
        ApiUtils.post("https://api.sitework.example/app/mtrlPlanNew/mtrlPrch/cost/addQYCostApprove1Y", materialCostApproveBean, new APersenter(ChooseProcedureActivity.this) {
            @Override
            public void onStart(String tag) {
                showLoadingDialog2("");
            }

            @Override
            public void onSuccess(String tag, String msg) {
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, "提交成功");
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String tag, String msg) {
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, msg);
            }

            @Override
            public void onFinish(String tag) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 添加个人材料费用审批（新建材料订单）
     */
    private void addGRcostApprove1Y(String tmplId) {
        // Reached for innerType 5 to 8 with flag 10. It works like addQYCostApprove1Y but targets
        // the GR endpoint; success returns result code 6.
        MaterialCostApproveBean materialCostApproveBean = (MaterialCostApproveBean) getIntent().getSerializableExtra("materialCostApproveBean");
        materialCostApproveBean.setTmplId(Integer.valueOf(tmplId));
        ApiUtils.post("https://api.sitework.example/app/mtrlPlanNew/mtrlPrch/cost/addGRcostApprove1Y", materialCostApproveBean, new APersenter(ChooseProcedureActivity.this) {
            @Override
            public void onStart(String tag) {
                showLoadingDialog2("");
            }

            @Override
            public void onSuccess(String tag, String msg) {
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, "提交成功");
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String tag, String msg) {
                DialogUtil.getInstance().makeToast(ChooseProcedureActivity.this, msg);
            }

            @Override
            public void onFinish(String tag) {
                dismissLoadingDialog();
            }
        });
    }
}
