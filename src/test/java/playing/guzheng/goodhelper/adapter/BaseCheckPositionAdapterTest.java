/*
 * Checks CheckAdapter.selectPosition over three rows. Re-selecting the current row, or selecting
 * past the end, returns false and changes nothing. A real move returns true and redraws the old
 * row, then the new one.
 */
package playing.guzheng.goodhelper.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseCheckPositionAdapterTest {

    @Test
    public void selectPositionSkipsTheSameOrAMissingRowAndRedrawsBothRowsOfAMove() {
        CheckAdapter adapter = new CheckAdapter(Arrays.asList("名人堂", "古筝谱", "名家"));
        List<Integer> redrawn = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                // Records only the first changed position of each notification.
                redrawn.add(start);
            }
        });

        assertFalse(adapter.selectPosition(0));
        // Position 3 is one past the last of the three rows.
        assertFalse(adapter.selectPosition(3));
        assertEquals(0, adapter.selectedPosition);
        assertTrue(redrawn.isEmpty());

        assertTrue(adapter.selectPosition(2));
        assertEquals(2, adapter.selectedPosition);
        assertEquals(Arrays.asList(0, 2), redrawn);
    }
}
