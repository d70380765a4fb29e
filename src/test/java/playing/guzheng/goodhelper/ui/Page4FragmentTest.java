/*
 * Checks the fourth page's choose button inside a bare FragmentActivity. Without camera and
 * all-files access it shows a dialog whose 是 button requests both, and the content picker opens
 * only after both are granted. With both already held, the picker opens at once. choose clicks the
 * button and idles the looper, and assertPickerOpened reads the next intent started for a result.
 */
package playing.guzheng.goodhelper.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import playing.guzheng.goodhelper.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class Page4FragmentTest {

    /**
     * Kept in this order, because assertArrayEquals compares the requested array element by
     * element.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE};

    private FragmentActivity host;

    @Before
    public void setUp() {
        TestSupport.resetAds(false);
        // A device has shared storage; the all-files access check looks at it.
        ShadowEnvironment.addExternalDir("sdcard");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist when choose looks them
        // up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Page4Fragment()).commitNow();
    }

    /**
     * Without the permissions, 选择 shows the dialog; 是 asks Android for them, and once
     * they are granted the picker opens.
     */
    @Test
    public void choosingAsksPermissionsThenOpensPicker() {
        choose();
        ArrayList<View> yes = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(yes, "是", View.FIND_VIEWS_WITH_TEXT);
        yes.get(0).performClick();
        shadowOf(getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // Android's permission screen has opened; the picker waits for the answer.
        shadowOf(host).getNextStartedActivityForResult();
        assertNull(shadowOf(host).getNextStartedActivityForResult());
        // Both grants go back under the request's own code, which is what lets the fragment go on
        // to open the picker.
        host.onRequestPermissionsResult(request.requestCode, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(getMainLooper()).idle();
        assertPickerOpened();
    }

    /**
     * With the permissions held, 选择 opens the picker at once, without the dialog.
     */
    @Test
    public void heldPermissionsOpenPickerAtOnce() {
        // Granted on the application before the click, so no dialog appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        choose();
        assertNull(ShadowDialog.getLatestDialog());
        assertPickerOpened();
    }

    private void choose() {
        host.findViewById(2131231170).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The picker is Android's content picker for one image or video.
     */
    private void assertPickerOpened() {
        Intent picker = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("*/*", picker.getType());
        assertArrayEquals(new String[]{"image/*", "video/*"}, picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        assertFalse(picker.hasExtra(Intent.EXTRA_ALLOW_MULTIPLE));
    }
}
