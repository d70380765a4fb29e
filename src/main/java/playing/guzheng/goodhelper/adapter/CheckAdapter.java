/*
 * Tab-strip adapter over plain strings that marks the selected tab by setting its title view
 * selected and showing its indicator view, and relies on the base class to rebind rows when the
 * selection changes.
 */
package playing.guzheng.goodhelper.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import playing.guzheng.goodhelper.R;

public class CheckAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {

    public CheckAdapter(List<String> channels) {
        super(R.layout.item_top_tab, channels);
        // The first tab starts out selected.
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, String channel) {
        helper.setText(R.id.title, channel);
        // Both branches set both views because recycled row views keep the state of the row they
        // last showed.
        if (selectedPosition == getItemPosition(channel)) {
            helper.getView(R.id.title).setSelected(true);
            helper.setVisible(R.id.channelIndicator, true);
        } else {
            helper.getView(R.id.title).setSelected(false);
            helper.setVisible(R.id.channelIndicator, false);
        }

    }

}
