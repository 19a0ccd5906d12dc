/*
 * Binds CameraWaterMarkActivity to its layout. The constructor looks up ten views by id and stores
 * them in the activity's own fields. It then finds ten clickable views and sends every click to
 * the activity's single onClick(View), which must tell them apart by view id. The clickable views
 * are also kept here so unbind can detach their listeners. Build this once after the content view
 * is set, and call unbind at most once.
 */
package com.renvovex.com.renvovex.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class CameraWaterMarkActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and nulled by unbind, so null means the bindings
   * are already cleared.
   */
  private CameraWaterMarkActivity target;

  /**
   * Clickable views are held only so unbind can remove their listeners; the activity never sees
   * these fields.
   */
  private View backView;
  private View ratioLayoutView;
  private View photographView;
  private View switchCameraLayoutView;
  private View zoomLayoutView;
  private View flashLayoutView;
  private View countdownLayoutView;
  private View percentageLayoutView;
  private View watermarkView;
  private View photoAlbumView;

  @UiThread
  public CameraWaterMarkActivity_ViewBinding(CameraWaterMarkActivity target) {
    // Searches from the window's decor view, so setContentView must already have run, or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraWaterMarkActivity_ViewBinding(final CameraWaterMarkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'cameraPreview'", CameraPreview.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RelativeLayout.class);
    target.ivCountdown = Utils.findRequiredViewAsType(source, R.id.iv_countdown, "field 'ivCountdown'", ImageView.class);
    target.flash = Utils.findRequiredViewAsType(source, R.id.flash, "field 'flash'", ImageView.class);
    target.zoom = Utils.findRequiredViewAsType(source, R.id.zoom, "field 'zoom'", ImageView.class);
    target.ivPhotoAlbum = Utils.findRequiredViewAsType(source, R.id.iv_photo_album, "field 'ivPhotoAlbum'", RoundedImageView.class);
    target.ratio = Utils.findRequiredViewAsType(source, R.id.ratio, "field 'ratio'", ImageView.class);
    target.percentage = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentage'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    // The local view variable is reused for each clickable view. Each DebouncingOnClickListener
    // ignores further clicks until a re-enable posted to the main thread runs, which blocks double
    // taps in one frame.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same target.onClick, passing the clicked view so the activity
        // can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ratio_layout, "method 'onClick'");
    ratioLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photograph, "method 'onClick'");
    photographView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_camera_layout, "method 'onClick'");
    switchCameraLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zoom_layout, "method 'onClick'");
    zoomLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flash_layout, "method 'onClick'");
    flashLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.countdown_layout, "method 'onClick'");
    countdownLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.percentage_layout, "method 'onClick'");
    percentageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.watermark, "method 'onClick'");
    watermarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_album, "method 'onClick'");
    photoAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and nulled before any teardown, so a second unbind hits the null check
    // and throws instead of clearing twice.
    CameraWaterMarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the views be collected once the activity
    // releases this binding.
    target.cameraPreview = null;
    target.rootlayout = null;
    target.ivCountdown = null;
    target.flash = null;
    target.zoom = null;
    target.ivPhotoAlbum = null;
    target.ratio = null;
    target.percentage = null;
    target.topLayout = null;
    target.bottomLayout = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity as target.
    backView.setOnClickListener(null);
    backView = null;
    ratioLayoutView.setOnClickListener(null);
    ratioLayoutView = null;
    photographView.setOnClickListener(null);
    photographView = null;
    switchCameraLayoutView.setOnClickListener(null);
    switchCameraLayoutView = null;
    zoomLayoutView.setOnClickListener(null);
    zoomLayoutView = null;
    flashLayoutView.setOnClickListener(null);
    flashLayoutView = null;
    countdownLayoutView.setOnClickListener(null);
    countdownLayoutView = null;
    percentageLayoutView.setOnClickListener(null);
    percentageLayoutView = null;
    watermarkView.setOnClickListener(null);
    watermarkView = null;
    photoAlbumView.setOnClickListener(null);
    photoAlbumView = null;
  }
}
