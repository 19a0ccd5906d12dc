/*
 * Shows the properties of one cloud-drive cabinet whose id comes from the "parentId" extra, and
 * opens its editor for users with AppContext.POWER5 equal to 1. getData starts the request; the
 * OkHttp callback sends the body to mHandler with what 1, and the handler parses it on the main
 * looper, stores it in mDocProperty and fills eight text views. The manage button reads
 * mDocProperty, so it does nothing until a code-1 reply has arrived. Clicking it turns the three
 * permission levels into one level-tagged people list, with people already listed at the level
 * above left out, and starts AddEditFileCabinetActivity in edit mode; a result 6 from it is passed
 * on and this screen closes.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.DepartBean;
import com.renvovex.com.renvovex.bean.DocPropertyBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class EnterpriseDocProActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title, tv_detail, tv_property1, tv_property2, tv_property3, tv_property4, tv_property5, tv_property6, tv_property7, tv_property8;
    private Handler mHandler;
    /**
     * Separator reused by the name-joining loops: "、" between names and empty after the last.
     */
    private String mark;
    /**
     * Set only from a reply with code 1 and null before that; the manage click depends on it.
     */
    private DocPropertyBean.DocProperty mDocProperty;
    int cbntId;
    /**
     * Query parameters for the attribute request; only cbntId is put.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private List<DocPropertyBean.DocProperty.Level1> level1List = new ArrayList<>();
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_doc_property);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }

    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Code 1 is the only message this screen posts, from initDatas's response
                // callback.
                if (msg.what == 1) {
                    DocPropertyBean mDocPropertyBean = GsonUtils.jsonToBean((String) msg.obj, DocPropertyBean.class);
                    if (mDocPropertyBean != null) {
                        if (mDocPropertyBean.code == 1) {
                            // Stored for any code-1 reply, but the views below are filled only
                            // when desc is exactly "success".
                            mDocProperty = mDocPropertyBean.data;
                            if (TextUtils.equals(mDocPropertyBean.desc, "success")) {
                                tv_property1.setText(mDocPropertyBean.data.cbntName);
                                // The font tag greys the value part; the size is printed as
                                // received with an "MB" suffix.
                                String property2 = "占用空间: <font color='#666666'>" + mDocPropertyBean.data.cbntSize + "MB</font>";
                                tv_property2.setText(Html.fromHtml(property2));
                                // addTime goes through DateUtils with a minute-precision pattern
                                // before being inserted.
                                String property3 = "创建时间: <font color='#666666'>" + DateUtils.formatTimeToString(mDocPropertyBean.data.addTime, "yyyy-MM-dd HH:mm") + "</font>";
                                tv_property3.setText(Html.fromHtml(property3));
                                StringBuffer stringBuffer = new StringBuffer();
                                // Joins names with "、": for users A, B and C the text is "A、B、C",
                                // one name has no separator, and an empty list gives "".
                                for (int p = 0; p < mDocPropertyBean.data.level1.size(); p++) {
                                    mark = "、";
                                    if (p == mDocPropertyBean.data.level1.size() - 1) {
                                        mark = "";
                                    }
                                    stringBuffer.append(mDocPropertyBean.data.level1.get(p).userName + mark);
                                }
                                tv_property4.setText(stringBuffer.toString());
                                StringBuffer stringBuffer1 = new StringBuffer();
                                for (int p = 0; p < mDocPropertyBean.data.level2.size(); p++) {
                                    mark = "、";
                                    if (p == mDocPropertyBean.data.level2.size() - 1) {
                                        mark = "";
                                    }
                                    stringBuffer1.append(mDocPropertyBean.data.level2.get(p).userName + mark);
                                }
                                tv_property5.setText(stringBuffer1.toString());
                                StringBuffer stringBuffer2 = new StringBuffer();
                                for (int p = 0; p < mDocPropertyBean.data.level3.size(); p++) {
                                    mark = "、";
                                    if (p == mDocPropertyBean.data.level3.size() - 1) {
                                        mark = "";
                                    }
                                    stringBuffer2.append(mDocPropertyBean.data.level3.get(p).userName + mark);
                                }
                                tv_property6.setText(stringBuffer2.toString());
                                // E.g. folderCount 2 and fileCount 5 show "2个文件夹、5个文件".
                                tv_property7.setText(mDocPropertyBean.data.folderCount + "个文件夹、" + mDocPropertyBean.data.fileCount + "个文件");
                                tv_property8.setText(mDocPropertyBean.data.userName);
                            }
                        } else {
                            // Non-1 codes go to makeCodeToast, which picks the message from the
                            // code.
                            DialogUtil.getInstance().makeCodeToast(EnterpriseDocProActivity.this, mDocPropertyBean.code);
                        }
                    }
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_property1 = (TextView) findViewById(R.id.tv_property1);
        tv_property2 = (TextView) findViewById(R.id.tv_property2);
        tv_property3 = (TextView) findViewById(R.id.tv_property3);
        tv_property4 = (TextView) findViewById(R.id.tv_property4);
        tv_property5 = (TextView) findViewById(R.id.tv_property5);
        tv_property6 = (TextView) findViewById(R.id.tv_property6);
        tv_property7 = (TextView) findViewById(R.id.tv_property7);
        tv_property8 = (TextView) findViewById(R.id.tv_property8);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("云盘属性查看");
        tv_detail.setText("管理");
        // The cabinet id comes from the "parentId" extra, 0 if absent, and is reused as the
        // editor's cbntId.
        cbntId = getIntent().getIntExtra("parentId", 0);
        initDatas(cbntId);
        // The manage button is visible only when POWER5 is 1; otherwise it is gone and cannot be
        // clicked.
        if (AppContext.POWER5 == 1) {
            tv_detail.setVisibility(View.VISIBLE);
        } else {
            tv_detail.setVisibility(View.GONE);
        }
    }

    private void initDatas(int cbntId) {
        // The id is sent as a string parameter under the key cbntId.
        hashMap.put("cbntId", String.valueOf(cbntId));
        AZHttpClient.getInstance().getAsyncHttp("document/getFileCabintAttr", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp thread and only parsed later on the main looper.
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                Intent intent;
                List<DepartBean.Depart.DepartPeople> chooseDepart = new ArrayList<>();
                // Before a code-1 reply has arrived there is nothing to edit, so the click is
                // ignored.
                if (mDocProperty == null) {
                    break;
                }
                // Integer.valueOf on each userNo can throw NumberFormatException; it is caught
                // here, and then the editor is not opened.
                try {
                    if (mDocProperty.level1 != null && !mDocProperty.level1.isEmpty()) {
                        for (DocPropertyBean.DocProperty.Level1 level1 : mDocProperty.level1) {
                            // The chained new is needed because DepartPeople is an inner class of
                            // Depart, which is an inner class of DepartBean, so each needs an
                            // enclosing instance.
                            DepartBean.Depart.DepartPeople departPeople = new DepartBean().new Depart().new DepartPeople();
                            departPeople.userNo = Integer.valueOf(level1.userNo);
                            departPeople.userName = level1.userName;
                            departPeople.level = 1;
                            chooseDepart.add(departPeople);
                        }
                    }
                    //二级中已在一级出现的人员暂时移出，不重复添加
                    List<DocPropertyBean.DocProperty.Level2> items = new ArrayList<>();
                    if (mDocProperty.level2 != null && !mDocProperty.level2.isEmpty()) {
                        // Collects every level-2 entry whose userNo matches a level-1 userNo; e.g.
                        // level 1 has users 7 and level 2 has 7 and 9, so items holds 7 and only 9
                        // is added at level 2.
                        for (int i = 0; i < mDocProperty.level1.size(); i++) {
                            String parentUserNo = mDocProperty.level1.get(i).userNo;
                            for (int j = 0; j < mDocProperty.level2.size(); j++) {
                                DocPropertyBean.DocProperty.Level2 level2 = mDocProperty.level2.get(j);
                                if (parentUserNo.equals(level2.userNo)) {
                                    items.add(level2);
                                }
                            }

                        }
                    }
                    // Matches are removed only while level-2 people are added, then put back by
                    // addAll below so mDocProperty still holds all entries for a later click;
                    // restored entries move to the end of the list.
                    mDocProperty.level2.removeAll(items);
                    if (mDocProperty.level2 != null && !mDocProperty.level2.isEmpty()) {
                        for (DocPropertyBean.DocProperty.Level2 level2 : mDocProperty.level2) {
                            DepartBean.Depart.DepartPeople departPeople = new DepartBean().new Depart().new DepartPeople();
                            departPeople.userNo = Integer.valueOf(level2.userNo);
                            departPeople.userName = level2.userName;
                            departPeople.level = 2;
                            chooseDepart.add(departPeople);
                        }
                    }
                    mDocProperty.level2.addAll(items);
                    //三级中已在二级出现的人员同样处理
                    List<DocPropertyBean.DocProperty.Level3> items2 = new ArrayList<>();
                    if (mDocProperty.level3 != null && !mDocProperty.level3.isEmpty()) {
                        // Level 3 is compared against the full, restored level-2 list, so a
                        // level-3 user who is also in level 2 is left out even if that person was
                        // skipped as a level-1 duplicate.
                        for (int i = 0; i < mDocProperty.level2.size(); i++) {
                            String parentUserNo = mDocProperty.level2.get(i).userNo;
                            for (int j = 0; j < mDocProperty.level3.size(); j++) {
                                DocPropertyBean.DocProperty.Level3 level3 = mDocProperty.level3.get(j);
                                if (level3.userNo.equals(parentUserNo)) {
                                    items2.add(level3);
                                }
                            }
                        }
                    }
                    mDocProperty.level3.removeAll(items2);
                    if (mDocProperty.level3 != null && !mDocProperty.level3.isEmpty()) {
                        for (DocPropertyBean.DocProperty.Level3 level3 : mDocProperty.level3) {
                            DepartBean.Depart.DepartPeople departPeople = new DepartBean().new Depart().new DepartPeople();
                            departPeople.userNo = Integer.valueOf(level3.userNo);
                            departPeople.userName = level3.userName;
                            departPeople.level = 3;
                            chooseDepart.add(departPeople);
                        }
                    }
                    mDocProperty.level3.addAll(items2);
                    // Request code 1; the editor receives the cabinet name, the built list and the
                    // id, with isEdit true.
                    intent = new Intent(this, AddEditFileCabinetActivity.class);
                    intent.putExtra("isEdit", true);
                    intent.putExtra("cbntName", mDocProperty.cbntName);
                    intent.putExtra("chooseDepart", (Serializable) chooseDepart);
                    intent.putExtra("cbntId", cbntId);
                    startActivityForResult(intent, 1);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result 6 from the editor is passed on to this screen's caller, and the screen closes
        // without reloading.
        if (resultCode == 6) {
            setResult(6);
            finish();
        }
    }
}
