/*
 * Runs material-plan screens: creating a plan, surviving a failed detail load, retrying a material
 * add after a network failure, and reporting a failed supplement plan. The create test fakes the
 * project and purchaser pickers with receiveResult and picks the sub-project from a NumberPicker
 * dialog. It then checks the POST body and that the screen hands the new plan id to
 * MaterialPlan2Activity. The failure tests stop Backend so requests fail and wait for the network
 * toast. The click helper idles the main looper after each tap so posted work has run before the
 * next check.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.bean.ProjUserBean;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.MaterialPlan2Activity;
import com.renvovex.com.renvovex.ui.MaterialPlanActivity;
import com.renvovex.com.renvovex.ui.PlanDatasChoActivity;
import com.renvovex.com.renvovex.ui.ProPlanAddMeActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MaterialPlanTest {
    @Test
    public void createMaterialPlan() throws Exception {
        // addMaterialPlan answers with the bare number 88, which must come back as the plan_id of
        // the screen started after saving.
        Backend.start("{\"/app/createPlan/getSubProjects\":[{\"id\":11,\"objName\":\"地下室\"},{\"id\":12,\"objName\":\"主楼\"}],"
                + "\"/app/createPlan/getPurchaser\":[{\"userNo\":\"5\",\"userName\":\"李采购\"}],"
                + "\"/app/mtrlPlanNew/plan/addMaterialPlan\":88}");
        Screens.signIn();
        Intent in = Screens.intent(MaterialPlanActivity.class).putExtra("title", "材料计划").putExtra("intentType", "c10");
        MaterialPlanActivity a = Screens.open(MaterialPlanActivity.class, in);
        click(a, R.id.btn_ok);
        // Submitting with nothing chosen is refused with the project toast and sends nothing.
        assertEquals("请选择关联项目", ShadowToast.getTextOfLatestToast());

        ShadowActivity sa = shadowOf(a);
        click(a, R.id.projectLayout);
        // Returning projId 3 makes the screen fetch sub-projects with query "projId=3"; the wait
        // and settle let that reply fill the picker.
        sa.receiveResult(sa.getNextStartedActivityForResult().intent, 6, new Intent().putExtra("projId", 3).putExtra("projName", "一号楼"));
        Screens.waitFor(() -> !Backend.received("/app/createPlan/getSubProjects").isEmpty());
        Screens.settle();
        click(a, R.id.subProjectLayout);
        Dialog d = ShadowDialog.getLatestDialog();
        NumberPicker w = d.findViewById(R.id.options1);
        // The picker lists sub-project names in reply order. setValue(1) selects the second, so
        // the body carries subProjId 12 and subProjName "主楼".
        assertEquals(Arrays.asList("地下室", "主楼"), Arrays.asList(w.getDisplayedValues()));
        w.setValue(1);
        d.findViewById(R.id.btnSubmit).performClick();
        ((EditText) a.findViewById(R.id.mtrlPlanName)).setText("五月钢筋计划");
        click(a, R.id.userNameLayout);
        ProjUserBean u = new ProjUserBean();
        u.setUserNo(6);
        u.setUserName("王采购");
        // The purchaser comes back as a ProjUserBean extra under "bean", and its userNo 6 and
        // userName must reach the body.
        sa.receiveResult(sa.getNextStartedActivityForResult().intent, 6, new Intent().putExtra("bean", u));
        click(a, R.id.btn_ok);
        Screens.waitFor(() -> !Backend.received("/app/mtrlPlanNew/plan/addMaterialPlan").isEmpty());
        JSONObject r = Backend.received("/app/mtrlPlanNew/plan/addMaterialPlan").get(0);
        assertEquals("POST", r.getString("method"));
        assertEquals("projId=3", Backend.received("/app/createPlan/getSubProjects").get(0).getString("query"));
        JSONObject b = JSONObject.parseObject(r.getString("body"));
        assertEquals(3, b.getIntValue("projId"));
        assertEquals(12, b.getIntValue("subProjId"));
        assertEquals("主楼", b.getString("subProjName"));
        assertEquals("五月钢筋计划", b.getString("mtrlPlanName"));
        assertEquals(6, b.getIntValue("userNo"));
        assertEquals("王采购", b.getString("userName"));
        // After a successful save the screen finishes and starts MaterialPlan2Activity.
        Screens.waitFor(a::isFinishing);
        Intent next = sa.getNextStartedActivity();
        assertEquals(MaterialPlan2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(88, next.getIntExtra("plan_id", 0));
    }

    @Test
    public void planScreenSurvivesFailedDetail() throws Exception {
        // The detail reply carries code 0 and a desc. The screen shows the desc as a toast, and
        // the test waits for that.
        Backend.start("{\"replies\":{\"/app/mtrlPlanNew/plan/getMaterialPlanDetail\":{\"code\":0,\"desc\":\"计划不存在\"}}}");
        Screens.signIn();
        MaterialPlan2Activity a = Screens.open(MaterialPlan2Activity.class, Screens.intent(MaterialPlan2Activity.class).putExtra("plan_id", 88));
        Screens.waitFor(() -> "计划不存在".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed load, tapping the purchaser row and save must neither crash nor finish
        // the screen. Only the back button finishes it.
        click(a, R.id.userNameLayout);
        click(a, R.id.save);
        assertFalse(a.isFinishing());
        click(a, R.id.rl_back);
        assertTrue(a.isFinishing());
    }

    /**
     * Idling after performClick runs anything the click posted to the main looper, such as dialogs
     * or result handling, before the caller checks state.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void materialTapWorksAgainAfterAFailedAdd() throws Exception {
        // The same fixture string is used again later to restart Backend after it was stopped.
        String data = "{\"/app/createPlan/getBudMtrlBaseList\":[{\"mtrlName\":\"螺纹钢\",\"unit\":\"吨\",\"mtrlType\":2}]}";
        Backend.start(data);
        Screens.signIn();
        PlanDatasChoActivity a = Screens.open(PlanDatasChoActivity.class, Screens.intent(PlanDatasChoActivity.class).putExtra("mtrlPlanId", 9).putExtra("projId", 7));
        click(a, R.id.iv_change);
        Screens.waitForText(a, "螺纹钢");
        View row = ((RecyclerView) a.findViewById(R.id.recycler_view)).getChildAt(0);
        // With Backend stopped, the row tap's add request fails and the screen shows "网络异常".
        Backend.stop();
        row.performClick();
        Screens.waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        Backend.start(data);
        // After restarting Backend, the clock moves on 300 ms. The second tap must then send
        // addMtrlPlanDetailNew, showing that the row answers taps again after a failed add.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        row.performClick();
        Screens.waitFor(() -> !Backend.received("/app/createPlan/addMtrlPlanDetailNew").isEmpty());
    }

    @Test
    public void supplementPlanThatFailsToCreateIsReported() throws Exception {
        Screens.signIn();
        // Backend is stopped before the screen opens, so the request it makes on opening fails and
        // the test expects the network toast.
        Backend.stop();
        Screens.open(ProPlanAddMeActivity2.class, Screens.intent(ProPlanAddMeActivity2.class).putExtra("planId", 88).putExtra("mtrlPlanName", "五月钢筋计划"));
        Screens.waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
    }
}
