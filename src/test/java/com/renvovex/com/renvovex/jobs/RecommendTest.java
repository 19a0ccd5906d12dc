/*
 * Drives the recommend screen's share sheet under Robolectric. It taps the SMS entry and checks
 * the intent that starts, then reopens the sheet and taps the WeChat entry to check the toast
 * shown when that app is not installed.
 */
package com.renvovex.com.renvovex.jobs;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.RecommendedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The recommend screen's share sheet: SMS carries the invite link; WeChat without the app says so. */
@RunWith(RobolectricTestRunner.class)
public class RecommendTest {

    /**
     * Clicks the recommend button, lets queued work run, then returns the view of the dialog
     * fragment tagged BottomDialog. The cast fails, or a null comes back, if the sheet was not
     * added under that tag.
     */
    private static View sheet(RecommendedActivity a) {
        a.findViewById(R.id.recommend).performClick();
        Screens.settle();
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("BottomDialog")).getView();
    }

    @Test
    public void shareInvite() {
        Screens.signIn();
        RecommendedActivity a = Screens.open(RecommendedActivity.class, Screens.intent(RecommendedActivity.class));
        sheet(a).findViewById(R.id.ll_share4).performClick();
        Intent sms = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").endsWith("https://server.example/customer/upload/recommend/view/"));
        // Lets pending work run before the sheet is opened a second time for the WeChat entry.
        Screens.settle();
        sheet(a).findViewById(R.id.ll_share2).performClick();
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
    }
}
