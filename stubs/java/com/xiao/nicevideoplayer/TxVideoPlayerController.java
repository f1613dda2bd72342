// Stand-in for NiceVideoPlayer's TxVideoPlayerController: shows the title and the play state.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Only title and state text; the NiceVideoPlayer controller also has play, seek and full-screen
 * controls.
 */
public class TxVideoPlayerController extends FrameLayout {

    private final TextView titleView;
    private final TextView stateView;

    public TxVideoPlayerController(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        stateView = new TextView(context);
        column.addView(titleView);
        column.addView(stateView);
        addView(column);
        showPlaying(false);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    void showPlaying(boolean playing) {
        stateView.setText(playing ? "播放中" : "已停止");
    }
}
