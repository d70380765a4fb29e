/*
 * A feedback form screen that checks its two text fields and closes, with a top bar, a description
 * field, a contact field and a two-option radio group. initView sets the title and back button and
 * attaches the radio listener. The commit button reaches onViewClick through the binding class.
 * That method only reads the two fields, toasts and finishes, so nothing typed is kept after the
 * screen closes.
 */
package playing.guzheng.goodhelper.mine;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import playing.guzheng.goodhelper.R;
import playing.guzheng.goodhelper.ad.AdActivity;

/**
 * 意见反馈
 */
public class AdviceActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.edit_des)
    EditText editDes;

    @BindView(R.id.edit_phone)
    EditText editPhone;

    @BindView(R.id.rg_advice)
    RadioGroup rgAdvice;

    @BindView(R.id.rb_advice_check)
    RadioButton rbAdviceCheck;

    @BindView(R.id.rb_question_check)
    RadioButton rbQuestionCheck;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advice;
    }

    @Override
    protected void initView() {
        topBar.setTitle("意见反馈").setTextColor(Color.WHITE);
        // The back arrow is added here in code rather than bound by annotation, so it closes the
        // screen without going through onViewClick.
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        rgAdvice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the id the group has just checked, and each case checks that same
                // button again. Any id outside the two cases is ignored.
                switch (checkedId) {
                    case R.id.rb_advice_check:
                        rbAdviceCheck.setChecked(true);
                        break;
                    case R.id.rb_question_check:
                        rbQuestionCheck.setChecked(true);
                        break;
                }
            }
        });
    }

    /**
     * Only btn_commit is bound to this method, yet the id is still compared, so adding more ids
     * here needs a matching branch below.
     */
    @OnClick(value = {R.id.btn_commit})
    public void onViewClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btn_commit) {
            String des = editDes.getText().toString();
            String phone = editPhone.getText().toString();
            // Whitespace-only text counts as blank, and both fields must be blank to block the
            // commit. For example, an empty description with phone "123" passes, shows the
            // submitted toast and closes.
            if (des.trim().isEmpty() && phone.trim().isEmpty()) {
                Toast.makeText(activity, "未输入反馈建议及联系方式", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(activity, "反馈已提交", Toast.LENGTH_SHORT).show();
            finish();

        }
    }

    private void onBackClick(View view) {
        finish();
    }
}
