/*
 * Robolectric tests of SplashScreen's permission step. Without WRITE_EXTERNAL_STORAGE it asks for
 * it and shows a toast; a grant leads to Drawer after 2000 ms, while a denial or an empty result
 * only finishes it. When the permission is already held it asks nothing, empties images.d, removes
 * the files under the cache's "image_cache" folder and then goes on to Drawer.
 */
package com.lorravio.statussaver;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void asksForStorageAndOpensDrawerTwoSecondsAfterTheGrant() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // Drains any start recorded so far, so later checks see only what follows the grant.
        shadowOf(splash).getNextStartedActivity();
        assertEquals("Please grant the Permissions required for Status Saver to function properly",
                ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // Robolectric records the request but never answers it, so the test grants the permission
        // and calls the result callback itself.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Worked timing: nothing has started at 1999 ms, peek leaves the queue intact, and one
        // more millisecond brings the Drawer start and the finish.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Drawer.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void deniedOrInterruptedRequestClosesTheSplash() {
        // An empty results array is how Android reports an interrupted request; both cases must
        // finish the splash without opening anything, even after 2000 ms.
        for (int[] results : new int[][]{{PackageManager.PERMISSION_DENIED}, {}}) {
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            shadowOf(splash).getNextStartedActivity();
            splash.onRequestPermissionsResult(1, new String[]{WRITE_EXTERNAL_STORAGE}, results);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
            assertTrue(splash.isFinishing());
            assertNull(shadowOf(splash).getNextStartedActivity());
        }
    }

    @Test
    public void heldPermissionGoesOnWithoutAskingAndClearsTheImageCaches() throws Exception {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        c.b.a.b_2 images = c.b.a.b_2.b(app);
        // Puts one entry in images.d and one file under the cache folder, so the launch has
        // something to clear.
        images.d.put("/pictures/a.jpg", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        File cached = new File(app.getCacheDir(), "image_cache/a");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertEquals(0, images.d.size());
        // The file may still exist when setup returns, so the test polls up to 50 times at 100 ms,
        // five seconds in all.
        for (int wait = 0; cached.exists() && wait < 50; wait++) {
            Thread.sleep(100);
        }
        assertFalse(cached.exists());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Drawer.class.getName(), next.getComponent().getClassName());
    }
}
