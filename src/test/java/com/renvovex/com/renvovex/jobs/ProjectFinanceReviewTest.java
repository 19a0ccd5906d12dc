/*
 * Checks the finance page of a project dashboard. The overview amounts must be shown exactly as
 * the backend formats them, and tapping the signed-contract block must open the contract list for
 * the same project, which then loads the contracts by that project's id. The project record in the
 * stub carries finance flags alongside its id.
 */
package com.renvovex.com.renvovex.jobs;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.AlSignContractActivity;
import com.renvovex.com.renvovex.ui.ProjectFocusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProjectFinanceReviewTest {
    @Test
    public void reviewsProjectFinance() throws Exception {
        Backend.start("{\"/app//focusProj/getAllProject\":[{\"projId\":7,\"projectName\":\"滨江花园\",\"isFinance\":1,\"isBudget\":2,\"isPayable\":1,\"isUpdFinance\":1}],"
                + "\"/app//inAndOutNew/getFinanceInfoOverView\":{\"alreadySignedCntrMoney\":\"1,250,000.00\",\"actRecMoney\":\"300,000.00\",\"actPayMoney\":\"180,500.00\",\"settleMoneyTotal\":0},"
                + "\"/app//inAndOutNew/getAlreadySignCntrPrice\":[{\"cntrId\":11,\"cntrName\":\"主体劳务合同\",\"cntrPrice\":\"800000\"},{\"cntrId\":12,\"cntrName\":\"钢材采购合同\",\"cntrPrice\":\"450000\",\"cntrType\":6}]}");
        Screens.signIn();
        AppContext.projId = "7";
        AppContext.projName = "滨江花园";
        ProjectFocusActivity a = Screens.open(ProjectFocusActivity.class, Screens.intent(ProjectFocusActivity.class));
        // The pager adapter is set asynchronously, so the test waits for it before switching to
        // page 1.
        Screens.waitFor(() -> ((ViewPager) a.findViewById(R.id.main_viewpager)).getAdapter() != null);
        ((ViewPager) a.findViewById(R.id.main_viewpager)).setCurrentItem(1);
        // The amounts arrive as strings and are shown as sent, commas included.
        Screens.waitForText(a, "1,250,000.00");
        assertTrue(Screens.shown(a).contains("300,000.00"));
        assertTrue(Screens.shown(a).contains("180,500.00"));
        a.findViewById(R.id.ll_content1).performClick();
        // The contract list is started for a result, and the project id travels as a string extra,
        // "7" rather than 7.
        Intent next = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("7", next.getStringExtra("projId"));
        AlSignContractActivity c = Screens.open(AlSignContractActivity.class, next);
        Screens.waitForText(c, "钢材采购合同");
        assertTrue(Screens.shown(c).contains("主体劳务合同"));
        // The contract request must carry projId 7 in its query string.
        assertTrue(Backend.received("/app//inAndOutNew/getAlreadySignCntrPrice").get(0).getString("query").contains("projId=7"));
    }
}
