/*
 * Lets the user pick an enterprise's main business categories from three grids and save the
 * choice. getData reads sysEntpId and starts a load; OkHttp callbacks pass the raw response body
 * to mHandler, which runs on the main looper and fills three lists: the chosen items (myBusiness)
 * and two pools. Tapping a chosen item moves it back to a pool, and tapping a pool item appends it
 * to the chosen list. Tapping tv_detail sends the chosen ids as a semicolon-joined string. On
 * success the chosen names go back to the caller with result code 6, and the screen closes.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.EPInfoBusiAdapter1;
import com.renvovex.com.renvovex.adapter.EPInfoBusiAdapter2;
import com.renvovex.com.renvovex.adapter.EPInfoBusiAdapter3;
import com.renvovex.com.renvovex.azinterface.OnBusiChoListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.Business;
import com.renvovex.com.renvovex.bean.EPInfoBusiBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration2a;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration3a;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 主营业务
 */
public class EPInformationBusiActivity extends AZhuBaseActivity {

    /**
     * Receives message 1 (load result) and message 2 (save result) from the OkHttp callbacks, so
     * all list and view changes happen on the main thread.
     */
    private Handler mHandler;
    private View notch_view;

    private RelativeLayout rl_back;
    private TextView tv_title,tv_detail;
    private MyRecyclerView recycler_view1,recycler_view2;
    private MyRecyclerView recycler_view3;
    private EPInfoBusiAdapter1 adapter1;
    private EPInfoBusiAdapter2 adapter2;
    private EPInfoBusiAdapter3 adapter3;

    /**
     * The chosen items, shared by adapter1, both pool listeners and the save in onClick;
     * otherBusiness1 backs the 3-column grid and otherBusiness2 the 2-column grid.
     */
    private ArrayList<Business> myBusiness =new ArrayList<>();
    private ArrayList<Business> otherBusiness1 =new ArrayList<>();
    private ArrayList<Business> otherBusiness2 =new ArrayList<>();
    /**
     * Read from the launching intent, defaulting to 0 when the extra is absent, and sent with
     * every save.
     */
    private int sysEntpId;
    /**
     * busiStr holds the joined ids that are sent, and backStr holds the joined names that are
     * returned to the caller.
     */
    private String busiStr ="";
    private String backStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epinformationbusi);

        // The notch spacer is shown only when hasNotchScreen reports a notch, and is otherwise
        // removed from layout.
        notch_view = findViewById(R.id.notch_view);
        //适配刘海屏
        if(hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        String str = (String) msg.obj;
                        // A body that does not parse gives a null bean and is ignored without a
                        // message; code 1 means success, and any other code shows the server's
                        // desc as a toast.
                        EPInfoBusiBean epInfoBusiBean = GsonUtils.jsonToBean(str, EPInfoBusiBean.class);
                        if(epInfoBusiBean!=null){
                            if(epInfoBusiBean.code==1){
                                // Each list is cleared before it is refilled, so a repeated load
                                // does not duplicate entries.
                                myBusiness.clear();
                                if(epInfoBusiBean.data.myBusiness!=null&&epInfoBusiBean.data.myBusiness.size()>0){
                                    for(int i=0;i<epInfoBusiBean.data.myBusiness.size();i++){
                                        // Only id and businessName are copied from each server
                                        // item into a new Business.
                                        myBusiness.add(new Business(epInfoBusiBean.data.myBusiness.get(i).id,epInfoBusiBean.data.myBusiness.get(i).businessName));
                                    }
                                   adapter1.resetData(myBusiness);
                                }

                                otherBusiness1.clear();
                                if(epInfoBusiBean.data.otherBusiness1!=null&&epInfoBusiBean.data.otherBusiness1.size()>0){
                                    for(int i=0;i<epInfoBusiBean.data.otherBusiness1.size();i++){
                                        otherBusiness1.add(new Business(epInfoBusiBean.data.otherBusiness1.get(i).id,epInfoBusiBean.data.otherBusiness1.get(i).businessName));
                                    }
                                    adapter2.resetData(otherBusiness1);
                                }

                                otherBusiness2.clear();
                                if(epInfoBusiBean.data.otherBusiness2!=null&&epInfoBusiBean.data.otherBusiness2.size()>0){
                                    for(int i=0;i<epInfoBusiBean.data.otherBusiness2.size();i++){
                                        otherBusiness2.add(new Business(epInfoBusiBean.data.otherBusiness2.get(i).id,epInfoBusiBean.data.otherBusiness2.get(i).businessName));
                                    }
                                    adapter3.resetData(otherBusiness2);
                                }
                            }else{
                                DialogUtil.getInstance().makeToast(EPInformationBusiActivity.this, epInfoBusiBean.desc);
                            }
                        }
                        break;
                    case 2:
                        String saveResult = (String) msg.obj;
                        BaseBean baseBean = GsonUtils.jsonToBean(saveResult,BaseBean.class);
                        if(baseBean!=null){
                            if(baseBean.code==1){
                                DialogUtil.getInstance().makeToast(EPInformationBusiActivity.this,"已保存");
                                Intent intent =new Intent();
                                // backinfo carries the names joined by semicolons, such as
                                // "Steel;Glass;", and result code 6 tells the caller that the save
                                // succeeded.
                                intent.putExtra("backinfo",backStr);
                                setResult(6,intent);
                                finish();
                            }else{
                                DialogUtil.getInstance().makeToast(EPInformationBusiActivity.this, baseBean.desc);
                            }
                        }
                        break;
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        recycler_view1 = (MyRecyclerView) findViewById(R.id.recycler_view1);
        recycler_view1.addItemDecoration(new SpaceGridItemDecoration(20));
        // The chosen items use a 2-column grid with 20 spacing; the pools below use 3 columns and
        // 2 columns.
        GridLinearLayoutManager layoutManager1 = new GridLinearLayoutManager(EPInformationBusiActivity.this,2);
        recycler_view1.setLayoutManager(layoutManager1);
        adapter1 = new EPInfoBusiAdapter1(EPInformationBusiActivity.this,myBusiness, R.layout.item_epinfobusimine, new OnBusiChoListener() {
            @Override
            public void onClick(int id,String busiName,int position) {
                // The delete state is turned off while the lists change and turned back on
                // afterwards, including when busiName is empty and nothing moves.
                adapter1.setDelState(false);
                if(!TextUtils.isEmpty(busiName)){
                    List<Business> source1 = adapter1.getSource();
                    // The same position indexes both the adapter's source and myBusiness, so the
                    // two must keep their items in the same order.
                    adapter1.remove(source1, position);
                    adapter1.notifyItemRangeChanged(0, source1.size());
                    myBusiness.remove(position);
                    // The pool is chosen by name length: a 7-character name goes to otherBusiness1
                    // (3-column grid), and a name of 6 or fewer characters goes to otherBusiness2
                    // (2-column grid).
                    if(busiName.length()>6){
                        otherBusiness1.add(new Business(id,busiName));
                        adapter2.resetData(otherBusiness1);
                    }else{
                        otherBusiness2.add(new Business(id,busiName));
                        adapter3.resetData(otherBusiness2);
                    }
                }
                adapter1.setDelState(true);
            }
        });
        recycler_view1.setAdapter(adapter1);

        recycler_view2 = (MyRecyclerView) findViewById(R.id.recycler_view2);
        recycler_view2.addItemDecoration(new SpaceGridItemDecoration3a(20));
        GridLinearLayoutManager layoutManager2 = new GridLinearLayoutManager(EPInformationBusiActivity.this,3);
        recycler_view2.setLayoutManager(layoutManager2);
        adapter2 = new EPInfoBusiAdapter2(EPInformationBusiActivity.this,otherBusiness1, R.layout.item_epinfobusi, new OnBusiChoListener() {
            @Override
            public void onClick(int id,String busiName,int position) {
                adapter2.setDelState(false);
                // A tapped pool item is appended to the end of myBusiness and removed at the same
                // position from both the adapter source and otherBusiness1.
                myBusiness.add(new Business(id,busiName));
                List<Business> source2 = adapter2.getSource();
                adapter2.remove(source2, position);
                adapter2.notifyItemRangeChanged(0, source2.size());
                otherBusiness1.remove(position);
                // Both affected grids are reset so that the chosen grid and the pool show the move
                // at once.
                adapter1.resetData(myBusiness);
                adapter2.resetData(otherBusiness1);
                adapter2.setDelState(true);
            }
        });
        recycler_view2.setAdapter(adapter2);

        recycler_view3 = (MyRecyclerView) findViewById(R.id.recycler_view3);
        GridLinearLayoutManager layoutManager3 = new GridLinearLayoutManager(EPInformationBusiActivity.this,2);
        recycler_view3.addItemDecoration(new SpaceGridItemDecoration2a(20));
        recycler_view3.setLayoutManager(layoutManager3);
        adapter3 = new EPInfoBusiAdapter3(EPInformationBusiActivity.this,otherBusiness2, R.layout.item_epinfobusi2, new OnBusiChoListener() {
            @Override
            public void onClick(int id,String busiName,int position) {
                adapter3.setDelState(false);
                // Same move as the 3-column pool, taking the item from otherBusiness2 instead.
                myBusiness.add(new Business(id,busiName));
                List<Business> source3 = adapter3.getSource();
                adapter3.remove(source3, position);
                adapter3.notifyItemRangeChanged(0, source3.size());
                otherBusiness2.remove(position);
                adapter1.resetData(myBusiness);
                adapter3.resetData(otherBusiness2);
                adapter3.setDelState(true);
            }
        });
        recycler_view3.setAdapter(adapter3);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // The title and the tv_detail label are set here, so the views found in initView must
        // already exist.
        tv_title.setText("主营业务");
        tv_detail.setText("完成");

        Intent intent = getIntent();
        sysEntpId = intent.getIntExtra("sysEntpId",0);

        getEPBusiInfo();
    }

    private void getEPBusiInfo(){
        // Loads the chosen items and both pools; the body arrives in mHandler as message 1.
        AZHttpClient.getInstance().getAsyncHttp("https://api.builder.example/app/system/getSysEntpMailBusiness", new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from cache are dropped, so only a network response updates the
                // lists.
                if(response.cacheResponse()!=null){
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read into a String on the callback thread, and only that String is
                // handed to the main-thread handler.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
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
            case R.id.tv_detail:
                // With nothing chosen, no request is sent and the screen stays open.
                if(myBusiness!=null&&myBusiness.size()>0){
                    StringBuilder builder = new StringBuilder();
                    StringBuilder builder2 = new StringBuilder();
                    for(int i=0;i<myBusiness.size();i++){
                        // Each id and each name is followed by a semicolon, so ids 3 and 8 give
                        // "3;8;" and names give "A;B;".
                        builder.append(myBusiness.get(i).id+";");
                        builder2.append(myBusiness.get(i).businessName+";");
                    }
                    busiStr = builder.toString();
                    backStr = builder2.toString();
                    saveEPBusi(busiStr);
                }
                break;
        }
    }

    private void saveEPBusi(String busiStr){
        JsonObject json = new JsonObject();
        json.addProperty("sysEntpId", sysEntpId);
        // objectName carries the id string, not the names; the names are only returned to the
        // caller.
        json.addProperty("objectName", busiStr);

        // The JSON body holds sysEntpId and objectName, and the server reply is delivered to
        // mHandler as message 2.
        AZHttpClient.getInstance().putAsyncHttp3("https://api.builder.example/app/system/updSysEntpBusiness", json, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(response.cacheResponse()!=null){
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 2;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

}
