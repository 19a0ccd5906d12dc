/*
 * Builds and shows three kinds of pop-up on a Dialog the caller supplies: two contract pickers
 * that fill a list from an HTTP request, and a form with two numeric inputs. Each picker inflates
 * the same layout, stores its own Handler in mHandler and its adapter in adapter4, then sends a
 * request. The request callback runs on an OkHttp thread and posts the raw reply to the handler
 * captured at send time, which parses it on the main thread and updates that dialog's list. The
 * object comes from getInstance, so every dialog it opens shares these fields, and a picker must
 * set mHandler before its request starts. The form reports each edit of both fields to the
 * caller's listeners and keeps at most two digits after the decimal point.
 */
package com.renvovex.com.renvovex.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ConnectContractAdapter4;
import com.renvovex.com.renvovex.azinterface.OnAddressClickListener;
import com.renvovex.com.renvovex.azinterface.OnCntrConClickListener2;
import com.renvovex.com.renvovex.azinterface.OnCntrConClickListener3;
import com.renvovex.com.renvovex.bean.ConnectContractBean;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Des:用于Dailog的显示与消失
 */
public class DialogWindowsUtils {
    private static Toast toast;
    /**
     * Set lazily by getInstance and kept afterwards, so every dialog opened through this class
     * shares one set of fields.
     */
    private static DialogWindowsUtils instance;
    /**
     * Replaced by every contract dialog. Each fetch captures the handler stored here when its
     * request is sent and posts its reply to that handler.
     */
    private Handler mHandler;

    /**
     * Adapter of the most recently opened picker; each picker's row-click listener calls
     * notifyDataSetChanged through this field.
     */
    private ConnectContractAdapter4 adapter4;
    /**
     * Project id from the latest picker call; the two request methods take projId as a parameter
     * instead of reading this field.
     */
    private int projId;

    /**
     * Read by initDatas1 and written only by showContractDialog1, so after a showContractDialog2
     * call it still holds the last value given to showContractDialog1.
     */
    private int subProjId;
    private int cntrType =0;
    /**
     * Private, so getInstance is the only way to get an object.
     */
    private DialogWindowsUtils() {
    }

    /**
     * Returns the single shared object, creating it on the first call.
     */
    public static DialogWindowsUtils getInstance() {
        if (instance == null) {
            instance = new DialogWindowsUtils();
        }
        return instance;
    }

    /**
     * 显示合同选择弹窗
     */
    public Dialog showContractDialog1(Dialog dialog, Activity context, int projId,int subProjId, View.OnClickListener onClickListener,
                                      OnCntrConClickListener2 onCntrConClickListener2,OnCntrConClickListener3 onCntrConClickListener3,boolean hasCho,int position) {
        this.projId = projId;
        // The instance and its fields are shared, so every call stores its own subProjId, zero
        // included. initDatas1 sends that stored value.
        this.subProjId = subProjId;
        // Owned by this dialog: the handler fills it, the adapter displays it and the dismiss
        // listener hands it to the caller, so all three work on the same list object.
        final List<ConnectContractBean.ConnectContract> contractList = new ArrayList<>();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_contract3, null);
        LinearLayout ll_nodatas = view.findViewById(R.id.ll_nodatas);
        LinearLayout ll_contracttype = view.findViewById(R.id.ll_contracttype);
        // Hides the contract-type row, which this picker never fills.
        ll_contracttype.setVisibility(View.GONE);
        RecyclerView recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recycler_view.getLayoutParams();

        // The height is in pixels; the same params object is then applied to the second list and
        // the empty-state view, so all three take a height of 780.
        params.height = 780;
        recycler_view.setLayoutParams(params);
        final RecyclerView recycler_view2 = view.findViewById(R.id.recycler_view2);
        recycler_view2.setLayoutManager(new LinearLayoutManager(context));
        recycler_view2.setLayoutParams(params);
        ll_nodatas.setLayoutParams(params);
        // Created before initDatas1 runs, because initDatas1 copies mHandler when it sends the
        // request; bound to the main looper so the list changes on the UI thread even though the
        // reply arrives on a network thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // This dialog's own adapter; the adapter4 field belongs to the newest dialog.
                ConnectContractAdapter4 adapter4 = (ConnectContractAdapter4) recycler_view2.getAdapter();
                // Only what 1 is handled here, which is the value initDatas1 sends.
                if (msg.what == 1) {
                    String result = (String) msg.obj;
                    ConnectContractBean contractBean = GsonUtils.jsonToBean(result, ConnectContractBean.class);
                    if (contractBean != null) {
                        // Code 1 replaces the list with the server data, code 7 shows the
                        // empty-state view and leaves the list as it was, and any other code
                        // empties the list and shows a toast for that code. A null bean changes
                        // nothing.
                        if (contractBean.code == 1) {
                            contractList.clear();//清空列表集合
                            contractList.addAll(contractBean.data);//填入数据
                            recycler_view2.setVisibility(View.VISIBLE);
                            ll_nodatas.setVisibility(View.INVISIBLE);
                            // With hasCho, position must be below the list size or get throws
                            // IndexOutOfBoundsException. For position 2 in a list of five, item 2
                            // is marked and items 0, 1, 3 and 4 are cleared, so exactly one row
                            // starts selected.
                            if(hasCho) {
                                contractList.get(position).isSelected = true;
                                for(int i=0;i<contractList.size();i++) {
                                    if(i != position) {
                                        contractList.get(i).isSelected = false;
                                    }
                                }
                            }
                            adapter4.resetData(contractList);
                        } else if (contractBean.code == 7) {
                            recycler_view2.setVisibility(View.INVISIBLE);
                            ll_nodatas.setVisibility(View.VISIBLE);
                        } else {
                            contractList.clear();//清空列表集合
                            adapter4.resetData(contractList);
                            DialogUtil.getInstance().makeCodeToast(context, contractBean.code);
                        }

                    }
                }
            }
        };
        // Forwards the tapped contract's fields to the caller first, then calls
        // notifyDataSetChanged on whatever adapter the shared adapter4 field holds at tap time.
        adapter4 = new ConnectContractAdapter4(context, contractList, new OnCntrConClickListener3() {
            @Override
            public void onClick(String contractId, String contractNum, String contractName, String contractTypeName, String contractTypeId,int position) {
                onCntrConClickListener3.onClick(contractId,contractNum,contractName,contractTypeName,contractTypeId,position);
                adapter4.notifyDataSetChanged();
            }
        },2);
        // Attached before the request is sent, because the handler reads the adapter back from
        // recycler_view2 when the reply arrives.
        recycler_view2.setAdapter(adapter4);
        // Sends projId with the stored subProjId and returns at once; the list fills in later
        // through mHandler.
        initDatas1(projId);
        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancel);
        // Cancel and confirm share one listener, which must tell them apart by the clicked view;
        // this method closes the dialog on neither tap.
        tv_cancle.setOnClickListener(onClickListener);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(onClickListener);
        tv_cancle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Pressed style on ACTION_DOWN, default style on ACTION_UP.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_cancle.setTextColor(Color.parseColor("#f8b62a"));
                    tv_cancle.setBackgroundResource(R.drawable.cirleftbot_e8e8e8);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_cancle.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_cancle.setBackgroundResource(R.drawable.cirleftbot_f2f2f2);
                }
                // Returning false leaves the event unconsumed, so the click listener still fires.
                return false;
            }
        });
        tv_confirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same pressed and released styling as the cancel button, with the confirm
                // button's drawables.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.aztheme));
                    tv_confirm.setBackgroundResource(R.drawable.cirrightbot_e8e8e8);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_confirm.setBackgroundResource(R.drawable.cirrigbot_f2f2f2);
                }
                return false;
            }
        });

        dialog.setContentView(view);
        dialog.setCancelable(true);
        // Back presses and outside taps close the dialog, and both end in the dismiss listener
        // below.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Reports the fixed string "dismiss" with this dialog's list object as it stands
                // at dismissal.
                onCntrConClickListener2.onClick("dismiss",contractList);
            }
        });
        dialog.show();

        // Returns the same Dialog that was passed in.
        return dialog;
    }


    /**
     * 显示合同选择弹窗
     */
    public Dialog showContractDialog2(Dialog dialog, Activity context, int projId, View.OnClickListener onClickListener,
                                      OnCntrConClickListener2 onCntrConClickListener2,OnCntrConClickListener3 onCntrConClickListener3) {
        // Unlike showContractDialog1, this leaves subProjId untouched and marks no row as
        // preselected.
        this.projId = projId;
        final List<ConnectContractBean.ConnectContract> contractList = new ArrayList<>();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_contract3, null);
        LinearLayout ll_nodatas = view.findViewById(R.id.ll_nodatas);
        LinearLayout ll_contracttype = view.findViewById(R.id.ll_contracttype);
        ll_contracttype.setVisibility(View.GONE);
        RecyclerView recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recycler_view.getLayoutParams();

        params.height = 780;
        recycler_view.setLayoutParams(params);
        final RecyclerView recycler_view2 = view.findViewById(R.id.recycler_view2);
        recycler_view2.setLayoutManager(new LinearLayoutManager(context));
        recycler_view2.setLayoutParams(params);
        ll_nodatas.setLayoutParams(params);
        // Replaces mHandler, so any later request sent by either picker posts to this handler.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // This dialog's own adapter; the adapter4 field belongs to the newest dialog.
                ConnectContractAdapter4 adapter4 = (ConnectContractAdapter4) recycler_view2.getAdapter();
                // what 1 and what 2 are handled the same way; initDatas2 sends 2.
                switch (msg.what) {
                    case 1:
                        String result = (String) msg.obj;
                        ConnectContractBean contractBean = GsonUtils.jsonToBean(result, ConnectContractBean.class);
                        if (contractBean != null) {
                            if (contractBean.code == 1) {
                                contractList.clear();//清空列表集合
                                contractList.addAll(contractBean.data);//填入数据
                                adapter4.resetData(contractList);
                                recycler_view2.setVisibility(View.VISIBLE);
                                ll_nodatas.setVisibility(View.INVISIBLE);
                            } else if (contractBean.code == 7) {
                                recycler_view2.setVisibility(View.INVISIBLE);
                                ll_nodatas.setVisibility(View.VISIBLE);
                            } else {
                                contractList.clear();//清空列表集合
                                adapter4.resetData(contractList);
                                DialogUtil.getInstance().makeCodeToast(context, contractBean.code);
                            }

                        }
                        break;
                    case 2:
                        String result2 = (String) msg.obj;
                        ConnectContractBean contractBean2 = GsonUtils.jsonToBean(result2, ConnectContractBean.class);
                        if (contractBean2 != null) {
                            if (contractBean2.code == 1) {
                                contractList.clear();//清空列表集合
                                contractList.addAll(contractBean2.data);//填入数据
                                adapter4.resetData(contractList);
                                recycler_view2.setVisibility(View.VISIBLE);
                                ll_nodatas.setVisibility(View.INVISIBLE);
                            } else if (contractBean2.code == 7) {
                                recycler_view2.setVisibility(View.INVISIBLE);
                                ll_nodatas.setVisibility(View.VISIBLE);
                            } else {
                                contractList.clear();//清空列表集合
                                adapter4.resetData(contractList);
                                DialogUtil.getInstance().makeCodeToast(context, contractBean2.code);
                            }

                        }
                        break;
                }
            }
        };
        // Same forwarding as in showContractDialog1, with 3 as the last constructor argument
        // instead of 2.
        adapter4 = new ConnectContractAdapter4(context, contractList, new OnCntrConClickListener3() {
            @Override
            public void onClick(String contractId, String contractNum, String contractName, String contractTypeName, String contractTypeId,int position) {
                onCntrConClickListener3.onClick(contractId,contractNum,contractName,contractTypeName,contractTypeId,position);
                adapter4.notifyDataSetChanged();
            }
        },3);
        recycler_view2.setAdapter(adapter4);
        // Sends only projId, so the reply does not depend on subProjId.
        initDatas2(projId);
        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancle.setOnClickListener(onClickListener);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(onClickListener);
        tv_cancle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_cancle.setTextColor(Color.parseColor("#f8b62a"));
                    tv_cancle.setBackgroundResource(R.drawable.cirleftbot_e8e8e8);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_cancle.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_cancle.setBackgroundResource(R.drawable.cirleftbot_f2f2f2);
                }
                return false;
            }
        });
        tv_confirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.aztheme));
                    tv_confirm.setBackgroundResource(R.drawable.cirrightbot_e8e8e8);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_confirm.setBackgroundResource(R.drawable.cirrigbot_f2f2f2);
                }
                return false;
            }
        });

        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onCntrConClickListener2.onClick("dismiss",contractList);
            }
        });
        dialog.show();

        return dialog;
    }

    /**
     * 获取代办合同列表
     */
    private void initDatas1(int projId) {
        // Parameters go out as strings, so a subProjId of 0 is sent as "0" rather than left out.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("projId", String.valueOf(projId));
        hashMap.put("subProjId", String.valueOf(subProjId));
        // Sends the project id passed in together with the stored subProjId.
        final Handler handler = mHandler;
        // The reply arrives on an OkHttp worker thread, not the main thread.
        AZHttpClient.getAsyncHttp("waitToSubmit/getCntrName", hashMap, new Callback() {
            // A failed request posts nothing, so the dialog stays as it was first shown, with an
            // empty list.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any response that OkHttp built with help from its cache is dropped without
                // posting a message.
                if (response.cacheResponse() != null) {
                    return;
                }
                // Message.obtain takes a pooled Message; what 1 is the value the
                // showContractDialog1 handler checks.
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read here on the worker thread, so the main thread only parses the
                // string.
                msg.obj = response.body().string();
                // The handler was captured when the request was sent, so the reply goes to the
                // contract dialog that sent it.
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 获取未关联合同列表
     */
    private void initDatas2(int projId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("projId", String.valueOf(projId));
        // Copied at send time as in initDatas1, so a picker opened later that replaces mHandler
        // does not receive this reply.
        final Handler handler = mHandler;
        AZHttpClient.getAsyncHttp("bill/getUnRelative", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Same cache check as initDatas1: only replies built without the cache are posted.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                // what 2 matches the second case of the showContractDialog2 handler, which treats
                // 1 and 2 alike.
                msg.what = 2;
                msg.obj = response.body().string();
                handler.sendMessage(msg);
            }
        });
    }


    /**
     * 显示带两个数值输入框的弹窗
     */
    public Dialog showSystemDM(int type,String code1,String code2,final Dialog dialog, final Activity context, String title,String title2, final View.OnClickListener onClickListener,
                                      OnAddressClickListener onAddressClickListener1,OnAddressClickListener onAddressClickListener2) {
        // The dialog gets no dismiss listener, so the caller learns the two values only through
        // the two text listeners.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_systemdm, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        TextView tv_title2 = view.findViewById(R.id.tv_title2);
        tv_title2.setText(title2);
        final EditText et_content1 = (EditText) view.findViewById(R.id.et_content1);
        final EditText et_content2 = (EditText) view.findViewById(R.id.et_content2);
        // Only the second field gets this filter; the first is limited only by its watcher below.
        CommonUtil.lengthDecimalFilter(et_content2,9,2);
        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancel);
        // One listener serves both buttons, as in the pickers; closing the dialog on either tap is
        // left to it.
        tv_cancle.setOnClickListener(onClickListener);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(onClickListener);
        tv_cancle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_cancle.setTextColor(Color.parseColor("#f8b62a"));
                    tv_cancle.setBackgroundResource(R.drawable.cirleftbot_e8e8e8);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_cancle.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_cancle.setBackgroundResource(R.drawable.cirleftbot_f2f2f2);
                }
                return false;
            }
        });
        tv_confirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.aztheme));
                    tv_confirm.setBackgroundResource(R.drawable.cirrightbot_e8e8e8);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_confirm.setTextColor(context.getResources().getColor(R.color.text_black2));
                    tv_confirm.setBackgroundResource(R.drawable.cirrigbot_f2f2f2);
                }
                return false;
            }
        });
        // Switches the field's background drawable as it gains and loses focus.
        et_content1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    et_content1.setBackgroundResource(R.drawable.circle_aaaaaa);
                } else {
                    et_content1.setBackgroundResource(R.drawable.circle_dddddd);
                }
            }
        });
        et_content1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Called first, with the raw text. A correction below calls setText, which runs
                // this watcher again, so the listener then also receives the corrected text, and
                // the last value it gets is the corrected one.
                onAddressClickListener1.onClick(s.toString());
                if (s.toString().contains(".")) {
                    // Keeps at most two digits after the point: for "12.345", 6 - 1 - 2 = 3 is
                    // over 2, so the text becomes its first 2 + 3 = 5 characters, "12.34", with
                    // the cursor at the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        et_content1.setText(s);
                        et_content1.setSelection(s.length());
                    }
                }
                // A lone point becomes "0." with the cursor after the point; substring(0) is the
                // whole trimmed text.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    et_content1.setText(s);
                    et_content1.setSelection(2);
                }
                // A leading zero may be followed only by a point: "05" becomes "0" with the cursor
                // after it, while "0.5" is kept. A text such as "0 " is left alone, since its
                // trimmed length is 1.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        et_content1.setText(s.subSequence(0, 1));
                        et_content1.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_content2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    et_content2.setBackgroundResource(R.drawable.circle_aaaaaa);
                } else {
                    et_content2.setBackgroundResource(R.drawable.circle_dddddd);
                }
            }
        });
        // Same rules as the first field, reported to onAddressClickListener2.
        et_content2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For ".", the listener first gets ".", then the nested run from setText reports
                // "0.", where the leading-zero rule passes because the second character is the
                // point.
                onAddressClickListener2.onClick(s.toString());
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        et_content2.setText(s);
                        et_content2.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    et_content2.setText(s);
                    et_content2.setSelection(2);
                }
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        et_content2.setText(s.subSequence(0, 1));
                        et_content2.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Prefilled after the watchers are attached, so a non-empty code1 or code2 goes through
        // the rules and is reported to its listener as the dialog opens; an empty or null value
        // leaves the field blank.
        if(!TextUtils.isEmpty(code1)) {
            et_content1.setText(code1);
            et_content1.setSelection(code1.length());
        }
        if(!TextUtils.isEmpty(code2)) {
            et_content2.setText(code2);
            et_content2.setSelection(code2.length());
        }

        dialog.setContentView(view);
        dialog.setCancelable(true);
        // Back presses and outside taps close this dialog without any callback from this class.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // Returns the same Dialog that was passed in.
        return dialog;
    }


}
