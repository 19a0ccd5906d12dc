/*
 * Drives task creation end to end under Robolectric, then checks what the add-task request sends
 * to the backend. Each picker is handled in one of two ways: it is faked by passing a hand-built
 * result Intent to AddTaskActivity, or it is opened for real and its own result Intent is
 * forwarded back. Backend is seeded with JSON replies keyed by request path, and Backend.received
 * returns the captured requests so their method and body can be asserted. The steps must run in
 * order, because each getNextStartedActivityForResult consumes the launch that the previous click
 * recorded.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import androidx.fragment.app.DialogFragment;

import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.TaskBottomDialog;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.AddTaskActivity;
import com.renvovex.com.renvovex.ui.ChooseProjectStaffActivity;
import com.renvovex.com.renvovex.ui.EditTaskActivity;
import com.renvovex.com.renvovex.ui.PublishTaskActivity;
import com.renvovex.com.renvovex.ui.TimeTaskDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskCreateTest {
    @Test
    public void createAndPublishTask() throws Exception {
        // The staff list holds two people, numbered 21 and 22. Selecting all of them later must
        // produce exactly these two execute_list entries, in this order.
        Backend.start("{\"/app/projNotice/getProjDetpUserList\":[{\"userNo\":21,\"userName\":\"刘建国\",\"postName\":\"施工员\"},"
                + "{\"userNo\":22,\"userName\":\"陈志强\",\"postName\":\"质检员\"}],\"/app/task/addTask\":{}}");
        Screens.signIn();
        AddTaskActivity a = Screens.open(AddTaskActivity.class, Screens.intent(AddTaskActivity.class));
        ShadowActivity sa = shadowOf(a);
        click(a, R.id.next);
        // With no executor chosen, next must stop at the validation toast instead of launching
        // anything.
        assertEquals("请选择执行人", ShadowToast.getTextOfLatestToast());
        click(a, R.id.projectNameTitle);
        // Fakes the project picker. projId 3 must later appear both in the staff picker's Intent
        // and in the request body.
        sa.receiveResult(sa.getNextStartedActivityForResult().intent, 6, new Intent().putExtra("projId", 3).putExtra("projName", "一号楼"));

        click(a, R.id.project_members);
        Intent i = sa.getNextStartedActivityForResult().intent;
        // The staff picker has to get the chosen project id, or it would list staff for another
        // project.
        assertEquals(3, i.getIntExtra("projId", 0));
        ChooseProjectStaffActivity c = Screens.open(ChooseProjectStaffActivity.class, i);
        // Waiting for the second name ensures the whole backend list has been drawn before
        // anything is checked or ticked.
        Screens.waitForText(c, "陈志强");
        assertTrue(Screens.shown(c).contains("刘建国"));
        ((CheckBox) c.findViewById(R.id.all_check)).setChecked(true);
        // all_check was ticked before confirm, so the picker's result Intent carries both staff
        // members.
        click(c, R.id.confirm);
        // The picker's real result is handed back under the original request Intent, so the add
        // screen sees exactly what the picker produced.
        sa.receiveResult(i, 6, shadowOf(c).getResultIntent());

        click(a, R.id.check_layout);
        // Fakes the checker picker with id 30, which must become the single check_list object_no.
        sa.receiveResult(sa.getNextStartedActivityForResult().intent, 6, new Intent().putExtra("id", 30).putExtra("name", "赵经理"));

        click(a, R.id.task_layout);
        i = sa.getNextStartedActivityForResult().intent;
        // The editor is opened with the Intent the add screen built, so its result travels back
        // through the same request.
        EditTaskActivity e = Screens.open(EditTaskActivity.class, i);
        ((EditText) e.findViewById(R.id.title)).setText("浇筑三层楼板");
        ((EditText) e.findViewById(R.id.content)).setText("周三前完成三层楼板混凝土浇筑并养护");
        click(e, R.id.confirm);
        sa.receiveResult(i, 6, shadowOf(e).getResultIntent());

        click(a, R.id.next);
        i = sa.getNextStartedActivityForResult().intent;
        PublishTaskActivity p = Screens.open(PublishTaskActivity.class, i);
        click(p, R.id.commit);
        // The request is sent asynchronously, so the test polls until the backend records it
        // rather than asserting right away.
        Screens.waitFor(() -> !Backend.received("/app/task/addTask").isEmpty());
        JSONObject r = Backend.received("/app/task/addTask").get(0);
        assertEquals("POST", r.getString("method"));
        JSONObject b = JSONObject.parseObject(r.getString("body"));
        // opr_type is expected as 2 for this flow, exactly as the screen sends it.
        assertEquals(2, b.getIntValue("opr_type"));
        assertEquals(3, b.getIntValue("projId"));
        assertEquals("浇筑三层楼板", b.getString("title"));
        assertEquals("周三前完成三层楼板混凝土浇筑并养护", b.getString("content"));
        JSONArray ex = b.getJSONArray("execute_list");
        assertEquals(2, ex.size());
        // execute_list keeps the staff list order: 21 first, then 22.
        assertEquals(21, ex.getJSONObject(0).getIntValue("object_no"));
        assertEquals(22, ex.getJSONObject(1).getIntValue("object_no"));
        assertEquals(30, b.getJSONArray("check_list").getJSONObject(0).getIntValue("object_no"));
        // PublishTaskActivity finishes only after the send. Returning a null result to the add
        // screen must then close it as well.
        Screens.waitFor(p::isFinishing);
        sa.receiveResult(i, 6, null);
        assertTrue(a.isFinishing());
    }

    @Test
    public void deleteAfterFailedTimedTaskDetailSendsNothing() throws Exception {
        // The detail request gets a failure reply (code 0 plus an error desc), so the screen holds
        // no task data when delete is pressed.
        Backend.start("{\"replies\":{\"/app/task/timing/getTimingTaskDetail\":{\"code\":0,\"desc\":\"查询失败\"}}}");
        Screens.signIn();
        TimeTaskDetailActivity d = Screens.open(TimeTaskDetailActivity.class, Screens.intent(TimeTaskDetailActivity.class).putExtra("id", 42));
        // The bottom dialog is looked up by its class-name tag, which requires the looper to have
        // been idled by click.
        click(d, R.id.rl_detail);
        ((DialogFragment) d.getSupportFragmentManager().findFragmentByTag(TaskBottomDialog.class.getName())).getView().findViewById(R.id.delete).performClick();
        // Idling lets the HintDialog that delete shows get attached before it is looked up by tag.
        ShadowLooper.idleMainLooper();
        ((DialogFragment) d.getSupportFragmentManager().findFragmentByTag(HintDialog.class.getName())).getView().findViewById(R.id.confirm).performClick();
        // Settling gives any queued request a chance to go out, so the empty check below is
        // meaningful.
        Screens.settle();
        assertTrue(Backend.received("/app/task/timing/delTimingTask").isEmpty());
        assertFalse(d.isFinishing());
    }

    /**
     * Clicks a view, then drains the main looper. This makes posted work visible to the next line:
     * toasts, started activities and dialogs.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
