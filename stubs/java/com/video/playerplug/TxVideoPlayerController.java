// Stand-in for the release build's video player library (com.video.playerplug): the controller over the
// picture, with the title, a state line, a play/pause button and a full-screen button.
package com.video.playerplug;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the title and state of a NiceVideoPlayer and offers play/pause and full screen.
 */
public class TxVideoPlayerController extends LinearLayout {

    private static final int BAND = 0x99000000;
    private static final String[] STATE_TEXT = {"", "正在准备", "正在播放", "已暂停", "播放出错"};

    private final TextView titleView;
    private final TextView stateView;
    private final TextView playButton;
    private NiceVideoPlayer player;

    /**
     * Only these controls are built; the library's controller also has a seek bar with position
     * and duration and an image shown before playback.
     */
    public TxVideoPlayerController(Context context) {
        super(context);
        setOrientation(VERTICAL);
        titleView = text(16);
        titleView.setBackgroundColor(BAND);
        addView(titleView);
        stateView = text(13);
        stateView.setBackgroundColor(BAND);
        addView(stateView);
        addView(new View(context), new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(BAND);
        playButton = text(15);
        playButton.setText("播放");
        playButton.setOnClickListener(v -> player.togglePlay());
        bar.addView(playButton);
        bar.addView(new View(context), new LayoutParams(0, 0, 1));
        TextView fullScreenButton = text(15);
        fullScreenButton.setText("全屏");
        fullScreenButton.setOnClickListener(v -> {
            if (player.e()) {
                player.a();
            } else {
                player.enterFullScreen();
            }
        });
        bar.addView(fullScreenButton);
        addView(bar);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    void setPlayer(NiceVideoPlayer player) {
        this.player = player;
    }

    /**
     * Shows one of NiceVideoPlayer's states on the state line and the play/pause button.
     */
    void showState(int state) {
        stateView.setText(STATE_TEXT[state]);
        playButton.setText(state == NiceVideoPlayer.STATE_PLAYING ? "暂停" : "播放");
    }

    /**
     * Makes a line of white text of the given size.
     */
    private TextView text(int sizeSp) {
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        TextView text = new TextView(getContext());
        text.setTextColor(Color.WHITE);
        text.setTextSize(sizeSp);
        text.setPadding(pad, pad / 2, pad, pad / 2);
        return text;
    }
}
