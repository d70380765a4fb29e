/*
 * Shows a row of category names and, below it, the database entries for the selected name, with a
 * feed ad in flFeed. Tapping a chip stores its text in category and reloads on a worker thread
 * through LocalDatabase.queryByType, and the result reaches childAdapter on the UI thread. Tapping
 * an entry only stores it and calls showInterstitialAd. The detail screen opens later, when
 * onFeedReady posts openDetail.
 */
package playing.guzheng.goodhelper.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;
import java.util.List;

import playing.guzheng.goodhelper.R;
import playing.guzheng.goodhelper.data.LocalDatabase;
import playing.guzheng.goodhelper.ad.AdFragment;
import playing.guzheng.goodhelper.adapter.CheckHorAdapter;
import playing.guzheng.goodhelper.adapter.PageChildAdapter;
import playing.guzheng.goodhelper.model.DataModel;
import playing.guzheng.goodhelper.ui.second.DbDetailActivity;

public class Page1Fragment extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.rv_check)
    RecyclerView checkList;
    @BindView(R.id.rv)
    RecyclerView rv;
    private CheckHorAdapter checkAdapter;
    private PageChildAdapter childAdapter;
    private List<DataModel> models;
    private DataModel selectedModel;

    /**
     * Starts equal to categories[0], so the load started in initView queries that name before any
     * chip is tapped.
     */
    private String category = "陕西筝";

    private String[] categories = new String[]{
            "陕西筝",
            "河南筝",
            "山东筝",
            "潮州筝",
            "客家筝",
            "浙江筝",
            "闽南筝",
            "朝鲜筝",
            "日本筝"
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment1_page1;
    }

    @Override
    protected void initView() {
        // A horizontal, non-reversed layout puts the category chips in a single scrolling row.
        checkList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        checkAdapter = new CheckHorAdapter(Arrays.asList(categories));
        checkList.setAdapter(checkAdapter);
        checkAdapter.S(this::onCheckItemClick);

        rv.setLayoutManager(new LinearLayoutManager(context));
        childAdapter = new PageChildAdapter();
        rv.setAdapter(childAdapter);
        childAdapter.S(this::onItemClick);

        // This is the first load. The entry list stays empty until fetchData's UI-thread callback
        // hands models to childAdapter.
        startLoading();

        showFeedAd(flFeed);
    }

    @Override protected void onFeedReady() {
        // Posting defers openDetail to flFeed's message queue. openDetail acts only if an entry
        // tap has left selectedModel set.
        flFeed.post(this::openDetail);
    }

    private void onCheckItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        checkAdapter.selectPosition(position);
        // The chip's text itself is the query key. For example, tapping position 2 sets category
        // to "山东筝".
        category = checkAdapter.getItem(position);
        startLoading();
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectedModel = childAdapter.getItem(position);
        // Only the choice is recorded here; openDetail reads it once onFeedReady fires.
        showInterstitialAd();
    }

    private void startLoading() {
        new Thread(this::fetchData).start();
    }

    private void updateList() {
        childAdapter.O(models);
    }

    // Runs on a worker thread, one at a time, so the category read last is the one loaded last;
    // the list is refreshed on the UI thread.
    private synchronized void fetchData() {
        // The field is replaced by the query result, not filled in place, so the adapter always
        // receives the latest full list.
        models = LocalDatabase.queryByType(category);
        activity.runOnUiThread(this::updateList);
    }

    private void openDetail() {
        if (selectedModel != null) {
            DbDetailActivity.launch(context, selectedModel);
        }
        // Cleared after every attempt, so one tap opens at most one detail screen.
        selectedModel = null;
    }
}
