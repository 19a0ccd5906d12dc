/*
 * Robolectric tests for money screens. The first walks the bill list: filtering by state, then by
 * project, checking that each filter reaches the bill request's query, then opening a bill into
 * its approval detail and on to the reimbursement application, checking the id sent with each
 * request. The second opens the cost dialog on the cost list and checks that it still shows the
 * applicant after the activity is recreated. row picks a list child by index after Screens.shown.
 */
package com.renvovex.com.renvovex.jobs;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovex.com.renvovex.dialog.ProjectCostDialog;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.ExamineDetailActivity;
import com.renvovex.com.renvovex.ui.ProjectCostListActivity;
import com.renvovex.com.renvovex.ui.ProjectFinanceActivity;
import com.renvovex.com.renvovex.ui.ReimbursementAppActivity;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProjectFinanceTest {
    /**
     * Bill list path, shared by the reply setup and the request checks.
     */
    private static final String BILLS = "/app/bill/getBillNew";

    @Test
    public void filtersBillsAndOpensOne() throws Exception {
        // Two bills differing in status, project and fund source; only bill 41 has jumpType 1, and
        // it is the one opened later.
        Backend.start("{\"" + BILLS + "\":[{\"id\":41,\"costName\":\"钢筋款报销\",\"costNo\":\"BX-01\",\"billStatus\":2,\"billMoneyStr\":\"3,000.00\",\"projectName\":\"滨江花园\",\"fundResc\":1,\"projId\":7,\"jumpType\":1},"
                + "{\"id\":42,\"costName\":\"塔吊租金\",\"costNo\":\"ZF-02\",\"billStatus\":3,\"billMoneyStr\":\"8,800.00\",\"projectName\":\"城西厂房\",\"fundResc\":3,\"projId\":8}],"
                + "\"/app/bill/getAllProjects\":[{\"id\":7,\"projDeptName\":\"滨江花园\"},{\"id\":8,\"projDeptName\":\"城西厂房\"}],"
                + "\"/app/bill/applyDetail\":{\"costName\":\"钢筋款报销\",\"subProjName\":\"主体\",\"billMoney\":\"3000.00\",\"taxMoney\":\"0\",\"costRemark\":\"三月钢筋款备注\",\"fundResc\":1},"
                + "\"/app/bill/getApproveInner\":{\"applyContent\":\"三月钢筋款\",\"tmplName\":\"报销流程\",\"projectName\":\"滨江花园\",\"curApprName\":\"赵六\",\"apprStatus\":1,\"templetNodes\":[\"项目经理\",\"财务\"],\"histories\":[]}}");
        Screens.signIn();
        ProjectFinanceActivity a = Screens.open(ProjectFinanceActivity.class, Screens.intent(ProjectFinanceActivity.class));
        Screens.waitForText(a, "塔吊租金");
        assertTrue(Screens.shown(a).contains("钢筋款报销"));
        // Amounts are shown with a ¥ prefix added to billMoneyStr.
        assertTrue(Screens.shown(a).contains("¥8,800.00"));
        // Clears recorded requests so the next check sees only the request caused by the filter.
        Backend.clearJournal();
        a.findViewById(R.id.rl_choose_state1).performClick();
        // The second entry of the state chooser (index 1) maps to billStatus=2 in the query.
        row((RecyclerView) a.findViewById(R.id.rcy_state), 1).performClick();
        Screens.waitFor(() -> !Backend.received(BILLS).isEmpty());
        assertTrue(Backend.received(BILLS).get(0).getString("query").contains("billStatus=2"));
        Backend.clearJournal();
        a.findViewById(R.id.rl_choose_state2).performClick();
        // The text with a trailing newline is what the project chooser shows for 城西厂房.
        Screens.waitForText(a, "城西厂房\n");
        row((RecyclerView) a.findViewById(R.id.rcy_state2), 1).performClick();
        Screens.waitFor(() -> !Backend.received(BILLS).isEmpty());
        String q = Backend.received(BILLS).get(0).getString("query");
        // Both filters are combined and paging restarts at page 1; q is passed as the assertion
        // message so a failure shows the query.
        assertTrue(q, q.contains("billStatus=2") && q.contains("projId=8") && q.contains("pageNo=1"));
        Screens.waitForText(a, "钢筋款报销");
        // Child 0 of the filtered list is bill 41, whose click starts the detail for a result.
        row(((RefreshRecyclerView) a.findViewById(R.id.recycler_view)).getRecyclerView(), 0).performClick();
        Intent next = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(41, next.getIntExtra("innerObjId", 0));
        ExamineDetailActivity d = Screens.open(ExamineDetailActivity.class, next);
        Screens.waitForText(d, "三月钢筋款");
        // The header joins template name and project name with a dash, as in 报销流程—滨江花园.
        assertTrue(Screens.shown(d).contains("报销流程—滨江花园"));
        assertTrue(Backend.received("/app/bill/getApproveInner").get(0).getString("query").contains("innerObjId=41"));
        // iv_detail starts ReimbursementAppActivity, which requests applyDetail with id=41.
        d.findViewById(R.id.iv_detail).performClick();
        Intent apply = shadowOf(d).getNextStartedActivity();
        assertEquals(ReimbursementAppActivity.class.getName(), apply.getComponent().getClassName());
        Screens.waitForText(Screens.open(ReimbursementAppActivity.class, apply), "三月钢筋款备注");
        assertTrue(Backend.received("/app/bill/applyDetail").get(0).getString("query").contains("id=41"));
    }

    @Test
    public void costDialogSurvivesRotation() throws Exception {
        Backend.start("{\"/app/inAndOut/costList\":{\"data\":{\"lists\":[{\"billId\":3,\"sourceType\":1,\"costName\":\"塔吊租金\",\"applyUserName\":\"张三\",\"data_type_name\":\"自定义分摊\"}]}}}");
        Screens.signIn();
        // Built through an ActivityController so the same activity can be recreated later.
        ActivityController<ProjectCostListActivity> c = Robolectric.buildActivity(ProjectCostListActivity.class, Screens.intent(ProjectCostListActivity.class)).setup();
        Screens.waitForText(c.get(), "塔吊租金");
        ((RefreshLoadView) c.get().findViewById(R.id.refreshLoadView)).recyclerView.getChildAt(0).performClick();
        Screens.settle();
        // recreate destroys and rebuilds the activity; the dialog is then looked up by its
        // class-name tag in the new fragment manager and must show the applicant again.
        c.recreate();
        Screens.settle();
        DialogFragment dialog = (DialogFragment) c.get().getSupportFragmentManager().findFragmentByTag(ProjectCostDialog.class.getName());
        assertEquals("张三", ((TextView) dialog.getView().findViewById(R.id.applyUserName)).getText().toString());
    }

    /**
     * The index counts attached child views of the RecyclerView, not adapter positions.
     */
    private static View row(RecyclerView list, int i) {
        Screens.shown((android.app.Activity) list.getContext());
        return list.getChildAt(i);
    }
}
