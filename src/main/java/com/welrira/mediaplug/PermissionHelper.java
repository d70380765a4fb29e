/*
 * Checks each requested runtime permission, then either runs the action at once or registers a
 * one-off launcher with the activity's result registry. In the second case it launches the request
 * and runs the action from the result callback, but only if every permission came back granted. A
 * process-wide counter gives each registration its own key. The callback unregisters its launcher
 * after the single answer.
 */
package com.welrira.mediaplug;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs an action once the given runtime permissions are held, asking Android for them first when
 * they are not.
 */
public class PermissionHelper {

    /**
     * Shared by all calls, so keys run mediaplug_permissions_0, _1 and so on, and two pending
     * requests in one process get different registry entries.
     */
    private static final AtomicInteger nextKey = new AtomicInteger();

    /**
     * Runs onGranted at once when every permission is held; otherwise requests them through the
     * activity's result registry and runs onGranted only if all come back granted.
     */
    public static void request(FragmentActivity activity, Runnable onGranted, String... permissions) {
        boolean allHeld = true;
        // With no permissions given the loop does nothing and the action runs at once.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allHeld = false;
            }
        }
        if (allHeld) {
            onGranted.run();
            return;
        }

        // The callback must reach the launcher that register() is still about to return, so it
        // reads it through this holder.
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        String key = "mediaplug_permissions_" + nextKey.getAndIncrement();
        // Registering on the registry directly, without a lifecycle owner, is allowed after
        // onCreate but is not cleaned up by Android, hence the unregister in the callback.
        launcher.set(activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // The key is used once; the launcher is dropped as soon as the answer is in.
                    launcher.get().unregister();
                    if (allGranted(result, permissions)) {
                        onGranted.run();
                    }
                }));
        launcher.get().launch(permissions);
    }

    private static boolean allGranted(Map<String, Boolean> result, String[] permissions) {
        for (String permission : permissions) {
            // A permission that is missing from the map or mapped to null counts as refused, the
            // same as false.
            if (!Boolean.TRUE.equals(result.get(permission))) {
                return false;
            }
        }
        return true;
    }

}
