/*
 * Tests assigning the log and acceptance duties among a project's members. The members screen is
 * reached the way a user gets there: the project tab, the project's row, the dashboard menu, then
 * the members entry. PROJECT_TAB and fromDashboardMenu are package-visible so that
 * ProjectTeamsTest can splice the same script and take a different menu entry. pick drives
 * whichever wheel dialog was shown last.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.dialog.ProjectFocusDialog;
import com.renvovex.com.renvovex.fragment.MainProjectFragment;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.MainActivity;
import com.renvovex.com.renvovex.ui.ProjectFocusActivity;
import com.renvovex.com.renvovex.ui.ProjectItemPersonActivity;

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

@RunWith(RobolectricTestRunner.class)
public class ProjectMembersTest {
    /**
     * Acts on the most recently shown dialog, so it must be called right after the tap that opens
     * the wheel. It sets the options1 index and then confirms with btnSubmit.
     */
    private static void pick(int index) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((NumberPicker) d.findViewById(R.id.options1)).setValue(index);
        d.findViewById(R.id.btnSubmit).performClick();
    }

    /** What the work tab and a dashboard load for project 5, 滨江花园一期 (its manager 王五). */
    static final String PROJECT_TAB = "\"/app/homepage/getHomePageInfoNew15\":{\"operateTools\":[]},\"/app/homepage/getEntpPayInfo\":{\"entpStatus\":1},"
            + "\"/app/focusProj/getAllProjectNew2\":[{\"projId\":5,\"projectName\":\"滨江花园一期\"}],"
            + "\"/app/focusProj/getAllProject\":[{\"projId\":5,\"projectName\":\"滨江花园一期\",\"userName\":\"王五\"}],";

    /** Project tab → the project's row → its dashboard → the menu icon iv_detail → the entry; the intent that entry starts. */
    static Intent fromDashboardMenu(String project, int entry) {
        // Checking the project radio button switches MainActivity to the tab that lists
        // PROJECT_TAB's project.
        MainActivity m = Screens.open(MainActivity.class, Screens.intent(MainActivity.class));
        ((RadioButton) m.findViewById(R.id.project)).setChecked(true);
        Screens.waitForText(m, project);
        for (Fragment f : m.getSupportFragmentManager().getFragments()) {
            // The row tap is delegated to ProjectBrowseTest.clickRow, applied to the view of every
            // MainProjectFragment that is attached.
            if (f instanceof MainProjectFragment) ProjectBrowseTest.clickRow(f.getView(), project);
        }
        ProjectFocusActivity p = Screens.open(ProjectFocusActivity.class, shadowOf(m).getNextStartedActivity());
        // iv_detail shows ProjectFocusDialog, which can be found by its class-name tag only after
        // the looper is idled. Its entry view is chosen by the caller: linearLayout2 leads to
        // members and linearLayout6 to teams.
        p.findViewById(R.id.iv_detail).performClick();
        ShadowLooper.idleMainLooper();
        ((DialogFragment) p.getSupportFragmentManager().findFragmentByTag(ProjectFocusDialog.class.getName())).getView().findViewById(entry).performClick();
        ShadowLooper.idleMainLooper();
        // Returns the intent the entry started rather than an opened activity, so callers can
        // check its component before opening it.
        return shadowOf(p).getNextStartedActivity();
    }

    @Test
    public void assignsLogAndAcceptanceDuties() throws Exception {
        // Two members are scripted: userNo 2 with projPosId 11, and userNo 3 with projPosId 12.
        Backend.start("{" + PROJECT_TAB + "\"/app/project/getProjectEmployee\":[{\"userName\":\"王五\",\"userNo\":2,\"postType\":1,\"projPosId\":11,\"postName\":\"项目经理\"},{\"userName\":\"赵六\",\"userNo\":3,\"postType\":1,\"projPosId\":12,\"postName\":\"施工员\"}]}");
        Screens.signIn();
        Intent members = fromDashboardMenu("滨江花园一期", R.id.linearLayout2);
        assertEquals(ProjectItemPersonActivity.class.getName(), members.getComponent().getClassName());
        ProjectItemPersonActivity a = Screens.open(ProjectItemPersonActivity.class, members);
        Screens.waitForText(a, "赵六");
        assertTrue(Screens.shown(a).contains("王五"));
        a.findViewById(R.id.ll_add).performClick();
        // Saving before both duties are chosen must be refused locally with the 请指定日志、点收负责人 toast.
        assertEquals("请指定日志、点收负责人", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll_content1).performClick();
        // Wheel index 0 picks the first member for ll_content1, and index 1 picks the second
        // member for ll_content2.
        pick(0);
        a.findViewById(R.id.ll_content2).performClick();
        pick(1);
        a.findViewById(R.id.ll_add).performClick();
        Screens.waitFor(() -> !Backend.received("/app/project/addProjDeptEmpNew").isEmpty());
        JSONObject r = Backend.received("/app/project/addProjDeptEmpNew").get(0);
        assertEquals("POST", r.getString("method"));
        JSONObject b = JSONObject.parseObject(r.getString("body"));
        assertEquals(5, b.getIntValue("projId"));
        // Worked example from the picks: entry 0 is userNo 2 with projPostId 11 and postType 3
        // (the ll_content1 duty), and entry 1 is userNo 3 with postType 2 (the ll_content2 duty).
        // The key addProjDetpEmps is read exactly as the body spells it.
        JSONArray e = b.getJSONArray("addProjDetpEmps");
        assertEquals(2, e.getJSONObject(0).getIntValue("userNo"));
        assertEquals(11, e.getJSONObject(0).getIntValue("projPostId"));
        assertEquals(3, e.getJSONObject(0).getIntValue("postType"));
        assertEquals(3, e.getJSONObject(1).getIntValue("userNo"));
        assertEquals(2, e.getJSONObject(1).getIntValue("postType"));
    }

    @Test
    public void clearedDutyBlocksSaveAfterFailedSave() throws Exception {
        // The members arrive already holding post types 3 and 2, so the first save is allowed
        // without picking. The save reply then fails with code 0 and the desc 保存失败.
        Backend.start("{" + PROJECT_TAB + "\"/app/project/getProjectEmployee\":[{\"userName\":\"王五\",\"userNo\":2,\"postType\":3},{\"userName\":\"赵六\",\"userNo\":3,\"postType\":2}],"
                + "\"replies\":{\"/app/project/addProjDeptEmpNew\":{\"code\":0,\"desc\":\"保存失败\"}}}");
        Screens.signIn();
        ProjectItemPersonActivity a = Screens.open(ProjectItemPersonActivity.class, fromDashboardMenu("滨江花园一期", R.id.linearLayout2));
        Screens.waitForText(a, "赵六");
        a.findViewById(R.id.ll_add).performClick();
        Screens.waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        // After a failed save, clearing a duty with tv_click1 must block the next save locally.
        // Only the first request may therefore be recorded.
        a.findViewById(R.id.tv_click1).performClick();
        a.findViewById(R.id.ll_add).performClick();
        assertEquals("请指定日志、点收负责人", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Backend.received("/app/project/addProjDeptEmpNew").size());
    }
}
