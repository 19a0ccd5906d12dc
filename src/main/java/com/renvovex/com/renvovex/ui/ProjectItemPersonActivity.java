/*
 * Shows a project's staff list, lets the user name one person as log lead and one as receipt-check
 * lead, and submits those assignments. getData reads projId from the intent, and projectPeople
 * fetches the staff with an async GET. The OkHttp callback hands the body to mHandler, which on
 * the main thread rebuilds projItemPersonUs, fills the two header labels and rebuilds the picker.
 * Picker choices, the clear labels and the add screen all change postType on entries of
 * projItemPersonUs, coded per entry as 1 none, 2 receipt-check, 3 log, 4 both. Tapping the bottom
 * bar checks that both roles are set, then setDuty posts the whole list; a success reply returns
 * result 6 and closes the screen.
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
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProjectItemPersonAdapter;
import com.renvovex.com.renvovex.azinterface.OnAttachStateUpdateListener;
import com.renvovex.com.renvovex.bean.AddMaterialBean;
import com.renvovex.com.renvovex.bean.ProjItemPersonU;
import com.renvovex.com.renvovex.bean.ProjPersonDutyItem;
import com.renvovex.com.renvovex.bean.ProjectItemPersonBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.RightTopPopWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Every finish() call in this class is preceded by setResult with code 6, including the one after
 * a successful save, so a caller that started it for a result always sees that code from these
 * exits.
 */
public class ProjectItemPersonActivity extends AZhuBaseActivity {

    // 返回按钮
    private RelativeLayout rl_back;

    // 日志 和 点收负责人
    private LinearLayout ll_content1, ll_content2;

    // 日志、点收负责人内容
    private TextView tv_content1, tv_content2;

    /**
     * Each action label shows either "点击选择" or "清除", and onClick branches on that exact text, so
     * the strings must match wherever they are set and compared.
     */
    private TextView tv_click1, tv_click2;

    /**
     * Row adapter for projItemPersonUs; its delete callback removes a row and rebuilds the picker.
     */
    private ProjectItemPersonAdapter adapter;

    /**
     * Working model of the staff list: entries loaded from the server carry itemType 1 and entries
     * added on this screen carry itemType 2, while postType holds the role code. Index i here must
     * be the same person as picker option i, because onOptionsSelect indexes this list with the
     * picker position.
     */
    private ArrayList<ProjItemPersonU> projItemPersonUs = new ArrayList<>();

    // 添加按钮
    private ImageView iv_add;

    // 标题
    private TextView tv_title;

    /**
     * Built by initOptionPicker1 only after a successful load or an add, so it stays null before
     * that and taps on the role rows then do nothing.
     */
    private OptionsPickerView pickerView1;

    /**
     * Query parameters for the staff GET; the map is reused across reloads, with projId
     * overwritten each time.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    /**
     * Person names in the same order as projItemPersonUs, given to the picker as its options.
     */
    private ArrayList<String> personList = new ArrayList<>();
    /**
     * Which role the next picker choice sets: 1 means receipt-check and 2 means log, set by the
     * row or label tapped just before the picker is shown.
     */
    private int dufyFlag;

    private LinearLayout ll_top;

    /**
     * Current confirmation dialog, replaced each time one of the exit or save prompts is built.
     */
    private Dialog dialog;

    private LinearLayout ll_add;

    private TextView tv_commit;

    private RecyclerView recycler_view;

    /**
     * Project id from the intent, 0 when the extra is absent; it is sent with both the GET and the
     * save POST.
     */
    private int projId;

    /**
     * Main-looper handler that receives network bodies: what 1 is the staff-list reply and what 2
     * is the save reply.
     */
    private Handler mHandler;
    /**
     * Payload rows for the save request, rebuilt from projItemPersonUs on each setDuty call.
     */
    private ArrayList<ProjPersonDutyItem.AddProjDetpEmps> addProjDetpEmps = new ArrayList<>();
    /**
     * haveAdd is recomputed on back from the list's first entry, haveAddPer is set once a person
     * comes back from the add screen, and haveSet is set by any picker choice, only steering the
     * save prompt in onKeyDown. The two hasSetAccept flags are recomputed in the submit check.
     */
    private boolean hasSetAccept1 = false, hasSetAccept2 = false, haveAdd = false, haveSet = false, haveAddPer = false;
    private RelativeLayout rl_detail;
    private TextView tv_detail;
    private TextView userName;
    private String userNameStr;
    private View notch_view;
    private RightTopPopWindow popupWindow;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_projectitemperson);
        //是否让布局防挡住状态栏
        notch_view = findViewById(R.id.notch_view);

        // hasNotchScreen decides the spacer's visibility once, when the activity is created.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // OkHttp callbacks run on worker threads, so replies are posted here to touch views and
        // the list on the main thread. A body that does not yield a bean gives null and is skipped
        // without any message to the user.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1://查询项目部人员职责
                        ProjectItemPersonBean proBean = GsonUtils.jsonToBean((String) msg.obj, ProjectItemPersonBean.class);
                        if (proBean != null) {
                            // Code 1 counts as success; any other code shows the server's desc as
                            // a toast and leaves the list as it was.
                            if (proBean.code == 1) {
                                // The list is cleared before refilling, so a reload after the
                                // duties screen does not duplicate people; every loaded entry gets
                                // itemType 1.
                                projItemPersonUs.clear();
                                if (proBean.data != null) {
                                    for (int i = 0; i < proBean.data.size(); i++) {
                                        projItemPersonUs.add(new ProjItemPersonU(projId,
                                                proBean.data.get(i).organizeId,
                                                proBean.data.get(i).userName,
                                                proBean.data.get(i).postName,
                                                proBean.data.get(i).sysPostName,
                                                proBean.data.get(i).status,
                                                proBean.data.get(i).userNo,
                                                proBean.data.get(i).postType,
                                                proBean.data.get(i).projPosId,
                                                1));
                                        // Header labels follow the loaded roles: 2 fills the
                                        // receipt-check label, 3 the log label, and both switch
                                        // their action to clear, while 4 writes the same name into
                                        // both labels without changing the action texts. With
                                        // several entries of one role, the last in the list wins
                                        // the label.
                                        switch (proBean.data.get(i).postType) {
                                            case 2:
                                                tv_content2.setText(proBean.data.get(i).userName);
                                                tv_content2.setTextColor(Color.parseColor("#666666"));
                                                tv_click2.setText("清除");
                                                break;
                                            case 3:
                                                tv_content1.setText(proBean.data.get(i).userName);
                                                tv_content1.setTextColor(Color.parseColor("#666666"));
                                                tv_click1.setText("清除");
                                                break;
                                            case 4:
                                                tv_content1.setText(proBean.data.get(i).userName);
                                                tv_content2.setText(proBean.data.get(i).userName);
                                                tv_content1.setTextColor(Color.parseColor("#666666"));
                                                tv_content2.setTextColor(Color.parseColor("#666666"));
                                                break;
                                        }
                                    }
                                    // resetData runs only when data is present, but the picker
                                    // below is rebuilt for any success reply so its options match
                                    // the current list.
                                    adapter.resetData(projItemPersonUs);
                                }
                                initOptionPicker1();
                            } else {
                                DialogUtil.getInstance().makeToast(ProjectItemPersonActivity.this, proBean.desc);
                            }
                        }
                        break;
                    case 2://添加人员
                        AddMaterialBean addMaterialBean = GsonUtils.jsonToBean((String) msg.obj, AddMaterialBean.class);
                        if (addMaterialBean != null) {
                            // On a successful save, the reply's data goes back to the caller under
                            // checkUserName with result 6 and the screen closes; a failing code
                            // only shows desc and leaves the user here to retry.
                            if (addMaterialBean.code == 1) {
                                Intent intent = new Intent();
                                intent.putExtra("checkUserName", addMaterialBean.data);
                                setResult(6, intent);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(ProjectItemPersonActivity.this, addMaterialBean.desc);
                            }
                        }
                        break;
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        ll_top = (LinearLayout) findViewById(R.id.ll_top);
        ll_content1 = (LinearLayout) findViewById(R.id.ll_content1);
        ll_content2 = (LinearLayout) findViewById(R.id.ll_content2);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_click1 = (TextView) findViewById(R.id.tv_click1);
        tv_click2 = (TextView) findViewById(R.id.tv_click2);
        iv_add = (ImageView) findViewById(R.id.iv_add);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_commit = findViewById(R.id.tv_commit);
        ll_add = findViewById(R.id.ll_add);
        rl_detail = findViewById(R.id.rl_detail);
        tv_detail = findViewById(R.id.tv_detail);
        userName = findViewById(R.id.userName);

        // Press feedback for the submit bar; returning false lets the touch continue, so the click
        // listener registered in setListener still fires.
        ll_add.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tv_commit.setTextColor(getResources().getColor(R.color.aztheme));
                        ll_add.setBackgroundColor(Color.parseColor("#e8e8e8"));
                        break;
                    case MotionEvent.ACTION_UP:
                        tv_commit.setTextColor(getResources().getColor(R.color.text_black2));
                        ll_add.setBackgroundColor(Color.parseColor("#f2f2f2"));
                        break;
                }
                return false;
            }
        });

        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new ProjectItemPersonAdapter(this, projItemPersonUs, R.layout.item_projectitemperson, 1, new OnAttachStateUpdateListener() {
            @Override
            public void OnClick(int position, String num) {
                // Deleting a row removes the entry at that position from the adapter's source and
                // from projItemPersonUs, rebinds every row so their positions refresh, and
                // rebuilds the picker so option indices match the shortened list.
                List<ProjItemPersonU> list = adapter.getSource();
                adapter.remove(list, position);
                adapter.notifyItemRangeChanged(0, list.size());
                projItemPersonUs.remove(position);
                initOptionPicker1();
            }
        });
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        ll_add.setOnClickListener(this);
        ll_content1.setOnClickListener(this);
        ll_content2.setOnClickListener(this);
        tv_click1.setOnClickListener(this);
        tv_click2.setOnClickListener(this);
        iv_add.setOnClickListener(this);
        rl_detail.setOnClickListener(this);

        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Acts only once scrolling stops and the list holds more than six people: stopping
                // on the last row shrinks the add button away, and stopping anywhere else regrows
                // it if it was hidden. With six or fewer people the button is never touched;
                // lastPosition stays -1 when no manager type matches.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    //通过LayoutManager找到当前显示的最后的item的position
                    int lastPosition = -1;
                    // GridLayoutManager is tested first because it extends LinearLayoutManager;
                    // with the LinearLayoutManager set in initView, the middle branch is the one
                    // taken.
                    if (layoutManager instanceof GridLayoutManager) {
                        lastPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                    } else if (layoutManager instanceof LinearLayoutManager) {
                        lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        //因为StaggeredGridLayoutManager的特殊性可能导致最后显示的item存在多个，所以这里取到的是一个数组
                        //得到这个数组后再取到数组中position值最大的那个就是最后显示的position值了
                        int[] lastPositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
                        ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(lastPositions);
                        lastPosition = findMax(lastPositions);
                    }
                    //时判断界面显示的最后item的position是否等于itemCount总数-1也就是最后一个item的position
                    //如果相等则说明已经滑动到最后了
                    if (projItemPersonUs.size() > 6) {
                        // Example: with 10 people, a last visible position of 9 equals
                        // getItemCount() - 1 = 9 and the button shrinks; stopping with position 7
                        // last regrows it if it is GONE.
                        if (lastPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                            setAnimate1();
                        } else {
                            if (iv_add.getVisibility() == View.GONE) {
                                setAnimate2();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });
    }

    //启动缩小动画
    private void setAnimate1() {
        // Scales the add button from full size to zero on both axes together over 300 ms, then
        // marks it GONE at the end, which is the state the scroll listener checks before regrowing
        // it.
        ObjectAnimator animX = ObjectAnimator.ofFloat(iv_add, "scaleX", 1f, 0f);
        ObjectAnimator animY = ObjectAnimator.ofFloat(iv_add, "scaleY", 1f, 0f);
        final AnimatorSet animSet = new AnimatorSet();
        animSet.play(animX).with(animY);
        animSet.setDuration(300);
        animSet.start();
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                iv_add.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    //启动放大动画
    private void setAnimate2() {
        // Grows the add button from zero back to full size over 300 ms; the end callback sets
        // VISIBLE, the state the scroll listener reads afterwards.
        ObjectAnimator animX = ObjectAnimator.ofFloat(iv_add, "scaleX", 0f, 1f);
        ObjectAnimator animY = ObjectAnimator.ofFloat(iv_add, "scaleY", 0f, 1f);
        final AnimatorSet animSet = new AnimatorSet();
        animSet.play(animX).with(animY);
        animSet.setDuration(300);
        animSet.start();
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                iv_add.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                iv_add.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Returns the largest visible position across spans, e.g. {5, 8, 7} gives 8; the array must
     * hold at least one value, as it is sized by getSpanCount().
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Reads the launch extras, sets the fixed titles and starts the first staff load; the
     * project-lead line is filled only when userName is neither null nor empty.
     */
    @Override
    public void getData() {
        projId = getIntent().getIntExtra("projId", 0);
        userNameStr = getIntent().getStringExtra("userName");
        tv_title.setText("项目人员");
        tv_detail.setText("项目部职务设置");
        if(!TextUtils.isEmpty(userNameStr)){
            userName.setText("项目负责："+userNameStr);
        }
        projectPeople();
    }

    /**
     * Async GET of the project's staff whose reply arrives through mHandler as message 1; failures
     * are ignored, leaving the list and picker as they were.
     */
    private void projectPeople() {
        hashMap.put("projId", String.valueOf(projId));
        AZHttpClient.getInstance().getAsyncHttp("project/getProjectEmployee", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response with a non-null cacheResponse is dropped, so only bodies served
                // without the cache update the screen.
                if(response.cacheResponse() != null){
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read into a String here on the worker thread; string() consumes the
                // body, so it can be read only once.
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
                // With fewer than two people there is nothing to warn about, and the screen closes
                // at once with result 6.
                if (projItemPersonUs == null || projItemPersonUs.size() < 2) {
                    setResult(6);
                    finish();
                } else {
                    // haveAdd comes from the first entry with itemType 1 or 2: a loaded entry
                    // first gives false and an added entry first gives true. Example: [loaded,
                    // added] gives false, though haveAddPer can still force the prompt.
                    for (int i = 0; i < projItemPersonUs.size(); i++) {
                        if (projItemPersonUs.get(i).itemType == 2) {
                            haveAdd = true;
                            break;
                        } else if (projItemPersonUs.get(i).itemType == 1) {
                            haveAdd = false;
                            break;
                        }
                    }
                    // If nothing was added the screen closes at once; otherwise a dialog asks
                    // whether to leave without saving, and only confirm closes it.
                    if (!haveAdd && !haveAddPer) {
                        setResult(6);
                        finish();
                    } else {
                        dialog = new Dialog(this, R.style.alert_dialog);
                        DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.tv_cancel:
                                        dialog.dismiss();
                                        break;
                                    case R.id.tv_confirm:
                                        dialog.dismiss();
                                        setResult(6);
                                        finish();
                                        break;
                                }
                            }
                        }, "当前设置未保存，是否继续退出？");
                    }
                }
                break;
            case R.id.ll_add:
                // Both flags are reset and recomputed from postType: 4 satisfies both and stops
                // the scan, 3 covers log and 2 covers receipt-check. Example: roles [1, 3, 2] set
                // both flags and the save goes ahead; [1, 3] leaves receipt-check unset, so only
                // the toast shows.
                hasSetAccept1 = false;
                hasSetAccept2 = false;
                for (int i = 0; i < projItemPersonUs.size(); i++) {
                    if (projItemPersonUs.get(i).postType == 4) {
                        hasSetAccept1 = true;
                        hasSetAccept2 = true;
                        break;
                    } else if (projItemPersonUs.get(i).postType == 3) {
                        hasSetAccept1 = true;
                    } else if (projItemPersonUs.get(i).postType == 2) {
                        hasSetAccept2 = true;
                    }
                }
                if (!hasSetAccept1 || !hasSetAccept2) {
                    DialogUtil.getInstance().makeToast(this, "请指定日志、点收负责人");
                    break;
                }
                setDuty();
                break;
            case R.id.ll_content1:
                // Tapping a role row opens the picker for that role: the log row sets dufyFlag 2,
                // the receipt-check row sets 1.
                dufyFlag = 2;
                if (pickerView1 != null) {
                    pickerView1.show();
                }
                break;
            case R.id.ll_content2:
                dufyFlag = 1;
                if (pickerView1 != null) {
                    pickerView1.show();
                }
                break;
            case R.id.iv_add:
                // Opens the staff chooser with request code 6 and choType 2; the chosen person
                // comes back through onActivityResult.
                Intent intent = new Intent(this, ProjectManagePeopleActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("choType", 2);
                startActivityForResult(intent, 6);
                break;
            case R.id.tv_click1:
                // The label text picks the action: "点击选择" opens the picker for the log role, "清除"
                // removes the log role from everyone.
                switch (tv_click1.getText().toString()) {
                    case "点击选择":
                        dufyFlag = 2;
                        if (pickerView1 != null) {
                            pickerView1.show();
                        }
                        break;
                    case "清除":
                        // Clearing the log role maps 3 to 1 and 4 to 2, so a person who held both
                        // keeps receipt-check; the header text returns to "必填".
                        for (int i = 0; i < projItemPersonUs.size(); i++) {
                            switch (projItemPersonUs.get(i).postType) {
                                case 1:
                                case 3:
                                    projItemPersonUs.get(i).postType = 1;
                                    break;
                                case 4:
                                    projItemPersonUs.get(i).postType = 2;
                                    break;
                            }
                        }
                        adapter.resetData(projItemPersonUs);
                        tv_content1.setText("必填");
                        tv_click1.setText("点击选择");
                        break;
                }
                break;
            case R.id.tv_click2:
                // The label text picks the action: "点击选择" opens the picker for the receipt-check
                // role, "清除" removes that role from everyone.
                switch (tv_click2.getText().toString()) {
                    case "点击选择":
                        dufyFlag = 1;
                        if (pickerView1 != null) {
                            pickerView1.show();
                        }
                        break;
                    case "清除":
                        // Clearing receipt-check maps 2 to 1 and 4 to 3, so any log role is kept;
                        // the header text returns to "选填".
                        for (int i = 0; i < projItemPersonUs.size(); i++) {
                            switch (projItemPersonUs.get(i).postType) {
                                case 1:
                                case 2:
                                    projItemPersonUs.get(i).postType = 1;
                                    break;
                                case 4:
                                    projItemPersonUs.get(i).postType = 3;
                                    break;
                            }
                        }
                        adapter.resetData(projItemPersonUs);
                        tv_content2.setText("选填");
                        tv_click2.setText("点击选择");
                        break;
                }
                break;
            case R.id.rl_detail:
                // Opens the duties screen with request code 1; a return with result 6 reloads the
                // staff list.
                Intent intent2 = new Intent(this, EPInformationDutiesActivity.class);
                startActivityForResult(intent2, 1);
                break;
        }
    }

    /**
     * Blocks a second save while one is in flight; both callbacks reset it, the success path
     * before the cache check, so a dropped reply still allows a retry.
     */
    private boolean isCommiting = false;
    private void setDuty() {
        if (isCommiting) {
            return;
        }
        isCommiting=true;
        // The payload is rebuilt from the current list on every call, one row per person carrying
        // userNo, projPosId and postType.
        addProjDetpEmps.clear();
        ProjPersonDutyItem projPersonDutyItem = new ProjPersonDutyItem();
        if (addProjDetpEmps != null) {
            for (int i = 0; i < projItemPersonUs.size(); i++) {
                addProjDetpEmps.add(projPersonDutyItem.new AddProjDetpEmps(projItemPersonUs.get(i).userNo, projItemPersonUs.get(i).projPosId, projItemPersonUs.get(i).postType));
            }
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        // The body holds projId and the full list; this POST is given a complete URL, while the
        // staff GET uses a relative path.
        hashMap.put("projId", projId);
        hashMap.put("addProjDetpEmps", addProjDetpEmps);
        AZHttpClient.getInstance().postAsyncHttp2("https://server.example/app/project/addProjDeptEmpNew", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                isCommiting=false;
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Replies reach mHandler as message 2; a failure only clears the guard and shows
                // the user nothing.
                isCommiting=false;
                if(response.cacheResponse() != null){
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 2;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Rebuilds the role picker from the current list each time the list changes, replacing the
     * previous instance; its listener applies the choice according to dufyFlag.
     */
    private void initOptionPicker1() {
        //条件选择器
        OptionsPickerView.Builder builder = new OptionsPickerView.Builder(ProjectItemPersonActivity.this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = personList.get(option1);
                // The picker position option1 is used directly as an index into projItemPersonUs,
                // valid only because personList is built from that list in the same order. The
                // header shows the chosen name even when the entry's role is left unchanged.
                haveSet = true;
                switch (dufyFlag) {
                    case 1://点收负责人
                        tv_content2.setText(tx);
                        tv_content2.setTextColor(Color.parseColor("#666666"));
                        tv_click2.setText("清除");
                        for (int i = 0; i < projItemPersonUs.size(); i++) {
                            // The body runs at most once: when the chosen entry's userNo matches
                            // the adapter's item at the same position, it updates roles and
                            // breaks; the loop counter itself is never read.
                            if (projItemPersonUs.get(option1).userNo == adapter.getItem(option1).userNo) {
                                // Receipt-check promotion: a chosen person with no role (1)
                                // becomes 2 and any other holder loses it (2 to 1, 4 to 3), while
                                // one holding log (3) becomes 4 and everyone else resets to 1. A
                                // person already at 2 or 4 is unchanged. Example: roles [3, 1, 2],
                                // choose index 1, giving [3, 2, 1].
                                switch (projItemPersonUs.get(option1).postType) {
                                    case 1:
                                        projItemPersonUs.get(option1).postType = 2;
                                        for (int j = 0; j < projItemPersonUs.size(); j++) {
                                            if (option1 != j) {
                                                if (projItemPersonUs.get(j).postType == 2) {
                                                    projItemPersonUs.get(j).postType = 1;
                                                }
                                                if (projItemPersonUs.get(j).postType == 4) {
                                                    projItemPersonUs.get(j).postType = 3;
                                                }
                                            }
                                        }
                                        break;
                                    case 3:
                                        projItemPersonUs.get(option1).postType = 4;
                                        for (int j = 0; j < projItemPersonUs.size(); j++) {
                                            if (option1 != j) {
                                                projItemPersonUs.get(j).postType = 1;
                                            }
                                        }
                                        break;
                                }
                                adapter.resetData(projItemPersonUs);
                                break;
                            }
                        }
                        break;
                    case 2://日志负责人
                        tv_content1.setText(tx);
                        tv_content1.setTextColor(Color.parseColor("#666666"));
                        tv_click1.setText("清除");
                        for (int i = 0; i < projItemPersonUs.size(); i++) {
                            if (projItemPersonUs.get(option1).userNo == adapter.getItem(option1).userNo) {
                                // Log promotion mirrors it: 1 becomes 3 with other 3s dropping to
                                // 1 and 4s to 2, and 2 becomes 4 with all others set to 1.
                                // Example: roles [4, 1], choose index 1: it becomes 3 and index 0
                                // drops to 2, giving [2, 3].
                                switch (projItemPersonUs.get(option1).postType) {
                                    case 1:
                                        projItemPersonUs.get(option1).postType = 3;
                                        for (int j = 0; j < projItemPersonUs.size(); j++) {
                                            if (option1 != j) {
                                                if (projItemPersonUs.get(j).postType == 3) {
                                                    projItemPersonUs.get(j).postType = 1;
                                                }
                                                if (projItemPersonUs.get(j).postType == 4) {
                                                    projItemPersonUs.get(j).postType = 2;
                                                }
                                            }
                                        }
                                        break;

                                    case 2:
                                        projItemPersonUs.get(option1).postType = 4;
                                        for (int j = 0; j < projItemPersonUs.size(); j++) {
                                            if (option1 != j) {
                                                projItemPersonUs.get(j).postType = 1;
                                            }
                                        }
                                        break;
                                }
                                adapter.resetData(projItemPersonUs);
                                break;
                            }
                        }
                        break;
                }
            }
        }).setTitleText("专属职务")
                .setContentTextSize(18)//设置滚轮文字大小
                .setDividerColor(Color.GREEN)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false)
                .setBackgroundId(0x66000000);


        // The instance is built before its options are set; the builder settings above are fixed
        // styling and default selections.
        pickerView1 = builder.build();

        // personList is cleared and refilled so the picker's indices line up with
        // projItemPersonUs.
        personList.clear();
        for (int i = 0; i < projItemPersonUs.size(); i++) {
            personList.add(projItemPersonUs.get(i).userName);
        }

        pickerView1.setPicker(personList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 is handled; any other result from either child screen is ignored.
        if (resultCode == 6) {
            switch (requestCode) {
                case 6:
                    if (data != null) {
                        // haveAddPer is set as soon as data arrives, even if the person turns out
                        // to be a duplicate, so the exit prompt shows from then on.
                        haveAddPer = true;
                        for (int i = 0; i < projItemPersonUs.size(); i++) {
                            // Duplicates are found by userNo, read as 0 when the extra is missing;
                            // a match shows a toast and nothing is added.
                            if (data.getIntExtra("userNo", 0) == projItemPersonUs.get(i).userNo) {
                                DialogUtil.getInstance().makeToast(this, "人员重复添加");
                                return;
                            }
                        }
                        // The new entry gets organizeId 0, status 1, postType 1 (no role) and
                        // itemType 2 to mark it as added here; the picker is then rebuilt to
                        // include the new name.
                        projItemPersonUs.add(new ProjItemPersonU(projId, 0,
                                data.getStringExtra("userName"),
                                data.getStringExtra("postName"),
                                data.getStringExtra("sysPostName"),
                                1,
                                data.getIntExtra("userNo", 0),
                                1,
                                data.getIntExtra("projPosId", 0),
                                2));
                        adapter.resetData(projItemPersonUs);
                        initOptionPicker1();
                    }
                    break;
                case 1:
                    // Returning from the duties screen reloads the staff and passes result 6 on to
                    // this activity's own caller.
                    projectPeople();
                    setResult(resultCode);
                    break;
            }
        }
    }

    /**
     * Hardware back mirrors the back-arrow logic with one extra case: when nothing was added but a
     * picker choice was made, it offers to save. Confirming calls setDuty, whose success reply
     * closes the screen. Returns false for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (projItemPersonUs == null || projItemPersonUs.size() < 2) {
                setResult(6);
                finish();
            } else {
                for (int i = 0; i < projItemPersonUs.size(); i++) {
                    if (projItemPersonUs.get(i).itemType == 2) {
                        haveAdd = true;
                        break;
                    } else if (projItemPersonUs.get(i).itemType == 1) {
                        haveAdd = false;
                        break;
                    }
                }
                if (!haveAdd && !haveAddPer) {
                    // Here confirm saves rather than discards, and cancel keeps the user on the
                    // screen.
                    if (haveSet) {
                        dialog = new Dialog(this, R.style.alert_dialog);
                        DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.tv_cancel:
                                        dialog.dismiss();
                                        break;
                                    case R.id.tv_confirm:
                                        dialog.dismiss();
                                        setDuty();
                                        break;
                                }
                            }
                        }, "当前专属职务已变动，是否保存？");
                    } else {
                        setResult(6);
                        finish();
                    }
                } else {
                    dialog = new Dialog(this, R.style.alert_dialog);
                    DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    break;
                                case R.id.tv_confirm:
                                    dialog.dismiss();
                                    setResult(6);
                                    finish();
                                    break;
                            }
                        }
                    }, "当前设置未保存，是否继续退出？");
                }
            }
        }
        return false;
    }
}
