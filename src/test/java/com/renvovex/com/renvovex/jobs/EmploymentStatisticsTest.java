/*
 * Checks the workforce statistics screens with a stubbed backend. One test picks dates through the
 * pickYear helper and reads the date carried by the team-list request. The other opens the project
 * detail dialog and checks that it is rebuilt with its figures after the activity is recreated.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Dialog;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.renvovex.com.renvovex.dialog.ManpowerDialog;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.EmploymentStatisticsActivity;
import com.renvovex.com.renvovex.ui.ManpowerDynamicsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EmploymentStatisticsTest {
    /**
     * Team-list route, used both in the stub map and when reading the request journal.
     */
    private static final String LIST = "/app/workAndSalary/statistics/get_project_team_list";

    @Test
    public void showsTeamFiguresForPickedDay() throws Exception {
        // The only project carries isStaticsDefault 1, and the screen shows it without any project
        // being picked.
        Backend.start("{\"/app/homepage/getAllOpenProjectList\":[{\"projId\":15,\"projectName\":\"十号楼\",\"isStaticsDefault\":1}],"
                + "\"" + LIST + "\":[{\"teamName\":\"钢筋班\",\"worker_count\":8},{\"teamName\":\"模板班\",\"worker_count\":6}]}");
        Screens.signIn();
        EmploymentStatisticsActivity stats = Screens.open(EmploymentStatisticsActivity.class, Screens.intent(EmploymentStatisticsActivity.class));
        Screens.waitForText(stats, "十号楼");
        Screens.waitForText(stats, "钢筋班");
        Screens.waitForText(stats, "共6人");

        // Year index 26 lands after today and is refused with a toast; the journal is cleared
        // before index 24 is accepted, so only the request for that pick is read.
        pickYear(stats, 26);
        assertEquals("不能选择今天以后的日期！", ShadowToast.getTextOfLatestToast());
        Backend.clearJournal();
        pickYear(stats, 24);
        Screens.waitFor(() -> !Backend.received(LIST).isEmpty());
        // Expected attendTime is day 1 of the current month one year back at 00:00:00.000 local
        // time, in epoch milliseconds; for a run in month M of year Y it is the first of M in Y-1,
        // since pickYear leaves the month wheel untouched and sets the day wheel to its first
        // entry.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.YEAR, -1);
        day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), 1, 0, 0, 0);
        day.set(Calendar.MILLISECOND, 0);
        List<com.alibaba.fastjson.JSONObject> got = Backend.received(LIST);
        assertEquals("GET", got.get(0).getString("method"));
        String query = got.get(0).getString("query");
        assertTrue(query, query.contains("projId=15") && query.contains("attendTime=" + day.getTimeInMillis()));
    }

    @Test
    public void projectFiguresDialogSurvivesRotation() throws Exception {
        Backend.start("{\"/app/workerDynamic/workingDayStatistics\":[{\"projId\":15,\"projectName\":\"十号楼\"}],"
                + "\"/app/workerDynamic/projectAttendDetail\":{\"projectName\":\"十号楼\",\"totalWorkerCount\":12}}");
        Screens.signIn();
        ActivityController<ManpowerDynamicsActivity> c = Robolectric.buildActivity(ManpowerDynamicsActivity.class, Screens.intent(ManpowerDynamicsActivity.class)).setup();
        Screens.waitForText(c.get(), "十号楼");
        // Opens the detail by clicking the row that shows the project name, through
        // ProjectBrowseTest's helper.
        ProjectBrowseTest.clickRow(c.get().getWindow().getDecorView(), "十号楼");
        // The dialog is a fragment tagged with ManpowerDialog's class name.
        Screens.waitFor(() -> c.get().getSupportFragmentManager().findFragmentByTag(ManpowerDialog.class.getName()) != null);
        // After recreate the fragment is looked up in the new activity and must still show
        // totalWorkerCount 12 from the stub.
        c.recreate();
        Screens.settle();
        DialogFragment dialog = (DialogFragment) c.get().getSupportFragmentManager().findFragmentByTag(ManpowerDialog.class.getName());
        assertEquals("12", ((TextView) dialog.getView().findViewById(R.id.totalWorkerCount)).getText().toString());
    }

    /**
     * Opens the date picker, sets the year wheel to yearIndex and the day wheel to its first
     * entry, then submits; idling before reading the dialog lets it show, and idling after lets
     * the choice be handled.
     */
    private static void pickYear(EmploymentStatisticsActivity stats, int yearIndex) {
        stats.findViewById(R.id.dateLayout).performClick();
        ShadowLooper.idleMainLooper();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.options1)).setValue(yearIndex);
        ((NumberPicker) picker.findViewById(R.id.options3)).setValue(0);
        picker.findViewById(R.id.btnSubmit).performClick();
        ShadowLooper.idleMainLooper();
    }
}
