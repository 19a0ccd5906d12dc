/*
 * Tests for adding an enterprise team to a project and for a worker lookup whose reply arrives
 * after its screen has closed. The team screen is reached through ProjectMembersTest's dashboard
 * menu path, using the linearLayout6 entry and the shared PROJECT_TAB script. The local click
 * helper idles the main looper after each tap, so toasts and started intents are ready to read.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.AddTeamActivity;
import com.renvovex.com.renvovex.ui.ProjectTeamActivity;
import com.renvovex.com.renvovex.ui.WorkForceDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProjectTeamsTest {
    @Test
    public void addsEnterpriseTeamToProject() throws Exception {
        // Two teams already on the project are scripted, plus two enterprise teams (83 and 84)
        // offered for adding, and an ok reply for the save.
        Backend.start("{" + ProjectMembersTest.PROJECT_TAB + "\"/app/workAndSalary/project/getProjectTeamList\":[{\"teamId\":81,\"teamName\":\"泥工班\",\"team_worker_count\":5},{\"teamId\":82,\"teamName\":\"水电班\",\"team_worker_count\":3}],"
                + "\"/app/workAndSalary/record/get_entp_team_list\":[{\"teamId\":83,\"teamName\":\"油漆班\",\"workerCount\":4},{\"teamId\":84,\"teamName\":\"架子班\",\"workerCount\":6}],"
                + "\"/app/workAndSalary/statistics/add_project_team\":\"ok\"}");
        Screens.signIn();
        Intent team = ProjectMembersTest.fromDashboardMenu("滨江花园一期", R.id.linearLayout6);
        assertEquals(ProjectTeamActivity.class.getName(), team.getComponent().getClassName());
        ProjectTeamActivity teams = Screens.open(ProjectTeamActivity.class, team);
        Screens.waitForText(teams, "泥工班");
        Screens.waitForText(teams, "水电班");

        click(teams, R.id.add_layout);
        AddTeamActivity add = Screens.open(AddTeamActivity.class, shadowOf(teams).getNextStartedActivity());
        Screens.waitForText(add, "油漆班");
        Screens.waitForText(add, "架子班");
        click(add, R.id.confirm);
        // Confirming with no team checked must be refused with the 请选择班组 toast.
        assertEquals("请选择班组", ShadowToast.getTextOfLatestToast());
        ((CheckBox) add.findViewById(com.baidu.ocr.ui.R.id.checkbox)).setChecked(true);
        // findViewById returns the first checkbox in the tree, which belongs to 油漆班. The body must
        // therefore list exactly one team, with teamId 83.
        click(add, R.id.confirm);
        Screens.waitFor(() -> !Backend.received("/app/workAndSalary/statistics/add_project_team").isEmpty());
        JSONObject sent = Backend.received("/app/workAndSalary/statistics/add_project_team").get(0);
        assertEquals("POST", sent.getString("method"));
        JSONObject body = JSONObject.parseObject(sent.getString("body"));
        assertEquals(5, body.getIntValue("projId"));
        assertEquals(1, body.getJSONArray("teams").size());
        assertEquals(83, body.getJSONArray("teams").getJSONObject(0).getIntValue("teamId"));
    }

    @Test
    public void workerReplyAfterBackIsDropped() throws Exception {
        Backend.start("{\"/app/laborManage/getWorkerInfoByPhone\":{\"workerName\":\"孙八\",\"headImgUrl\":\"/h/8.jpg\"}}");
        Screens.signIn();
        // The activity is only created, so the phone lookup is sent while the screen is barely up.
        // It is then closed through rl_back and destroyed before the reply is handled.
        ActivityController<WorkForceDetailActivity> ctl = Robolectric.buildActivity(WorkForceDetailActivity.class,
                Screens.intent(WorkForceDetailActivity.class).putExtra("getWorkerInfo", true).putExtra("phone", "13800000008")).create();
        ctl.get().findViewById(R.id.rl_back).performClick();
        ctl.destroy();
        // The test waits for the request and lets the reply land after destroy. With no
        // assertions, it passes as long as nothing throws.
        Screens.waitFor(() -> !Backend.received("/app/laborManage/getWorkerInfoByPhone").isEmpty());
        Screens.settle();
    }

    /**
     * Taps the view and idles the main looper, so posted toasts and started intents are visible
     * right after the call.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
