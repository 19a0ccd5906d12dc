/*
 * ButterKnife binding for AllWatermarkPictureActivity. The constructor looks up the title and list
 * views under a root view and wires the back control to onClick. unbind undoes all of this once.
 */
package com.renvovex.com.renvovex.camera;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AllWatermarkPictureActivity_ViewBinding implements Unbinder {
  private AllWatermarkPictureActivity target;

  private View view7f090a4e;

  /**
   * Uses the window's decor view as the root for the lookups.
   */
  public AllWatermarkPictureActivity_ViewBinding(AllWatermarkPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllWatermarkPictureActivity_ViewBinding(final AllWatermarkPictureActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The view is kept in a field so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view7f090a4e = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AllWatermarkPictureActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
  }
}
