package com.renvovex.com.renvovex.jobs;

import android.content.Intent;

import com.renvovex.com.renvovex.dialog.LoginDialog;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.LoginActivity2;
import com.renvovex.com.renvovex.ui.RegisterCompanyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J02: the login screen's 'create company' button and LoginDialog open RegisterCompanyActivity; its result 6 closes the login. */
@RunWith(RobolectricTestRunner.class)
public class J02RegisterCompanyTest {

    @Test
    public void createCompany() throws Exception {
        Backend.start("{}");
        LoginActivity2 login = Screens.open(LoginActivity2.class, Screens.intent(LoginActivity2.class));
        login.findViewById(R.id.create_company).performClick();
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(RegisterCompanyActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.requestCode);
        RegisterCompanyActivity register = Screens.open(RegisterCompanyActivity.class, started.intent);
        register.findViewById(R.id.top_viewbar).performClick();
        assertTrue(register.isFinishing());

        login.show();
        Screens.settle();
        LoginDialog dialog = (LoginDialog) login.getSupportFragmentManager().findFragmentByTag(LoginDialog.class.getName());
        dialog.getView().findViewById(R.id.create_company).performClick();
        Screens.settle();
        Intent again = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterCompanyActivity.class.getName(), again.getComponent().getClassName());
        shadowOf(login).receiveResult(again, 6, null);
        assertTrue(login.isFinishing());
    }
}
