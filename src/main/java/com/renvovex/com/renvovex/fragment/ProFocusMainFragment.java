/*
 * Builds the project home screen: a header of twelve shortcut buttons that slide in and open other
 * screens, above a list of recent project items loaded from the server. Replies from the network
 * thread are handed to a main-looper Handler as message 1 (list data, parsed and shown) and
 * message 2 (end of a load, which closes the pull-to-refresh spinner). The page number and refresh
 * flag are shared fields that getData sets and the handler reads later. Each button first plays a
 * short scale-in on its overlay view and opens its screen when that animation ends.
 */
package com.renvovex.com.renvovex.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProFocusMainAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ProFocusType;
import com.renvovex.com.renvovex.bean.ProMainDatasBean;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.ui.Action;
import com.renvovex.com.renvovex.ui.AddConstructionNewsActivity;
import com.renvovex.com.renvovex.ui.AddProMemoryActivity;
import com.renvovex.com.renvovex.ui.SupplierActivity;
import com.renvovex.com.renvovex.ui.AddTaskNoticeActivity;
import com.renvovex.com.renvovex.ui.CheckAcceptTaskActivity;
import com.renvovex.com.renvovex.ui.ConsCalendarActivity;
import com.renvovex.com.renvovex.ui.FundAppActivity;
import com.renvovex.com.renvovex.ui.NewOutStockActivity;
import com.renvovex.com.renvovex.ui.ProjectFocusActivity;
import com.renvovex.com.renvovex.ui.ProposePlanActivity;
import com.renvovex.com.renvovex.ui.PurchaseTaskActivity;
import com.renvovex.com.renvovex.ui.WaitForSubmitCostActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.KickBackAnimator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/*
 * 项目专注主界面
 */
public class ProFocusMainFragment extends AZhuBaseFragment implements View.OnClickListener {

    /**
     * Overlay views in the header, one per shortcut button; each is scaled in by
     * proMainStartActivity before the matching screen opens and hidden again afterwards.
     */
    private View anim_popintent11;
    private View anim_popintent12;
    private View reddot4;
    private View anim_popintent1;
    private View anim_popintent2;
    private View anim_popintent3;
    private View anim_popintent4;
    private View anim_popintent5;
    private View anim_popintent6;
    private View anim_popintent7;
    private View anim_popintent8;
    private View anim_popintent9;
    private View anim_popintent10;
    private View headView;
    private TextView tv_botaz;
    private RefreshRecyclerView recycler_view;
    private LinearLayout ll_nodatas;
    private ProFocusMainAdapter adapter;
    /**
     * Bound to the main looper, so list, adapter and spinner changes made from network callbacks
     * all run on the UI thread.
     */
    private Handler mHandler;
    /**
     * Page requested next; 1 means the first page, and it rises by one on each load-more.
     */
    private int page = 1;
    /**
     * Read by the handler when a reply arrives, not when it is sent. If true, the old list is
     * dropped; if false, the new items are appended.
     */
    private boolean isRefresh;
    private ProjectFocusActivity activity;
    /**
     * One request map shared by both requests, so every put overwrites the last value under that
     * key.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Accumulated list items, four per successful page, in the order notice, task, safety,
     * schedule.
     */
    private List<Object> proMainDataList = new ArrayList<>();
    /**
     * The twelve header buttons; index i also sets the slide-in delay, i * 50 ms.
     */
    private LinearLayout[] linearLayouts = new LinearLayout[12];
    private RelativeLayout rl_reddot1;
    private RelativeLayout rl_reddot2;
    private RelativeLayout rl_reddot3;
    private TextView tv_dot1;
    private TextView tv_dot2;
    private TextView tv_dot3;
    /**
     * Passed as the request code to mean the screen is opened without waiting for a result.
     */
    private static final int NO_CODE_SIGN = -1;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_profocus;
    }

    @Override
    public void initView() {
        activity = (ProjectFocusActivity) getActivity();
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // msg.obj is the raw JSON body read on the network thread; parsing happens
                        // here on the UI thread.
                        ProMainDatasBean bean = GsonUtils.jsonToBean((String) msg.obj, ProMainDatasBean.class);
                        if (bean != null) {
                            // Code 1 is data, code 7 ends paging at the current page, and any
                            // other code is shown as a toast for that code.
                            if (bean.code == 1) {
                                // A refresh replaces the list and scrolls back to the top; a
                                // load-more keeps the earlier items.
                                if (isRefresh) {
                                    proMainDataList.clear();
                                    recycler_view.getRecyclerView().smoothScrollToPosition(0);
                                }
                                // The page counts as empty only when notice and task are both null
                                // and the safety and schedule lists are both empty. Otherwise all
                                // four slots are added, even a null one.
                                if (bean.data.notice != null || bean.data.task != null
                                        || bean.data.safety.safetys.size() >= 1 || bean.data.schedule.schedules.size() >= 1) {
                                    ll_nodatas.setVisibility(View.GONE);
                                    proMainDataList.add(bean.data.notice);
                                    proMainDataList.add(bean.data.task);
                                    proMainDataList.add(bean.data.safety);
                                    proMainDataList.add(bean.data.schedule);
                                } else {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }
                                // The adapter is emptied and refilled with the whole accumulated
                                // list. After one load-more, for example, it holds 4 + 4 = 8
                                // items, not just the last 4.
                                adapter.clear();

                                //列表底部的占位视图
                                View footerView = new View(context);
                                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(context, 80));
                                footerView.setLayoutParams(p);
                                // A new 80dp spacer is built on each reply, but hasFooter means
                                // only the first one is attached.
                                if (!adapter.hasFooter) {
                                    adapter.setFooter(footerView);
                                }
                                adapter.addAll(proMainDataList);
                            } else if (bean.code == 7) {
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(context, bean.code);
                            }
                        }
                        break;
                    // Sent after every finished request, failed or not. The spinner is dismissed
                    // only if it is showing.
                    case 2://isFinish
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                    case 3:
                        break;
                }
            }
        };

        ll_nodatas = (LinearLayout) view.findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) view.findViewById(R.id.tv_botaz);
        tv_botaz.setText("项目暂无数据");
        adapter = new ProFocusMainAdapter(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recycler_view = (RefreshRecyclerView) view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // page goes up right after the load is queued, so the queued request already
                // sends the raised page. It is also read when code 7 is passed to showNoMore.
                getData(false);
                page++;
            }
        });
        // The banner is inflated with no parent and handed to the adapter as its header; all
        // button and dot views are then looked up inside it.
        headView = LayoutInflater.from(context).inflate(R.layout.view_probanner, null);
        adapter.setHeader(headView);
        linearLayouts[0] = (LinearLayout) headView.findViewById(R.id.ll_pop1);
        linearLayouts[1] = (LinearLayout) headView.findViewById(R.id.ll_pop2);
        linearLayouts[2] = (LinearLayout) headView.findViewById(R.id.ll_pop3);
        linearLayouts[3] = (LinearLayout) headView.findViewById(R.id.ll_pop4);
        linearLayouts[4] = (LinearLayout) headView.findViewById(R.id.ll_pop5);
        linearLayouts[5] = (LinearLayout) headView.findViewById(R.id.ll_pop6);
        linearLayouts[6] = (LinearLayout) headView.findViewById(R.id.ll_pop7);
        linearLayouts[7] = (LinearLayout) headView.findViewById(R.id.ll_pop8);
        linearLayouts[8] = (LinearLayout) headView.findViewById(R.id.ll_pop9);
        linearLayouts[9] = (LinearLayout) headView.findViewById(R.id.ll_pop10);
        linearLayouts[10] = (LinearLayout) headView.findViewById(R.id.ll_pop11);
        linearLayouts[11] = (LinearLayout) headView.findViewById(R.id.ll_pop12);
        /*****************各模块未读信号********************/
        rl_reddot1 = (RelativeLayout) headView.findViewById(R.id.rl_reddot1);
        rl_reddot2 = (RelativeLayout) headView.findViewById(R.id.rl_reddot2);
        rl_reddot3 = (RelativeLayout) headView.findViewById(R.id.rl_reddot3);
        reddot4 = headView.findViewById(R.id.reddot4);
        tv_dot1 = (TextView) headView.findViewById(R.id.tv_dot1);
        tv_dot2 = (TextView) headView.findViewById(R.id.tv_dot2);
        tv_dot3 = (TextView) headView.findViewById(R.id.tv_dot3);
        /*****************各模块未读信号********************/
        anim_popintent1 = headView.findViewById(R.id.anim_popintent1);
        anim_popintent2 = headView.findViewById(R.id.anim_popintent2);
        anim_popintent3 = headView.findViewById(R.id.anim_popintent3);
        anim_popintent4 = headView.findViewById(R.id.anim_popintent4);
        anim_popintent5 = headView.findViewById(R.id.anim_popintent5);
        anim_popintent6 = headView.findViewById(R.id.anim_popintent6);
        anim_popintent7 = headView.findViewById(R.id.anim_popintent7);
        anim_popintent8 = headView.findViewById(R.id.anim_popintent8);
        anim_popintent9 = headView.findViewById(R.id.anim_popintent9);
        anim_popintent10 = headView.findViewById(R.id.anim_popintent10);
        anim_popintent11 = headView.findViewById(R.id.anim_popintent11);
        anim_popintent12 = headView.findViewById(R.id.anim_popintent12);

        // Staggered entrance: button 0 starts at once and button 11 starts 550 ms later.
        for (int i = 0; i < linearLayouts.length; i++) {
            final LinearLayout child = linearLayouts[i];
            child.setOnClickListener(this);
            // Hidden until its delayed runnable runs, so it does not appear at its final place
            // before sliding in.
            child.setVisibility(View.INVISIBLE);
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    child.setVisibility(View.VISIBLE);
                    // Slides in from 500 px left of its layout position to 0 over 400 ms. The
                    // value curve comes from KickBackAnimator, set as the evaluator.
                    ValueAnimator fadeAnim = ObjectAnimator.ofFloat(child, "translationX", -500f, 0f);

                    fadeAnim.setDuration(400);
                    KickBackAnimator kickAnimator = new KickBackAnimator();
                    kickAnimator.setDuration(180);
                    fadeAnim.setEvaluator(kickAnimator);
                    fadeAnim.start();
                }
            }, i * 50);
        }
    }

    @Override
    public void setListener() {

    }

    @Override
    public void getData() {
        // Initial or full reload: always page 1 with the list replaced. The request is sent at
        // once, not posted like getData(boolean).
        isRefresh = true;
        page = 1;
        initDatas();
        // Unread marks are requested only when a project id is set.
        if (!TextUtils.isEmpty(AppContext.projId)) {
            initUnReads(AppContext.projId);
        }
    }

    private void initDatas() {
        // pageNo is read from page at the moment of the call, so callers must set page first.
        hashMap.put("onlyCode", AppContext.codeCode);
        hashMap.put("projId", AppContext.projId);
        hashMap.put("pageNo", page + "");
        // Both callbacks run on the network thread; they only post messages, each delayed by 500
        // ms.
        AZHttpClient.getAsyncHttp("projMain/getRecentNotices", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 2;
                mHandler.sendMessageDelayed(message, 500);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // A reply served from the HTTP cache is dropped, and nothing is posted for it.
                if (response.cacheResponse() != null) return;
                Message message = Message.obtain();
                message.what = 1;
                // The body is read here because string() is a blocking read that belongs off the
                // UI thread.
                message.obj = response.body().string();
                mHandler.sendMessageDelayed(message, 500);
                Message message2 = Message.obtain();
                message2.what = 2;
                // Sent after message 1 with the same delay, so the list is updated before the
                // spinner closes.
                mHandler.sendMessageDelayed(message2, 500);
            }
        });
    }


    /**
     * Called by the pull-to-refresh and load-more actions. The flag is stored at once, and the
     * request runs in a runnable posted to the main handler.
     */
    public void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initDatas();
                } else {
                    initDatas();
                }
            }
        });
    }

    /*是否显示未读信号*/
    private void initUnReads(String s) {
        // Same shared map as initDatas, so this request also carries any onlyCode and pageNo put
        // there earlier.
        hashMap.put("projId", s);
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("checkSign/getProjButtonSign", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) return;
                Message message = Message.obtain();
                message.what = 3;
                message.obj = response.body().string();
                mHandler.sendMessageDelayed(message, 500);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Buttons 1, 2, 3, 4 and 11 open screens that report back through onActivityResult; the
        // rest pass NO_CODE_SIGN and return nothing.
        switch (v.getId()) {
            case R.id.ll_pop1:
                Intent intent1 = new Intent(context, AddConstructionNewsActivity.class);
                intent1.putExtra("type", "0");
                proMainStartActivity(anim_popintent1, intent1, 0);
                break;
            case R.id.ll_pop2:
                Intent intent2 = new Intent(context, AddConstructionNewsActivity.class);
                intent2.putExtra("type", "1");
                proMainStartActivity(anim_popintent2, intent2, 0);
                break;
            case R.id.ll_pop3:
                Intent intent3 = new Intent(context, AddTaskNoticeActivity.class);
                proMainStartActivity(anim_popintent3, intent3, 0);
                break;
            case R.id.ll_pop4:
                Intent intent4 = new Intent(context, AddProMemoryActivity.class);
                proMainStartActivity(anim_popintent4, intent4, 5);
                break;
            case R.id.ll_pop5:
                // A value of 2 blocks this button: a toast is shown and neither the animation nor
                // the screen starts.
                if (AppContext.isMtrlPlan == 2) {
                    DialogUtil.getInstance().makeToast(context, "您没有提计划的权限");
                    return;
                }
                Intent intent5 = new Intent(context, ProposePlanActivity.class);
                proMainStartActivity(anim_popintent5, intent5, NO_CODE_SIGN);
                break;
            case R.id.ll_pop6:
                Intent intent6 = new Intent(context, PurchaseTaskActivity.class);
                proMainStartActivity(anim_popintent6, intent6, NO_CODE_SIGN);
                break;
            case R.id.ll_pop7:
                Intent intent7 = new Intent(context, CheckAcceptTaskActivity.class);
                proMainStartActivity(anim_popintent7, intent7, NO_CODE_SIGN);
                break;
            case R.id.ll_pop8:
                Intent intent8 = new Intent(context, WaitForSubmitCostActivity.class);
                proMainStartActivity(anim_popintent8, intent8, NO_CODE_SIGN);
                break;
            case R.id.ll_pop9:
                Intent intent9 = new Intent(context, FundAppActivity.class);
                proMainStartActivity(anim_popintent9, intent9, NO_CODE_SIGN);
                break;
            case R.id.ll_pop10:
                Intent intent10 = new Intent(context, NewOutStockActivity.class);
                proMainStartActivity(anim_popintent10, intent10, NO_CODE_SIGN);//-1
                break;
            case R.id.ll_pop11:
                // Same gate as button 5: a value of 2 shows a toast and stops here.
                if (AppContext.isProjBlog == 2) {
                    DialogUtil.getInstance().makeToast(context, "您不是指定负责人，无法操作！");
                    return;
                }
                Intent intent11 = new Intent(context, ConsCalendarActivity.class);
                proMainStartActivity(anim_popintent11, intent11, 3);
                // Posted as soon as the animation starts, about 150 ms before the calendar screen
                // is opened.
                EventBus.getDefault().post(new ProFocusType("11"));
                break;
            case R.id.ll_pop12:
                Intent intent12 = new Intent(context, SupplierActivity.class);
                proMainStartActivity(anim_popintent12, intent12, NO_CODE_SIGN);
                break;
            default:
                break;
        }
    }

    /**
     * Scales the overlay from 0 to 1 on both axes over 150 ms, decelerating. The screen opens only
     * when the animation ends, so a cancelled animation opens nothing.
     */
    private void proMainStartActivity(View anim_popintent, final Intent intent, final int requestCode) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(anim_popintent, "scaleX", 0f, 1f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(anim_popintent, "scaleY", 0f, 1f);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                anim_popintent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // requestCode only chooses between plain start and start-for-result; every
                // for-result start uses request code 0.
                if (requestCode == NO_CODE_SIGN) {
                    startActivity(intent);
                } else {
                    startActivityForResult(intent, 0);
                }
                // Hidden after the launch call so the overlay is gone when the user comes back.
                anim_popintent.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.setDuration(150);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(animator1).with(animator2);
        animatorSet.start();
    }

    public void onResume() {
        super.onResume();
    }

    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code sent back by the opened screen. The request code is not
        // checked because it is always 0.
        switch (resultCode) {
            case 6:
                // Codes 6 and 9 re-send the current page without touching page or isRefresh, so
                // the reply is merged by whatever mode was last set. After a refresh, for example,
                // page 1 replaces the list.
                initDatas();
                break;
            case 9:
                initDatas();
                break;
            case 10:
                break;
        }
    }
}
