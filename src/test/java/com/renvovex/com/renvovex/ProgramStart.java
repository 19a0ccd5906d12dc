/*
 * Runs the welcome, login and main screens in turn under Robolectric. Each screen is opened from
 * the intent the previous one started, so the real navigation decides which class comes next.
 */
package com.renvovex.com.renvovex;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.MainActivity;
import com.renvovex.com.renvovex.ui.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

import bradelor.com.renvovex.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program as the launcher does (run it with `mvn test -Dtest=ProgramStart`; the default test run leaves it out):
 * the backend stand-in with its sample data, AppContext, WelcomeActivity; the sample account is typed into the login
 * screen, login is tapped, and the main screen opens on the work tab. Prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {

    @Test
    public void start() throws Exception {
        // The sample data path is relative, so the test has to run from the project root.
        Backend.start(new String(Files.readAllBytes(Paths.get("stubs/backend/sample-data.json")), "UTF-8"));
        Activity screen = Screens.open(WelcomeActivity.class, Screens.intent(WelcomeActivity.class));
        print(screen);
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The welcome screen decides which activity starts next. Its class is read from the
        // started intent's component rather than named here.
        screen = Screens.open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) screen.findViewById(R.id.et_password)).setText("123456");
        ((CheckBox) screen.findViewById(R.id.checkbox)).setChecked(true);
        print(screen);
        screen.findViewById(R.id.tv_login).performClick();
        // screen is reassigned below, so the lambda needs this effectively final copy of the login
        // screen.
        final Activity login = screen;
        // Login completes asynchronously. The test waits until an activity start is recorded
        // before taking that intent.
        Screens.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        screen = Screens.open(MainActivity.class, shadowOf(login).getNextStartedActivity());
        // Waits for text that appears only once the main screen has loaded its tabs, then prints
        // that screen.
        Screens.waitForText(screen, "常用工具");
        print(screen);
    }

    private static void print(Activity screen) {
        System.out.println("==== " + screen.getClass().getSimpleName() + " ====\n" + Screens.shown(screen));
    }
}
