/*
 * Shows two category chips and a vertical list of database entries for the chosen chip, with a
 * feed ad in flFeed. A chip tap stores its position, empties models and starts a worker thread.
 * fetchData maps that position to a query type, loads through LocalDatabase.queryByType and passes
 * the result to childAdapter on the UI thread. An entry tap stores the entry and calls
 * showInterstitialAd. openDetail launches DbDetailActivity once onFeedReady posts it.
 */
package playing.guzheng.goodhelper.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import playing.guzheng.goodhelper.R;
import playing.guzheng.goodhelper.data.LocalDatabase;
import playing.guzheng.goodhelper.ad.AdFragment;
import playing.guzheng.goodhelper.adapter.CheckAdapter;
import playing.guzheng.goodhelper.adapter.Page3ChildAdapter;
import playing.guzheng.goodhelper.model.DataModel;
import playing.guzheng.goodhelper.ui.second.DbDetailActivity;

public class Page3Fragment extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.rv_check)
    RecyclerView checkList;
    @BindView(R.id.rv)
    RecyclerView rv;
    private CheckAdapter checkAdapter;
    private Page3ChildAdapter childAdapter;
    private List<DataModel> models = new ArrayList<>();
    /**
     * Holds the chip position, not its text; fetchData turns it into the query type.
     */
    private int categoryIndex = 0;
    private DataModel selectedModel;

    private String[] categories = new String[]{
            "名人堂",
            "古筝谱"
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment3;
    }

    @Override
    protected void initView() {
        // Two columns for two chips keeps both on a single row.
        checkList.setLayoutManager(new GridLayoutManager(context, 2));
        checkAdapter = new CheckAdapter(Arrays.asList(categories));
        checkList.setAdapter(checkAdapter);
        checkAdapter.S(this::onCheckItemClick);

        rv.setLayoutManager(new LinearLayoutManager(context));
        childAdapter = new Page3ChildAdapter();
        rv.setAdapter(childAdapter);
        childAdapter.S(this::onItemClick);

        startLoading();

        showFeedAd(flFeed);
    }

    @Override
    protected void onFeedReady() {
        flFeed.post(this::openDetail);
    }

    private void onCheckItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        checkAdapter.selectPosition(position);
        categoryIndex = position;
        startLoading();
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectedModel = childAdapter.getItem(position);
        showInterstitialAd();
    }

    private void startLoading() {
        // The current list is emptied before the thread starts. fetchData then replaces the field
        // with a new list rather than refilling this one.
        models.clear();
        new Thread(this::fetchData).start();
    }

    private void updateList() {
        childAdapter.O(models);
    }

    // Runs on a worker thread, one at a time, so the category read last is the one loaded last;
    // the list is refreshed on the UI thread.
    private synchronized void fetchData() {
        // Only index 0 maps to "名人"; any other index, here only 1, maps to "名曲". So tapping the
        // second chip queries "名曲".
        String type = categoryIndex == 0 ? "名人" : "名曲";

        models = LocalDatabase.queryByType(type);

        // The adapter is updated on the UI thread because this method runs on the worker thread.
        activity.runOnUiThread(this::updateList);
    }

    private void openDetail() {
        if (selectedModel != null) {
            DbDetailActivity.launch(context, selectedModel);
        }
        // Cleared after each attempt, so one tap opens at most one detail screen.
        selectedModel = null;
    }
}
