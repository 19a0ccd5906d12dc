/*
 * Publishes a site news item. The steps are the empty-title check, picking a project and a channel
 * through result-returning screens, filling the text fields, and posting. The project picker never
 * runs: the test feeds the form a result with code 6 directly. The channel screen is opened for
 * real, and its result intent is delivered back by hand. row and find locate a list row by its
 * visible text, so the click hits the view that is a direct child of the RecyclerView.
 */
package com.renvovex.com.renvovex.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.ConsNewsChannelActivity;
import com.renvovex.com.renvovex.ui.PushConsNewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConsNewsTest {
    @Test
    public void publishSiteBulletin() throws Exception {
        Backend.start("{\"/app/buildNews/getBuildNewsTypes\":[{\"id\":\"7\",\"typeName\":\"工程进展\",\"remark\":\"进度\"},"
                + "{\"id\":\"8\",\"typeName\":\"安全文明\",\"remark\":\"安全\"}],\"/app/buildNews/addBuildNewsNew\":{}}");
        Screens.signIn();
        PushConsNewsActivity a = Screens.open(PushConsNewsActivity.class, Screens.intent(PushConsNewsActivity.class).putExtra("editType", 1));
        // tv_bottom3 submits the form. With no title, it is refused with a toast.
        a.findViewById(R.id.tv_bottom3).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ShadowActivity sa = shadowOf(a);
        a.findViewById(R.id.ll_content1).performClick();
        // Result code 6 with projId 3 fills the project field without running its picker.
        sa.receiveResult(sa.getNextStartedActivityForResult().intent, 6, new Intent().putExtra("projId", 3).putExtra("projName", "一号楼"));
        a.findViewById(R.id.ll_content2).performClick();
        Intent i = sa.getNextStartedActivityForResult().intent;
        ConsNewsChannelActivity c = Screens.open(ConsNewsChannelActivity.class, i);
        Screens.waitForText(c, "安全文明");
        assertTrue(Screens.shown(c).contains("工程进展"));
        row(c, "安全文明").performClick();
        // The channel screen's own result intent comes back under code 6, and the form then shows
        // the chosen channel name.
        sa.receiveResult(i, 6, shadowOf(c).getResultIntent());
        assertEquals("安全文明", ((TextView) a.findViewById(R.id.tv_content2)).getText().toString());

        ((EditText) a.findViewById(R.id.et_content3)).setText("主体结构封顶");
        ((EditText) a.findViewById(R.id.et_content4)).setText("一号楼主体结构今日顺利封顶");
        // Idles pending main-thread work before submitting.
        Screens.settle();
        a.findViewById(R.id.tv_bottom3).performClick();
        Screens.waitFor(() -> !Backend.received("/app/buildNews/addBuildNewsNew").isEmpty());
        JSONObject r = Backend.received("/app/buildNews/addBuildNewsNew").get(0);
        assertEquals("POST", r.getString("method"));
        JSONObject b = JSONObject.parseObject(r.getString("body"));
        assertEquals("主体结构封顶", b.getString("newsTitle"));
        assertEquals("一号楼主体结构今日顺利封顶", b.getString("newsContent1"));
        // The body also carries newsStatus 1, and the form finishes after the post.
        assertEquals(1, b.getIntValue("newsStatus"));
        Screens.waitFor(a::isFinishing);
    }

    /**
     * The text must be on screen: if find returns null, the first getParent call throws. The walk
     * stops at the view whose parent is the RecyclerView.
     */
    private static View row(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View find(View v, String text) {
        // contentEquals compares with any CharSequence, so styled TextView text still matches. The
        // first match in depth-first order wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                View f = find(((ViewGroup) v).getChildAt(k), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
