/*
 * Binds ProScheduleFragment3's two view fields from a root view and clears them again;
 * Utils.findRequiredViewAsType throws when a view with the id is missing, naming the field in the
 * error.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ProScheduleFragment3_ViewBinding implements Unbinder
{
  private ProScheduleFragment3 target;

  public ProScheduleFragment3_ViewBinding(ProScheduleFragment3 target, View source)
  {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind()
  {
    ProScheduleFragment3 target = this.target;
    // target doubles as the "still bound" flag: it is nulled before the fields are, so a second
    // unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recycleView = null;
  }
}
