/*
 * Attaches DocumentManagerActivity's annotated fields to the views of its layout and sends clicks
 * on six views to onViewClicked. The constructor looks up each view and fails at once if one is
 * missing or has the wrong type. It also keeps each clickable view, so that unbind can remove the
 * listeners and clear the references.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class DocumentManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private DocumentManagerActivity target;

  /**
   * The numbered fields hold the clickable views: addUser, add_folder, phone_file, clound_file,
   * phone_picture and rl_back, in that order.
   */
  private View view2131296389;

  private View view2131296403;

  private View view2131298491;

  private View view2131296823;

  private View view2131298494;

  private View view2131298894;

  public DocumentManagerActivity_ViewBinding(DocumentManagerActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public DocumentManagerActivity_ViewBinding(DocumentManagerActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field or method in the error raised when the id is not found.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addUser, "field 'addUser' and method 'onViewClicked'");
    target.addUser = Utils.castView(view, R.id.addUser, "field 'addUser'", TextView.class);
    view2131296389 = view;
    // The debouncing listener lets a quick double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_folder, "field 'addFolder' and method 'onViewClicked'");
    target.addFolder = Utils.castView(view, R.id.add_folder, "field 'addFolder'", TextView.class);
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_file, "field 'phoneFile' and method 'onViewClicked'");
    target.phoneFile = Utils.castView(view, R.id.phone_file, "field 'phoneFile'", Button.class);
    view2131298491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clound_file, "field 'cloundFile' and method 'onViewClicked'");
    target.cloundFile = Utils.castView(view, R.id.clound_file, "field 'cloundFile'", Button.class);
    view2131296823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_picture, "field 'phonePicture' and method 'onViewClicked'");
    target.phonePicture = Utils.castView(view, R.id.phone_picture, "field 'phonePicture'", Button.class);
    view2131298494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    // rl_back has no field, only a click listener, so unbind clears its listener but no target
    // field.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131298894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DocumentManagerActivity target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.addUser = null;
    target.addFolder = null;
    target.phoneFile = null;
    target.cloundFile = null;
    target.phonePicture = null;
    target.refreshLoadView = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131298491.setOnClickListener(null);
    view2131298491 = null;
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
    view2131298494.setOnClickListener(null);
    view2131298494 = null;
    view2131298894.setOnClickListener(null);
    view2131298894 = null;
  }
}
