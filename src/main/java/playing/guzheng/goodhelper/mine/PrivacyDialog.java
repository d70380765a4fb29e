/*
 * A modal consent dialog that shows terms text with two tappable links and reports the user's
 * choice through PrivacyListener. onCreate sets the layout, blocks cancelling, then runs
 * initViews, setupPrivacyText and bindListeners in that order. show() rebuilds the text after the
 * base show. Agreeing writes "first" = false into the "LuckyPrivacy" preferences, which
 * showIfFirstLaunch reads with a default of true. Because of that, the dialog keeps appearing on
 * each call until the user agrees once.
 */
package playing.guzheng.goodhelper.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import playing.guzheng.goodhelper.R;
import playing.guzheng.goodhelper.common.PrivacyActivity;

/**
 * 隐私政策弹窗
 */
public class PrivacyDialog extends Dialog {
    private ImageView disagreeButton;
    private ImageView agreeButton;
    private TextView messageText;

    // 隐私监听
    public PrivacyListener listener;

    public PrivacyDialog(Context context, PrivacyListener listener) {
        // The window uses the CenterDialog style resource.
        super(context, R.style.CenterDialog);
        this.listener = listener;
    }
    // 用户协议和隐私政策
    public interface PrivacyListener {
        void onDisagree();

        void onAgree();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_privacy_dialog);

        // 设置点击外部不可取消
        setCanceledOnTouchOutside(false);
        // With both settings off, back presses and outside touches are ignored, so only the two
        // buttons close the dialog.
        setCancelable(false);

        // 初始化视图
        initViews();

        // initViews must come first because setupPrivacyText writes into messageText.
        // setupPrivacyText then replaces the text initViews set.
        setupPrivacyText();

        bindListeners();
    }
    private void initViews() {


        disagreeButton = findViewById(R.id.btn_disagree);
        agreeButton = findViewById(R.id.btn_agree);
        messageText = findViewById(R.id.message);

        // This first message is displayed only until setupPrivacyText overwrites it later in
        // onCreate.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("请您先阅读并了解《用户协议》和《隐私政策》我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");
        // 创建了一个可点击的文本

        ClickableSpan clickableSpanAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //点击后的动作

                PrivacyActivity.start(getContext(), 1);
            }
        };

        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //点击后的动作

                PrivacyActivity.start(getContext(), 0);
            }
        };
// 根据起始位置来设置 ClickableSpan
        spannableStringBuilder.setSpan(clickableSpanAgreement, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Offsets count characters of the appended text: 请您先阅读并了解 is indices 0-7 and 《 is 8, so
        // 9-13 covers 用户协议 and 16-20 covers 隐私政策.
        spannableStringBuilder.setSpan(clickableSpanPrivacy, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The color spans are added after this call, and the text is set again below so the
        // displayed copy includes them.
        messageText.setText(spannableStringBuilder);
        ForegroundColorSpan style = new ForegroundColorSpan(Color.parseColor("#7A46FF"));
        //起始位置  结束位置  特性
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#7A46FF")), 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(style, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置 MovementMethod 否则在 TextView 中不会起作用
        messageText.setMovementMethod(LinkMovementMethod.getInstance());

        messageText.setText(spannableStringBuilder);


    }

    private void setupPrivacyText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The two leading spaces and the leading spaces after the newline shift every offset
        // below. The first line plus its newline is 82 characters, and with the leading 2 the
        // second line starts at index 84.
        builder.append("  ").append("请你务必审慎阅读、充分理解”服务协议“和”隐私政策“各条款，包括但不限于：为了更好的想你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。\n" +
                "  你可阅读完整的《用户协议》和《隐私政策》理解详细信息。如果你同意，请点击下面的按钮开始接受我们的服务");

        ClickableSpan clickableSpanAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //点击后的动作

                PrivacyActivity.start(getContext(), 1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overriding updateDrawState replaces the default link look: both links draw the
                // same blue with no underline or shadow.
                ds.setColor(Color.parseColor("#529CF3"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };

        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //点击后的动作

                PrivacyActivity.start(getContext(), 0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#529CF3"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        // Tracing the offsets, index 84 + 2 spaces + 你可阅读完整的 (7) puts 《 at 93. That makes 94-98
        // cover 用户协议 and 101-105 cover 隐私政策, so any wording change must update these numbers.
        builder.setSpan(clickableSpanAgreement, 94, 98, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpanPrivacy, 101, 105, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置 MovementMethod 否则在 TextView 中不会起作用
        messageText.setMovementMethod(LinkMovementMethod.getInstance());

        messageText.setText(builder);
    }

    private void bindListeners() {
        // 为同意按钮添加点击监听器
        agreeButton.setOnClickListener(this::onAgreeClick);

        // 为不同意按钮添加点击监听器
        disagreeButton.setOnClickListener(this::onDisagreeClick);
    }

    private void onAgreeClick(View view) {
        // 用户同意政策，保存第一次启动为false
        SharedPreferences preferences = getContext().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE);
        preferences.edit().putBoolean("first", false).apply();

        // 调用同意回调
        listener.onAgree();

        // 关闭对话框
        dismiss();
    }

    /**
     * Nothing is written on disagree, so showIfFirstLaunch will show the dialog again on its next
     * call.
     */
    private void onDisagreeClick(View view) {
        // 用户不同意政策，调用不同意回调
        listener.onDisagree();

        // 关闭对话框
        dismiss();
    }


    /**
     * Returns the flag it read, so true means a dialog was just shown and the listener will be
     * called when a button is pressed. False means nothing was shown.
     */
    public static boolean showIfFirstLaunch(Context context, PrivacyDialog.PrivacyListener listener) {
        // 获取SharedPreferences实例
        SharedPreferences preferences = context.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE);
        // 获取是否第一次启动的标志
        boolean isFirstLaunch = preferences.getBoolean("first", true);

        // 如果是第一次启动，显示隐私政策对话框
        if (isFirstLaunch) {
            // 创建PrivacyDialog实例
            PrivacyDialog dialog = new PrivacyDialog(context, listener);
            // 显示对话框
            dialog.show();
        }

        // 返回是否是第一次启动
        return isFirstLaunch;
    }

    @Override
    public void show() {
        // The base show creates the dialog on first use, so messageText exists before the text is
        // rebuilt here. On the first show this repeats the work onCreate already did.
        super.show();
        setupPrivacyText();
    }
}
