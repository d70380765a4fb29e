/*
 * Binds the feedback screen's annotated fields by looking each id up in source and assigning the
 * cast view to the activity. It also attaches a debouncing click listener to the commit button
 * that forwards to onViewClick. The constructor must run before AdviceActivity.initView, which
 * dereferences these fields.
 */
package playing.guzheng.goodhelper.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import playing.guzheng.goodhelper.R;

public class AdviceActivity_ViewBinding implements Unbinder {
  @UiThread
  public AdviceActivity_ViewBinding(final AdviceActivity target, View source) {
    // Each findRequiredViewAsType call fails with an exception naming the field if the id is
    // missing or has another view type, so layout changes surface here.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.editDes = Utils.findRequiredViewAsType(source, R.id.edit_des, "field 'editDes'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.rgAdvice = Utils.findRequiredViewAsType(source, R.id.rg_advice, "field 'rgAdvice'", RadioGroup.class);
    target.rbAdviceCheck = Utils.findRequiredViewAsType(source, R.id.rb_advice_check, "field 'rbAdviceCheck'", RadioButton.class);
    target.rbQuestionCheck = Utils.findRequiredViewAsType(source, R.id.rb_question_check, "field 'rbQuestionCheck'", RadioButton.class);
    View view;
    // The commit button has no field, so it is only looked up to hang the listener on.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClick'");
    // The debouncing listener drops repeat taps that arrive before the previous click is handled,
    // so a double tap does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Bound views are not released.
  }
}
