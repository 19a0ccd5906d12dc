/*
 * Shows the details of one project, fetched using the projId extra, and opens the project editor
 * with those details. The response body is read in the HTTP callback, handed to mHandler as
 * message 1, parsed on the main looper and written into eight text views by parsResult. parsResult
 * also keeps the numeric state, status, type id and manager number for the editor. The edit row
 * sends both the displayed texts and those stored numbers. When the editor returns result 6, the
 * texts are replaced from its extras and the same result is passed back to this screen's caller.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProjectItemInfoBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

public class ProjectItemInfoDetailActivity extends AZhuBaseActivity{

    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView tv_content1,tv_content2,tv_content3,tv_content4,tv_content5,
            tv_content6,tv_content7,tv_content8;
    private TextView tv_commit;
    private LinearLayout ll_edit;
    private View notch_view;

    /**
     * Request parameters. Only projId is ever put, so reusing the map without clearing it still
     * sends that single key.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private int projId;
    private Handler mHandler;
    private int projState;//1:未开工  2:在建  3:停工  4:竣工
    private int projStatus;//1:已开启  2:已关闭
    private int projTypeId;
    /**
     * Number of the person in charge, filled by parsResult and sent to the editor under the key
     * userNo.
     */
    private int chargeUserNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_projectiteminfodetail);
        notch_view = findViewById(R.id.notch_view);

        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only message 1 is handled. A null bean from an unparsable body is ignored, and
                // any code other than 1 shows the server's desc.
                if (msg.what == 1){
                    ProjectItemInfoBean bean = GsonUtils.jsonToBean((String) msg.obj,ProjectItemInfoBean.class);
                    if (bean!=null){
                        if (bean.code == 1){
                            //UI数据赋值
                            parsResult(bean.data);
                        }else {
                            DialogUtil.getInstance().makeToast(ProjectItemInfoDetailActivity.this,bean.desc);
                        }
                    }
                }
            }
        };

        rl_back = (RelativeLayout)findViewById(R.id.rl_back);
        tv_title = (TextView)findViewById(R.id.tv_title);
        tv_content1 = (TextView)findViewById(R.id.tv_content1);
        tv_content2 = (TextView)findViewById(R.id.tv_content2);
        tv_content3 = (TextView)findViewById(R.id.tv_content3);
        tv_content4 = (TextView)findViewById(R.id.tv_content4);
        tv_content5 = (TextView)findViewById(R.id.tv_content5);
        tv_content6 = (TextView)findViewById(R.id.tv_content6);
        tv_content7 = (TextView)findViewById(R.id.tv_content7);
        tv_content8 = (TextView)findViewById(R.id.tv_content8);
        tv_commit = (TextView)findViewById(R.id.tv_commit);
        ll_edit = (LinearLayout)findViewById(R.id.ll_edit);
        // Press feedback: the edit row changes color on press and restores it on release.
        // Returning false lets the touch continue, so the click listener still receives the tap.
        ll_edit.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_commit.setTextColor(getResources().getColor(R.color.aztheme));
                    ll_edit.setBackgroundColor(Color.parseColor("#e8e8e8"));
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_commit.setTextColor(getResources().getColor(R.color.text_black2));
                    ll_edit.setBackgroundColor(Color.parseColor("#f2f2f2"));
                }
                return false;
            }
        });

    }

    //UI数据赋值
    private void parsResult(ProjectItemInfoBean.ProjectItemInfo data){
        tv_content1.setText(data.projTypeName);
        tv_content2.setText(data.projectName);
        tv_content3.setText(data.projShortTitle);
        tv_content4.setText(data.projectNo);
        tv_content5.setText(data.projDeptName);
        tv_content6.setText(data.chargeUserName);

        // Maps state codes 1 to 4 to their labels. Any other value leaves tv_content7 showing its
        // previous text.
        switch (data.projState){
            case 1:
                tv_content7.setText("未开工");
                break;

            case 2:
                tv_content7.setText("在建");
                break;

            case 3:
                tv_content7.setText("停工");
                break;

            case 4:
                tv_content7.setText("竣工");
                break;
        }

        // Only 1 and 2 have labels; any other value keeps the old tv_content8 text.
        switch (data.projStatus){
            case 1:
                tv_content8.setText("已开启");
                break;

            case 2:
                tv_content8.setText("已关闭");
                break;
        }

        // The numeric values are kept because the editor is sent numbers, not the label texts.
        projState = data.projState;
        projStatus = data.projStatus;
        projTypeId = data.projTypeId;
        chargeUserNo = data.chargeUserNo;

    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        ll_edit.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("项目信息");

        // A missing projId extra becomes 0 and is still sent to the server.
        projId = getIntent().getIntExtra("projId",0);

        projectInfo();

    }

    private void projectInfo(){
        hashMap.put("projId",String.valueOf(projId));
        AZHttpClient.getInstance().getAsyncHttp("project/getProjectProjInfo", hashMap, new okhttp3.Callback() {
            // Network failures are ignored, leaving the detail views unfilled.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cached responses are dropped, so only a network response fills the screen.
                if (response.cacheResponse()!=null){
                    return;
                }

                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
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

            case R.id.ll_edit:
                // The texts are read from the views, so values the editor returned earlier are
                // sent back to it. State, status and the ids come from the stored fields instead.
                Intent intent = new Intent(ProjectItemInfoDetailActivity.this,CreateProjectActivity.class);
                intent.putExtra("projTypeName",tv_content1.getText().toString());
                intent.putExtra("projectName",tv_content2.getText().toString());
                intent.putExtra("projShortTitle",tv_content3.getText().toString());
                intent.putExtra("projectNo",tv_content4.getText().toString());
                intent.putExtra("projDeptName",tv_content5.getText().toString());
                intent.putExtra("chargeUserName",tv_content6.getText().toString());
                intent.putExtra("projState",projState);
                intent.putExtra("projStatus",projStatus);
                intent.putExtra("projTypeId",projTypeId);
                intent.putExtra("userNo",chargeUserNo);
                intent.putExtra("projId",projId);
                intent.putExtra("editType",2);
                startActivityForResult(intent,1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted. Result 6 with data refreshes the shown fields from str1 to
        // str7, so for example str2 becomes the project name in tv_content2.
        if(resultCode == 6 && data!=null){
            tv_content1.setText(data.getStringExtra("str1"));
            tv_content2.setText(data.getStringExtra("str2"));
            tv_content3.setText(data.getStringExtra("str3"));
            tv_content4.setText(data.getStringExtra("str4"));
            tv_content5.setText(data.getStringExtra("str5"));
            tv_content6.setText(data.getStringExtra("str6"));
            tv_content7.setText(data.getStringExtra("str7"));
            // int8 updates both the status label and projStatus together. A missing or unknown
            // value leaves both unchanged.
            switch (data.getIntExtra("int8",0)){
                case 1:
                    tv_content8.setText("已开启");
                    projStatus = 1;
                    break;

                case 2:
                    tv_content8.setText("已关闭");
                    projStatus = 2;
                    break;
            }
            // Forwarding the same data lets the caller read the new values, such as str2 for the
            // project name.
            setResult(resultCode,data);
        }
    }
}
