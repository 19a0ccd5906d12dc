/*
 * Robolectric tests for the address book and the colleague search, checking that a tap on a person
 * starts a dial intent with that person's number. List rows get views only once they are measured
 * and laid out. For that reason lay forces a tall fixed layout, and list finds the first
 * RecyclerView under a view and lays it out before returning it. The department test expands the
 * first group of the ExpandableListView and reaches the staff list nested in its child row. The
 * search test types a keyword and fires the keyboard search action.
 */
package com.renvovex.com.renvovex.jobs;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.PeopleActivity;
import com.renvovex.com.renvovex.ui.SearchPeopleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The address book lists departments and their staff, a tap dials the colleague; a search finds colleagues and dials one. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

    /**
     * Forces a layout 1080 pixels wide and up to 4000 tall, enough for every seeded row to get a
     * view.
     */
    private static void lay(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, 4000);
    }

    /**
     * Depth-first search in child order that returns the first RecyclerView, already laid out, or
     * null when the subtree has none.
     */
    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView) {
            lay(v);
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = list(((ViewGroup) v).getChildAt(i));
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void departmentsAndDial() throws Exception {
        Backend.start("{\"/app/centre/getPowerCentre\":{\"power_8\":true,\"power_37\":false},\"/app/staff/getProjDepts\":[],"
                + "\"/app/staff/getDepartments\":[{\"id\":\"2\",\"deptName\":\"工程部\",\"empCount\":\"2\",\"employees\":["
                + "{\"userName\":\"张三\",\"mobile\":\"13900000011\",\"postName\":\"施工员\"},{\"userName\":\"李四\",\"mobile\":\"13900000012\",\"postName\":\"安全员\"}]}]}");
        Screens.signIn();
        PeopleActivity a = Screens.open(PeopleActivity.class, Screens.intent(PeopleActivity.class));
        // The decor view is laid out again on every poll, because the group rows only exist after
        // a layout pass.
        Screens.waitFor(() -> {
            lay(a.getWindow().getDecorView());
            return Screens.shown(a).contains("工程部");
        });
        ExpandableListView depts = a.findViewById(R.id.mPeopleListView);
        // Group 0 is 工程部, the only department seeded.
        depts.expandGroup(0);
        Screens.settle();
        lay(depts);
        Screens.waitForText(a, "李四");
        assertTrue(Screens.shown(a).contains("13900000011"));
        // Child 1 of the expanded list is the row under group 0 that holds the staff RecyclerView;
        // row 1 of that list is 李四.
        RecyclerView staff = list(depts.getChildAt(1));
        staff.getChildAt(1).findViewById(R.id.ll_people).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only fills in the number; it does not place the call.
        assertEquals("tel:13900000012", dial.getDataString());
    }

    @Test
    public void searchAndDial() throws Exception {
        Backend.start("{\"/app/staff/getStaffSearch\":{\"companyEmpList\":[{\"userName\":\"王小明\",\"postOrEntpName\":\"施工员\",\"phone\":\"13900000021\"}],"
                + "\"entpEmpList\":[{\"userName\":\"王大力\",\"postOrEntpName\":\"某钢材公司\",\"phone\":\"13900000022\"}]}}");
        Screens.signIn();
        SearchPeopleActivity s = Screens.open(SearchPeopleActivity.class, Screens.intent(SearchPeopleActivity.class));
        EditText box = ((SearchFragment) s.getSupportFragmentManager().findFragmentById(R.id.searchFragment)).searchEdit;
        box.setText("王");
        // Firing the keyboard search action is what sends the request.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitForText(s, "王大力");
        assertTrue(Screens.shown(s).contains("某钢材公司") && Screens.shown(s).contains("施工员"));
        // The keyword is recorded in the query as typed, without encoding.
        assertEquals("keywords=王", Backend.received("/app/staff/getStaffSearch").get(0).getString("query"));
        // Row 0 of the company list is 王大力, whose phone is dialled.
        list(s.findViewById(R.id.entp_recycler_view)).getChildAt(0).findViewById(R.id.item_layout).performClick();
        assertEquals("tel:13900000022", shadowOf(s).getNextStartedActivity().getDataString());
    }
}
