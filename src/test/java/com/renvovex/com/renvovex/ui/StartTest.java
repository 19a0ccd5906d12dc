package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.renvovex.com.renvovex.fragment.MainMessageFragment;
import com.renvovex.com.renvovex.fragment.MainProjectFragment;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The program's start: launcher, login with a wrong then the right password, the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void backend() throws Exception {
        Backend.start(new String(Files.readAllBytes(Paths.get("stubs/backend/sample-data.json")), "UTF-8"));
    }

    @Test
    public void launcherLoginAndTabs() throws Exception {
        WelcomeActivity welcome = Screens.open(WelcomeActivity.class, Screens.intent(WelcomeActivity.class));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity2.class.getName(), next.getComponent().getClassName());

        LoginActivity2 login = Screens.open(LoginActivity2.class, next);
        EditText phone = login.findViewById(R.id.et_phone);
        EditText password = login.findViewById(R.id.et_password);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        phone.setText("13800000000");
        password.setText("wrong");
        login.findViewById(R.id.tv_login).performClick();
        Screens.waitFor(() -> "手机号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(login).getNextStartedActivity());

        password.setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        Screens.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("p=13800000000&pwd=123456", Backend.received("/app/login_regist/login").get(1).getString("body")
                .replaceAll(".*\"mobile\":\"(\\d+)\".*\"pwd\":\"(\\w+)\".*", "p=$1&pwd=$2"));

        MainActivity home = Screens.open(MainActivity.class, main);
        Screens.waitForText(home, "任务管理");
        assertTrue(Screens.shown(home).contains("安全月活动通知"));
        RadioGroup tabs = home.findViewById(R.id.radioGroup);
        Class<?>[] shownFragment = {MainMessageFragment.class, MainProjectFragment.class, MainWorkFragment.class};
        int[] tab = {R.id.message, R.id.project, R.id.work};
        for (int i = 0; i < tab.length; i++) {
            tabs.check(tab[i]);
            Screens.settle();
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof MainMessageFragment || f instanceof MainProjectFragment || f instanceof MainWorkFragment) {
                    assertEquals(f.getClass() == shownFragment[i], !f.isHidden());
                }
            }
        }
    }
}
