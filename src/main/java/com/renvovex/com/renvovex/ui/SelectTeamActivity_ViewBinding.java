/*
 * Connects SelectTeamActivity to its title and list views by id, and hooks the back icon to
 * onViewClicked through a debounced listener. The back icon view is kept so that unbind can remove
 * its listener. unbind then clears every bound field and the target, and refuses a second call.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class SelectTeamActivity_ViewBinding implements Unbinder {
  private SelectTeamActivity target;

  private View view2131297614;

  public SelectTeamActivity_ViewBinding(SelectTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectTeamActivity_ViewBinding(final SelectTeamActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looks up the id recyclerView, so the layout must declare exactly that id or this required
    // lookup throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectTeamActivity target = this.target;
    // A null target means unbind already ran once, so a repeated call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    view2131297614.setOnClickListener(null);
    view2131297614 = null;
  }
}
