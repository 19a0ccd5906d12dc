/*
 * Lets the user pick one or more spaces to share to and returns them to the caller. initDatas
 * loads the candidate list from one of two endpoints, chosen by the isProFile extra, into
 * departList. The adapter and every click listener share that list: each bean's choType marks it
 * as chosen (1) or not (2), choTypeOC is tracked the same way, and tv_sum shows how many beans
 * have choType 1. getData relies on initView having already found tv_sum and built the adapter.
 * Confirming returns only the beans with choType 1, under "chooseSpace" with result code
 * STARTFILESORT.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ChoSpaceAdapter;
import com.renvovex.com.renvovex.azinterface.ChoReceiveListener1;
import com.renvovex.com.renvovex.bean.SpaceListBeans;
import com.renvovex.com.renvovex.bean.SpaceListResp;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;

import java.util.ArrayList;

/**
 * 选择要分享到的空间
 */
public class ChoSpaceActivity extends AZhuBaseActivity {
    /**
     * Result code passed to setResult on confirm, so the caller has to match 16 to read the
     * "chooseSpace" list.
     */
    static final int STARTFILESORT = 16;

    private RelativeLayout rl_back;
    private RecyclerView recycler_view;
    private View notch_view;

    // title
    private TextView tv_title;
    private TextView tv_detail;
    private TextView tv_confirm;
    private TextView tv_sum;
    private TextView tv_sendto_tips;
    private ChoSpaceAdapter adapter;

    /**
     * The same list object is handed to the adapter, so listeners change beans in place and then
     * call resetData instead of building a new list; it starts empty and initDatas appends to it.
     */
    private ArrayList<SpaceListBeans> departList = new ArrayList<SpaceListBeans>();
    private int receType;
    private int num1;
    private boolean isProFile;
    private Handler mHandler;
    /**
     * Kept as a field so the dialog's own click listener can dismiss the instance created on the
     * latest tv_detail tap.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_choreceive);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // A missing extra means false, which selects the regular document endpoint in initDatas.
        isProFile = intent.getBooleanExtra("isProFile",false);//true是项目文件，false是常规文档
        mHandler=new Handler(getMainLooper()){
            @Override
            public void handleMessage(Message msg) {

            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_sum = (TextView) findViewById(R.id.tv_sum);
        tv_sendto_tips = (TextView) findViewById(R.id.tv_sendto_tips);


        tv_title.setText("分享到");
        tv_sendto_tips.setVisibility(View.VISIBLE);
        tv_sendto_tips.setText("仅支持分享到本人所在的空间");
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager1);
        // The first listener sets choType on the clicked row and also refreshes the count, the
        // second only refreshes the count and redraws, and the third sets choTypeOC without
        // touching the count; a type other than 1 or 2 changes nothing but still redraws.
        adapter = new ChoSpaceAdapter(this, departList, R.layout.item_choreceive1, new ChoReceiveListener1() {
            @Override
            public void onClick(int position, int flag, int type) {
                switch (type) {
                    case 1:
                        // Only the index equal to position is changed, so a position outside the
                        // list leaves every bean unchanged instead of throwing.
                        for (int i = 0; i < departList.size(); i++) {
                            if (position == i) {
                                //选中
                                departList.get(i).choType = 1;
                            }
                        }
                        break;
                    case 2:
                        for (int i = 0; i < departList.size(); i++) {
                            if (position == i) {
                                //不选中
                                departList.get(i).choType = 2;
                            }
                        }
                        break;
                }
                // The count is recomputed from choType on every click, so tv_sum matches the list
                // after each toggle.
                updateChoosedText();
                adapter.resetData(departList);
            }
        }, new ChoReceiveListener1() {
            @Override
            public void onClick(int position, int flag, int type) {
                updateChoosedText();
                adapter.resetData(departList);
            }
        }, new ChoReceiveListener1() {
            @Override
            public void onClick(int position, int flag, int type) {
                switch (type) {
                    case 1:
                        for (int i = 0; i < departList.size(); i++) {
                            if (position == i) {
                                //选中
                                departList.get(i).choTypeOC = 1;
                            }
                        }
                        break;
                    case 2:
                        for (int i = 0; i < departList.size(); i++) {
                            if (position == i) {
                                //不选中
                                departList.get(i).choTypeOC = 2;
                            }
                        }
                        break;
                }
                // choTypeOC is not counted by getChoosedCount, so tv_sum is not refreshed here.
                adapter.resetData(departList);
            }
        });
        recycler_view.setAdapter(adapter);

    }


    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }


    @Override
    public void getData() {
        // tv_detail works as the clear-all button, handled in onClick.
        tv_detail.setText("取消");
        updateChoosedText();
        initDatas();
    }

    /**
     * Requests page 1 with pageSize 1000 as a single page, and the results are appended rather
     * than replacing the list, so a second call would list each space twice.
     */
    private void initDatas() {
        String url;
        if (isProFile){
            url = "https://api.appserver.example/app/projFileNew/cabinet/getProjShareShareList?pageNo=1&pageSize=1000";

        }else{
            url = "https://api.appserver.example/app/documentNew/share/getSpaceShareShareList?pageNo=1&pageSize=1000";

        }
        ApiUtils.get(url, new APersenter(ChoSpaceActivity.this) {
            @Override
            public void onSuccess(String url, String result) {
                // The response can arrive after the screen has closed, and returning here keeps
                // the views and adapter of a destroyed activity from being touched.
                if (isDestroyed()) {
                    return;
                }
                SpaceListResp resp;
                resp = GsonUtils.jsonToBean(result, SpaceListResp.class);
                departList.addAll(resp.getData());
                updateChoosedText();
                adapter.resetData(departList);
            }

            @Override
            public void onFailure(String url, String msg) {
                // On failure the server message is shown as a toast and the list stays as it was,
                // empty on the first load.
                DialogUtil.getInstance().makeToast(ChoSpaceActivity.this, msg);
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_confirm:
                // Confirming needs at least one bean with choType 1; otherwise a toast asks the
                // user to choose a space.
                if (getChoosedCount() < 1) {
                    DialogUtil.getInstance().makeToast(ChoSpaceActivity.this, "请选择空间");
                } else {
                    Intent intent = new Intent();
                    // A fresh list holds only the chosen beans, and it travels through the Bundle
                    // by serialization, so SpaceListBeans must stay serializable.
                    ArrayList<SpaceListBeans> list = new ArrayList<SpaceListBeans>();
                    for (SpaceListBeans bean : departList) {
                        if (bean.choType == 1) {
                            list.add(bean);
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("chooseSpace", list);
                    intent.putExtras(bundle);
                    setResult(STARTFILESORT, intent);
                    finish();
                }
                break;
            case R.id.tv_detail:
                // A new dialog is built on each tap and stored in the field that the inner
                // listener dismisses.
                dialog = new Dialog(ChoSpaceActivity.this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, ChoSpaceActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // Clearing resets both choType and choTypeOC to 2 on every bean,
                                // so the confirm check afterwards counts 0.
                                for (int i = 0; i < departList.size(); i++) {
                                    departList.get(i).choType = 2;
                                    departList.get(i).choTypeOC = 2;
                                }
                                adapter.resetData(departList);
                                dialog.dismiss();
                                // Refreshes tv_sum after the reset, which then shows 0.
                                updateChoosedText();
                                break;
                        }
                    }
                }, "清除已选空间？");
                break;
        }
    }

    /**
     * Counts the beans with choType 1; an empty or null list gives 0, which makes confirm refuse.
     */
    private int getChoosedCount() {
        int choosedCount = 0;
        if(departList!=null) {
            for (SpaceListBeans item : departList) {
                if (item.choType == 1) {
                    choosedCount++;
                }
            }
        }
        return choosedCount;
    }
    private void updateChoosedText(){
        tv_sum.setText("已选: "+getChoosedCount()+"个");
    }
}
