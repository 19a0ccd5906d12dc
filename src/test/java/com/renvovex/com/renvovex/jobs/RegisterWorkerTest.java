/*
 * Fills the add-worker form and checks that committing without a team is refused. It then picks
 * the second team from the wheel dialog built from the getEntpTeamList reply. Finally it verifies
 * that the POST body sent to addWorkerInfo carries every typed field and that team's id.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.AddWorkForceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RegisterWorkerTest {
    @Test
    public void registersWorkerInTeam() throws Exception {
        // The team list reply supplies the two wheel entries in this order, so wheel index 1
        // corresponds to teamId 72.
        Backend.start("{\"/app/laborManage/getEntpTeamList\":[{\"teamId\":71,\"teamName\":\"钢筋班\"},{\"teamId\":72,\"teamName\":\"木工班\"}],"
                + "\"/app/laborManage/addWorkerInfo\":\"ok\"}");
        Screens.signIn();
        AddWorkForceActivity add = Screens.open(AddWorkForceActivity.class, Screens.intent(AddWorkForceActivity.class));
        ((EditText) add.findViewById(R.id.workerName)).setText("孙八");
        ((EditText) add.findViewById(R.id.phone)).setText("13800000008");
        // Name and phone are filled but no team is chosen yet, so commit stops at the
        // team-selection toast.
        add.findViewById(R.id.commit).performClick();
        assertEquals("请选择班组", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.teamName).performClick();
        // The picker opens once the team list has arrived, so the test waits for a showing dialog
        // rather than reading the latest one at once.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = picker.findViewById(R.id.options1);
        assertEquals(Arrays.asList("钢筋班", "木工班"), Arrays.asList(wheel.getDisplayedValues()));
        // Index 1 selects the second entry, which the body check later expects as teamId 72.
        wheel.setValue(1);
        picker.findViewById(R.id.btnSubmit).performClick();
        Screens.waitForText(add, "木工班");
        ((EditText) add.findViewById(R.id.idNo)).setText("110101199001011234");
        ((EditText) add.findViewById(R.id.jobName)).setText("木工");
        add.findViewById(R.id.commit).performClick();
        // Submission is asynchronous. Polling until the backend has recorded the request avoids
        // reading an empty list.
        Screens.waitFor(() -> !Backend.received("/app/laborManage/addWorkerInfo").isEmpty());
        JSONObject sent = Backend.received("/app/laborManage/addWorkerInfo").get(0);
        assertEquals("POST", sent.getString("method"));
        JSONObject body = JSONObject.parseObject(sent.getString("body"));
        assertEquals("孙八", body.getString("workerName"));
        assertEquals("13800000008", body.getString("phone"));
        assertEquals("110101199001011234", body.getString("idNo"));
        assertEquals("木工", body.getString("jobName"));
        assertEquals(72, body.getIntValue("teamId"));
    }
}
