// Stand-in for QMUI's tip dialog (com.qmuiteam.qmui.widget.dialog.QMUITipDialog) and its builder a:
// a dark panel with a spinner (icon type 1) or a tick (type 3) above a short text.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class QMUITipDialog extends Dialog {

    public QMUITipDialog(Context context) {
        super(context);
    }

    public static class a {
        private final Context context;
        private int iconType;
        private CharSequence text;

        public a(Context context) {
            this.context = context;
        }

        public a f(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public a g(CharSequence text) {
            this.text = text;
            return this;
        }

        public QMUITipDialog a() {
            QMUITipDialog dialog = new QMUITipDialog(context);
            LinearLayout panel = new LinearLayout(context);
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setGravity(Gravity.CENTER);
            panel.setBackgroundColor(Color.parseColor("#CC000000"));
            int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
            panel.setPadding(padding, padding, padding, padding);
            // Only icon types 1 and 3 get an icon in this stub, while QMUI's tip dialog also draws
            // an icon for each of its other icon types except the one that means none.
            if (iconType == 1) {
                panel.addView(new ProgressBar(context));
            } else if (iconType == 3) {
                panel.addView(newText("✓", 28));
            }
            panel.addView(newText(text, 15));
            dialog.setContentView(panel);
            return dialog;
        }

        private TextView newText(CharSequence value, int size) {
            TextView view = new TextView(context);
            view.setText(value);
            view.setTextSize(size);
            view.setTextColor(Color.WHITE);
            view.setGravity(Gravity.CENTER);
            return view;
        }
    }
}
