/*
 * Checks the feedback form. commit fills the description and phone fields, clicks the commit
 * button and idles the main looper, so the toast and any finish happen before the asserts. The
 * form closes with a submitted toast when at least one field has non-blank text, and stays open
 * with a warning toast when both are blank.
 */
package playing.guzheng.goodhelper.mine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import playing.guzheng.goodhelper.R;
import playing.guzheng.goodhelper.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class AdviceActivityTest {

    private AdviceActivity advice;

    @Before
    public void setUp() {
        TestSupport.resetAds(false);
        // A fresh form per test, so the second test's failed try and retry both run on the same
        // still-open screen.
        advice = Robolectric.buildActivity(AdviceActivity.class).setup().get();
    }

    /**
     * A written suggestion is submitted and the form closes.
     */
    @Test
    public void feedbackIsSubmitted() {
        commit("希望增加更多曲谱", "");
        assertEquals("反馈已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(advice.isFinishing());
    }

    /**
     * Both fields blank (spaces only) keep the form open; a contact alone is enough.
     */
    @Test
    public void blankCheckNeedsOneField() {
        commit("  ", " ");
        assertEquals("未输入反馈建议及联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(advice.isFinishing());
        // The description is emptied here, so this submit rests on the phone number alone.
        commit("", "13800000000");
        assertEquals("反馈已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(advice.isFinishing());
    }

    private void commit(String description, String phone) {
        advice.editDes.setText(description);
        advice.editPhone.setText(phone);
        advice.findViewById(R.id.btn_commit).performClick();
        // Idling runs the work posted by the click, so the latest toast belongs to this commit.
        shadowOf(getMainLooper()).idle();
    }
}
