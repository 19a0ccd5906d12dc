// Stand-in for the ycj video library's VideoPlayerManager: builds the (plain) player for a view of the activity.
package chuangyuan.ycj.videolibrary.video;

import android.app.Activity;

import com.renvovex.com.renvovex.DataSource;

public class VideoPlayerManager {
    public static class Builder {
        final Activity activity;
        final int type, viewId;
        DataSource dataSource;
        String uri, title;
        boolean showVideoSwitch;

        public Builder(Activity activity, int type, int viewId) {
            this.activity = activity;
            this.type = type;
            this.viewId = viewId;
        }

        public Builder setDataSource(DataSource dataSource) { this.dataSource = dataSource; return this; }
        public Builder setPlayUri(String uri) { this.uri = uri; return this; }
        public Builder setShowVideoSwitch(boolean show) { this.showVideoSwitch = show; return this; }
        public Builder setTitle(String title) { this.title = title; return this; }

        public ExoUserPlayer create() { return new ExoUserPlayer(this); }
    }
}
