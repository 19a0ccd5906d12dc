/*
 * Submits a petty cash application and checks the POST it produces. The project step runs the real
 * project chooser and forwards that chooser's own result code and Intent back to the application
 * screen, so the extras it actually returns are covered. The template step picks a row in the
 * procedure chooser and confirms the dialog that follows. The request body is then read from
 * Backend's journal and checked field by field.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.ChooseProcedureActivity;
import com.renvovex.com.renvovex.ui.NewChooseProjectActivity;
import com.renvovex.com.renvovex.ui.PettyCashApplicationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PettyCashTest {
    @Test
    public void appliesForPettyCash() throws Exception {
        // Project 7 carries surplusMoney 800 and offsetMoney 150, and project 8 carries neither.
        // Template 4 has two approval nodes.
        Backend.start("{\"/app/homepage/getAllOpenProjectList2\":[{\"projId\":7,\"projectName\":\"滨江花园\",\"surplusMoney\":\"800\",\"offsetMoney\":\"150\"},{\"projId\":8,\"projectName\":\"城西厂房\"}],"
                + "\"/app/approve/getTempListByInnerType\":[{\"id\":4,\"tmplName\":\"备用金流程\",\"apprNodes\":[\"项目经理\",\"财务\"],\"remark\":\"两级\"}]}");
        Screens.signIn();
        PettyCashApplicationActivity a = Screens.open(PettyCashApplicationActivity.class, Screens.intent(PettyCashApplicationActivity.class));
        // Submitting before a project is chosen is refused with a toast.
        a.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择项目", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.ll_content1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        NewChooseProjectActivity p = Screens.open(NewChooseProjectActivity.class, pick.intent);
        // Waiting for the second project's name means both rows are loaded, so row 0 below is
        // project 7.
        Screens.waitForText(p, "城西厂房");
        clickRow(p, R.id.recycle_view, 0);
        // Forwards the chooser's real result rather than a hand-built Intent.
        shadowOf(a).receiveResult(pick.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        // The shown text separates lines with newlines, so "800\n150\n" means surplus and offset
        // sit on consecutive lines.
        assertTrue(Screens.shown(a).contains("滨江花园\n"));
        assertTrue(Screens.shown(a).contains("800\n150\n"));
        ((android.widget.RadioButton) a.findViewById(R.id.radiobutton1)).setChecked(true);
        ((EditText) a.findViewById(R.id.tv_content4)).setText("工地零用");
        ((EditText) a.findViewById(R.id.tv_content5)).setText("500");
        ((EditText) a.findViewById(R.id.tv_content3)).setText("买劳保用品");
        a.findViewById(R.id.tv_commit).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        ChooseProcedureActivity c = Screens.open(ChooseProcedureActivity.class, next);
        Screens.waitForText(c, "备用金流程");
        clickRow(c, R.id.recycler_view, 0);
        // Picking a template shows a dialog; only its confirm button sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> !Backend.received("/app/moneyApply/addSpare").isEmpty());
        JSONObject r = Backend.received("/app/moneyApply/addSpare").get(0);
        assertEquals("POST", r.getString("method"));
        JSONObject body = JSON.parseObject(r.getString("body"));
        assertEquals(7, body.getIntValue("projId"));
        // Checking radiobutton1 is expected to give spareType 1.
        assertEquals(1, body.getIntValue("spareType"));
        assertEquals(4, body.getIntValue("tmplId"));
        assertEquals("工地零用", body.getString("costName"));
        assertEquals("买劳保用品", body.getString("costRemark"));
        // The amount typed as "500" is compared as a double with zero tolerance.
        assertEquals(500, body.getDoubleValue("billMoney"), 0);
    }

    /**
     * Clicks the row at index i of a RecyclerView. It calls Screens.shown first so the list has
     * child views before getChildAt.
     */
    private static void clickRow(Activity a, int list, int i) {
        Screens.shown(a);
        ((RecyclerView) a.findViewById(list)).getChildAt(i).performClick();
    }
}
