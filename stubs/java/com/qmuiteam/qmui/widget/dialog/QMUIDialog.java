// Stand-in for QMUI's message dialog (com.qmuiteam.qmui.widget.dialog.QMUIDialog) and its builder a:
// a title, a message and a row of buttons, each reporting its index.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context) {
        super(context);
    }

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }

    public static class a {
        private final QMUIDialog dialog;
        private final LinearLayout buttons;
        private final TextView title;
        private final TextView message;

        public a(Context context) {
            dialog = new QMUIDialog(context);
            title = new TextView(context);
            title.setTextSize(18);
            title.setTextColor(Color.BLACK);
            message = new TextView(context);
            message.setTextColor(Color.DKGRAY);
            buttons = new LinearLayout(context);
        }

        public a t(CharSequence text) {
            title.setText(text);
            return this;
        }

        public a A(CharSequence text) {
            message.setText(text);
            return this;
        }

        public a c(CharSequence text, ActionListener listener) {
            int index = buttons.getChildCount();
            Button button = new Button(dialog.getContext());
            button.setText(text);
            button.setOnClickListener(v -> listener.onClick(dialog, index));
            buttons.addView(button);
            return this;
        }

        public QMUIDialog u() {
            Context context = dialog.getContext();
            LinearLayout panel = new LinearLayout(context);
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setBackgroundColor(Color.WHITE);
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            panel.setPadding(padding, padding, padding, padding);
            panel.addView(title);
            panel.addView(message);
            panel.addView(buttons);
            dialog.setContentView(panel);
            dialog.show();
            return dialog;
        }
    }
}
