/*
 * Plays a video from a URL passed in along with a title, using a NiceVideoPlayer driven by a
 * TxVideoPlayerController. launch packs the title and url into extras, and init reads them, sets
 * the top bar title, configures the player and starts playback. The player manager is called in
 * both onStop and onDestroy. A back press is first offered to the player before the screen is
 * left.
 */
package playing.guzheng.goodhelper.ui.second;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.video.playerplug.NiceVideoPlayer;
import com.video.playerplug.NiceVideoPlayerManager;
import com.video.playerplug.TxVideoPlayerController;

import playing.guzheng.goodhelper.R;
import playing.guzheng.goodhelper.ad.AdActivity;

public class VideoPlayer extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.videoPlayer)
    NiceVideoPlayer videoPlayer;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vedio;
    }

    @Override
    protected void init() {
        initPlayer();
    }

    @Override
    protected void onDestroy() {
        NiceVideoPlayerManager.instance().b();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        NiceVideoPlayerManager.instance().b();
    }

    /**
     * 初始化各组件
     */
    private void initPlayer() {
        // Both extras come from launch, and getStringExtra returns null for any key that was not
        // set.
        String title=getIntent().getStringExtra("title");
        String url=getIntent().getStringExtra("url");

        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));

        videoPlayer.setPlayerType(222);
        videoPlayer.l(url, null);

        // The same title is shown both in the top bar and on the player's controller.
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);

        videoPlayer.setController(controller);
        videoPlayer.start();
    }

    @Override
    protected void doOnBackPressed() {
        // If e() returns true, the press goes to a() and the activity stays open; otherwise the
        // base back handling runs.
        if (videoPlayer != null && videoPlayer.e()) {
            videoPlayer.a();

        } else {
            super.doOnBackPressed();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Starts the player screen, storing title and url under the keys initPlayer reads.
     */
    public static void launch(Context context, String title, String url) {
        Intent intent = new Intent(context, VideoPlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
