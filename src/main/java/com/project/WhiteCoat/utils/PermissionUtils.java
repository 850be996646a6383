/*
 * Every public method first turns its groups into manifest permission names through
 * toManifestPermissions, then asks ContextCompat or ActivityCompat about each name. hasPermissions
 * needs all names granted, checkShowRequestPermissionRationale needs just one that wants a
 * rationale, and grantPermissions asks for the whole list in one system request. Because the
 * mapping reads Build.VERSION.SDK_INT, the same group can stand for different names on different
 * devices.
 */
package com.project.WhiteCoat.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.project.WhiteCoat.constant.PermissionConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks and requests over the app's permission groups. Each group stands for
 * the Android permissions it needs on the running SDK level; a group with none there (e.g.
 * NOTIFICATION before Android 13) counts as granted.
 */
public class PermissionUtils {

    public static boolean hasPermissions(Context context, PermissionConstant... permissions) {
        // All names must be granted: LOCATION with coarse granted but fine denied returns false.
        // An empty list returns true.
        for (String permission : toManifestPermissions(permissions)) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The result arrives in the activity's onRequestPermissionsResult under requestCode.
     */
    public static void grantPermissions(Activity activity, int requestCode, PermissionConstant... permissions) {
        String[] manifestPermissions = toManifestPermissions(permissions);
        // An empty list, such as NOTIFICATION alone before Android 13, requests nothing, so no
        // result arrives for this requestCode.
        if (manifestPermissions.length > 0) {
            ActivityCompat.requestPermissions(activity, manifestPermissions, requestCode);
        }
    }

    /**
     * True when the system would show a rationale for any of the permissions, i.e. the user has
     * refused it before without choosing "don't ask again".
     */
    public static boolean checkShowRequestPermissionRationale(Activity activity, PermissionConstant... permissions) {
        for (String permission : toManifestPermissions(permissions)) {
            // Returns at the first name that needs a rationale, in the order toManifestPermissions
            // builds.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Names are added in the order of the groups, and a group passed twice adds its names twice.
     */
    private static String[] toManifestPermissions(PermissionConstant... permissions) {
        List<String> result = new ArrayList<>();
        for (PermissionConstant permission : permissions) {
            // A constant without a case here adds no names.
            switch (permission) {
                case CAMERA:
                    result.add(Manifest.permission.CAMERA);
                    break;
                case STORAGE:
                    // From Android 13 image access is READ_MEDIA_IMAGES. Before that it is
                    // READ_EXTERNAL_STORAGE, plus WRITE_EXTERNAL_STORAGE below Android 10.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result.add(Manifest.permission.READ_MEDIA_IMAGES);
                    } else {
                        result.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            result.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                    }
                    break;
                case LOCATION:
                    // Fine and coarse are always asked together, so both must be granted for the
                    // group to count.
                    result.add(Manifest.permission.ACCESS_FINE_LOCATION);
                    result.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                    break;
                case AUDIO:
                    result.add(Manifest.permission.RECORD_AUDIO);
                    break;
                case PHONE:
                    result.add(Manifest.permission.CALL_PHONE);
                    break;
                case BIOMETRIC:
                    // USE_BIOMETRIC exists from Android 9; older levels use USE_FINGERPRINT. Both
                    // are install-time permissions, so no dialog is normally shown for them.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        result.add(Manifest.permission.USE_BIOMETRIC);
                    } else {
                        result.add(Manifest.permission.USE_FINGERPRINT);
                    }
                    break;
                case CALENDAR:
                    result.add(Manifest.permission.READ_CALENDAR);
                    result.add(Manifest.permission.WRITE_CALENDAR);
                    break;
                case NOTIFICATION:
                    // Below Android 13 posting notifications needs no runtime permission, so the
                    // group adds nothing there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result.add(Manifest.permission.POST_NOTIFICATIONS);
                    }
                    break;
            }
        }
        return result.toArray(new String[0]);
    }
}
