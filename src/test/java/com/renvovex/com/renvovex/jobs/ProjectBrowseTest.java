/*
 * Robolectric tests for browsing projects: searching the project tab of the main screen, opening a
 * project's dashboard, listing and paging the projects the user takes part in, matching the
 * dashboard's tabs to its pages, and reporting a failed project load. Each test gives Backend
 * canned JSON replies keyed by request path, signs in, opens an activity through Screens and waits
 * for text before it checks the screen, AppContext or the requests Backend recorded. The find, row
 * and clickRow helpers locate a list row by its visible text, and ProjectDocumentsTest reuses
 * them.
 */
package com.renvovex.com.renvovex.jobs;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renvovex.com.renvovex.adapter.RecyclerAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.fragment.MainProjectFragment;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.MainActivity;
import com.renvovex.com.renvovex.ui.PartakeProActivity;
import com.renvovex.com.renvovex.ui.ProjectFocusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProjectBrowseTest {
    /**
     * Depth-first search from v for the first TextView whose text equals the given string exactly,
     * visiting children in index order, so with duplicate labels the earliest one wins; returns
     * null when nothing in the subtree matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Climbs from the matching TextView to the ancestor that is a direct child of a RecyclerView,
     * which is the row view itself. The text must be on screen inside a RecyclerView: if it is
     * absent, v is null and the loop throws a NullPointerException.
     */
    static View row(View root, String text) {
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /**
     * Clicks the whole row view found by row, not the inner TextView that holds the text.
     */
    static void clickRow(View root, String text) {
        row(root, text).performClick();
    }

    @Test
    public void searchesAndOpensProjectDashboard() throws Exception {
        // Project 5 carries uniqueId P005 only in the getAllProjectNew2 reply, and the dashboard
        // is later expected to show it, so the list reply feeds the dashboard.
        Backend.start("{\"/app/homepage/getHomePageInfoNew15\":{\"operateTools\":[]},\"/app/homepage/getEntpPayInfo\":{\"entpStatus\":1},"
                + "\"/app/focusProj/getAllProjectNew2\":[{\"projId\":5,\"projectName\":\"滨江花园一期\",\"uniqueId\":\"P005\"},{\"projId\":6,\"projectName\":\"城西综合体\"}],"
                + "\"/app/focusProj/getAllProject\":[{\"projId\":5,\"projectName\":\"滨江花园一期\"},{\"projId\":6,\"projectName\":\"城西综合体\"}],"
                + "\"/app/projHomePage/getHomepageBaseList\":{\"data\":[{\"itemType\":1,\"content\":\"主体结构封顶\",\"userName\":\"王五\"},{\"itemType\":1,\"content\":\"基坑验收通过\",\"userName\":\"赵六\"}]}}");
        Screens.signIn();
        MainActivity m = Screens.open(MainActivity.class, Screens.intent(MainActivity.class));
        ((RadioButton) m.findViewById(R.id.project)).setChecked(true);
        Screens.waitForText(m, "滨江花园一期");
        Screens.waitForText(m, "城西综合体");
        View tab = null;
        // Keeps the view of the MainProjectFragment from the attached fragments; the search box
        // and the list are looked up inside it.
        for (Fragment f : m.getSupportFragmentManager().getFragments()) if (f instanceof MainProjectFragment) tab = f.getView();
        EditText search = tab.findViewById(R.id.search_edit);
        search.setText("滨江");
        // The IME search action submits the keyword, and the wait below passes only once a
        // getAllProjectNew2 request carries keywords=滨江 in its query.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitFor(() -> Backend.received("/app/focusProj/getAllProjectNew2").stream().anyMatch(r -> r.getString("query").contains("keywords=滨江")));
        // Settles and waits for the name again so the reloaded list is drawn before the row is
        // clicked.
        Screens.settle();
        Screens.waitForText(m, "滨江花园一期");
        clickRow(tab, "滨江花园一期");
        // Choosing the row stores the project id in AppContext as the string "5", not as a number.
        assertEquals("5", AppContext.projId);
        // The activity started by the row click is read from the main activity's shadow and
        // opened.
        ProjectFocusActivity p = Screens.open(ProjectFocusActivity.class, shadowOf(m).getNextStartedActivity());
        Screens.waitForText(p, "主体结构封顶");
        Screens.waitForText(p, "基坑验收通过");
        assertTrue(Screens.shown(p).contains("P005"));
    }

    @Test
    public void listsPartakenProjectsOnce() throws Exception {
        // Two partaken projects with different setStatus and focusStatus, so both kinds of row
        // must render.
        Backend.start("{\"/app/focusProj/getPartInProjList\":[{\"projId\":5,\"projectName\":\"滨江花园一期\",\"setStatus\":1,\"focusStatus\":1},"
                + "{\"projId\":6,\"projectName\":\"城西综合体\",\"setStatus\":2,\"focusStatus\":2}]}");
        Screens.signIn();
        PartakeProActivity a = Screens.open(PartakeProActivity.class, Screens.intent(PartakeProActivity.class));
        Screens.waitForText(a, "城西综合体");
        Screens.settle();
        assertTrue(Screens.shown(a).contains("滨江花园一期"));
        // Exactly one list request even after settling, so opening the screen loads the list once.
        assertEquals(1, Backend.received("/app/focusProj/getPartInProjList").size());
    }

    @Test
    public void loadMoreAppendsPartakenProjects() throws Exception {
        // Every list request gets the same ten rows, so one more request after the first brings
        // the adapter to at least 20 items.
        Backend.start("{\"/app/focusProj/getPartInProjList\":[" + String.join(",", Collections.nCopies(10, "{\"projId\":5,\"projectName\":\"滨江花园一期\",\"setStatus\":1}")) + "]}");
        Screens.signIn();
        PartakeProActivity a = Screens.open(PartakeProActivity.class, Screens.intent(PartakeProActivity.class));
        RecyclerAdapter<?> list = (RecyclerAdapter<?>) ((RefreshRecyclerView) a.findViewById(R.id.recycler_view)).getRecyclerView().getAdapter();
        // Waits until at least two list requests were recorded, that is, a load-more request
        // followed the first load.
        Screens.waitFor(() -> Screens.shown(a) != null && Backend.received("/app/focusProj/getPartInProjList").size() >= 2);
        Screens.settle();
        assertTrue(list.getData().size() >= 20);
    }

    @Test
    public void keepsOneTabPerPageWhenExtrasAndListBothBuildTabs() throws Exception {
        // All six flags are 2 both in the list reply and in the intent extras, so both sources
        // build tabs.
        Backend.start("{\"/app/focusProj/getAllProject\":[{\"projId\":5,\"projectName\":\"滨江花园一期\",\"isBudget\":2,\"isFinance\":2,\"isUpdFinance\":2,\"isPayable\":2,\"isOutStock\":2,\"isContract\":2}]}");
        Screens.signIn();
        AppContext.projId = "5";
        AppContext.projName = "滨江花园一期";
        ProjectFocusActivity p = Screens.open(ProjectFocusActivity.class, Screens.intent(ProjectFocusActivity.class).putExtra("isBudget", 2)
                .putExtra("isFinance", 2).putExtra("isUpdFinance", 2).putExtra("isPayable", 2).putExtra("isOutStock", 2).putExtra("isContract", 2));
        // The test waits for rl_stick1 to become clickable before it counts pages and tabs.
        Screens.waitFor(() -> p.findViewById(R.id.rl_stick1).isClickable());
        int pages = ((ViewPager) p.findViewById(R.id.main_viewpager)).getAdapter().getCount();
        // Tab count must equal page count; if the extras and the list reply each added a set of
        // tabs, the tab adapter would hold more items than the pager has pages.
        assertEquals(pages, ((RecyclerView) p.findViewById(R.id.rcy_tab)).getAdapter().getItemCount());
    }

    @Test
    public void projectListThatFailsToLoadIsReported() throws Exception {
        Screens.signIn();
        // Backend is stopped before the dashboard opens, so its project list request fails and the
        // test waits for the error toast.
        Backend.stop();
        Screens.open(ProjectFocusActivity.class, Screens.intent(ProjectFocusActivity.class));
        Screens.waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
    }
}
