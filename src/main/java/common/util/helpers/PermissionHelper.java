package common.util.helpers;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionHelper {

    /**
     * True when the caller or this process holds the given permission.
     */
    public static boolean hasPermission(Context context, String permission) {
        // Outside a Binder call, only this process's own permissions are checked.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
