// Stand-in for NiceVideoPlayer's player manager (NiceVideoPlayerManager): remembers the last
// player started and releases it.
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {

    private static final NiceVideoPlayerManager INSTANCE = new NiceVideoPlayerManager();

    private NiceVideoPlayer current;

    private NiceVideoPlayerManager() {
    }

    /** The single instance. */
    public static NiceVideoPlayerManager instance() {
        return INSTANCE;
    }

    /** Releases the current player (the last one started). */
    public void releaseNiceVideoPlayer() {
        if (current != null) {
            current.release();
            current = null;
        }
    }

    void setCurrent(NiceVideoPlayer player) {
        current = player;
    }
}
