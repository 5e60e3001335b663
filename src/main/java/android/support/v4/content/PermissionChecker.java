package android.support.v4.content;

import android.content.Context;
import android.os.Process;
import android.support.v4.app.AppOpsManagerCompat;

public final class PermissionChecker {
    /**
     * Checks the permission for the calling process itself, using its own pid, uid and package
     * name.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return checkPermission(context, permission, Process.myPid(), Process.myUid(), context.getPackageName());
    }

    // Returns 0 when granted, -1 when the permission is denied, -2 when the matching app op is denied.
    public static int checkPermission(Context context, String permission, int pid, int uid, String packageName) {
        int result;
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        String op = AppOpsManagerCompat.permissionToOp(permission);
        if (op == null) {
            return 0;
        }
        // With no package name given, the first package listed for the uid is used; a uid with no
        // packages counts as denied (-1).
        if (packageName == null) {
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            if (packages == null || packages.length <= 0) {
                return -1;
            }
            packageName = packages[0];
        }
        result = AppOpsManagerCompat.noteProxyOp(context, op, packageName);
        boolean denied = result != 0;
        result = denied ? -2 : 0;
        return result;
    }
}
