/*
 * Checks the calendar day view and then note creation. Attendance records and two notes are seeded
 * with remindTime set to the current instant, so they fall on the day shown when the screen opens.
 * The test then moves to RemindEditActivity, has an empty note refused, and checks that the saved
 * note's POST body carries the typed content and a time near now. The edit screen must then close.
 */
package com.renvovex.com.renvovex.jobs;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.NewCalendarActivity;
import com.renvovex.com.renvovex.ui.RemindEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CalendarNotesTest {
    @Test
    public void showsDayAndAddsNote() throws Exception {
        // Both notes use this instant so they land on today's date in the month the calendar loads
        // first.
        long now = System.currentTimeMillis();
        Backend.start("{\"/app/homepage/getOneDayAttendRecord\":[{\"attendTimeStr\":\"08:01\"},{\"attendTimeStr\":\"17:35\"}],"
                + "\"/app/note/getNoteByMonth\":[{\"id\":1,\"remindTime\":" + now + ",\"remindContent\":\"技术交底\"},{\"id\":2,\"remindTime\":" + now + ",\"remindContent\":\"隐蔽验收\"}],"
                + "\"/app/note/addNote\":null}");
        Screens.signIn();
        NewCalendarActivity calendar = Screens.open(NewCalendarActivity.class, Screens.intent(NewCalendarActivity.class));
        Screens.waitForText(calendar, "08:01");
        Screens.waitForText(calendar, "技术交底");
        Screens.waitForText(calendar, "隐蔽验收");

        calendar.findViewById(R.id.iv_edit).performClick();
        ShadowLooper.idleMainLooper();
        RemindEditActivity edit = Screens.open(RemindEditActivity.class, shadowOf(calendar).getNextStartedActivity());
        edit.findViewById(R.id.tv_detail).performClick();
        // Saving with an empty subject must be refused with a toast, and no addNote request is
        // sent.
        assertEquals("请输入记事主题", ShadowToast.getTextOfLatestToast());
        Thread.sleep(600);
        ((EditText) edit.findViewById(R.id.et_content)).setText("材料进场");
        edit.findViewById(R.id.tv_detail).performClick();
        Screens.waitFor(() -> !Backend.received("/app/note/addNote").isEmpty());
        JSONObject sent = Backend.received("/app/note/addNote").get(0);
        assertEquals("POST", sent.getString("method"));
        JSONObject body = JSONObject.parseObject(sent.getString("body"));
        assertEquals("材料进场", body.getString("remindContent"));
        // The note's time must be within one day of now, which is 86,400,000 ms.
        assertTrue(Math.abs(body.getLongValue("remindTime") - now) < 86400000L);
        // The edit screen finishes only after the save reply is handled.
        Screens.waitFor(edit::isFinishing);
    }
}
