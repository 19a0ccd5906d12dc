/*
 * Drives the finance centre screens against a stubbed backend. Amounts are shown with thousands
 * separators and two decimals. The year and project filters each send the statistics request again
 * with new query values, and the capital curve chart takes month labels from records that may lack
 * a total.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.NumberPicker;

import com.github.mikephil.charting.charts.LineChart;
import com.renvovex.com.renvovex.bean.ProjectsBean;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.CurrentCapitalStatusActivity;
import com.renvovex.com.renvovex.ui.FinancialCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FinanceCentreTest {
    /**
     * Statistics route that each filter change requests again.
     */
    private static final String CZ = "/app/financeCenter/cz/get_cz_statistics";

    @Test
    public void showsAndFiltersFinanceCentre() throws Exception {
        // The stubbed amounts are checked in display form: 120000 as 120,000.00, 64000.5 as
        // 64,000.50 and bank_sum 880000 as 880,000.00.
        Backend.start("{\"/app/financeCenter/zj/get_zj_statistics\":{\"display\":true,\"accountType\":2,\"bank_sum\":\"880000\",\"difference_total\":\"-1500\"},"
                + "\"/app/financeCenter/ysyyf/get_ysyyf_statistics\":[{\"name\":\"应收账款\",\"value\":\"120000\"},{\"name\":\"应付账款\",\"value\":\"64000.5\"}],"
                + "\"" + CZ + "\":[{\"current\":\"50000\",\"total\":\"50000\"}]}");
        Screens.signIn();
        FinancialCenterActivity a = Screens.open(FinancialCenterActivity.class, Screens.intent(FinancialCenterActivity.class));
        Screens.waitForText(a, "120,000.00");
        assertTrue(Screens.shown(a).contains("64,000.50"));
        assertTrue(Screens.shown(a).contains("880,000.00"));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The first statistics request carries the current year.
        assertTrue(Backend.received(CZ).get(0).getString("query").contains("year_value=" + year));
        // Clearing the journal makes index 0 below the request sent after the filter change.
        Backend.clearJournal();
        a.findViewById(R.id.year).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        NumberPicker w = d.findViewById(R.id.options1);
        // Index 1 of the year wheel shows the previous year, so picking it requests year_value
        // year-1 and labels the screen with that year.
        assertEquals(String.valueOf(year - 1), w.getDisplayedValues()[1]);
        w.setValue(1);
        d.findViewById(R.id.btnSubmit).performClick();
        Screens.waitFor(() -> !Backend.received(CZ).isEmpty());
        assertTrue(Screens.shown(a).contains((year - 1) + "年"));
        assertTrue(Backend.received(CZ).get(0).getString("query").contains("year_value=" + (year - 1)));
        Backend.clearJournal();
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.rl_detail).performClick();
        // The project filter returns a checkedList of projects 3 and 7 with RESULT_OK.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        ArrayList<ProjectsBean> picked = new ArrayList<>();
        for (int id : new int[]{3, 7}) {
            ProjectsBean p = new ProjectsBean();
            p.setProjId(id);
            picked.add(p);
        }
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("checkedList", picked));
        Screens.waitFor(() -> !Backend.received(CZ).isEmpty());
        // Ids are joined with a semicolon after each one, including the last, so 3 and 7 give
        // 3;7;.
        assertTrue(Backend.received(CZ).get(0).getString("query").contains("projIds=3;7;"));
        assertTrue(Screens.shown(a).contains("筛选"));
    }

    @Test
    public void capitalCurveLabelsMonthsWithMissingTotal() throws Exception {
        // The second record has no cost_total, and bank is an empty list.
        Backend.start("{\"/app/financeCenter/zj/get_zj_curve\":{\"sys\":[{\"month_value\":3,\"year_value\":2023,\"cost_total\":\"10000\"},"
                + "{\"month_value\":4,\"year_value\":2023},{\"month_value\":5,\"year_value\":2023,\"cost_total\":\"30000\"}],\"bank\":[]}}");
        Screens.signIn();
        CurrentCapitalStatusActivity a = Screens.open(CurrentCapitalStatusActivity.class, Screens.intent(CurrentCapitalStatusActivity.class));
        LineChart chart = a.findViewById(R.id.lineChart);
        Screens.waitFor(() -> chart.getData() != null);
        // X-axis label 2 must read 5, the month_value of the third record.
        assertEquals("5", chart.getXAxis().getFormattedLabel(2));
    }
}
