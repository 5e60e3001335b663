/*
 * Decides whether a permission is usable by combining the platform permission check with the
 * matching app-op check, so a permission granted at install time can still be reported as denied
 * when its app op is turned off. checkSelfPermission fills in this process's pid, uid and package
 * name and delegates to checkPermission.
 */
package android.support.v4.content;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;
import android.support.v4.app.AppOpsManagerCompat;

public final class PermissionChecker {
    public static int checkSelfPermission(Context context, String permission) {
        return checkPermission(context, permission, Process.myPid(), Process.myUid(), context.getPackageName());
    }

    // Returns 0 when granted, -1 when the permission is denied, -2 when the matching app op is denied.
    public static int checkPermission(Context context, String permission, int pid, int uid, String packageName) {
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }
        String op = AppOpsManagerCompat.permissionToOp(permission);
        // When no app op maps to this permission, the platform grant alone decides the result.
        if (op == null) {
            return PackageManager.PERMISSION_GRANTED;
        }
        // A null package is resolved from the uid. If several packages share the uid, only the
        // first is checked, and a uid with no packages counts as denied.
        if (packageName == null) {
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            if (packages == null || packages.length <= 0) {
                return PackageManager.PERMISSION_DENIED;
            }
            packageName = packages[0];
        }
        // noteProxyOp records the op against packageName and returns its mode; any mode other than
        // allowed maps to -2.
        int result = AppOpsManagerCompat.noteProxyOp(context, op, packageName);
        return result != AppOpsManagerCompat.MODE_ALLOWED ? -2 : PackageManager.PERMISSION_GRANTED;
    }
}
