/*
 * Form for creating or editing one entry under a shoufang_id, with a location, content, quantity,
 * remark and attachments, plus a delete action in edit mode. Passing a SiteMeasurementDetailBean
 * switches to edit mode: the form is prefilled, the top-right text becomes a delete link, and
 * confirm sends a PUT by the entry's id instead of a POST under shoufang_id. Delete asks for
 * confirmation through HintDialog and then sends a DELETE carrying projId and the entry id. Every
 * successful save or delete returns result code 6 and closes the screen.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SiteMeasurementDetailBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;

import java.util.HashMap;

public class AddUpdateShouFangActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.location)
    EditText location;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.count_shoufang)
    EditText countShoufang;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.unit)
    TextView unit;

    /**
     * Unit label passed in by the caller and shown in the unit view. It is not sent to the server.
     */
    String unitStr;
    AddPictureFragment mAddPictureFragment;
    SiteMeasurementDetailBean siteMeasurementDetailBean;
    boolean isEdit;
    /**
     * Both default to 0 when absent. shoufang_id is used only when adding, and projId only when
     * deleting.
     */
    int shoufang_id, projId;
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        shoufang_id = intent.getIntExtra("shoufang_id", 0);
        projId = intent.getIntExtra("projId", 0);
        unitStr = intent.getStringExtra("unit");
        siteMeasurementDetailBean = (SiteMeasurementDetailBean) intent.getSerializableExtra("siteMeasurementDetailBean");
        // Edit mode depends only on whether the detail bean is present.
        isEdit = (siteMeasurementDetailBean != null);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAddPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        mAddPictureFragment.count = 9;
        mAddPictureFragment.isShowTitle = false;

        if(isEdit){
            tvTitle.setText("修改收方");
            // The delete link exists only in edit mode. In add mode no text is set here, and
            // onViewClicked ignores the click.
            tvDetail.setText("删除");//删除
            tvDetail.setTextColor(Color.parseColor("#FFD015"));

            location.setText(siteMeasurementDetailBean.getLocation());
            content.setText(siteMeasurementDetailBean.getContent());
            countShoufang.setText(siteMeasurementDetailBean.getCount_shoufang_str());
            remark.setText(siteMeasurementDetailBean.getRemark());
            // Attachments are loaded from a posted runnable, so they are applied after initView
            // returns.
            remark.post(new Runnable() {
                @Override
                public void run() {
                    mAddPictureFragment.setAttachList2(siteMeasurementDetailBean.getAttaches());
                }
            });
        }else{
            tvTitle.setText("新建收方");
        }
        unit.setText(unitStr);

        CommonUtil.lengthDecimalFilter(countShoufang, 7, 4);

        CommonUtil.editTextFilter(location, 50);
        CommonUtil.editTextFilter(content, 200);
        CommonUtil.editTextFilter(countShoufang, 50);
        CommonUtil.editTextFilter(remark, 200);
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.add_udp_shou_fang;
    }

    @OnClick({R.id.confirm, R.id.rl_back, R.id.rl_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:

                if (isEdit) {
                    update();
                } else {
                    add();
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                // Without a loaded entry there is no id to delete.
                if(!isEdit) return;
                HintDialog mHintDialog = new HintDialog();
                mHintDialog.setMessage("确定要删除吗？");
                mHintDialog.setW(DeviceUtils.dip2Px(this, 300));
                // Any message that HintDialog sends to this handler triggers the delete, because
                // msg is not inspected.
                mHintDialog.setHandler(new Handler(){
                    @Override
                    public void handleMessage(Message msg) {
                        delShouFangDetailById();
                    }
                });
                mHintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                break;
        }
    }

    private void delShouFangDetailById() {
        // The query is built by formatting. For example, projId 12 and entry id 34 give the
        // endpoint path followed by ?projId=12&id=34.
        String url = String.format("%s?%s&%s", "https://app.example/app/settleNew/shoufang/detail/delShouFangDetailById", "projId=" + projId, "id=" + siteMeasurementDetailBean.getId(), "utf-8");
        ApiUtils.delete(url,new APersenter(this){

            @Override
            public void onSuccess(String url, String date) {
                DialogUtil.getInstance().makeToast(getContext(), "删除成功");
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String url, String json) {
                DialogUtil.getInstance().makeToast(getContext(), json);
            }
        });
    }

    /**
     * Validates location, content and quantity in that order and stops at the first empty one with
     * a toast, while remark may be empty. Text is trimmed first, so input made only of spaces
     * counts as empty.
     */
    private void add() {
        String location_str = location.getText().toString().trim();
        if(TextUtils.isEmpty(location_str)){
            DialogUtil.getInstance().makeToast(this,"请输入施工部位");
            return;
        }
        String content_str = content.getText().toString().trim();
        if(TextUtils.isEmpty(content_str)){
            DialogUtil.getInstance().makeToast(this,"请输入施工内容");
            return;
        }
        String countSF_str = countShoufang.getText().toString().trim();
        if(TextUtils.isEmpty(countSF_str)){
            DialogUtil.getInstance().makeToast(this,"请输入本次收方");
            return;
        }
        String remark_str = remark.getText().toString().trim();

        HashMap<String, Object> map = new HashMap<>();
        map.put("location", location_str);
        map.put("content", content_str);
        // The quantity is sent as a number: Double.valueOf parses the trimmed text, so "12.5"
        // becomes 12.5.
        map.put("count_shoufang", Double.valueOf(countSF_str));
        map.put("shoufang_id", shoufang_id);
        map.put("remark", remark_str);
        map.put("attaches", mAddPictureFragment.getAttachList2());
        // The entry date is always today's date, formatted with format_yyyy_MM_dd_EN1, not a date
        // the user chooses.
        map.put("date_shoufang", DateUtils.dateToStr(DateUtils.getDateNow(), DateUtils.format_yyyy_MM_dd_EN1));

        ApiUtils.post("https://app.example/app/settleNew/shoufang/detail/addShouFangDetailBase",map,new APersenter(this){

            @Override
            public void onStart(String url) {
                super.onStart(url);
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String url, String date) {
                // A successful add closes the screen without a toast, returning result code 6.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String url, String json) {
                DialogUtil.getInstance().makeToast(mContext, json);
            }

            @Override
            public void onFinish(String url) {
                super.onFinish(url);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Same checks and payload as add(), except that the entry is identified by id rather than
     * shoufang_id and sent with a PUT.
     */
    private void update() {
        String location_str = location.getText().toString().trim();
        if(TextUtils.isEmpty(location_str)){
            DialogUtil.getInstance().makeToast(this,"请输入施工部位");
            return;
        }
        String content_str = content.getText().toString().trim();
        if(TextUtils.isEmpty(content_str)){
            DialogUtil.getInstance().makeToast(this,"请输入施工内容");
            return;
        }
        String countSF_str = countShoufang.getText().toString().trim();
        if(TextUtils.isEmpty(countSF_str)){
            DialogUtil.getInstance().makeToast(this,"请输入本次收方");
            return;
        }
        String remark_str = remark.getText().toString().trim();

        HashMap<String, Object> map = new HashMap<>();
        map.put("location", location_str);
        map.put("content", content_str);
        map.put("count_shoufang", Double.valueOf(countSF_str));
        map.put("id", siteMeasurementDetailBean.getId());
        map.put("remark", remark_str);
        map.put("attaches", mAddPictureFragment.getAttachList2());
        // Editing also restamps date_shoufang with today's date, replacing whatever date the entry
        // had before.
        map.put("date_shoufang", DateUtils.dateToStr(DateUtils.getDateNow(), DateUtils.format_yyyy_MM_dd_EN1));

        ApiUtils.put("https://app.example/app/settleNew/shoufang/detail/updShouFangDetailBase",map,new APersenter(this){

            @Override
            public void onStart(String url) {
                super.onStart(url);
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String url, String date) {
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String url, String json) {
                DialogUtil.getInstance().makeToast(mContext, json);
            }

            @Override
            public void onFinish(String url) {
                // Closes the loading dialog opened in onStart.
                super.onFinish(url);
                loadingDialog.dismiss();
            }
        });
    }
}
