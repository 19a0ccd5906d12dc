/*
 * Checks a field (outside-range) punch from start to finish. Location permission is granted and
 * GPS is enabled before the signature screen opens. A fix is then simulated far from the only
 * configured range, and the rules screen is checked. A punch without a remark must be refused. The
 * remark is then entered on AddAttendanceRemarkActivity and its result is handed back by hand.
 * Finally the test checks the POST body sent to waiQinDaka2 and that the success screen is
 * started.
 */
package com.renvovex.com.renvovex.jobs;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.AddAttendanceRemarkActivity;
import com.renvovex.com.renvovex.ui.AttendanceRulesActivity;
import com.renvovex.com.renvovex.ui.AttendanceSignatureActivity;
import com.renvovex.com.renvovex.ui.AttendanceSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AttendancePunchTest {
    @Test
    public void punchesFieldAttendanceWithRemark() throws Exception {
        Backend.start("{\"/app/homepage/getAllOpenProjectList2\":[{\"projId\":5,\"projectName\":\"滨江花园一期\",\"isKaoqinDefault\":1}],"
                + "\"/app/kaoqinNew/daka/getKaoqinRangeByProjId\":{\"dakaStatus\":1,\"waiQinStatus\":1,\"myWaiQinStatus\":1,\"dakaWay\":1,\"userId\":9,\"this_daka_type\":1,\"last_type_value\":1,\"last_attendTimeStr\":\"08:01\","
                + "\"dakaRanges\":[{\"latitude\":\"30.0\",\"longitude\":\"120.0\",\"distance\":100,\"position_name\":\"项目部大门\"}]},"
                + "\"/app/kaoqinNew/daka/getKaoqinRule\":{\"projectName\":\"滨江花园一期\",\"dakaStatus\":1,"
                + "\"rangeLists\":[{\"position_name\":\"项目部大门\",\"position_detail\":\"江南大道100号\",\"distance\":100}]},"
                + "\"/app/kaoqinNew/daka/waiQinDaka2\":{\"attend_time\":1700000000000}}");
        Screens.signIn();
        // Permission and the GPS provider are set up before the activity is created, so the fix
        // simulated later is delivered through this same LocationManager.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AttendanceSignatureActivity a = Screens.open(AttendanceSignatureActivity.class, Screens.intent(AttendanceSignatureActivity.class));
        Screens.waitForText(a, "滨江花园一期");
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // The fix at 30.2, 120.2 is 0.2 degrees away from the range centre at 30.0, 120.0, roughly
        // 22 km in latitude alone. That is far outside the 100 m radius, which is why the
        // field-punch button is the one pressed.
        here.setLatitude(30.2);
        here.setLongitude(120.2);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
        // The text "08:01" comes from last_attendTimeStr in the range reply, so seeing it means
        // that reply has been applied to the screen.
        Screens.waitForText(a, "08:01");
        a.findViewById(R.id.rules).performClick();
        AttendanceRulesActivity rules = Screens.open(AttendanceRulesActivity.class, shadowOf(a).getNextStartedActivity());
        Screens.waitForText(rules, "江南大道100号");
        // The rules screen renders each range's distance, 100 here, inside the bracketed range
        // label.
        assertTrue(Screens.shown(rules).contains("(范围100米)"));
        a.findViewById(R.id.signExternalLayout).performClick();
        // The first field punch has no remark yet, so it must stop at this toast and send nothing.
        assertEquals("请添加备注", ShadowToast.getTextOfLatestToast());
        // Drains queued main-thread work left by the refused tap before the next click.
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.toRemark).performClick();
        Intent toRemark = shadowOf(a).getNextStartedActivity();
        AddAttendanceRemarkActivity r = Screens.open(AddAttendanceRemarkActivity.class, toRemark);
        ((EditText) r.findViewById(R.id.editText)).setText("基坑周边巡查");
        r.findViewById(R.id.tv_detail).performClick();
        // Robolectric does not route activity results on its own. The remark screen's result code
        // and intent are delivered to the signature screen under the same request intent it
        // started.
        shadowOf(a).receiveResult(toRemark, shadowOf(r).getResultCode(), shadowOf(r).getResultIntent());
        Screens.waitForText(a, "基坑周边巡查");
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.signExternalLayout).performClick();
        Screens.waitFor(() -> !Backend.received("/app/kaoqinNew/daka/waiQinDaka2").isEmpty());
        // projId 5 comes from the chosen project and this_daka_type 1 is echoed from the range
        // reply. The latitude travels as the string "30.2" taken from the simulated fix.
        JSONObject q = Backend.received("/app/kaoqinNew/daka/waiQinDaka2").get(0);
        assertEquals("POST", q.getString("method"));
        JSONObject b = JSONObject.parseObject(q.getString("body"));
        assertEquals("基坑周边巡查", b.getString("remark"));
        assertEquals(5, b.getIntValue("projId"));
        assertEquals("30.2", b.getString("latitude"));
        assertEquals(1, b.getIntValue("this_daka_type"));
        // The success screen is started only after the punch reply arrives, so the test polls
        // before reading it.
        Screens.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(AttendanceSuccessActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
