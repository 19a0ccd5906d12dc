/*
 * Drives the attendance-notice screen against a stubbed backend. Two notices are served, the
 * colleague picker narrows the list to the second user, and that notice is deleted through a
 * confirmation dialog. Every check reads the backend's request journal, so each step waits until
 * the expected request has been recorded rather than assuming timing.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Dialog;
import android.widget.NumberPicker;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.AttendanceNotifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FieldNoticeTest {
    @Test
    public void filtersByColleagueAndDeletesNotice() throws Exception {
        // The user list gives userNo 2 then 3, so picker index 1 means userNo 3, which the filter
        // check expects. Notice 42 belongs to that second user and is the one deleted later.
        Backend.start("{\"/app/kaoqinNew/zhihui/getZhiHuiList\":[{\"id\":41,\"userName\":\"王五\",\"remark\":\"去甲方开会\",\"sign_time\":1700000000000},{\"id\":42,\"userName\":\"赵六\",\"remark\":\"材料市场询价\",\"sign_time\":1700000000000}],"
                + "\"/app/kaoqinNew/zhihui/getUserList\":[{\"userNo\":2,\"userName\":\"王五\"},{\"userNo\":3,\"userName\":\"赵六\"}]}");
        Screens.signIn();
        AttendanceNotifyActivity a = Screens.open(AttendanceNotifyActivity.class, Screens.intent(AttendanceNotifyActivity.class));
        Screens.waitForText(a, "去甲方开会");
        Screens.waitForText(a, "材料市场询价");
        a.findViewById(R.id.rl_choose_state1).performClick();
        // The picker dialog appears asynchronously, so wait until it exists and already holds its
        // wheel before reading it.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.options1) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        ((NumberPicker) d.findViewById(R.id.options1)).setValue(1);
        d.findViewById(R.id.btnSubmit).performClick();
        // The first load is also in the journal, so any recorded list request may match. Only a
        // query containing user_no=3 shows the filter was applied.
        Screens.waitFor(() -> Backend.received("/app/kaoqinNew/zhihui/getZhiHuiList").stream().anyMatch(r -> r.getString("query").contains("user_no=3")));
        Screens.settle();
        Screens.waitForText(a, "材料市场询价");
        // Reuses ProjectBrowseTest's row helper, which finds the row by its visible remark text.
        ProjectBrowseTest.row(a.getWindow().getDecorView(), "材料市场询价").findViewById(R.id.delete).performClick();
        // Runs pending main-thread work so the HintDialog fragment is attached before it is looked
        // up by its class-name tag.
        ShadowLooper.idleMainLooper();
        HintDialog h = (HintDialog) a.getSupportFragmentManager().findFragmentByTag(HintDialog.class.getName());
        h.getView().findViewById(R.id.confirm).performClick();
        Screens.waitFor(() -> !Backend.received("/app/kaoqinNew/zhihui/cancelRemind").isEmpty());
        JSONObject r = Backend.received("/app/kaoqinNew/zhihui/cancelRemind").get(0);
        // Deleting the second notice must send a DELETE whose whole query is its id, id=42.
        assertEquals("DELETE", r.getString("method"));
        assertEquals("id=42", r.getString("query"));
        Screens.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
