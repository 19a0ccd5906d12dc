/*
 * Checks renaming a file in my space. The row's more button opens a bottom sheet, and its rename
 * button opens the rename dialog; the test reaches both as fragments by tag. The dialog edits the
 * name without its extension and refuses an empty name with a toast. A valid name is sent with the
 * original extension restored.
 */
package com.renvovex.com.renvovex.jobs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.MySpaceActivity;
import com.renvovex.com.renvovex.util.InfoConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MySpaceTest {
    /**
     * Returns the first RecyclerView found depth-first, or null. Unlike the message tests it does
     * no layout, so the rows must already be laid out when it is used.
     */
    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void renamesFile() throws Exception {
        Backend.start("{\"/app/documentNew/mySpace/getMySpaceFileList\":{\"data\":[{\"id\":31,\"file_name\":\"月报.pdf\",\"file_type\":\"pdf\"},{\"id\":32,\"file_name\":\"现场照片.jpg\",\"file_type\":\"jpg\"}]}}");
        Screens.signIn();
        // A password value is stored before the screen opens.
        InfoConfig.setData(RuntimeEnvironment.getApplication(), "password", "pw");
        MySpaceActivity a = Screens.open(MySpaceActivity.class, Screens.intent(MySpaceActivity.class).putExtra("title", "我的空间"));
        Screens.waitForText(a, "月报.pdf");
        Screens.waitForText(a, "现场照片.jpg");
        list(a.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.iv_btn_more).performClick();
        Screens.settle();
        a.getSupportFragmentManager().findFragmentByTag("BottomDialog").getView().findViewById(R.id.btn_rename).performClick();
        Screens.settle();
        View d = a.getSupportFragmentManager().findFragmentByTag("rename").getView();
        EditText name = d.findViewById(R.id.et_name);
        // The field shows the name with its extension cut off, so 月报.pdf becomes 月报.
        assertEquals("月报", name.getText().toString());
        name.setText("");
        d.findViewById(R.id.btn_confirm).performClick();
        // An empty name is rejected on the screen with a toast. The update request is only awaited
        // after a valid name is confirmed.
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("月报");
        // Deleting through the Editable, rather than with setText, checks that all of the field's
        // text can be removed.
        name.getText().delete(0, name.length());
        assertEquals("", name.getText().toString());
        name.setText("十月月报");
        d.findViewById(R.id.btn_confirm).performClick();
        Screens.waitFor(() -> !Backend.received("/app/documentNew/mySpace/updMySpaceFileName").isEmpty());
        JSONObject r = Backend.received("/app/documentNew/mySpace/updMySpaceFileName").get(0);
        assertEquals("POST", r.getString("method"));
        JSONObject b = JSONObject.parseObject(r.getString("body"));
        // The kept extension is appended back, so 十月月报 plus .pdf gives 十月月报.pdf, sent with the
        // first row's id 31.
        assertEquals("十月月报.pdf", b.getString("file_name"));
        assertEquals(31, b.getIntValue("id"));
    }
}
