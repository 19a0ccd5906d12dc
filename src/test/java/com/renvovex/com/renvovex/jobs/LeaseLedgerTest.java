/*
 * Covers adding a lease item. The ledger loads rent items for the default project, the new-item
 * form refuses to save without a contract, and once a contract is supplied it posts the item and
 * finishes. A second test drives the contract chooser itself, picks the contract that has no
 * status text and checks that its name reaches the form. The click helper idles the main looper
 * after every click, so toasts and started activities are in place for the next check.
 */
package com.renvovex.com.renvovex.jobs;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.bean.CntrBean;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.CntrChooseActivity;
import com.renvovex.com.renvovex.ui.LeaseLedgerActivity;
import com.renvovex.com.renvovex.ui.NewLeaseItemActivity;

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
public class LeaseLedgerTest {
    @Test
    public void addsLeaseItemToProjectLedger() throws Exception {
        // Only project 7 is served, flagged isRentDefault, and the rent list query must carry
        // projId=7 without any project being picked. power_34 is served as true.
        Backend.start("{\"/app/centre/getPowerCentre\":{\"power_34\":true},"
                + "\"/app/homepage/getAllOpenProjectList2\":[{\"projId\":7,\"projectName\":\"一号楼\",\"isRentDefault\":1,\"chargeUserNo\":1}],"
                + "\"/app/settleNew/rent/getRentList\":{\"data\":[{\"id\":1,\"rentName\":\"脚手架\",\"rent_no\":\"ZL-01\"},{\"id\":2,\"rentName\":\"塔吊\",\"rent_no\":\"ZL-02\"}]},"
                + "\"/app/settleNew/rent/addRentBase\":\"ok\"}");
        Screens.signIn();
        LeaseLedgerActivity ledger = Screens.open(LeaseLedgerActivity.class, Screens.intent(LeaseLedgerActivity.class));
        Screens.waitForText(ledger, "塔吊");
        Screens.waitForText(ledger, "ZL-01");
        assertTrue(Backend.received("/app/settleNew/rent/getRentList").get(0).getString("query").contains("projId=7"));

        // The add button is looked up through com.baidu.ocr.ui.R.id.add, not through the app's own
        // R class.
        click(ledger, com.baidu.ocr.ui.R.id.add);
        Intent next = shadowOf(ledger).getNextStartedActivity();
        NewLeaseItemActivity item = Screens.open(NewLeaseItemActivity.class, next);
        click(item, R.id.confirm);
        // Confirming with no contract chosen must be refused with a toast asking for a linked
        // contract.
        assertEquals("请选择关联合同", ShadowToast.getTextOfLatestToast());

        CntrBean cntr = new CntrBean();
        cntr.setId(5);
        cntr.setCntrName("租赁合同A");
        click(item, R.id.cntr);
        // Returns contract id 5 under the cntrBean extra with result code 6. That id must come
        // back as cntrId in the POST.
        shadowOf(item).receiveResult(shadowOf(item).getNextStartedActivity(), 6,
                new Intent().putExtra("cntrBean", cntr));
        ((EditText) item.findViewById(R.id.rentName)).setText("钢管");
        ((EditText) item.findViewById(R.id.specBrand)).setText("48x3.5");
        ((EditText) item.findViewById(R.id.unit)).setText("根");
        click(item, R.id.confirm);
        Screens.waitFor(() -> !Backend.received("/app/settleNew/rent/addRentBase").isEmpty());
        JSONObject sent = Backend.received("/app/settleNew/rent/addRentBase").get(0);
        assertEquals("POST", sent.getString("method"));
        JSONObject body = JSONObject.parseObject(sent.getString("body"));
        // The test never put projId 7 on the form's intent. It must therefore have been forwarded
        // by the ledger from its default project.
        assertEquals(7, body.getIntValue("projId"));
        assertEquals(5, body.getIntValue("cntrId"));
        assertEquals("钢管", body.getString("rentName"));
        assertEquals("48x3.5", body.getString("specBrand"));
        assertEquals("根", body.getString("unit"));
        // A successful save finishes the form.
        Screens.waitFor(item::isFinishing);
    }

    @Test
    public void choosesContractWithoutStatus() throws Exception {
        // Contract 4 has a status string and contract 5 has none. Both are served with b_select
        // true, and row 1, contract 5, is the one ticked.
        Backend.start("{\"/app/settleNew/rent/getRentCntrList\":[{\"id\":4,\"cntrName\":\"租赁合同B\",\"cntrNo\":\"HT-04\",\"cntrStatusStr\":\"已结算\",\"b_select\":true},"
                + "{\"id\":5,\"cntrName\":\"租赁合同A\",\"cntrNo\":\"HT-05\",\"b_select\":true}]}");
        Screens.signIn();
        NewLeaseItemActivity item = Screens.open(NewLeaseItemActivity.class, Screens.intent(NewLeaseItemActivity.class).putExtra("projId", 7));
        click(item, R.id.cntr);
        Intent toCntr = shadowOf(item).getNextStartedActivity();
        CntrChooseActivity choose = Screens.open(CntrChooseActivity.class, toCntr);
        Screens.waitForText(choose, "租赁合同A");
        ((RecyclerView) choose.findViewById(R.id.recycle_view)).getChildAt(1).findViewById(R.id.checkImage).performClick();
        click(choose, R.id.confirm);
        // Feeds the chooser's result intent back to the form with code 6. The form must then show
        // the chosen contract's name in its cntr field.
        shadowOf(item).receiveResult(toCntr, 6, shadowOf(choose).getResultIntent());
        assertEquals("租赁合同A", ((TextView) item.findViewById(R.id.cntr)).getText().toString());
    }

    /**
     * Clicks the view, then runs every queued main-looper task, so anything the click posted has
     * happened before the caller checks state.
     */
    private static void click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
