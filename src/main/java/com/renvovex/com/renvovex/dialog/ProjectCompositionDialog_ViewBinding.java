/*
 * Binds ProjectCompositionDialog's six views with ButterKnife and routes taps on cancel1 to the
 * dialog's onClick. findRequiredViewAsType both looks up and casts each view, so a missing or
 * wrongly typed view fails during binding. unbind clears the six fields and the cancel1 listener
 * and may be called only once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProjectCompositionDialog_ViewBinding implements Unbinder {
    private ProjectCompositionDialog target;

    /**
     * Kept only so unbind can remove the cancel1 listener.
     */
    private View view2131296690;

    public ProjectCompositionDialog_ViewBinding(final ProjectCompositionDialog target, View source) {
        this.target = target;

        View view;
        // title is looked up by an id from the butterknife R class imported above. Every other
        // view uses an id from the app's R class, written out in full.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.budTotalMoney = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.budTotalMoney, "field 'budTotalMoney'", TextView.class);
        target.directMoneyPer = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.directMoneyPer, "field 'directMoneyPer'", TextView.class);
        target.expctMoney = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.expctMoney, "field 'expctMoney'", TextView.class);
        target.budAndCntrPer = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.budAndCntrPer, "field 'budAndCntrPer'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.cancel1, "method 'onClick'");
        view2131296690 = view;
        // Taps are debounced and forwarded to onClick, which dismisses the dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ProjectCompositionDialog target = this.target;
        // target is null after the first unbind, so a repeated call fails here instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.budTotalMoney = null;
        target.directMoneyPer = null;
        target.expctMoney = null;
        target.budAndCntrPer = null;
        target.recyclerView = null;

        view2131296690.setOnClickListener(null);
        view2131296690 = null;
    }
}
