// Stand-in for the release build's video player library (com.video.playerplug): a FrameLayout that plays
// one url with Android's MediaPlayer on a SurfaceView, with a controller over the picture.
package com.video.playerplug;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.Map;

/**
 * Plays one video; the controller set with setController shows its state.
 */
public class NiceVideoPlayer extends FrameLayout {

    static final int STATE_IDLE = 0;
    static final int STATE_PREPARING = 1;
    static final int STATE_PLAYING = 2;
    static final int STATE_PAUSED = 3;
    static final int STATE_ERROR = 4;

    private String url;
    private Map<String, String> headers;
    private TxVideoPlayerController controller;
    private MediaPlayer mediaPlayer;
    private SurfaceView surfaceView;
    private int state = STATE_IDLE;

    private boolean fullScreen;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * There is one kind of player here, the MediaPlayer, so the type is not used.
     */
    public void setPlayerType(int playerType) {
    }

    /**
     * Sets the url to play and the request headers (may be null).
     */
    public void l(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    /**
     * Puts the controller over the picture.
     */
    public void setController(TxVideoPlayerController controller) {
        this.controller = controller;
        controller.setPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller.showState(state);
    }

    /**
     * Prepares the url asynchronously and plays it once prepared; the picture goes to a new SurfaceView.
     */
    public void start() {
        // Each start begins afresh: the last started player, this one too, is released first,
        // whereas the library starts only from the idle state and releases only a different
        // current player.
        NiceVideoPlayerManager.instance().b();
        NiceVideoPlayerManager.instance().setCurrent(this);
        surfaceView = new SurfaceView(getContext());
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(null);
                }
            }
        });
        addView(surfaceView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            setState(STATE_PLAYING);
        });
        // Completion shows as paused here; the library has its own completed state.
        mediaPlayer.setOnCompletionListener(mp -> setState(STATE_PAUSED));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            setState(STATE_ERROR);
            return true;
        });
        setState(STATE_PREPARING);
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            setState(STATE_ERROR);
        }
    }

    /**
     * Pauses while playing, plays again while paused.
     */
    void togglePlay() {
        if (state == STATE_PLAYING) {
            mediaPlayer.pause();
            setState(STATE_PAUSED);
        } else if (state == STATE_PAUSED) {
            mediaPlayer.start();
            setState(STATE_PLAYING);
        }
    }

    /**
     * Moves the player into the activity's content view, filling it.
     */
    void enterFullScreen() {
        // Only the view moves here; the library also turns the activity to landscape and hides its
        // action bar.
        ViewGroup content = getRootView().findViewById(android.R.id.content);
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = true;
    }

    /**
     * Whether the player is in full screen.
     */
    public boolean e() {
        return fullScreen;
    }

    /**
     * Leaves full screen: puts the player back where it was.
     */
    public void a() {
        if (!fullScreen) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, normalIndex, normalParams);
        fullScreen = false;
    }

    /**
     * Releases the MediaPlayer and removes its surface.
     */
    void release() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player != null) {
            player.release();
        }
        if (surfaceView != null) {
            removeView(surfaceView);
            surfaceView = null;
        }
        setState(STATE_IDLE);
    }

    private void setState(int state) {
        this.state = state;
        if (controller != null) {
            controller.showState(state);
        }
    }
}
