/*
 * Binds VideoModel items into item_video rows, reading the img, title and time fields directly
 * instead of through getters.
 */
package playing.guzheng.goodhelper.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import playing.guzheng.goodhelper.R;
import playing.guzheng.goodhelper.model.VideoModel;

public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public VideoAdapter() {
        super(R.layout.item_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {

        // Glide shows the placeholder mipmap until item.img loads into R.id.image. A fresh load
        // starts on every bind of a reused row.
        Glide.with(m()).load(item.img).placeholder(R.mipmap.placeholder)
                .into((ImageView) helper.findView(R.id.image));
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.createTime, item.time);

    }

}
