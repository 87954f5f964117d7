/*
 * Robolectric tests that write files under the emulated external storage path, open the Drawer,
 * GBWhatsApp and BusinessWhatsApp screens, and check what each tab's grid lists: images on tab 0,
 * videos on tab 1 and the saved folder on tab 2. List tasks run on a paused executor, so every
 * test calls settle after an action to run them and what they post back. Helpers read the pages'
 * public fields by reflection and check the grid against the item list. setUp records which
 * folders are missing before anything is written, so tearDown deletes only what the test made.
 */
package com.lorravio.statussaver;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.model.MediaItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class StatusListsTest {

    static final String ROOT = "/storage/emulated/0/";
    static final String WA = ROOT + "WhatsApp/Media/.Statuses/";
    static final String GB = ROOT + "GBWhatsApp/Media/.Statuses/";
    static final String WB = ROOT + "WhatsApp Business/Media/.Statuses/";
    static final String SAVED = ROOT + "Status Saver/";

    /**
     * Installed as the AsyncTask executor in setUp, so list tasks wait here and run only when
     * settle drains them.
     */
    private final PausedExecutorService executor = new PausedExecutorService();
    private List<File> made = new ArrayList<>();

    @Before
    public void setUp() {
        // Taken before any file is written; it also fails the test at once if the app folders
        // already exist, so existing folders are never deleted.
        made = absentFolders();
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    @After
    public void tearDown() {
        remove(made);
    }

    @Test
    public void drawerTabsListStatusesInTwoColumnsAndPullRescans() throws Exception {
        // n.txt is not media and is expected on no tab; a.jpg and b.gif hold plain text, so only
        // c.jpg below can give a decoded thumbnail.
        write(WA, "a.jpg", "b.gif", "v.mp4", "n.txt");
        try (FileOutputStream out = new FileOutputStream(WA + "c.jpg")) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // w.png is written but expected nowhere: tab 2 lists s.jpg, t.mp4 and u.gif, so png files
        // are left out.
        write(SAVED + "WhatsApp/", "s.jpg", "t.mp4", "u.gif", "w.png");
        Activity drawer = Robolectric.buildActivity(Drawer.class).setup().get();
        settle(executor);

        // shown sorts its strings, so the names passed to expected must be in sorted order.
        assertEquals(expected(WA, 0, "a.jpg", "b.gif", "c.jpg"), shown(page(drawer, 0)));
        assertNotNull(((ImageView) card(page(drawer, 0), "c.jpg").findViewById(R.id.imageView)).getDrawable());
        assertEquals(expected(WA, 0, "v.mp4"), shown(page(drawer, 1)));

        tab(drawer, 2);
        settle(executor);
        assertEquals(2, ((ViewPager) drawer.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(View.VISIBLE, field(page(drawer, 2), "swipeRefresh").getVisibility());
        assertEquals(expected(SAVED + "WhatsApp/", 0, "s.jpg", "t.mp4", "u.gif"), shown(page(drawer, 2)));

        // d.jpg is listed only after the pull, because the page rescans on refresh and not on its
        // own.
        write(WA, "d.jpg");
        pull(page(drawer, 0));
        settle(executor);
        assertEquals(expected(WA, 0, "a.jpg", "b.gif", "c.jpg", "d.jpg"), shown(page(drawer, 0)));
    }

    @Test
    public void gbAndBusinessTabsFilterTheirFoldersWithTheirMediaType() throws Exception {
        Robolectric.buildActivity(Drawer.class).setup();
        // The last argument is the mediaType every item of that screen must carry: 1 for GB, 2 for
        // WB, where the Drawer's items carry 0.
        assertTabs(GBWhatsApp.class, GB, SAVED + "GBWhatsApp/", 1);
        assertTabs(BusinessWhatsApp.class, WB, SAVED + "WhatsAppBusiness/", 2);
    }

    @Test
    public void missingStatusFolderSaysTheAppIsNotInstalled() throws Exception {
        Activity drawer = Robolectric.buildActivity(Drawer.class).setup().get();
        settle(executor);
        assertNoticeOnPull(drawer, 0, "WhatsApp Not Installed");
        assertNoticeOnPull(drawer, 1, "WhatsApp Not Installed");

        Activity gb = Robolectric.buildActivity(GBWhatsApp.class).setup().get();
        assertNotNull(Ui.text(gb.findViewById(android.R.id.content), "GBWhatsApp Not Installed"));
        assertNoticeOnPull(gb, 0, "GBWhatsApp Not Installed");
        assertNoticeOnPull(gb, 1, "GBWhatsApp Not Installed");

        Activity business = Robolectric.buildActivity(BusinessWhatsApp.class).setup().get();
        assertNotNull(Ui.text(business.findViewById(android.R.id.content), "WhatsApp Business Not Installed"));
        assertNoticeOnPull(business, 0, "WhatsApp Business Not Installed");
        assertNoticeOnPull(business, 1, "WhatsApp Business Not Installed");
    }

    @Test
    public void statusFolderThatCannotBeListedGivesAnEmptyGrid() throws Exception {
        for (String folder : new String[] {WA, GB, WB, SAVED + "WhatsApp/", SAVED + "GBWhatsApp/",
                SAVED + "WhatsAppBusiness/"}) {
            // Puts a plain file where each status folder would be; for WA the parent is the Media
            // folder and the name is .Statuses, since File drops the trailing slash. The path
            // exists, so no not-installed notice may show, yet it cannot be listed, so every grid
            // stays empty.
            write(new File(folder).getParent() + "/", new File(folder).getName());
        }
        for (Class<? extends Activity> type : Arrays.asList(Drawer.class, GBWhatsApp.class, BusinessWhatsApp.class)) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            tab(screen, 2);
            settle(executor);
            for (int t = 0; t < 3; t++) {
                assertEquals(type.getSimpleName() + " tab " + t, 0, shown(page(screen, t)).size());
            }
            for (String app : new String[] {"WhatsApp", "GBWhatsApp", "WhatsApp Business"}) {
                assertNull(Ui.text(screen.findViewById(android.R.id.content), app + " Not Installed"));
            }
        }
    }

    /**
     * The saved and status folders are written before the screen is built, so its first scan
     * already finds them.
     */
    private void assertTabs(Class<? extends Activity> screenType, String statuses, String saved, int type)
            throws Exception {
        // p.png and n.txt are written but must not appear: tab 0 keeps a.jpg and b.gif, tab 1
        // keeps v.mp4.
        write(statuses, "a.jpg", "b.gif", "v.mp4", "n.txt", "p.png");
        write(saved, "s.jpg", "t.mp4", "u.gif", "w.png");
        Activity screen = Robolectric.buildActivity(screenType).setup().get();
        tab(screen, 2);
        settle(executor);

        assertEquals(expected(statuses, type, "a.jpg", "b.gif"), shown(page(screen, 0)));
        assertEquals(expected(statuses, type, "v.mp4"), shown(page(screen, 1)));
        assertEquals(expected(saved, type, "s.jpg", "t.mp4", "u.gif"), shown(page(screen, 2)));
    }

    private void assertNoticeOnPull(Activity screen, int tab, String notice) throws Exception {
        View content = screen.findViewById(android.R.id.content);
        // The GB and WB screens show their notice right after setup, so this lets a shown notice
        // time out; it must be gone before the pull is shown to bring it back.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(Ui.text(content, notice));
        pull(page(screen, tab));
        settle(executor);
        assertNotNull(notice + " on tab " + tab, Ui.text(content, notice));
        assertEquals(0, cards(page(screen, tab)).size());
    }

    /** The folders of ROOT this test may make, from the top: each one missing now. */
    static List<File> absentFolders() {
        List<File> absent = new ArrayList<>();
        for (String path : new String[] {"/storage", "/storage/emulated", ROOT, ROOT + "WhatsApp",
                ROOT + "GBWhatsApp", ROOT + "WhatsApp Business", ROOT + "Status Saver"}) {
            if (!new File(path).exists()) {
                absent.add(new File(path));
            }
        }
        assertEquals("app folders under " + ROOT + " already there", 4,
                absent.stream().filter(f -> f.getPath().startsWith(ROOT)).count());
        return absent;
    }

    static void remove(List<File> made) {
        // Goes from the deepest recorded folder up to the top one; delete is recursive, so each
        // also removes whatever the test wrote inside.
        for (int i = made.size() - 1; i >= 0; i--) {
            delete(made.get(i));
        }
    }

    private static void delete(File file) {
        // listFiles gives null for a plain file, and File.delete fails on a folder that still has
        // entries, so children go first.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /**
     * The folder must end with a slash, because each name is appended to it as it stands; every
     * file holds text, never a decodable image.
     */
    static void write(String folder, String... names) throws IOException {
        new File(folder).mkdirs();
        for (String name : names) {
            try (FileOutputStream out = new FileOutputStream(folder + name)) {
                out.write(("bytes of " + name).getBytes());
            }
        }
    }

    /** Runs the list tasks and what they post back until nothing is left. */
    static void settle(PausedExecutorService executor) {
        // The first idle runs main-thread work that may queue tasks; each runAll can post results
        // that queue more, so the loop stops only when a pass runs nothing.
        shadowOf(getMainLooper()).idle();
        while (executor.runAll() > 0) {
            shadowOf(getMainLooper()).idle();
        }
    }

    static Fragment page(Activity screen, int tab) {
        return ((ViewPager) screen.findViewById(R.id.viewPager)).getAdapter().f(tab);
    }

    static void tab(Activity screen, int tab) {
        ((ViewGroup) screen.findViewById(R.id.tabs)).getChildAt(tab).performClick();
    }

    /**
     * Fakes a pull-to-refresh: a finger down at y 10, dragged to y 600 within 100 ms, then lifted,
     * all on the page's swipeRefresh view.
     */
    static void pull(Fragment page) throws Exception {
        View swipe = field(page, "swipeRefresh");
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 600, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 600, 0));
    }

    static View field(Fragment page, String name) throws Exception {
        // getField finds public fields only, inherited ones included, and throws
        // NoSuchFieldException for any other name.
        return (View) page.getClass().getField(name).get(page);
    }

    @SuppressWarnings("unchecked")
    static List<MediaItem> items(Fragment page) throws Exception {
        // Takes the first public field declared as ArrayList; getFields returns fields in no set
        // order, so a page with two such fields would make the choice unspecified.
        for (Field f : page.getClass().getFields()) {
            if (f.getType() == ArrayList.class) {
                return (List<MediaItem>) f.get(page);
            }
        }
        throw new AssertionError("no item list in " + page);
    }

    /** The cards of the page's grid, row by row, checking that only the last row has fewer than two. */
    static List<View> cards(Fragment page) throws Exception {
        // Child 0 of the RecyclerView is the vertical layout that holds the rows, one horizontal
        // layout per row.
        ViewGroup rows = (ViewGroup) ((ViewGroup) field(page, "recyclerView")).getChildAt(0);
        List<View> cards = new ArrayList<>();
        for (int r = 0; r < rows.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(r);
            boolean last = r == rows.getChildCount() - 1;
            // With 3 items the rows hold 2 and 1 cards; a row of 1 anywhere but last, or an empty
            // row, fails.
            assertTrue("row " + r, row.getChildCount() == 2 || last && row.getChildCount() == 1);
            for (int c = 0; c < row.getChildCount(); c++) {
                cards.add(row.getChildAt(c));
            }
        }
        return cards;
    }

    static View card(Fragment page, String name) throws Exception {
        List<MediaItem> items = items(page);
        for (int i = 0; i < items.size(); i++) {
            // The leading slash keeps c.jpg from matching a name such as bc.jpg; index i is the
            // card's index because holder i is bound to position i.
            if (items.get(i).path.endsWith("/" + name)) {
                return cards(page).get(i);
            }
        }
        throw new AssertionError(name + " not listed");
    }

    /** "path type" of each listed item, sorted, after checking that the grid shows each one. */
    static List<String> shown(Fragment page) throws Exception {
        List<String> shown = new ArrayList<>();
        for (MediaItem item : items(page)) {
            shown.add(item.path + " " + item.mediaType);
        }
        Collections.sort(shown);
        // Every listed item must have a card, so a list the grid never shows fails here.
        assertEquals(shown.size(), cards(page).size());
        return shown;
    }

    static List<String> expected(String folder, int type, String... names) {
        List<String> expected = new ArrayList<>();
        for (String name : names) {
            // expected(WA, 0, "a.jpg") gives "/storage/emulated/0/WhatsApp/Media/.Statuses/a.jpg
            // 0", the same form shown builds from path and mediaType.
            expected.add(folder + name + " " + type);
        }
        return expected;
    }
}
