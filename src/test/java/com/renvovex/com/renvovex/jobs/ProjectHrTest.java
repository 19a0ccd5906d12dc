/*
 * Robolectric tests for labour and attendance screens: the dashboard's HR page for a picked day,
 * the HR page when its summary is refused, the worker attendance list after a new day is picked, a
 * worker info reply that arrives after the screen closed, the loading dialog of the today and team
 * attendance screens closing on network loss or a refused reply, and the team screens' handling of
 * a day without records. Most tests give Backend canned replies, set AppContext.projId to 16 and
 * wait for text, a toast or a recorded request. openHrTab, hrFragment and pickYear drive the HR
 * page, and networkLost makes every request fail.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.fragment.HRFragment;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.LaborStatisticsActivity;
import com.renvovex.com.renvovex.ui.LaborTeamActivity;
import com.renvovex.com.renvovex.ui.LaborWorkerInfoActivity;
import com.renvovex.com.renvovex.ui.ProjectFocusActivity;
import com.renvovex.com.renvovex.ui.ProjectWorkerAttendanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProjectHrTest {
    /**
     * HR summary path, shared by reply setup and request checks.
     */
    private static final String HR = "/app/workerManage/getWorkerManage";

    @Test
    public void reviewsProjectHrForPickedDay() throws Exception {
        // Two projects; the first, 16, is the one in AppContext. The summary gives 23 present and
        // 5 missing, and the chart reply gives two days of counts.
        Backend.start("{\"/app/focusProj/getAllProject\":[{\"projId\":16,\"projectName\":\"十一号楼\"},{\"projId\":17,\"projectName\":\"十二号楼\"}],"
                + "\"" + HR + "\":{\"date_str\":\"2026-12-01\",\"attendCount\":\"23\",\"lackWorkerCount\":\"5\",\"statisticsCount\":\"30\"},"
                + "\"/app/workerManage/attendDynamic2\":{\"kaoqin\":[{\"attendCount\":\"20\",\"timeStrNew\":\"11-30\"},{\"attendCount\":\"23\",\"timeStrNew\":\"12-01\"}],\"statics\":[{\"attendCount\":\"28\",\"timeStrNew\":\"11-30\"},{\"attendCount\":\"30\",\"timeStrNew\":\"12-01\"}]}}");
        ProjectFocusActivity focus = openHrTab();
        Screens.waitForText(focus, "23");
        Screens.waitForText(focus, "5");
        Screens.waitForText(focus, "十二号楼");

        HRFragment hr = hrFragment(focus);
        // Year index 26 is a date after today, so the picker refuses it with a toast and nothing
        // is loaded.
        pickYear(hr, 26);
        assertEquals("不可选择今天以后的日期！", ShadowToast.getTextOfLatestToast());
        Backend.clearJournal();
        // Index 24 is accepted; with the day wheel at 0 it gives the first of the current month
        // one year back, as built below.
        pickYear(hr, 24);
        Screens.waitFor(() -> !Backend.received(HR).isEmpty() && !Backend.received("/app/workerManage/attendDynamic2").isEmpty());
        Calendar day = Calendar.getInstance();
        // Calendar months are zero-based, hence +1; in March 2025, for example, this gives
        // dateStr=2024-03-01.
        String expected = String.format("dateStr=%d-%02d-01", day.get(Calendar.YEAR) - 1, day.get(Calendar.MONTH) + 1);
        String query = Backend.received(HR).get(0).getString("query");
        // The summary request must carry the dashboard project 16 and the picked date; the chart
        // request must carry the same date.
        assertTrue(query, query.contains("projId=16") && query.contains(expected));
        assertTrue(Backend.received("/app/workerManage/attendDynamic2").get(0).getString("query").contains(expected));
    }

    @Test
    public void stepsDayWhenSummaryIsMissing() throws Exception {
        // The summary reply is refused with code 7 through the replies key, so the page has no
        // summary.
        Backend.start("{\"/app/focusProj/getAllProject\":[{\"projId\":16,\"projectName\":\"十一号楼\"}],"
                + "\"replies\":{\"" + HR + "\":{\"code\":7,\"desc\":\"暂无数据\"}}}");
        ProjectFocusActivity focus = openHrTab();
        Screens.waitFor(() -> !Backend.received(HR).isEmpty());
        Screens.settle();

        HRFragment hr = hrFragment(focus);
        Backend.clearJournal();
        // Clicks up, then layout1, without a summary; no new summary request may follow.
        hr.getView().findViewById(R.id.up).performClick();
        hr.getView().findViewById(R.id.layout1).performClick();
        Screens.settle();
        assertTrue(Backend.received(HR).isEmpty());
    }

    @Test
    public void opensWorkerForPickedDay() throws Exception {
        // One worker, 301, in the attendance record list.
        Backend.start("{\"/app/sceneNew/attend/getProjectKaoqinAttendRecord2List\":{\"total\":1,\"data\":[{\"workerNo\":301,\"workerName\":\"李四\"}]}}");
        Screens.signIn();
        ProjectWorkerAttendanceActivity a = Screens.open(ProjectWorkerAttendanceActivity.class, Screens.intent(ProjectWorkerAttendanceActivity.class)
                .putExtra("time_str", "2024-05-20").putExtra("projectName", "十一号楼").putExtra("projId", 16));
        Screens.waitForText(a, "李四");
        a.findViewById(R.id.date).performClick();
        // Runs the main looper so the date picker dialog is showing before it is read.
        ShadowLooper.idleMainLooper();
        // Confirms the picker without changing it; the list is then requested again, and the
        // opened worker is expected to carry today's date.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        Screens.waitFor(() -> Backend.received("/app/sceneNew/attend/getProjectKaoqinAttendRecord2List").size() > 1);
        Screens.waitForText(a, "李四");
        RecyclerView rv = a.getAdapter().getRecyclerView();
        // Clicks the last attached row, the worker row after the reload.
        rv.getChildAt(rv.getChildCount() - 1).performClick();
        Calendar day = Calendar.getInstance();
        // Today as yyyy-MM-dd with zero-padded month and day, for example 2025-03-07.
        String today = String.format("%d-%02d-%02d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        assertEquals(today, shadowOf(a).getNextStartedActivity().getStringExtra("attend_str"));
    }

    @Test
    public void workerInfoReplyAfterBackIsDropped() throws Exception {
        Backend.start("{\"/app/kaoqin/workerInfo\":{\"status\":1,\"sex\":1,\"phone\":\"13800000000\",\"headImgUrl\":\"/h/301.jpg\"}}");
        Screens.signIn();
        ActivityController<LaborWorkerInfoActivity> ctl = Robolectric.buildActivity(LaborWorkerInfoActivity.class,
                Screens.intent(LaborWorkerInfoActivity.class).putExtra("workerNo", 301)).create();
        // Back and destroy happen before the reply; the test waits for the request and settles so
        // the reply arrives at a destroyed activity, and it passes if nothing throws.
        ctl.get().onBackPressed();
        ctl.destroy();
        Screens.waitFor(() -> !Backend.received("/app/kaoqin/workerInfo").isEmpty());
        Screens.settle();
    }

    @Test
    public void todayAttendanceLoadingClosesWhenNetworkIsLost() throws Exception {
        networkLost();
        AppContext.projId = "16";
        Screens.open(LaborStatisticsActivity.class, Screens.intent(LaborStatisticsActivity.class));
        Screens.waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure toast, the latest dialog, the loading dialog, must no longer be
        // showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void teamAttendanceLoadingClosesWhenNetworkIsLost() throws Exception {
        networkLost();
        AppContext.projId = "16";
        LaborTeamActivity a = Screens.open(LaborTeamActivity.class, Screens.intent(LaborTeamActivity.class).putExtra("teamId", 81));
        a.findViewById(R.id.ll_date).performClick();
        // Opens the date popup; the third child of its first child is clicked, and that sends the
        // team record request.
        ViewGroup picker = (ViewGroup) shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        Screens.waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void todayAttendanceLoadingClosesOnRefusedReply() throws Exception {
        Backend.start("{\"/app/kaoqin/todayAttendTeamList\":[],\"replies\":{\"/app/kaoqin/todayAttendRecordList\":{\"code\":15,\"desc\":\"无相关权限\"}}}");
        Screens.signIn();
        AppContext.projId = "16";
        Screens.open(LaborStatisticsActivity.class, Screens.intent(LaborStatisticsActivity.class));
        Screens.waitFor(() -> "无相关权限".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void teamAttendanceLoadingClosesOnRefusedReply() throws Exception {
        Backend.start("{\"/app/kaoqin/oneTeamInfo\":{\"attendTime\":\"2026-12-01\"},\"replies\":{\"/app/kaoqin/teamAttendRecord\":{\"code\":15,\"desc\":\"无相关权限\"}}}");
        Screens.signIn();
        AppContext.projId = "16";
        Screens.open(LaborTeamActivity.class, Screens.intent(LaborTeamActivity.class).putExtra("teamId", 81));
        Screens.waitFor(() -> "无相关权限".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void teamDayWithoutWorkersDropsTheEarlierDaysRows() throws Exception {
        // team is a JSON member reused in both reply sets; records is the team record path.
        String team = "\"/app/kaoqin/oneTeamInfo\":{\"attendTime\":\"2026-12-01\"}", records = "/app/kaoqin/teamAttendRecord";
        Backend.start("{" + team + ",\"" + records + "\":{\"attendCount\":1,\"aliveAttendCount\":1,\"userList\":[{\"workerNo\":301,\"workerName\":\"李四\",\"status\":1}]}}");
        Screens.signIn();
        AppContext.projId = "16";
        LaborTeamActivity a = Screens.open(LaborTeamActivity.class, Screens.intent(LaborTeamActivity.class).putExtra("teamId", 81));
        Screens.waitForText(a, "李四");
        // Restarts Backend so the next team record request returns no workers.
        Backend.start("{" + team + ",\"" + records + "\":{\"attendCount\":0,\"aliveAttendCount\":0,\"userList\":[]}}");
        a.findViewById(R.id.ll_date).performClick();
        ViewGroup picker = (ViewGroup) shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        Screens.waitFor(() -> !Backend.received(records).isEmpty());
        // The count line drops to zero and the earlier day's worker row must be gone.
        Screens.waitForText(a, "打卡: 0人");
        assertFalse(Screens.shown(a).contains("李四"));
    }

    @Test
    public void teamWithoutAttendanceTodayKeepsTheTeamChooser() throws Exception {
        // One team, 81, and one worker in today's records.
        String teams = "\"/app/kaoqin/todayAttendTeamList\":[{\"teamId\":81,\"teamName\":\"木工班\"}]", records = "/app/kaoqin/todayAttendRecordList";
        Backend.start("{" + teams + ",\"" + records + "\":{\"attendCount\":1,\"list\":[{\"workerName\":\"李四\"}]}}");
        Screens.signIn();
        AppContext.projId = "16";
        LaborStatisticsActivity a = Screens.open(LaborStatisticsActivity.class, Screens.intent(LaborStatisticsActivity.class));
        Screens.waitForText(a, "李四");
        Screens.settle();
        // Restarts Backend with today's records refused by code 7 with no desc.
        Backend.start("{" + teams + ",\"replies\":{\"" + records + "\":{\"code\":7}}}");
        // ll_content1 opens the team chooser dialog, and btnSubmit confirms a team, which requests
        // that team's records.
        a.findViewById(R.id.ll_content1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        Screens.waitFor(() -> !Backend.received(records).isEmpty());
        Screens.settle();
        // After the refused reply the team chooser row stays visible.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_content1).getVisibility());
    }

    /** Stops the backend stand-in, so requests fail as on a lost network. */
    private static void networkLost() throws InterruptedException {
        Screens.signIn();
        Backend.stop();
    }

    /**
     * Signs in, sets project 16 in AppContext, opens the dashboard and, once the pager adapter
     * exists, selects page index 2, the HR page.
     */
    private static ProjectFocusActivity openHrTab() throws Exception {
        Screens.signIn();
        AppContext.projId = "16";
        AppContext.projName = "十一号楼";
        ProjectFocusActivity focus = Screens.open(ProjectFocusActivity.class, Screens.intent(ProjectFocusActivity.class));
        Screens.waitFor(() -> ((ViewPager) focus.findViewById(R.id.main_viewpager)).getAdapter() != null);
        ((ViewPager) focus.findViewById(R.id.main_viewpager)).setCurrentItem(2);
        return focus;
    }

    /**
     * Returns the last HRFragment among the attached fragments, or null when none is attached.
     */
    private static HRFragment hrFragment(ProjectFocusActivity focus) {
        HRFragment hr = null;
        for (Fragment f : focus.getSupportFragmentManager().getFragments()) {
            if (f instanceof HRFragment) hr = (HRFragment) f;
        }
        return hr;
    }

    /**
     * Opens the date picker from tv_date, sets the year wheel options1 to yearIndex and the day
     * wheel options3 to its first entry, leaves options2 as it is, and confirms. The main looper
     * is idled before the dialog is read and again after confirming, so the dialog exists and the
     * resulting toast or request has happened.
     */
    private static void pickYear(HRFragment hr, int yearIndex) {
        hr.getView().findViewById(R.id.tv_date).performClick();
        ShadowLooper.idleMainLooper();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.options1)).setValue(yearIndex);
        ((NumberPicker) picker.findViewById(R.id.options3)).setValue(0);
        picker.findViewById(R.id.btnSubmit).performClick();
        ShadowLooper.idleMainLooper();
    }
}
