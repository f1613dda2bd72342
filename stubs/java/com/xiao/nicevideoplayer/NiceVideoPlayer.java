// Stand-in for NiceVideoPlayer: a player view that keeps its URL and state and shows its controller;
// it decodes nothing.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {

    private int playerType;
    private String url;
    private Map<String, String> headers;
    private TxVideoPlayerController controller;
    private boolean playing;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context) {
        super(context);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    /** Sets up the source URL and its headers. */
    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(TxVideoPlayerController newController) {
        if (controller != null) {
            removeView(controller);
        }
        controller = newController;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A tap on the controller stands for its full-screen button.
        controller.setOnClickListener(v -> fullScreen = true);
        controller.showPlaying(playing);
    }

    public void start() {
        playing = true;
        NiceVideoPlayerManager.instance().setCurrent(this);
        if (controller != null) {
            controller.showPlaying(true);
        }
    }

    /** Whether the player is full screen. */
    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Exits full screen; returns whether it was full screen. */
    public boolean exitFullScreen() {
        boolean wasFullScreen = fullScreen;
        fullScreen = false;
        return wasFullScreen;
    }

    public void release() {
        playing = false;
        if (controller != null) {
            controller.showPlaying(false);
        }
    }
}
