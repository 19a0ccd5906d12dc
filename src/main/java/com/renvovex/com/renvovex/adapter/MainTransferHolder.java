/*
 * Renders one project in the project-switch list and decides what tapping it does. setData shows
 * the top line only on the first row and cycles through four decoration images by position, using
 * the view fields that onInitializeView looks up, so that lookup must come first. onItemViewClick
 * switches on the intentType code from the adapter. Some codes open a further screen for a result
 * with their own request code. Most return the chosen project's id and name to the calling
 * activity with result code 6 and then finish it.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MainTransferBean;
import com.renvovex.com.renvovex.ui.SupplierActivity;
import com.renvovex.com.renvovex.ui.ConsLogActivkty;
import com.renvovex.com.renvovex.ui.MainOutStockActivity;
import com.renvovex.com.renvovex.ui.ObjectTotalRegisterActivity;

/**
 * desc   : 主界面项目切换内容holder
 */
public class MainTransferHolder extends BaseViewHolder<MainTransferBean.MainTransfer> {
    private Activity context;
    private View space_line;
    private TextView tv_projectName;
    private ImageView iv_superscript;
    /**
     * Must not be null, since switching on a null String throws NullPointerException; a code with
     * no matching case makes the tap do nothing.
     */
    private String intentType;


    public MainTransferHolder(Activity context, ViewGroup parent, String intentType) {
        super(parent, R.layout.item_maintransfer);
        this.context = context;
        this.intentType = intentType;
    }

    @Override
    public void setData(MainTransferBean.MainTransfer data) {
        super.setData(data);
        // Set on every bind because rows are recycled; only the row at layout position 0 shows the
        // line.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.VISIBLE);
        } else {
            space_line.setVisibility(View.GONE);
        }

        tv_projectName.setText(data.projectName);

        // Position modulo 4 picks the image, e.g. row 5 gives 1 and decoration2. If the position
        // is RecyclerView.NO_POSITION (-1), the remainder is -1 and no image is set.
        switch ((getLayoutPosition() % 4)) {
            case 0:
                iv_superscript.setBackgroundResource(R.mipmap.shigongrizhi_decoration1);
                break;
            case 1:
                iv_superscript.setBackgroundResource(R.mipmap.shigongrizhi_decoration2);
                break;
            case 2:
                iv_superscript.setBackgroundResource(R.mipmap.shigongrizhi_decoration3);
                break;
            case 3:
                iv_superscript.setBackgroundResource(R.mipmap.shigongrizhi_decoration4);
                break;
        }

    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        tv_projectName = (TextView) findViewById(R.id.tv_projectName);
        iv_superscript = (ImageView) findViewById(R.id.iv_superscript);
    }

    @Override
    public void onItemViewClick(MainTransferBean.MainTransfer object) {
        super.onItemViewClick(object);
        switch (intentType) {
            case "b1":
                // "b1" keeps this list open and launches ConsLogActivkty with request code 1.
                Intent intent = new Intent(context, ConsLogActivkty.class);
                intent.putExtra("projId", object.projId);
                context.startActivityForResult(intent, 1);
                break;
            case "c31":
                // "c31", "c32", "c33", "c6", "c7", "c8", "c12" and "c21" all do the same thing:
                // return projId and projName with result code 6, then close this screen.
                Intent intent1 = new Intent();
                intent1.putExtra("projId", object.projId);
                intent1.putExtra("projName", object.projectName);
                context.setResult(6, intent1);
                context.finish();
                break;
            case "c32":
                Intent intent2 = new Intent();
                intent2.putExtra("projId", object.projId);
                intent2.putExtra("projName", object.projectName);
                context.setResult(6, intent2);
                context.finish();
                break;
            case "c33":
                Intent intent3 = new Intent();
                intent3.putExtra("projId", object.projId);
                intent3.putExtra("projName", object.projectName);
                context.setResult(6, intent3);
                context.finish();
                break;
            case "c5":
                // "c5" returns the same pair plus projDeptName.
                Intent intent4 = new Intent();
                intent4.putExtra("projId", object.projId);
                intent4.putExtra("projName", object.projectName);
                intent4.putExtra("projDeptName", object.projDeptName);
                context.setResult(6, intent4);
                context.finish();
                break;
            case "c6":
                Intent intent5 = new Intent();
                intent5.putExtra("projId", object.projId);
                intent5.putExtra("projName", object.projectName);
                context.setResult(6, intent5);
                context.finish();
                break;
            case "c7":
                Intent intent6 = new Intent();
                intent6.putExtra("projId", object.projId);
                intent6.putExtra("projName", object.projectName);
                context.setResult(6, intent6);
                context.finish();
                break;
            case "c8":
                Intent intent7 = new Intent();
                intent7.putExtra("projId", object.projId);
                intent7.putExtra("projName", object.projectName);
                context.setResult(6, intent7);
                context.finish();
                break;
            case "c9":
                // "c9" launches MainOutStockActivity with request code 39 instead of returning a
                // result.
                Intent intent8 = new Intent(context, MainOutStockActivity.class);
                intent8.putExtra("projId", object.projId);
                context.startActivityForResult(intent8, 39);
                break;
            case "c10":
                Intent intent9 = new Intent();
                intent9.putExtra("projId", object.projId);
                intent9.putExtra("projName", object.projectName);
                // "c10" adds the project's checkUserName and status to the returned data.
                intent9.putExtra("checkUserName", object.checkUserName);
                intent9.putExtra("status", object.status);
                context.setResult(6, intent9);
                context.finish();
                break;
            case "c11":
                // "c11" opens SupplierActivity with an extra intentType of 1 and request code 41.
                Intent intent10 = new Intent(context, SupplierActivity.class);
                intent10.putExtra("projId", object.projId);
                intent10.putExtra("intentType",1);
                context.startActivityForResult(intent10, 41);
                break;
            case "c12":
                Intent intent11 = new Intent();
                intent11.putExtra("projId", object.projId);
                intent11.putExtra("projName", object.projectName);
                context.setResult(6, intent11);
                context.finish();
                break;
            case "b6":   //项目全部登记
                // "b6" and "c18" open the same ObjectTotalRegisterActivity with request code 48;
                // they differ only in isAll, which is 2 here and 1 for "c18".
                Intent intent12 = new Intent(context, ObjectTotalRegisterActivity.class);
                intent12.putExtra("isAll", 2);
                intent12.putExtra("projId", object.projId);
                intent12.putExtra("projName", object.projectName);
                context.startActivityForResult(intent12, 48);
                break;
            case "c18":  //材料进场登记
                Intent intent13 = new Intent(context, ObjectTotalRegisterActivity.class);
                intent13.putExtra("isAll", 1);
                intent13.putExtra("projId", object.projId);
                intent13.putExtra("projName", object.projectName);
                context.startActivityForResult(intent13, 48);
                break;
            case "c21":
                Intent intent14 = new Intent();
                intent14.putExtra("projId", object.projId);
                intent14.putExtra("projName", object.projectName);
                context.setResult(6, intent14);
                context.finish();
                break;
            case "c22":
                Intent intent15 = new Intent();
                // "c22" returns the whole bean under "project"; putExtra accepts an object only if
                // its type is Serializable or Parcelable.
                intent15.putExtra("project", object);
                context.setResult(6, intent15);
                context.finish();
                break;

        }
    }
}
