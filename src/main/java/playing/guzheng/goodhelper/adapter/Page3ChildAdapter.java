/*
 * Binds DataModel items into item_child3 rows: an image loaded through Glide, a title, and a
 * description shown in the createTime view.
 */
package playing.guzheng.goodhelper.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import playing.guzheng.goodhelper.R;
import playing.guzheng.goodhelper.model.DataModel;

public class Page3ChildAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public Page3ChildAdapter() {
        super(R.layout.item_child3);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {

        // Glide shows the placeholder mipmap until the image from getImg() loads into R.id.image.
        // A fresh load starts on every bind of a reused row.
        Glide.with(m()).load(item.getImg()).placeholder(R.mipmap.placeholder)
                .into((ImageView) helper.findView(R.id.image));
        helper.setText(R.id.title, item.getTitle());
        // The createTime view receives the description from getDes(), not a time value.
        helper.setText(R.id.createTime, item.getDes());

    }

}
