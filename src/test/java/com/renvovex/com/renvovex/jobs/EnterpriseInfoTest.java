/*
 * Covers the enterprise information screens: editing the company name through the edit screen and
 * checking its PUT request, and opening a duty for editing from the duties list.
 */
package com.renvovex.com.renvovex.jobs;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.EPInformationActivity;
import com.renvovex.com.renvovex.ui.EPInformationDutiesActivity;
import com.renvovex.com.renvovex.ui.EPInformationEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EnterpriseInfoTest {
    @Test
    public void editsCompanyName() throws Exception {
        // sysEntpId 7 from this reply must come back in the update body.
        Backend.start("{\"/app/system/getSystemEntpMessage\":{\"etpName\":\"华建集团\",\"etpTel\":\"0571-88886666\",\"sysEntpId\":7}}");
        Screens.signIn();
        EPInformationActivity a = Screens.open(EPInformationActivity.class, Screens.intent(EPInformationActivity.class));
        Screens.waitForText(a, "华建集团");
        Screens.waitForText(a, "0571-88886666");
        // Clicking the name row starts the edit screen, which is opened here from that intent and
        // is filled in with the current name.
        a.findViewById(R.id.etpName).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        EPInformationEditActivity e = Screens.open(EPInformationEditActivity.class, next);
        EditText et = e.findViewById(R.id.et_content);
        assertEquals("华建集团", et.getText().toString());
        // An empty name is refused with a toast asking for the company name.
        et.setText("");
        e.findViewById(R.id.tv_detail).performClick();
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());
        et.setText("华建二局");
        e.findViewById(R.id.tv_detail).performClick();
        Screens.waitFor(() -> !Backend.received("/app/system/updSysEntpName").isEmpty());
        JSONObject r = Backend.received("/app/system/updSysEntpName").get(0);
        // The update goes out as PUT with the new name under objectName.
        assertEquals("PUT", r.getString("method"));
        JSONObject body = JSONObject.parseObject(r.getString("body"));
        assertEquals("华建二局", body.getString("objectName"));
        assertEquals(7, body.getIntValue("sysEntpId"));
        Screens.waitFor(e::isFinishing);
    }

    @Test
    public void firstEditableDutyOpensForEditing() throws Exception {
        // The first post has flag 1 and id 3, the second flag 0 and id 4.
        Backend.start("{\"/app/system/getProjPost\":[{\"flag\":1,\"projPostId\":3,\"posName\":\"施工员\"},{\"flag\":0,\"projPostId\":4,\"posName\":\"项目经理\"}]}");
        Screens.signIn();
        EPInformationDutiesActivity a = Screens.open(EPInformationDutiesActivity.class, Screens.intent(EPInformationDutiesActivity.class));
        Screens.waitForText(a, "施工员");
        // findViewById returns the first iv_edit in the view tree, and the intent it starts must
        // carry postId 3.
        a.findViewById(R.id.iv_edit).performClick();
        assertEquals(3, shadowOf(a).getNextStartedActivityForResult().intent.getIntExtra("postId", 0));
    }
}
