/*
 * Connects LocationSignatureActivity's title and camera preview fields to views under a root view.
 * Clicks on the back, capture and switch-camera buttons go to onViewClicked through debounced
 * listeners. The three button views are kept only so that unbind can remove their listeners.
 * unbind clears everything and refuses to run twice.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.camera.CameraPreview;

public class LocationSignatureActivity_ViewBinding implements Unbinder {
  private LocationSignatureActivity target;

  private View rlBackView;

  private View photographView;

  private View switchCameraView;

  @UiThread
  public LocationSignatureActivity_ViewBinding(LocationSignatureActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content must
    // already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationSignatureActivity_ViewBinding(final LocationSignatureActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time when an id is missing or the view has a different type,
    // instead of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'cameraPreview'", CameraPreview.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photograph, "method 'onViewClicked'");
    photographView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_camera, "method 'onViewClicked'");
    switchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationSignatureActivity target = this.target;
    // A second call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.cameraPreview = null;

    // The listeners are detached so the buttons no longer hold the activity once it is unbound.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    photographView.setOnClickListener(null);
    photographView = null;
    switchCameraView.setOnClickListener(null);
    switchCameraView = null;
  }
}
