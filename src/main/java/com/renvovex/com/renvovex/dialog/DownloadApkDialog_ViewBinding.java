/*
 * Binds the tvProgress and progressbar fields of a DownloadApkDialog and clears them on unbind.
 * findRequiredViewAsType both finds each view and checks its type, and throws if the id is missing
 * or the view is not the expected class.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class DownloadApkDialog_ViewBinding implements Unbinder {
    private DownloadApkDialog target;

    @UiThread
    public DownloadApkDialog_ViewBinding(DownloadApkDialog target, View source) {
        this.target = target;

        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DownloadApkDialog target = this.target;
        // After unbind the dialog's fields are null, so setProgress must only be called while the
        // dialog is bound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProgress = null;
        target.progressbar = null;
    }
}
