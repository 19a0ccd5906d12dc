/*
 * Binds ImprestFragment's fields from its layout and wires the workTeamLayout click to
 * onViewClicked; unbind reverses both and may be called only once.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class ImprestFragment_ViewBinding implements Unbinder {
  private ImprestFragment target;

  private View view7f0906db;

  public ImprestFragment_ViewBinding(final ImprestFragment target, View source) {
    this.target = target;

    View view;
    target.workTeam = Utils.findRequiredViewAsType(source, R.id.workTeam, "field 'workTeam'", TextView.class);
    // line, viwe1 and viwe2 are plain View fields, so they need no typed lookup.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.viwe1 = Utils.findRequiredView(source, R.id.viwe1, "field 'viwe1'");
    target.viwe2 = Utils.findRequiredView(source, R.id.viwe2, "field 'viwe2'");
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    // Required lookup: a missing workTeamLayout id throws; the listener calls onViewClicked with
    // no argument because that method takes none.
    view = Utils.findRequiredView(source, R.id.workTeamLayout, "field 'workTeamLayout' and method 'onViewClicked'");
    target.workTeamLayout = Utils.castView(view, R.id.workTeamLayout, "field 'workTeamLayout'", LinearLayout.class);
    view7f0906db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ImprestFragment target = this.target;
    // Clearing target first makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workTeam = null;
    target.line = null;
    target.total = null;
    target.viwe1 = null;
    target.viwe2 = null;
    target.refreshLoadView = null;
    target.workTeamLayout = null;

    // Removing the listener releases the anonymous class that holds the fragment.
    view7f0906db.setOnClickListener(null);
    view7f0906db = null;
  }
}
