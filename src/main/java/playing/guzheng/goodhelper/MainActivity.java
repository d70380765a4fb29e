/*
 * Builds the main screen. initViews plays the entry transition, adds four labelled tabs, and fills
 * a non-swipeable pager with four fragments before passing the pager to tabs.M. It then shows ads
 * unless they are disabled. The tabs and the fragments are added in the same order: home, video,
 * other, mine. The pager's adapter serves the activity's own fragment list.
 */
package playing.guzheng.goodhelper;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.g.e_2;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.c;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import playing.guzheng.goodhelper.ad.AdActivity;
import playing.guzheng.goodhelper.ad.AdConfig;
import playing.guzheng.goodhelper.ad.AdManager;
import playing.guzheng.goodhelper.base.BaseFragment;
import playing.guzheng.goodhelper.mine.MineFragment;
import playing.guzheng.goodhelper.ui.Page1Fragment;
import playing.guzheng.goodhelper.ui.Page2Fragment;
import playing.guzheng.goodhelper.ui.Page3Fragment;

public class MainActivity extends AdActivity {
    @BindView(R.id.pager)
    QMUIViewPager pager;
    @BindView(R.id.tabs)
    QMUITabSegment tabs;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private ArrayList<BaseFragment> fragments;
    private HashMap<Integer, String> reflectionFragmentMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
        // setupTabs runs first, so all four tabs already exist when setupPager passes the pager to
        // tabs.M.
        setupTabs();
        setupPager();
        setupAd();
    }

    private void setupPager() {
        // A fresh list is made on every call. The adapter keeps a reference to this same list, not
        // a copy, so getItem and getCount read whatever it holds.
        fragments = new ArrayList<>();
        fragments.add(new Page1Fragment());
        fragments.add(new Page2Fragment());
        fragments.add(new Page3Fragment());
        fragments.add(new MineFragment());
        pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
        pager.setSwipeable(false);
        tabs.M(pager, false);
    }

    private void setupTabs() {
        // One builder from tabs.G() serves all four tabs. j, g and i are called once up front,
        // while e, f, h, b and k are called again before each builder.a(this) produces a tab.
        c builder = tabs.G();
        builder.j(null, Typeface.DEFAULT_BOLD);
        builder.g(1f);
        builder.i(e_2.k(this, 13), e_2.k(this, 13));
        builder.b(false);
        builder.e(ContextCompat.getDrawable(this, R.drawable.home_unselect));
        builder.f(ContextCompat.getDrawable(this, R.drawable.home_select));
        builder.h("首页");
        builder.b(false);
        builder.k(false);
        com.qmuiteam.qmui.widget.tab.a homeTab = builder.a(this);

        builder.e(ContextCompat.getDrawable(this, R.drawable.video_unselect));
        builder.f(ContextCompat.getDrawable(this, R.drawable.video_select));
        builder.h("视频");
        builder.b(false);
        builder.k(false);
        com.qmuiteam.qmui.widget.tab.a videoTab = builder.a(this);

        builder.e(ContextCompat.getDrawable(this, R.drawable.other_unselect));
        builder.f(ContextCompat.getDrawable(this, R.drawable.other_select));
        builder.h("其他");
        builder.b(false);
        builder.k(false);
        com.qmuiteam.qmui.widget.tab.a otherTab = builder.a(this);

        builder.e(ContextCompat.getDrawable(this, R.drawable.mine_unselect));
        builder.f(ContextCompat.getDrawable(this, R.drawable.mine_select));
        builder.h("我的");
        builder.b(false);
        builder.k(false);
        com.qmuiteam.qmui.widget.tab.a mineTab = builder.a(this);

        tabs.p(homeTab);
        tabs.p(videoTab);
        tabs.p(otherTab);
        tabs.p(mineTab);
        tabs.A();
    }

    private void setupAd() {
        // With ads disabled the method returns before anything ad-related, so showBanner is never
        // reached either.
        if (AdConfig.adsDisabled) return ;
        // Only mode 2 attaches the AdManager singleton to this activity, with auto show off. In
        // every other mode showBanner still runs.
        if (AdConfig.adMode == 2){
            AdManager ad = AdManager.getInstance();
            ad.attach(this);
            ad.setAutoShow(false);
        }
        showBanner(bannerView);
    }

    /**
     * Hands out the prebuilt fragments by index rather than creating new ones. getCount is 4 here,
     * and a position outside 0 to 3 makes List.get throw IndexOutOfBoundsException.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments = null;

        public TabPagerAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
