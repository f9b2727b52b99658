package h3;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions.
 */
public class PermissionUtil {
    /** The request code of the permission request, answered in onRequestPermissionsResult. */
    public static final int REQUEST_CODE = 1024;

    /** The dangerous permissions the ad SDK asks for; the manifest declares them. */
    public static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * True when all the permissions are granted; else requests the missing ones and gives false.
     */
    public static boolean checkPermissions(Activity activity, String[] permissions) {
        List<String> missing = new ArrayList<String>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        return false;
    }
}
