/*
 * Drives the material-issue screens under Robolectric against a stubbed backend, checking the
 * refusal toasts along the way and the JSON the last screen posts. The main flow goes from the
 * pending-issue list to per-item quantity entry and then to the issue form. Each screen is opened
 * with the Intent the one before it started, and the posted body is read back from Backend's
 * request journal. Two shorter tests check that a project change drops the ticked rows after a
 * pause/resume cycle, and that a refused project list leads to one request and one toast.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.bean.ProjectTeamMemberBean;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.BorrowOutActivity;
import com.renvovex.com.renvovex.ui.MainOutStockActivity;
import com.renvovex.com.renvovex.ui.NewOutStockActivity;
import com.renvovex.com.renvovex.ui.OutMaterialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OutStockTest {

    /**
     * Returns every visible view with the given id in depth-first tree order, so repeated row
     * widgets come back in row order: index 0 is the first row's widget and index 1 the second.
     * findViewById would return only the first match. Screens.shown(a) runs first, as it does
     * before every row lookup in these tests.
     */
    static List<View> views(Activity a, int id) {
        Screens.shown(a);
        List<View> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, out);
        return out;
    }

    static void collect(View v, int id, List<View> out) {
        // A view that is not VISIBLE cuts off its whole subtree, so widgets inside hidden
        // containers are never collected even when their own visibility is VISIBLE.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    @Test
    public void issueMaterialsToWorker() throws Exception {
        // The stubbed pending list holds two materials, ids 61 and 62, which later come back as
        // lists[0] and lists[1] of the posted body.
        String c = "/app/mtrlStockNew/chuKu/";
        Backend.start("{\"/app/homepage/getAllOpenProjectList\":[{\"projId\":7,\"projectName\":\"一号楼\",\"isDefault\":1}],\"" + c + "getCheckUserInfo\":\"true\","
                + "\"" + c + "getWaitToChuKuMtrlList\":{\"data\":[{\"id\":61,\"mtrlName\":\"螺纹钢\",\"unit\":\"吨\",\"count_last\":\"10\"},{\"id\":62,\"mtrlName\":\"水泥\",\"unit\":\"袋\",\"count_last\":\"50\"}]},"
                + "\"/app/mtrlStockNew/cangku/getCangKuList\":[],\"/app/createPlan/getSubProjects\":[]}");
        Screens.signIn();
        NewOutStockActivity a = Screens.open(NewOutStockActivity.class, Screens.intent(NewOutStockActivity.class));
        Screens.waitForText(a, "螺纹钢");
        Screens.waitForText(a, "水泥");
        // With nothing ticked, the out button must be refused with the selection toast; ticking
        // all_check is what lets the second click go through.
        a.findViewById(R.id.out).performClick();
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        // settle lets the work queued by the click run out before the next interaction, so later
        // toasts and started activities belong to the next step.
        Screens.settle();
        ((CheckBox) a.findViewById(R.id.all_check)).setChecked(true);
        a.findViewById(R.id.out).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // The list passes a flag extra of 2 to the quantity screen that it starts.
        assertEquals(2, next.getIntExtra("flag", 0));

        BorrowOutActivity b = Screens.open(BorrowOutActivity.class, next);
        Screens.waitForText(b, "水泥");
        ((EditText) views(b, R.id.chuku_count).get(0)).setText("4");
        b.findViewById(R.id.out).performClick();
        assertEquals("请输入第2项领用数量", ShadowToast.getTextOfLatestToast());
        Screens.settle();
        ((EditText) views(b, R.id.chuku_count).get(1)).setText("20");
        b.findViewById(R.id.out).performClick();

        OutMaterialActivity o = Screens.open(OutMaterialActivity.class, shadowOf(b).getNextStartedActivity());
        o.findViewById(R.id.commit).performClick();
        // Committing before a worker is picked is refused, so the worker picker click below is a
        // required step.
        assertEquals("请选择领料人", ShadowToast.getTextOfLatestToast());
        Screens.settle();
        o.findViewById(R.id.workerName).performClick();
        Intent pickWorker = shadowOf(o).getNextStartedActivity();
        // Project 7 is the stub's only project and is marked isDefault 1; it is expected to reach
        // the worker picker as the projId extra.
        assertEquals(7, pickWorker.getIntExtra("projId", 0));
        ProjectTeamMemberBean worker = new ProjectTeamMemberBean();
        worker.setWorkerNo(88);
        worker.setWorkName("赵六");
        worker.setTeamId(5);
        // Hands the picker's reply straight to the form: result code 6 with a
        // ProjectTeamMemberBean under "bean". Its workerNo 88 is asserted in the posted body.
        shadowOf(o).receiveResult(pickWorker, 6, new Intent().putExtra("bean", worker));
        Screens.settle();
        // Opens the issue-time dialog and accepts its current selection with btnSubmit, so the
        // form has a time before commit.
        o.findViewById(R.id.chuku_time).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btnSubmit).performClick();
        Screens.settle();
        o.findViewById(R.id.commit).performClick();
        // The form finishes after a successful submit, so waiting for isFinishing also means the
        // request has been recorded.
        Screens.waitFor(o::isFinishing);
        // get(0) is the first recorded call to the batch issue endpoint. Its body is stored as a
        // string and parsed here.
        JSONObject body = JSONObject.parseObject(Backend.received(c + "addBatchChuKuLingYong").get(0).getString("body"));
        assertEquals(7, body.getIntValue("projId"));
        assertEquals(88, body.getIntValue("workerNo"));
        assertEquals(20.0, body.getJSONArray("lists").getJSONObject(1).getDoubleValue("chuku_count"), 0.001);
        assertEquals(62, body.getJSONArray("lists").getJSONObject(1).getIntValue("id"));
    }

    @Test
    public void projectChangeDropsSelectionAndPauseKeepsScreen() throws Exception {
        String c = "/app/mtrlStockNew/chuKu/";
        Backend.start("{\"/app/homepage/getAllOpenProjectList\":[{\"projId\":7,\"projectName\":\"一号楼\",\"isDefault\":1}],\"" + c + "getCheckUserInfo\":\"true\","
                + "\"" + c + "getWaitToChuKuMtrlList\":{\"data\":[{\"id\":61,\"mtrlName\":\"螺纹钢\",\"unit\":\"吨\",\"count_last\":\"10\"}]},"
                + "\"/app/mtrlStockNew/cangku/getCangKuList\":[],\"/app/createPlan/getSubProjects\":[]}");
        Screens.signIn();
        ActivityController<NewOutStockActivity> ctl = Robolectric.buildActivity(NewOutStockActivity.class, Screens.intent(NewOutStockActivity.class)).setup();
        NewOutStockActivity a = ctl.get();
        Screens.waitForText(a, "螺纹钢");
        // The pause/resume cycle comes before the tick, so the list loaded at setup must still be
        // the one on screen and be tickable afterwards.
        ctl.pause().resume();
        ((CheckBox) a.findViewById(R.id.all_check)).setChecked(true);
        a.findViewById(R.id.proj_name).performClick();
        // Returns project 8 from the project picker; the rows ticked for project 7 must be
        // dropped, so the out click below gets the selection toast again.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 6, new Intent().putExtra("projId", 8).putExtra("projName", "二号楼"));
        Screens.settle();
        a.findViewById(R.id.out).performClick();
        Screens.settle();
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedProjectListIsShownOnce() throws Exception {
        // The project list reply is given under "replies" with code 0 and a desc; the screen is
        // expected to show that desc as a toast.
        Backend.start("{\"replies\":{\"/app/homepage/getAllOpenProjectList\":{\"code\":0,\"desc\":\"服务繁忙\"}}}");
        Screens.signIn();
        Screens.open(MainOutStockActivity.class, Screens.intent(MainOutStockActivity.class));
        Screens.settle();
        // Exactly one call: the refused reply must not lead to a second fetch.
        assertEquals(1, Backend.received("/app/homepage/getAllOpenProjectList").size());
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
    }
}
