/*
 * Robolectric tests that launch Drawer and check its first screen, the rating prompt, the Play
 * Store link, back handling and the navigation drawer. Each launch builds a new Drawer, but
 * SharedPreferences persist across launches within one test, and the rating test relies on that.
 * Ui.text is used to find views by the text they show, and shownDialog to see whether a dialog is
 * up right now.
 */
package com.lorravio.statussaver;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.appcompat.widget.Toolbar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static Drawer launch() {
        // setup drives the activity through create, start and resume, so anything shown on startup
        // is already up when this returns.
        return Robolectric.buildActivity(Drawer.class).setup().get();
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may come from an earlier launch and be closed already, so only one
        // that is still showing counts.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void showsTheWhatsAppTabsBannerAndGreeting() {
        Drawer drawer = launch();
        Toolbar toolbar = drawer.findViewById(R.id.toolbar);
        assertEquals("WhatsApp", toolbar.getTitle().toString());
        for (String tab : new String[]{"Images", "Videos", "Saved"}) {
            assertNotNull(tab, Ui.text(drawer.tabLayout, tab));
        }
        assertNotNull(Ui.text(drawer.adView, "Ad"));
        assertNotNull(Ui.text(drawer, "Hi there, Happy to see you again!"));
        assertNull(shownDialog());
    }

    @Test
    public void ratingPromptShowsFromTheSecondLaunchUntilRated() {
        // The first launch shows no prompt. The second shows it, and its rate-now button closes
        // it, stores hasRated in "RatingPref" and opens the store page, so a third launch shows
        // nothing.
        launch();
        assertNull(shownDialog());

        Drawer second = launch();
        Dialog prompt = shownDialog();
        prompt.findViewById(R.id.button_ratenow).performClick();
        assertFalse(prompt.isShowing());
        assertTrue(app.getSharedPreferences("RatingPref", 0).getBoolean("hasRated", false));
        assertEquals("market://details?id=com.lorravio.statussaver",
                shadowOf(second).getNextStartedActivity().getDataString());

        launch();
        assertNull(shownDialog());
    }

    @Test
    public void storeFallsBackToTheWebWithoutAStoreApp() {
        // Only a browser for https VIEW intents is registered, and checkActivities is on, so an
        // intent nothing can handle throws; the market link fails and openPlayStore has to fall
        // back to the web address.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browse");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        shadowOf(app).checkActivities(true);

        Drawer drawer = launch();
        drawer.openPlayStore();
        assertEquals("https://play.google.com/store/apps/details?id=com.lorravio.statussaver",
                shadowOf(drawer).getNextStartedActivity().getDataString());
    }

    @Test
    public void backClosesTheDrawerAndTwoPressesWithinTwoSecondsExit() {
        Drawer drawer = launch();
        // Timing worked through: the first back only closes the drawer and shows no hint; the
        // second shows the hint; a press exactly 2000 ms later does not exit; a press 1999 ms
        // after that does.
        openDrawer(drawer);
        assertTrue(drawer.navigationView.isShown());

        drawer.onBackPressed();
        assertFalse(drawer.navigationView.isShown());
        assertNull(Ui.text(drawer, "Press back again to exit"));
        drawer.onBackPressed();
        assertNotNull(Ui.text(drawer, "Press back again to exit"));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        drawer.onBackPressed();
        assertFalse(drawer.isFinishing());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1999));
        drawer.onBackPressed();
        assertTrue(drawer.isFinishing());
    }

    @Test
    public void drawerItemsOpenTheOtherScreensWhoseBackReturns() {
        Drawer drawer = launch();
        // Each row holds the drawer item text, the screen it opens and the toolbar that holds that
        // screen's Back button; the label is also expected on the opened screen.
        Object[][] items = {{"GBWhatsApp", GBWhatsApp.class, R.id.toolbar},
                {"WhatsApp Business", BusinessWhatsApp.class, R.id.toolbar},
                {"Search Profile", SearchProfile.class, R.id.search_toolbar}};
        for (Object[] item : items) {
            openDrawer(drawer);
            Ui.text(drawer.navigationView, (String) item[0]).performClick();
            assertFalse(drawer.navigationView.isShown());
            Intent opened = shadowOf(drawer).getNextStartedActivity();
            assertEquals(((Class<?>) item[1]).getName(), opened.getComponent().getClassName());

            // Built from the intent Drawer started, so the screen gets the same extras the app
            // would pass.
            Activity screen = Robolectric.buildActivity(((Class<?>) item[1]).asSubclass(Activity.class), opened).setup().get();
            assertNotNull(Ui.text(screen, (String) item[0]));
            Ui.text(screen.findViewById((Integer) item[2]), "Back").performClick();
            assertTrue(screen.isFinishing());
            // A fresh instance is needed because the first one is already finishing; this one
            // checks the system back key.
            screen = Robolectric.buildActivity(((Class<?>) item[1]).asSubclass(Activity.class), opened).setup().get();
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
        // WhatsApp is the screen already shown, so its item only closes the drawer and starts
        // nothing.
        openDrawer(drawer);
        Ui.text(drawer.navigationView, "WhatsApp").performClick();
        assertNull(shadowOf(drawer).getNextStartedActivity());
        assertFalse(drawer.navigationView.isShown());
    }

    /** Taps the toolbar's drawer button, as a user opens the drawer. */
    private static void openDrawer(Drawer drawer) {
        Toolbar toolbar = drawer.findViewById(R.id.toolbar);
        // Relies on the navigation button being the toolbar's first child.
        toolbar.getChildAt(0).performClick();
    }
}
