/*
 * Runs the message tab and the message list screens against Backend. messageTab switches
 * MainActivity to the message tab, finds MessageRemindFragment through nested fragment managers
 * and checks the intent its first row starts. Other tests open the remind and read lists directly
 * and check the read-marking request, that the bulk dialog survives recreation, and that scrolling
 * to the end fetches page 2. find and list locate fragments and RecyclerViews, and list lays the
 * RecyclerView out so its rows exist as children.
 */
package com.renvovex.com.renvovex.jobs;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.dialog.MessageRemindDialog;
import com.renvovex.com.renvovex.fragment.MessageRemindFragment;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.renvovex.com.renvovex.ui.MainActivity;
import com.renvovex.com.renvovex.ui.MessageReadListActivity;
import com.renvovex.com.renvovex.ui.MessageRemindListActivity;
import com.renvovex.com.renvovex.ui.MyApplicationDetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message tab lists reminders and read items; a reminder list opens, an unread item is marked read and opens its application. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * Returns the first RecyclerView under v by depth-first search, or null. It measures and lays
     * it out at 1080 by up to 4000 so that rows attach and getChildAt works without a drawn frame.
     */
    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, 1080, 4000);
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = list(((ViewGroup) v).getChildAt(i));
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    /**
     * Searches fm's fragments in order, descending into each fragment's child manager. It returns
     * the first fragment that is an instance of c, or null if none is found at any depth.
     */
    private static Fragment find(FragmentManager fm, Class<?> c) {
        for (Fragment f : fm.getFragments()) {
            Fragment r = c.isInstance(f) ? f : find(f.getChildFragmentManager(), c);
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void messageTab() throws Exception {
        // The home endpoints are answered too because MainActivity opens on the home tab and loads
        // it before the switch.
        Backend.start("{\"/app/appMessageRemind/getAppMessageRemindList2\":[{\"module_type\":3,\"module_name\":\"审批结果\",\"remind_content\":\"日常申请已通过\",\"remind_count\":2},"
                + "{\"module_type\":1,\"module_name\":\"催办\",\"remind_content\":\"请尽快审批付款\",\"remind_count\":1}],"
                + "\"/app/appMessageRemind/chayue/getAppMessageChayueList2\":[{\"module_type\":2,\"module_name\":\"审批中\",\"module_remark\":\"采购费用待审\"}],\"/app/homepage/getEntpPayInfo\":{\"entpStatus\":1},\"/app/homepage/getHomePageInfoNew15\":{\"operateTools\":[]}}");
        Screens.signIn();
        MainActivity home = Screens.open(MainActivity.class, Screens.intent(MainActivity.class).putExtra("companyName", "甲公司"));
        ((RadioGroup) home.findViewById(R.id.radioGroup)).check(R.id.message);
        // Half a second of looper time after the tab switch lets the message fragment attach and
        // send its list requests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Screens.waitForText(home, "请尽快审批付款");
        assertTrue(Screens.shown(home).contains("日常申请已通过") && Screens.shown(home).contains("采购费用待审"));
        // The first remind row is the module_type 3 entry with remind_count 2, so the started list
        // screen gets moduleType 3 and remindCount 2.
        Fragment remind = find(home.getSupportFragmentManager(), MessageRemindFragment.class);
        list(remind.getView()).getChildAt(0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MessageRemindListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("moduleType", 0));
        assertEquals(2, next.getIntExtra("remindCount", 0));
    }

    @Test
    public void approvalResults() throws Exception {
        // Two results with read_status 1 and 2. The first row (id 31, approve_id 501) is the one
        // tapped.
        Backend.start("{\"/app/appMessageRemind/shenpijieguo/getRemindList\":[{\"id\":31,\"read_status\":1,\"approve_id\":501,\"tempName\":\"日常申请\",\"costName\":\"差旅费\",\"approve_status_str\":\"已通过\"},"
                + "{\"id\":32,\"read_status\":2,\"approve_id\":502,\"tempName\":\"采购费用\",\"costName\":\"钢筋\",\"approve_status_str\":\"已驳回\"}]}");
        Screens.signIn();
        Intent in = Screens.intent(MessageRemindListActivity.class).putExtra("moduleType", 3).putExtra("remindCount", 2);
        MessageRemindListActivity a = Screens.open(MessageRemindListActivity.class, in);
        Screens.waitForText(a, "已驳回");
        assertTrue(Screens.shown(a).contains("差旅费") && Screens.shown(a).contains("审批结果"));
        // Tapping the first row opens the application with applyId 501 taken from approve_id. It
        // also POSTs readOrDeleteMessage with module_type 3 from the intent, operate_type 5 and
        // list_id 31 from the row's id.
        list(a.findViewById(R.id.refreshLoadView)).getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MyApplicationDetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(501, next.getIntExtra("applyId", 0));
        Screens.waitFor(() -> !Backend.received("/app/appMessageRemind/readOrDeleteMessage").isEmpty());
        JSONObject read = Backend.received("/app/appMessageRemind/readOrDeleteMessage").get(0);
        assertEquals("POST", read.getString("method"));
        JSONObject body = JSONObject.parseObject(read.getString("body"));
        assertEquals(3, body.getIntValue("module_type"));
        assertEquals(5, body.getIntValue("operate_type"));
        assertEquals(31, body.getIntValue("list_id"));
    }

    @Test
    public void bulkMenuSurvivesRotation() throws Exception {
        Backend.start("{\"/app/appMessageRemind/shenpijieguo/getRemindList\":[{\"id\":31,\"read_status\":1,\"approve_id\":501,\"tempName\":\"日常申请\",\"costName\":\"差旅费\",\"approve_status_str\":\"已通过\"}]}");
        Screens.signIn();
        Intent in = Screens.intent(MessageRemindListActivity.class).putExtra("moduleType", 3).putExtra("remindCount", 1);
        // An ActivityController is used so recreate can rebuild the activity as on a configuration
        // change; c.get() then returns the new instance.
        ActivityController<MessageRemindListActivity> c = Robolectric.buildActivity(MessageRemindListActivity.class, in).setup();
        Screens.waitForText(c.get(), "差旅费");
        c.get().findViewById(R.id.rl_detail).performClick();
        Screens.settle();
        c.recreate();
        Screens.settle();
        // The dialog opened from rl_detail must be restored under its class-name tag in the
        // recreated activity's fragment manager.
        assertNotNull(c.get().getSupportFragmentManager().findFragmentByTag(MessageRemindDialog.class.getName()));
    }

    @Test
    public void waitingListLoadsNextPage() throws Exception {
        // Builds twenty rows with ids 1 to 20; a comma goes before every row but the first, so the
        // JSON array is well formed.
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            rows.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"costName\":\"结算单").append(i).append("\",\"fundResc\":1,\"status\":1}");
        }
        Backend.start("{\"/app/appMessageRemind/chayue/getWaitToOperateList\":[" + rows + "]}");
        Screens.signIn();
        MessageReadListActivity a = Screens.open(MessageReadListActivity.class, Screens.intent(MessageReadListActivity.class).putExtra("module_type", 1));
        // The first reply fills the adapter with 20 rows. Scrolling to the last one must send a
        // second request whose query has pageNo=2.
        Screens.waitFor(() -> a.getAdapter().getData().size() == 20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView rv = ((RefreshLoadView) a.findViewById(R.id.refreshLoadView)).recyclerView;
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Screens.waitFor(() -> Backend.received("/app/appMessageRemind/chayue/getWaitToOperateList").size() == 2);
        assertTrue(Backend.received("/app/appMessageRemind/chayue/getWaitToOperateList").get(1).getString("query").contains("pageNo=2"));
        Screens.settle();
        // Backend answers page 2 with the same twenty rows, so after loading the adapter holds 20
        // + 20 = 40.
        assertEquals(40, a.getAdapter().getData().size());
    }
}
