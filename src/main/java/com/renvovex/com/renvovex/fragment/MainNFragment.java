/*
 * Runs the app's home screen. getData sends several asynchronous HTTP requests. Their OkHttp
 * callbacks run off the main thread, wrap each raw body in a Message with its own what code, and
 * pass it to a main-looper Handler, which parses it and updates the banner, the tool list, the
 * rotating announcement line and the renewal tip. A background thread posts message 4 every three
 * seconds while isRunning is true, and each tick copies the next announcement's fields into the
 * fragment so a click opens the entry on screen. initView must run before setListener and getData,
 * because every callback relies on the Handler, adapter and views it creates.
 */
package com.renvovex.com.renvovex.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.MainV2Adapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnStickClickListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.EPInfoBean;
import com.renvovex.com.renvovex.bean.ExpressBean;
import com.renvovex.com.renvovex.bean.MainBannerBean;
import com.renvovex.com.renvovex.bean.MainNVBean;
import com.renvovex.com.renvovex.bean.NewMainBannerBean;
import com.renvovex.com.renvovex.bean.PayRemindBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.convenientbanner.ConvenientBanner;
import com.renvovex.com.renvovex.convenientbanner.OnItemClickListener;
import com.renvovex.com.renvovex.dialog.PublicityDisplayDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.ui.AZhuPayForActivity;
import com.renvovex.com.renvovex.ui.Action;
import com.renvovex.com.renvovex.ui.ExpressDetailActivity;
import com.renvovex.com.renvovex.ui.MediaPlayerActivity;
import com.renvovex.com.renvovex.ui.NoticeDetailActivity;
import com.renvovex.com.renvovex.ui.OrganizationActivity;
import com.renvovex.com.renvovex.ui.PhotosActivity;
import com.renvovex.com.renvovex.ui.SignOutPCActivity;
import com.renvovex.com.renvovex.ui.WorkNoticeActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.web.AZhuWebViewActivity;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.AutoVerticalScrollTextView;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

//新版主页

public class MainNFragment extends AZhuBaseFragment implements OnItemClickListener {
    /**
     * dialog is created once in initView and reused by remindEmp, whose isShowing check keeps
     * prompts from stacking; dialog1 is only assigned when the pay info reports status 2.
     */
    private Dialog dialog,dialog1,dialog2;//检查公司人数弹框
    /**
     * Every network callback funnels its result here. The what codes are: 1 page data, 2 end
     * pull-to-refresh, 3 banner pages, 4 rotate the announcement, 5 pin result, 6 pay info.
     */
    private Handler mHandler;
    private RefreshRecyclerView recycler_view;
    private MainV2Adapter adapter;
    private ConvenientBanner convenientBanner;
    private RoundedImageView mRoundedImageView;
    private boolean isRefresh =false;
    private LinearLayout ll_vertv1, ll_vertv2,ll_content,ll_loading,ll_tips,ll_bottom;
    private AutoVerticalScrollTextView avs_tv1;//建筑公告
    private TextView avs_tv2,tv_tips,tv_tips2,pc_login;//公司通知
    private TextView avs_tv2_num;//数量
    /**
     * Query parameters shared by initBanner, initDatas and initPay. initBanner puts onlyCode into
     * the map, and getData calls it first, so the key is already in the map when the other two
     * requests are built.
     */
    private HashMap<String,String> hashMap=new HashMap<>();
    /**
     * Body of the pin request; goStick overwrites moduleId on each call, so only the latest id is
     * sent.
     */
    private HashMap<String, Object> hashMap1 = new HashMap<>();//修改到置顶的网络请求
    /**
     * Last parsed page payload. The rotation tick reads it and does nothing while it is null or
     * has no announcement entries.
     */
    private MainNVBean.MainNV data;
    /**
     * Kept in step with the adapter contents on every successful page load; the list is cleared
     * and refilled, never appended to.
     */
    private List<MainNVBean.MainNV.OperateTools> operateTools = new ArrayList<MainNVBean.MainNV.OperateTools>();
    /**
     * limitTime comes from the pay info and is forwarded to the renewal screen; it stays 0 until a
     * code-1 pay response arrives. pblshTime belongs to the announcement currently shown.
     */
    private long pblshTime,limitTime;
    /**
     * These fields and the ones below describe the announcement on screen. parseResult seeds them
     * from entry 0, and each rotation tick overwrites them from entry number % size. number counts
     * ticks and is reset to 0 by onPause and onStop.
     */
    private int moduleType, objectId, commcount,isDelete,number;//类型id,详情id或通知id,评论数量,是否删除
    private List<ExpressBean.ExpressBeanResult.Attaches> attaches;//附件
    private String title, content, projDetpName;//标题、内容、项目部名称
    /**
     * Loop flag of the rotation thread: onResume sets it, onPause and onStop clear it.
     */
    private boolean isRunning = true;
    /**
     * parseResult starts a new rotation thread only when this one is null or dead, so repeated
     * page loads never run two loops at once.
     */
    private Thread noticeThread;
    private List<MainBannerBean.MainBanner> bannerDatas1 = new ArrayList<>();
    private List<MainBannerBean.MainBanner> bannerDatas2 = new ArrayList<>();
    /**
     * Banner pages currently shown. onItemClick indexes into this list by position, so it must be
     * filled by a code-1 banner response before a click can be handled.
     */
    private List<NewMainBannerBean> bannerBeans;
    private String username;
    private ImageView ai_kefu;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_nmain;
    }

    /**
     * Builds the Handler, the list with its header and footer, and every view reference. The
     * Handler must exist before any request is sent, because the callbacks post to it.
     */
    @Override
    public void initView() {

        dialog = new Dialog(context, R.style.alert_dialog);
        // Bound to the main looper, so handleMessage updates views on the UI thread even though
        // the messages are sent from OkHttp worker threads.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // The loading view is swapped for the content view before the body is parsed,
                    // so the content area appears even when the server answers with an error code.
                    case 1://加载数据
                        ll_loading.setVisibility(View.GONE);
                        ll_content.setVisibility(View.VISIBLE);

                        //动画
                        Animation animation = AnimationUtils.loadAnimation(context, R.anim.view_inflate);
                        ll_content.startAnimation(animation);

                        // If parsing yields null, nothing else happens here; the pull-to-refresh
                        // indicator is still closed by the message 2 that initDatas queues right
                        // after this one.
                        MainNVBean baseBean = GsonUtils.jsonToBean((String) msg.obj, MainNVBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {

                                // parseResult runs before the adapter is filled, so the
                                // announcement fields and the rotation thread are ready by the
                                // time the list appears.
                                parseResult(baseBean.data);

                                List<MainNVBean.MainNV.OperateTools> operateTools = baseBean.data.operateTools;
                                // Clearing first makes a reload replace the tool rows instead of
                                // adding duplicates below the old ones.
                                adapter.clear();
                                adapter.addAll(operateTools);

                                MainNFragment.this.operateTools.clear();
                                MainNFragment.this.operateTools.addAll(baseBean.data.operateTools);

                                ll_bottom.setVisibility(View.VISIBLE);
                                dismissLoadingDialog();


                                // The count is stored globally, then the prompt opens only for
                                // sysType 2. For example, empCount 2 with sysType 2 shows the
                                // dialog; empCount 3 or sysType 1 does not.
                                AppContext.empCount = baseBean.empCount;

                                if (baseBean.empCount < 3
                                        && AppContext.sysType==2) {
                                    remindEmp();
                                }

                                if (recycler_view.getSwipeRefresh()) {
                                    recycler_view.dismissSwipeRefresh();
                                }
                            } else if (baseBean.code == 2) {
                                if (recycler_view.getSwipeRefresh()) {
                                    recycler_view.dismissSwipeRefresh();
                                }
                                DialogUtil.getInstance().makeToast(context, baseBean.desc);
                            } else if (baseBean.code == 7) {
                                if (recycler_view.getSwipeRefresh()) {
                                    recycler_view.dismissSwipeRefresh();
                                }
                            } else {
                                if (recycler_view.getSwipeRefresh()) {
                                    recycler_view.dismissSwipeRefresh();
                                }
                                DialogUtil.getInstance().makeCodeToast(context, baseBean.code);
                            }
                        }
                        break;
                    // Queued both on request failure and after every page response, and does
                    // nothing except close the pull-to-refresh indicator.
                    case 2:
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                    case 3:
                        try {
                            // The pages sit two levels deep, under data and then data again. Any
                            // parse problem, including a missing level, is caught and printed, and
                            // the previous pages stay on screen.
                            JSONObject bannerJObject = JSON.parseObject((String) msg.obj);
                            if (bannerJObject.getIntValue("code") == 1) {
                                JSONObject jsonObject = bannerJObject.getJSONObject("data");
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                bannerBeans = JSON.parseArray(jsonArray.toString(), NewMainBannerBean.class);
                                convenientBanner.setPages(bannerBeans);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4:
                        // With no entries the tick is ignored, which also keeps the modulo below
                        // from dividing by zero.
                        if (data == null || data.buildAndAnuns == null || data.buildAndAnuns.size() < 1) {
                            return;
                        }

                        // number is incremented before it is used. With 3 entries the ticks show
                        // indexes 1, 2, 0, 1, and so on; entry 0 is already on screen from
                        // parseResult, so the first tick moves to entry 1.
                        number = number + 1;

                        avs_tv1.next();

                        avs_tv1.setText(data.buildAndAnuns.get(number % data.buildAndAnuns.size()).titleName);

                        // Copies the shown entry's fields so that onClick on the announcement
                        // opens this same item.
                        moduleType = data.buildAndAnuns.get(number % data.buildAndAnuns.size()).moduleType;
                        objectId = data.buildAndAnuns.get(number % data.buildAndAnuns.size()).objectId;
                        title = data.buildAndAnuns.get(number % data.buildAndAnuns.size()).titleName;
                        content = data.buildAndAnuns.get(number % data.buildAndAnuns.size()).content;
                        projDetpName = data.buildAndAnuns.get(number % data.buildAndAnuns.size()).projDetpName;

                        username = data.buildAndAnuns.get(number % data.buildAndAnuns.size()).pushUserName;
                        pblshTime = data.buildAndAnuns.get(number % data.buildAndAnuns.size()).happendTime;
                        commcount = data.buildAndAnuns.get(number % data.buildAndAnuns.size()).commCount;
                        attaches = data.buildAndAnuns.get(number % data.buildAndAnuns.size()).attachs;
                        isDelete =data.buildAndAnuns.get(number % data.buildAndAnuns.size()).isDelete;
                        break;
                    case 5:
                        // Result of a pin request. Code 1 reloads the page through initDatas so
                        // the adapter shows the new order; any other code shows the server's desc.
                        BaseBean baseBean1 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean1 != null) {
                            if (baseBean1.code == 1) {
                                initDatas();
                            } else {
                               DialogUtil.getInstance().makeToast(context,baseBean1.desc);
                            }
                        }
                        break;
                    case 6: //限制时间
                        PayRemindBean payRemindBean = GsonUtils.jsonToBean((String) msg.obj, PayRemindBean.class);
                        if (payRemindBean != null) {
                            if (payRemindBean.code == 1) {
                                // limitTime is saved for every status, so the renewal screen
                                // receives it even when no tip is shown.
                                limitTime = payRemindBean.data.limitTime;

                                int entpStatus = payRemindBean.data.entpStatus;
                                //3：即将到期   5：服务到期

                                switch (entpStatus) {
                                    case 1:

                                        break;
                                    case 2:

                                        dialog1 = new Dialog(MainNFragment.this.context, R.style.alert_dialog);


                                        break;
                                    case 3:
                                        //即将到期
                                        String s = DateUtils.formatTimeToString(payRemindBean.data.limitTime, "yyyy-MM-dd到期，请及时续费！");
                                        ll_tips.setVisibility(View.VISIBLE);
                                        tv_tips.setText("您的服务将于" + s);

                                        break;
                                    case 4:

                                        break;
                                    case 5:
                                        //服务到期
                                        ll_tips.setVisibility(View.VISIBLE);
                                        tv_tips.setText("您的服务已过期，请及时续费");
                                        break;
                                }
                            } else {
                                DialogUtil.getInstance().makeToast(context,payRemindBean.desc);
                            }
                        }

                        break;
                }
            }
        };
        // The header and footer are inflated with no parent and handed to the adapter, which
        // places them around the tool rows.
        recycler_view = view.findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recycler_view.setLayoutManager(linearLayoutManager);

        // Pin taps on a tool row come back here with the module id and go to goStick.
        adapter = new MainV2Adapter(context, new OnStickClickListener() {
            @Override
            public void onStick(int moduleId) {
                goStick(moduleId);
            }
        });

        View header = LayoutInflater.from(context).inflate(R.layout.main_head, null, false);
        View foot1 = LayoutInflater.from(context).inflate(R.layout.main_foot1, null, false);

        adapter.setHeader(header);
        adapter.setFooter(foot1);
        recycler_view.setAdapter(adapter);

        // Pull-to-refresh reloads through getData(true), which skips getInformation because the
        // footer image it sets never changes.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });

        convenientBanner = (ConvenientBanner) header.findViewById(R.id.convenientBanner);
        // Fixes the banner height at 170dp, converted to pixels, and lets it fill the width.
        convenientBanner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtil.dip2px(context, 170)));//设置图片的大小

        //小广播
        avs_tv1 = (AutoVerticalScrollTextView) header.findViewById(R.id.avs_tv1);
        avs_tv2 = (TextView) header.findViewById(R.id.avs_tv2);
        avs_tv2_num = (TextView) header.findViewById(R.id.avs_tv2_num);
        mRoundedImageView = foot1.findViewById(R.id.roundedImageView);

        ll_vertv1 = header.findViewById(R.id.ll_vertv1);
        ll_vertv2 = header.findViewById(R.id.ll_vertv2);

        ll_content = view.findViewById(R.id.ll_content);
        ll_loading = view.findViewById(R.id.ll_loading);

        ai_kefu=view.findViewById(R.id.ai_kefu);

        ll_tips=header.findViewById(R.id.ll_tips);
        tv_tips=header.findViewById(R.id.tv_tips);
        tv_tips2=header.findViewById(R.id.tv_tips2);
        pc_login=header.findViewById(R.id.pc_login);
        ll_bottom=foot1.findViewById(R.id.ll_bottom);
        // Forces the footer's bottom row to the full screen width.
        ll_bottom.setLayoutParams(new LinearLayout.LayoutParams(DeviceUtils.getScreenWidth(getContext()),LinearLayout.LayoutParams.WRAP_CONTENT));
        // Called from initView, so the assistant button's visibility is fetched once per view
        // creation and not on refresh.
        getAIKefuShowStatus();
    }

    /**
     * Fills the two header lines and starts the rotation. If the company notice object exists but
     * its content is empty, the row stays visible with its earlier text; only a null notice hides
     * it.
     */
    private void parseResult(MainNVBean.MainNV data) {
        if (data != null) {
            if (data.buildAndAnuns != null && data.buildAndAnuns.size() > 0) {
                avs_tv1.setText(data.buildAndAnuns.get(0).titleName);
            } else {
                ll_vertv1.setVisibility(View.GONE);
            }
            if (data.projNotice != null) {
                if (!TextUtils.isEmpty(data.projNotice.noticeContent)) {
                    avs_tv2.setText(data.projNotice.noticeContent);
                    avs_tv2_num.setText(String.valueOf(data.projNotice.noticeCount));
                }
            } else {
                ll_vertv2.setVisibility(View.GONE);
            }

            // Saved before the thread starts so the first tick already sees the new list.
            this.data = data;
            if (noticeThread == null || !noticeThread.isAlive()) {
                noticeThread = new Thread() {
                    @Override
                    public void run() {
                        // isRunning is checked only before each sleep. A pause during the sleep
                        // still lets one more message 4 through, and after the loop ends the
                        // thread finishes; rotation restarts only when parseResult runs again.
                        while (isRunning) {
                            SystemClock.sleep(3000);
                            mHandler.sendEmptyMessage(4);//切换公告
                        }
                    }
                };
                noticeThread.start();
            }


            if (data.buildAndAnuns != null && data.buildAndAnuns.size() > 0) {
                moduleType = data.buildAndAnuns.get(0).moduleType;
                objectId = data.buildAndAnuns.get(0).objectId;
                title = data.buildAndAnuns.get(0).titleName;
                content = data.buildAndAnuns.get(0).content;
                projDetpName = data.buildAndAnuns.get(0).projDetpName;
                username = data.buildAndAnuns.get(0).pushUserName;
                pblshTime = data.buildAndAnuns.get(0).happendTime;
                commcount = data.buildAndAnuns.get(0).commCount;
                attaches = data.buildAndAnuns.get(0).attachs;
                isDelete = data.buildAndAnuns.get(0).isDelete;

            }

        }

    }

    //检查公司人员弹框
    private void remindEmp() {
        // Returns early while the prompt is already showing, since both a page load and
        // onActivityResult can call this. The add-staff button starts the organization screen with
        // request code 46 through the host activity.
        if (dialog.isShowing())
            return;
        DialogUtil.getInstance().showCkMainDialog(dialog, context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加人员
                Intent intent = new Intent(context, OrganizationActivity.class);
                context.startActivityForResult(intent, 46);

                dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //知道了
                dialog.dismiss();
            }
        },  "体验全部功能,企业人员应不少于3人\n快去添加吧!");

    }

    /**
     * The fragment's onClick handles seven views, dispatched there by view id; the banner reports
     * taps through onItemClick.
     */
    @Override
    public void setListener() {
        mRoundedImageView.setOnClickListener(this);
        avs_tv1.setOnClickListener(this);
        avs_tv2.setOnClickListener(this);
        convenientBanner.setOnItemClickListener(this);
        tv_tips2.setOnClickListener(this);
        ai_kefu.setOnClickListener(this);
        pc_login.setOnClickListener(this);
    }


    /**
     * Page type 1 opens a video player or a photo viewer depending on the detail URL, type 2 opens
     * a news detail, and type 3 uses the page index. Other types do nothing.
     */
    @Override
    public void onItemClick(int position) {

            NewMainBannerBean cur = bannerBeans.get(position);
            int type = cur.getType();//1新闻  2工程资讯  3公示显示弹开
            switch (type) {
                case 1:
                    // The check uses the detail URL, but the player receives the prefix plus the
                    // page's own img_url.
                    if (CommonUtil.isVideo(cur.getDetail().getImg_detail_url())) {
                        Intent intent = new Intent(getContext(), MediaPlayerActivity.class);
                        intent.putExtra("videoUrl", AppContext.prefix + cur.getImg_url());
                        startActivity(intent);
                    } else {
                        //图片
                        Intent intent = new Intent(getContext(), PhotosActivity.class);
                        ArrayList<Object> objects = new ArrayList<>();
                        UploadAttach uploadAttach = new UploadAttach();
                        UploadAttach.Upload upload = uploadAttach.new Upload();
                        upload.attachUrl = cur.getDetail().getImg_detail_url();
                        objects.add(upload);
                        // The photo list is handed over through a static field rather than the
                        // intent; the viewer starts at the single item, position 0.
                        AppContext.objects = objects;
                        intent.putExtra("position", 0);
                        startActivity(intent);
                    }
                    break;
                case 2:
                    getBuildNewsById(cur.getBuildId());
                    break;
                case 3:
                    // Indexes 1 to 6 open the publicity dialog, 7 opens the player with no extras,
                    // and any other index does nothing.
                    switch(cur.getIndex()){
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            PublicityDisplayDialog publicityDisplayDialog = new PublicityDisplayDialog();
                            // Only the first URL of the detail is used, so the list must hold at
                            // least one element.
                            publicityDisplayDialog.setUrl("https://api.construction.example/app/" + cur.getDetail().getUrls().get(0));
                            publicityDisplayDialog.show(getFragmentManager(), PublicityDisplayDialog.class.getName());
                            break;
                        case 7:
                            //处理视频
                            startActivity(new Intent(getContext(), MediaPlayerActivity.class));
                            break;
                    }

                    break;
            }

    }


    //根据id打开新闻详情
    private void getBuildNewsById(int id) {
        // The id is passed as a string under buildNewsId, the same key the announcement click uses
        // for news items.
        Intent intent = new Intent(getContext(), ExpressDetailActivity.class);
        intent.putExtra("buildNewsId", String.valueOf(id));
        startActivity(intent);
    }

    /**
     * Full first load: banner, page data, pay info, footer image and logo, each as its own
     * request.
     */
    @Override
    public void getData() {
        initBanner();
        initDatas();
        initPay();
        getInformation();
        getLogo();
    }

    /**
     * Posted to the Handler, so the reloads are started from the main thread after the message
     * being handled.
     */
    public void getData(boolean isRefresh){
        this.isRefresh=isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                initBanner();
                initDatas();
                initPay();
                getLogo();
            }
        });

    }

    /**
     * Responses served from cache are ignored, so only network answers reach the Handler as
     * message 6. The body is read here on the callback thread because reading it blocks.
     */
    private void initPay() {
            AZHttpClient.getInstance().getAsyncHttp("homepage/getEntpPayInfo", hashMap, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.cacheResponse() != null) {
                        return;
                    } else {
                        Message message = Message.obtain();
                        message.what = 6;
                        String string = response.body().string();
                        message.obj = string;
                        mHandler.sendMessage(message);
                    }
                }
            });

    }

    //网络轮播数据
    private void initBanner() {
        hashMap.put("onlyCode", AppContext.codeCode);

        AZHttpClient.getInstance().getAsyncHttp("homepage/getPictures3", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                } else {
                    Message message = Message.obtain();
                    message.what = 3;
                    String string = response.body().string();
                    message.obj = string;
                    mHandler.sendMessage(message);
                }
            }


        });

    }

    //首页 广播 和 第三接口数据
    private void initDatas() {
        // Start time, used only to log how long the request took.
        final long s = System.currentTimeMillis();

        // A failure sends only message 2. A success queues message 1 and then message 2 on the
        // same looper, so the page is parsed before the refresh indicator closes.
        AZHttpClient.getInstance().getAsyncHttp("homepage/getHomePageInfoNew15", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 2;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                } else {

                    Message message = Message.obtain();
                    message.what = 1;
                    String string = response.body().string();
                    message.obj = string;
                    mHandler.sendMessageDelayed(message, 0);

                    Log.i("tag", "t==" + (System.currentTimeMillis() - s));

                    Message message1 = Message.obtain();
                    message1.what = 2;
                    mHandler.sendMessage(message1);
                }
            }


        });

    }

    //置顶操作
    private void goStick(int id) {
        // Sends a PUT with the module id; the answer comes back as message 5, which reloads the
        // page on success.
        hashMap1.put("moduleId", id);
        AZHttpClient.getInstance().putAsyncHttp2("https://api.construction.example/app/homepage/updSetTop", hashMap1, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                } else {
                    Message message = Message.obtain();
                    message.what = 5;
                    String string = response.body().string();
                    message.obj = string;
                    mHandler.sendMessage(message);
                }
            }

        });

    }

    /**
     * Announcement clicks use the fields copied by the last tick: moduleType 1 opens a notice and
     * 2 opens a news item, each with its own extra names, and other types do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avs_tv1://建筑公告
                switch (moduleType) {
                    case 1:
                        Intent i = new Intent(context, NoticeDetailActivity.class);
                        i.putExtra("noticeId", objectId);
                        i.putExtra("title", title);
                        i.putExtra("username", username);
                        i.putExtra("pblshTime", pblshTime);
                        i.putExtra("content", content);
                        i.putExtra("commcount", commcount);
                        // The cast needs the list instance to be Serializable; otherwise it throws
                        // ClassCastException.
                        i.putExtra("attaches", (Serializable) attaches);
                        i.putExtra("isDelete",isDelete);
                        // Started through the host activity with request code 2, unlike the notice
                        // button below, which uses the fragment's own startActivityForResult, so
                        // its result reaches this fragment's onActivityResult.
                        context.startActivityForResult(i, 2);
                        break;
                    case 2:
                        Intent i2 = new Intent(context, ExpressDetailActivity.class);
                        i2.putExtra("buildNewsId", String.valueOf(objectId));
                        i2.putExtra("title", title);
                        i2.putExtra("userName", username);
                        i2.putExtra("publishTime", pblshTime);
                        i2.putExtra("newsContent", content);
                        i2.putExtra("commentCount", commcount);
                        i2.putExtra("projDeptName", projDetpName);
                        i2.putExtra("attaches",(Serializable)attaches);
                        i2.putExtra("isDelete",isDelete);
                        context.startActivityForResult(i2, 2);
                        break;

                }
                break;
            case R.id.avs_tv2://公司通知
                Intent intent = new Intent(context, WorkNoticeActivity.class);
                startActivityForResult(intent, 2);
                break;
            case R.id.roundedImageView:
                toWXLaunchMiniProgram();
                break;

            case R.id.tv_tips2:
                //跳转续费
                Intent a = new Intent(context, AZhuPayForActivity.class);
                a.putExtra("limitTime",limitTime);
                a.putExtra("orderType",3);
                a.putExtra("title","服务续费");
                startActivityForResult(a,222);
                break;

            case R.id.pc_login:
                // Request code 60 is excluded from every reload in onActivityResult.
                startActivityForResult(new Intent(getContext(),SignOutPCActivity.class),60);
                break;
            case R.id.ai_kefu:
                // Opens the web view page number 9 with the assistant title.
                Intent intent1=new Intent(getContext(), AZhuWebViewActivity.class);
                intent1.putExtra("title","小筑-智能客服");
                intent1.putExtra("webNo",9);
                startActivity(intent1);
                break;

        }
    }

    /**
     * Stops with a toast when WeChat is not installed; otherwise it asks the WeChat open SDK to
     * launch the mini program, with type 0 marked in the code as the release build.
     */
    private void toWXLaunchMiniProgram() {
        String APP_ID = "YOUR_WECHAT_APP_ID";
        // 首先初始化WXAPIFactory类
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(getContext(), APP_ID);
        if(!iwxapi.isWXAppInstalled()){
            DialogUtil.getInstance().makeToast(getContext(),"您还没有安装微信");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
        req.miniprogramType = 0;// 正式版
        iwxapi.sendReq(req);


    }

    //打开微信
    private void OpenWeiXin(String content) {

        try {
            DialogUtil.getInstance().makeToast(context,"微信号「wx_demo」已复制，请在搜索栏长按并「粘贴」进行查询");
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(content);

            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //开启模式为把AActivity的管理栈 直接搬到新任务栈中执行
            intent.setComponent(comp);             // 查找与comp值相同的activity
            startActivity(intent);        // 开启微信App
        } catch (ActivityNotFoundException e) { // 没有安装该应用
            e.printStackTrace();
            DialogUtil.getInstance().makeToast(context,"您还没有安装微信，请安装后使用");
        }
    }

    //直接跳转微信
    private void getWechatApi() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //开启模式为把AActivity的管理栈 直接搬到新任务栈中执行
            intent.setComponent(comp);             // 查找与comp值相同的activity
            startActivity(intent);
        } catch (ActivityNotFoundException e) { // 没有安装该应用
            DialogUtil.getInstance().makeToast(context,"检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

    /**
     * Scans every installed package and returns true on a case-insensitive match with either of
     * two package names; a null package list gives false.
     */
    public static boolean isQQClientAvailable(Context context ) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public void onResume() {
        super.onResume();
        // 开始自动翻页
        if (convenientBanner != null) {
            // Banner pages turn every 5000 ms while the fragment is resumed.
            convenientBanner.startTurning(5000);
        }

        // Sets the flag again, but a rotation thread that already ended is not restarted here.
        isRunning = true;
        if (1==0) {
            new Thread() {
                @Override
                public void run() {
                    while (isRunning) {
                        SystemClock.sleep(3000);
                        mHandler.sendEmptyMessage(4);//切换公告
                    }
                }
            }.start();
        }
    }

    @Override
    public void onPause() {
        // Stops banner turning and the rotation loop. Resetting number makes the next rotation
        // start again from entry 1.
        super.onPause();
        // 停止自动翻页
        if (convenientBanner != null) {
            convenientBanner.stopTurning();
        }

        isRunning = false;
        number = 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        isRunning = false;
        number = 0;

    }




    /**
     * Any result that carries an intent checks empCount, which defaults to 0. An intent without
     * that extra therefore opens the staff prompt, just like a count of 2.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            int empCount = data.getIntExtra("empCount", 0);
            if (empCount < 3) {
                remindEmp();

            }

        }else {
            // Cancelling a request-2 detail screen without data skips every reload.
            if (requestCode==2&&resultCode==Activity.RESULT_CANCELED){
                return;
            }
            switch(resultCode){
                // With result code 6, request 47 reloads the banner and the page behind the
                // loading view, and requests 4, 35 and 50 reload only the banner. Request 60 does
                // nothing, and any other request resets number and reloads the page.
                case 6:
                    if (requestCode==47){
                        initBanner();
                        ll_content.setVisibility(View.GONE);
                        ll_loading.setVisibility(View.VISIBLE);
                        initDatas();
                        return;
                    }
                    if (requestCode==4||requestCode==35||requestCode==50){
                        initBanner();

                    }else {
                        if (requestCode==60){
                        }else {
                            try {
                                number = 0;
                                ll_content.setVisibility(View.GONE);
                                ll_loading.setVisibility(View.VISIBLE);
                                initDatas();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    break;
                default:
                    // Any other result code, for example RESULT_OK from renewal code 222, reloads
                    // the page unless the request was 50 or 60.
                    if (requestCode!=50&&requestCode!=60) {
                        ll_content.setVisibility(View.GONE);
                        ll_loading.setVisibility(View.VISIBLE);
                        initDatas();
                    }
                    break;
            }
        }

    }

    /**
     * Sets the footer image to the fixed mini-program icon that launches the mini program on tap.
     */
    private void getInformation() {
        mRoundedImageView.setImageResource(R.mipmap.ic_wx_xcx);
    }

    /**
     * On success, stores the prefixed logo path in AppContext.logo, or an empty string when the
     * response has no logo.
     */
    private void getLogo() {
        ApiUtils.get("https://api.construction.example/app/system/getSystemEntpMessage",
                null, new APersenter(getContext()) {
                    @Override
                    public void onSuccess(String tag, String result) {
                        EPInfoBean.EPInfo epInfo = GsonUtils.jsonToBean(result, EPInfoBean.EPInfo.class);
                        if(!TextUtils.isEmpty(epInfo.etpLogo)){
                            AppContext.logo=AppContext.prefix+epInfo.etpLogo;
                        }else {
                            AppContext.logo="";
                        }
                    }

                    @Override
                    public void onFailure(String tag,String error) {

                    }
                });
    }

    /**
     * The assistant button is shown only when the raw response text equals "1" exactly; any other
     * text hides it.
     */
    private void getAIKefuShowStatus(){
        ApiUtils.get("https://api.construction.example/app/login_regist/constant/getAIKefuShowStatus",
                null, new APersenter(getContext()) {
                    @Override
                    public void onSuccess(String tag, String result) {
                        Log.i("API","getAIKefuShowStatus="+result);
                        if("1".equals(result)){
                            ai_kefu.setVisibility(View.VISIBLE);
                        }else {
                            ai_kefu.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(String tag,String error) {

                    }
                });
    }
}
