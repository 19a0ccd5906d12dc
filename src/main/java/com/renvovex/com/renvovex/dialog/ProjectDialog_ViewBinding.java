/*
 * Binds ProjectDialog's title, hint and rl2 to rl4 rows with ButterKnife, and sends taps on rl1 to
 * rl4 and cancel to onViewClicked. rl2 to rl4 are stored in dialog fields and also given
 * listeners, while rl1 and cancel only get listeners. Every clickable view is kept in a private
 * field so unbind can detach it. unbind clears the five dialog fields and five listeners, and
 * fails if run twice.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProjectDialog_ViewBinding implements Unbinder {
    private ProjectDialog target;

    /**
     * Clickable views in constructor order: rl2, rl3, rl4, cancel, rl1. Each is held only for
     * unbind.
     */
    private View view2131298880;
    private View view2131298882;
    private View view2131298881;
    private View view2131296689;
    private View view2131298879;

    public ProjectDialog_ViewBinding(final ProjectDialog target, View source) {
        this.target = target;

        View view;
        // title uses an id from the butterknife R class imported above. The other ids come from
        // the app's R class, written out in full.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.hint = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.hint, "field 'hint'", TextView.class);
        // findRequiredView followed by castView lets one lookup serve both the rl2 field and its
        // listener. castView fails if the view is not a RelativeLayout.
        view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.rl2, "field 'rl2' and method 'onViewClicked'");
        target.rl2 = Utils.castView(view, bradelor.com.renvovex.R.id.rl2, "field 'rl2'", RelativeLayout.class);
        view2131298880 = view;
        // The listener passes the tapped view on, and onViewClicked reads its id to choose between
        // dismissing only and dismissing with a handler code.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.rl3, "field 'rl3' and method 'onViewClicked'");
        target.rl3 = Utils.castView(view, bradelor.com.renvovex.R.id.rl3, "field 'rl3'", RelativeLayout.class);
        view2131298882 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.rl4, "field 'rl4' and method 'onViewClicked'");
        target.rl4 = Utils.castView(view, bradelor.com.renvovex.R.id.rl4, "field 'rl4'", RelativeLayout.class);
        view2131298881 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.cancel, "method 'onViewClicked'");
        view2131296689 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl1 is never disabled by the dialog, so it has no field and is looked up only for its
        // listener.
        view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.rl1, "method 'onViewClicked'");
        view2131298879 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProjectDialog target = this.target;
        // The first unbind nulls target, so a second call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.hint = null;
        target.rl2 = null;
        target.rl3 = null;
        target.rl4 = null;

        // Removing the listeners keeps later taps from reaching a dialog whose fields are now
        // null.
        view2131298880.setOnClickListener(null);
        view2131298880 = null;
        view2131298882.setOnClickListener(null);
        view2131298882 = null;
        view2131298881.setOnClickListener(null);
        view2131298881 = null;
        view2131296689.setOnClickListener(null);
        view2131296689 = null;
        view2131298879.setOnClickListener(null);
        view2131298879 = null;
    }
}
