/*
 * Robolectric tests for project finance: the dashboard's finance page showing overview amounts and
 * opening the signed-contract list, and saving a settlement amount in ProReportRefreshActivity
 * when sending fails, when the server refuses, and when the amount is empty. editRow prepares one
 * editable row with canned replies and the typed amount; each test then clicks tv_edit a second
 * time to save and checks the toast and the recorded requests. find calls Screens.shown before
 * each view lookup.
 */
package com.renvovex.com.renvovex.jobs;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.AlSignContractActivity;
import com.renvovex.com.renvovex.ui.ProReportRefreshActivity;
import com.renvovex.com.renvovex.ui.ProjectFocusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProjectFinanceReviewTest {
    @Test
    public void reviewsProjectFinance() throws Exception {
        // Project 7 with finance flags set; the overview amounts are already formatted strings and
        // are expected on screen exactly as sent.
        Backend.start("{\"/app/focusProj/getAllProject\":[{\"projId\":7,\"projectName\":\"滨江花园\",\"isFinance\":1,\"isBudget\":2,\"isPayable\":1,\"isUpdFinance\":1}],"
                + "\"/app/inAndOutNew/getFinanceInfoOverView\":{\"alreadySignedCntrMoney\":\"1,250,000.00\",\"actRecMoney\":\"300,000.00\",\"actPayMoney\":\"180,500.00\",\"settleMoneyTotal\":0},"
                + "\"/app/inAndOutNew/getAlreadySignCntrPrice\":[{\"cntrId\":11,\"cntrName\":\"主体劳务合同\",\"cntrPrice\":\"800000\"},{\"cntrId\":12,\"cntrName\":\"钢材采购合同\",\"cntrPrice\":\"450000\",\"cntrType\":6}]}");
        Screens.signIn();
        AppContext.projId = "7";
        AppContext.projName = "滨江花园";
        ProjectFocusActivity a = Screens.open(ProjectFocusActivity.class, Screens.intent(ProjectFocusActivity.class));
        Screens.waitFor(() -> ((ViewPager) a.findViewById(R.id.main_viewpager)).getAdapter() != null);
        ((ViewPager) a.findViewById(R.id.main_viewpager)).setCurrentItem(1);
        Screens.waitForText(a, "1,250,000.00");
        assertTrue(Screens.shown(a).contains("300,000.00"));
        assertTrue(Screens.shown(a).contains("180,500.00"));
        // ll_content1 opens the signed-contract list for a result, passing projId as the string
        // "7".
        a.findViewById(R.id.ll_content1).performClick();
        Intent next = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("7", next.getStringExtra("projId"));
        AlSignContractActivity c = Screens.open(AlSignContractActivity.class, next);
        Screens.waitForText(c, "钢材采购合同");
        assertTrue(Screens.shown(c).contains("主体劳务合同"));
        // The contract list request carries the project from the intent as projId=7.
        assertTrue(Backend.received("/app/inAndOutNew/getAlreadySignCntrPrice").get(0).getString("query").contains("projId=7"));
    }

    @Test
    public void settlementSaveThatFailsToSendIsReported() throws Exception {
        // No special replies; Backend is stopped only after the row is in edit mode, so only the
        // save request fails.
        ProReportRefreshActivity a = editRow("{}", "120");
        Backend.stop();
        find(a, R.id.tv_edit).performClick();
        Screens.waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void refusedSettlementSaveShowsTheReason() throws Exception {
        // A reply with code 0 is a refusal, and its desc text becomes the toast.
        ProReportRefreshActivity a = editRow("{\"/app/inAndOutNew/updSubProjSettle\":{\"code\":0,\"desc\":\"金额超出\"}}", "120");
        find(a, R.id.tv_edit).performClick();
        Screens.waitFor(() -> "金额超出".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emptySettlementAmountIsNotSaved() throws Exception {
        // An empty amount stops the save locally: the prompt toast appears and no updSubProjSettle
        // request is recorded.
        ProReportRefreshActivity a = editRow("{}", "");
        find(a, R.id.tv_edit).performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.received("/app/inAndOutNew/updSubProjSettle").isEmpty());
    }

    /** Opens the settlement update of project 7 with one row, puts that row in edit mode and types the amount. */
    private static ProReportRefreshActivity editRow(String replies, String amount) throws Exception {
        // The replies argument is spliced in under the "replies" key; "{}" adds none. The single
        // row is subproject 3 with both amounts at 100.
        Backend.start("{\"/app/inAndOutNew/subProjUpdateList\":[{\"subProjId\":3,\"subProjName\":\"主体\",\"expctMoney\":\"100\",\"settleMoneyStr\":\"100\"}],\"replies\":" + replies + "}");
        Screens.signIn();
        ProReportRefreshActivity a = Screens.open(ProReportRefreshActivity.class, Screens.intent(ProReportRefreshActivity.class).putExtra("projId", "7"));
        Screens.waitForText(a, "主体");
        // The first tv_edit click puts the row in edit mode; the tests' next click on the same
        // view saves it.
        find(a, R.id.tv_edit).performClick();
        Screens.settle();
        ((EditText) find(a, R.id.et_content)).setText(amount);
        return a;
    }

    /**
     * Calls Screens.shown and ignores its result before looking up the view by id.
     */
    private static View find(ProReportRefreshActivity a, int id) {
        Screens.shown(a);
        return a.findViewById(id);
    }
}
