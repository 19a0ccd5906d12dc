/*
 * Shows download progress for a new version as a percentage label and a progress bar, and closes
 * itself once progress reaches 100. getThemeId gives it dialog_theme1.
 */
package com.renvovex.com.renvovex.dialog;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;

/**
 * 下载新版本的dialog
 */

public class DownloadApkDialog extends BaseDialog {
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    @Override
    protected int getLayoutResId() {
        return R.layout.download_apk_dialog;
    }

    @Override
    protected int getThemeId() {
        return R.style.dialog_theme1;
    }

    /**
     * 接收进度
     *
     * @param progress
     */
    public void setProgress(int progress) {
        tvProgress.setText(progress + "%");
        progressbar.setProgress(progress);
        // Only exactly 100 dismisses the dialog; for example, 42 shows "42%" and keeps it open.
        if (progress == 100)
            DownloadApkDialog.this.dismiss();
    }
}
