/*
 * Checks whether the user has an open project. If so, it stores the first one in AppContext and
 * moves on to ProjectFocusActivity; otherwise it shows a no-project message chosen by
 * AppContext.POWER11. The list request runs on an OkHttp thread and passes the body to a
 * main-looper Handler as a message with what 5; the Handler parses it and updates the views.
 * initView finds the views, so it must run before setListener and getData, which both use them.
 * Coming back from the project or organization screens with result code 6 reloads the list or
 * updates the tips.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.MainTransferBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AzhuNodataActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_title;
    private ImageView iv_icon;
    private TextView tv_tips;
    private TextView tv_remark;
    private TextView tv_go1;
    private TextView tv_go3;
    private RelativeLayout rl_nodatas;
    private int flag;
    private List<MainTransferBean.MainTransfer> mainTransferList = new ArrayList<>();
    /**
     * Stays empty; it is passed as the request parameters.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Created in initView; carries the response body from the network thread so parsing and view
     * changes happen on the main thread.
     */
    private Handler mHandler;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_azhunodata);

        notch_view = this.findViewById(R.id.notch_view);
        // Shows the notch spacer only on notched screens, so the content starts below the cutout.
        if (hasNotchScreen(AzhuNodataActivity.this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }


    @Override
    public void initView() {
        // Bound to the main looper, so handleMessage runs on the UI thread whatever thread sends
        // the message.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Only initProjs sends messages, always with what 5; any other value is
                    // ignored.
                    case 5:
                        // If the body cannot be parsed into a bean, the result is null and nothing
                        // changes.
                        MainTransferBean mainTransferBean = GsonUtils.jsonToBean((String) msg.obj, MainTransferBean.class);
                        if (mainTransferBean != null) {
                            // With code 1, a non-empty list opens the first project and an empty
                            // list shows the no-data panel; a null list changes nothing.
                            if (mainTransferBean.code == 1) {
                                if (mainTransferBean.data != null) {
                                    if (mainTransferBean.data.size() > 0) {
                                        // Stores the id as a string in shared static state;
                                        // AuxiliaryMaterialCostActivity, for example, reads
                                        // AppContext.projId for its request.
                                        AppContext.projId = String.valueOf(mainTransferBean.data.get(0).projId);
                                        AppContext.projName = mainTransferBean.data.get(0).projectName;

                                        Intent mainIntent = new Intent(AzhuNodataActivity.this, ProjectFocusActivity.class);
                                        startActivity(mainIntent);
                                        // Finishing means Back from ProjectFocusActivity does not
                                        // return to this screen.
                                        finish();
                                    } else {
                                        rl_nodatas.setVisibility(View.VISIBLE);
                                        // POWER11 1 shows the tip plus the create link tv_go1, and
                                        // 2 shows the tip only; any other value leaves the panel
                                        // as laid out.
                                        switch (AppContext.POWER11) {
                                            case 1:
                                                tv_tips.setText("您还没有关联的项目,快去创建一个吧");
                                                tv_go1.setVisibility(View.VISIBLE);
                                                iv_icon.setImageResource(R.mipmap.noproject_prc);
                                                break;
                                            case 2:
                                                tv_tips.setText("您还没有关联的项目。");
                                                iv_icon.setImageResource(R.mipmap.noproject_prc);
                                                break;
                                        }
                                    }

                                }

                            } else if (mainTransferBean.code == 7) {
                                // Sets the same tips as the empty-list case; the visibility of
                                // rl_nodatas is left as it is.
                                switch (AppContext.POWER11) {
                                    case 1:
                                        tv_tips.setText("您还没有关联的项目,快去创建一个吧");
                                        tv_go1.setVisibility(View.VISIBLE);
                                        iv_icon.setImageResource(R.mipmap.noproject_prc);
                                        break;
                                    case 2:
                                        tv_tips.setText("您还没有关联的项目。");
                                        iv_icon.setImageResource(R.mipmap.noproject_prc);
                                        break;
                                }
                            } else {
                                // Any other code is passed to DialogUtil's code toast.
                                DialogUtil.getInstance().makeCodeToast(AzhuNodataActivity.this, mainTransferBean.code);
                            }
                        }

                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        tv_tips = (TextView) findViewById(R.id.tv_tips);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        tv_go1 = (TextView) findViewById(R.id.tv_go1);
        tv_go3 = (TextView) findViewById(R.id.tv_go3);
        rl_nodatas = (RelativeLayout) findViewById(R.id.rl_nodatas);
    }

    @Override
    public void setListener() {
        // The activity handles these clicks itself in onClick.
        rl_back.setOnClickListener(this);
        tv_go1.setOnClickListener(this);
        tv_go3.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("添加人员和项目");
        initProjs();
    }

    private void initProjs() {
        // The callbacks run on an OkHttp thread, so no views are touched inside them.
        AZHttpClient.getInstance().getAsyncHttp("homepage/getAllOpenProjectList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response that has a cached counterpart is dropped without a message; only
                // other responses are forwarded to the Handler.
                if (response.cacheResponse() != null) {

                } else {
                    Message message = Message.obtain();
                    message.what = 5;
                    // Reads the whole body as a string here, off the main thread.
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        // The base class sees each click first.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_go1:
                Intent proLookC = new Intent(AzhuNodataActivity.this, ProjectManageActivity.class);
                // Request codes 1 and 3 are matched in onActivityResult.
                startActivityForResult(proLookC, 1);
                break;
            case R.id.tv_go3://去添加人员
                Intent peopLook = new Intent(AzhuNodataActivity.this, OrganizationActivity.class);
                startActivityForResult(peopLook, 3);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 is acted on; any other result, including a plain back press, changes
        // nothing.
        if (resultCode == 6) {
            switch (requestCode) {
                case 1://创建项目
                    // After a project is created, the list is queried again, which may now forward
                    // to ProjectFocusActivity.
                    initProjs();
                    break;
                case 3://组织架构
                    // With fewer than 3 employees, for example 2, the add-people link stays shown.
                    // With 3 or more it turns INVISIBLE, keeping its space, and the project tips
                    // for POWER11 are shown.
                    if (AppContext.empCount < 3) {
                        tv_go3.setVisibility(View.VISIBLE);
                    } else {
                        tv_go3.setVisibility(View.INVISIBLE);
                        switch (AppContext.POWER11) {
                            case 1:
                                tv_tips.setText("您还没有关联的项目,快去创建一个吧");
                                tv_go1.setVisibility(View.VISIBLE);
                                iv_icon.setImageResource(R.mipmap.noproject_prc);
                                break;
                            case 2:
                                tv_tips.setText("您还没有关联的项目。");
                                iv_icon.setImageResource(R.mipmap.noproject_prc);
                                break;
                        }
                    }
                    break;
            }

        }

    }


}
