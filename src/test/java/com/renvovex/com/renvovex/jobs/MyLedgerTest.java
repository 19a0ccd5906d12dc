/*
 * Runs MyLedgerActivity against Backend. The first test checks that both account rows render, that
 * picking a source name from the filter menu reloads the list with that name in the query, and
 * that the second tab loads focused approvals. The second test opens a row's dialog, recreates the
 * activity through an ActivityController and checks that the restored dialog still shows the row's
 * costName.
 */
package com.renvovex.com.renvovex.jobs;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.dialog.BookFocusDialog;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.MyLedgerActivity;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyLedgerTest {
    @Test
    public void listsAndFiltersAccountBook() throws Exception {
        // One row gives its amount as billMoney "1200" and the other as costMoney 300. The list
        // must show "¥1200" for the first.
        Backend.start("{\"/app/approve/getAccountBookList\":{\"data\":[{\"id\":5,\"costName\":\"钢筋采购\",\"sourceName\":\"采购支付\",\"billMoney\":\"1200\",\"apprStatus\":1},"
                + "{\"id\":9,\"costName\":\"水泥运费\",\"sourceName\":\"费用报销\",\"costMoney\":300,\"apprStatus\":2}]},"
                + "\"/app/approve/getMyAccountBookSourceNameList\":[\"采购支付\",\"费用报销\"]}");
        Screens.signIn();
        MyLedgerActivity a = Screens.open(MyLedgerActivity.class, Screens.intent(MyLedgerActivity.class));
        Screens.waitForText(a, "钢筋采购");
        assertTrue(Screens.shown(a).contains("水泥运费"));
        assertTrue(Screens.shown(a).contains("¥1200"));
        a.findViewById(R.id.rl_choose_state1).performClick();
        RecyclerView menu = a.findViewById(R.id.menu_recyclerView);
        // The filter menu fills from getMyAccountBookSourceNameList, which gives two names.
        Screens.waitFor(() -> menu.getAdapter().getItemCount() == 2);
        // Clearing the journal drops the first load's request, so index 0 below is the filtered
        // reload.
        Backend.clearJournal();
        // Screens.shown is called so the menu's rows are attached before getChildAt(1) picks the
        // second name.
        Screens.shown(a);
        menu.getChildAt(1).performClick();
        Screens.waitFor(() -> !Backend.received("/app/approve/getAccountBookList").isEmpty());
        List<JSONObject> got = Backend.received("/app/approve/getAccountBookList");
        assertEquals("GET", got.get(0).getString("method"));
        // The query is passed as the failure message. The second menu item must put
        // sourceName=费用报销 into the GET.
        assertTrue(got.get(0).getString("query"), got.get(0).getString("query").contains("sourceName=费用报销"));
        // Switching to tab2 must request getMyFocusApproveList; no reply is stubbed for it, so
        // only the request is checked.
        a.findViewById(R.id.tab2).performClick();
        Screens.waitFor(() -> !Backend.received("/app/approve/getMyFocusApproveList").isEmpty());
    }

    @Test
    public void recordDialogSurvivesRotation() throws Exception {
        Backend.start("{\"/app/approve/getAccountBookList\":{\"data\":[{\"id\":5,\"costName\":\"钢筋采购\",\"sourceName\":\"采购支付\",\"billMoney\":\"1200\",\"apprStatus\":1}]}}");
        Screens.signIn();
        ActivityController<MyLedgerActivity> c = Robolectric.buildActivity(MyLedgerActivity.class, Screens.intent(MyLedgerActivity.class)).setup();
        Screens.waitForText(c.get(), "钢筋采购");
        ((RefreshLoadView) c.get().findViewById(R.id.refresh_load_view)).recyclerView.getChildAt(0).performClick();
        Screens.settle();
        c.recreate();
        Screens.settle();
        DialogFragment dialog = (DialogFragment) c.get().getSupportFragmentManager().findFragmentByTag(BookFocusDialog.class.getName());
        // After recreation, the dialog found by its class-name tag still shows the row's costName,
        // so its content survives the rebuild.
        assertEquals("钢筋采购", ((TextView) dialog.getView().findViewById(R.id.costName)).getText().toString());
    }
}
