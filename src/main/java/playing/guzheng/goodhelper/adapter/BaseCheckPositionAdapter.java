/*
 * Base list adapter that remembers one selected row index and, when the selection moves, asks the
 * list to rebind only the old and new rows so that subclasses can restyle them while binding.
 */
package playing.guzheng.goodhelper.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {


    /**
     * Index of the highlighted row, read by subclasses while binding. Java starts it at 0.
     */
    protected int selectedPosition;


    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }


    /**
     * Returns false and rebinds nothing when the index is unchanged or past the last row. For
     * example, with 4 items, selecting 4 fails because 4 > 3. Moving from 2 to 1 rebinds rows 2
     * and 1 and returns true.
     */
    public boolean selectPosition(int position) {
        if (selectedPosition == position) {
            return false;
        }
        if (position > getItemCount() - 1) {
            return false;
        }
        // The old index is saved before the overwrite so that both the old row and the new row get
        // rebound.
        int prePosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(prePosition);
        notifyItemChanged(selectedPosition);
        return true;
    }




}
