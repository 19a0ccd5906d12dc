/*
 * Runs the advance (借支) application flow: a project is picked, workers and amounts are chosen
 * through DebitAmountActivity and ProjectMemberActivity, a name is typed and a procedure is
 * chosen. Each child screen is opened from the intent its parent started, and its result code and
 * intent are fed back with receiveResult, which plays the round trip the platform would do. The
 * final POST to addJieZhiApply is checked field by field. A second test seeds the static
 * DebitAmountActivity.chooseList before opening the screen and sets it back to null afterwards,
 * because that list outlives any one activity.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.bean.DebitAmountBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.ChooseProcedureActivity;
import com.renvovex.com.renvovex.ui.DebitAmountActivity;
import com.renvovex.com.renvovex.ui.MoneyApplyActivity;
import com.renvovex.com.renvovex.ui.ProjectMemberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoanAdvanceTest {
    @Test
    public void appliesForLoan() throws Exception {
        // The member list has two workers, ids 31 and 32 with workerNo 301 and 302. There is one
        // approval template, id 8.
        Backend.start("{\"/app/workAndSalary/laborManage/getProjectUserList\":[{\"id\":31,\"workerNo\":301,\"workName\":\"李四\",\"jobName\":\"钢筋工\",\"money_zhangmian\":\"4000\"},"
                + "{\"id\":32,\"workerNo\":302,\"workName\":\"王五\",\"jobName\":\"木工\",\"money_zhangmian\":\"3500\"}],"
                + "\"/app/approve/getTempListByInnerType\":[{\"id\":8,\"tmplName\":\"借支流程\",\"apprNodes\":[\"财务\"]}]}");
        Screens.signIn();
        MoneyApplyActivity a = Screens.open(MoneyApplyActivity.class, Screens.intent(MoneyApplyActivity.class));
        a.findViewById(R.id.workers).performClick();
        // Before a project is chosen, the workers tap only shows a toast and starts nothing.
        assertEquals("请选择项目", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.projectName).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // The project picker's answer is faked with result code 6 and projId 7. That 7 must reach
        // the final body as projId.
        shadowOf(a).receiveResult(pick.intent, 6, new Intent().putExtra("projId", 7).putExtra("projName", "滨江花园"));
        a.findViewById(R.id.workers).performClick();
        ShadowActivity.IntentForResult debit = shadowOf(a).getNextStartedActivityForResult();
        DebitAmountActivity d = Screens.open(DebitAmountActivity.class, debit.intent);
        d.findViewById(R.id.rl_detail).performClick();
        pick = shadowOf(d).getNextStartedActivityForResult();
        ProjectMemberActivity p = Screens.open(ProjectMemberActivity.class, pick.intent);
        Screens.waitForText(p, "王五");
        // Each member row shows name and job on two lines, joined here by a newline in the shown
        // text.
        assertTrue(Screens.shown(p).contains("李四\n钢筋工"));
        ((CheckBox) row(p, R.id.recyclerView, 0).findViewById(R.id.checkBox)).setChecked(true);
        // Only the first row's checkbox is checked, so one worker (workerNo 301) is carried back
        // to the amount screen.
        p.findViewById(R.id.commit).performClick();
        shadowOf(d).receiveResult(pick.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        ((EditText) row(d, R.id.recyclerView, 0).findViewById(R.id.cost_money)).setText("1500");
        // Idling the main looper runs work posted by setText before confirm reads the amount.
        ShadowLooper.idleMainLooper();
        d.findViewById(R.id.confirm).performClick();
        shadowOf(a).receiveResult(debit.intent, shadowOf(d).getResultCode(), shadowOf(d).getResultIntent());
        // One worker at 1500 gives the summary "1人，合计¥1500.0", with the total formatted as a
        // double.
        assertTrue(Screens.shown(a).contains("1人，合计¥1500.0"));
        ((EditText) a.findViewById(R.id.apply_name)).setText("三月生活费借支");
        a.findViewById(R.id.commit).performClick();
        ChooseProcedureActivity c = Screens.open(ChooseProcedureActivity.class, shadowOf(a).getNextStartedActivityForResult().intent);
        Screens.waitForText(c, "借支流程");
        row(c, R.id.recycler_view, 0).performClick();
        // Choosing the procedure row opens a confirm dialog; its confirm sends the application.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> !Backend.received("/app/moneyApply/jiezhi/addJieZhiApply").isEmpty());
        JSONObject r = Backend.received("/app/moneyApply/jiezhi/addJieZhiApply").get(0);
        assertEquals("POST", r.getString("method"));
        JSONObject body = JSON.parseObject(r.getString("body"));
        assertEquals(7, body.getIntValue("projId"));
        assertEquals(8, body.getIntValue("tmplId"));
        assertEquals("三月生活费借支", body.getString("apply_name"));
        // The total cost_money equals the single row's 1500, checked with zero tolerance, and
        // lists holds that one worker.
        assertEquals(1500, body.getDoubleValue("cost_money"), 0);
        JSONArray lists = body.getJSONArray("lists");
        assertEquals(1, lists.size());
        assertEquals(301, lists.getJSONObject(0).getIntValue("workerNo"));
        assertEquals(1500, lists.getJSONObject(0).getDoubleValue("cost_money"), 0);
    }

    @Test
    public void deletesRowKeptFromEarlierVisit() {
        // A row kept from an earlier visit, worker 31 at 1500.0, is put into the static list
        // before the screen opens, so the screen starts with one row.
        DebitAmountBean kept = new DebitAmountBean();
        kept.setRecord_worker_id(31);
        kept.setCost_money(1500.0);
        DebitAmountActivity.chooseList = new ArrayList<>();
        DebitAmountActivity.chooseList.add(kept);
        DebitAmountActivity d = Screens.open(DebitAmountActivity.class, Screens.intent(DebitAmountActivity.class).putExtra("projId", 7));
        // The delete icon opens a HintDialog; after its confirm the count reads "0". Each idle
        // lets the dialog show, or the deletion apply, before the next step.
        row(d, R.id.recyclerView, 0).findViewById(R.id.iv_del).performClick();
        ShadowLooper.idleMainLooper();
        ((HintDialog) d.getSupportFragmentManager().findFragmentByTag(HintDialog.class.getName())).getView().findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("0", ((TextView) d.findViewById(R.id.count)).getText().toString());
        DebitAmountActivity.chooseList = null;
    }

    /**
     * Returns child i of the RecyclerView with id list, or null if fewer than i+1 rows are
     * attached. Screens.shown is called only for what it does to the screen first; its returned
     * text is ignored.
     */
    private static android.view.View row(Activity a, int list, int i) {
        Screens.shown(a);
        return ((RecyclerView) a.findViewById(list)).getChildAt(i);
    }
}
