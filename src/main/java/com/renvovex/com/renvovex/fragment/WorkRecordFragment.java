/*
 * Lets the user enter one work record and turns it into an AddRecordWorkBean. The record holds an
 * attendance count, an overtime count, a remark, picture attachments and an attendance sign. The
 * sign is picked in AttendanceStatusActivity, which returns an AttendanceStatusBean through
 * onActivityResult. setSign then shows that sign's icon on the sign view and keeps its id in
 * sign_id, and the delete icon clears both. getData reads the inputs back for saving, and
 * setWorkerRecordDetailBean fills them from a saved record, so both need initView to have run
 * first.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.AddRecordWorkBean;
import com.renvovex.com.renvovex.bean.AttendanceStatusBean;
import com.renvovex.com.renvovex.bean.WorkerRecordDetailBean;
import com.renvovex.com.renvovex.ui.AttendanceStatusActivity;
import com.renvovex.com.renvovex.util.CommonUtil;

public class WorkRecordFragment extends BaseFragment{
    @BindView(R.id.recordCount)
    EditText recordCount;
    @BindView(R.id.overTimeCount)
    EditText overTimeCount;
    @BindView(R.id.sign)
    TextView sign;
    @BindView(R.id.del)
    TextView del;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.delImage)
    ImageView delImage;

    AttendanceStatusBean attendanceStatusBean;

    /**
     * Id of the chosen sign, with 0 meaning none is chosen; getData leaves the id out of the bean
     * in that case.
     */
    int sign_id;
    /**
     * Child fragment that holds the attached pictures; it is looked up in initView, so it is null
     * before that.
     */
    AddPictureFragment addPictureFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.work_record_fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The child fragment is declared in the layout, so it is found by its view id rather than
        // added in code; the cast fails if that id holds another fragment type.
        addPictureFragment = (AddPictureFragment) getChildFragmentManager().findFragmentById(R.id.addPictureFragment);
        addPictureFragment.count = 20;
        addPictureFragment.isShowTitle = false;
        CommonUtil.editTextFilter(remark,300);//备注300字
    }

    @Override
    protected void onInitPresenters() {

    }

    /**
     * requestCode and resultCode are not checked, so any returned result that carries data is
     * treated as a chosen sign.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            attendanceStatusBean = (AttendanceStatusBean) data.getSerializableExtra("attendanceStatusBean");
            setSign(attendanceStatusBean.getSignName(), attendanceStatusBean.getId());
        }
    }

    /**
     * An empty or null name returns early and leaves the current sign as it was. A name not listed
     * below still shows the delete icon and stores the id, but the null drawable removes any icon.
     */
    private void setSign(String signName, int id) {
        if (TextUtils.isEmpty(signName)) {
            return;
        }
        delImage.setVisibility(View.VISIBLE);
        // The text becomes a single space, so the sign is shown by its icon rather than by its
        // name.
        sign.setText(" ");
        Drawable drawable = null;

        // Each known sign name maps to its own icon; the match is on exact strings, so names must
        // be passed in exactly as written here.
        switch (signName) {
            case "病假":
                drawable = getResources().getDrawable(R.mipmap.ic_bingjia);
                break;
            case "出差":
                drawable = getResources().getDrawable(R.mipmap.ic_chuchai);
                break;
            case "出勤":
                drawable = getResources().getDrawable(R.mipmap.ic_chuqi);
                break;
            case "迟到":
                drawable = getResources().getDrawable(R.mipmap.ic_chidao);
                break;
            case "旷工":
                drawable = getResources().getDrawable(R.mipmap.ic_kuanggong);
                break;
            case "事假":
                drawable = getResources().getDrawable(R.mipmap.ic_shijia);
                break;
            case "调休":
                drawable = getResources().getDrawable(R.mipmap.ic_tiaoxiu);
                break;
            case "早退":
                drawable = getResources().getDrawable(R.mipmap.ic_zaotui);
                break;
            case "工伤":
                drawable = getResources().getDrawable(R.mipmap.ic_gongshang);
                break;
            case "加班":
                drawable =getResources().getDrawable( R.mipmap.ic_jiaban);
                break;
            case "护理假":
                drawable = getResources().getDrawable( R.mipmap.ic_hulijia);
                break;
            case "休息":
                drawable = getResources().getDrawable( R.mipmap.ic_xiuxi);
                break;
            case "年假":
                drawable = getResources().getDrawable( R.mipmap.ic_nianjia);
                break;
            case "产假":
                drawable = getResources().getDrawable( R.mipmap.ic_chanjia);
                break;
            case "婚假":
                drawable = getResources().getDrawable( R.mipmap.ic_hunjia);
                break;
            case "半天":
                drawable = getResources().getDrawable(R.mipmap.ic_bantian);
                break;
            case "丧假":
                drawable = getResources().getDrawable( R.mipmap.ic_sangjia);
                break;


        }

        if (null != drawable) {
            // setCompoundDrawables draws nothing for a drawable without bounds, so they are set to
            // its own minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }

        sign.setCompoundDrawables(drawable, null, null, null);
        // The id is stored even when no icon matched the name.
        this.sign_id = id;
    }

    @OnClick({R.id.sign, R.id.delImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sign:
                Intent intent = new Intent(getContext(), AttendanceStatusActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.delImage:
                // Text, id and icon are reset together, so getData then leaves the sign id unset.
                sign.setText(null);
                sign_id = 0;
                sign.setCompoundDrawables(null, null, null, null);
                delImage.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Empty count fields become 0.0, so "" gives 0.0 and "1.5" gives 1.5; text that Float.valueOf
     * cannot parse throws NumberFormatException. With no sign chosen, the bean keeps its own
     * default sign id.
     */
    public AddRecordWorkBean getData() {
        AddRecordWorkBean addRecordWorkBean = new AddRecordWorkBean();
        addRecordWorkBean.setAttaches(addPictureFragment.getAttachList2());
        addRecordWorkBean.setRemark(remark.getText().toString());
        if (!TextUtils.isEmpty(overTimeCount.getText().toString()))
            addRecordWorkBean.setOverTimeCount(Float.valueOf(overTimeCount.getText().toString()));
        else
            addRecordWorkBean.setOverTimeCount(0.0F);

        if (!TextUtils.isEmpty(recordCount.getText().toString()))
            addRecordWorkBean.setRecordCount(Float.valueOf(recordCount.getText().toString()));
        else
            addRecordWorkBean.setRecordCount(0.0F);
        if (0 != sign_id)
            addRecordWorkBean.setSign_id(sign_id);

        return addRecordWorkBean;
    }


    /**
     * A null record changes nothing. Empty counts are shown as "0", and an empty sign name leaves
     * the sign view as it was because setSign returns early.
     */
    public void setWorkerRecordDetailBean(WorkerRecordDetailBean workerRecordDetailBean) {
        if (workerRecordDetailBean == null)
            return;
        overTimeCount.setText(TextUtils.isEmpty(workerRecordDetailBean.getOverTimeCount())?"0":workerRecordDetailBean.getOverTimeCount());
        recordCount.setText(TextUtils.isEmpty(workerRecordDetailBean.getRecordCount())?"0":workerRecordDetailBean.getRecordCount());
        setSign(workerRecordDetailBean.getSign_name(), workerRecordDetailBean.getSign_id());
        remark.setText(workerRecordDetailBean.getRemark());
        // The attachments go back to the child picture fragment, which is where getData reads them
        // from.
        addPictureFragment.setAttachList2(workerRecordDetailBean.getAttaches());
    }


}
