/*
 * Collects who receives a batch of outgoing stock items, the outbound date and an optional
 * signature, then posts them to one of two server endpoints. The launching intent supplies the
 * flag mode, the project id and name, and the item list. Flag 1 only retitles the screen and hides
 * the signature section, while flags 2 and 3 register for EventBus and let commit submit. The
 * member comes back from ProjectMemberActivity in onActivityResult, and the date comes from a
 * picker. A drawn signature arrives as a Bitmap in callBack, is uploaded to object storage and is
 * kept in sign. batchOutMaterial then reads all this shared state and, on success, sets result 6
 * and closes.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.OutStockBean;
import com.renvovex.com.renvovex.bean.ProjectTeamMemberBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.dialog.SignDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//出库
public class OutMaterialActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mtrl_count)
    TextView mtrlCount;
    @BindView(R.id.workerName)
    TextView workerTeamName;
    @BindView(R.id.chuku_time)
    TextView chukuTime;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.sign_iv)
    ImageView signIv;
    @BindView(R.id.sign_check_box)
    CheckBox signCheckBox;
    @BindView(R.id.sign_layout)
    LinearLayout signLayout;
    @BindView(R.id.sign_line)
    View signLine;
    @BindView(R.id.delete_sign)
    ImageView deleteSign;

    /**
     * Receiver chosen in onActivityResult. workerNo stays null until then, and batchOutMaterial
     * refuses to submit while it is null.
     */
    String teamName;
    String workerName;
    Integer teamId;
    Integer workerNo;
    /**
     * Holds 1 while the signature checkbox is ticked and null otherwise, so the request carries
     * either 1 or null. b_qianshou mirrors the same state as a boolean and is only sent for flag
     * 3.
     */
    Integer sign_type;
    /**
     * Mode from the intent, default 0. It picks the title and the signature section in initView,
     * and the endpoint and key names in batchOutMaterial.
     */
    int flag;
    int projId;
    int guankong_id;
    String projName;
    List<OutStockBean> lists;
    /**
     * Uploaded signature metadata. It is set only after an upload succeeds, and cleared on delete
     * or when a new signature starts uploading.
     */
    UploadAttach.Upload sign;
    boolean b_qianshou;

    @Override
    protected int getLayoutResId() {
        return R.layout.new_out_mateial_avtivity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        flag = intent.getIntExtra("flag", 0);
        projId = intent.getIntExtra("projId", 0);
        projName = intent.getStringExtra("projName");
        // initView calls lists.size(), so the screen relies on this extra being present.
        lists = (List<OutStockBean>) intent.getSerializableExtra("lists");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (flag == 1) {//保存到待出库界面
            tvTitle.setText("保存到待出库");
            signLayout.setVisibility(View.GONE);
            signLine.setVisibility(View.GONE);
        } else if (flag == 2 || flag == 3) {//出库界面
            tvTitle.setText("出库");
            // Only the outbound modes register, and onDestroy tests the same condition so that
            // register and unregister stay paired.
            EventBus.getDefault().register(this);
        }
        mtrlCount.setText(lists.size() + "");
        signCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sign_type = isChecked ? 1 : null;
                b_qianshou = isChecked;
            }
        });
    }

    @Override
    protected void onInitPresenters() {

    }

    @OnClick({R.id.rl_back, R.id.workerName, R.id.sign_tv, R.id.chuku_time, R.id.commit,R.id.delete_sign})
    public void onViewClicked(View view) {
        // The check is per view id and comes on top of the debouncing listener installed by the
        // binding class.
        if (FastDoubleClickUtil.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.workerName:
                Intent intent = new Intent(this, ProjectMemberActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("projName", projName);
                intent.putExtra("singleChoose", true);
                // Request code 1. The chosen member comes back through onActivityResult.
                startActivityForResult(intent, 1);
                break;
            case R.id.sign_tv:
                //初始化临时token
                AppContext.getInstance().getSecurityToken();
                // callBack later reads the bucket from AppContext.securityTokenBean and uploads
                // with AppContext.sOSSClient, so the token call is made before the signature is
                // drawn.
                new SignDialog().show(getSupportFragmentManager(), SignDialog.class.getName());
                break;
            case R.id.delete_sign:
                // After clearing, the next submit sends null for the signature and the placeholder
                // text shows again.
                sign = null;
                signTv.setVisibility(View.VISIBLE);
                deleteSign.setVisibility(View.GONE);
                signIv.setVisibility(View.GONE);
                signIv.setImageBitmap(null);
                break;
            case R.id.chuku_time:
                CommonUtil.hideSoftInput(view);
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Joins the picked year, month and day entries with slashes. For indices
                        // 2, 0 and 14 it takes yearList[2], ymList[2][0] and ymdList[2][0][14].
                        String ymd_hm_end = PickerViewUtils.yearList.get(options1) + "/"
                                + PickerViewUtils.ymList.get(options1).get(option2) + "/"
                                + PickerViewUtils.ymdList.get(options1).get(option2).get(options3);
                        // A result of 1 from compareDate is treated as a date later than now. That
                        // date is rejected with a toast, and ckTimeStr keeps its previous value.
                        if (DateUtils.compareDate(DateUtils.getStringToDate(ymd_hm_end, DateUtils.format_yyyy_MM_dd_EN1), DateUtils.getDateNow()) == 1) {
                            DialogUtil.getInstance().makeToast(OutMaterialActivity.this, "不可选择今天以后的日期！");
                            return;
                        }
                        ckTimeStr = ymd_hm_end;
                        chukuTime.setText(ckTimeStr);
                    }
                });
                break;
            case R.id.commit://提交
                // In flag 1 mode commit does nothing. The outbound modes submit with operType 2.
                if (flag == 2 || flag == 3) {
                    batchOutMaterial(2);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (flag == 2 || flag == 3) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Receives any Bitmap posted to the default EventBus while registered, delivered on the main
     * thread, and uploads it as the signature.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(final Bitmap bitmap) {
        // Cleared first so that a submit made during the upload sends no signature rather than the
        // previous one.
        sign = null;
        try {
            // Each signature overwrites the same sign.png in the cache directory.
            File file = CommonUtil.saveFile(getCacheDir().getAbsolutePath(), bitmap, "sign.png");
            final String finalObjectKey = CommonUtil.getOSSObjectKey(file);
            // 构造上传请求
            MultipartUploadRequest<?> multipartUploadRequest = new MultipartUploadRequest<>(
                    AppContext.securityTokenBean.getBucketName(), finalObjectKey, file.getAbsolutePath());

            AppContext.sOSSClient.asyncMultipartUpload(multipartUploadRequest, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                @Override
                public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                    // The upload completes asynchronously, so the view changes are posted through
                    // signIv to run on the UI thread.
                    signIv.post(new Runnable() {
                        @Override
                        public void run() {
                            signTv.setVisibility(View.GONE);
                            deleteSign.setVisibility(View.VISIBLE);
                            signIv.setVisibility(View.VISIBLE);
                            signIv.setImageBitmap(bitmap);
                        }
                    });

                    Log.i("OSS", "onSuccess " + finalObjectKey);
                    // The presigned public URL is only logged. The stored attachment keeps the
                    // relative object key.
                    String accessUrl = AppContext.sOSSClient.presignPublicObjectURL(AppContext.securityTokenBean.getBucketName(), finalObjectKey);
                    Log.i("OSS", "onSuccess " + accessUrl);
                    String fileSize = CommonUtil.getAutoFileOrFilesSize(file.getAbsolutePath());
                    UploadAttach ua = new UploadAttach();
                    ua.code = 1;
                    ua.data = ua.new Upload();
                    // Leading slash plus object key, so a key "a/sign.png" gives "/a/sign.png".
                    // The thumbnail appends a resize query asking for a 200 by 200 fill.
                    ua.data.attachUrl = "/" + finalObjectKey;
                    ua.data.thumbnailUrl = ua.data.attachUrl + "?x-oss-process=image/resize,m_fill,h_200,w_200";
                    ua.data.attachName = file.getName();
                    ua.data.fileSize = fileSize;
                    ua.data.uploadstate = 1;
                    ua.data.attachType = CommonUtil.getAttachType(file);
                    ua.data.attachSize = file.length();
                    // Assigned last, after every field is filled, so sign never holds a half-built
                    // record.
                    sign = ua.data;
                }

                @Override
                public void onFailure(MultipartUploadRequest request, ClientException clientException, ServiceException serviceException) {
                    // 请求异常
                    if (serviceException != null) {
                        // 服务异常
                        OSSLog.logError(serviceException.getRawMessage());
                    }
                    DialogUtil.getInstance().makeToast(OutMaterialActivity.this, "签名失败");
                }
            });
        } catch (Exception e) {
            // Failures while saving the file or building the request end here, with the same toast
            // as an upload failure.
            e.printStackTrace();
            DialogUtil.getInstance().makeToast(OutMaterialActivity.this, "签名失败");
        }
    }

    /**
     * Picked outbound date, null until chosen. batchOutMaterial refuses to submit while it is
     * empty.
     */
    String ckTimeStr;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An exception here, such as a result intent without a "bean" extra, is printed and
        // swallowed, leaving the previous choice in place.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Any non-null data is read as a member pick. The label shows team and worker
            // separated by four spaces.
            if (null != data) {
                ProjectTeamMemberBean bean = (ProjectTeamMemberBean) data.getSerializableExtra("bean");
                teamName = bean.getTeamName();
                workerName = bean.getWorkName();
                teamId = bean.getTeamId();
                workerNo = bean.getWorkerNo();
                workerTeamName.setText(teamName + "    " + workerName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the receiver, then the date, showing one toast and returning at the first missing
     * value. It then builds the request map and posts it. Both modes share the team, worker and
     * signature keys. Flag 2 adds dnegji_status, lists and chuku_time, while flag 3 adds
     * oper_type, mtrlLists, b_qianshou and date_chuku, each with its own endpoint.
     */
    private void batchOutMaterial(int operType) {
        if (workerNo == null) {
            DialogUtil.getInstance().makeToast(this, "请选择领料人");
            return;
        }
        if (TextUtils.isEmpty(ckTimeStr)) {
            DialogUtil.getInstance().makeToast(this, "请选择出库日期");
            return;
        }
        HashMap map = new HashMap();
        String url = "";
        map.put("projId", projId);
        map.put("teamId", teamId);
        map.put("teamName", teamName);
        map.put("workerName", workerName);
        map.put("workerNo", workerNo);
        map.put("sign_type", sign_type);
        map.put("sign", sign);
        if (flag == 2) {
            url = "https://app-server.example/app/mtrlStockNew/chuKu/addBatchChuKuLingYong";
            map.put("dnegji_status", operType);
            map.put("lists", lists);
            map.put("chuku_time", ckTimeStr);
        } else if (flag == 3) {
            url = "https://app-server.example/app/mtrlStockNew/jieyong/addJieYongChuKu";
            map.put("oper_type", operType);
            map.put("mtrlLists", lists);
            map.put("b_qianshou", b_qianshou);
            map.put("date_chuku", ckTimeStr);
        }
        // The loading dialog is shown on start and dismissed on finish. A failure only shows the
        // server message, leaving the screen open for another try.
        ApiUtils.post(url, map, new APersenter(this) {
            @Override
            public void onStart(String msg) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String code, String msg) {
                // Result code 6 tells the caller the submission went through.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                DialogUtil.getInstance().makeToast(mContext, msg);
            }

            @Override
            public void onFinish(String msg) {
                loadingDialog.dismiss();
            }
        });
    }
}
