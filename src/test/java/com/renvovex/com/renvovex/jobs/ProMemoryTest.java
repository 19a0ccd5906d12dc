/*
 * Tests recording a visa/claim event on `AddProMemoryActivity`. It checks the missing-project
 * toast and feeds back a project. It then picks the second event type from a wheel dialog that is
 * filled in after the type list loads, and confirms the default date. After filling in the text
 * and number fields, it checks the `addUnusualProcess` POST body and that the screen finishes.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.AddProMemoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProMemoryTest {
    @Test
    public void recordVisaClaim() throws Exception {
        Backend.start("{\"/app/unusual/getUnusualTypeList\":[{\"id\":1,\"type_name\":\"签证\"},{\"id\":2,\"type_name\":\"索赔\"}],"
                + "\"/app/unusual/addUnusualProcess\":{}}");
        Screens.signIn();
        AddProMemoryActivity a = Screens.open(AddProMemoryActivity.class, Screens.intent(AddProMemoryActivity.class));
        // Submitting before a project is chosen must be refused with "请选择项目".
        click(a, R.id.tv_commit);
        assertEquals("请选择项目", ShadowToast.getTextOfLatestToast());
        ShadowActivity sa = shadowOf(a);
        click(a, R.id.ll_content1);
        // Returns project 3 to the form with result code 6, without opening the picker.
        sa.receiveResult(sa.getNextStartedActivityForResult().intent, 6, new Intent().putExtra("projId", 3).putExtra("projName", "一号楼"));

        click(a, R.id.type_name);
        // The type dialog may not have its wheel yet when the click returns, so the test polls for
        // a dialog that contains `options1`.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.options1) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        NumberPicker w = d.findViewById(R.id.options1);
        assertEquals(Arrays.asList("签证", "索赔"), Arrays.asList(w.getDisplayedValues()));
        // Wheel index 1 is "索赔", which must be sent as `type_id` 2 with that name.
        w.setValue(1);
        d.findViewById(R.id.btnSubmit).performClick();
        click(a, R.id.happen_time);
        // Accepts the default date shown in the time dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        ((EditText) a.findViewById(R.id.et_content2)).setText("地下室渗水索赔");
        ((EditText) a.findViewById(R.id.et_content3)).setText("暴雨导致地下室渗水，需返工");
        ((EditText) a.findViewById(R.id.cost_money)).setText("12000");
        ((EditText) a.findViewById(R.id.extend_days)).setText("3");
        click(a, R.id.tv_commit);
        Screens.waitFor(() -> !Backend.received("/app/unusual/addUnusualProcess").isEmpty());
        JSONObject r = Backend.received("/app/unusual/addUnusualProcess").get(0);
        assertEquals("POST", r.getString("method"));
        // The type list was requested for the chosen project, so type loading depends on the
        // project being set first.
        assertEquals("projId=3", Backend.received("/app/unusual/getUnusualTypeList").get(0).getString("query"));
        JSONObject b = JSONObject.parseObject(r.getString("body"));
        assertEquals(3, b.getIntValue("projId"));
        assertEquals(2, b.getIntValue("type_id"));
        assertEquals("索赔", b.getString("type_name"));
        assertEquals("地下室渗水索赔", b.getString("remarkTitle"));
        assertEquals("暴雨导致地下室渗水，需返工", b.getString("remarkContent"));
        assertEquals(12000.0, b.getDoubleValue("cost_money"), 0.001);
        assertEquals(3.0, b.getDoubleValue("extend_days"), 0.001);
        String day = ((TextView) a.findViewById(R.id.happen_time)).getText().toString();
        // `happen_time` is sent as epoch milliseconds. Formatted as yyyy-MM-dd in the default time
        // zone, it must equal the date shown on screen.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(b.getLongValue("happen_time"))), day);
        // Finishing is checked last, after the request has been recorded.
        Screens.waitFor(a::isFinishing);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
