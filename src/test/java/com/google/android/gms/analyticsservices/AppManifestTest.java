/*
 * Robolectric tests that check the app's manifest as the package manager reports it. The first
 * test reads the started Application's package name, label, theme, icon and banner and compares
 * them with R ids. The second takes the C2D_MESSAGE constant from several generated Manifest
 * classes and checks that each names a signature permission this package both declares and
 * requests. Both tests use APP_PACKAGE and can run in any order.
 */
package com.google.android.gms.analyticsservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppManifestTest {
    /**
     * Both tests compare against this package name, so they fail if the manifest's package changes
     * and this string does not.
     */
    private static final String APP_PACKAGE = "com.tbs.accident.cars.tricky.stunts.master.fire.engine";

    @Test
    public void hostStartsTheAppWithItsLabelThemeIconAndBanner() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(APP_PACKAGE, app.getPackageName());
        // The label is loaded through the PackageManager, so this passes whether the manifest
        // points at app_name or holds the same literal text.
        assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.style.UnityThemeSelector, info.theme);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
    }

    @Test
    public void everyC2dMessageConstantIsTheSignaturePermissionTheAppDeclaresAndRequests() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The GET_PERMISSIONS flag is what fills requestedPermissions; without it that field is
        // null and the asList call below throws.
        PackageInfo pkg = pm.getPackageInfo(APP_PACKAGE, PackageManager.GET_PERMISSIONS);
        // Each generated Manifest class has its own C2D_MESSAGE constant, and every one must name
        // a permission that exists, or getPermissionInfo throws NameNotFoundException.
        for (String name : new String[] {
                com.appodeal.ads.unity.Manifest.permission.C2D_MESSAGE,
                com.appodeal.adcolony.unity.Manifest.permission.C2D_MESSAGE,
                com.appodeal.inmobi.unity.Manifest.permission.C2D_MESSAGE,
                com.appodeal.yandexmetrica.unity.Manifest.permission.C2D_MESSAGE,
                com.google.android.gms.analyticsservices.Manifest.permission.C2D_MESSAGE,
                com.google.android.gms.analyticsservices.app.library.license.Manifest.permission.C2D_MESSAGE}) {
            PermissionInfo declared = pm.getPermissionInfo(name, 0);
            assertEquals(APP_PACKAGE, declared.packageName);
            assertEquals(PermissionInfo.PROTECTION_SIGNATURE, declared.getProtection());
            // The permission name is the failure message, so a missing request shows which
            // constant failed.
            assertTrue(name, Arrays.asList(pkg.requestedPermissions).contains(name));
        }
    }
}
