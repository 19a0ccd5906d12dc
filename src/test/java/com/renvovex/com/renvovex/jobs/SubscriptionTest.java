/*
 * Robolectric tests walk the subscription payment screens against the Backend stub. Most tests
 * seed canned replies keyed by request path, sign in, open an activity through Screens and click
 * its views. They then check the request bodies the app posted, the toasts and the activity it
 * started next. Each step passes the Intent one screen started to Screens.open to reach the next:
 * either from the pay form to the bank details, or from the record list to the detail and then to
 * the invoice check or the invoice form. The last test stops the backend before opening a screen,
 * so its load fails.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.AZhuPayForActivity;
import com.renvovex.com.renvovex.ui.CheckTicketInfoActivity;
import com.renvovex.com.renvovex.ui.EPInformationTicketActivity;
import com.renvovex.com.renvovex.ui.PayForDetailActivity;
import com.renvovex.com.renvovex.ui.PayForInfoActivity;
import com.renvovex.com.renvovex.ui.PayForRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Renew the subscription by bank transfer (and cancel the order), apply for an invoice, fill in invoice details when there are none. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    /**
     * Waits until the stub has recorded at least one request for the path, then parses the body
     * string of the latest recording as JSON, so a repeated request is checked by its newest body.
     */
    private static JSONObject body(String path) throws Exception {
        Screens.waitFor(() -> !Backend.received(path).isEmpty());
        List<JSONObject> got = Backend.received(path);
        return JSONObject.parseObject(got.get(got.size() - 1).getString("body"));
    }

    /**
     * Searches depth first for the first RecyclerView at or under v and returns null when there is
     * none.
     */
    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView) {
            // A RecyclerView creates no row views until it is measured and laid out, so getChildAt
            // on the result would find nothing without this pass (exact width 1080, height at most
            // 4000).
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, 1080, 4000);
            return (RecyclerView) v;
        }
        // Testing instanceof in the loop condition makes a plain View skip the loop and fall
        // through to null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = list(((ViewGroup) v).getChildAt(i));
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void renewByTransferThenCancel() throws Exception {
        // The canned order reply supplies the order number, bank name and account that the
        // bank-details screen must show later.
        Backend.start("{\"/app/pay/addPayOrder\":{\"payTime\":1700000000000,\"payOrderNo\":\"P2024001\",\"payMoney\":\"8760\",\"payRange\":365,"
                + "\"bankName\":\"某某建设有限公司\",\"bankNo\":\"6222000011112222\",\"openBankName\":\"工商银行北京分行\"}}");
        Screens.signIn();
        // The orderType extra of 3 is the value later found in the posted order body.
        Intent in = Screens.intent(AZhuPayForActivity.class).putExtra("limitTime", 0L).putExtra("orderType", 3).putExtra("title", "服务续费");
        AZhuPayForActivity a = Screens.open(AZhuPayForActivity.class, in);
        assertTrue(Screens.shown(a).contains("服务续费"));
        a.findViewById(R.id.tv_service3).performClick();
        EditText count = a.findViewById(R.id.et_sum);
        // With a count of 5 the pay click only raises the minimum-count toast. The count is then
        // raised to 10, which is sent as relevantNumber.
        count.setText("5");
        a.findViewById(R.id.tv_pay).performClick();
        assertEquals("最少6人", ShadowToast.getTextOfLatestToast());
        count.setText("10");
        a.findViewById(R.id.ll_pay3).performClick();
        a.findViewById(R.id.tv_pay).performClick();
        JSONObject order = body("/app/pay/addPayOrder");
        assertEquals(3, order.getIntValue("orderType"));
        assertEquals(365, order.getIntValue("payRange"));
        assertEquals(3, order.getIntValue("payType"));
        assertEquals(10, order.getIntValue("relevantNumber"));
        // The amount is read under the key payMoeny, as the app sends it, and is a string with two
        // decimals.
        assertEquals("8760.00", order.getString("payMoeny"));
        // The bank-details screen starts only after the order reply arrives, so the test polls
        // until an activity is queued before taking it.
        Screens.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        PayForInfoActivity info = Screens.open(PayForInfoActivity.class, shadowOf(a).getNextStartedActivity());
        String shown = Screens.shown(info);
        // The account values come from the canned reply, and the order number is shown after the
        // label prefix "订单编号: ".
        assertTrue(shown.contains("某某建设有限公司") && shown.contains("6222000011112222") && shown.contains("订单编号: P2024001"));
        info.findViewById(R.id.tv_cancel).performClick();
        // The confirmation dialog reuses the id tv_cancel, so this second click on it confirms the
        // cancel.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertEquals("P2024001", body("/app/pay/cancelPayOrder").getString("payOrderNo"));
        Screens.waitFor(() -> "已取消".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void applyForInvoice() throws Exception {
        // The list holds two orders, P1 (8760) and P2 (15768). The detail reply is for P2 with a
        // payRange of 1095, and the ticket-info reply gives existing invoice details.
        Backend.start("{\"/app/pay/getPayOrderList\":[{\"payOrderNo\":\"P1\",\"orderType\":3,\"payMoney\":\"8760\",\"relevantNumber\":10},"
                + "{\"payOrderNo\":\"P2\",\"orderType\":1,\"payMoney\":\"15768\",\"relevantNumber\":6}],"
                + "\"/app/pay/getPayOrderDetail\":{\"payOrderNo\":\"P2\",\"payMoney\":\"15768\",\"orderType\":1,\"relevantNumber\":6,\"payRange\":1095,\"payType\":3,\"isBillApply\":1},"
                + "\"/app/system/getSysEntpTicketInfo\":{\"ticketHead\":\"某某建设有限公司\",\"taxNo\":\"91110000123\",\"address\":\"北京市\"}}");
        Screens.signIn();
        PayForRecordActivity r = Screens.open(PayForRecordActivity.class, Screens.intent(PayForRecordActivity.class));
        // Waiting for "8760.00元" shows the list formats money with two decimals and a unit suffix,
        // while P2's amount is only checked with contains.
        Screens.waitForText(r, "8760.00元");
        assertTrue(Screens.shown(r).contains("15768"));
        // Index 1 is the second row, P2, as the extra asserted next confirms.
        list(r.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        Intent next = shadowOf(r).getNextStartedActivity();
        assertEquals("P2", next.getStringExtra("payOrderNo"));
        PayForDetailActivity d = Screens.open(PayForDetailActivity.class, next);
        Screens.waitForText(d, "发票未申请");
        assertTrue(Screens.shown(d).contains("1095天"));
        // Because invoice details were returned, this click opens the check screen directly, with
        // no dialog in between.
        d.findViewById(R.id.ll_bottom).performClick();
        CheckTicketInfoActivity c = Screens.open(CheckTicketInfoActivity.class, shadowOf(d).getNextStartedActivity());
        assertTrue(Screens.shown(c).contains("91110000123"));
        c.findViewById(R.id.tv_commit).performClick();
        assertEquals("P2", body("/app/pay/updBillStatus").getString("payOrderNo"));
    }

    @Test
    public void addInvoiceDetails() throws Exception {
        // Under replies, the ticket-info path gets code 7 instead of data, so the screen finds no
        // invoice details.
        Backend.start("{\"/app/pay/getPayOrderList\":[{\"payOrderNo\":\"P2\",\"orderType\":1,\"payMoney\":\"15768\",\"relevantNumber\":6}],"
                + "\"/app/pay/getPayOrderDetail\":{\"payOrderNo\":\"P2\",\"payMoney\":\"15768\",\"orderType\":1,\"payRange\":1095,\"isBillApply\":1},"
                + "\"replies\":{\"/app/system/getSysEntpTicketInfo\":{\"code\":7}}}");
        Screens.signIn();
        PayForRecordActivity r = Screens.open(PayForRecordActivity.class, Screens.intent(PayForRecordActivity.class));
        Screens.waitForText(r, "15768");
        // Only one order is seeded, so the clicked row is index 0.
        list(r.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        PayForDetailActivity d = Screens.open(PayForDetailActivity.class, shadowOf(r).getNextStartedActivity());
        Screens.waitForText(d, "发票未申请");
        // no invoice details yet (code 7): 发票 asks to fill them in first, 去完善 opens the form
        d.findViewById(R.id.ll_bottom).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Intent form = shadowOf(d).getNextStartedActivity();
        // The form is opened with ticketType 2, whereas the failure test below opens it with 1.
        assertEquals(2, form.getIntExtra("ticketType", 0));
        EPInformationTicketActivity t = Screens.open(EPInformationTicketActivity.class, form);
        ((EditText) t.findViewById(R.id.et_content1)).setText("某某建设有限公司");
        // With only the invoice head filled, the save click is refused with the tax-number toast,
        // so the tax number is required.
        t.findViewById(R.id.tv_detail).performClick();
        assertEquals("请输入税号", ShadowToast.getTextOfLatestToast());
        ((EditText) t.findViewById(R.id.et_content2)).setText("91110000123");
        ((EditText) t.findViewById(R.id.et_content6)).setText("北京市朝阳区");
        t.findViewById(R.id.tv_detail).performClick();
        // The second save posts the three typed values, which the assertions compare field by
        // field.
        JSONObject sent = body("/app/system/addSysEntpTicketInfo");
        assertEquals("某某建设有限公司", sent.getString("ticketHead"));
        assertEquals("91110000123", sent.getString("taxNo"));
        assertEquals("北京市朝阳区", sent.getString("address"));
        Screens.waitFor(t::isFinishing);
    }

    @Test
    public void invoiceDetailsThatFailToLoadAreReported() throws Exception {
        // No backend runs here, so the ticket-info load made when the form opens fails and the
        // screen shows the network error toast.
        Backend.stop();
        Screens.signIn();
        Screens.open(EPInformationTicketActivity.class, Screens.intent(EPInformationTicketActivity.class).putExtra("ticketType", 1));
        Screens.waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
    }
}
