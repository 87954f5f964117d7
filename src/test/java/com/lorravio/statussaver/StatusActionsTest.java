/*
 * Robolectric tests that click the buttons on status cards and check the files, intents, toasts,
 * dialogs and the counter under "ALL" that follow. The folders and list helpers come from
 * StatusListsTest. AsyncTask work goes to a paused executor, so nothing loads until settle runs
 * it, which lets each test decide when lists fill. Preferences start empty in each test, so the
 * counter begins unset.
 */
package com.lorravio.statussaver;

import static com.lorravio.statussaver.StatusListsTest.GB;
import static com.lorravio.statussaver.StatusListsTest.SAVED;
import static com.lorravio.statussaver.StatusListsTest.WA;
import static com.lorravio.statussaver.StatusListsTest.WB;
import static com.lorravio.statussaver.StatusListsTest.card;
import static com.lorravio.statussaver.StatusListsTest.cards;
import static com.lorravio.statussaver.StatusListsTest.expected;
import static com.lorravio.statussaver.StatusListsTest.page;
import static com.lorravio.statussaver.StatusListsTest.pull;
import static com.lorravio.statussaver.StatusListsTest.shown;
import static com.lorravio.statussaver.StatusListsTest.tab;
import static com.lorravio.statussaver.StatusListsTest.write;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.lorravio.statussaver.ViewerActivity.ImageViewerActivity;
import com.lorravio.statussaver.ViewerActivity.VIdeoViewerActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatusActionsTest {

    /**
     * Queued tasks wait here until settle runs them; setUp points ShadowPausedAsyncTask at it.
     */
    private final PausedExecutorService executor = new PausedExecutorService();
    /**
     * Whatever absentFolders returns before a test is handed to remove after it.
     */
    private List<File> made = new ArrayList<>();
    private Activity drawer;

    @Before
    public void setUp() {
        made = StatusListsTest.absentFolders();
        ShadowPausedAsyncTask.overrideExecutor(executor);
        // Reset before each test, since a static value would otherwise carry over from the
        // previous test.
        Drawer.adCounter = 2;
    }

    @After
    public void tearDown() {
        StatusListsTest.remove(made);
    }

    @Test
    public void cardsSaveShareShowAndDeleteOnTheDrawer() throws Exception {
        write(WA, "a.jpg", "v.mp4");
        launchDrawer();

        // Counter trace for this test: download 1, share 2, video download 3, video share 4, saved
        // share 5, delete 6; viewer taps do not count.
        card(page(drawer, 0), "a.jpg").findViewById(R.id.btn_download).performClick();
        assertArrayEquals(Files.readAllBytes(new File(WA + "a.jpg").toPath()),
                Files.readAllBytes(new File(SAVED + "WhatsApp/a.jpg").toPath()));
        assertEquals("Status Downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals("1", count());
        // Exactly one dialog, the ad, follows the first download; after the video share there are
        // two.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotNull(Ui.text(ad.getWindow().getDecorView(), "Ad"));
        ad.dismiss();
        settle();

        card(page(drawer, 0), "a.jpg").findViewById(R.id.btn_share).performClick();
        assertShared("image/jpg", WA + "a.jpg");
        // Cards on the status tabs open ImageViewerActivity for a .jpg with atype "1"; saved cards
        // use atype "0".
        card(page(drawer, 0), "a.jpg").performClick();
        assertViewer(ImageViewerActivity.class, "image", WA + "a.jpg", "1");

        tab(drawer, 1);
        settle();
        card(page(drawer, 1), "v.mp4").findViewById(R.id.btn_download).performClick();
        assertTrue(new File(SAVED + "WhatsApp/v.mp4").exists());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        card(page(drawer, 1), "v.mp4").findViewById(R.id.btn_share).performClick();
        assertShared("video/mp4", WA + "v.mp4");
        assertEquals("4", count());
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        card(page(drawer, 1), "v.mp4").performClick();
        assertViewer(VIdeoViewerActivity.class, "video", WA + "v.mp4", "1");

        tab(drawer, 2);
        Fragment saved = page(drawer, 2);
        pull(saved);
        settle();
        card(saved, "a.jpg").performClick();
        assertViewer(ImageViewerActivity.class, "image", SAVED + "WhatsApp/a.jpg", "0");
        card(saved, "v.mp4").performClick();
        assertViewer(VIdeoViewerActivity.class, "video", SAVED + "WhatsApp/v.mp4", "0");
        card(saved, "v.mp4").findViewById(R.id.btn_share).performClick();
        assertShared("video/mp4", SAVED + "WhatsApp/v.mp4");

        // Deleting removes the file, drops the card from the list and still advances the counter.
        card(saved, "a.jpg").findViewById(R.id.btn_delete).performClick();
        assertFalse(new File(SAVED + "WhatsApp/a.jpg").exists());
        assertEquals(expected(SAVED + "WhatsApp/", 0, "v.mp4"), shown(saved));
        assertEquals("Status Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals("6", count());
    }

    @Test
    public void counterStartsAtOneCountsUpToSevenThenStoresZero() throws Exception {
        write(WA, "a.jpg", "v.mp4");
        write(SAVED + "WhatsApp/", "s.jpg");
        launchDrawer();
        // The saved tab is opened and settled first, so its page has cards before the loop.
        tab(drawer, 2);
        settle();
        // Pairs of stored text and expected result. 6 equals maxCount and still becomes 7; only 7,
        // being above it, wraps to 0.
        String[][] storedThenAfter = {{"", "1"}, {"5", "6"}, {"6", "7"}, {"7", "0"}};
        for (int t = 0; t < 3; t++) {
            for (String[] step : storedThenAfter) {
                // The value is written directly before each click, so every step stands alone and
                // its result does not feed the next.
                prefs().edit().putString("ALL", step[0]).commit();
                // img_btn_share on the first card of each of the three tabs, so the image button
                // counts on the saved tab as well.
                cards(page(drawer, t)).get(0).findViewById(R.id.img_btn_share).performClick();
                assertEquals("tab " + t + " from '" + step[0] + "'", step[1], count());
            }
        }
    }

    @Test
    public void savingPutsEachAppsStatusesInItsOwnFolder() throws Exception {
        write(GB, "g.jpg", "g.mp4");
        write(WB, "b.jpg", "b.mp4");
        Robolectric.buildActivity(Drawer.class).setup();
        for (Class<? extends Activity> type : Arrays.asList(GBWhatsApp.class, BusinessWhatsApp.class)) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            settle();
            cards(page(screen, 0)).get(0).findViewById(R.id.img_btn_download).performClick();
            tab(screen, 1);
            cards(page(screen, 1)).get(0).findViewById(R.id.img_btn_download).performClick();
        }
        // Sorted names from every app folder under SAVED; exactly these four means nothing went to
        // the WhatsApp folder and no file was saved twice.
        assertEquals(Arrays.asList("GBWhatsApp/g.jpg", "GBWhatsApp/g.mp4",
                "WhatsAppBusiness/b.jpg", "WhatsAppBusiness/b.mp4"), savedFiles());
    }

    @Test
    public void deletingASavedStatusWhoseFileIsGoneRemovesNothing() throws Exception {
        write(SAVED + "WhatsApp/", "s.jpg", "t.mp4");
        launchDrawer();
        tab(drawer, 2);
        settle();
        Fragment saved = page(drawer, 2);
        new File(SAVED + "WhatsApp/s.jpg").delete();
        new File(SAVED + "WhatsApp/t.mp4").delete();

        card(saved, "s.jpg").findViewById(R.id.btn_delete).performClick();
        card(saved, "t.mp4").findViewById(R.id.img_btn_delete).performClick();
        // Both delete buttons leave both cards in place and show no toast, yet still count: from
        // unset to 2.
        assertEquals(expected(SAVED + "WhatsApp/", 0, "s.jpg", "t.mp4"), shown(saved));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("2", count());
    }

    @Test
    public void sharingAFileThatIsNeitherJpgNorMp4OpensNoChooserButCounts() throws Exception {
        write(WA, "b.gif");
        write(SAVED + "WhatsApp/", "u.gif");
        launchDrawer();
        tab(drawer, 2);
        settle();

        cards(page(drawer, 0)).get(0).findViewById(R.id.btn_share).performClick();
        cards(page(drawer, 2)).get(0).findViewById(R.id.btn_share).performClick();
        // Neither .gif share starts an activity, yet each advances the counter, from unset to 2.
        assertNull(shadowOf(drawer).getNextStartedActivity());
        assertEquals("2", count());
    }

    private void launchDrawer() {
        drawer = Robolectric.buildActivity(Drawer.class).setup().get();
        settle();
    }

    private void settle() {
        StatusListsTest.settle(executor);
    }

    private SharedPreferences prefs() {
        return drawer.getSharedPreferences("PREFRENCE", Context.MODE_PRIVATE);
    }

    private String count() {
        // Gives null, not "", when nothing was ever stored, so an untouched counter can be told
        // apart from an empty one.
        return prefs().getString("ALL", null);
    }

    private void assertShared(String type, String path) {
        Intent chooser = shadowOf(drawer).getNextStartedActivity();
        // The send intent is read from the chooser's EXTRA_INTENT; its stream must equal the file
        // URI of the given path.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(type, send.getType());
        assertEquals(Uri.fromFile(new File(path)), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    private void assertViewer(Class<?> viewer, String key, String path, String atype) {
        Intent open = shadowOf(drawer).getNextStartedActivity();
        assertEquals(viewer.getName(), open.getComponent().getClassName());
        assertEquals(path, open.getStringExtra(key));
        // Every card viewed in these tests comes from the WhatsApp folder, so type is always "0".
        assertEquals("0", open.getStringExtra("type"));
        assertEquals(atype, open.getStringExtra("atype"));
    }

    private static List<String> savedFiles() {
        List<String> files = new ArrayList<>();
        // Expects every entry under SAVED to be a folder; listFiles on a plain file returns null.
        for (File app : new File(SAVED).listFiles()) {
            for (File file : app.listFiles()) {
                files.add(app.getName() + "/" + file.getName());
            }
        }
        // Sorting by natural order makes the result independent of the order in which listFiles
        // returns names.
        files.sort(null);
        return files;
    }
}
