/*
 * Binds a DelUpdDialog: it assigns the line1 and xg fields and sends clicks on xg, sc and cancel
 * to onViewClicked, then reverses both on unbind. xg is both a field and a click source, so one
 * lookup serves both, and castView checks that it is a LinearLayout. unbind clears the dialog's
 * fields as well as the stored listener views.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DelUpdDialog_ViewBinding implements Unbinder {
    private DelUpdDialog target;

    private View view2131690230;
    private View view2131690345;
    private View view2131690343;

    @UiThread
    public DelUpdDialog_ViewBinding(DelUpdDialog target, View source) {
        this.target = target;

        View view;
        // line1 is bound as a plain View with no listener, so the dialog only shows or hides it.
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.xg, "field 'xg' and method 'onViewClicked'");
        // castView throws if the xg view is not a LinearLayout, naming the field in the message.
        target.xg = Utils.castView(view, bradelor.com.renvovex.R.id.xg, "field 'xg'", LinearLayout.class);
        view2131690230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.sc, "method 'onViewClicked'");
        view2131690345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.cancel, "method 'onViewClicked'");
        view2131690343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy keeps hold of the dialog after this.target is nulled, so its fields can
        // still be cleared below.
        DelUpdDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.line1 = null;
        target.xg = null;

        view2131690230.setOnClickListener(null);
        view2131690230 = null;
        view2131690345.setOnClickListener(null);
        view2131690345 = null;
        view2131690343.setOnClickListener(null);
        view2131690343 = null;
    }
}
