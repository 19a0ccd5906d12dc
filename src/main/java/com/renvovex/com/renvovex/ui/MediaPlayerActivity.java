/*
 * Plays a single video in a full activity. The URL comes from the "videoUrl" intent extra; when
 * that extra is empty, the activity first asks the server for a help-video list and plays its
 * first entry. Until a player exists, every lifecycle callback skips it. Once one exists, the
 * activity forwards resume, pause, destroy, configuration and back-press events to it so playback
 * follows the screen's state.
 */
package com.renvovex.com.renvovex.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;
import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.DataSource;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class MediaPlayerActivity extends FragmentActivity {

    private String videoUrl;

    private ExoUserPlayer mExoUserPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_player_activity);
        videoUrl = getIntent().getStringExtra("videoUrl");
        // An empty or absent extra takes the network path. The player is then built later, from
        // the response callback, so mExoUserPlayer stays null until that request succeeds.
        if (TextUtils.isEmpty(videoUrl)) {
            getHelpVideo();
        } else {
            initPlayer(videoUrl, 1);
        }
    }

    /**
     * 初始化视频播放器
     *
     * @param path      播放路径
     * @param videoType 视频来源类型
     */
    private void initPlayer(String path, int videoType) {
        VideoPlayerManager.Builder builder = new VideoPlayerManager.Builder(this, 1, R.id.exo_play_context_id)
                .setDataSource(new DataSource(this))
                .setPlayUri(path)
                .setShowVideoSwitch(true);
        // Only type 0, the help-video path, gets the fixed title. The caller-supplied URL passes 1
        // and keeps whatever title the builder defaults to.
        if (videoType==0) {
            //如果是帮助视频则显示指定的title
            builder.setTitle("我们的成长之路");
        }
        // The player must be created before startPlayer is called. Assigning the field here is
        // what turns on the lifecycle forwarding below.
        mExoUserPlayer = builder.create();
        mExoUserPlayer.startPlayer();
    }

    private void getHelpVideo() {
        String url = "https://api.example/app/center/getHelpVideo ";
        ApiUtils.get(url, null, new APersenter(this) {
            @Override
            public void onSuccess(String code, String result) {
                // The result is expected to be a JSON array of strings, and at least one entry
                // must be present. The first entry is a relative path joined onto the fixed base
                // URL.
                List<String> videoList = JSON.parseArray(result, String.class);
                initPlayer("https://api.example/app/"+videoList.get(0),0);
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mExoUserPlayer != null) {
            mExoUserPlayer.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mExoUserPlayer != null) {
            mExoUserPlayer.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy while the activity is still fully alive.
        // The same player-first order is used for configuration changes.
        if (mExoUserPlayer != null) {
            mExoUserPlayer.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (mExoUserPlayer != null) {
            mExoUserPlayer.onConfigurationChanged(newConfig);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // With no player yet, the press goes to super. Otherwise the activity closes only when the
        // player's onBackPressed returns true, and the press stays with the player.
        if (mExoUserPlayer == null) {
            super.onBackPressed();
        } else if (mExoUserPlayer.onBackPressed()) {
            finish();
        }
    }
}
