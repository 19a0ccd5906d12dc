/*
 * Applies for a penalty on a contract in Robolectric and checks the request that
 * addRewardAndPunish receives. The test first sees commit refused without a contract. It then
 * returns a project through a faked picker result and picks the second contract from the wheel
 * dialog. After it sets the deal type, the notice flag, the name and the amount, it picks the only
 * approval template. The canned backend supplies the contract list and the template, and records
 * the requests.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.ChooseProcedureActivity;
import com.renvovex.com.renvovex.ui.RewardPenaltyApplyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RewardPenaltyTest {
    @Test
    public void appliesForPenalty() throws Exception {
        // Two contracts, 11 and 12, each with a party name, plus a single approval template with
        // id 5.
        Backend.start("{\"/app/moneyApply/getRewardAndPunishCntrList\":[{\"cntrId\":11,\"cntrName\":\"主体劳务合同\",\"cntrParty\":\"华建劳务\"},{\"cntrId\":12,\"cntrName\":\"钢材采购合同\",\"cntrParty\":\"宏达钢材\"}],"
                + "\"/app/approve/getTempListByInnerType\":[{\"id\":5,\"tmplName\":\"奖罚流程\",\"apprNodes\":[\"项目经理\"]}]}");
        Screens.signIn();
        RewardPenaltyApplyActivity a = Screens.open(RewardPenaltyApplyActivity.class, Screens.intent(RewardPenaltyApplyActivity.class));
        a.findViewById(R.id.commit).performClick();
        // Commit without a contract only shows a toast and starts nothing.
        assertEquals("请选择合同", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.projectName).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // Result code 6 with projId and projName stands in for the project picker returning
        // project 7.
        shadowOf(a).receiveResult(pick.intent, 6, new Intent().putExtra("projId", 7).putExtra("projName", "滨江花园"));
        a.findViewById(R.id.cntrName).performClick();
        // The contract wheel appears once the contract list loads, so the test waits for the
        // dialog before reading its options.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        NumberPicker w = d.findViewById(R.id.options1);
        // The wheel lists contract names only, in response order, so index 1 is contract 12.
        assertEquals(Arrays.asList("主体劳务合同", "钢材采购合同"), Arrays.asList(w.getDisplayedValues()));
        w.setValue(1);
        d.findViewById(R.id.btnSubmit).performClick();
        // The chosen contract is shown as its name followed by its party in full-width
        // parentheses.
        assertEquals("钢材采购合同（宏达钢材）", ((TextView) a.findViewById(R.id.cntrName)).getText().toString());
        ((RadioButton) a.findViewById(R.id.radiobutton2)).setChecked(true);
        ((CheckBox) a.findViewById(R.id.notice)).setChecked(true);
        ((EditText) a.findViewById(R.id.costName)).setText("未戴安全帽");
        ((EditText) a.findViewById(R.id.billMoney)).setText("200");
        a.findViewById(R.id.commit).performClick();
        // Commit opens the procedure chooser for a result; the test opens that intent itself to
        // continue the flow.
        ChooseProcedureActivity c = Screens.open(ChooseProcedureActivity.class, shadowOf(a).getNextStartedActivityForResult().intent);
        Screens.waitForText(c, "奖罚流程");
        Screens.shown(c);
        ((RecyclerView) c.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> !Backend.received("/app/moneyApply/addRewardAndPunish").isEmpty());
        JSONObject r = Backend.received("/app/moneyApply/addRewardAndPunish").get(0);
        assertEquals("POST", r.getString("method"));
        JSONObject body = JSON.parseObject(r.getString("body"));
        assertEquals(7, body.getIntValue("projId"));
        assertEquals(12, body.getIntValue("cntrId"));
        // dealType 2 comes from radiobutton2, isNotice 1 from the ticked notice box, and tmplId 5
        // from the chosen template.
        assertEquals(2, body.getIntValue("dealType"));
        assertEquals(1, body.getIntValue("isNotice"));
        assertEquals(5, body.getIntValue("tmplId"));
        assertEquals("未戴安全帽", body.getString("costName"));
        assertEquals("200", body.getString("billMoney"));
    }
}
