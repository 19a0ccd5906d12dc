/*
 * Tests SMS-code login and password recovery from LoginActivity2. Both scenarios seed one account
 * whose code is 4321 and whose login reply carries the employee and company data. codeLogin
 * switches to the code page, has a short number and the unticked agreement refused, and expects
 * MainActivity with the company name as an extra. forgetPassword carries the typed phone into
 * ForgetActivity, has mismatched passwords refused, and expects a reset request and then finish.
 * The helpers wait on toasts, find a page by fragment class, and read the first recorded body for
 * a path.
 */
package com.renvovex.com.renvovex.jobs;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.fragment.CodeLoginFragment;
import com.renvovex.com.renvovex.fragment.LoginFragment2;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.ForgetActivity;
import com.renvovex.com.renvovex.ui.LoginActivity2;
import com.renvovex.com.renvovex.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SMS-code login (CodeLoginFragment) and password recovery (ForgetActivity). */
@RunWith(RobolectricTestRunner.class)
public class CodeLoginForgetTest {
    /**
     * The account's code, 4321, is what both flows type. employee.companyName in the reply is the
     * value expected as MainActivity's companyName extra.
     */
    private static final String DATA = "{\"accounts\":[{\"mobile\":\"13900000001\",\"pwd\":\"x\",\"code\":\"4321\",\"data\":{\"codeCode\":{\"codeCode\":\"1\"},"
            + "\"employee\":{\"companyNo\":7,\"userNo\":8,\"userName\":\"李四\",\"companyName\":\"甲公司\",\"postId\":2,\"sysType\":1,\"versionStyle\":1},"
            + "\"systemVO\":{\"prefix\":\"http://upload.example/\",\"upload_url\":\"http://upload.example/\"},\"entpPowerCode\":{\"supplierState\":1}}}]}";

    private static void toast(String text) {
        // The latest toast is a CharSequence or null. String.valueOf turns it into a String so
        // that equals can match the text instead of comparing different types.
        Screens.waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    private static View page(LoginActivity2 a, Class<?> c) {
        // Returns the view of the first attached fragment of class c, or null if none is attached.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    private static JSONObject body(String path) throws Exception {
        Screens.waitFor(() -> !Backend.received(path).isEmpty());
        return JSONObject.parseObject(Backend.received(path).get(0).getString("body"));
    }

    @Test
    public void codeLogin() throws Exception {
        Backend.start(DATA);
        LoginActivity2 login = Screens.open(LoginActivity2.class, Screens.intent(LoginActivity2.class));
        // verify_layout switches to the code-login page. settle lets that fragment attach before
        // page looks it up.
        login.findViewById(R.id.verify_layout).performClick();
        Screens.settle();
        View page = page(login, CodeLoginFragment.class);
        ((EditText) page.findViewById(R.id.et_phone)).setText("139000");
        page.findViewById(R.id.tv_getcode).performClick();
        // A six-digit number is refused before any code request is made.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.et_phone)).setText("13900000001");
        page.findViewById(R.id.tv_getcode).performClick();
        assertEquals("13900000001", body("/app/login_regist/getPhoneCode").getString("mobile"));
        toast("短信验证码已发送");
        ((EditText) page.findViewById(R.id.et_code)).setText("4321");
        page.findViewById(R.id.tv_login).performClick();
        // The correct code alone is not enough. Login stays blocked until the agreement checkbox
        // is ticked.
        assertEquals("请勾选并同意协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) page.findViewById(R.id.checkbox)).setChecked(true);
        page.findViewById(R.id.tv_login).performClick();
        Screens.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("甲公司", main.getStringExtra("companyName"));
        // The login body carries the mobile number and the typed code as authCode.
        JSONObject sent = body("/app/login_regist/login");
        assertEquals("13900000001", sent.getString("mobile"));
        assertEquals("4321", sent.getString("authCode"));
    }

    @Test
    public void forgetPassword() throws Exception {
        Backend.start(DATA);
        LoginActivity2 login = Screens.open(LoginActivity2.class, Screens.intent(LoginActivity2.class));
        View page = page(login, LoginFragment2.class);
        ((EditText) page.findViewById(R.id.et_phone)).setText("13900000001");
        page.findViewById(R.id.tv_forgetpwd).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        ForgetActivity forget = Screens.open(ForgetActivity.class, next);
        assertTrue(Screens.shown(forget).contains("忘记密码"));
        // The number typed on the password page is carried into ForgetActivity's phone field.
        assertEquals("13900000001", ((EditText) forget.findViewById(R.id.et_phone)).getText().toString());
        forget.findViewById(R.id.tv_getcode).performClick();
        JSONObject code = body("/app/login_regist/sendcodeNew");
        assertEquals("13900000001", code.getString("mobile"));
        // Recovery asks for its code with type 1 in the body.
        assertEquals(1, code.getIntValue("type"));
        ((EditText) forget.findViewById(R.id.et_code)).setText("4321");
        ((EditText) forget.findViewById(R.id.et_password)).setText("abc123");
        ((EditText) forget.findViewById(R.id.et_password2)).setText("abc124");
        forget.findViewById(R.id.tv_commit).performClick();
        // abc123 and abc124 differ, so commit stops at this toast and sends no reset.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) forget.findViewById(R.id.et_password2)).setText("abc123");
        forget.findViewById(R.id.tv_commit).performClick();
        JSONObject reset = body("/app/login_regist/resetPwd");
        assertEquals("4321", reset.getString("authCode"));
        assertEquals("abc123", reset.getString("pwd"));
        toast("密码重置成功");
        // The screen finishes once the reset has succeeded.
        assertTrue(forget.isFinishing());
    }
}
