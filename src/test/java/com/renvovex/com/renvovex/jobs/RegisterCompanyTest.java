/*
 * Checks both routes from the login screen to company registration. The direct button starts
 * registration for a result with request code 1, and the title bar closes it. The second route is
 * the LoginDialog that appears after a login the backend answers with code 14. Returning result 6
 * from that second launch must finish the login screen.
 */
package com.renvovex.com.renvovex.jobs;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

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

/** The login screen's 'create company' button, and LoginDialog offered on a login answered code 14, open RegisterCompanyActivity; its result 6 closes the login. */
@RunWith(RobolectricTestRunner.class)
public class RegisterCompanyTest {

    @Test
    public void createCompany() throws Exception {
        // Configures one account whose login reply carries code 14, so logging in with this mobile
        // and password takes the dialog path.
        Backend.start("{\"accounts\":[{\"mobile\":\"13900000000\",\"pwd\":\"123456\",\"reply\":{\"code\":14}}]}");
        LoginActivity2 login = Screens.open(LoginActivity2.class, Screens.intent(LoginActivity2.class));
        login.findViewById(R.id.create_company).performClick();
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(RegisterCompanyActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.requestCode);
        RegisterCompanyActivity register = Screens.open(RegisterCompanyActivity.class, started.intent);
        register.findViewById(R.id.top_viewbar).performClick();
        assertTrue(register.isFinishing());

        // a mobile whose account has no company: login answers code 14, LoginFragment2 offers LoginDialog
        ((EditText) login.findViewById(R.id.et_phone)).setText("13900000000");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // The login request completes asynchronously. The test polls until the dialog fragment is
        // attached under its class-name tag, then settles so its view exists before the lookup.
        login.findViewById(R.id.tv_login).performClick();
        Screens.waitFor(() -> login.getSupportFragmentManager().findFragmentByTag(LoginDialog.class.getName()) != null);
        Screens.settle();
        LoginDialog dialog = (LoginDialog) login.getSupportFragmentManager().findFragmentByTag(LoginDialog.class.getName());
        dialog.getView().findViewById(R.id.create_company).performClick();
        Screens.settle();
        Intent again = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterCompanyActivity.class.getName(), again.getComponent().getClassName());
        // Delivers result code 6 for the second registration launch. The login activity's handling
        // of that result is what makes it finish.
        shadowOf(login).receiveResult(again, 6, null);
        assertTrue(login.isFinishing());
    }
}
