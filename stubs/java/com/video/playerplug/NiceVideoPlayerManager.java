// Stand-in for the release build's video player library (com.video.playerplug): the manager that
// remembers the player that last started, so that an activity can release it.
package com.video.playerplug;

/**
 * Keeps the player that last started.
 */
public class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager instance;

    private NiceVideoPlayer current;

    public static synchronized NiceVideoPlayerManager instance() {
        if (instance == null) {
            instance = new NiceVideoPlayerManager();
        }
        return instance;
    }

    void setCurrent(NiceVideoPlayer player) {
        current = player;
    }

    /**
     * Releases the player that last started (its MediaPlayer and surface); does nothing when there is none.
     */
    public void b() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
