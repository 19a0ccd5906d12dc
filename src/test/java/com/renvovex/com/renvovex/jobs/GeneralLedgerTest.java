/*
 * Walks the project ledger flow from choosing a project to registering a received payment. The
 * chooser opens with intentType c18, its first row leads to the register screen for project 7, and
 * the second register row opens the payment list. The add screen first rejects a commit without a
 * date, then posts the filled form. Each screen is opened from the intent its predecessor started
 * for a result, so the extras it carries, such as projId, come from the app's own code rather than
 * the test.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.AddPRT3Activity;
import com.renvovex.com.renvovex.ui.NewChooseProjectActivity;
import com.renvovex.com.renvovex.ui.ObjectTotalRegisterActivity;
import com.renvovex.com.renvovex.ui.PRTListActivity;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GeneralLedgerTest {
    @Test
    public void registersReceivedPayment() throws Exception {
        // Projects are served as 7 then 8, so row 0 picks project 7. That id later appears in the
        // list query and in the POST body.
        Backend.start("{\"/app/homepage/getAllOpenProjectList2\":[{\"projId\":7,\"projectName\":\"滨江花园\"},{\"projId\":8,\"projectName\":\"城西厂房\"}],"
                + "\"/app/financeUpdate/getFinanceUpdateNew\":[{\"financeType\":1,\"objectMoney\":\"900000\"},{\"financeType\":3,\"objectMoney\":\"350000\"}],"
                + "\"/app/financeUpdate/getFinanceOutPutPayList\":{\"data\":{\"costs\":[{\"id\":1,\"cost_money\":\"200000\",\"remark\":\"首笔进度款\"},{\"id\":2,\"cost_money\":\"150000\",\"remark\":\"二期进度款\"}]}}}");
        Screens.signIn();
        Intent it = Screens.intent(NewChooseProjectActivity.class).putExtra("title", "项目总账").putExtra("intentType", "c18");
        NewChooseProjectActivity p = Screens.open(NewChooseProjectActivity.class, it);
        Screens.waitForText(p, "城西厂房");
        row(p, R.id.recycle_view, 0).performClick();
        ObjectTotalRegisterActivity o = Screens.open(ObjectTotalRegisterActivity.class, shadowOf(p).getNextStartedActivityForResult().intent);
        // Amounts here are shown as ¥ plus the raw string with no grouping: financeType 3 gives
        // ¥350000. The total 900000 is shown as ¥900000 on the line after 总产值.
        Screens.waitForText(o, "¥350000");
        assertTrue(Screens.shown(o).contains("滨江花园"));
        assertTrue(Screens.shown(o).contains("总产值\n¥900000"));
        // Row 1 of the register list opens the payment list. Its request must carry projId=7,
        // forwarded from the project chosen two screens earlier.
        row(o, R.id.recyclerView, 1).performClick();
        PRTListActivity l = Screens.open(PRTListActivity.class, shadowOf(o).getNextStartedActivityForResult().intent);
        Screens.waitForText(l, "二期进度款");
        assertTrue(Backend.received("/app/financeUpdate/getFinanceOutPutPayList").get(0).getString("query").contains("projId=7"));
        l.findViewById(R.id.add).performClick();
        AddPRT3Activity a = Screens.open(AddPRT3Activity.class, shadowOf(l).getNextStartedActivityForResult().intent);
        a.findViewById(R.id.commit).performClick();
        // A commit before any date is picked must be refused with a toast asking for the receipt
        // date.
        assertEquals("请选择收款日期", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.cost_time).performClick();
        // Confirming the date picker without moving it selects today, so the field must show
        // today's date as yyyy-MM-dd.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), ((TextView) a.findViewById(R.id.cost_time)).getText().toString());
        ((EditText) a.findViewById(R.id.cost_money)).setText("120000");
        ((EditText) a.findViewById(R.id.remark)).setText("三期进度款");
        // Flushes queued main-thread work from the field edits before the second commit.
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.commit).performClick();
        Screens.waitFor(() -> !Backend.received("/app/financeUpdate/addFinanceOutPut_Pay").isEmpty());
        JSONObject r = Backend.received("/app/financeUpdate/addFinanceOutPut_Pay").get(0);
        assertEquals("POST", r.getString("method"));
        JSONObject body = JSON.parseObject(r.getString("body"));
        assertEquals(7, body.getIntValue("projId"));
        // The amount typed as the text 120000 must arrive as a number. A delta of 0 demands an
        // exact match.
        assertEquals(120000, body.getDoubleValue("cost_money"), 0);
        assertEquals("三期进度款", body.getString("remark"));
        // cost_time must read as a positive long in the body, not as the yyyy-MM-dd text shown on
        // screen.
        assertTrue(body.getLongValue("cost_time") > 0);
    }

    /**
     * Returns the i-th attached child of a list, unwrapping a RefreshLoadView to its inner
     * recyclerView. Screens.shown is called only for its side effect before the children are read.
     * getChildAt counts attached children, so i equals the adapter position only while the list is
     * unscrolled.
     */
    private static View row(Activity a, int list, int i) {
        Screens.shown(a);
        View v = a.findViewById(list);
        return (v instanceof RefreshLoadView ? ((RefreshLoadView) v).recyclerView : (RecyclerView) v).getChildAt(i);
    }
}
