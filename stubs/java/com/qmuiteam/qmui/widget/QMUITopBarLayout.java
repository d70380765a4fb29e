// Stand-in for QMUI's top bar (com.qmuiteam.qmui.widget.QMUITopBarLayout): a coloured bar with a
// centred title, a back button at the left and text buttons at the right.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QMUITopBarLayout extends FrameLayout {

    private final TextView title;
    private final LinearLayout rightButtons;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#3F51B5"));
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(17);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rightButtons = new LinearLayout(context);
        addView(rightButtons, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public TextView setTitle(String text) {
        title.setText(text);
        return title;
    }

    /**
     * A text button reading 返回, where QMUI adds an image button showing a back arrow.
     */
    public Button addLeftBackImageButton() {
        Button back = newButton("返回");
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        return back;
    }

    public Button k(String text, int id) {
        Button button = newButton(text);
        button.setId(id);
        rightButtons.addView(button);
        return button;
    }

    private Button newButton(String text) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.TRANSPARENT);
        return button;
    }
}
