// Part of the ad SDK stand-in: the placeholder every ad shows, a solid panel with the word 广告 and
// one button (跳过 or 关闭) in its corner.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

class Placeholder {

    static FrameLayout panel(Context context, String buttonText, View.OnClickListener onButton) {
        FrameLayout panel = new FrameLayout(context);
        panel.setBackgroundColor(Color.parseColor("#FFB300"));
        panel.setMinimumHeight((int) (60 * context.getResources().getDisplayMetrics().density));
        TextView word = new TextView(context);
        word.setText("广告");
        word.setTextSize(20);
        word.setTextColor(Color.BLACK);
        panel.addView(word, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Button button = new Button(context);
        button.setText(buttonText);
        button.setOnClickListener(onButton);
        panel.addView(button, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return panel;
    }
}
