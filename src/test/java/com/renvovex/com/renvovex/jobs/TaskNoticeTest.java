/*
 * Robolectric tests create a project notice through AddTaskNoticeActivity. The project and
 * receiver pickers are started for result, and the test answers them itself with result code 6.
 * The receiver picker is a real SelectReceiverActivity loaded from the stub's accept list, and its
 * result Intent is fed back to the notice screen. The assertions then read the posted addTask
 * body: project, title, content, receivers and notice type. row and find locate a list row by its
 * visible text so its check box can be clicked.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.AddTaskNoticeActivity;
import com.renvovex.com.renvovex.ui.SelectReceiverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskNoticeTest {
    @Test
    public void sendNoticeToChosenReceivers() throws Exception {
        // Two companies are seeded: 11 with users 21 and 22, and 12 with user 23.
        Backend.start("{\"/app/teamWork/getAcceptList\":[{\"companyName\":\"甲建筑公司\",\"companyNo\":11,\"projId\":3,"
                + "\"userLists\":[{\"userNo\":21,\"userName\":\"刘工\"},{\"userNo\":22,\"userName\":\"陈工\"}]},"
                + "{\"companyName\":\"乙监理公司\",\"companyNo\":12,\"projId\":3,\"userLists\":[{\"userNo\":23,\"userName\":\"孙监理\"}]}],"
                + "\"/app/projNotice/addTask\":{}}");
        Screens.signIn();
        Intent in = Screens.intent(AddTaskNoticeActivity.class).putExtra("title", "发通知").putExtra("intentType", "c7");
        AddTaskNoticeActivity a = Screens.open(AddTaskNoticeActivity.class, in);
        // Committing before a project is chosen is refused with the project toast.
        a.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择项目", ShadowToast.getTextOfLatestToast());
        ShadowActivity sa = shadowOf(a);
        a.findViewById(R.id.ll_content1).performClick();
        // The project picker is answered with projId 3, and that id is then passed on to the
        // receiver picker.
        sa.receiveResult(sa.getNextStartedActivityForResult().intent, 6, new Intent().putExtra("projId", 3).putExtra("projName", "一号楼"));
        a.findViewById(R.id.ll_content3).performClick();
        Intent pick = sa.getNextStartedActivityForResult().intent;
        assertEquals(3, pick.getIntExtra("projId", 0));

        SelectReceiverActivity s = Screens.open(SelectReceiverActivity.class, pick);
        Screens.waitForText(s, "乙监理公司");
        assertTrue(Screens.shown(s).contains("甲建筑公司"));
        // Checking the company row selects both of its users, which is why the receivers label
        // reads "2".
        row(s, "甲建筑公司").findViewById(R.id.check).performClick();
        s.findViewById(R.id.confirm).performClick();
        // The receiver screen's own result Intent is handed back to the notice screen under the
        // same request Intent.
        sa.receiveResult(pick, 6, shadowOf(s).getResultIntent());
        assertEquals("2", ((TextView) a.findViewById(R.id.receivers)).getText().toString());

        ((EditText) a.findViewById(R.id.et_content3)).setText("安全检查通知");
        ((EditText) a.findViewById(R.id.et_content4)).setText("周五下午进行全场安全检查");
        a.findViewById(R.id.tv_commit).performClick();
        Screens.waitFor(() -> !Backend.received("/app/projNotice/addTask").isEmpty());
        JSONObject r = Backend.received("/app/projNotice/addTask").get(0);
        assertEquals("POST", r.getString("method"));
        JSONObject b = JSONObject.parseObject(r.getString("body"));
        assertEquals(3, b.getIntValue("projId"));
        assertEquals("安全检查通知", b.getString("title"));
        assertEquals("周五下午进行全场安全检查", b.getString("content"));
        JSONArray u = b.getJSONArray("addAcceptUserLists");
        // Each chosen user is sent with its own number and name plus its company's number, so 陈工
        // (user 22) carries company 11.
        assertEquals(2, u.size());
        assertEquals(21, u.getJSONObject(0).getIntValue("acceptUserNo"));
        assertEquals("陈工", u.getJSONObject(1).getString("acceptUserName"));
        assertEquals(11, u.getJSONObject(1).getIntValue("acceptCompanyNo"));
        Screens.waitFor(a::isFinishing);
    }

    @Test
    public void internalNoticeGoesOutAsOne() throws Exception {
        Backend.start("{\"/app/projNotice/addTask\":{}}");
        Screens.signIn();
        AddTaskNoticeActivity a = Screens.open(AddTaskNoticeActivity.class, Screens.intent(AddTaskNoticeActivity.class).putExtra("intentType", "c7"));
        ShadowActivity sa = shadowOf(a);
        a.findViewById(R.id.ll_content1).performClick();
        sa.receiveResult(sa.getNextStartedActivityForResult().intent, 6, new Intent().putExtra("projId", 3).putExtra("projName", "一号楼"));
        a.findViewById(R.id.ll_content2).performClick();
        // Submitting the type dialog untouched gives the internal notice type, sent as noticeType
        // 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        assertEquals("内部通知", ((TextView) a.findViewById(R.id.tv_content2)).getText().toString());
        ((EditText) a.findViewById(R.id.et_content3)).setText("例会通知");
        ((EditText) a.findViewById(R.id.et_content4)).setText("周一上午九点开例会");
        a.findViewById(R.id.tv_commit).performClick();
        Screens.waitFor(() -> !Backend.received("/app/projNotice/addTask").isEmpty());
        JSONObject b = JSONObject.parseObject(Backend.received("/app/projNotice/addTask").get(0).getString("body"));
        assertEquals(1, b.getIntValue("noticeType"));
    }

    /**
     * Finds the TextView showing the text and climbs its parents until reaching the view whose
     * parent is the RecyclerView, which is that row. The text must be shown inside a row of a
     * RecyclerView.
     */
    private static View row(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Depth-first search returning the first TextView whose text equals the string, or null.
     * contentEquals compares against any CharSequence, including styled text.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                View f = find(((ViewGroup) v).getChildAt(k), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
