/*
 * Horizontal tab adapter over strings that marks the selected tab only through the title view's
 * selected state, with no indicator view.
 */
package playing.guzheng.goodhelper.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import playing.guzheng.goodhelper.R;

public class CheckHorAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {

    public CheckHorAdapter(List<String> channels) {
        super(R.layout.item_top_tab_hor, channels);
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, String channel) {
        helper.setText(R.id.title, channel);
        // Passing the comparison result clears the flag on recycled rows as well as setting it on
        // the selected one.
        helper.getView(R.id.title).setSelected(selectedPosition == getItemPosition(channel));
    }
}
