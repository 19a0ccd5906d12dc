/*
 * Walks a payables payment application from project choice, through the payables list and the
 * amount entry, to template choice, and checks the POST the screen finally sends. The application
 * screen and the list screen are separate activities. The list is opened from the Intent the
 * application screen started, and its selection comes back to the still-open application screen,
 * which the test waits on by its shown text. Backend's journal is the only place both the
 * validity-check query and the final request body are read from.
 */
package com.renvovex.com.renvovex.jobs;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.ChooseProFundActivity;
import com.renvovex.com.renvovex.ui.NewAccountsPayableListActivity;
import com.renvovex.com.renvovex.ui.NewShouldAppPayActivity;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayablesTest {
    @Test
    public void appliesToPayPayables() throws Exception {
        // Two payables, ids 21 and 22, and one approval template with id 9, which becomes tmplId
        // in the body.
        Backend.start("{\"/app/moneyApply/getPayAbleByName3\":{\"data\":[{\"id\":21,\"costName\":\"钢筋款\",\"entpName\":\"宏达钢材\",\"entpId\":3,\"lastPayablePrice\":5000},"
                + "{\"id\":22,\"costName\":\"水泥款\",\"entpName\":\"海螺水泥\",\"entpId\":4,\"lastPayablePrice\":900}]},"
                + "\"/app/approve/getTempListByInnerType\":[{\"id\":9,\"tmplName\":\"应付款流程\",\"apprNodes\":[\"财务\"]}]}");
        Screens.signIn();
        NewShouldAppPayActivity a = Screens.open(NewShouldAppPayActivity.class, Screens.intent(NewShouldAppPayActivity.class));
        // The supplier field is guarded by the project; before a project is set it only gives a
        // toast.
        a.findViewById(R.id.entp_name).performClick();
        assertEquals("请先选择项目名称", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.proj_name).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // Result code 6 with projId 7 feeds the project picker's reply back; 7 is asserted as
        // projId in the final body.
        shadowOf(a).receiveResult(pick.intent, 6, new Intent().putExtra("projId", 7).putExtra("projName", "滨江花园"));
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.entp_name).performClick();
        NewAccountsPayableListActivity l = Screens.open(NewAccountsPayableListActivity.class, shadowOf(a).getNextStartedActivity());
        Screens.waitForText(l, "水泥款");
        assertTrue(Screens.shown(l).contains("宏达钢材"));
        ((RefreshLoadView) l.findViewById(R.id.refreshLoadView)).recyclerView.getChildAt(0).findViewById(R.id.check).performClick();
        l.findViewById(R.id.tv_commit).performClick();
        Screens.waitFor(() -> Screens.shown(a).contains("钢筋款"));
        // The ids are sent with a semicolon after each, so one pick gives "payableIds=21;".
        assertEquals("payableIds=21;", Backend.received("/app/moneyApply/isRightPayableApply").get(0).getString("query"));
        EditText payment = ((RecyclerView) a.findViewById(R.id.money_recycler_view)).getChildAt(0).findViewById(R.id.payment_et);
        // A lone decimal point, as typed before any digits, must be handled without failing before
        // 3000 replaces it.
        payment.setText(".");
        payment.setText("3000");
        ((EditText) a.findViewById(R.id.costName)).setText("三月钢筋款");
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.commit).performClick();
        // Commit opens the template chooser for a result. Its Intent is used to open the chooser
        // directly.
        ChooseProFundActivity c = Screens.open(ChooseProFundActivity.class, shadowOf(a).getNextStartedActivityForResult().intent);
        Screens.waitForText(c, "应付款流程");
        // The chooser's rows are read only after Screens.shown, the same order clickRow uses in
        // the petty cash test.
        Screens.shown(c);
        ((RecyclerView) c.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Screens.waitFor(() -> !Backend.received("/app/moneyApply/addShouldPayApply2").isEmpty());
        JSONObject r = Backend.received("/app/moneyApply/addShouldPayApply2").get(0);
        assertEquals("POST", r.getString("method"));
        JSONObject body = JSON.parseObject(r.getString("body"));
        assertEquals(7, body.getIntValue("projId"));
        assertEquals(9, body.getIntValue("tmplId"));
        assertEquals("三月钢筋款", body.getString("costName"));
        // The header billMoney is checked as the string "3000.0", while the cost line's billMoney
        // is read as the number 3000.
        assertEquals("3000.0", body.getString("billMoney"));
        JSONObject cost = body.getJSONArray("payableCostLists").getJSONObject(0);
        assertEquals(21, cost.getIntValue("payableId"));
        assertEquals(3000, cost.getDoubleValue("billMoney"), 0);
    }
}
