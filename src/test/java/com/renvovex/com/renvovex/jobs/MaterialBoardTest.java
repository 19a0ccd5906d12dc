/*
 * Covers the material board and one stock-in filter. The board lists modules from the stub. The
 * second module only toasts that it is not open yet, while the first opens a dialog of subscribed
 * projects whose rows lead to inventory for that project. The subscription screen then removes one
 * project and posts the remaining ids. row lays a list out at a fixed size and returns the view
 * for an adapter position, so a click hits the intended item even inside a dialog.
 */
package com.renvovex.com.renvovex.jobs;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.bean.ProjectsBean;
import com.renvovex.com.renvovex.dialog.SubscribeProjectListDialog;
import com.renvovex.com.renvovex.testutil.Backend;
import com.renvovex.com.renvovex.testutil.Screens;
import com.renvovex.com.renvovex.ui.CheckWarehouseActivity;
import com.renvovex.com.renvovex.ui.InventoryManageActivity;
import com.renvovex.com.renvovex.ui.KanbanMaterialsActivity;
import com.renvovex.com.renvovex.ui.SubscribeProjectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bradelor.com.renvovex.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MaterialBoardTest {

    /**
     * Measures the list at exactly 1080 wide and up to 20000 high, then lays it out at that size
     * so each served row gets a view holder. findViewHolderForAdapterPosition then gives the row
     * at adapter position i. If that position was not laid out it returns null, and reading
     * itemView throws.
     */
    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void boardInventoryAndSubscription() throws Exception {
        // The same two projects back both the subscription list and the module project list. The
        // board must show 订阅(2) for them.
        String projects = "[{\"projId\":7,\"projectName\":\"一号楼\",\"obj_count\":4},{\"projId\":8,\"projectName\":\"二号楼\",\"obj_count\":2}]";
        Backend.start("{\"/app/mtrlPlanNew/kanban/getMaterialKanBanList2\":[{\"module_type\":2,\"module_name\":\"仓库与库存\",\"count\":\"6\"},{\"module_type\":6,\"module_name\":\"甲供材\",\"count\":\"1\"}],"
                + "\"/app/mtrlStockNew/dingyue/getDingYueProjectList\":" + projects + ",\"/app/mtrlPlanNew/kanban/getModuleTypeProjectList\":" + projects + ","
                + "\"/app/centre/getPowerCentre\":{\"power_21\":false},"
                + "\"/app/mtrlStockNew/kanban/kuCunGuanLi/getKuCunGuanLiList\":{\"data\":[{\"mtrlName\":\"螺纹钢\",\"unit\":\"吨\",\"count_total\":\"12\"},{\"mtrlName\":\"水泥\",\"unit\":\"袋\",\"count_total\":\"30\"}]},"
                + "\"/app/mtrlStockNew/cangku/getCangKuList\":[{\"id\":1,\"cangku_name\":\"一号库\"}]}");
        Screens.signIn();
        KanbanMaterialsActivity a = Screens.open(KanbanMaterialsActivity.class, Screens.intent(KanbanMaterialsActivity.class));
        Screens.waitForText(a, "仓库与库存");
        Screens.waitForText(a, "订阅(2)");
        RecyclerView board = a.findViewById(R.id.recycle_view);
        // Row 1 is 甲供材, module_type 6. It must only toast 暂未开放～.
        row(board, 1).performClick();
        assertEquals("暂未开放～", ShadowToast.getTextOfLatestToast());
        // Row 0, 仓库与库存, opens the subscribed-project dialog rather than a screen.
        row(board, 0).performClick();
        // The dialog fragment appears asynchronously. After it is found, settle runs so its list
        // is filled before the items are counted.
        Screens.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag(SubscribeProjectListDialog.class.getName()) != null);
        Screens.settle();
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(SubscribeProjectListDialog.class.getName());
        RecyclerView list = dialog.getView().findViewById(R.id.recycle_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is project 8. It must be passed on as a ProjectsBean extra and then appear as
        // projId=8 in the inventory query.
        row(list, 1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(8, ((ProjectsBean) next.getSerializableExtra("projectsBean")).getProjId());
        InventoryManageActivity inv = Screens.open(InventoryManageActivity.class, next);
        Screens.waitForText(inv, "螺纹钢");
        Screens.waitForText(inv, "水泥");
        // The regex reduces the query to just its projId=N pair, whatever other parameters
        // surround it.
        assertEquals("projId=8", Backend.received("/app/mtrlStockNew/kanban/kuCunGuanLi/getKuCunGuanLiList").get(0).getString("query").replaceAll(".*(projId=\\d+).*", "$1"));

        a.findViewById(R.id.tv_detail).performClick();
        SubscribeProjectActivity sub = Screens.open(SubscribeProjectActivity.class, shadowOf(a).getNextStartedActivity());
        Screens.waitForText(sub, "二号楼");
        // Deleting row 0, project 7, leaves only project 8. The commit must then post projIds as
        // "8;", with a trailing separator.
        row(sub.findViewById(R.id.recycle_view), 0).findViewById(R.id.delete).performClick();
        sub.findViewById(R.id.commit).performClick();
        // The commit must finish the screen, and the journal is read only after that.
        Screens.waitFor(sub::isFinishing);
        JSONObject r = Backend.received("/app/mtrlStockNew/dingyue/addSceneNewProject").get(0);
        assertEquals("POST", r.getString("method"));
        assertEquals("8;", JSONObject.parseObject(r.getString("body")).getString("projIds"));
    }

    @Test
    public void filtersStockInBySource() throws Exception {
        // An empty stub is enough here, because the checks look only at the filter label and the
        // outgoing query.
        Backend.start("{}");
        Screens.signIn();
        CheckWarehouseActivity w = Screens.open(CheckWarehouseActivity.class, Screens.intent(CheckWarehouseActivity.class));
        w.findViewById(R.id.source).performClick();
        // Confirming the source picker without moving it keeps its first option. The query must
        // then send that option as source_type=1.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        Screens.settle();
        w.findViewById(R.id.confirm).performClick();
        // The label must read 已筛选 right after confirm. The reload request is awaited separately,
        // since it can arrive later.
        assertEquals("已筛选", ((TextView) w.findViewById(R.id.shaixuan)).getText().toString());
        Screens.waitFor(() -> Backend.received("/app/mtrlStockNew/projMtrl/ruKuMingXi/getRuKuMingXiList").stream().anyMatch(r -> r.getString("query").contains("source_type=1")));
    }
}
