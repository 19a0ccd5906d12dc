/*
 * Lets the user pick people from a department list fetched from the server and hands the picks
 * back to the calling activity. getData reads the screen mode and preselected user numbers from
 * the intent, then requests the departments. The response travels from the network callback thread
 * to a main-looper Handler, which marks each employee chosen or not, derives each department's
 * all-chosen flag and refreshes the adapter. Three adapter listeners then change the department,
 * employee and expand flags in the shared departList, and rebuildChosen recomputes the parallel
 * userNos, userNames and chooseDepart lists from those flags. initView must run before getData,
 * since getData and the response path use the views and adapter it creates.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ChoReceiveAdapter1;
import com.renvovex.com.renvovex.azinterface.ChoReceiveListener1;
import com.renvovex.com.renvovex.bean.DepartBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

// 选择接收人
public class ChoReceiveActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title, tv_detail, tv_confirm, tv_sum, tv_sendto_tips;
    private RecyclerView recycler_view;
    private ChoReceiveAdapter1 adapter;
    /**
     * Shared with the adapter, which gets this same list at construction and again through
     * resetData after every change; choType 1 marks a department or employee as chosen and 2 as
     * not chosen, and choTypeOC holds the flag the expand listener sets.
     */
    private ArrayList<DepartBean.Depart> departList = new ArrayList<>();
    /**
     * Chosen employee objects, kept index-aligned with userNos and userNames; seeded from the
     * intent but replaced each time rebuildChosen runs.
     */
    private ArrayList<DepartBean.Depart.DepartPeople> chooseDepart = new ArrayList<>();
    private Handler mHandler;
    private Dialog dialog;
    /**
     * Scratch count of employees in one department that are in the state being tested; reset
     * before each use by the response handler and the employee listener, both of which run on the
     * main thread.
     */
    private int num1;
    private int receType; // 1.选择接收人,2.选择工作汇报人,3.选择人员,4.转发给
    /**
     * Starts empty and is replaced by the intent's list only when that list is non-empty, so a
     * non-empty userNos after getData means there are preselected people to mark.
     */
    private ArrayList<Integer> userNos = new ArrayList<>();
    private ArrayList<String> userNames = new ArrayList<>();
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_choreceive);
        notch_view = findViewById(R.id.notch_view);
        // Shows the notch spacer view only when hasNotchScreen reports a notch.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper so the response, which arrives on the HTTP callback thread, is
        // parsed and applied where touching views and the adapter is allowed.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // Only what 1 is sent, by initDatas; a null bean is dropped without
                        // feedback, and a code other than 1 shows the server's desc as a toast.
                        DepartBean departBean = GsonUtils.jsonToBean((String) msg.obj,
                                DepartBean.class);
                        if (departBean != null) {
                            if (departBean.code == 1) {
                                departList.clear();
                                departList.addAll(departBean.data);
                                // Every department starts unchosen and collapsed; its chosen flag
                                // is raised below only if all its employees matched.
                                for (int i = 0; i < departList.size(); i++) {
                                    departList.get(i).choType = 2;
                                    departList.get(i).choTypeOC = 2;
                                    num1 = 0;
                                    if (userNos != null && userNos.size() > 0) {
                                        // Each employee is matched by scanning userNos: a hit sets
                                        // it chosen and stops the scan, each miss before that sets
                                        // it unchosen, so the final value says whether any number
                                        // matched.
                                        for (int m = 0; m < departList.get(i).employees.size(); m++) {
                                            for (int n = 0; n < userNos.size(); n++) {
                                                if (userNos.get(n) == departList.get(i).employees.get(m).userNo) {
                                                    departList.get(i).employees.get(m).choType = 1;
                                                    break;
                                                } else {
                                                    departList.get(i).employees.get(m).choType = 2;
                                                }
                                            }
                                            if (departList.get(i).employees.get(m).choType == 1) num1 ++;
                                        }
                                    } else {
                                        for (int m = 0; m < departList.get(i).employees.size(); m++) {
                                            departList.get(i).employees.get(m).choType = 2;
                                        }
                                    }
                                    // Example: with 3 employees and 2 matched, num1 is 2, less
                                    // than 3, so the department stays 2; a department with no
                                    // employees passes with 0 >= 0 and is marked 1.
                                    if (num1 >= departList.get(i).employees.size()) {
                                        departList.get(i).choType = 1;
                                    }
                                }
                                // Because rebuildChosen refills userNos only from matched
                                // employees, preselected numbers found in no department are
                                // dropped, and the chooseDepart list from the intent is rebuilt as
                                // well.
                                if (userNos != null && userNos.size() > 0) {
                                    // Rebuilds userNos, userNames and chooseDepart from the matched
                                    // employees so the three lists stay parallel, and shows that count.
                                    rebuildChosen();
                                } else {
                                    tv_sum.setText("已选: 0人");
                                }
                                adapter.resetData(departList);
                            } else {
                                DialogUtil.getInstance().makeToast(ChoReceiveActivity.this, departBean.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_sum = (TextView) findViewById(R.id.tv_sum);
        tv_sendto_tips = (TextView) findViewById(R.id.tv_sendto_tips);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);
        // The listeners are passed in this order: department check, employee check, department
        // expand; the first two end with rebuildChosen so the chosen lists and count follow the
        // flags.
        adapter = new ChoReceiveAdapter1(this, departList, R.layout.item_choreceive1,
                new ChoReceiveListener1() { // 部门的监听事件
                    @Override
                    public void onClick(int pos, int pos1, int type) {
                        switch (type) {
                            // Type 1 checks the department at index pos and every employee in it,
                            // type 2 unchecks them all; the loop over i acts only at index pos.
                            case 1:
                                for (int i = 0; i < departList.size(); i++) {
                                    if (pos == i) {
                                        departList.get(i).choType = 1;
                                        for (int j = 0; j < departList.get(i).employees.size(); j++) {
                                            departList.get(i).employees.get(j).choType = 1;
                                        }
                                    }
                                }
                                break;
                            case 2:
                                for (int i = 0; i < departList.size(); i++) {
                                    if (pos == i) {
                                        departList.get(i).choType = 2;
                                        for (int j = 0; j < departList.get(i).employees.size(); j++) {
                                            departList.get(i).employees.get(j).choType = 2;
                                        }
                                    }
                                }
                                break;
                        }
                        rebuildChosen();
                        adapter.resetData(departList);
                    }
                }, new ChoReceiveListener1() { // 下属员工的监听事件
                    @Override
                    public void onClick(int pos, int pos1, int type) { // pos:部门的位置,pos1:下属员工的位置
                        num1 = 0; // 将选中人员数量设置成0
                        switch (type) {
                            case 1:
                                for (int i = 0; i < departList.size(); i++) {
                                    if (pos == i) {
                                        // The clicked employee pos1 is set on the first pass,
                                        // before any counting, so the count includes its new
                                        // state; later passes set it again with no effect.
                                        for (int j = 0; j < departList.get(i).employees.size(); j++) {
                                            departList.get(i).employees.get(pos1).choType = 1;
                                            if (departList.get(i).employees.get(j).choType == 1)
                                                num1++;
                                        }
                                    }
                                }
                                // The department turns chosen only when every employee is chosen:
                                // with 3 employees and 2 already chosen, picking the third gives
                                // num1 3 >= 3.
                                if (num1 >= departList.get(pos).employees.size()) {
                                    departList.get(pos).choType = 1;
                                }
                                break;
                            case 2:
                                for (int i = 0; i < departList.size(); i++) {
                                    if (pos == i) {
                                        // Here num1 counts unchosen employees, so the department
                                        // is set to 2 only once all of them are unchosen; while
                                        // any is still chosen it keeps its previous value.
                                        for (int j = 0; j < departList.get(i).employees.size(); j++) {
                                            departList.get(i).employees.get(pos1).choType = 2;
                                            if (departList.get(i).employees.get(j).choType == 2)
                                                num1++;
                                        }
                                    }
                                }
                                if (num1 >= departList.get(pos).employees.size()) {
                                    departList.get(pos).choType = 2;
                                }
                                break;
                        }
                        rebuildChosen();
                        adapter.resetData(departList);
                    }
                }, new ChoReceiveListener1() { // 部门展开的监听事件
                    @Override
                    public void onClick(int pos, int pos1, int type) {
                        // Only the expand flag of department pos changes; selection is untouched,
                        // so the chosen lists are not rebuilt here.
                        switch (type) {
                            case 1:
                                for (int i = 0; i < departList.size(); i++) {
                                    if (pos == i) {
                                        departList.get(i).choTypeOC = 1;
                                    }
                                }
                                break;
                            case 2:
                                for (int i = 0; i < departList.size(); i++) {
                                    if (pos == i) {
                                        departList.get(i).choTypeOC = 2;
                                    }
                                }
                                break;
                        }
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
        // 接收选择传递过来的选中的科室人员
        receType = getIntent().getIntExtra("receType", 0);
        // A missing extra yields null, which is replaced by an empty list so rebuildChosen and the
        // clear dialog always have a list to clear.
        chooseDepart = (ArrayList<DepartBean.Depart.DepartPeople>)
                getIntent().getSerializableExtra("chooseDepart");
        if (chooseDepart == null) chooseDepart = new ArrayList<>();

        // A receType outside 1 to 4, including the default 0 when the extra is absent, matches no
        // case and leaves the title as the layout sets it; only mode 4 reveals the forwarding tip.
        switch (receType) {
            case 1:
                tv_title.setText("选择接收人");
                break;
            case 2:
                tv_title.setText("选择工作汇报人");
                break;
            case 3:
                tv_title.setText("选择人员");
                break;
            case 4:
                tv_title.setText("转发给");
                tv_sendto_tips.setVisibility(View.VISIBLE);
                break;
        }

        // tv_detail serves as the clear-all button, opening the confirmation dialog in onClick.
        tv_detail.setText("取消");
        tv_sum.setText("已选: 0人");

        // 接收传递过来的已选人员userNos
        if (getIntent().getIntegerArrayListExtra("userNos") != null &&
                getIntent().getIntegerArrayListExtra("userNos").size() > 0) {
            userNos = getIntent().getIntegerArrayListExtra("userNos");
        }
        // The fetch starts only after receType, chooseDepart and userNos are set, since the
        // response handler reads userNos to mark preselected people.
        initDatas();
    }

    /**
     * Rebuilds userNos, userNames and chooseDepart from scratch across every department, in
     * department then employee order, so the three lists stay parallel, and shows their count.
     */
    private void rebuildChosen() {
        userNos.clear();
        userNames.clear();
        chooseDepart.clear();
        for (int i = 0; i < departList.size(); i++) {
            for (int j = 0; j < departList.get(i).employees.size(); j++) {
                // Only employee flags count, not department flags: two departments with 2 and 1
                // chosen employees give 已选: 3人.
                if (departList.get(i).employees.get(j).choType == 1) {
                    userNos.add(departList.get(i).employees.get(j).userNo);
                    userNames.add(departList.get(i).employees.get(j).userName);
                    chooseDepart.add(departList.get(i).employees.get(j));
                }
            }
        }
        tv_sum.setText("已选: " + userNames.size() + "人");
    }

    private void initDatas() {
        HashMap<String, String> map = new HashMap<>();
        AZHttpClient.getInstance().getAsyncHttp("staff/getDepartments", map, new Callback() {
            // A failed request is ignored: no message is posted, so the list stays empty and the
            // count stays at 0 with no error shown.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses that involved the HTTP cache are skipped, so only a network response
                // reaches the handler.
                if (response.cacheResponse() != null) return;
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read here on the callback thread, and only the resulting string
                // crosses to the main thread in the message.
                msg.obj = response.body().string();
                // A null handler means the response is dropped instead of posted.
                if (mHandler != null) {
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then this screen's three views.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                // Finishes without setting a result here, so the caller gets whatever was set
                // earlier, which is code 6 with no data if the clear dialog was confirmed.
                finish();
                break;
            case R.id.tv_detail:
                // A new dialog is built on each press; the inner listener reacts to the tv_cancel
                // and tv_confirm ids of the dialog that showDelDialog shows.
                dialog = new Dialog(ChoReceiveActivity.this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, ChoReceiveActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // Clearing empties the three lists, resets every department and
                                // employee to unchosen and collapsed, and sets result 6 without
                                // data while leaving the screen open.
                                userNos.clear();
                                userNames.clear();
                                chooseDepart.clear();
                                tv_sum.setText("已选: " + userNames.size() + "人");
                                for (int i = 0; i < departList.size(); i++) {
                                    departList.get(i).choType = 2;
                                    departList.get(i).choTypeOC = 2;
                                    for (int j = 0; j < departList.get(i).employees.size(); j++) {
                                        departList.get(i).employees.get(j).choType = 2;
                                    }
                                }
                                adapter.resetData(departList);
                                dialog.dismiss();
                                setResult(6);
                                break;
                        }
                    }
                }, "清除已选接收人？");
                break;
            case R.id.tv_confirm:
                // At least one person must be chosen; otherwise a toast asks for a recipient and
                // the screen stays open.
                if (userNos.size() < 1) {
                    DialogUtil.getInstance().makeToast(ChoReceiveActivity.this, "请选择接收人");
                } else {
                    Intent intent = new Intent();
                    // The three lists go back index-aligned as rebuildChosen built them, under
                    // result code 6, the same code the clear path sets.
                    intent.putExtra("userNos", userNos);
                    intent.putExtra("userNames", userNames);
                    intent.putExtra("chooseDepart", chooseDepart);
                    setResult(6, intent);
                    finish();
                }
                break;
        }
    }
}
