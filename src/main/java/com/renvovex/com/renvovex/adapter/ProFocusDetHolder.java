/*
 * Binds one followed project to a row: the title, the owner line, a state label chosen from the
 * numeric projState, and three progress bars. Tapping the enter icon writes the project id and
 * name into static fields on AppContext, opens ProjectFocusActivity and then calls the listener.
 * The separator above the row is hidden only on the first position.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnDocDeleteListener;
import com.renvovex.com.renvovex.bean.ProjectFocusBean;
import com.renvovex.com.renvovex.ui.ProjectFocusActivity;
import com.renvovex.com.renvovex.widgets.CBProgressBar;

/*
我的关注详情
*/

public class ProFocusDetHolder extends BaseViewHolder<ProjectFocusBean.ProjectFocus> {

    private Context context;

    private CBProgressBar ho_progress1;
    private CBProgressBar ho_progress2;
    private CBProgressBar ho_progress3;

    private View top_line;
    private ImageView iv_enter;
    private TextView tv_title;
    private TextView tv_name;
    private TextView tv_state;

    private OnDocDeleteListener listener;

    public ProFocusDetHolder(ViewGroup viewGroup, Context context, OnDocDeleteListener listener) {
        super(viewGroup, R.layout.item_profocus_del);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();

        ho_progress1 = findViewById(R.id.ho_progress1);
        ho_progress2 = findViewById(R.id.ho_progress2);
        ho_progress3 = findViewById(R.id.ho_progress3);

        // This id is taken from the picture library's R class, so item_profocus_del must contain a
        // view with that id, or top_line is null when setData runs.
        top_line = findViewById(com.luck.picture.lib.R.id.top_line);
        iv_enter = findViewById(R.id.iv_enter);
        tv_title = findViewById(R.id.tv_title);
        tv_name = findViewById(R.id.tv_name);
        tv_state = findViewById(R.id.tv_state);

    }

    @Override
    public void setData(final ProjectFocusBean.ProjectFocus object) {
        super.setData(object);

        // Both branches set the visibility explicitly because holders are recycled; a holder first
        // bound at position 0 would otherwise keep its line hidden at later positions.
        if (getLayoutPosition() == 0)
            top_line.setVisibility(View.GONE);
        else
            top_line.setVisibility(View.VISIBLE);

        // Every row gets the same fixed values on a 0–100 scale, for example 30 out of 100 on the
        // first bar, whatever item is bound.
        ho_progress1.setMax(100);
        ho_progress1.setProgress(30);
        ho_progress2.setMax(100);
        ho_progress2.setProgress(80);
        ho_progress3.setMax(100);
        ho_progress3.setProgress(60);

        iv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, ProjectFocusActivity.class);
                // The project is passed through shared static fields on AppContext rather than
                // intent extras, so both must be assigned before startActivity; a later tap on any
                // row overwrites them.
                AppContext.projId = object.projId;
                AppContext.projName = object.projectName;
                context.startActivity(intent);

                // Runs after the activity is started, and always passes 0 rather than this row's
                // position.
                listener.onDelete(0);
            }
        });

        tv_title.setText(object.projectName);
        tv_name.setText("负责人:" + object.userName);

        // Only values 1 to 6 set a label; any other value leaves tv_state holding the text from
        // the holder's previous bind.
        switch (object.projState) {
            case 1:
                tv_state.setText("未开工");
                break;

            case 2:
                tv_state.setText("在建");
                break;

            case 3:
                tv_state.setText("停工");
                break;

            case 4:
                tv_state.setText("竣工");
                break;

            case 5:
                tv_state.setText("质保");
                break;

            case 6:
                tv_state.setText("交工");
                break;
        }

    }

    /**
     * Logs the tap and otherwise defers to the base holder; navigation happens only through the
     * iv_enter listener.
     */
    @Override
    public void onItemViewClick(ProjectFocusBean.ProjectFocus object) {
        super.onItemViewClick(object);
        Log.i("CardRecordHolder", "onItemViewClick");
    }
}
