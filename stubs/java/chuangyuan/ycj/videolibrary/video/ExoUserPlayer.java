// Stand-in for the ycj video library's ExoUserPlayer: there is no video output here; it keeps the play state only.
package chuangyuan.ycj.videolibrary.video;

import android.content.res.Configuration;

public class ExoUserPlayer {
    private final VideoPlayerManager.Builder builder;
    private boolean playing;

    ExoUserPlayer(VideoPlayerManager.Builder builder) { this.builder = builder; }

    public void startPlayer() { playing = builder.uri != null; }
    public void onResume() { }
    public void onPause() { playing = false; }
    public void onDestroy() { playing = false; }
    public void onConfigurationChanged(Configuration newConfig) { }

    /** True: nothing is full screen, so the back press is the activity's. */
    public boolean onBackPressed() { return true; }
}
