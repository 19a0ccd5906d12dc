/*
 * Covers work logs. One test reads the log list, picks a template and submits a daily report.
 * Another checks that the read tabs send their status. The last checks that pressing back on a new
 * log asks before leaving. Screens are chained: each child is opened with the Intent its parent
 * recorded, and the request bodies and queries captured by Backend are asserted. clickRow finds a
 * list row by its visible text, like the row helper in the other tests, and clicks it so the
 * adapter's item click runs.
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
import com.renvovex.com.renvovex.ui.EditWorkLogActivity;
import com.renvovex.com.renvovex.ui.LogReadActivity;
import com.renvovex.com.renvovex.ui.LogTypeActivity;
import com.renvovex.com.renvovex.ui.WorkLogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WorkLogTest {
    @Test
    public void readLogsAndWriteDailyReport() throws Exception {
        // Two logs with different addTime values. The test only requires both contents to appear
        // in the list.
        Backend.start("{\"/app/logbookNew/base/getLogbookNewList\":{\"data\":["
                + "{\"id\":1,\"userName\":\"李四\",\"tempName\":\"日报\",\"content\":\"浇筑三层楼板\",\"addTime\":1600000000000},"
                + "{\"id\":2,\"userName\":\"王五\",\"tempName\":\"周报\",\"content\":\"完成外墙脚手架\",\"addTime\":1500000000000}]},"
                + "\"/app/logbookNew/temp/getMyLogbookNewTempList\":[{\"id\":3,\"tempName\":\"日报模板\"},{\"id\":4,\"tempName\":\"周报模板\"}],"
                + "\"/app/logbookNew/temp/getLogbookNewTempDetailNew\":{\"tempName\":\"日报模板\",\"titleList\":[{\"title_name\":\"今日完成\"},{\"title_name\":\"明日计划\"}],"
                + "\"reviewLists\":[{\"review_type\":2,\"userName\":\"赵经理\"}]},"
                + "\"/app/logbookNew/base/getSavedLogbookNewBase\":{},\"/app/logbookNew/base/addLogbookNewBase\":{}}");
        Screens.signIn();
        WorkLogActivity w = Screens.open(WorkLogActivity.class, Screens.intent(WorkLogActivity.class));
        Screens.waitForText(w, "完成外墙脚手架");
        assertTrue(Screens.shown(w).contains("浇筑三层楼板"));
        // eidt_log is the id exactly as declared in R.
        click(w, R.id.eidt_log);
        Intent i = shadowOf(w).getNextStartedActivityForResult().intent;

        LogTypeActivity t = Screens.open(LogTypeActivity.class, i);
        Screens.waitForText(t, "周报模板");
        // Clicks the row itself rather than its text view, so the list's item-click handler fires.
        clickRow(t, "日报模板");
        i = shadowOf(t).getNextStartedActivityForResult().intent;
        // The chosen template's id, 3, is passed to the editor and later sent as tempId.
        assertEquals(3, i.getIntExtra("id", 0));

        EditWorkLogActivity e = Screens.open(EditWorkLogActivity.class, i);
        Screens.waitForText(e, "明日计划");
        assertTrue(Screens.shown(e).contains("赵经理"));
        click(e, R.id.commit);
        // Committing with all content inputs empty must stop at this toast.
        assertEquals("内容输入框为空，不可提交～", ShadowToast.getTextOfLatestToast());
        // The children of content_layout follow the template's title order: the first takes
        // today's work and the second takes tomorrow's plan.
        ViewGroup content = e.findViewById(R.id.content_layout);
        ((EditText) content.getChildAt(0).findViewById(R.id.content)).setText("二层梁板钢筋绑扎完成");
        ((EditText) content.getChildAt(1).findViewById(R.id.content)).setText("浇筑二层混凝土");
        // Settling applies any work posted by the text changes before commit reads the inputs.
        Screens.settle();
        click(e, R.id.commit);
        Screens.waitFor(() -> !Backend.received("/app/logbookNew/base/addLogbookNewBase").isEmpty());
        JSONObject r = Backend.received("/app/logbookNew/base/addLogbookNewBase").get(0);
        assertEquals("POST", r.getString("method"));
        JSONObject b = JSONObject.parseObject(r.getString("body"));
        assertEquals(3, b.getIntValue("tempId"));
        // opr_type is expected as 1 for this new log, exactly as the editor sends it.
        assertEquals(1, b.getIntValue("opr_type"));
        JSONArray c = b.getJSONArray("contentLists");
        // Each contentLists entry pairs a template title with the text typed under it.
        assertEquals("今日完成", c.getJSONObject(0).getString("title"));
        assertEquals("二层梁板钢筋绑扎完成", c.getJSONObject(0).getString("content"));
        assertEquals("浇筑二层混凝土", c.getJSONObject(1).getString("content"));
        // The editor finishes once the send has completed.
        Screens.waitFor(e::isFinishing);
    }

    @Test
    public void readTabsSendTheirStatus() throws Exception {
        String list = "/app/logbookNew/base/getLogbookNewReviewList";
        Backend.start("{\"" + list + "\":[]}");
        Screens.signIn();
        LogReadActivity r = Screens.open(LogReadActivity.class, Screens.intent(LogReadActivity.class).putExtra("id", 7));
        // Opening the screen sends exactly one list request before any tab is touched.
        Screens.waitFor(() -> Backend.received(list).size() == 1);
        click(r, R.id.tab2);
        // Switching to tab2 sends a second request, so the counts mark which request belongs to
        // which tab.
        Screens.waitFor(() -> Backend.received(list).size() == 2);
        // The first tab queries read_status=1 and the second queries read_status=2.
        assertTrue(Backend.received(list).get(0).getString("query").contains("read_status=1"));
        assertTrue(Backend.received(list).get(1).getString("query").contains("read_status=2"));
    }

    /** System back on a new log with a reviewer picked asks before leaving; the screen stays open. */
    @Test
    public void backAsksBeforeDroppingNewLog() throws Exception {
        // The template reply has no titles, so the only edit made is the reviewer choice.
        Backend.start("{\"/app/logbookNew/temp/getLogbookNewTempDetailNew\":{\"tempName\":\"日报模板\"}}");
        Screens.signIn();
        EditWorkLogActivity e = Screens.open(EditWorkLogActivity.class, Screens.intent(EditWorkLogActivity.class).putExtra("id", 3));
        Screens.waitForText(e, "日报模板");
        click(e, R.id.xz_reviews);
        // The reviewer picker's result holds parallel lists of numbers and names, one entry each.
        shadowOf(e).receiveResult(shadowOf(e).getNextStartedActivityForResult().intent, 6, new Intent()
                .putIntegerArrayListExtra("userNos", new ArrayList<>(Arrays.asList(9))).putStringArrayListExtra("userNames", new ArrayList<>(Arrays.asList("赵经理"))));
        e.onBackPressed();
        // Idling lets the confirmation dialog get shown before it is inspected.
        ShadowLooper.idleMainLooper();
        assertFalse(e.isFinishing());
        // The dialog's message view carries the warning that edits will be cleared.
        assertEquals("继续退出编辑内容将被清除", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
    }

    /**
     * Clicks a view, then drains the main looper so toasts, dialogs and started activities are
     * visible to the next line.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Climbs from the matching text to the RecyclerView's direct child and clicks that child. No
     * looper idle follows. A NullPointerException is thrown if the text is not shown.
     */
    private static void clickRow(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /**
     * Pre-order depth-first search that returns the first TextView whose characters equal text, or
     * null if there is none.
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
