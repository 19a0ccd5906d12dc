/*
 * Shows one worker's details. The launching Intent's extras go into fields, which getData shows at
 * once through setUi. If the Intent asks for it, a request by phone fetches fresh data; its JSON
 * reply is posted to a main-looper Handler, copied into the same fields by parseResult, and shown
 * again, while the photo grid is reset. A permission request started in onCreate turns on the edit
 * entry only when the reply grants power_27 or AppContext.sysType is 2. Tapping that entry
 * forwards every current field to EditWorkerInfoActivity, and a result code of 7 from it is passed
 * up and closes this screen.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.WorkForceAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.bean.WorkForceBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration4d;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/*工人详情页*/
public class WorkForceDetailActivity extends AZhuBaseActivity {
    /**
     * rl_detail is the edit entry; it gets a click listener only from getPowerCentre's success
     * path, so until then tapping it does nothing.
     */
    private RelativeLayout rl_back,rl_detail;
    private TextView tv_title,openName,openBank,bankCard;
    private ImageView iv_detail,headImg,iv_kaoqin1,iv_kaoqin2;
    private TextView tv_phone,day_salary,hour_salary;
    /**
     * In order, 1 to 11 show company, team, name, masked phone, worker number, ID number, native
     * place, sex, the date cut from the ID number, job and status; 12 is only made visible when
     * kaoqinSign is 4.
     */
    private TextView tv_content1, tv_content2, tv_content3, tv_content4,
            tv_content5, tv_content6, tv_content7, tv_content8,
            tv_content9, tv_content10,tv_content11,tv_content12; //分别代表UI上的顺序
    private boolean isSearch = false; //标记搜索来的页面不显示拨打电话
    /**
     * These hold the latest known values: first the Intent extras, then whatever parseResult
     * copies from the server; onClick forwards them unchanged to the edit screen.
     */
    private String entpName,teamName,workerName,phone,idNo,jobName,nativePlace,headImgUrl,openNameStr,openBankStr,bankCardStr; //接收的数据
    /**
     * Zero is what getData gets for a missing extra, and setUi treats 0 as unset, leaving the
     * related view untouched.
     */
    private int workerId,teamId,sex,kaoqinSign,kaoqingType,status,cityId,provinceId,workerNo;
    private double daySalary,hourSalary;
    private String cityName,provinceName; //市级名 省级名
    /**
     * Holds the Intent's list first, then data.attach once a server reply is parsed.
     */
    private List<UploadAttach.Upload> attaches; //上传图片接收
    /**
     * Created in initView; getWorkerInfo's callback posts to it, so it must exist before a reply
     * arrives.
     */
    private Handler mHandler;
    private MyRecyclerView rcy_photos;
    private View notch_view;
    private WorkForceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_workforcedetail);
        notch_view = findViewById(R.id.notch_view);
        if(hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
        // Runs on every create; until its reply arrives, rl_detail has no listener.
        getPowerCentre();
    }

    @Override
    public void initView() {
        // Bound to the main looper, so the reply that the network callback posts is handled on the
        // thread allowed to touch views.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A reply that arrives after the screen is closed is dropped; Glide refuses a
                // destroyed activity.
                if (isDestroyed()) return;
                // what == 1 is the only message getWorkerInfo sends; a body that fails to parse,
                // or a code other than 1, changes nothing on screen.
                if(msg.what == 1){
                    WorkForceBean bean = GsonUtils.jsonToBean((String) msg.obj,WorkForceBean.class);
                    if(bean != null){
                        if(bean.code == 1){
                            // 设置数据到相应控件
                            parseResult(bean.data);
                        }else{
                            switch (bean.code){
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rl_detail = (RelativeLayout) findViewById(R.id.rl_detail);
        iv_detail = (ImageView) findViewById(R.id.iv_detail);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        tv_content5 = (TextView) findViewById(R.id.tv_content5);
        tv_content6 = (TextView) findViewById(R.id.tv_content6);
        tv_content7 = (TextView) findViewById(R.id.tv_content7);
        tv_content8 = (TextView) findViewById(R.id.tv_content8);
        tv_content9 = (TextView) findViewById(R.id.tv_content9);
        tv_content10 = (TextView) findViewById(R.id.tv_content10);
        tv_content11 = (TextView) findViewById(R.id.tv_content11);
        tv_content12 = (TextView) findViewById(R.id.tv_content12);
        iv_kaoqin1 = (ImageView) findViewById(R.id.iv_kaoqin1);
        iv_kaoqin2 = (ImageView) findViewById(R.id.iv_kaoqin2);
        day_salary = (TextView) findViewById(R.id.day_salary);
        hour_salary = (TextView) findViewById(R.id.hour_salary);
        openName = (TextView) findViewById(R.id.openName);
        openBank = (TextView) findViewById(R.id.openBank);
        bankCard = (TextView) findViewById(R.id.bankCard);
        headImg = (ImageView) findViewById(R.id.headImg);
        //接收上传的图片列表信息
        attaches = (List<UploadAttach.Upload>) getIntent().getSerializableExtra("attaches");
        rcy_photos = (MyRecyclerView) findViewById(R.id.rcy_photos);
        // Four columns with scrolling turned off on the manager; the spacing comes from the
        // line40px dimension.
        GridLinearLayoutManager manager = new GridLinearLayoutManager(this, 4);
        int spacingInPixels = this.getResources().getDimensionPixelSize(R.dimen.line40px);
        rcy_photos.addItemDecoration(new SpaceGridItemDecoration4d(spacingInPixels));//设置item之间的间隔
        manager.setScrollEnabled(false);
        rcy_photos.setLayoutManager(manager);
        adapter = new WorkForceAdapter(WorkForceDetailActivity.this,attaches, R.layout.item_supplierdetail);
        rcy_photos.setAdapter(adapter);
    }

    /**
     * Overwrites every field except nativePlace, which the reply does not carry, so that field
     * keeps its Intent value. An exception while copying is printed, and setUi still repaints with
     * whatever fields were copied before it. The call depends on adapter having been created in
     * initView.
     */
    private void parseResult(WorkForceBean.WorkForce data){
        try{
            entpName = data.entpName;
            teamName = data.teamName;
            workerName = data.workerName;
            workerId = data.workerId;
            phone = data.phone;
            workerNo = data.workerNo;
            idNo = data.idNo;
            provinceId = data.provinceId;
            provinceName = data.provinceName;
            cityId = data.cityId;
            cityName = data.cityName;
            teamId = data.teamId;
            sex = data.sex;
            jobName = data.jobName;
            status = data.status;
            kaoqinSign = data.kaoqinSign;//对应上班上午1下午2全天3无4
            attaches = data.attach;
            kaoqingType = data.kaoqinType;
            headImgUrl = data.headImgUrl;
            openNameStr = data.openName;
            openBankStr = data.openBank;
            bankCardStr = data.bankCard;
            daySalary = data.day_salary;
            hourSalary = data.hour_salary;
        }catch (Exception e){
            e.printStackTrace();
        }
        setUi();
        // Replaces the grid's items with the server's attachment list.
        adapter.resetData(data.attach);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("工人信息");
        // Pages opened from a search hide the phone view.
        isSearch = getIntent().getBooleanExtra("isSearch",false);
        if (isSearch) {
            tv_phone.setVisibility(View.GONE);
        }
        entpName = getIntent().getStringExtra("entpName");
        teamName = getIntent().getStringExtra("teamName");
        workerName = getIntent().getStringExtra("workerName");
        workerId = getIntent().getIntExtra("workerId",0);
        phone = getIntent().getStringExtra("phone");
        idNo = getIntent().getStringExtra("idNo");
        provinceName = getIntent().getStringExtra("provinceName");
        cityName = getIntent().getStringExtra("cityName");
        jobName = getIntent().getStringExtra("jobName");
        nativePlace = getIntent().getStringExtra("nativePlace");
        provinceId = getIntent().getIntExtra("provinceId",0);
        cityId = getIntent().getIntExtra("cityId",0);
        teamId = getIntent().getIntExtra("teamId",0);
        workerNo = getIntent().getIntExtra("workerNo",0);
        sex = getIntent().getIntExtra("sex",0);
        status = getIntent().getIntExtra("status",0);
        kaoqinSign = getIntent().getIntExtra("kaoqinSign",0);
        attaches = (List<UploadAttach.Upload>) getIntent().getSerializableExtra("attaches");
        headImgUrl = getIntent().getStringExtra("headImgUrl");
        openBankStr = getIntent().getStringExtra("openBank");
        openNameStr = getIntent().getStringExtra("openName");
        bankCardStr = getIntent().getStringExtra("bankCard");
        daySalary = getIntent().getDoubleExtra("day_salary",0);
        hourSalary = getIntent().getDoubleExtra("hour_salary",0);
        // Shows the Intent values straight away; a later server reply repaints over them through
        // parseResult.
        setUi();
        // The server lookup is keyed only on the phone extra read above.
        if(getIntent().getBooleanExtra("getWorkerInfo",false)){ //从接口获取
            getWorkerInfo(phone);
        }
    }

    /**
     * Empty strings and zero ints leave their view unchanged, so a repaint keeps older text rather
     * than clearing it. nativePlace, the three bank fields and the head image are set
     * unconditionally, so a null value there shows as empty.
     */
    private void setUi(){
        if (!TextUtils.isEmpty(entpName))
            tv_content1.setText(entpName);
        if (!TextUtils.isEmpty(teamName))
            tv_content2.setText(teamName);
        if (!TextUtils.isEmpty(workerName))
            tv_content3.setText(workerName);
        try{
            // Keeps the first three and everything from the eighth character on, e.g.
            // "13812345678" becomes "138****5678". A phone shorter than 7 characters throws, the
            // exception is caught, and the view keeps its old text.
            if (!TextUtils.isEmpty(phone))
                tv_content4.setText(phone.substring(0,3) + "****" + phone.substring(7));
        }catch (Exception e){
            e.printStackTrace();
        }
        if (workerNo != 0)
            tv_content5.setText(String.valueOf(workerNo));
        if (!TextUtils.isEmpty(idNo)) {
            tv_content6.setText(idNo);
            tv_content7.setText(nativePlace);
            // Characters 6–9, 10–11 and 12–13 are joined with dots, e.g. "110101199003074512"
            // gives "1990.03.07".
            tv_content9.setText(idNo.substring(6, 10) + "." + idNo.substring(10, 12) + "." + idNo.substring(12, 14));
        }
        // 1 shows 男 and 2 shows 女; any other value leaves the view as it was.
        switch (sex) {
            case 0:
                break;
            case 1:
                tv_content8.setText("男");
                break;
            case 2:
                tv_content8.setText("女");
                break;
        }
        if (!TextUtils.isEmpty(jobName))
            tv_content10.setText(jobName);
        // 1 shows 正常 and 2 shows 关闭; other values leave the text unchanged.
        switch (status) {
            case 0:
                break;
            case 1:
                tv_content11.setText("正常");
                break;
            case 2:
                tv_content11.setText("关闭");
                break;
        }
        // Views are only ever made visible here, never hidden, so a repaint with a different
        // kaoqinSign keeps icons shown by an earlier value.
        switch (kaoqinSign){
            case 0:
                break;
            case 1:
                iv_kaoqin1.setVisibility(View.VISIBLE);
                break;
            case 2:
                iv_kaoqin2.setVisibility(View.VISIBLE);
                break;
            case 3:
                iv_kaoqin1.setVisibility(View.VISIBLE);
                iv_kaoqin2.setVisibility(View.VISIBLE);
                break;
            case 4:
                tv_content12.setVisibility(View.VISIBLE);
                break;
        }
        //头像
        Glide.with(this).asBitmap().load(headImgUrl).apply( new RequestOptions().error(R.mipmap.iv_expressicbg).placeholder(R.mipmap.iv_expressicbg)).into(headImg);
        //银行卡
        openName.setText(openNameStr);
        openBank.setText(openBankStr);
        bankCard.setText(bankCardStr);
        //工资
        if(daySalary != 0){
            day_salary.setText(String.valueOf(daySalary));
        }
        if(hourSalary != 0){
            hour_salary.setText(String.valueOf(hourSalary));
        }
    }

    @Override
    public void onClick(View v) {
        // The rl_detail case is reachable only after getPowerCentre has attached the listener.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                Intent intent = new Intent(WorkForceDetailActivity.this, EditWorkerInfoActivity.class);
                intent.putExtra("entpName", entpName);
                intent.putExtra("teamName", teamName);
                intent.putExtra("workerName", workerName);
                intent.putExtra("workerId", workerId);
                intent.putExtra("phone", phone);
                intent.putExtra("workerNo", workerNo);
                intent.putExtra("idNo", idNo);
                intent.putExtra("provinceId", provinceId);
                intent.putExtra("provinceName", provinceName);
                intent.putExtra("cityId", cityId);
                intent.putExtra("cityName", cityName);
                // Sends the text tv_content7 currently shows; setUi fills it from nativePlace only
                // when idNo is non-empty, otherwise it keeps the layout's text.
                intent.putExtra("nativePlace", tv_content7.getText().toString());
                intent.putExtra("teamId", teamId);
                intent.putExtra("sex", sex);
                intent.putExtra("jobName", jobName);
                intent.putExtra("status", status);
                intent.putExtra("kaoqinSign", kaoqinSign);
                // Sends the Intent's list, or data.attach if a server reply has been parsed since.
                intent.putExtra("attaches", (Serializable) attaches);
                intent.putExtra("headImgUrl", headImgUrl);
                intent.putExtra("openName", openNameStr);
                intent.putExtra("openBank", openBankStr);
                intent.putExtra("bankCard", bankCardStr);
                intent.putExtra("day_salary", daySalary);
                intent.putExtra("hour_salary", hourSalary);
                // The request code is not checked in onActivityResult; any result from any request
                // is handled the same way.
                startActivityForResult(intent,1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 7 is forwarded to this screen's caller before closing; any other result
        // leaves this screen showing its current, unrefreshed data.
        if(resultCode == 7){
            setResult(7);
            finish();
        }
    }

    /*获取工人信息*/
    private void getWorkerInfo(String phone){
        HashMap<String, String> map = new HashMap<>();
        map.clear();
        map.put("phone",phone);
        AZHttpClient.getInstance();
        // The reply body is read on the callback and handed to mHandler as a String for parsing on
        // the main thread.
        AZHttpClient.getAsyncHttp("laborManage/getWorkerInfoByPhone",map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cached responses are dropped, so only a reply fetched from the network repaints
                // the screen.
                if (response.cacheResponse() != null) return;
                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /*获取权限中心*/
    private void getPowerCentre(){
        ApiUtils.get("https://gc.builder.example/app/centre/getPowerCentre",null,new APersenter(WorkForceDetailActivity.this) {
            @Override
            public void onSuccess(String msg, String data) {
                // data is parsed as a JSON object of permission flags; getBooleanValue gives false
                // for an absent key.
                JSONObject object = JSON.parseObject(data);
                // Either the power_27 flag or sysType 2 is enough to show the edit icon and make
                // rl_detail clickable.
                if(object.getBooleanValue("power_27") || AppContext.sysType == 2){
                    iv_detail.setImageResource(R.mipmap.img_edit);
                    rl_detail.setOnClickListener(WorkForceDetailActivity.this);
                }
            }

            @Override
            public void onFailure(String msg, String data) {
            }
        });
    }
}
