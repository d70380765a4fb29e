/*
 * Lists the videos from VideoModel.getVideos, loaded once in initView without a worker thread, and
 * shows a feed ad in flFeed. A tap stores the chosen video and calls showInterstitialAd. Playback
 * starts only when onFeedReady posts openVideo, which passes the stored title and url to
 * VideoPlayer.launch.
 */
package playing.guzheng.goodhelper.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import playing.guzheng.goodhelper.R;
import playing.guzheng.goodhelper.ad.AdFragment;
import playing.guzheng.goodhelper.adapter.VideoAdapter;
import playing.guzheng.goodhelper.model.VideoModel;
import playing.guzheng.goodhelper.ui.second.VideoPlayer;

public class Page2Fragment extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.rv)
    RecyclerView rv;
    private VideoAdapter videoAdapter;
    private VideoModel selectedVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment2;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new LinearLayoutManager(context));
        videoAdapter = new VideoAdapter();
        rv.setAdapter(videoAdapter);
        videoAdapter.S(this::onVideoItemClick);
        videoAdapter.O(VideoModel.getVideos());

        showFeedAd(flFeed);
    }

    @Override
    protected void onFeedReady() {
        // Posted so openVideo runs later on flFeed's queue. It does nothing unless a tap has set
        // selectedVideo.
        flFeed.post(this::openVideo);
    }

    private void openVideo() {
        if (selectedVideo != null) {
            VideoPlayer.launch(context, selectedVideo.title, selectedVideo.url);
        }
        // Cleared after each attempt, so a later onFeedReady with no new tap opens nothing.
        selectedVideo = null;
    }

    private void onVideoItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectedVideo = videoAdapter.getItem(position);
        showInterstitialAd();
    }
}
