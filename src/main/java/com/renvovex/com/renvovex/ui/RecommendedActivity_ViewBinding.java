/*
 * Binds RecommendedActivity's recommend button to its no-argument onClick, using the window's
 * decor view as the root when no root is given. The lookup throws if the view is absent. unbind
 * clears the listener and the target, and throws if it is called a second time.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class RecommendedActivity_ViewBinding implements Unbinder {
    private RecommendedActivity target;

    private View view7f0909d8;

    public RecommendedActivity_ViewBinding(RecommendedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RecommendedActivity_ViewBinding(final RecommendedActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.recommend, "method 'onClick'");
        view7f0909d8 = view;
        // Debounced, so a rapid double tap opens one share sheet rather than two stacked ones.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        RecommendedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view7f0909d8.setOnClickListener(null);
        view7f0909d8 = null;
    }
}
