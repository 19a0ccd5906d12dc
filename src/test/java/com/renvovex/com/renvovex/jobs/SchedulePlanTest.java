/*
 * Covers the schedule-plan list and plan creation in Robolectric. The test checks that both
 * screens refuse to proceed without a project, a name or dates. It then loads plans for the
 * project returned through a faked picker result. Next it creates a plan using the date dialogs'
 * default picks and checks the addSchPlanHistory body. Finally it feeds the create screen's result
 * back to the list, which opens the inner plan screen.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.CreateSchedulePlanActivity;
import com.renvovex.com.renvovex.ui.SchedulePlanActivity;
import com.renvovex.com.renvovex.ui.SchedulePlanInnerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SchedulePlanTest {
    @Test
    public void pickProjectSeePlansCreatePlan() throws Exception {
        // isSchePower 0 and two plans are returned for the list; addSchPlanHistory answers with
        // 31.
        Backend.start("{\"/app/schedule/getScheduleListHP\":{\"isSchePower\":0,\"schedules\":["
                + "{\"schedName\":\"主体总计划\",\"scheId\":5,\"planType\":1,\"schedStatus\":1,\"chargeUserName\":\"李四\",\"completePer\":60},"
                + "{\"schedName\":\"装饰分项计划\",\"scheId\":6,\"planType\":2,\"schedStatus\":3,\"chargeUserName\":\"王五\",\"completePer\":20}]},"
                + "\"/app/schedule/addSchPlanHistory\":31}");
        Screens.signIn();
        SchedulePlanActivity a = Screens.open(SchedulePlanActivity.class, Screens.intent(SchedulePlanActivity.class));
        a.findViewById(R.id.tv_commit).performClick();
        // Before a project is chosen, the create button only shows a toast.
        assertEquals("请先选择项目名称", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.ll_proj).performClick();
        ShadowActivity sa = shadowOf(a);
        // Result code 6 with projId 7 stands in for the project picker; it triggers the plan-list
        // request.
        sa.receiveResult(sa.getNextStartedActivityForResult().intent, 6, new Intent().putExtra("projId", 7).putExtra("projName", "一号楼"));
        Screens.waitForText(a, "装饰分项计划");
        assertTrue(Screens.shown(a).contains("主体总计划"));
        assertTrue(Screens.shown(a).contains("负责人: 王五"));
        JSONObject q = Backend.received("/app/schedule/getScheduleListHP").get(0);
        // The list request passes the chosen project as the projId query parameter.
        assertTrue(q.getString("query").contains("projId=7"));

        a.findViewById(R.id.tv_commit).performClick();
        Intent create = sa.getNextStartedActivityForResult().intent;
        CreateSchedulePlanActivity c = Screens.open(CreateSchedulePlanActivity.class, create);
        c.findViewById(R.id.rl_detail).performClick();
        // The create screen checks the name first, then the dates, and shows one toast per missing
        // field.
        assertEquals("请输入计划名称", ShadowToast.getTextOfLatestToast());
        ((EditText) c.findViewById(R.id.planName)).setText("机电分项计划");
        c.findViewById(R.id.rl_detail).performClick();
        assertEquals("请选择起止日期", ShadowToast.getTextOfLatestToast());
        Screens.settle();
        // After settling, no create request may have been sent, because both validation steps
        // failed.
        assertTrue(Backend.received("/app/schedule/addSchPlanHistory").isEmpty());
        // Each date is confirmed at its dialog's default. The body is then compared with the
        // displayed text, not a fixed date, so the test does not depend on the current day.
        pick(c, R.id.planBegin);
        pick(c, R.id.planEnd);
        String begin = ((TextView) c.findViewById(R.id.planBegin)).getText().toString();
        c.findViewById(R.id.rl_detail).performClick();
        Screens.waitFor(() -> !Backend.received("/app/schedule/addSchPlanHistory").isEmpty());
        JSONObject r = Backend.received("/app/schedule/addSchPlanHistory").get(0);
        assertEquals("POST", r.getString("method"));
        JSONObject body = JSONObject.parseObject(r.getString("body"));
        assertEquals("机电分项计划", body.getString("planName"));
        assertEquals(7, body.getIntValue("projId"));
        // The test never chooses a plan type, so 2 is the type this flow sends on its own.
        assertEquals(2, body.getIntValue("planType"));
        assertEquals(begin, body.getString("planBegin"));
        assertEquals(((TextView) c.findViewById(R.id.planEnd)).getText().toString(), body.getString("planEnd"));
        // The create screen finishes after a successful save. Its result intent is handed back to
        // the list with code 6, and the list then opens SchedulePlanInnerActivity.
        Screens.waitFor(c::isFinishing);
        sa.receiveResult(create, 6, shadowOf(c).getResultIntent());
        assertEquals(SchedulePlanInnerActivity.class.getName(), sa.getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /**
     * Opens the date dialog behind the given view and confirms it unchanged.
     */
    private static void pick(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btnSubmit).performClick();
    }
}
