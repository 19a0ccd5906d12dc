/*
 * Drives a progress-report flow end to end under Robolectric against a stubbed backend: the
 * overview list opens a plan, the plan opens one step's detail, and the detail opens the report
 * form. Backend.start seeds canned JSON replies keyed by request path. Screens opens each activity
 * from the intent the previous screen started and waits for text to appear. Backend.received
 * returns the recorded requests, so the final POST body can be checked field by field.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.ProgressOverviewActivity;
import com.renvovex.com.renvovex.ui.ProgressPlanDetailActivity;
import com.renvovex.com.renvovex.ui.ProgressReportActivity;
import com.renvovex.com.renvovex.ui.SchedulDeatilActivity;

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
public class ProgressReportTest {
    @Test
    public void overviewToStepAndReportProgress() throws Exception {
        // Each key is a request path and its value is the reply. The step detail has b_edit true
        // and there are two earlier reports, which the deadline checks on the report form rely on.
        Backend.start("{\"/app/schedule/view/getJinduViewList\":{\"data\":["
                + "{\"projectName\":\"一号楼\",\"schedule_id\":9,\"schedule_name\":\"主体结构进度\",\"status\":2,\"completePer\":\"40\",\"tiqian_zhihou_days\":2},"
                + "{\"projectName\":\"二号楼\",\"schedule_id\":10,\"schedule_name\":\"装修进度\",\"status\":3,\"completePer\":\"100\",\"tiqian_zhihou_days\":-1}]},"
                + "\"/app/schedule/view/getDingyueProjectList\":[{\"projId\":1},{\"projId\":2}],"
                + "\"/app/schedule/wait/getJinduDetails\":{\"schedule_no\":\"P1\",\"schedule_name\":\"主体结构进度\",\"completePer\":\"40\"},"
                + "\"/app/schedule/getTableView2\":[{\"data_type\":2,\"id\":31,\"step_no\":\"1.1\",\"step_name\":\"基础浇筑\",\"completePer\":\"30\"},"
                + "{\"data_type\":2,\"id\":32,\"step_no\":\"1.2\",\"step_name\":\"二层梁板\",\"completePer\":\"0\"}],"
                + "\"/app/schedule/wait/getJinduxiangDetails\":{\"id\":31,\"step_no\":\"1.1\",\"step_name\":\"基础浇筑\",\"b_edit\":true,\"status\":3,"
                + "\"count_total\":\"100\",\"unit\":\"m3\",\"completePer\":\"30\",\"last_edit_date_str\":\"2020-01-01\",\"noBefore_date_str\":\"2020-01-01\"},"
                + "\"/app/schedule/wait/getJinduxiangReportList\":[{\"report_date_str\":\"2019-12-01\",\"remark\":\"首期汇报\"},{\"report_date_str\":\"2020-01-01\",\"remark\":\"二期汇报\"}],"
                + "\"/app/schedule/wait/addJinzhanReport\":{}}");
        // Sign-in comes before any screen is opened, since every screen here requests data from
        // the backend.
        Screens.signIn();
        ProgressOverviewActivity o = Screens.open(ProgressOverviewActivity.class, Screens.intent(ProgressOverviewActivity.class));
        Screens.waitForText(o, "装修进度");
        assertTrue(Screens.shown(o).contains("主体结构进度"));
        // The subscription count 2 matches the two entries returned by getDingyueProjectList.
        Screens.waitForText(o, "订阅(2)");
        clickRow(o, "主体结构进度");
        // The overview starts the plan screen for a result, so its intent is read from the
        // started-for-result record. It must carry schedule_id 9 from the first row.
        Intent i = shadowOf(o).getNextStartedActivityForResult().intent;
        assertEquals(9, i.getIntExtra("schedule_id", 0));

        ProgressPlanDetailActivity p = Screens.open(ProgressPlanDetailActivity.class, i);
        Screens.waitForText(p, "二层梁板");
        // Step rows show step_no in brackets in front of step_name.
        clickRow(p, "【1.1】基础浇筑");
        i = shadowOf(p).getNextStartedActivityForResult().intent;
        SchedulDeatilActivity s = Screens.open(SchedulDeatilActivity.class, i);
        Screens.waitForText(s, "二期汇报");
        assertTrue(Screens.shown(s).contains("【1.1】基础浇筑"));
        s.findViewById(R.id.commit).performClick();
        i = shadowOf(s).getNextStartedActivityForResult().intent;

        ProgressReportActivity r = Screens.open(ProgressReportActivity.class, i);
        // Committing with no deadline is refused with a toast before any request is sent.
        click(r, R.id.commit);
        assertEquals("请选择进展截止", ShadowToast.getTextOfLatestToast());
        click(r, R.id.deadLine_date);
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.options1)).setValue(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        assertEquals("不可早于上期汇报的截止日期", ShadowToast.getTextOfLatestToast());
        click(r, R.id.commit);
        assertEquals("请选择进展截止", ShadowToast.getTextOfLatestToast());
        click(r, R.id.deadLine_date);
        // Submitting the picker unchanged keeps its default date, which is accepted. The text
        // written into deadLine_date is captured so it can be compared with the request body.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        String end = ((TextView) r.findViewById(R.id.deadLine_date)).getText().toString();
        ((EditText) r.findViewById(R.id.this_count)).setText("12");
        ((EditText) r.findViewById(R.id.count_work)).setText("8");
        ((EditText) r.findViewById(R.id.remark)).setText("短说明");
        // A remark that is too short is refused with a toast even though the counts and the date
        // are valid.
        click(r, R.id.commit);
        assertEquals("进度说明不少于10字", ShadowToast.getTextOfLatestToast());
        ((EditText) r.findViewById(R.id.remark)).setText("本周完成基础底板混凝土浇筑");
        click(r, R.id.commit);
        // The request is sent asynchronously, so the test polls the journal instead of reading it
        // at once.
        Screens.waitFor(() -> !Backend.received("/app/schedule/wait/addJinzhanReport").isEmpty());
        JSONObject q = Backend.received("/app/schedule/wait/addJinzhanReport").get(0);
        assertEquals("POST", q.getString("method"));
        JSONObject b = JSONObject.parseObject(q.getString("body"));
        // stepId 31 is the step opened from the plan. This shows the id passes from the plan row,
        // through the detail screen, into the report.
        assertEquals(31, b.getIntValue("stepId"));
        assertEquals(end, b.getString("deadLine_date"));
        assertEquals(8, b.getIntValue("count_work"));
        // this_count is compared as a float with a tolerance, while count_work is read as an int.
        assertEquals(12f, b.getFloatValue("this_count"), 0.001);
        assertEquals("本周完成基础底板混凝土浇筑", b.getString("remark"));
        Screens.waitFor(r::isFinishing);
    }

    /**
     * Idling the main looper after the click runs posted work, such as toasts and dialogs, before
     * the test checks them.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Climbs from the matching TextView to the view whose parent is a RecyclerView, which is the
     * row, so that the row's own click listener fires. It throws NullPointerException when the
     * text is missing or has no list ancestor.
     */
    private static void clickRow(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /**
     * Searches the view tree depth-first and returns the first TextView whose whole text equals
     * the string, or null if there is none. A partial match does not count.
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
