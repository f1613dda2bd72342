/*
 * Plays a single video with NiceVideoPlayer. The static start method puts a title and a URL into
 * intent extras, and init reads them back, sets up the player with a titled controller and starts
 * playback without waiting for a tap. onDestroy releases the player held by
 * NiceVideoPlayerManager, and back first leaves full screen before closing the screen.
 */
package brokered.market.test.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import brokered.market.test.ad.BaseActivity;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import happy.qeojai.lele.R;

/**
 * 简单的视频播放器
 */
public class SimplePlayer extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    
    private void initPlayer(){
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");
        // 设置TopBar标题
        topBar.setTitle(title);
        // 添加返回按钮
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        videoPlayer.setPlayerType(222);
        // The URL arrives in the "rawId" extra written by start; no request headers are passed.
        videoPlayer.setUp(rawId, null);
        // The controller shows the same title as the top bar and provides the playback controls.
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title); // 标题
        videoPlayer.setController(controller);
        //直接播放
        videoPlayer.start();
    }
    
    private void onBackClick(View view) {
        finish();
    }

    /**
     * Opens the player for a title and a video URL (kept in the rawId extra).
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("rawId", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void init() {
        initPlayer();
    }

    @Override
    protected void onDestroy() {
        // 释放播放器管理器持有的播放器
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // While videoPlayer.isFullScreen() is true, back calls videoPlayer.exitFullScreen() instead
        // of the default handling.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
        } else {
            super.doOnBackPressed();
        }
    }
}
