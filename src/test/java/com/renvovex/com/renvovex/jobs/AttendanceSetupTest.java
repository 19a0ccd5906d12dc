/*
 * Covers attendance configuration in three scenarios. The first adds a sign-in place by going from
 * the project chooser to SetAttendanceActivity and then SetLocalSignActivity, faking the place
 * picker's result. The second expects SetLocalSignActivity to close with the server's message when
 * its settings request fails. The third binds an attendance machine to another project through a
 * wheel picker and a confirmation dialog. Each one ends by checking the method and JSON body that
 * Backend recorded.
 */
package com.renvovex.com.renvovex.jobs;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.dialog.AttendanceMachineDialog;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.AttendanceMachineActivity;
import com.renvovex.com.renvovex.ui.NewChooseProjectActivity;
import com.renvovex.com.renvovex.ui.SetAttendanceActivity;
import com.renvovex.com.renvovex.ui.SetLocalSignActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AttendanceSetupTest {
    @Test
    public void addsSignInPlace() throws Exception {
        Backend.start("{\"/app/homepage/getAllOpenProjectList2\":[{\"projId\":5,\"projectName\":\"滨江花园一期\"},{\"projId\":6,\"projectName\":\"城西综合体\"}],"
                + "\"/app/kaoqinNew/set/getProjKaoqinSetNew\":{\"projectName\":\"滨江花园一期\",\"kaoqinDakaSet\":{\"status\":1,\"dakaWay_str\":\"GPS定位\"},\"waiqinSignSet\":{\"status\":2},"
                + "\"waixieLaborKaoqinSet\":{\"authUserList\":[],\"rangeList\":[]},\"zizhuDakaSet\":{\"rangeList\":[]}},"
                + "\"/app/kaoqinNew/set/getDakaBaseDetailNew\":{\"dakaStatus\":1,\"waiQinStatus\":2,\"ranges\":[]}}");
        Screens.signIn();
        // The chooser is opened with intentType "c19". Tapping a project then starts
        // SetAttendanceActivity.
        NewChooseProjectActivity c = Screens.open(NewChooseProjectActivity.class, Screens.intent(NewChooseProjectActivity.class).putExtra("intentType", "c19"));
        Screens.waitForText(c, "滨江花园一期");
        Screens.waitForText(c, "城西综合体");
        // Picks the row for projId 5. That id then flows through every later intent and into the
        // request body.
        ProjectBrowseTest.clickRow(c.getWindow().getDecorView(), "滨江花园一期");
        SetAttendanceActivity s = Screens.open(SetAttendanceActivity.class, shadowOf(c).getNextStartedActivity());
        Screens.waitForText(s, "GPS定位");
        s.findViewById(R.id.localSign).performClick();
        Intent in = shadowOf(s).getNextStartedActivity();
        assertEquals(5, in.getIntExtra("projId", 0));
        SetLocalSignActivity l = Screens.open(SetLocalSignActivity.class, in);
        l.findViewById(R.id.confirm).performClick();
        // Confirming with no range added is refused with a toast, before any request is made.
        assertEquals("至少添加一个打开范围", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) l.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // add_address starts another activity to pick a place. Its result is injected on the next
        // call instead of being produced by a real screen.
        l.findViewById(R.id.add_address).performClick();
        PoiInfo poi = new PoiInfo();
        poi.setName("项目部大门");
        poi.setAddress("江南大道100号");
        poi.setLocation(new LatLng(30.2, 120.2));
        // -1 is Activity.RESULT_OK. The PoiInfo under "poiItem" and the distance of 200 become the
        // single range that is added to the list.
        shadowOf(l).receiveResult(shadowOf(l).getNextStartedActivity(), -1, new Intent().putExtra("poiItem", poi).putExtra("distance", 200));
        Screens.waitForText(l, "项目部大门");
        ((RadioButton) l.findViewById(R.id.radiobutton2)).setChecked(true);
        ShadowLooper.idleMainLooper();
        l.findViewById(R.id.confirm).performClick();
        Screens.waitFor(() -> !Backend.received("/app/kaoqinNew/set/addDakaBaseNew").isEmpty());
        JSONObject r = Backend.received("/app/kaoqinNew/set/addDakaBaseNew").get(0);
        assertEquals("POST", r.getString("method"));
        JSONObject b = JSONObject.parseObject(r.getString("body"));
        assertEquals(2, b.getIntValue("dakaWay"));
        // The range's name, its distance of 200 and its latitude, sent as the string "30.2", all
        // come from the injected picker result.
        assertEquals("项目部大门", b.getJSONArray("ranges").getJSONObject(0).getString("position_name"));
        assertEquals(200, b.getJSONArray("ranges").getJSONObject(0).getIntValue("distance"));
        assertEquals("30.2", b.getJSONArray("ranges").getJSONObject(0).getString("latitude"));
    }

    @Test
    public void failedSettingsLoadClosesScreen() throws Exception {
        // This fixture nests the reply under a "replies" key. The settings path answers with code
        // 0 and a desc message instead of data.
        Backend.start("{\"replies\":{\"/app/kaoqinNew/set/getDakaBaseDetailNew\":{\"code\":0,\"desc\":\"服务器繁忙\"}}}");
        Screens.signIn();
        SetLocalSignActivity l = Screens.open(SetLocalSignActivity.class, Screens.intent(SetLocalSignActivity.class).putExtra("projId", 5));
        // The screen must finish by itself on the failed reply, and it must show the reply's desc
        // as a toast.
        Screens.waitFor(l::isFinishing);
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bindsMachineToProject() throws Exception {
        Backend.start("{\"/app/machine/getKaoqinSet\":{\"id\":3,\"machineId\":7,\"serialNo\":\"SN001\",\"kaoqinName\":\"大门考勤机\",\"entpTeamVOS\":[]},"
                + "\"/app/machine/getProjectList\":[{\"projId\":5,\"projectName\":\"滨江花园一期\"},{\"projId\":6,\"projectName\":\"城西综合体\"}],"
                + "\"/app/machine/updMachine\":{}}");
        Screens.signIn();
        // The machine screen is opened by serial number SN001 with status 1, and the machine
        // record is fetched from getKaoqinSet.
        Intent in = Screens.intent(AttendanceMachineActivity.class).putExtra("serialNo", "SN001").putExtra("status", 1);
        AttendanceMachineActivity m = Screens.open(AttendanceMachineActivity.class, in);
        Screens.waitForText(m, "大门考勤机");
        m.findViewById(R.id.address).performClick();
        // The picker dialog appears only after the project list loads, so the test polls until it
        // exists and holds the options1 wheel.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.options1) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        NumberPicker w = d.findViewById(R.id.options1);
        // The wheel lists projects in reply order, so value 1 selects the second project, projId
        // 6.
        assertEquals(Arrays.asList("滨江花园一期", "城西综合体"), Arrays.asList(w.getDisplayedValues()));
        w.setValue(1);
        d.findViewById(R.id.btnSubmit).performClick();
        assertEquals("城西综合体", ((TextView) m.findViewById(R.id.address)).getText().toString());
        m.findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
        ((DialogFragment) m.getSupportFragmentManager().findFragmentByTag(AttendanceMachineDialog.class.getName())).getView().findViewById(R.id.confirm).performClick();
        Screens.waitFor(() -> !Backend.received("/app/machine/updMachine").isEmpty());
        JSONObject r = Backend.received("/app/machine/updMachine").get(0);
        assertEquals("PUT", r.getString("method"));
        JSONObject b = JSONObject.parseObject(r.getString("body"));
        // projId 6 is the picked project. machineId 7 comes from the machine record's machineId
        // field, not its id of 3.
        assertEquals(6, b.getIntValue("projId"));
        assertEquals(7, b.getIntValue("machineId"));
    }
}
