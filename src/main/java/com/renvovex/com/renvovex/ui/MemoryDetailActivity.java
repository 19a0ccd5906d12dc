/*
 * Shows the details of one record passed in the "object" intent extra: type, title, recorder and
 * time, content, two amounts, extension days, date, a file-attachment list and a four-column
 * picture grid. When the record's isDelUnusualProcess flag is 1, tv_detail toggles a small menu
 * (ll_memory) with edit and delete. A transparent overlay (natant) closes that menu when tapped.
 * Edit starts another screen for a result and redraws from the record it returns. Delete asks for
 * confirmation, sends an HTTP delete, and hands the response to a main-thread Handler. Both
 * actions report result code 6 to the caller.
 */
package com.renvovex.com.renvovex.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttachAdpter2;
import com.renvovex.com.renvovex.adapter.GridPictureAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.ProMemoryBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration4d;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 备忘录详情页面
 */

public class MemoryDetailActivity extends AZhuBaseActivity implements BaseQuickAdapter.OnItemClickListener {

    private RelativeLayout rl_back;
    private TextView tv_title,  tv_title1, tv_name_time, tv_detail, tv_content;
    private LinearLayout rl_top,ll_memory;
    private TextView tv_edit, tv_delete, type, happen_time,
            actual_money, cost_money,extend_days,
            fujian,tupian;
    private MyRecyclerView rcy_img, rcy_img1;
    private View natant;
    private AttachAdpter2 adapter2;
    /**
     * The record on screen. It is replaced by the edited copy in onActivityResult before getData
     * runs again.
     */
    private ProMemoryBean.ProMemory object;
    private Dialog dialog;
    /**
     * memoryId is copied from object in getData and is the id sent by deleteMemory.
     */
    private int memoryId,userNo;
    /**
     * Carries the delete response from the HTTP callback back to the main thread so views and
     * toasts are touched there.
     */
    private Handler mHandler;
    private String remarkContent = "", remarkTitle = "", userName = "", backTitle = "", backContent = "";
    private long addTime;



    private ArrayList<UploadAttach.Upload> attachesList;

    /**
     * Request parameters for the delete. The map is reused, so a second delete overwrites "id"
     * instead of adding a key.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    /**
     * The value 1 enables the edit/delete menu. Any other value leaves tv_detail without a click
     * listener.
     */
    private int isDelUnusualProcess;


    private View notch_view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memorydetail);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Only what == 1, the delete response, is handled. A body that does not parse gives a null
        // bean and is ignored silently. Code 1 shows a toast, sets result 6 and closes the screen;
        // any other code shows the server's desc text.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        String futureStr = (String) msg.obj;
                        BaseBean baseMesgBean = GsonUtils.jsonToBean(futureStr, BaseBean.class);
                        if (baseMesgBean != null) {
                            if (baseMesgBean.code == 1) {
                                DialogUtil.getInstance().makeToast(MemoryDetailActivity.this, "删除成功");
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(MemoryDetailActivity.this, baseMesgBean.desc);
                            }
                        }

                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title1 = (TextView) findViewById(R.id.tv_title1);
        tv_name_time = (TextView) findViewById(R.id.tv_name_time);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        tv_content = (TextView) findViewById(R.id.tv_content);
        rl_top = (LinearLayout) findViewById(R.id.rl_top);
        ll_memory = (LinearLayout) findViewById(R.id.ll_memory);
        tv_edit = (TextView) findViewById(R.id.tv_edit);
        tv_delete = (TextView) findViewById(R.id.tv_delete);
        natant = findViewById(R.id.natant);
        type = (TextView) findViewById(R.id.type);
        happen_time = (TextView)findViewById(R.id.happen_time);
        actual_money = (TextView) findViewById(R.id.actual_money);
        cost_money = (TextView) findViewById(R.id.cost_money);
        extend_days = (TextView) findViewById(R.id.extend_days);
        fujian = (TextView) findViewById(R.id.fujian);
        tupian = (TextView) findViewById(R.id.tupian);
        rcy_img = (MyRecyclerView) findViewById(R.id.rcy_img);
        rcy_img1 = (MyRecyclerView) findViewById(R.id.rcy_img1);

        // Fully transparent, so the overlay catches taps outside the menu without dimming the
        // page.
        natant.setBackgroundColor(Color.parseColor("#00000000"));

        attachesList = (ArrayList<UploadAttach.Upload>) getIntent().getSerializableExtra("attaches");
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        // Scrolling is switched off on the attachment list's layout manager.
        layoutManager1.setScrollEnabled(false);
        rcy_img.setLayoutManager(layoutManager1);

        object = (ProMemoryBean.ProMemory) getIntent().getSerializableExtra("object");

        //图片
        GridLinearLayoutManager layoutManager = new GridLinearLayoutManager(this, 4);
        int spacing = DeviceUtils.dip2Px(this, 12);// 图片间距
        rcy_img1.addItemDecoration(new SpaceGridItemDecoration4d(spacing));
        rcy_img1.setLayoutManager(layoutManager);


    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_edit.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        natant.setOnClickListener(this);
        // Defaults to 0 when the extra is absent.
        userNo = getIntent().getIntExtra("userNo", 0);
    }

    @Override
    public void getData() {
        // This needs object to be non-null, so the "object" extra must be present. getData also
        // runs again after a successful edit and rebinds every view from the new record.
        memoryId=object.id;
        isDelUnusualProcess = object.isDelUnusualProcess;
        // The listener is only ever added, never removed. If a redraw after an edit finds the flag
        // no longer 1, the earlier listener stays in place.
        if (isDelUnusualProcess==1){
            tv_detail.setText("操作");
            tv_detail.setOnClickListener(this);
        }
        type.setText(object.type_name);
        tv_title.setText("签证索赔详情");
        tv_title1.setText(object.remarkTitle);
        // For example, it shows "记录人: " followed by the name, two spaces and the add time
        // formatted as 2024/03/05 14:30.
        tv_name_time.setText("记录人: "+object.userName+"  "+DateUtils.formatTimeToString(object.addTime, "yyyy/MM/dd HH:mm"));

        tv_content.setText(object.remarkContent);
        // A null amount shows a placeholder. Otherwise the value is wrapped with a currency sign
        // before it and a unit after it.
        if (object.actual_money==null){
            actual_money.setText("暂无");
        }else {
            actual_money.setText("¥"+object.actual_money+"元");
        }
        if (object.cost_money==null){
            cost_money.setText("暂无");
        }else {
            cost_money.setText("¥"+object.cost_money+"元");
        }
        if (object.extend_days==null){
            extend_days.setText("暂无");
        }else {
            extend_days.setText(object.extend_days+"天");
        }
        // Only a positive timestamp is formatted as a date; zero or a negative value shows the
        // placeholder.
        if (object.happen_time>0){
            happen_time.setText(DateUtils.formatTimeToString(object.happen_time, "yyyy-MM-dd"));
        }else {
            happen_time.setText("暂无");
        }

        // Only the label changes for an empty or null list. The adapter below is still built with
        // object.attachVOS as it is.
        if (object.attachVOS==null||object.attachVOS.isEmpty()){
            fujian.setText("暂无");
        }
        // Download events drive the loading dialog: it opens on start, its text follows each
        // progress value, and it closes on either success or failure.
        adapter2 = new AttachAdpter2(this, object.attachVOS, R.layout.item_notice_detailimg, this, new OnKnowDlUpListener() {
            @Override
            public void onStartDownload() {
                showLoadingDialog2("开始下载");
            }

            @Override
            public void onUpdatePro(int pro) {
                resetDialogText(pro);
            }

            @Override
            public void onSuccess(int count) {
                dismissLoadingDialog();
            }

            @Override
            public void onFailed() {
                dismissLoadingDialog();
            }
        });
        rcy_img.setAdapter(adapter2);


        // With no pictures the grid's adapter is cleared, so a redraw after an edit does not keep
        // old images. Otherwise a new adapter with a 76 dp item width is attached on each call.
        if (object.attachVOS_pic==null||object.attachVOS_pic.isEmpty()){
            tupian.setText("暂无");
            rcy_img1.setAdapter(null);
        }else {
            int imgWidth = DeviceUtils.dip2Px(this, 76);
            GridPictureAdapter picadapter = new GridPictureAdapter(imgWidth, R.layout.grid_picture_rounded1_item);
            rcy_img1.setAdapter(picadapter);
            picadapter.setOnItemClickListener(this);
            picadapter.setNewData(object.attachVOS_pic);
        }

    }

    @Override
    public void onClick(View v) {
        // The base class's click handling runs before this switch.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_delete:
                // 显示删除弹窗
                dialog = new Dialog(this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, MemoryDetailActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                deleteMemory(memoryId);
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                },"确定删除该记录吗?");
                // The menu is closed right after the dialog appears, so it is already hidden when
                // the dialog is dismissed.
                closeUploadll();


                break;
            case R.id.tv_edit:
                // 执行修改操作
                Intent intent = new Intent(this, AddProMemoryActivity.class);
                intent.putExtra("object", object);
                startActivityForResult(intent, 0);
                closeUploadll();
                break;

            case R.id.natant:
                closeUploadll();
                break;
            case R.id.tv_detail:
                // INVISIBLE is the closed state, because closeUploadll's end listener sets it. On
                // close, the menu is hidden at once and the slide-out animation then runs on an
                // invisible view.
                if (ll_memory.getVisibility()==View.INVISIBLE){
                    ll_memory.setVisibility(View.VISIBLE);
                    openUploadll();

                }else {
                    ll_memory.setVisibility(View.INVISIBLE);
                    closeUploadll();
                }
                break;
        }
    }

    private void deleteMemory(int memoryId) {
        // The id is sent as a string parameter.
        hashMap.put("id", memoryId + "");
        AZHttpClient.getInstance().deleteAsyncHttp("unusual/delUnusualProcess",
                hashMap, new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {
                        // A response served from cache is dropped, so no result message is posted
                        // for it.
                        if (response.cacheResponse() != null) {
                            return;
                        }
                        Message msg = Message.obtain();
                        msg.what = 1;
                        // The body is read on the callback thread, and only the string is handed
                        // to the Handler as message 1.
                        msg.obj = response.body().string();
                        mHandler.sendMessage(msg);
                    }
                });
    }

    private void openUploadll() {
        natant.setVisibility(View.VISIBLE);
        AnimatorSet animatorSet=new AnimatorSet();
        // Slides the menu down to just below rl_top and to the right edge with a 10 px margin. For
        // example, with AppContext.width 1080 and a 300 px menu, X ends at 1080 − 300 − 10 = 770.
        // The menu fades in from 0 to 1 over the same time.
        ObjectAnimator tran=ObjectAnimator.ofFloat(ll_memory,"Y",ll_memory.getY(),rl_top.getMeasuredHeight());
        ObjectAnimator tran1=ObjectAnimator.ofFloat(ll_memory,"X",ll_memory.getX(), AppContext.width-ll_memory.getMeasuredWidth()-10);
        ObjectAnimator ani1=ObjectAnimator.ofFloat(ll_memory, "alpha", 0f,1f);
        tran.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // All three animators share the 30 ms duration and the decelerate curve because they are
        // played together.
        animatorSet.setDuration(30);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(tran).with(tran1).with(ani1);
        animatorSet.start();

    }
    private void closeUploadll() {
        // The overlay is gone as soon as closing starts, so taps stop being caught before the
        // animation ends.
        natant.setVisibility(View.GONE);
        AnimatorSet animatorSet=new AnimatorSet();
        // The close target sits 20 px higher than the open target and flush right. With the same
        // numbers as above, X ends at 1080 − 300 = 780. The menu fades from 1 to 0 on the way.
        ObjectAnimator tran=ObjectAnimator.ofFloat(ll_memory,"Y",ll_memory.getY(),rl_top.getMeasuredHeight()-20);
        ObjectAnimator tran1=ObjectAnimator.ofFloat(ll_memory,"X",ll_memory.getX(), AppContext.width-ll_memory.getMeasuredWidth());
        ObjectAnimator ani1=ObjectAnimator.ofFloat(ll_memory, "alpha", 1f,0f);
        tran.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                // Setting INVISIBLE at the end is what lets the next tv_detail tap see the menu as
                // closed and open it again.
                ll_memory.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.setDuration(30);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(tran).with(tran1).with(ani1);
        animatorSet.start();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This passes result 6 on to this screen's caller as well, then replaces the record and
        // redraws. data must carry an "object" extra here.
        if (requestCode == 0 && resultCode == 6) {
            setResult(6);
            object = (ProMemoryBean.ProMemory) data.getSerializableExtra("object");
            getData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, PhotosActivity.class);
        ArrayList<Object> objects = new ArrayList<>();
        // The picture list is copied into the static AppContext.objects instead of being put in
        // the intent. Only the tapped position travels as an extra.
        for (UploadAttach.Upload o : object.attachVOS_pic)
            objects.add(o);
        AppContext.objects = objects;
        intent.putExtra("position", position);
        startActivity(intent);
    }


}
