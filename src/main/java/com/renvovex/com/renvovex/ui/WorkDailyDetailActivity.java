/*
 * Shows one work-log entry, fetched by its id, and lets the user see its recipients or open it for
 * editing. Intent extras read in getData choose the entry, the header layout and a badge colour,
 * and then initDetail sends the request. The response goes through mHandler on the main looper
 * into parseResult, which fills the text views, shows or hides each section and refreshes the
 * image, attachment and comment adapters. The loaded entry is kept in workDailyDetail and
 * logbookAccepts so that later clicks can open the recipient dialog or pass every field on to
 * WorkDailyEditActivity.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttachAdpter2;
import com.renvovex.com.renvovex.adapter.WorkDailyDetailAdapter;
import com.renvovex.com.renvovex.adapter.WorkDailyDetailPeoAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.bean.WorkDailyDetailBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

public class WorkDailyDetailActivity extends AZhuBaseActivity{
    private RelativeLayout rl_back;
    /**
     * Fields filled from the findViewById calls in initView; getData and parseResult use them, so
     * initView must run before either of them.
     */
    private TextView tv_title,tv_title1,tv_content1,tv_content2,tv_content3,tv_content4,tv_content5,
            tv_content6,tv_content7,tv_botaz,tv_detail,tv_userName,tv_postName;
    private LinearLayout ll_content5,ll_rcy1,ll_rcy2,ll_content6,ll_content7,ll_nodatas,top1,top2;
    private View view_receive;
    private MyRecyclerView recycler_view1,recycler_view2,recycler_view3;
    private WorkDailyDetailAdapter adapter1;
    private AttachAdpter2 adapter2;
    private WorkDailyDetailPeoAdapter adapter3;
    /**
     * Request parameters, cleared and refilled on each call to initDetail so that a reload sends
     * only the current logbookId.
     */
    private HashMap<String,String> hashMap=new HashMap<>();
    /**
     * These three lists are handed to the adapters when they are built, and parseResult refills
     * them in place so that each adapter keeps the same list.
     */
    private ArrayList<UploadAttach.Upload> picAttachs=new ArrayList<>();
    private ArrayList<UploadAttach.Upload> attachs=new ArrayList<>();
    private ArrayList<WorkDailyDetailBean.WorkDailyDetail.LogbookComments> logbookComments=new ArrayList<>();
    /**
     * Starts empty, so the recipient dialog has no names until a detail that has recipients is
     * loaded; parseResult then replaces this reference with the bean's own list.
     */
    private ArrayList<WorkDailyDetailBean.WorkDailyDetail.LogbookAccepts> logbookAccepts=new ArrayList<>();
    private View notch_view;
    private Handler mHandler;
    private int logbookId;
    private RoundedImageView iv_icon;
    private String headImageUrl,userName,postName;
    /**
     * Index taken from the intent extra "ran"; parseResult uses it to colour the badge only when
     * the type name is not one of the three built-in types.
     */
    private int ran;
    private boolean workMange;//是否是工作日志审核过来的
    private WorkDailyDetailBean.WorkDailyDetail workDailyDetail;
    private Dialog dialog2;//提示dialog
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workdailydetail);
        notch_view=findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // The HTTP callback may run off the main thread, so the body string is handed over here
        // and parsed on the main looper before any view is touched.
        mHandler=new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    // Only what == 1 is handled. A body that does not parse into a bean is dropped
                    // without a message, and a bean whose code is not 1 shows its desc as a toast.
                    case 1:
                        WorkDailyDetailBean workDailyDetailBean= GsonUtils.jsonToBean((String) msg.obj, WorkDailyDetailBean.class);
                        if (workDailyDetailBean!=null){
                            if (workDailyDetailBean.code==1){
                                parseResult(workDailyDetailBean.data);
                            }else {
                                DialogUtil.getInstance().makeToast(WorkDailyDetailActivity.this,workDailyDetailBean.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back=findViewById(R.id.rl_back);
        tv_title=findViewById(R.id.tv_title);
        tv_title1=findViewById(R.id.tv_title1);
        tv_content1=findViewById(R.id.tv_content1);
        tv_content2=findViewById(R.id.tv_content2);
        tv_content3=findViewById(R.id.tv_content3);
        tv_content4=findViewById(R.id.tv_content4);
        tv_content5=findViewById(R.id.tv_content5);
        tv_content6=findViewById(R.id.tv_content6);
        tv_content7=findViewById(R.id.tv_content7);
        ll_content5=findViewById(R.id.ll_content5);
        ll_rcy1=findViewById(R.id.ll_rcy1);
        ll_rcy2=findViewById(R.id.ll_rcy2);
        ll_content6=findViewById(R.id.ll_content6);
        ll_content7=findViewById(R.id.ll_content7);
        ll_nodatas=findViewById(R.id.ll_nodatas);
        tv_botaz=findViewById(R.id.tv_botaz);
        view_receive=findViewById(R.id.view_receive);
        tv_detail=findViewById(R.id.tv_detail);
        top1=findViewById(R.id.top1);
        top2=findViewById(R.id.top2);
        iv_icon=findViewById(R.id.iv_icon);
        tv_userName=findViewById(R.id.userName);
        tv_postName=findViewById(R.id.postName);
        recycler_view1= findViewById(R.id.recycler_view1);//图片的
        // Image attachments are laid out five per row.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,5);
        recycler_view1.setLayoutManager(gridLayoutManager);
        adapter1=new WorkDailyDetailAdapter(this,picAttachs, R.layout.item_workdailydetailimg);
        recycler_view1.setAdapter(adapter1);
        recycler_view2=findViewById(R.id.recycler_view2);
        CustomLinearLayoutManager customLinearLayoutManager=new CustomLinearLayoutManager(this);
        // Scrolling is turned off on the attachment list's layout manager.
        customLinearLayoutManager.setScrollEnabled(false);
        recycler_view2.setLayoutManager(customLinearLayoutManager);
        // Download callbacks drive one loading dialog: it opens with a start message, each
        // progress value is written into its text, and it is closed on both success and failure.
        adapter2=new AttachAdpter2(this,attachs, R.layout.item_notice_detailimg, this, new OnKnowDlUpListener() {
            @Override
            public void onStartDownload() {
                showLoadingDialog2("开始下载");
            }

            @Override
            public void onUpdatePro(int value) {
                resetDialogText(value);
            }

            @Override
            public void onSuccess(int value) {
                dismissLoadingDialog();
            }

            @Override
            public void onFailed() {
                dismissLoadingDialog();
            }
        });
        recycler_view2.setAdapter(adapter2);
        recycler_view3=findViewById(R.id.recycler_view3);
        CustomLinearLayoutManager customLinearLayoutManager1=new CustomLinearLayoutManager(this);
        adapter3=new WorkDailyDetailPeoAdapter(this,logbookComments, R.layout.item_dailymydetailpeo, new OnPlanDeleteListener() {
            @Override
            public void onDelete(String id, int position) {

            }
        });
        recycler_view3.setAdapter(adapter3);
        recycler_view3.setLayoutManager(customLinearLayoutManager1);
    }
    /**
     * Does nothing when the response has no data. Otherwise it replaces the shown entry section by
     * section, and each optional section is made visible only when its source field has content.
     */
    private void parseResult(WorkDailyDetailBean.WorkDailyDetail workDailyDetail) {
        if (workDailyDetail==null){
            return;
        }
        this.workDailyDetail=workDailyDetail;
        if (!TextUtils.isEmpty(workDailyDetail.typeName)){
            // The badge shows only the first character of the type name, so a name such as "周报"
            // gives a badge of "周" and a heading of "周报内容". The isEmpty guard keeps substring from
            // failing on an empty name.
            tv_content1.setText(workDailyDetail.typeName.substring(0,1));//一个字的情况
            tv_content2.setText(workDailyDetail.typeName);
            tv_title1.setText(workDailyDetail.typeName+"内容");
        }
        // A null type name is mapped to "" so that the switch does not throw and falls through to
        // the default colour choice.
        switch (workDailyDetail.typeName==null?"":workDailyDetail.typeName){
            case "日报":
                tv_content1.setBackgroundResource(R.drawable.circle_ffa715);
                break;
            case "周报":
                tv_content1.setBackgroundResource(R.drawable.circle_37cc37);
                break;
            case "月报":
                tv_content1.setBackgroundResource(R.drawable.circle_21b5ff);
                break;
            default:
                // Only ran values 0 to 3 pick a colour. Any other value, or the default of 0 when
                // the extra is missing, gives either no background change or the first colour.
                switch (ran){
                    case 0:
                        tv_content1.setBackgroundResource(R.drawable.circle_11d4c3);
                        break;
                    case 1:
                        tv_content1.setBackgroundResource(R.drawable.circle_a27aff);
                        break;
                    case 2:
                        tv_content1.setBackgroundResource(R.drawable.circle_ff7373);
                        break;
                    case 3:
                        tv_content1.setBackgroundResource(R.drawable.circle_9f7fff);
                        break;
                }
                break;
        }
        // The two spaces in the pattern are kept between the date and the time.
        tv_content3.setText(DateUtils.formatTimeToString(workDailyDetail.addTime,"yyyy.MM.dd  HH:mm"));
        // An empty log text leaves whatever tv_content4 already showed.
        if (!TextUtils.isEmpty(workDailyDetail.logContent)){
            tv_content4.setText(workDailyDetail.logContent);
        }
        if (!TextUtils.isEmpty(workDailyDetail.remark)){
            tv_content5.setText(workDailyDetail.remark);
            ll_content5.setVisibility(View.VISIBLE);
        }else {
            ll_content5.setVisibility(View.GONE);
        }
        // The list is cleared and refilled before resetData, so a reload replaces the images
        // instead of adding to them.
        if (workDailyDetail.picAttachs!=null&&workDailyDetail.picAttachs.size()>0){//图片组
            picAttachs.clear();
            picAttachs.addAll(workDailyDetail.picAttachs);
            adapter1.resetData(picAttachs);
            ll_rcy1.setVisibility(View.VISIBLE);
        }else {
            ll_rcy1.setVisibility(View.GONE);
        }
        if (workDailyDetail.attachs!=null&&workDailyDetail.attachs.size()>0){//附件
            attachs.clear();
            attachs.addAll(workDailyDetail.attachs);
            adapter2.resetData(attachs);
            ll_rcy2.setVisibility(View.VISIBLE);
        }else {
            ll_rcy2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(workDailyDetail.positions)){
            tv_content6.setText(workDailyDetail.positions);
            ll_content6.setVisibility(View.VISIBLE);
        }else {
            ll_content6.setVisibility(View.GONE);
        }
        if (workDailyDetail.logbookAccepts!=null&&workDailyDetail.logbookAccepts.size()>0){//收件人
            // Keeps the bean's list itself, not a copy, for the recipient dialog opened from
            // ll_content7.
            logbookAccepts=workDailyDetail.logbookAccepts;
            if (workDailyDetail.logbookAccepts.size()==1){
                tv_content7.setText("已发送给"+workDailyDetail.logbookAccepts.get(0).userName);
            }else {
                // With more than one recipient only the first name is shown, followed by the total
                // count; three recipients give the first name followed by "等3人".
                tv_content7.setText("已发送给"+workDailyDetail.logbookAccepts.get(0).userName+"等"+workDailyDetail.logbookAccepts.size()+"人");
            }
            view_receive.setVisibility(View.VISIBLE);
            ll_content7.setVisibility(View.VISIBLE);
        }else {
            view_receive.setVisibility(View.GONE);
            ll_content7.setVisibility(View.GONE);
        }
        // When there are no comments only the empty-state view is shown. When comments are present
        // the empty view's visibility is left as it is.
        if (workDailyDetail.logbookComments!=null&&workDailyDetail.logbookComments.size()>0){//评论人
            logbookComments.clear();
            logbookComments.addAll(workDailyDetail.logbookComments);
            adapter3.resetData(logbookComments);
        }else {
            ll_nodatas.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void setListener() {
        // All three targets route to this activity's onClick, which tells them apart by view id.
        rl_back.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
        ll_content7.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // The missing-extra defaults are false for the review flag and 0 for the id and the colour
        // index; the name and image strings are null when absent.
        workMange=getIntent().getBooleanExtra("workMange",false);
        logbookId=getIntent().getIntExtra("logbookId",0);
        ran=getIntent().getIntExtra("ran",0);
        userName=getIntent().getStringExtra("userName");
        postName=getIntent().getStringExtra("postName");
        headImageUrl=getIntent().getStringExtra("headImageUrl");
        // When the activity is opened from log review, the edit button and the second header are
        // hidden and the author's name, post and oval avatar are shown; otherwise the first header
        // is hidden.
        if (workMange){
            tv_detail.setVisibility(View.GONE);
            top2.setVisibility(View.GONE);
            tv_userName.setText(userName);
            tv_postName.setText(postName);
            iv_icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv_icon.setOval(true);
            // The image path is appended to AppContext.prefix, and the same mipmap is shown while
            // loading and on failure.
            Glide.with(this).asBitmap().load(AppContext.prefix+headImageUrl).apply(new RequestOptions().error(R.mipmap.iv_expressicbg).placeholder(R.mipmap.iv_expressicbg)).into(iv_icon);
        }else {
            top1.setVisibility(View.GONE);
        }
        tv_title.setText("详情");
        tv_detail.setText("编辑");
        tv_botaz.setText("暂无评阅");
        // The request is sent last, after the header and fixed labels are set up.
        initDetail();
    }
    private void initDetail() {
        hashMap.clear();
        hashMap.put("logbookId",String.valueOf(logbookId));
        // The return value of getInstance is not used; the request goes through the static
        // getAsyncHttp.
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("logbook/getMyLogbookDetail", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response that carries a cache response is dropped, so only data with no cached
                // part reaches the screen.
                if (response.cacheResponse()!=null){
                    return;
                }
                Message message=Message.obtain();
                message.what=1;
                // The body is read to a string here, on the callback's thread, and only the string
                // is passed to the main-looper handler.
                message.obj=response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_content7:
                // Joins all recipient names with "、", adding it only after names that are not
                // last, so names A, B and C give "A、B、C". An empty list gives an empty string.
                StringBuffer stringBuffer=new StringBuffer();
                String peoples="";
                for (int i = 0; i < logbookAccepts.size(); i++) {
                    if (i==logbookAccepts.size()-1){
                        stringBuffer.append(logbookAccepts.get(i).userName);
                        peoples=stringBuffer.toString();
                    }else {
                        stringBuffer.append(logbookAccepts.get(i).userName+"、");
                        peoples=stringBuffer.toString();
                    }
                }
                dialog2=new Dialog(WorkDailyDetailActivity.this,R.style.alert_dialog);
                // The dialog's tv_commit button, labelled "知道了", only closes the dialog.
                DialogUtil.getInstance().showDaiPeoDialog(dialog2, this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_commit:
                                dialog2.dismiss();
                                break;
                        }
                    }
                },peoples,"知道了");
                break;
            case R.id.tv_detail://编辑
                // Edit does nothing until a detail has loaded, because every extra below is read
                // from workDailyDetail.
                if (workDailyDetail==null){
                    break;
                }
                Intent detail=new Intent(WorkDailyDetailActivity.this, WorkDailyEditActivity.class);
                // editType 2 and request code 2 are sent together, and onActivityResult uses the
                // request code to tell this launch apart.
                detail.putExtra("editType",2);
                detail.putExtra("dailyId",workDailyDetail.id);
                detail.putExtra("typeId",workDailyDetail.typeId);
                detail.putExtra("logContent",workDailyDetail.logContent);
                detail.putExtra("remark",workDailyDetail.remark);
                detail.putExtra("picAttachs",workDailyDetail.picAttachs);
                detail.putExtra("attachs",workDailyDetail.attachs);
                detail.putExtra("positions",workDailyDetail.positions);
                detail.putExtra("logbookAccepts",workDailyDetail.logbookAccepts);
                startActivityForResult(detail,2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only for result codes 6 and 7. Either one also sets result 6 on this
        // activity, so that the screen that opened it is told something changed.
        switch (resultCode){
            case 6:
                switch (requestCode){
                    // After request code 1 the detail is reloaded in place and the activity stays
                    // open.
                    case 1:
                        initDetail();
                        setResult(6);
                        break;
                    case 2:
                        // After a successful edit (request code 2) this screen closes instead of
                        // reloading.
                        setResult(6);
                        finish();
                        break;
                }
                break;
            case 7:
                // Result code 7 closes the screen whatever the request code was.
                setResult(6);
                finish();
                break;
        }
    }
}
