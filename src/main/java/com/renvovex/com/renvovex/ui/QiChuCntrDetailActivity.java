/*
 * Shows one contract's details for the contract and project ids passed in the intent. initView
 * requests the detail once, and on success the JSON is parsed into qiChuCntrDetaiBean. initData
 * then fills the views, builds the attachment list and, after layout, collapses long texts to
 * three lines with a toggle. onClick handles going back, opening the supplier page with the
 * contract's phone, and expanding or collapsing the two long texts. openFlag1 and openFlag2
 * remember each text's state.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttachAdpter2;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.QiChuCntrDetaiBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.lzy.okgo.model.HttpParams;
import com.xyzlf.share.library.util.ToastUtil;

public class QiChuCntrDetailActivity extends BaseActivity {

    //合同标题
    @BindView(R.id.tv_title) TextView tvTitle;
    //自增编号
    @BindView(R.id.innerNo) public TextView innerNo;
    //合同名称
    @BindView(R.id.cntrName) public TextView cntrName;
    //合同内容描述
    @BindView(R.id.cntrContent) public TextView cntrContent;
    //内容展开
    @BindView(R.id.cntrContent_opr) TextView cntrContentOpr;
    /**
     * Holds the expand/collapse toggle for the content text; hidden when the text fits in three
     * lines.
     */
    @BindView(R.id.cntrContent_opr_layout) LinearLayout cntrContentOprLayout;
    //合同价格
    @BindView(R.id.cntrPrice) public TextView cntrPrice;
    //合同类型
    @BindView(R.id.cntrTypeStr) public TextView cntrTypeStr;
    //合同相对方
    @BindView(R.id.cntrParty) public TextView cntrParty;
    //对方代表
    @BindView(R.id.contactName) public TextView contactName;
    //联系方式
    @BindView(R.id.phone) public TextView phone;
    //对方负责人
    @BindView(R.id.cntrChargeName) public TextView cntrChargeName;
    //项目名称
    @BindView(R.id.subProjName) public TextView subProjName;
    //合同开始时间_合同截止时间
    @BindView(R.id.cntrStartTime_cntrEndTime) TextView cntrStartTimeCntrEndTime;
    @BindView(R.id.iv_next) ImageView ivNext;
    //质保金信息
    @BindView(R.id.ensureInfo) public TextView ensureInfo;
    //质保金信息展开
    @BindView(R.id.ensureInfo_opr) TextView ensureInfoOpr;
    @BindView(R.id.ensureInfo_opr_layout) LinearLayout ensureInfoOprLayout;
    //质保金比例
    @BindView(R.id.ensurePerLayout) LinearLayout ensurePerLayout;
    @BindView(R.id.ensurePer) public TextView ensurePer;
    //质保期限
    @BindView(R.id.ensureMonthLayout) LinearLayout ensureMonthLayout;
    @BindView(R.id.ensureMonth) public TextView ensureMonth;
    //结算种类
    @BindView(R.id.settlementType) TextView settlementType;
    @BindView(R.id.taxType) TextView taxType;
    @BindView(R.id.taxTypeImage) ImageView taxTypeImage;
    @BindView(R.id.addTime) TextView addTime;
    //添加人
    @BindView(R.id.addUserName) public TextView addUserName;
    @BindView(R.id.recycle_view) MyRecyclerView recycleView;
    @BindView(R.id.payTypeDescLayout) LinearLayout payTypeDescLayout;
    @BindView(R.id.payTypeDesc) public TextView payTypeDesc;

    /**
     * False means the contract content is collapsed to three lines and true means it is expanded
     * to 100. initData resets it to false whenever it finds more than three lines.
     */
    boolean openFlag1;
    /**
     * Same collapsed/expanded state as openFlag1, but for the warranty info text.
     */
    boolean openFlag2;
    int cntrId;
    int projId;


    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Both ids default to 0 when the extra is missing, and are sent unchanged in the detail
        // request.
        cntrId = intent.getIntExtra("cntrId", 0);
        projId = intent.getIntExtra("projId", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.qi_chu_cntr_detail;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        getQiChuCntrDetail();
    }

    private void getQiChuCntrDetail(){

        HttpParams params = new HttpParams();
        params.put("cntrId", cntrId);
        params.put("projId", projId);
        String url = "https://api.contractor.example/app/contract/getQiChuCntrDetail";
        ApiUtils.get(url, params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String result) {
                // The callback may arrive after the activity is gone, so it returns before
                // touching fields or views.
                if (isDestroyed()) return;
                qiChuCntrDetaiBean = GsonUtils.jsonToBean(result, QiChuCntrDetaiBean.class);
                initData();
            }

            @Override
            public void onFailure(String code, String result) {
                // The failure text from the callback is shown directly as a toast.
                ToastUtil.showToast(QiChuCntrDetailActivity.this, result, true);
            }
        });

    }

    @OnClick({R.id.rl_back, R.id.cntrContent_opr, R.id.ensureInfo_opr, R.id.chakan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.chakan:
                // The detail bean is null until the request succeeds, so a tap before that does
                // nothing.
                if (qiChuCntrDetaiBean == null) break;
                Intent intent = new Intent(this, SupplierDetailsActivity.class);
                intent.putExtra("phone", qiChuCntrDetaiBean.getPhone());
                startActivity(intent);
                break;
            case R.id.cntrContent_opr:
                if (!openFlag1){
                    // 100 lines acts as the expanded limit; collapsing goes back to 3, matching
                    // the threshold used in initData.
                    cntrContent.setMaxLines(100);
                    cntrContentOpr.setText("收起");
                    openFlag1 = true;
                }else {
                    cntrContent.setMaxLines(3);
                    cntrContentOpr.setText("展开");

                    openFlag1 = false;
                }
                break;
            case R.id.ensureInfo_opr:
                if (!openFlag2){
                    ensureInfo.setMaxLines(100);
                    ensureInfoOpr.setText("收起");
                    openFlag2 = true;
                }else {
                    ensureInfo.setMaxLines(3);
                    ensureInfoOpr.setText("展开");
                    openFlag2 = false;
                }
                break;

            default:
                break;
        }
    }

    /**
     * Null until a successful response is parsed, and also null if parsing fails; in that case
     * initData leaves the views untouched.
     */
    QiChuCntrDetaiBean qiChuCntrDetaiBean;

    private void initData() {
        if (qiChuCntrDetaiBean == null) return;

        CommonUtil.tIntoTextView(qiChuCntrDetaiBean, this);
        // The stored add time is a timestamp, which is converted to a date and then formatted as a
        // date string.
        addTime.setText(DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getTimeStampToDate(qiChuCntrDetaiBean.getAddTime())));

        // Only values 1 and 2 set a label; any other value leaves settlementType with whatever
        // text it already had.
        switch (qiChuCntrDetaiBean.getSettlementType()) {
            case 1:
                settlementType.setText("固定总价");
                break;
            case 2:
                settlementType.setText("固定综合单价");
                break;
        }

        switch (qiChuCntrDetaiBean.getTaxType()) {
            // Both tax cases show the same image; only the text differs.
            case 1:
                taxTypeImage.setImageResource(R.drawable.img_choose);
                taxType.setText("是");
                break;
            case 2:
                taxTypeImage.setImageResource(R.drawable.img_choose);
                taxType.setText("否");
                break;
        }

        tvTitle.setText(qiChuCntrDetaiBean.getCntrTypeStr());

        // Start and end times are joined as given with a tilde, without any date formatting.
        cntrStartTimeCntrEndTime.setText(qiChuCntrDetaiBean.getCntrStartTime() + "~" + qiChuCntrDetaiBean.getCntrEndTime());

        //合同附件列表
        AttachAdpter2 adpter = new AttachAdpter2(this, qiChuCntrDetaiBean.getAttachs(),
                R.layout.item_notice_detailimg, this, new OnKnowDlUpListener() {
            @Override
            public void onStartDownload() {
                showLoadingDialog("开始下载");
            }

            @Override
            public void onUpdatePro(int position) {
                resetDialogText(position);
            }

            @Override
            public void onSuccess(int position) {
                dismissLoadingDialog();
            }

            @Override
            public void onFailed() {
                dismissLoadingDialog();
            }
        });

        recycleView.setAdapter(adpter);
        // Line counts are only known after the text has been laid out, so this check is posted to
        // run after layout rather than immediately.
        ensureInfo.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = cntrContent.getLineCount();
                int lineCount2 = ensureInfo.getLineCount();
                //内容展开
                if (lineCount > 3) {
                    cntrContent.setMaxLines(3);
                    cntrContentOprLayout.setVisibility(View.VISIBLE);
                    cntrContentOpr.setText("展开");
                    openFlag1 = false;

                } else {
                    cntrContent.setMaxLines(100);
                    cntrContentOprLayout.setVisibility(View.GONE);
                }
                //质保金信息展开

                if (lineCount2 > 3) {
                    ensureInfo.setMaxLines(3);
                    ensureInfoOprLayout.setVisibility(View.VISIBLE);
                    ensureInfoOpr.setText("展开");
                    openFlag2 = false;

                } else {
                    ensureInfo.setMaxLines(100);
                    ensureInfoOprLayout.setVisibility(View.GONE);
                }

            }
        });
    }

}
