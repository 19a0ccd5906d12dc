/*
 * Runs the daily-application flow against a stubbed backend: the template list loads, is requested
 * again with a search keyword, a row opens the create screen, and the filled form is posted to
 * /app/approve/apply.
 */
package com.renvovex.com.renvovex.jobs;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.AddAppChoActivity;
import com.renvovex.com.renvovex.ui.CreateAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pick a daily-application template (with search) and submit an application from it. */
@RunWith(RobolectricTestRunner.class)
public class DailyApplicationTest {

    /**
     * Waits until at least n requests have reached path and returns all recorded ones, so the list
     * may hold more than n; callers read index n-1 as the request they waited for.
     */
    private static List<JSONObject> got(String path, int n) throws Exception {
        Screens.waitFor(() -> Backend.received(path).size() >= n);
        return Backend.received(path);
    }

    @Test
    public void fileApplication() throws Exception {
        // The same two templates are returned for every query, so after searching the first row is
        // still 出差申请 with id 11.
        Backend.start("{\"/app/approve/getAllTempletsList\":[{\"id\":11,\"tmplName\":\"出差申请\",\"tmplTypeName\":\"行政\",\"remark\":\"写明地点\",\"apprNodes\":[\"部门经理\",\"总经理\"]},"
                + "{\"id\":12,\"tmplName\":\"用车申请\",\"tmplTypeName\":\"行政\"}]}");
        Screens.signIn();
        AddAppChoActivity a = Screens.open(AddAppChoActivity.class, Screens.intent(AddAppChoActivity.class).putExtra("editType", 1));
        Screens.waitForText(a, "用车申请");
        assertTrue(Screens.shown(a).contains("出差申请"));
        ((EditText) a.findViewById(R.id.et_search)).setText("用车");
        // Typing in the search box sends a second list request with the keyword as query; index 0
        // is the initial load.
        assertEquals("keywords=用车", got("/app/approve/getAllTempletsList", 2).get(1).getString("query"));
        Screens.settle();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Measures and lays out the list at a fixed size so its first row exists as a child view
        // before it is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(0).findViewById(R.id.ll_stickyapp).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CreateAppActivity.class.getName(), next.getComponent().getClassName());

        CreateAppActivity c = Screens.open(CreateAppActivity.class, next);
        String shown = Screens.shown(c);
        // The create screen shows the chosen template's name and its apprNodes joined by an arrow.
        assertTrue(shown.contains("模板：出差申请") && shown.contains("审批人：部门经理→总经理"));
        c.findViewById(R.id.commit).performClick();
        assertEquals("请输入申请内容", ShadowToast.getTextOfLatestToast());
        ((EditText) c.findViewById(R.id.applyContent)).setText("北京出差三天");
        c.findViewById(R.id.commit).performClick();
        JSONObject body = JSONObject.parseObject(got("/app/approve/apply", 1).get(0).getString("body"));
        assertEquals(11, body.getIntValue("tmplId"));
        assertEquals("北京出差三天", body.getString("applyContent"));
        Screens.waitFor(c::isFinishing);
        // After the post the screen finishes and sets result code 6.
        assertEquals(6, shadowOf(c).getResultCode());
    }
}
