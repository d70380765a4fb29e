/*
 * Assigns VideoPlayer's top bar, player and banner container fields from the inflated layout,
 * using ids topBar, videoPlayer and bannerView. The top bar id here is topBar, not the top_bar
 * used by the detail screens, because this activity inflates its own layout. Each lookup throws
 * with the field name when a view is missing or of another type.
 */
package playing.guzheng.goodhelper.ui.second;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.video.playerplug.NiceVideoPlayer;

import playing.guzheng.goodhelper.R;

public class VideoPlayer_ViewBinding implements Unbinder {
  @UiThread
  public VideoPlayer_ViewBinding(VideoPlayer target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", NiceVideoPlayer.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    // Bound views are not released.
  }
}
