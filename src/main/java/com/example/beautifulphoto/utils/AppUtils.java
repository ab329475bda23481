/*
 * Requests one runtime permission for an activity and reports the outcome through a callback. If
 * the permission is already held, the callback fires at once. Otherwise a headless fragment is
 * added and asks the system, then forwards the first result and removes itself.
 */
package com.example.beautifulphoto.utils;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class AppUtils {

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    /**
     * Tells the callback true when the permission is held or granted on asking, false when refused.
     */
    public static void requestPermission(AppCompatActivity activity, String permission, PermissionCallback callback) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onResult(true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.callback = callback;
        // commitNow attaches the fragment synchronously, and requestPermissions on the next line
        // needs it to be attached already.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "permission").commitNow();
        fragment.requestPermissions(new String[]{permission}, 1);
    }

    /**
     * Asks on behalf of the activity, hands the answer on, then leaves.
     */
    public static class PermissionFragment extends Fragment {
        PermissionCallback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // Only the first result is read because only one permission is asked for. An empty
            // array, as after a cancelled request, counts as refused.
            callback.onResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
