/*
 * Wires AILogAssistantActivity to its layout: it looks up each annotated view by id, stores it in
 * the activity's field, and sends clicks on the back, expand and confirm views to onViewClicked
 * through debouncing listeners. It keeps those three views so unbind can detach their listeners
 * and null every field. Unbinding twice throws because the target is cleared on the first call.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class AILogAssistantActivity_ViewBinding implements Unbinder {
  private AILogAssistantActivity target;

  private View rlBackView;
  private View typeLayoutTopView;
  private View confirmView;

  public AILogAssistantActivity_ViewBinding(AILogAssistantActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AILogAssistantActivity_ViewBinding(final AILogAssistantActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so layout changes
    // fail here at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.projName = Utils.findRequiredViewAsType(source, R.id.proj_name, "field 'projName'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.dateStr, "field 'date'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.image, "field 'image'", ImageView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", MyRecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, com.baidu.location.R.id.content, "field 'content'", EditText.class);
    // One local is reused for the three clickable views; each is also saved in its own field for
    // unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_layout_top, "method 'onViewClicked'");
    typeLayoutTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AILogAssistantActivity target = this.target;
    // The cleared target marks an already-finished unbind, so a repeated call fails instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.projName = null;
    target.date = null;
    target.count = null;
    target.image = null;
    target.recycleView = null;
    target.content = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    typeLayoutTopView.setOnClickListener(null);
    typeLayoutTopView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
