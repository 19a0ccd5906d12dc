/*
 * Binds an AddEditFileCabinetActivity to its layout: it fills seven view fields by id and sends
 * clicks on the commit, back, detail and chooser views to the activity's onClick. The one-argument
 * constructor takes views from the activity window's decor view. unbind nulls every field and
 * detaches every listener. It can be called once; a second call throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AddEditFileCabinetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, which uses it to detect a repeated call.
   */
  private AddEditFileCabinetActivity target;

  private View viewCommit;

  private View viewRlBack;

  private View viewRlDetail;

  private View viewChooseLayout;

  public AddEditFileCabinetActivity_ViewBinding(AddEditFileCabinetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddEditFileCabinetActivity_ViewBinding(final AddEditFileCabinetActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.editFileName = Utils.findRequiredViewAsType(source, R.id.editFileName, "field 'editFileName'", EditText.class);
    // commit is both a bound field and a click target, so it is looked up once and then cast to
    // LinearLayout for the field. The same view is kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", LinearLayout.class);
    viewCommit = view;
    // Every click listener forwards to the single onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.all_layout, "field 'allLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onClick'");
    viewRlDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The chooser view is only a click target, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.choose_layout, "method 'onClick'");
    viewChooseLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddEditFileCabinetActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails at once instead of
    // touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.radioGroup = null;
    target.recyclerView = null;
    target.editFileName = null;
    target.commit = null;
    target.allLayout = null;

    // Listeners are removed from the kept views, because the activity's own fields are already
    // null by this point.
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewRlDetail.setOnClickListener(null);
    viewRlDetail = null;
    viewChooseLayout.setOnClickListener(null);
    viewChooseLayout = null;
  }
}
