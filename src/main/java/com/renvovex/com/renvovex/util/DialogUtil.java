/*
 * Builds and shows the app's toasts and dialogs. The toast methods share one flag that tracks
 * whether a toast view is attached, and they skip new toasts while one is on screen. makeCodeToast
 * maps server result codes to messages, and code 19 sends the user back to the login screen. Each
 * dialog method fills a Dialog that the caller supplies, wires the caller's listeners, adds press
 * feedback, shows the dialog and returns it. The three contract dialogs read the response body on
 * OkHttp threads and post it through the shared mHandler to the main looper, where it is parsed
 * into the adapter.
 */
package com.renvovex.com.renvovex.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ConnectContractAdapter;
import com.renvovex.com.renvovex.adapter.ConnectContractAdapter2;
import com.renvovex.com.renvovex.adapter.ConnectContractAdapter3;
import com.renvovex.com.renvovex.adapter.MtrlClassifyAdapter;
import com.renvovex.com.renvovex.adapter.ProSubReportAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnAddressClickListener;
import com.renvovex.com.renvovex.azinterface.OnCntrConClickListener;
import com.renvovex.com.renvovex.azinterface.OnCntrPreClickListener;
import com.renvovex.com.renvovex.azinterface.OnContractInfoListener;
import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;
import com.renvovex.com.renvovex.bean.ConnectContractBean;
import com.renvovex.com.renvovex.bean.ProSubReportBean;
import com.renvovex.com.renvovex.ui.LoginActivity2;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.tools.SPUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 对话框工具类
 */


public class DialogUtil {
    /**
     * The single shared object returned by getInstance. Every field below lives on it, so the
     * toast flag, the contract handler, the adapters and the selected contract type are shared by
     * every screen that uses this class.
     */
    private static DialogUtil instance;

    /**
     * Private so that getInstance is the only way to obtain the object.
     */
    private DialogUtil(){}

    /**
     * Creates the instance on the first call and returns the same object afterwards, so fields
     * written by one caller are seen by the next.
     */
    public static DialogUtil getInstance(){
        if (instance == null){
            instance = new DialogUtil();
        }
        return instance;
    }
    /**
     * Holds the toast created most recently by any toast method. Each call builds a new Toast
     * instead of reusing this one.
     */
    private static Toast toast;
    /**
     * Guards against duplicate toasts: it is set true when a toast view attaches to the window and
     * false when it detaches. While it is true every toast method returns without showing
     * anything. It is never set if the attach listener could not be registered.
     */
    boolean toastIsShowing;
    /**
     * Activity stored by makeCodeToast. autoLogin reads preferences and the version name through
     * it, so it is null until makeCodeToast has run at least once.
     */
    private Activity context;
    /**
     * 简单的Toast提示自定义信息
     *
     */
    public void makeToast(Activity activity, String s){
        // Returns early while an earlier toast is still attached, so a burst of calls shows only
        // the first message until that toast leaves the screen.
        if(toastIsShowing) return;
        // A message equal to this exact login prompt is dropped silently. Only this overload
        // filters it; the Context overload below shows it.
        if(TextUtils.equals("请登录！",s)) return;
        toast = Toast.makeText(activity, s, Toast.LENGTH_SHORT);
        // The listener ties toastIsShowing to the life of the toast view. If getView() fails, for
        // example by returning null for text toasts on newer platform versions, the exception is
        // caught and no flag is ever set. The toast is still shown in that case.
        try {
            //捕获添加监听可能会出现的bug
            toast.getView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    Log.i("azhu", "onViewAttachedToWindow");
                    // Attach happens when the platform puts the toast on screen, not when show()
                    // is called, so calls made between show() and the attach are not yet blocked.
                    toastIsShowing = true;
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    Log.i("azhu", "onViewDetachedFromWindow");
                    // Clearing the flag on detach lets the next call through once the short toast
                    // has gone.
                    toastIsShowing = false;
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

        toast.show();
    }
    /**
     * Same gating and listener logic as the Activity overload, for callers that only hold a
     * Context. There is no message filter here, so the login prompt text is shown too.
     */
    public void makeToast(Context context, String s){
        if(toastIsShowing) return;
        toast = Toast.makeText(context, s, Toast.LENGTH_SHORT);
        try{
            toast.getView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    Log.i("azhu", "onViewAttachedToWindow");
                    toastIsShowing = true;
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    Log.i("azhu", "onViewDetachedFromWindow");
                    toastIsShowing = false;
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
        toast.show();
    }

    /**
     * 简单的Toast提示code码
     *
     */
    public void makeCodeToast(Activity context, int code){
        // The Activity is stored before the flag check, so it is recorded even when the toast
        // itself is skipped.
        this.context = context;
        if(toastIsShowing) return;
        // Codes with no case below, such as 0, 1 or anything above 19, leave msg empty, and a
        // toast with empty text is still shown.
        String msg = "";
        switch (code){
            case 2:
                msg = "error";
                break;
            case 3:
                msg = "最多10个附件";
                break;
            case 4:
                msg = "缺少参数";
                break;
            case 5:
                msg = "重复添加";
                break;
            case 6:
                msg = "此栏目下有内容，不能删除";
                break;
            case 7:
                msg = "没有数据";
                break;
            case 8:
                msg = "此时不能添加或修改材料";
                break;
            case 9:
                msg = "错误的状态";
                break;
            case 10:
                msg = "库存不足";
                break;
            case 11:
                msg = "超出直传限额";
                break;
            case 12:
                msg = "手机号已被占用！请在原企业中停用或注销本人注册企业。";
                break;
            case 13:
                msg = "审批中不能修改相关内容";
                break;
            case 14:
                msg = "暂无所属公司";
                break;
            case 15:
                msg = "无相关权限";
                break;
            case 16:
                // Code 16 returns without any toast and leaves the toastIsShowing flag as it was.
                return;
            case 17:
                msg = "请点击左侧按钮返回文件柜列表！";
                break;
            case 18:
                msg = "该公司已欠费，请公司管理员及时续费！";
                break;
            case 19:   //该账号已从另一设备登录，请重新登录！
                // For code 19 the session ends before the message appears. The current Activity is
                // finished, the stored password is blanked, and the login screen is started from
                // the finishing Activity. Only then is the toast built with the re-login text.
                ActivityManager.getInstance().finishCurrentActivity(context);
                InfoConfig.setData(context,"password","");  //清空密码
                context.startActivity(new Intent(context, LoginActivity2.class));
                msg = "该账号已从另一设备登录，请重新登录！";
                break;
        }

        // The listener here logs with the tag IF instead of azhu but otherwise drives
        // toastIsShowing the same way as in the makeToast overloads.
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        try {
            //捕获添加监听可能会出现的bug
            toast.getView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    Log.i("IF", "onViewAttachedToWindow");
                    toastIsShowing = true;
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    Log.i("IF", "onViewDetachedFromWindow");
                    toastIsShowing = false;
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
        toast.show();
    }

    // 自动登录
    private void autoLogin(){
        // Builds the login body from the stored username and password, a fixed type of 2, the app
        // version name and the registration id kept in SPUtils. It reads all of these through the
        // context field, so makeCodeToast must have stored an Activity first.
        JsonObject object = new JsonObject();
        object.addProperty("mobile", InfoConfig.getData(context, "username","") );
        object.addProperty("pwd",InfoConfig.getData(context, "password","") );
        object.addProperty("type",2 );
        object.addProperty("version_str", DeviceUtils.getVersionName(context) );
        object.addProperty("regist_id", SPUtils.getInstance().getString("registrationId") );

        AZHttpClient.getInstance().postAsyncHttp("https://api.example/app/login_regist/login", object, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(response.cacheResponse() != null){
                }
            }
        });
    }

    /**
     * Fills the caller's Dialog with dialog_del and puts str in tv_content. Both buttons go to one
     * listener, and back press or an outside touch closes the dialog. Nothing here dismisses the
     * dialog on a button click, so the listener must tell tv_cancel from tv_confirm by view id and
     * dismiss it itself.
     */
    public Dialog showDelDialog(Dialog delDialog , Context context, View.OnClickListener listener , String str){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_del,null);
        final TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        final TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(listener);
        tv_confirm.setOnClickListener(listener);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(str);
        delDialog.setContentView(view);
        delDialog.setCancelable(true);
        delDialog.setCanceledOnTouchOutside(true);
        delDialog.show();

        // Press feedback only: ACTION_DOWN switches to the pressed text colour and the left-bottom
        // rounded background, and ACTION_UP restores them. Returning false leaves the event
        // unconsumed, so the click listener set above still fires. No other actions are handled,
        // so a cancelled gesture keeps the pressed look.
        tv_cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_cancel.setTextColor(Color.parseColor("#f8b62a"));
                    tv_cancel.setBackgroundResource(R.drawable.cirleftbot_e8e8e8);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_cancel.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_cancel.setBackgroundResource(R.drawable.cirleftbot_f2f2f2);
                }
                return false;
            }
        });

        // The same feedback for the confirm button, using the theme colour and the right-bottom
        // background pair.
        tv_confirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.aztheme));
                    tv_confirm.setBackgroundResource(R.drawable.cirrigbot_e8e8e8);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_confirm.setBackgroundResource(R.drawable.cirrigbot_f2f2f2);
                }
                return false;
            }
        });

        return delDialog;
    }

    /**
     * Overload that takes a Spanned, so formatted text with spans reaches tv_content as it is.
     * Layout, listeners, closing rules and feedback match the String version.
     */
    public Dialog showDelDialog(Dialog delDialog , Context context, View.OnClickListener listener , Spanned str){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_del,null);
        final TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        final TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(listener);
        tv_confirm.setOnClickListener(listener);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(str);
        delDialog.setContentView(view);
        delDialog.setCancelable(true);
        delDialog.setCanceledOnTouchOutside(true);
        delDialog.show();

        tv_cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_cancel.setTextColor(Color.parseColor("#f8b62a"));
                    tv_cancel.setBackgroundResource(R.drawable.cirleftbot_e8e8e8);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_cancel.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_cancel.setBackgroundResource(R.drawable.cirleftbot_f2f2f2);
                }
                return false;
            }
        });

        tv_confirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.aztheme));
                    tv_confirm.setBackgroundResource(R.drawable.cirrigbot_e8e8e8);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_confirm.setBackgroundResource(R.drawable.cirrigbot_f2f2f2);
                }
                return false;
            }
        });

        return delDialog;
    }
    /**
     * Variant that also installs onDismissListener before show(). The listener then runs however
     * the dialog ends: dismissed by the caller's listener, by back press or by an outside touch.
     * Setting it on the caller's Dialog replaces any dismiss listener set on that object earlier.
     */
    public Dialog showDelDialog2(Dialog delDialog , Context context, View.OnClickListener listener , String str, DialogInterface.OnDismissListener onDismissListener){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_del,null);
        final TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        final TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(listener);
        tv_confirm.setOnClickListener(listener);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(str);
        delDialog.setContentView(view);
        delDialog.setCancelable(true);
        delDialog.setCanceledOnTouchOutside(true);
        delDialog.setOnDismissListener(onDismissListener);
        delDialog.show();

        tv_cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_cancel.setTextColor(Color.parseColor("#f8b62a"));
                    tv_cancel.setBackgroundResource(R.drawable.cirleftbot_e8e8e8);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_cancel.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_cancel.setBackgroundResource(R.drawable.cirleftbot_f2f2f2);
                }
                return false;
            }
        });

        tv_confirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.aztheme));
                    tv_confirm.setBackgroundResource(R.drawable.cirrigbot_e8e8e8);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_confirm.setBackgroundResource(R.drawable.cirrigbot_f2f2f2);
                }
                return false;
            }
        });

        return delDialog;
    }
    /**
     * Variant that first relabels the two buttons with left and right, so the custom texts are in
     * place before the dialog shows.
     */
    public Dialog showDelDialog3(Dialog delDialog , Context context, View.OnClickListener listener , String str, String left, String right){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_del,null);
        final TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        final TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_cancel.setText(left);
        tv_confirm.setText(right);
        tv_cancel.setOnClickListener(listener);
        tv_confirm.setOnClickListener(listener);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(str);
        delDialog.setContentView(view);
        delDialog.setCancelable(true);
        delDialog.setCanceledOnTouchOutside(true);
        delDialog.show();

        tv_cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_cancel.setTextColor(Color.parseColor("#f8b62a"));
                    tv_cancel.setBackgroundResource(R.drawable.cirleftbot_e8e8e8);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_cancel.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_cancel.setBackgroundResource(R.drawable.cirleftbot_f2f2f2);
                }
                return false;
            }
        });

        tv_confirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.aztheme));
                    tv_confirm.setBackgroundResource(R.drawable.cirrigbot_e8e8e8);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_confirm.setBackgroundResource(R.drawable.cirrigbot_f2f2f2);
                }
                return false;
            }
        });

        return delDialog;
    }

    // 版本升级弹框
    public Dialog showVersionDialog(Dialog delDialog, Context context, View.OnClickListener listener, String title, String content) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_dialog, null);
        final TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        final TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(listener);
        tv_confirm.setOnClickListener(listener);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(content);
        delDialog.setContentView(view);
        delDialog.setCancelable(true);
        delDialog.setCanceledOnTouchOutside(true);
        delDialog.show();

        tv_cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_cancel.setTextColor(Color.parseColor("#f8b62a"));
                    tv_cancel.setBackgroundResource(R.drawable.cirleftbot_e8e8e8);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_cancel.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_cancel.setBackgroundResource(R.drawable.cirleftbot_f2f2f2);
                }
                return false;
            }
        });

        tv_confirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.aztheme));
                    tv_confirm.setBackgroundResource(R.drawable.cirrigbot_e8e8e8);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_confirm.setBackgroundResource(R.drawable.cirrigbot_f2f2f2);
                }
                return false;
            }
        });

        return delDialog;
    }

    /**
     * Adds a third clickable view, tv_supplierinfo, which shows supplierInfo. It shares the
     * listener with both buttons, so that listener has three view ids to tell apart.
     */
    public Dialog showSupplierDialog(Dialog searchDialog , Context context, View.OnClickListener listener , String content, String supplierInfo){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_searchsupplier,null);
        final TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        final TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(listener);
        tv_confirm.setOnClickListener(listener);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(content);
        final TextView tvSupplierInfo = view.findViewById(R.id.tv_supplierinfo);
        tvSupplierInfo.setText(supplierInfo);
        tvSupplierInfo.setOnClickListener(listener);

        searchDialog.setContentView(view);
        searchDialog.setCancelable(true);
        searchDialog.setCanceledOnTouchOutside(true);
        searchDialog.show();

        tv_cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_cancel.setTextColor(Color.parseColor("#f8b62a"));
                    tv_cancel.setBackgroundResource(R.drawable.cirleftbot_e8e8e8);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_cancel.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_cancel.setBackgroundResource(R.drawable.cirleftbot_f2f2f2);
                }
                return false;
            }
        });

        tv_confirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.aztheme));
                    tv_confirm.setBackgroundResource(R.drawable.cirrigbot_e8e8e8);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_confirm.setBackgroundResource(R.drawable.cirrigbot_f2f2f2);
                }
                return false;
            }
        });

        return searchDialog;
    }

    /**
     * Adapter of the first contract dialog. Its handler and row callback reach it through this
     * field, so each new showContractDialog call replaces it for both.
     */
    private ConnectContractAdapter adapter1;

    /**
     * Sub-project id that initDatas sends with the request. It is written at the start of
     * showContractDialog, before the request starts.
     */
    private int subProjId;

    /**
     * Lists contract names for one sub-project. The handler is installed first, then initDatas
     * starts the request, and only then is adapter1 created. This order works when the method runs
     * on the main thread: the response arrives through the main looper, so it cannot be handled
     * before this method returns and adapter1 exists.
     */
    public Dialog showContractDialog(Dialog contractDialog, Activity context, View.OnClickListener listener, int subProjId, OnContractInfoListener contractListener){
        this.subProjId = subProjId;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_contract,null);
        RecyclerView recycler_view2 = view.findViewById(R.id.recycler_view2);
        final LinearLayout ll_nodatas = view.findViewById(R.id.ll_nodatas);
        final TextView tv_botaz = view.findViewById(R.id.tv_botaz);
        final List<ConnectContractBean.ConnectContract> contractList = new ArrayList<>();
        // Runs on the main thread. For code 1 the list is replaced with bean.data and both
        // empty-state views are hidden. Any other code empties the list, shows the empty-state
        // view with the no-data text and toasts the code. A body that does not parse gives a null
        // bean and leaves the dialog unchanged.
        mHandler = new Handler(Looper.getMainLooper()){
            public void handleMessage(Message msg){
                switch(msg.what){
                    case 1:
                        ConnectContractBean bean = GsonUtils.jsonToBean((String) msg.obj,ConnectContractBean.class);
                        if (bean != null){
                            if(bean.code == 1){
                                contractList.clear();
                                contractList.addAll(bean.data);
                                adapter1.resetData(contractList);
                                ll_nodatas.setVisibility(View.GONE);
                                tv_botaz.setVisibility(View.GONE);
                            }else{
                                contractList.clear();
                                adapter1.resetData(contractList);
                                ll_nodatas.setVisibility(View.VISIBLE);
                                tv_botaz.setText("暂无数据");
                                tv_botaz.setVisibility(View.VISIBLE);
                                // Passing this dialog's Activity also stores it in the context
                                // field. If the code is 19, that Activity is finished.
                                DialogUtil.getInstance().makeCodeToast(context, bean.code);
                            }
                        }
                        break;
                }
            }
        };
        initDatas();
        recycler_view2.setLayoutManager(new LinearLayoutManager(context));  //设置布局管理器
        // The adapter reports (type1, type2), and the callback forwards them swapped, as
        // onClick(type2, type1), before redrawing every row. Keep this order in mind when changing
        // either interface.
        adapter1 = new ConnectContractAdapter(context, contractList, R.layout.item_contract1, new OnMaterialClickListener() {
            @Override
            public void OnClick(String type1, String type2) {
                contractListener.onClick(type2,type1);
                adapter1.notifyDataSetChanged();
            }
        },1);
        recycler_view2.setAdapter(adapter1);
        // The LayoutParams object belongs to ll_nodatas, which must sit in a RelativeLayout for
        // this cast to work. Setting the height to 650 pixels changes that object in place. Giving
        // the same object to recycler_view2 makes both views share one set of params and one
        // height.
        RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) ll_nodatas.getLayoutParams();
        para.height = 650;
        recycler_view2.setLayoutParams(para);

        final TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(listener);
        final TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(listener);

        // In this dialog the press feedback changes only the text colour, not the background.
        tv_cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_cancel.setTextColor(Color.parseColor("#f8b62a"));
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_cancel.setTextColor(context.getResources().getColor(R.color.text_black2));
                }
                return false;
            }
        });

        tv_confirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.aztheme));
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.text_black2));
                }
                return false;
            }
        });

        // The dialog shows after the request has started, so the list stays empty until the
        // handler fills it. A failed request leaves it empty, because onFailure does nothing.
        contractDialog.setContentView(view);
        contractDialog.setCancelable(true);
        contractDialog.setCanceledOnTouchOutside(true);
        contractDialog.show();
        return contractDialog;
    }
    /**
     * Shared by all three contract dialogs. Each show call assigns a new handler. Each request
     * callback posts to whichever handler is current when the response arrives, so a response that
     * arrives after another contract dialog opens goes to that newer dialog.
     */
    private Handler mHandler;
    //获取合同名称
    private void initDatas() {
        // Sends the project id held in AppContext and the stored subProjId as query parameters.
        HashMap<String,String> map = new HashMap<>();
        map.put("projId", AppContext.projId);
        map.put("subProjId", String.valueOf(subProjId));
        AZHttpClient.getAsyncHttp("waitToSubmit/getCntrName", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Forwards network responses only: when OkHttp answers from its cache,
                // cacheResponse() is non-null and the body is dropped. The body is read on
                // OkHttp's worker thread and handed over as a string, because views may only be
                // touched on the main thread, where the handler runs.
                if(response.cacheResponse() == null){
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Adapter of the second contract dialog, used by its handler and by its row callback.
     */
    private ConnectContractAdapter2 adapter2;
    /**
     * Project id written by showContractDialog2 and showContractDialog3 and read by initDatas2.
     */
    private int projId;
    /**
     * Contract type filter sent to bill/getCntrList, where 0 means all types. It lives on the
     * shared instance and is not reset when a dialog opens, so a new dialog first queries with the
     * type chosen last in any earlier dialog.
     */
    private int cntrType = 0;

    /**
     * Lists project contracts filtered by type. A type picker (recycler_view) and the contract
     * list (recycler_view2) take the same space. Tapping rl_contracttype toggles the picker.
     * Choosing a type hides both lists, updates the label and reloads the contracts through
     * initDatas2.
     */
    public Dialog showContractDialog2(Dialog contractDialog, Activity context, int projId, View.OnClickListener listener, OnCntrPreClickListener cntrPreListener){
        this.projId = projId;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_contract2,null);
        final LinearLayout ll_nodatas = view.findViewById(R.id.ll_nodatas);
        final List<ConnectContractBean.ConnectContract> contractList = new ArrayList<>();
        final RecyclerView recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        // recycler_view must sit in a RelativeLayout for this cast to work. The 780-pixel height
        // is set on this params object, which is then also given to recycler_view2 and ll_nodatas.
        // All three views therefore share one object, with the same height and layout rules.
        RelativeLayout.LayoutParams para2 = (RelativeLayout.LayoutParams) recycler_view.getLayoutParams();
        para2.height = 780;
        recycler_view.setLayoutParams(para2);

        final RecyclerView recycler_view2 = view.findViewById(R.id.recycler_view2);
        recycler_view2.setLayoutManager(new LinearLayoutManager(context));
        recycler_view2.setLayoutParams(para2);
        ll_nodatas.setLayoutParams(para2);
        // Code 1 fills the list and shows it. Code 7 shows the empty-state view instead, without a
        // toast and without clearing the list. Any other code clears the list and toasts the code,
        // and leaves the views' visibility as it was.
        mHandler = new Handler(Looper.getMainLooper()){
            public void handleMessage(Message msg){
                switch(msg.what){
                    case 1:
                        ConnectContractBean bean = GsonUtils.jsonToBean((String) msg.obj,ConnectContractBean.class);
                        if (bean != null){
                            if(bean.code == 1){
                                contractList.clear();
                                contractList.addAll(bean.data);
                                adapter2.resetData(contractList);
                                recycler_view2.setVisibility(View.VISIBLE);
                                ll_nodatas.setVisibility(View.INVISIBLE);
                            }else if(bean.code == 7){
                                recycler_view2.setVisibility(View.INVISIBLE);
                                ll_nodatas.setVisibility(View.VISIBLE);
                            }else{
                                contractList.clear();
                                adapter2.resetData(contractList);
                                DialogUtil.getInstance().makeCodeToast(context, bean.code);
                            }
                        }
                        break;
                }
            }
        };

        final TextView tv_contract = view.findViewById(R.id.tv_contract);
        List<String> typeList = new ArrayList<>();
        RelativeLayout rl_contracttype = view.findViewById(R.id.rl_contracttype);
        rl_contracttype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening or closing the picker first hides the empty-state view so the two never
                // overlap. Then the picker toggles: GONE or INVISIBLE becomes VISIBLE, and VISIBLE
                // becomes INVISIBLE.
                if(ll_nodatas.getVisibility() == View.VISIBLE){
                    ll_nodatas.setVisibility(View.INVISIBLE);
                }
                if(recycler_view.getVisibility() == View.INVISIBLE || recycler_view.getVisibility() == View.GONE ){
                    recycler_view.setVisibility(View.VISIBLE);
                }else{
                    recycler_view.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The labels go in at explicit indexes 0 to 5. The click callback below matches these
        // exact strings, so renaming a label here needs the same change there.
        typeList.clear();
        typeList.add(0,"全部类型");
        typeList.add(1,"分包合同");
        typeList.add(2,"劳务合同");
        typeList.add(3,"租赁合同");
        typeList.add(4,"材料采购合同");
        typeList.add(5,"加工运输合同");
        MtrlClassifyAdapter adapter0 = new MtrlClassifyAdapter(context,typeList,R.layout.item_contract1s, new OnMaterialClickListener() {
            @Override
            public void OnClick(String type1, String type2) {
                // Both lists stay hidden until the new response arrives. Only a code 1 response
                // makes recycler_view2 visible again.
                recycler_view2.setVisibility(View.INVISIBLE);
                recycler_view.setVisibility(View.INVISIBLE);
                tv_contract.setText(type1);
                // Maps a label to the server's contract type in two steps: label to position 0–5,
                // then position to cntrType 0, 3, 4, 5, 6 or 7. For example, the third label gives
                // num 2 and cntrType 4. A label not in the list leaves num at -1, so cntrType
                // keeps its old value and that type is requested again.
                int num = -1;
                switch (type1){
                    case "全部类型":
                        num = 0;
                        break;
                    case "分包合同":
                        num = 1;
                        break;
                    case "劳务合同":
                        num = 2;
                        break;
                    case "租赁合同":
                        num = 3;
                        break;
                    case "材料采购合同":
                        num = 4;
                        break;
                    case "加工运输合同":
                        num = 5;
                        break;
                }
                switch (num){
                    case 0:
                        cntrType = 0;
                        break;
                    case 1:
                        cntrType = 3;
                        break;
                    case 2:
                        cntrType = 4;
                        break;
                    case 3:
                        cntrType = 5;
                        break;
                    case 4:
                        cntrType = 6;
                        break;
                    case 5:
                        cntrType = 7;
                        break;
                }
                initDatas2(cntrType);
            }
        });
        recycler_view.setAdapter(adapter0);

        // The row callback passes all thirteen contract fields unchanged to cntrPreListener and
        // then redraws the list.
        adapter2 = new ConnectContractAdapter2(context, contractList, R.layout.item_contract1, new OnCntrPreClickListener() {
            @Override
            public void onClick(String cntrName, String cntrCode, double cntrTaxPrice, double cntrNoTaxPrice, String unit, String srcSubProjName, String srcSubProjScopeName, String cntrContractor, String cntrContractorPhone, String cntrCreator, double cntrTax, double settlePrice, int cntrType) {
                cntrPreListener.onClick(cntrName, cntrCode, cntrTaxPrice, cntrNoTaxPrice, unit, srcSubProjName, srcSubProjScopeName, cntrContractor, cntrContractorPhone, cntrCreator, cntrTax, settlePrice, cntrType);
                adapter2.notifyDataSetChanged();
            }
        },2);
        recycler_view2.setAdapter(adapter2);
        // The first load runs once adapter2 exists and uses the current value of the cntrType
        // field.
        initDatas2(cntrType);

        final TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(listener);
        final TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(listener);

        tv_cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_cancel.setTextColor(Color.parseColor("#f8b62a"));
                    tv_cancel.setBackgroundResource(R.drawable.cirleftbot_e8e8e8);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_cancel.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_cancel.setBackgroundResource(R.drawable.cirleftbot_f2f2f2);
                }
                return false;
            }
        });

        tv_confirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.aztheme));
                    tv_confirm.setBackgroundResource(R.drawable.cirrightbot_e8e8e8);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_confirm.setBackgroundResource(R.drawable.cirrigbot_f2f2f2);
                }
                return false;
            }
        });


        contractDialog.setContentView(view);
        contractDialog.setCancelable(true);
        contractDialog.setCanceledOnTouchOutside(true);
        contractDialog.show();
        return contractDialog;
    }


    /**
     * Sends the projId field set by the show method, together with the given type. The response
     * goes to whichever mHandler is current when it arrives.
     */
    private void initDatas2(int cntrType) {
        HashMap<String,String> map = new HashMap<>();
        map.put("projId", String.valueOf(projId));
        map.put("cntrType", String.valueOf(cntrType));
        AZHttpClient.getAsyncHttp("bill/getCntrList", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(response.cacheResponse() == null){
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Adapter of the third contract dialog, used by its handler and by its row callback.
     */
    private ConnectContractAdapter3 adapter3;

    /**
     * Uses dialog_contract3 with the type selector hidden (ll_contracttype set to GONE). It simply
     * lists what bill/getUnRelative returns for projId, using the same overlapping list and
     * empty-state arrangement as the second contract dialog.
     */
    public Dialog showContractDialog3(Dialog contractDialog, Activity context, int projId, View.OnClickListener listener, OnCntrConClickListener cntrPreListener){
        this.projId = projId;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_contract3,null);
        final LinearLayout ll_nodatas = view.findViewById(R.id.ll_nodatas);
        final List<ConnectContractBean.ConnectContract> contractList = new ArrayList<>();
        LinearLayout ll_contracttype = view.findViewById(R.id.ll_contracttype);
        ll_contracttype.setVisibility(View.GONE);

        final RecyclerView recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        RelativeLayout.LayoutParams para2 = (RelativeLayout.LayoutParams) recycler_view.getLayoutParams();
        para2.height = 780;
        recycler_view.setLayoutParams(para2);

        final RecyclerView recycler_view2 = view.findViewById(R.id.recycler_view2);
        recycler_view2.setLayoutManager(new LinearLayoutManager(context));
        recycler_view2.setLayoutParams(para2);
        ll_nodatas.setLayoutParams(para2);
        // Handles results the same way as the second contract dialog: code 1 shows the list, code
        // 7 shows the empty-state view, and any other code clears the list and toasts the code.
        mHandler = new Handler(Looper.getMainLooper()){
            public void handleMessage(Message msg){
                switch(msg.what){
                    case 1:
                        ConnectContractBean bean = GsonUtils.jsonToBean((String) msg.obj,ConnectContractBean.class);
                        if (bean != null){
                            if(bean.code == 1){
                                contractList.clear();
                                contractList.addAll(bean.data);
                                adapter3.resetData(contractList);
                                recycler_view2.setVisibility(View.VISIBLE);
                                ll_nodatas.setVisibility(View.INVISIBLE);
                            }else if(bean.code == 7){
                                recycler_view2.setVisibility(View.INVISIBLE);
                                ll_nodatas.setVisibility(View.VISIBLE);
                            }else{
                                contractList.clear();
                                adapter3.resetData(contractList);
                                DialogUtil.getInstance().makeCodeToast(context, bean.code);
                            }
                        }
                        break;
                }
            }
        };


        // Passes the tapped row's name, code, specification model, unit and contract line to
        // cntrPreListener, then redraws every row.
        adapter3 = new ConnectContractAdapter3(context, contractList, new OnCntrConClickListener() {
            @Override
            public void onClick(String cntrName, String cntrCode, String specificationModel, String unit, String cntrContractLine) {
                cntrPreListener.onClick(cntrName, cntrCode, specificationModel, unit, cntrContractLine);
                adapter3.notifyDataSetChanged();
            }
        },2);
        recycler_view2.setAdapter(adapter3);
        // The id is passed in directly here. It is the same value that was just stored in the
        // projId field.
        initDatas3(projId);

        final TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(listener);
        final TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(listener);

        tv_cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_cancel.setTextColor(Color.parseColor("#f8b62a"));
                    tv_cancel.setBackgroundResource(R.drawable.cirleftbot_e8e8e8);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_cancel.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_cancel.setBackgroundResource(R.drawable.cirleftbot_f2f2f2);
                }
                return false;
            }
        });

        tv_confirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.aztheme));
                    tv_confirm.setBackgroundResource(R.drawable.cirrightbot_e8e8e8);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_confirm.setBackgroundResource(R.drawable.cirrigbot_f2f2f2);
                }
                return false;
            }
        });

        contractDialog.setContentView(view);
        contractDialog.setCancelable(true);
        contractDialog.setCanceledOnTouchOutside(true);
        contractDialog.show();
        return contractDialog;
    }

    /**
     * Sends only projId. Unlike initDatas2, there is no type filter.
     */
    private void initDatas3(int projId) {
        HashMap<String,String> map = new HashMap<>();
        map.put("projId", String.valueOf(projId));
        AZHttpClient.getAsyncHttp("bill/getUnRelative", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // As in the other loaders, cached answers are skipped and the body string goes to
                // the main-thread handler.
                if(response.cacheResponse() == null){
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Back press and outside touch cannot close this dialog, so only the two image buttons remain:
     * listener handles iv_add and listener2 handles iv_close. Each listener must dismiss the
     * dialog if it should close.
     */
    public Dialog showCkMainDialog(Dialog ckMainDialog, Activity context, View.OnClickListener listener , View.OnClickListener listener2, String str){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ckmain,null);
        final TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(str);
        final ImageView ivAdd = view.findViewById(R.id.iv_add);
        final ImageView ivClose = view.findViewById(R.id.iv_close);
        ivAdd.setOnClickListener(listener);
        ivClose.setOnClickListener(listener2);
        ckMainDialog.setContentView(view);
        ckMainDialog.setCancelable(false);
        ckMainDialog.setCanceledOnTouchOutside(false);
        ckMainDialog.show();

        return ckMainDialog;
    }

    /**
     * tv_ok is the only wired view, and its listener decides whether the dialog closes.
     */
    public Dialog showWXServiceDialog(Dialog wxServiceDialog, Activity context, View.OnClickListener listener){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_showwxservice,null);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(listener);
        wxServiceDialog.setContentView(view);
        wxServiceDialog.setCancelable(false);
        // Setting outside-touch cancel to true on the platform Dialog turns cancelable back on.
        // After these two calls, the dialog closes on an outside touch and on back press.
        wxServiceDialog.setCanceledOnTouchOutside(true);
        wxServiceDialog.show();

        return wxServiceDialog;
    }


    /**
     * Shows subName as the heading and the rows of datas through ProSubReportAdapter. Scrolling is
     * switched off on the list's layout manager.
     */
    public Dialog showProReportDialog(Dialog rpDialog, Activity context, ArrayList<ProSubReportBean.ProSubReport> datas, String subName){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_proreport,null);
        TextView tvName = view.findViewById(R.id.tv_subName);
        tvName.setText(subName);
        MyRecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context);
        layoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        ProSubReportAdapter adapter = new ProSubReportAdapter(context, datas, R.layout.item_prosubreport);
        recyclerView.setAdapter(adapter);

        rpDialog.setContentView(view);
        // As in showWXServiceDialog, turning cancel off and then outside-touch cancel on leaves
        // the dialog cancelable.
        rpDialog.setCancelable(false);
        rpDialog.setCanceledOnTouchOutside(true);
        rpDialog.show();
        return rpDialog;
    }

    /**
     * The three project-created variants share dialog_projcreated. This one enables both options:
     * tv_set1 calls listener1, tv_set2 calls listener2 and iv_close calls listener3. Back press
     * and outside touch cannot close it.
     */
    public Dialog showProjCreatedDialog(Dialog projCreatedDialog, Activity context, View.OnClickListener listener1 , View.OnClickListener listener2, View.OnClickListener listener3){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_projcreated,null);
        TextView tvSet1 = view.findViewById(R.id.tv_set1);
        TextView tvSet2 = view.findViewById(R.id.tv_set2);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        tvSet1.setOnClickListener(listener1);
        tvSet2.setOnClickListener(listener2);

        tvSet1.setBackgroundResource(R.mipmap.new_project_botton);
        tvSet2.setBackgroundResource(R.mipmap.new_project_botton);
        ivClose.setOnClickListener(listener3);
        projCreatedDialog.setContentView(view);
        projCreatedDialog.setCancelable(false);
        projCreatedDialog.setCanceledOnTouchOutside(false);
        projCreatedDialog.show();

        return projCreatedDialog;
    }

    /**
     * Only tv_set1 is active. tv_set2 gets the gray background and is made non-clickable. No click
     * listener is attached to tv_set2, and that matters: setOnClickListener makes a view clickable
     * again, so adding one later would undo setClickable(false).
     */
    public Dialog showProjCreatedDialog2(Dialog projCreatedDialog, Activity context, View.OnClickListener listener1 , View.OnClickListener listener3){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_projcreated,null);
        TextView tvSet1 = view.findViewById(R.id.tv_set1);
        TextView tvSet2 = view.findViewById(R.id.tv_set2);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        tvSet1.setOnClickListener(listener1);
        ivClose.setOnClickListener(listener3);

        tvSet1.setBackgroundResource(R.mipmap.new_project_botton);
        tvSet2.setBackgroundResource(R.mipmap.new_project_botton_gray);
        tvSet2.setClickable(false);
        projCreatedDialog.setContentView(view);
        projCreatedDialog.setCancelable(false);
        projCreatedDialog.setCanceledOnTouchOutside(false);
        projCreatedDialog.show();

        return projCreatedDialog;
    }

    /**
     * Mirror of the previous variant: tv_set1 is gray and non-clickable, while tv_set2 calls
     * listener2. The same setOnClickListener rule applies to tv_set1.
     */
    public Dialog showProjCreatedDialog3(Dialog projCreatedDialog, Activity context, View.OnClickListener listener2, View.OnClickListener listener3){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_projcreated,null);
        TextView tvSet1 = view.findViewById(R.id.tv_set1);
        TextView tvSet2 = view.findViewById(R.id.tv_set2);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        tvSet2.setOnClickListener(listener2);
        ivClose.setOnClickListener(listener3);

        tvSet1.setBackgroundResource(R.mipmap.new_project_botton_gray);
        tvSet1.setClickable(false);
        tvSet2.setBackgroundResource(R.mipmap.new_project_botton);
        projCreatedDialog.setContentView(view);
        projCreatedDialog.setCancelable(false);
        projCreatedDialog.setCanceledOnTouchOutside(false);
        projCreatedDialog.show();

        return projCreatedDialog;
    }

    /**
     * Shows two texts and an input field. Each edit to et_content passes the field's whole current
     * text to addressListener, so the caller always has the latest value without reading the view.
     * Both buttons share the listener, with labels from cancelText and confirmText.
     */
    public Dialog showACPDialog(Dialog acpDialog , Activity context, View.OnClickListener listener, OnAddressClickListener addressListener, String content1, String content2, String cancelText, String confirmText){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_acp,null);
        final TextView tvContent1 = view.findViewById(R.id.tv_content1);
        final TextView tvContent2 = view.findViewById(R.id.tv_content2);
        final EditText etContent = view.findViewById(R.id.et_content);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change, including deletions, so clearing the field reports an
                // empty string.
                addressListener.onClick(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        final TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        final TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tvContent1.setText(content1);
        tvContent2.setText(content2);
        tv_cancel.setText(cancelText);
        tv_confirm.setText(confirmText);
        tv_cancel.setOnClickListener(listener);
        tv_confirm.setOnClickListener(listener);

        // When pressed, the button shows a rounded background and a colour literal. On release the
        // background is removed entirely rather than restored, so the unpressed button has no
        // background.
        tv_cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_cancel.setTextColor(Color.parseColor("#37cc37"));
                    tv_cancel.setBackgroundResource(R.drawable.cir_f2f2f2);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_cancel.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_cancel.setBackground(null);
                }
                return false;
            }
        });

        tv_confirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_confirm.setTextColor(Color.parseColor("#37cc37"));
                    tv_confirm.setBackgroundResource(R.drawable.cir_f2f2f2);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_confirm.setBackground(null);
                }
                return false;
            }
        });

        acpDialog.setContentView(view);
        acpDialog.setCancelable(true);
        acpDialog.setCanceledOnTouchOutside(true);
        acpDialog.show();
        return acpDialog;
    }

    /**
     * Reports input the same way as showACPDialog, with one text line and the dialog_wdm layout.
     * The buttons use the left-bottom and right-bottom press backgrounds of the delete dialogs.
     */
    public Dialog showWDMDialog(Dialog acpDialog , Activity context, View.OnClickListener listener, OnAddressClickListener addressListener, String content1, String cancelText, String confirmText){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_wdm,null);
        final TextView tvContent1 = view.findViewById(R.id.tv_content1);
        final EditText etContent = view.findViewById(R.id.et_content);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                addressListener.onClick(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        final TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        final TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tvContent1.setText(content1);
        tv_cancel.setText(cancelText);
        tv_confirm.setText(confirmText);
        tv_cancel.setOnClickListener(listener);
        tv_confirm.setOnClickListener(listener);

        tv_cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_cancel.setTextColor(Color.parseColor("#f8b62a"));
                    tv_cancel.setBackgroundResource(R.drawable.cirleftbot_e8e8e8);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_cancel.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_cancel.setBackgroundResource(R.drawable.cirleftbot_f2f2f2);
                }
                return false;
            }
        });

        tv_confirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.aztheme));
                    tv_confirm.setBackgroundResource(R.drawable.cirrightbot_e8e8e8);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_confirm.setBackgroundResource(R.drawable.cirrigbot_f2f2f2);
                }
                return false;
            }
        });

        acpDialog.setContentView(view);
        acpDialog.setCancelable(true);
        acpDialog.setCanceledOnTouchOutside(true);
        acpDialog.show();

        return acpDialog;
    }

    /**
     * et_content2 is filled with content2. Edits are not reported by this method, so the caller has to
     * read et_content2 from the dialog itself.
     */
    public Dialog showCCDialog(Dialog ccDialog , Activity context, View.OnClickListener listener,  String content1, String content2, String cancelText, String confirmText){
        // Inflates dialog_cc and fills tv_content1, et_content2 and both button labels. Both
        // buttons share listener, and back press or an outside touch closes the dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cc,null);
        final TextView tvContent1 = view.findViewById(R.id.tv_content1);
        final EditText etContent2 = view.findViewById(R.id.et_content2);
        final TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        final TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tvContent1.setText(content1);
        etContent2.setText(content2);
        tv_cancel.setText(cancelText);
        tv_confirm.setText(confirmText);
        tv_cancel.setOnClickListener(listener);
        tv_confirm.setOnClickListener(listener);

        // Press feedback matches showACPDialog: a pressed background and colour, and no background
        // once the press is released.
        tv_cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_cancel.setTextColor(Color.parseColor("#37cc37"));
                    tv_cancel.setBackgroundResource(R.drawable.cir_f2f2f2);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_cancel.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_cancel.setBackground(null);
                }
                return false;
            }
        });

        tv_confirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_confirm.setTextColor(Color.parseColor("#37cc37"));
                    tv_confirm.setBackgroundResource(R.drawable.cir_f2f2f2);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_confirm.setBackground(null);
                }
                return false;
            }
        });

        ccDialog.setContentView(view);
        ccDialog.setCancelable(true);
        ccDialog.setCanceledOnTouchOutside(true);
        ccDialog.show();
        return ccDialog;
    }

    //只有一个按钮
    public Dialog showCCDialog2(Dialog ccDialog , Activity context, View.OnClickListener listener, String content1, String content2, String confirmText){
        // One-button version built on dialog_cc2: two read-only texts plus tv_confirm. Back press
        // or an outside touch also closes it, while the button closes it only if the listener
        // dismisses it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cc2,null);
        final TextView tvContent1 = view.findViewById(R.id.tv_content1);
        final TextView tvContent2 = view.findViewById(R.id.tv_content2);
        final TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tvContent1.setText(content1);
        tvContent2.setText(content2);
        tv_confirm.setText(confirmText);
        tv_confirm.setOnClickListener(listener);

        // Only the background changes on press. The text colour stays as the layout sets it.
        tv_confirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    tv_confirm.setBackgroundResource(R.drawable.cir_f2f2f2);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    tv_confirm.setBackground(null);
                }
                return false;
            }
        });

        ccDialog.setContentView(view);
        ccDialog.setCancelable(true);
        ccDialog.setCanceledOnTouchOutside(true);
        ccDialog.show();
        return ccDialog;
    }

    //付费提醒弹窗
    public Dialog showPayRemindDialog(Dialog payRemindDialog, Activity context, int flag, View.OnClickListener listener1, View.OnClickListener listener2, View.OnClickListener listener3, int diffDay, long expireTime){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_payremind,null);
        TextView tvTips = view.findViewById(R.id.tv_tips);
        // The prefix before the day count is six characters long, which is why both spans below
        // start at index 6. expireTime is formatted as year-month-day, which contains no copy of
        // the day character.
        String text = "您的体验期余" + diffDay + "天，将于" + com.renvovex.com.renvovex.widgets.DateUtils.formatTimeToString(expireTime, "yyyy-MM-dd") + "过期。";
        SpannableString spanString = new SpannableString(text);
        // The colour span covers the day count plus the following day character; the size span
        // covers only the digits, at 72 pixels. For example, diffDay 15 places the day character
        // at index 8, so the colour covers 6 to 9 and the size covers 6 to 8. indexOf finds the
        // character right after the number, because neither the prefix nor the digits contain it.
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#e0b270")), 6, text.indexOf("天") + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new AbsoluteSizeSpan(72), 6, text.indexOf("天"), 0);
        tvTips.setText(spanString);
        RelativeLayout rlContent2 = view.findViewById(R.id.rl_content2);
        RelativeLayout rlContent3 = view.findViewById(R.id.rl_content3);
        TextView tvContent2b = view.findViewById(R.id.tv_content2b);
        TextView tvContent3b = view.findViewById(R.id.tv_content3b);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        // flag 1 hides the second option block, whose button still gets listener1 but is not
        // visible. Any other flag shows both blocks.
        if(flag == 1){
            rlContent2.setVisibility(View.GONE);
        }
        tvContent2b.setOnClickListener(listener1);
        tvContent3b.setOnClickListener(listener2);
        ivClose.setOnClickListener(listener3);

        payRemindDialog.setContentView(view);
        // Back press and outside touch cannot close this dialog, so the three listeners on the
        // option buttons and iv_close decide when it closes.
        payRemindDialog.setCancelable(false);
        payRemindDialog.setCanceledOnTouchOutside(false);
        payRemindDialog.show();

        return payRemindDialog;
    }

    /**
     * Long content scrolls inside tv_content through ScrollingMovementMethod. tv_commit shows
     * commitText and carries the only listener. Back press and outside touch cannot close the
     * dialog, so that listener must dismiss it.
     */
    public Dialog showDaiPeoDialog(Dialog daipeoDialog, Activity context, View.OnClickListener listener, String content, String commitText){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_daipeo,null);
        final TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCommit = view.findViewById(R.id.tv_commit);
        tvContent.setText(content);
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvCommit.setText(commitText);
        tvCommit.setOnClickListener(listener);
        daipeoDialog.setContentView(view);
        daipeoDialog.setCancelable(false);
        daipeoDialog.setCanceledOnTouchOutside(false);
        daipeoDialog.show();

        return daipeoDialog;

    }

}
