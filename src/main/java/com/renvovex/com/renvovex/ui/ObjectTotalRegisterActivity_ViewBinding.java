/*
 * Butter Knife binding for ObjectTotalRegisterActivity. The constructor looks up the five
 * annotated views in the source view and assigns them to the activity's fields. It then attaches
 * debounced click listeners to the back and detail containers, both forwarding to onClick. unbind
 * clears those fields and listeners, and a second call throws IllegalStateException.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ObjectTotalRegisterActivity_ViewBinding implements Unbinder {
  private ObjectTotalRegisterActivity target;

  private View view7f090a4e;

  private View view7f090a74;

  public ObjectTotalRegisterActivity_ViewBinding(ObjectTotalRegisterActivity target) {
    // With no explicit source, the activity's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ObjectTotalRegisterActivity_ViewBinding(final ObjectTotalRegisterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or the view has another type, so every one
    // of these ids must exist in the layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.tvObjName = Utils.findRequiredViewAsType(source, R.id.tv_objName, "field 'tvObjName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    // Kept so unbind can detach the listener later.
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onClick'");
    view7f090a74 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ObjectTotalRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat call fail the check above.
    this.target = null;

    target.tvTitle = null;
    target.hint = null;
    target.tvObjName = null;
    target.recyclerView = null;
    target.ivDetail = null;

    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f090a74.setOnClickListener(null);
    view7f090a74 = null;
  }
}
