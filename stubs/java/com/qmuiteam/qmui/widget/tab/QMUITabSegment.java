// Stand-in for QMUI's tab bar (com.qmuiteam.qmui.widget.tab.QMUITabSegment): a row of icon-and-label
// tabs tied to a ViewPager both ways.
package com.qmuiteam.qmui.widget.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends LinearLayout {

    private final List<a> tabs = new ArrayList<>();
    private ViewPager pager;
    private int selected;

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public c G() {
        return new c();
    }

    public void p(a tab) {
        tabs.add(tab);
    }

    /**
     * Makes one view for each added tab, sharing the width evenly.
     */
    public void A() {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            item.addView(new ImageView(getContext()));
            TextView label = new TextView(getContext());
            label.setText(tabs.get(i).text);
            label.setGravity(Gravity.CENTER);
            item.addView(label);
            int index = i;
            item.setOnClickListener(v -> select(index));
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        select(selected);
    }

    /**
     * A tap on a tab selects its page, and a page change selects its tab.
     */
    public void M(ViewPager viewPager, boolean useAdapterTitles) {
        // The useAdapterTitles flag is ignored in this stub, so the tabs keep only the text given
        // to their builder; in QMUI, true makes the tabs take their text from the pager adapter's
        // page titles.
        pager = viewPager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            a tab = tabs.get(i);
            boolean on = i == index;
            LinearLayout item = (LinearLayout) getChildAt(i);
            ImageView icon = (ImageView) item.getChildAt(0);
            icon.setImageDrawable(on ? tab.selectedIcon : tab.normalIcon);
            icon.setScaleX(on ? tab.selectedIconScale : 1f);
            icon.setScaleY(on ? tab.selectedIconScale : 1f);
            TextView label = (TextView) item.getChildAt(1);
            Typeface typeface = on ? tab.selectedTypeface : tab.normalTypeface;
            label.setTypeface(typeface == null ? Typeface.DEFAULT : typeface);
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, on ? tab.selectedTextSize : tab.normalTextSize);
            item.setSelected(on);
        }
        if (pager != null && pager.getCurrentItem() != index) {
            pager.setCurrentItem(index, false);
        }
    }
}
