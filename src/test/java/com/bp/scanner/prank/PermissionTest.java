/*
 * Drives PermissionChecker through its three answers using Robolectric's shadow application and
 * AppOpsManager. It expects -1 before CAMERA is granted and 0 once it is granted, whether or not a
 * package name is passed. It expects -1 for a uid that holds the permission but owns no packages.
 * It expects -2 once the camera app op is set to ignored for the app's own uid and package.
 */
package com.bp.scanner.prank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.os.Process;
import android.support.v4.content.PermissionChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    @Test
    public void checkPermissionAnswersGrantedDeniedOrOpDenied() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(-1, PermissionChecker.checkSelfPermission(app, Manifest.permission.CAMERA));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(0, PermissionChecker.checkSelfPermission(app, Manifest.permission.CAMERA));
        // With a null package name the checker looks up the packages of its own uid, which include
        // the app's package, so the result matches the call above.
        assertEquals(0, PermissionChecker.checkPermission(app, Manifest.permission.CAMERA, Process.myPid(), Process.myUid(), null));
        // A uid that holds the permission but has no packages.
        shadowOf(app).grantPermissions(Process.myPid(), 12345, Manifest.permission.CAMERA);
        assertEquals(-1, PermissionChecker.checkPermission(app, Manifest.permission.CAMERA, Process.myPid(), 12345, null));
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_CAMERA, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        // MODE_IGNORED is not MODE_ALLOWED, so the app-op step returns -2 even though the
        // permission itself is granted.
        assertEquals(-2, PermissionChecker.checkSelfPermission(app, Manifest.permission.CAMERA));
    }
}
