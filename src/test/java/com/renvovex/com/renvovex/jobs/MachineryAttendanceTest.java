/*
 * Starts a machine's attendance for the day. The overview loads the default project and its
 * counts, and the attendance list shows two machines. Batch attendance with nothing selected is
 * refused. Selecting the first machine opens a dialog whose start button posts a record with the
 * typed remark.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.dialog.MechanicalAttendanceDialog;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.MechanicalAttendanceActivity;
import com.renvovex.com.renvovex.ui.MechanicalAttendanceOverviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MachineryAttendanceTest {
    @Test
    public void startsMachineForTheDay() throws Exception {
        // Project 4 is flagged isJiXieDefault, so the overview must show 三号楼. count_2's value 8 is
        // awaited as the sign that the counts arrived. Both machines are served with
        // machine_status 0.
        Backend.start("{\"/app/centre/getPowerCentre\":{},"
                + "\"/app/homepage/getAllOpenProjectList2\":[{\"projId\":4,\"projectName\":\"三号楼\",\"isJiXieDefault\":1,\"chargeUserNo\":1}],"
                + "\"/app/settleNew/machine/getJiXieZongLan\":{\"count_1\":\"5\",\"count_2\":\"8\",\"count_3\":\"2\"},"
                + "\"/app/settleNew/machine/getKaoQinJiXieList\":[{\"id\":21,\"machineName\":\"挖掘机\",\"machine_status\":0},{\"id\":22,\"machineName\":\"装载机\",\"machine_status\":0}],"
                + "\"/app/settleNew/machine/adBatchKaoqin3DengJi\":\"ok\"}");
        Screens.signIn();
        MechanicalAttendanceOverviewActivity overview = Screens.open(MechanicalAttendanceOverviewActivity.class, Screens.intent(MechanicalAttendanceOverviewActivity.class));
        Screens.waitForText(overview, "三号楼");
        Screens.waitForText(overview, "8");

        click(overview, R.id.kq);
        MechanicalAttendanceActivity att = Screens.open(MechanicalAttendanceActivity.class, shadowOf(overview).getNextStartedActivity());
        Screens.waitForText(att, "挖掘机");
        Screens.waitForText(att, "装载机");
        click(att, R.id.batch_attendance);
        // With no machine selected, batch attendance only shows a 请选择 toast.
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());

        androidx.recyclerview.widget.RecyclerView rv = att.findViewById(R.id.recycle_view);
        // Calls the activity's onItemClick directly, with a null view and position 0. This selects
        // machine 21 without laying out or clicking the row itself.
        att.onItemClick((com.chad.library.adapter.base.BaseQuickAdapter) rv.getAdapter(), null, 0);
        // Idles so the dialog fragment is committed before it is looked up by its class-name tag.
        ShadowLooper.idleMainLooper();
        MechanicalAttendanceDialog dialog = (MechanicalAttendanceDialog) att.getSupportFragmentManager().findFragmentByTag(MechanicalAttendanceDialog.class.getName());
        ((EditText) dialog.getView().findViewById(R.id.remark)).setText("早班");
        // A click on the strat view must POST machine_id 21 with one record of record_type 1 that
        // carries the remark 早班.
        dialog.getView().findViewById(R.id.strat).performClick();
        Screens.waitFor(() -> !Backend.received("/app/settleNew/machine/adBatchKaoqin3DengJi").isEmpty());
        JSONObject sent = Backend.received("/app/settleNew/machine/adBatchKaoqin3DengJi").get(0);
        assertEquals("POST", sent.getString("method"));
        JSONObject body = JSONObject.parseObject(sent.getString("body"));
        assertEquals(21, body.getIntValue("machine_id"));
        JSONObject rec = body.getJSONArray("lists").getJSONObject(0);
        assertEquals(1, rec.getIntValue("record_type"));
        assertEquals("早班", rec.getString("remark"));
    }

    /**
     * Clicks the view, then drains the main looper, so toasts and started activities from the
     * click are visible immediately.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
