/*
 * Robolectric tests for the project day-log screens, run against a scripted Backend whose start
 * string maps request paths to canned replies. Each test starts or stops Backend, signs in, and
 * only then opens screens through Screens. Results that other screens would return are fed back by
 * hand with receiveResult. Assertions read the requests Backend recorded (method and JSON body),
 * the text on screen, or the latest toast. The private helpers at the bottom find a
 * ProjectLogFragment's view, tap a view and drain the main looper, and locate the RecyclerView row
 * that holds a given text.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.GridPictureAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.fragment.ProjectLogFragment;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.ConsLogActivkty;
import com.renvovex.com.renvovex.ui.EditLogItemActivity;
import com.renvovex.com.renvovex.ui.LogTemplateActivity;
import com.renvovex.com.renvovex.ui.MyProjectLogActivity;
import com.renvovex.com.renvovex.ui.NewEditProjectLogActivity;
import com.renvovex.com.renvovex.ui.ProjectFocusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProjectLogTest {
    @Test
    public void readDayLogAndSubmitEditedLog() throws Exception {
        // The script has one open project (projId 3), a day log with status 2 whose two categories
        // each hold one item, the day's weather, and empty objects for the rule lookup and the
        // save endpoint.
        Backend.start("{\"/app/homepage/getAllOpenProjectList2\":[{\"projId\":3,\"projectName\":\"一号楼\",\"isBlogDefault\":0}],"
                + "\"/app/blog/myBlog/get_my_blog_by_date\":{\"status\":2,\"list\":["
                + "{\"type_id\":1,\"type_name\":\"施工内容\",\"select_status\":1,\"list\":[{\"content\":\"绑扎三层钢筋\"}]},"
                + "{\"type_id\":2,\"type_name\":\"安全检查\",\"select_status\":1,\"list\":[{\"content\":\"检查脚手架\"}]}]},"
                + "\"/app/blog/projBlog/get_proj_weather_by_date\":{\"weather_text\":\"晴\",\"low\":12,\"high\":20},"
                + "\"/app/blog/rule/getManageRule\":{},\"/app/blog/blog/add_proj_blog_new\":{}}");
        Screens.signIn();
        MyProjectLogActivity m = Screens.open(MyProjectLogActivity.class, Screens.intent(MyProjectLogActivity.class));
        // Tapping add before any project is chosen must be refused with the 请选择项目 toast. click
        // idles the main looper, so the toast is already posted when it is read.
        click(m, R.id.add);
        assertEquals("请选择项目", ShadowToast.getTextOfLatestToast());
        ShadowActivity sm = shadowOf(m);
        // The project picker is started for a result but never opened; its captured intent is
        // answered with projId 3 and the project name, after which the day's items must appear.
        click(m, R.id.rl_detail);
        sm.receiveResult(sm.getNextStartedActivityForResult().intent, 6, new Intent().putExtra("projId", 3).putExtra("projName", "一号楼"));
        Screens.waitForText(m, "检查脚手架");
        assertTrue(Screens.shown(m).contains("绑扎三层钢筋"));
        // The weather request is awaited and pending work settled before add is tapped, because
        // the saved body is later required to carry 晴.
        Screens.waitFor(() -> !Backend.received("/app/blog/projBlog/get_proj_weather_by_date").isEmpty());
        Screens.settle();
        click(m, R.id.add);
        // The editor intent is kept so that its dateStr extra can be compared with date_str in the
        // saved body.
        Intent i = sm.getNextStartedActivityForResult().intent;

        NewEditProjectLogActivity e = Screens.open(NewEditProjectLogActivity.class, i);
        Screens.waitForText(e, "安全检查");
        ShadowActivity se = shadowOf(e);
        // row climbs from the 安全检查 label up to its RecyclerView item. Tapping that item starts the
        // item editor for a result, and its intent is kept so the reply can be matched to it.
        row(e, "安全检查").performClick();
        Intent ei = se.getNextStartedActivityForResult().intent;
        EditLogItemActivity item = Screens.open(EditLogItemActivity.class, ei);
        ((EditText) item.findViewById(R.id.content)).setText("脚手架验收合格");
        // rl_detail in the item editor sets its result intent, which is handed back to the log
        // editor by hand.
        item.findViewById(R.id.rl_detail).performClick();
        se.receiveResult(ei, 6, shadowOf(item).getResultIntent());
        click(e, R.id.confirm);
        Screens.waitFor(() -> !Backend.received("/app/blog/blog/add_proj_blog_new").isEmpty());
        // The save must be a POST whose details list keeps category order. Index 0 keeps the
        // untouched 施工内容 item, and index 1 carries type_id 2 with the edited text. The body's
        // status is expected to be 1 even though the loaded log had status 2.
        JSONObject r = Backend.received("/app/blog/blog/add_proj_blog_new").get(0);
        assertEquals("POST", r.getString("method"));
        JSONObject b = JSONObject.parseObject(r.getString("body"));
        assertEquals(1, b.getIntValue("status"));
        assertEquals(3, b.getIntValue("projId"));
        assertEquals("晴", b.getString("weather_text"));
        assertEquals(i.getStringExtra("dateStr"), b.getString("date_str"));
        JSONArray d = b.getJSONArray("details");
        assertEquals("绑扎三层钢筋", d.getJSONObject(0).getString("content"));
        assertEquals("脚手架验收合格", d.getJSONObject(1).getString("content"));
        assertEquals(2, d.getJSONObject(1).getIntValue("type_id"));
        // A successful save must close the editor.
        Screens.waitFor(e::isFinishing);
    }

    @Test
    public void newDayLogShowsColumnAttachment() throws Exception {
        // The day log comes back empty here, so the 浇筑二层楼板 text checked below can only come from
        // the type-set reply. That reply gives the first category preset text and one jpg
        // attachment, and gives the second select_status 2.
        Backend.start("{\"/app/homepage/getAllOpenProjectList2\":[{\"projId\":3,\"projectName\":\"一号楼\",\"isBlogDefault\":0}],"
                + "\"/app/blog/myBlog/get_my_blog_by_date\":{\"status\":2,\"list\":[]},\"/app/blog/rule/getManageRule\":{},"
                + "\"/app/blog/set/getMyBlogTypeSet\":[{\"type_id\":1,\"type_name\":\"施工内容\",\"select_status\":1,\"content\":\"浇筑二层楼板\","
                + "\"attaches\":[{\"attachUrl\":\"/files/lb.jpg\",\"attachName\":\"楼板.jpg\",\"attachType\":\"jpg\"}]},"
                + "{\"type_id\":2,\"type_name\":\"安全检查\",\"select_status\":2}]}");
        Screens.signIn();
        MyProjectLogActivity m = Screens.open(MyProjectLogActivity.class, Screens.intent(MyProjectLogActivity.class));
        ShadowActivity sm = shadowOf(m);
        click(m, R.id.rl_detail);
        sm.receiveResult(sm.getNextStartedActivityForResult().intent, 6, new Intent().putExtra("projId", 3).putExtra("projName", "一号楼"));
        // Waiting for the day-log request and settling means add is tapped only after the empty
        // log has been applied.
        Screens.waitFor(() -> !Backend.received("/app/blog/myBlog/get_my_blog_by_date").isEmpty());
        Screens.settle();
        click(m, R.id.add);

        NewEditProjectLogActivity e = Screens.open(NewEditProjectLogActivity.class, sm.getNextStartedActivityForResult().intent);
        Screens.waitForText(e, "安全检查");
        assertTrue(Screens.shown(e).contains("浇筑二层楼板"));
        // The attachment grid inside the 施工内容 row must be visible, and the first item in its
        // adapter must carry the scripted attachUrl.
        RecyclerView grid = row(e, "施工内容").findViewById(R.id.my_recycler_view);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals("/files/lb.jpg", ((GridPictureAdapter) grid.getAdapter()).getData().get(0).attachUrl);
    }

    @Test
    public void templateCannotBeSavedAfterFailedLoad() throws Exception {
        // Only a failure reply is scripted: the type-set load answers code 0 with desc 加载失败. That
        // desc must surface as a toast, and the save control rl_detail must stay disabled.
        Backend.start("{\"replies\":{\"/app/blog/set/getMyBlogTypeSet\":{\"code\":0,\"desc\":\"加载失败\"}}}");
        Screens.signIn();
        Activity a = Screens.open(LogTemplateActivity.class, Screens.intent(LogTemplateActivity.class).putExtra("projId", 3));
        Screens.waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.findViewById(R.id.rl_detail).isEnabled());
    }

    @Test
    public void dayArrowsWaitForLastLogDate() throws Exception {
        // The last-log-date lookup fails with code 0. Pressing previous (up1) and then next must
        // therefore send no day-log request at all.
        Backend.start("{\"/app/focusProj/getAllProject\":[{\"projId\":16,\"projectName\":\"十一号楼\"}],\"/app/unusual/getUnusualProcessList\":[],\"replies\":{\"/app/blog/getLastProjBlogDate\":{\"code\":0,\"desc\":\"加载失败\"}}}");
        Screens.signIn();
        // The current project is set in the static AppContext fields before the screen opens.
        // These fields are shared state that persists across tests in the same run.
        AppContext.projId = "16";
        AppContext.projName = "十一号楼";
        ProjectFocusActivity p = Screens.open(ProjectFocusActivity.class, Screens.intent(ProjectFocusActivity.class).putExtra("fromProjectLogDetailActivity", true));
        Screens.waitFor(() -> !Backend.received("/app/blog/getLastProjBlogDate").isEmpty());
        Screens.settle();
        logView(p).findViewById(R.id.up1).performClick();
        logView(p).findViewById(R.id.next).performClick();
        Screens.settle();
        // Neither arrow may have produced a get_proj_blog_by_date request.
        assertTrue(Backend.received("/app/blog/projBlog/get_proj_blog_by_date").isEmpty());
    }

    @Test
    public void dayReplyAfterLeaving() throws Exception {
        String day = "/app/blog/projBlog/get_proj_blog_by_date";
        Backend.start("{\"/app/focusProj/getAllProject\":[{\"projId\":16,\"projectName\":\"十一号楼\"}],\"/app/unusual/getUnusualProcessList\":[],"
                + "\"/app/blog/getLastProjBlogDate\":\"2024-05-20\",\"" + day + "\":{\"list\":[]}}");
        Screens.signIn();
        AppContext.projId = "16";
        AppContext.projName = "十一号楼";
        // The activity is built through an ActivityController rather than Screens.open, so that
        // the test can drive pause, stop and destroy itself.
        ActivityController<ProjectFocusActivity> c = Robolectric.buildActivity(ProjectFocusActivity.class,
                Screens.intent(ProjectFocusActivity.class).putExtra("fromProjectLogDetailActivity", true)).setup();
        Screens.waitFor(() -> !Backend.received(day).isEmpty());
        Screens.settle();
        // The journal is cleared so that the next wait matches only the request triggered by up1,
        // not the one made on opening.
        Backend.clearJournal();
        logView(c.get()).findViewById(R.id.up1).performClick();
        // The activity is torn down right after the tap, so the day reply arrives after destroy.
        // With no assertions, the test passes as long as handling that late reply throws nothing.
        c.pause().stop().destroy();
        Screens.waitFor(() -> !Backend.received(day).isEmpty());
        Screens.settle();
    }

    @Test
    public void todayLogThatFailsToLoadIsReported() throws Exception {
        // With Backend stopped, the today-log load cannot reach a server and must be reported as a
        // 网络异常 toast.
        Backend.stop();
        Screens.signIn();
        Screens.open(ConsLogActivkty.class, Screens.intent(ConsLogActivkty.class).putExtra("projId", 3));
        Screens.waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void dayLogSavedWithoutWeatherOrTemperatureGoesOut() throws Exception {
        // The current-day log lookup answers code 7, which leaves the form without loaded weather
        // or temperature values.
        Backend.start("{\"replies\":{\"/app/blog/getCurDayProjBlog\":{\"code\":7}}}");
        Screens.signIn();
        ConsLogActivkty log = Screens.open(ConsLogActivkty.class, Screens.intent(ConsLogActivkty.class).putExtra("projId", 3));
        Screens.waitFor(() -> !Backend.received("/app/blog/getCurDayProjBlog").isEmpty());
        Screens.settle();
        // The five required text fields are filled with the same text so that submitting gets past
        // form checks.
        for (int id : new int[]{R.id.et_content1a, R.id.et_content1b, R.id.et_content3, R.id.et_content5, R.id.et_content6}) ((EditText) log.findViewById(id)).setText("主体");
        click(log, R.id.tv_commit);
        Screens.waitFor(() -> !Backend.received("/app/blog/addProjBlog").isEmpty());
        JSONObject b = JSONObject.parseObject(Backend.received("/app/blog/addProjBlog").get(0).getString("body"));
        // Neither the AM temperature key nor the AM weather key may appear in the submitted body.
        assertFalse(b.containsKey("temperatureAM") || b.containsKey("weatherAM"));
    }

    /**
     * Returns the root view of the first ProjectLogFragment attached to the activity's support
     * fragment manager, or null when none is attached.
     */
    private static View logView(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof ProjectLogFragment) return f.getView();
        return null;
    }

    /**
     * The main looper is idled after the tap, so toasts, started intents and other posted work are
     * visible to the next assertion.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Finds the first TextView showing the text, then climbs parents until reaching the view whose
     * parent is a RecyclerView, which is the item view that handles row taps. The text must exist
     * and must sit inside a RecyclerView item.
     */
    private static View row(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Depth-first search that visits children in index order and returns the first match.
     * contentEquals compares the TextView's CharSequence character by character, so styled text
     * matches on its characters alone.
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
