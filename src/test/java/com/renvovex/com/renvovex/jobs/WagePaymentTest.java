/*
 * Drives the salary payment application screens under Robolectric against a local HTTP backend.
 * Each test loads that backend with canned JSON, then checks either the toast that is shown or the
 * data the screens produce. Every test signs in, opens the application screen and picks project 8
 * by feeding a result intent straight back into it. Salary sheets and per-worker amounts are then
 * chosen either through the real child screens or through hand-built result intents. Robolectric
 * never runs a started child activity by itself, so each child screen is opened explicitly with
 * the intent that was recorded for it, and its result is returned with receiveResult.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovex.com.renvovex.bean.PaySalaryBean;
import com.renvovex.com.renvovex.bean.TeamSalaryBean;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.ApplyPaymentActivity;
import com.renvovex.com.renvovex.ui.ChooseProcedureActivity;
import com.renvovex.com.renvovex.ui.PaySalaryApplyActivity;
import com.renvovex.com.renvovex.ui.TeamSalaryListActivity;
import com.renvovex.com.renvovex.ui.WorkSalaryDetailActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test begins with Backend.start, which replaces the data on the shared backend process and
 * clears its request journal, so journal reads only see this test's requests.
 */
@RunWith(RobolectricTestRunner.class)
public class WagePaymentTest {
    @Test
    public void appliesForWagePayment() throws Exception {
        // Maps each request path to its canned reply: sheets 51 and 52, workers 61 and 62,
        // templates 9 and 10, one worker's details, and the submit endpoint.
        Backend.start("{\"/app/workAndSalary/salary_apply/get_apply_salary_list\":{\"data\":[{\"salary_id\":51,\"salary_name\":\"三月工资\",\"salary_last\":\"5000\",\"salary_pay_type\":1},{\"salary_id\":52,\"salary_name\":\"四月工资\",\"salary_last\":\"3000\",\"salary_pay_type\":1}]},"
                + "\"/app/workAndSalary/salary_apply/get_salary_worker_list\":{\"data\":[{\"id\":61,\"workerName\":\"赵六\",\"last_salary\":\"2000\"},{\"id\":62,\"workerName\":\"钱七\",\"last_salary\":\"1500\"}]},"
                + "\"/app/approve/getTempListByInnerType\":[{\"id\":9,\"tmplName\":\"工资审批\",\"apprNodes\":[\"经理\"]},{\"id\":10,\"tmplName\":\"简易审批\",\"apprNodes\":[\"主管\"]}],"
                + "\"/app/workAndSalary/salary_apply/get_worker_info\":{\"workName\":\"赵六\",\"workNo\":16,\"jobName\":\"钢筋工\",\"phone\":\"13900000006\"},"
                + "\"/app/workAndSalary/salary_apply/add_salary_apply\":\"ok\"}");
        Screens.signIn();
        PaySalaryApplyActivity apply = Screens.open(PaySalaryApplyActivity.class, Screens.intent(PaySalaryApplyActivity.class));
        // Confirming before any project is chosen must be refused with the choose-a-project toast,
        // so the project check runs first.
        click(apply, R.id.confirm);
        assertEquals("请选择项目", ShadowToast.getTextOfLatestToast());
        click(apply, R.id.projectNameLayout);
        // The project picker is never opened; its recorded intent is answered directly with projId
        // 8, which the submitted body is later checked to carry.
        shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivity(), 6, new Intent().putExtra("projId", 8).putExtra("projName", "六号楼"));
        // Choosing a project fires the sheet list request; after the journal shows it, settle lets
        // the reply be applied before the sheet picker is tapped.
        Screens.waitFor(() -> !Backend.received("/app/workAndSalary/salary_apply/get_apply_salary_list").isEmpty());
        Screens.settle();

        click(apply, R.id.costTypeLayout);
        Intent toSheets = shadowOf(apply).getNextStartedActivity();
        TeamSalaryListActivity sheets = Screens.open(TeamSalaryListActivity.class, toSheets);
        Screens.waitForText(sheets, "三月工资");
        Screens.waitForText(sheets, "四月工资");
        ((CheckBox) sheets.findViewById(R.id.checkbox)).setChecked(true);
        click(sheets, R.id.confirm);
        // The picker's result goes back under the same intent that started it, so the application
        // screen matches it to its own request.
        shadowOf(apply).receiveResult(toSheets, 6, shadowOf(sheets).getResultIntent());
        Screens.waitForText(apply, "三月工资");

        View edit = new View(apply);
        edit.setId(R.id.edit_salary);
        // Calls the child-click handler directly for row 0 with a bare view carrying the
        // edit_salary id, instead of laying out the list and tapping it; this opens the per-worker
        // payment screen.
        apply.onItemChildClick(adapter(apply, R.id.teamRecycleView), edit, 0);
        Intent toPay = shadowOf(apply).getNextStartedActivity();
        ApplyPaymentActivity pay = Screens.open(ApplyPaymentActivity.class, toPay);
        Screens.waitForText(pay, "赵六");
        Screens.waitForText(pay, "钱七");
        // Taps worker row 0 (id 61) through the item-click handler; a null view is passed, so the
        // handler must not need one.
        pay.onItemClick(pay.getAdapter(), null, 0);
        WorkSalaryDetailActivity detail = Screens.open(WorkSalaryDetailActivity.class, shadowOf(pay).getNextStartedActivity());
        Screens.waitForText(detail, "钢筋工");
        // Screens.shown joins the screen's texts with newlines, so the worker-info reply's four
        // fields must appear together and in this order.
        assertTrue(Screens.shown(detail).contains("赵六\n16\n钢筋工\n13900000006"));
        ((EditText) pay.findViewById(R.id.pay_money)).setText("1200");
        EditText second = pay.getAdapter().getRecyclerView().getChildAt(1).findViewById(R.id.pay_money);
        second.setText("300");
        // The second row's amount is typed and then cleared, so a blank amount must add nothing:
        // the total checked below is 1200, not 1500.
        second.setText("");
        click(pay, R.id.confirm);
        shadowOf(apply).receiveResult(toPay, 6, shadowOf(pay).getResultIntent());

        ((EditText) apply.findViewById(R.id.apply_name)).setText("三月工资支付");
        // With a name set and an amount entered, confirm now opens the workflow chooser instead of
        // refusing.
        click(apply, R.id.confirm);
        ChooseProcedureActivity flow = Screens.open(ChooseProcedureActivity.class, shadowOf(apply).getNextStartedActivity());
        Screens.waitForText(flow, "工资审批");
        Screens.waitForText(flow, "简易审批");
        ((RecyclerView) flow.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> !Backend.received("/app/workAndSalary/salary_apply/add_salary_apply").isEmpty());
        JSONObject sent = Backend.received("/app/workAndSalary/salary_apply/add_salary_apply").get(0);
        assertEquals("POST", sent.getString("method"));
        JSONObject body = JSONObject.parseObject(sent.getString("body"));
        // Project 8 comes from the faked picker result, template 9 from the first row, and
        // cost_money 1200 is 1200 plus the blank second row.
        assertEquals(8, body.getIntValue("projId"));
        assertEquals(9, body.getIntValue("tmplId"));
        assertEquals("三月工资支付", body.getString("apply_name"));
        assertEquals(1200.0, body.getDoubleValue("cost_money"), 0);
        // lists[0] is sheet 51, and its only paid worker entry is 61 with 1200.
        JSONObject sheet = body.getJSONArray("lists").getJSONObject(0);
        assertEquals(51, sheet.getIntValue("salary_id"));
        assertEquals(61, sheet.getJSONArray("worker_applies").getJSONObject(0).getIntValue("id"));
        assertEquals(1200.0, sheet.getJSONArray("worker_applies").getJSONObject(0).getDoubleValue("cost_money"), 0);
    }

    /**
     * After an amount of 1200 has been entered for sheet 51, the sheet picker returns an empty
     * list; the earlier amount must not survive, so confirm is refused with the zero-total toast.
     */
    @Test
    public void refusesApplicationAfterEverySheetIsDeselected() throws Exception {
        Backend.start("{\"/app/workAndSalary/salary_apply/get_apply_salary_list\":{\"data\":[{\"salary_id\":51,\"salary_name\":\"三月工资\"}]}}");
        Screens.signIn();
        PaySalaryApplyActivity apply = Screens.open(PaySalaryApplyActivity.class, Screens.intent(PaySalaryApplyActivity.class));
        click(apply, R.id.projectNameLayout);
        shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivity(), 6, new Intent().putExtra("projId", 8).putExtra("projName", "六号楼"));
        Screens.settle();
        // A hand-built sheet is returned as the picker's "list" extra instead of opening the
        // picker screen.
        TeamSalaryBean sheet = new TeamSalaryBean();
        sheet.setSalary_id(51);
        sheet.setSalary_name("三月工资");
        click(apply, R.id.costTypeLayout);
        shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivity(), 6, new Intent().putExtra("list", new ArrayList<>(Collections.singletonList(sheet))));
        View edit = new View(apply);
        edit.setId(R.id.edit_salary);
        apply.onItemChildClick(adapter(apply, R.id.teamRecycleView), edit, 0);
        // The payment screen's result is faked as cost_money 1200.0 with an empty worker list.
        shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivity(), 6, new Intent().putExtra("cost_money", 1200.0).putExtra("list", new ArrayList<>()));
        click(apply, R.id.costTypeLayout);
        // A typed, empty list clears every chosen sheet.
        shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivity(), 6, new Intent().putExtra("list", new ArrayList<TeamSalaryBean>()));
        ((EditText) apply.findViewById(R.id.apply_name)).setText("三月工资支付");
        click(apply, R.id.confirm);
        assertEquals("支付合计不可为0", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendsTheTaxEnteredForAnAdvance() throws Exception {
        Backend.start("{\"/app/workAndSalary/salary_apply/get_apply_salary_list\":{\"data\":[{\"salary_id\":51,\"salary_name\":\"三月工资\"}]}}");
        Screens.signIn();
        PaySalaryApplyActivity apply = Screens.open(PaySalaryApplyActivity.class, Screens.intent(PaySalaryApplyActivity.class));
        click(apply, R.id.projectNameLayout);
        shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivity(), 6, new Intent().putExtra("projId", 8).putExtra("projName", "六号楼"));
        Screens.settle();
        TeamSalaryBean sheet = new TeamSalaryBean();
        sheet.setSalary_id(51);
        sheet.setSalary_name("三月工资");
        sheet.setSalary_last("5000");
        // This test covers pay type 2 and a remaining amount of 5000; the first test uses pay type
        // 1.
        sheet.setSalary_pay_type(2);
        click(apply, R.id.costTypeLayout);
        shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivity(), 6, new Intent().putExtra("list", new ArrayList<>(Collections.singletonList(sheet))));
        View edit = new View(apply);
        edit.setId(R.id.edit_salary);
        apply.onItemChildClick(adapter(apply, R.id.teamRecycleView), edit, 0);
        shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivity(), 6, new Intent().putExtra("cost_money", 1200.0).putExtra("list", new ArrayList<>()));
        ((EditText) apply.findViewById(R.id.tax_money)).setText("36");
        ((EditText) apply.findViewById(R.id.apply_name)).setText("三月工资支付");
        click(apply, R.id.confirm);
        // Here confirm starts an activity that carries the whole application as the serializable
        // "paySalaryBean" extra, so the tax is read from that object rather than from a request.
        PaySalaryBean sent = (PaySalaryBean) shadowOf(apply).getNextStartedActivity().getSerializableExtra("paySalaryBean");
        assertEquals(36.0, sent.getTax_money(), 0);
    }

    /**
     * The cast assumes the list's adapter is a BaseQuickAdapter; any other adapter throws
     * ClassCastException.
     */
    private static BaseQuickAdapter adapter(Activity a, int id) {
        return (BaseQuickAdapter) ((RecyclerView) a.findViewById(id)).getAdapter();
    }

    /**
     * Idling the main looper runs posted work, so toasts and started intents exist before the
     * caller reads them.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
