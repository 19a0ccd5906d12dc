/*
 * Tests the outsourced-staff authorisation flow against the scripted `Backend`. The first test
 * goes from the outsourced project list, to the staff list, to the staff row's "more" dialog, to
 * `TeamAuthorizeActivity`, and checks the POST sent to `addWaiXieAuth`. The second test opens the
 * authorisation screen directly with hand-made extras and checks that a team removed from the list
 * is left out of the request. The `adapter` and `click` helpers let the tests call list callbacks
 * directly and flush the main looper after clicks.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovex.com.renvovex.dialog.OutSourceStaffMoreOperDialog;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.OutSourceStaffListActivity;
import com.renvovex.com.renvovex.ui.OutSourcingManagerActivity;
import com.renvovex.com.renvovex.ui.TeamAuthorizeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OutsourcedStaffTest {
    @Test
    public void authorisesTeamsForOutsourcedWorker() throws Exception {
        // `power_39` is returned as true, and project 6, 四号楼, is listed first, so position 0 in
        // the project list means project 6.
        Backend.start("{\"/app/centre/getPowerCentre\":{\"power_39\":true},"
                + "\"/app/waixie/getWaixieProjectList\":[{\"projId\":6,\"projectName\":\"四号楼\",\"status\":2,\"chargeUserNo\":1},{\"projId\":7,\"projectName\":\"五号楼\",\"status\":1}],"
                + "\"/app/waixie/user/getWaiXieUserList\":[{\"id\":31,\"workerNo\":301,\"workerName\":\"李四\",\"authLists\":[]},{\"id\":32,\"workerNo\":302,\"workerName\":\"王五\",\"authLists\":[]}],"
                + "\"/app/waixie/auth/getWaiXieAuthList\":[{\"projTeamId\":41,\"teamName\":\"钢筋班\"},{\"projTeamId\":42,\"teamName\":\"木工班\"}],"
                + "\"/app/waixie/auth/addWaiXieAuth\":\"ok\"}");
        Screens.signIn();
        OutSourcingManagerActivity projects = Screens.open(OutSourcingManagerActivity.class, Screens.intent(OutSourcingManagerActivity.class));
        Screens.waitForText(projects, "四号楼");
        Screens.waitForText(projects, "五号楼");
        // Calls the click callback directly with a null view, because only the adapter and
        // position are needed to pick the row.
        projects.onItemClick(adapter(projects), null, 0);

        OutSourceStaffListActivity staff = Screens.open(OutSourceStaffListActivity.class, shadowOf(projects).getNextStartedActivity());
        Screens.waitForText(staff, "李四");
        Screens.waitForText(staff, "王五");
        Screens.settle();
        View more = new View(staff);
        more.setId(R.id.more_oper);
        staff.onItemChildClick(adapter(staff), more, 0);
        // Running the main looper lets the dialog fragment's pending transaction complete, so the
        // lookup by its class-name tag finds it.
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) staff.getSupportFragmentManager().findFragmentByTag(OutSourceStaffMoreOperDialog.class.getName());
        dialog.getView().findViewById(R.id.ryglsq).performClick();
        ShadowLooper.idleMainLooper();

        TeamAuthorizeActivity auth = Screens.open(TeamAuthorizeActivity.class, shadowOf(staff).getNextStartedActivity());
        Screens.waitForText(auth, "钢筋班");
        Screens.waitForText(auth, "木工班");
        click(auth, R.id.add_Auth);
        // Adding with no team checked must be rejected with "请选择".
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        ((CheckBox) auth.findViewById(R.id.all_checkbox)).setChecked(true);
        // Keeps at least 600 ms of wall-clock time between the two clicks on `add_Auth`.
        Thread.sleep(600);
        click(auth, R.id.add_Auth);
        Screens.waitFor(() -> !Backend.received("/app/waixie/auth/addWaiXieAuth").isEmpty());
        JSONObject sent = Backend.received("/app/waixie/auth/addWaiXieAuth").get(0);
        assertEquals("POST", sent.getString("method"));
        JSONObject body = JSONObject.parseObject(sent.getString("body"));
        // `waixie_id` 31 is the id of the first staff row, not its `workerNo` 301. `teamId_lists`
        // keeps the server's order of teams: 41, then 42.
        assertEquals(31, body.getIntValue("waixie_id"));
        assertEquals(1, body.getIntValue("auth_type"));
        assertEquals("[41,42]", body.getJSONArray("teamId_lists").toJSONString());
    }

    @Test
    public void removedTeamIsNotAuthorised() throws Exception {
        // Only the authorisation endpoints are mocked, because this test opens
        // `TeamAuthorizeActivity` directly.
        Backend.start("{\"/app/waixie/auth/getWaiXieAuthList\":[{\"projTeamId\":41,\"teamName\":\"钢筋班\"},{\"projTeamId\":42,\"teamName\":\"木工班\"}],"
                + "\"/app/waixie/auth/addWaiXieAuth\":\"ok\"}");
        Screens.signIn();
        // These extras stand in for what the staff list passes: authorisation type 1, project 6,
        // staff id 31, and an empty list of existing authorisations.
        Intent i = Screens.intent(TeamAuthorizeActivity.class).putExtra("auth_type", 1).putExtra("projId", 6)
                .putExtra("waixie_id", 31).putExtra("authLists", new ArrayList<>());
        TeamAuthorizeActivity auth = Screens.open(TeamAuthorizeActivity.class, i);
        Screens.waitForText(auth, "木工班");
        ((CheckBox) auth.findViewById(R.id.all_checkbox)).setChecked(true);
        // A child click at position 0 with a null view removes team 41 from the list, so after
        // "check all" only 42 can be sent.
        auth.onItemChildClick(adapter(auth), null, 0);
        click(auth, R.id.add_Auth);
        Screens.waitFor(() -> !Backend.received("/app/waixie/auth/addWaiXieAuth").isEmpty());
        JSONObject body = JSONObject.parseObject(Backend.received("/app/waixie/auth/addWaiXieAuth").get(0).getString("body"));
        assertEquals("[42]", body.getJSONArray("teamId_lists").toJSONString());
    }

    /**
     * Assumes the activity has a `RecyclerView` with id `recycle_view` whose adapter is a
     * `BaseQuickAdapter`. If not, the cast throws.
     */
    private static BaseQuickAdapter adapter(Activity a) {
        return (BaseQuickAdapter) ((RecyclerView) a.findViewById(R.id.recycle_view)).getAdapter();
    }

    /**
     * Clicks, then runs queued main-looper work, so toasts and dialogs posted by the click exist
     * before the next assertion.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
