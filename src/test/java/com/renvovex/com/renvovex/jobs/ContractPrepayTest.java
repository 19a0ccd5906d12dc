/*
 * Runs a contract prepayment application from start to finish. A project must be picked before a
 * contract. The contract picker lists prepay contracts, the chosen contract's detail fills the
 * form, and submitting goes through template choice to a single POST. The project picker is
 * answered with a synthetic result. The contract list and template screens are opened from the
 * intents the form starts, and the contract list's outcome is relayed back by hand.
 * ShadowLooper.idleMainLooper runs queued main-thread work between steps, so each click sees the
 * state left by the previous one.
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
import com.renvovex.com.renvovex.ui.MyCntrListActivity;
import com.renvovex.com.renvovex.ui.NewPrepareAppPayActivity;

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
public class ContractPrepayTest {
    @Test
    public void appliesForContractPrepayment() throws Exception {
        // Two contracts: 11 has b_select true and an empty ban_reason, while 12 carries a ban
        // reason. There is one template, id 6.
        Backend.start("{\"/app/moneyApply/yufu/getPrepayCntrList\":[{\"id\":11,\"cntrName\":\"主体劳务合同\",\"entpName\":\"华建劳务\",\"ban_reason\":\"\",\"b_select\":true},"
                + "{\"id\":12,\"cntrName\":\"钢材采购合同\",\"entpName\":\"宏达钢材\",\"ban_reason\":\"审批中\"}],"
                + "\"/app/moneyApply/yufu/getPrepayCntrDetail\":{\"cntrType\":1,\"entpName\":\"华建劳务\",\"contractPrice\":\"50000\",\"money_payable\":\"20000\"},"
                + "\"/app/approve/getTempListByInnerType\":[{\"id\":6,\"tmplName\":\"预付款流程\",\"apprNodes\":[\"财务\"]}]}");
        Screens.signIn();
        NewPrepareAppPayActivity a = Screens.open(NewPrepareAppPayActivity.class, Screens.intent(NewPrepareAppPayActivity.class));
        // Asking for a contract before a project is set is refused with a toast.
        a.findViewById(R.id.cntr_name).performClick();
        assertEquals("请选择项目名称", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.proj_name).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // The project picker is started with intentType "c32". Its result, code 6 with projId 7,
        // sets the project.
        assertEquals("c32", pick.intent.getStringExtra("intentType"));
        shadowOf(a).receiveResult(pick.intent, 6, new Intent().putExtra("projId", 7).putExtra("projName", "滨江花园"));
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.cntr_name).performClick();
        pick = shadowOf(a).getNextStartedActivityForResult();
        MyCntrListActivity m = Screens.open(MyCntrListActivity.class, pick.intent);
        Screens.waitForText(m, "钢材采购合同");
        assertTrue(Screens.shown(m).contains("宏达钢材"));
        ((RecyclerView) m.findViewById(R.id.recycle_view)).getChildAt(0).findViewById(R.id.checkImage).performClick();
        m.findViewById(R.id.commit).performClick();
        shadowOf(a).receiveResult(pick.intent, shadowOf(m).getResultCode(), shadowOf(m).getResultIntent());
        Screens.waitForText(a, "¥50000");
        assertTrue(Screens.shown(a).contains("主体劳务合同"));
        ((EditText) a.findViewById(R.id.costName)).setText("首期预付");
        ((EditText) a.findViewById(R.id.billMoney)).setText("8000");
        ((EditText) a.findViewById(R.id.bankInfo)).setText("工行 6222");
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.commit).performClick();
        // Commit opens template choice for a result. Tapping the only template posts addPrepare
        // from that screen.
        ChooseProFundActivity c = Screens.open(ChooseProFundActivity.class, shadowOf(a).getNextStartedActivityForResult().intent);
        Screens.waitForText(c, "预付款流程");
        Screens.shown(c);
        ((RecyclerView) c.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Screens.waitFor(() -> !Backend.received("/app/moneyApply/addPrepare").isEmpty());
        JSONObject r = Backend.received("/app/moneyApply/addPrepare").get(0);
        assertEquals("POST", r.getString("method"));
        JSONObject body = JSON.parseObject(r.getString("body"));
        // projId comes from the synthetic result, cntrId from the first contract, and tmplId from
        // the template. billMoney stays the typed string "8000".
        assertEquals(7, body.getIntValue("projId"));
        assertEquals(11, body.getIntValue("cntrId"));
        assertEquals(6, body.getIntValue("tmplId"));
        assertEquals("首期预付", body.getString("costName"));
        assertEquals("8000", body.getString("billMoney"));
        assertEquals("工行 6222", body.getString("bankInfo"));
    }
}
