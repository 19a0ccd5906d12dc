/*
 * ButterKnife binding for TeamDailyRecordActivity. The constructor resolves twenty-one fields from
 * a root view and attaches a debounced click listener to fourteen views. Every listener calls the
 * same onViewClicked(View), so the activity tells the views apart by id. Seven of those views
 * (tv_date, next, delImage, kaoqin, jigong, gzjs, biaoqian) are also fields and are found once,
 * then cast. The other seven are stored only in this binding, so unbind can detach them. A missing
 * required view or a type mismatch throws while the constructor runs, and unbind may be called at
 * most once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.SideBarMenu;

public class TeamDailyRecordActivity_ViewBinding implements Unbinder {
  private TeamDailyRecordActivity target;

  /**
   * These references are private to the binding and are used only in unbind to clear the
   * listeners.
   */
  private View tvDateView;
  private View nextView;
  private View delImageView;
  private View kaoqinView;
  private View jigongView;
  private View gzjsView;
  private View biaoqianView;
  private View rlBackView;
  private View upView;
  private View rlDetailView;
  private View ivBack2View;
  private View resetView;
  private View confirmView;
  private View editLayoutView;

  @UiThread
  public TeamDailyRecordActivity_ViewBinding(TeamDailyRecordActivity target) {
    // The decor view is searched, so the activity's layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamDailyRecordActivity_ViewBinding(final TeamDailyRecordActivity target, View source) {
    this.target = target;

    View view;
    // The title and the header detail text are plain fields, and this binding attaches no click
    // handling to them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // tv_date is both a field and a click target. It is found once, cast to TextView, then given
    // the listener, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // next follows the same pattern as an ImageView field.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four count labels are display-only. The activity writes to them, and the binding gives
    // them no listener.
    target.workerJigongCount = Utils.findRequiredViewAsType(source, R.id.worker_jigong_count, "field 'workerJigongCount'", TextView.class);
    target.workerKaoqinCount = Utils.findRequiredViewAsType(source, R.id.worker_kaoqin_count, "field 'workerKaoqinCount'", TextView.class);
    target.overTimeCount = Utils.findRequiredViewAsType(source, R.id.overTimeCount, "field 'overTimeCount'", TextView.class);
    target.recordCount = Utils.findRequiredViewAsType(source, R.id.recordCount, "field 'recordCount'", TextView.class);
    // recycleView and swipeRefreshLayout are bound as independent fields, and nothing here links
    // them.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // SideBarMenu is the app's own widget. The binding only checks that the found view has that
    // type.
    target.sideBarMenu = Utils.findRequiredViewAsType(source, R.id.sideBarMenu, "field 'sideBarMenu'", SideBarMenu.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    // allCheck is a CheckBox field, and no listener is attached here. Any check handling has to be
    // set up by the activity.
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    // drawerLayout is bound only as a field.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // delImage is a field as well as a click target, cast to ImageView.
    view = Utils.findRequiredView(source, R.id.delImage, "field 'delImage' and method 'onViewClicked'");
    target.delImage = Utils.castView(view, R.id.delImage, "field 'delImage'", ImageView.class);
    delImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // kaoqin, jigong, gzjs and biaoqian each follow the find, cast, then listen pattern, and all
    // forward to onViewClicked.
    view = Utils.findRequiredView(source, R.id.kaoqin, "field 'kaoqin' and method 'onViewClicked'");
    target.kaoqin = Utils.castView(view, R.id.kaoqin, "field 'kaoqin'", TextView.class);
    kaoqinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jigong, "field 'jigong' and method 'onViewClicked'");
    target.jigong = Utils.castView(view, R.id.jigong, "field 'jigong'", TextView.class);
    jigongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gzjs, "field 'gzjs' and method 'onViewClicked'");
    target.gzjs = Utils.castView(view, R.id.gzjs, "field 'gzjs'", TextView.class);
    gzjsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.biaoqian, "field 'biaoqian' and method 'onViewClicked'");
    target.biaoqian = Utils.castView(view, R.id.biaoqian, "field 'biaoqian'", TextView.class);
    biaoqianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views get listeners but no activity fields.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The up id is taken from com.baidu.ocr.ui.R rather than the app's R. Binding works only if
    // the layout holds a view with that same integer id, and otherwise the constructor throws.
    view = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.up, "method 'onViewClicked'");
    upView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_detail, iv_back2, reset and confirm are listener-only targets, like rl_back.
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    rlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    resetView = view;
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
    // Attaching a listener also makes edit_layout clickable, so taps on it are consumed and handed
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.edit_layout, "method 'onViewClicked'");
    editLayoutView = view;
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
    TeamDailyRecordActivity target = this.target;
    // The first unbind clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields first means activity code that runs after unbind sees null instead of
    // detached views.
    target.tvTitle = null;
    target.tvDetail = null;
    target.tvDate = null;
    target.next = null;
    target.workerJigongCount = null;
    target.workerKaoqinCount = null;
    target.overTimeCount = null;
    target.recordCount = null;
    target.recycleView = null;
    target.swipeRefreshLayout = null;
    target.tvTips = null;
    target.sideBarMenu = null;
    target.total = null;
    target.allCheck = null;
    target.count = null;
    // drawerLayout, sideBarMenu and the list views are released together with the smaller fields.
    target.drawerLayout = null;
    target.delImage = null;
    target.kaoqin = null;
    target.jigong = null;
    target.gzjs = null;
    target.biaoqian = null;

    // Each removal drops an anonymous listener that captured target, so these views no longer keep
    // the activity reachable.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    delImageView.setOnClickListener(null);
    delImageView = null;
    kaoqinView.setOnClickListener(null);
    kaoqinView = null;
    jigongView.setOnClickListener(null);
    jigongView = null;
    gzjsView.setOnClickListener(null);
    gzjsView = null;
    biaoqianView.setOnClickListener(null);
    biaoqianView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    // upView is detached in the same way, even though its id came from the OCR library's R.
    upView.setOnClickListener(null);
    upView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    // edit_layout is the last listener removed, and this mirrors the order in which the listeners
    // were attached.
    editLayoutView.setOnClickListener(null);
    editLayoutView = null;
  }
}
