// Stand-in for NiceVideoPlayer's player manager (com.xiao.nicevideoplayer.f_2): remembers the last
// player started and releases it.
package com.xiao.nicevideoplayer;

public class f_2 {

    private static final f_2 INSTANCE = new f_2();

    private NiceVideoPlayer current;

    private f_2() {
    }

    /** The single instance. */
    public static f_2 a() {
        return INSTANCE;
    }

    /** Releases the current player (the last one started). */
    public void b() {
        if (current != null) {
            current.release();
            current = null;
        }
    }

    void setCurrent(NiceVideoPlayer player) {
        current = player;
    }
}
