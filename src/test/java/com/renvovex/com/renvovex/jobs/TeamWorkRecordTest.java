/*
 * Walks the team work-hour flow through three screens: team list, team daily record, and batch
 * entry. Each screen is opened with the Intent the previous one started. All batch endpoints share
 * the prefix jg, kept exactly as written, including its double slash. The test checks two
 * validation toasts, then checks that the batch request carries the project id, the selected
 * worker ids and both counts.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.BatchWorkRecordActivity;
import com.renvovex.com.renvovex.ui.RealNameWorkRecordActivity;
import com.renvovex.com.renvovex.ui.TeamDailyRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TeamWorkRecordTest {
    @Test
    public void recordsWorkForTeamMembers() throws Exception {
        String jg = "/app//workAndSalary/jigong/new/";
        // There is one open project, 12. The request's projId can only come from this reply.
        Backend.start("{\"/app/homepage/getAllOpenProjectList2\":[{\"projId\":12,\"projectName\":\"八号楼\",\"isRecordDefault\":1}],"
                + "\"" + jg + "getProjectTeam2List\":[{\"id\":91,\"teamName\":\"钢筋班\"},{\"id\":92,\"teamName\":\"木工班\"}],"
                + "\"" + jg + "getGongshitaizhangListWorkerCount\":\"12\","
                + "\"" + jg + "getTeamWorkerRecordx2List\":{\"recordCount\":\"0\",\"overTimeCount\":\"0\",\"lists\":[{\"record_worker_id\":101,\"workerName\":\"周九\",\"recordCount\":\"0\",\"overTimeCount\":\"0\"},{\"record_worker_id\":102,\"workerName\":\"吴十\",\"recordCount\":\"0\",\"overTimeCount\":\"0\"}]},"
                + "\"" + jg + "addRecordWorkBatch\":\"ok\"}");
        Screens.signIn();
        RealNameWorkRecordActivity teams = Screens.open(RealNameWorkRecordActivity.class, Screens.intent(RealNameWorkRecordActivity.class));
        Screens.waitForText(teams, "钢筋班");
        Screens.waitForText(teams, "木工班");
        // Calls the activity's item-click handler directly for position 0, the first team, with a
        // null view.
        teams.onItemClick((BaseQuickAdapter) ((RecyclerView) teams.findViewById(R.id.recycle_view)).getAdapter(), null, 0);

        TeamDailyRecordActivity daily = Screens.open(TeamDailyRecordActivity.class, shadowOf(teams).getNextStartedActivity());
        Screens.waitForText(daily, "周九");
        Screens.waitForText(daily, "吴十");
        // Editing with no worker selected must stop at this toast.
        click(daily, R.id.edit_layout);
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        ((CheckBox) daily.findViewById(R.id.all_check)).setChecked(true);
        // After select-all, the same button opens the batch screen for both workers.
        click(daily, R.id.edit_layout);

        BatchWorkRecordActivity batch = Screens.open(BatchWorkRecordActivity.class, shadowOf(daily).getNextStartedActivity());
        // Confirming with both count fields empty must be refused.
        click(batch, R.id.confirm);
        assertEquals("无工时数据或符号，不可提交~", ShadowToast.getTextOfLatestToast());
        ((EditText) batch.findViewById(R.id.recordCount)).setText("1");
        ((EditText) batch.findViewById(R.id.overTimeCount)).setText("2.5");
        // Work count "1" and overtime "2.5" are expected back as the numbers 1.0 and 2.5.
        click(batch, R.id.confirm);
        Screens.waitFor(() -> !Backend.received(jg + "addRecordWorkBatch").isEmpty());
        JSONObject sent = Backend.received(jg + "addRecordWorkBatch").get(0);
        assertEquals("POST", sent.getString("method"));
        JSONObject body = JSONObject.parseObject(sent.getString("body"));
        assertEquals(12, body.getIntValue("projId"));
        // Worker ids 101 and 102 are sent in list order as a plain JSON array.
        assertEquals("[101,102]", body.getJSONArray("workLists").toJSONString());
        // A delta of 0 requires the parsed value to be exact.
        assertEquals(1.0, body.getDoubleValue("recordCount"), 0);
        assertEquals(2.5, body.getDoubleValue("overTimeCount"), 0);
    }

    /**
     * Clicks a view, then drains the main looper so toasts and started activities are visible to
     * the next assertion.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
