/*
 * Runs the home screen and the tool-customisation screens under Robolectric against Backend, a
 * stub that answers request paths with canned JSON and records each request it receives. Each test
 * starts Backend with its fixture, signs in, opens an activity through Screens and waits for text
 * from the reply to render. It then clicks views and checks either the intent the click started or
 * the recorded request's method, query and body. The helper got polls for a recorded request, and
 * list finds and lays out a RecyclerView so its rows exist as child views.
 */
package com.renvovex.com.renvovex.jobs;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.CommonToolsActivity;
import com.renvovex.com.renvovex.ui.CommonToolsManagerActivity;
import com.renvovex.com.renvovex.ui.MainActivity;
import com.renvovex.com.renvovex.ui.NoticeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home page shows tools, notices, the company notice and the renewal bar; a notice opens; a module is pinned; the tool grid is customised. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Polls until at least one request to path is recorded, then returns the whole recorded list,
     * oldest first. Waiting is needed because the call finishes off the click's own stack, so a
     * direct read right after a click could still be empty.
     */
    private static List<JSONObject> got(String path) throws Exception {
        Screens.waitFor(() -> !Backend.received(path).isEmpty());
        return Backend.received(path);
    }

    /**
     * Depth-first search that returns the first RecyclerView under v, in child order, or null if
     * there is none. The list it finds is measured at exactly 1080 wide and at most 4000 high and
     * then laid out. That makes it attach views for its rows; without this step getChildAt has
     * nothing to return in a test where no frame was drawn.
     */
    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, 1080, 4000);
            return (RecyclerView) v;
        }
        // For a leaf that is not a ViewGroup the loop condition is false at once, so the search
        // falls through to null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = list(((ViewGroup) v).getChildAt(i));
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void homePage() throws Exception {
        // The fixture gives two tool modules (ids 1 and 5), one notice with objectId 15, a project
        // notice and an entpStatus of 5 with a limitTime. It also gives one comment, which the
        // notice detail screen reads.
        Backend.start("{\"/app/homepage/getHomePageInfoNew15\":{\"operateTools\":[{\"moduleName\":\"审批\",\"moduleId\":1,\"moduleContent\":[{\"moduleId\":1,\"keyContent\":\"日常申请\",\"count\":2}]},"
                + "{\"moduleName\":\"材料\",\"moduleId\":5,\"moduleContent\":[{\"moduleId\":5,\"keyContent\":\"材料计划\"}]}],"
                + "\"buildAndAnuns\":[{\"titleName\":\"安全生产月通知\",\"content\":\"全员参加\",\"moduleType\":1,\"objectId\":15,\"pushUserName\":\"张三\"}],"
                + "\"projNotice\":{\"noticeContent\":\"明日停电检修\",\"noticeCount\":2}},"
                + "\"/app/homepage/getEntpPayInfo\":{\"entpStatus\":5,\"limitTime\":1700000000000},"
                + "\"/app/announce/getComment\":{\"total\":1,\"data\":[{\"id\":4,\"userName\":\"李四\",\"commentContent\":\"已传达到班组\",\"headImageUrl\":\"h/4.png\"}]}}");
        Screens.signIn();
        Intent in = Screens.intent(MainActivity.class).putExtra("companyName", "甲公司").putExtra("postId", 2);
        MainActivity home = Screens.open(MainActivity.class, in);
        Screens.waitForText(home, "材料计划");
        String shown = Screens.shown(home);
        assertTrue(shown.contains("审批") && shown.contains("日常申请") && shown.contains("安全生产月通知") && shown.contains("明日停电检修"));
        // The query must begin with "onlyCode=". substring(0, 9) takes exactly those nine
        // characters, so the value after the equals sign is not checked.
        assertEquals("onlyCode=", got("/app/homepage/getHomePageInfoNew15").get(0).getString("query").substring(0, 9));

        // With entpStatus 5 in the pay-info reply the renewal bar shows its expired text. The
        // bar's click must start a renewal intent carrying orderType 3 and the same limitTime the
        // reply gave.
        assertTrue(shown.contains("您的服务已过期，请及时续费"));
        home.findViewById(R.id.tv_tips2).performClick();
        // getNextStartedActivity removes the intent it returns, so the next call at the notice
        // click sees the notice intent and not this renewal one.
        Intent renew = shadowOf(home).getNextStartedActivity();
        assertEquals(3, renew.getIntExtra("orderType", 0));
        assertEquals(1700000000000L, renew.getLongExtra("limitTime", 0));

        home.findViewById(R.id.avs_tv1).performClick();
        Intent notice = shadowOf(home).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), notice.getComponent().getClassName());
        // noticeId 15 and content come straight from the notice's objectId and content fields in
        // the fixture.
        assertEquals(15, notice.getIntExtra("noticeId", 0));
        assertEquals("全员参加", notice.getStringExtra("content"));
        NoticeDetailActivity detail = Screens.open(NoticeDetailActivity.class, notice);
        Screens.waitForText(detail, "已传达到班组");
        assertTrue(Screens.shown(detail).contains("李四") && Screens.shown(detail).contains("评论(1)"));

        // The module list is searched by row title. If no laid-out row is titled "材料", materials
        // stays null and the click below throws, failing the test.
        RecyclerView modules = list(home.findViewById(R.id.recycler_view));
        View materials = null;
        for (int i = 0; i < modules.getChildCount(); i++) {
            TextView t = modules.getChildAt(i).findViewById(R.id.tv_title);
            if (t != null && "材料".contentEquals(t.getText())) {
                materials = modules.getChildAt(i);
            }
        }
        materials.findViewById(R.id.ll_sticky).performClick();
        // The pin click must send a PUT whose body carries moduleId 5, the id of the second module
        // in the fixture.
        JSONObject top = got("/app/homepage/updSetTop").get(0);
        assertEquals("PUT", top.getString("method"));
        assertEquals(5, JSONObject.parseObject(top.getString("body")).getIntValue("moduleId"));
    }

    @Test
    public void customiseTools() throws Exception {
        // The fixture has one tool in tool_list1 and two in tool_list2, with toolStatus values 1,
        // 0 and 2.
        Backend.start("{\"/app/homepage/getAllCommentToolsNew15\":{\"tool_list1\":[{\"toolName\":\"发通知\",\"toolStatus\":1}],"
                + "\"tool_list2\":[{\"toolName\":\"采购合同\",\"toolStatus\":0},{\"toolName\":\"结算合同\",\"toolStatus\":2}]}}");
        Screens.signIn();
        CommonToolsActivity center = Screens.open(CommonToolsActivity.class, Screens.intent(CommonToolsActivity.class));
        Screens.waitForText(center, "结算合同");
        center.findViewById(R.id.rl_detail).performClick();
        CommonToolsManagerActivity m = Screens.open(CommonToolsManagerActivity.class, shadowOf(center).getNextStartedActivity());
        Screens.waitForText(m, "采购合同");
        assertTrue(Screens.shown(m).contains("发通知"));
        RecyclerView grid = list(m.findViewById(R.id.recycler_view2));
        // A tap on the first grid row is expected to send no update. settle lets any pending work
        // run, so the empty check after it is meaningful.
        grid.getChildAt(0).performClick();
        Screens.settle();
        assertTrue(Backend.received("/app/homepage/updToolDisplayStyle2").isEmpty());
        // The tap on the second row must send a PUT naming "结算合同" with type 1, show the added
        // toast and set result code 3 on the manager screen.
        grid.getChildAt(1).performClick();
        JSONObject put = got("/app/homepage/updToolDisplayStyle2").get(0);
        assertEquals("PUT", put.getString("method"));
        JSONObject body = JSONObject.parseObject(put.getString("body"));
        assertEquals("结算合同", body.getString("toolName"));
        assertEquals(1, body.getIntValue("type"));
        Screens.waitFor(() -> "已添加至常用工具".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, shadowOf(m).getResultCode());
    }
}
