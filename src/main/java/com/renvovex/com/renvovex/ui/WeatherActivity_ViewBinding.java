/*
 * Connects WeatherActivity's annotated fields and its onClick handler to views in a layout. The
 * constructor looks up each view by id and casts it into the matching activity field. For every
 * clickable view it keeps a reference and installs a DebouncingOnClickListener that forwards to
 * target.onClick. unbind() reverses this: it nulls the activity's view fields, removes every
 * listener and drops the stored views, and it may be called only once.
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

public class WeatherActivity_ViewBinding implements Unbinder {
  private WeatherActivity target;

  /**
   * These View fields hold every view that was given a click listener, including ones with no
   * activity field, so unbind() can remove the listeners later.
   */
  private View view7f090218;

  private View view7f090c24;

  private View view7f0904b2;

  private View view7f09027b;

  private View view7f090c25;

  private View view7f090a4e;

  private View view7f090ffa;

  private View view7f091006;

  private View view7f091007;

  private View view7f091005;

  private View view7f091008;

  /**
   * Binds against the activity's window decor view, so the layout must already be set on the
   * window before this runs.
   */
  public WeatherActivity_ViewBinding(WeatherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws if the id is missing from source,
   * so a layout without one of these ids fails here rather than later. The string argument only
   * names the field or method in that error message.
   */
  public WeatherActivity_ViewBinding(final WeatherActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.textDay = Utils.findRequiredViewAsType(source, R.id.textDay, "field 'textDay'", EditText.class);
    // A view that is both a field and a click target is found once, cast to its field type, stored
    // for unbind, and given a listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.temperature, "field 'temperature' and method 'onClick'");
    target.temperature = Utils.castView(view, R.id.temperature, "field 'temperature'", TextView.class);
    view7f090c24 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on a
    // button such as confirm reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.windDirection, "field 'windDirection' and method 'onClick'");
    target.windDirection = Utils.castView(view, R.id.windDirection, "field 'windDirection'", TextView.class);
    view7f091005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.windScale, "field 'windScale' and method 'onClick'");
    target.windScale = Utils.castView(view, R.id.windScale, "field 'windScale'", TextView.class);
    view7f091007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getWeather, "field 'getWeather' and method 'onClick'");
    target.getWeather = Utils.castView(view, R.id.getWeather, "field 'getWeather'", TextView.class);
    view7f0904b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseWeather, "field 'chooseWeather' and method 'onClick'");
    target.chooseWeather = Utils.castView(view, R.id.chooseWeather, "field 'chooseWeather'", ImageView.class);
    view7f090218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back, confirm and title views have no activity field. Only their listener and stored
    // reference are set up.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view7f09027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weatherTile, "method 'onClick'");
    view7f090ffa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.temperatureTitle, "method 'onClick'");
    view7f090c25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.windDirectionTitle, "method 'onClick'");
    view7f091006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.windScaleTitle, "method 'onClick'");
    view7f091008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeatherActivity target = this.target;
    // target is cleared first, so a second call finds null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.address = null;
    target.hint = null;
    target.textDay = null;
    target.temperature = null;
    target.windDirection = null;
    target.windScale = null;
    target.getWeather = null;
    target.chooseWeather = null;

    // Listeners are removed from the stored views so they stop holding a reference to the activity
    // through the captured target.
    view7f090c24.setOnClickListener(null);
    view7f090c24 = null;
    view7f091005.setOnClickListener(null);
    view7f091005 = null;
    view7f091007.setOnClickListener(null);
    view7f091007 = null;
    view7f0904b2.setOnClickListener(null);
    view7f0904b2 = null;
    view7f090218.setOnClickListener(null);
    view7f090218 = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
    view7f090ffa.setOnClickListener(null);
    view7f090ffa = null;
    view7f090c25.setOnClickListener(null);
    view7f090c25 = null;
    view7f091006.setOnClickListener(null);
    view7f091006 = null;
    view7f091008.setOnClickListener(null);
    view7f091008 = null;
  }
}
