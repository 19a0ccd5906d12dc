/*
 * Robolectric tests for settling a stock order: pick an order from the list, tick and edit
 * materials on the offers screen, then confirm the cost dialog. The dialog's confirm sends
 * addOrderSettleCost, and the tests check its body. The row helper forces a layout pass, because
 * RecyclerView rows exist only after measure and layout. The second test checks that a price typed
 * starting with a dot is parsed correctly.
 */
package com.renvovex.com.renvovex.jobs;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.bean.MaterialCostBean;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.StockOrdersListActivity;
import com.renvovex.com.renvovex.ui.StockOrdersOffersActivity;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StockOrderTest {
    /**
     * Common path prefix of the order endpoints.
     */
    static final String P = "/app/mtrlPlanNew/order/";

    /**
     * Measures 1080 px wide and up to 20000 px tall, then lays out, so view holders exist for the
     * rows. findViewHolderForAdapterPosition returns null for a row that was never laid out, and
     * itemView would then throw.
     */
    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void settleChosenOffer() throws Exception {
        // Two orders, one offer from 甲建材, and two materials: 2 × 10 and 1 × 5.
        Backend.start("{\"" + P + "getMaterialNewOrderList\":[{\"id\":5,\"projId\":1,\"projectName\":\"一号楼\",\"order_no\":\"DD001\"},{\"id\":6,\"projId\":2,\"projectName\":\"二号楼\",\"order_no\":\"DD002\"}],"
                + "\"" + P + "getMaterialNewOrderSettle\":[{\"id\":9,\"entpId\":4,\"entpName\":\"甲建材\",\"money_total\":\"100\",\"subProjId\":3,\"subProjName\":\"主体\"}],"
                + "\"" + P + "getMaterialNewOrderSettleMtrlList\":[{\"id\":1,\"mtrlName\":\"钢筋\",\"select_status\":1,\"prchCount\":2.0,\"prchPrice\":10.0,\"detail_id\":1},{\"id\":2,\"mtrlName\":\"水泥\",\"select_status\":1,\"prchCount\":1.0,\"prchPrice\":5.0,\"detail_id\":2}]}");
        Screens.signIn();
        StockOrdersListActivity list = Screens.open(StockOrdersListActivity.class, Screens.intent(StockOrdersListActivity.class));
        Screens.waitForText(list, "DD001");
        Screens.waitForText(list, "二号楼");
        // Row 0 is order 5, which the body later sends as order_id.
        row(((RefreshLoadView) list.findViewById(R.id.refreshLoadView)).recyclerView, 0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        StockOrdersOffersActivity offers = Screens.open(StockOrdersOffersActivity.class, next);
        Screens.waitForText(offers, "水泥");
        Screens.waitForText(offers, "甲建材");

        // No material is ticked yet, so commit is refused with a toast.
        offers.findViewById(R.id.commit).performClick();
        assertEquals("请选择材料", ShadowToast.getTextOfLatestToast());
        Screens.settle();

        // The count is edited before ticking so the new value is what the row carries into the
        // settlement.
        View first = row(offers.findViewById(R.id.recyclerView), 0);
        ((EditText) first.findViewById(R.id.prchCount)).setText("3");
        ((CheckBox) first.findViewById(R.id.checkbox)).setChecked(true);
        offers.findViewById(R.id.commit).performClick();
        Screens.settle();
        // The cost dialog is found by its tag, the canonical name of MaterialCostBean; its confirm
        // is what sends the request.
        DialogFragment dialog = (DialogFragment) offers.getSupportFragmentManager().findFragmentByTag(MaterialCostBean.class.getCanonicalName());
        dialog.getView().findViewById(R.id.confirm).performClick();
        Screens.waitFor(() -> !Backend.received(P + "addOrderSettleCost").isEmpty());
        JSONObject r = Backend.received(P + "addOrderSettleCost").get(0);
        assertEquals("POST", r.getString("method"));
        JSONObject body = JSONObject.parseObject(r.getString("body"));
        assertEquals(5, body.getIntValue("order_id"));
        // Only the first material is ticked: 3 × 10 = 30.
        assertEquals(30.0, body.getDoubleValue("money_settle"), 0.001);
        // The list carries the edited count 3, not the stub's 2.
        assertEquals(3.0, body.getJSONArray("lists").getJSONObject(0).getDoubleValue("prchCount"), 0.001);
        assertEquals("甲建材", body.getString("entpName"));
    }

    @Test
    public void priceTypedFromDot() throws Exception {
        Backend.start("{\"" + P + "getMaterialNewOrderList\":[{\"id\":5,\"projId\":1,\"projectName\":\"一号楼\",\"order_no\":\"DD001\"}],"
                + "\"" + P + "getMaterialNewOrderSettle\":[{\"id\":9,\"entpId\":4,\"entpName\":\"甲建材\",\"money_total\":\"100\",\"subProjId\":3,\"subProjName\":\"主体\"}],"
                + "\"" + P + "getMaterialNewOrderSettleMtrlList\":[{\"id\":1,\"mtrlName\":\"钢筋\",\"select_status\":1,\"prchCount\":2.0,\"prchPrice\":10.0,\"detail_id\":1}]}");
        Screens.signIn();
        StockOrdersListActivity list = Screens.open(StockOrdersListActivity.class, Screens.intent(StockOrdersListActivity.class));
        Screens.waitForText(list, "DD001");
        row(((RefreshLoadView) list.findViewById(R.id.refreshLoadView)).recyclerView, 0).performClick();
        StockOrdersOffersActivity offers = Screens.open(StockOrdersOffersActivity.class, shadowOf(list).getNextStartedActivity());
        Screens.waitForText(offers, "钢筋");
        Screens.waitForText(offers, "甲建材");
        Screens.settle();

        View first = row(offers.findViewById(R.id.recyclerView), 0);
        EditText price = first.findViewById(R.id.prchPrice);
        // The field is cleared, then "." and "5" are appended one at a time. Each change reaches
        // text watchers separately, including the state where the field holds only a dot.
        price.setText("");
        price.append(".");
        price.append("5");
        ((CheckBox) first.findViewById(R.id.checkbox)).setChecked(true);
        offers.findViewById(R.id.commit).performClick();
        Screens.settle();
        DialogFragment dialog = (DialogFragment) offers.getSupportFragmentManager().findFragmentByTag(MaterialCostBean.class.getCanonicalName());
        dialog.getView().findViewById(R.id.confirm).performClick();
        Screens.waitFor(() -> !Backend.received(P + "addOrderSettleCost").isEmpty());
        JSONObject body = JSONObject.parseObject(Backend.received(P + "addOrderSettleCost").get(0).getString("body"));
        // 2 × 0.5 = 1.0, proving ".5" was read as 0.5.
        assertEquals(1.0, body.getDoubleValue("money_settle"), 0.001);
        assertEquals(0.5, body.getJSONArray("lists").getJSONObject(0).getDoubleValue("prchPrice"), 0.001);
    }
}
