/*
 * Binds the AddPictureFragment's photo list, text, video thumbnail, delete icon and video area to
 * views from its inflated layout, and routes clicks on the delete icon and the video area to the
 * fragment's onViewClicked through debouncing listeners. unbind reverses this by clearing the
 * fragment's view fields, detaching both listeners and dropping the held views. It may run only
 * once per binding.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

public class AddPictureFragment_ViewBinding implements Unbinder {
  public AddPictureFragment_ViewBinding(final AddPictureFragment target, View source) {
    this.target = target;

    target.rcyPhotos = Utils.findRequiredViewAsType(source, R.id.rcy_photos, "field 'rcyPhotos'", MyRecyclerView.class);
    target.tvContent6 = Utils.findRequiredViewAsType(source, R.id.tv_content6, "field 'tvContent6'", TextView.class);
    // This id comes from the picture library's R class rather than the app's, so the layout must
    // contain a view with that library id.
    target.ivVideo = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.iv_video, "field 'ivVideo'", RoundedImageView.class);
    // The raw view is kept in view2131297172 so that unbind can later remove its click listener.
    view2131297172 = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view2131297172, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view2131297172.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2131298651 = Utils.findRequiredView(source, R.id.video_layout, "field 'videoLayout' and method 'onViewClicked'");
    target.videoLayout = Utils.castView(view2131298651, R.id.video_layout, "field 'videoLayout'", RelativeLayout.class);
    view2131298651.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPictureFragment target = this.target;
    // target is nulled just below, so a second unbind call fails here instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyPhotos = null;
    target.tvContent6 = null;
    target.ivVideo = null;
    target.ivDelete = null;
    target.videoLayout = null;

    view2131297172.setOnClickListener(null);
    view2131297172 = null;
    view2131298651.setOnClickListener(null);
    view2131298651 = null;
  }

  private AddPictureFragment target;

  private View view2131297172;

  private View view2131298651;
}
