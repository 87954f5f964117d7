/*
 * Sets up a screen with a start-edge drawer, an AdView, a static interstitial ad object gated by a
 * call counter, and Images, Videos and Saved tabs over the WhatsApp status and saved-media
 * fragments. onCreate installs the toolbar as the action bar, hooks the drawer toggle and menu
 * listener, fills the tab adapter, then decides from two RatingPref flags whether to show the
 * rating dialog. Back presses, the drawer menu and onResume share the drawer and navigation view
 * from the layout. showInterstitialAd is static and reads the ad that onCreate creates, so it must
 * not run before onCreate.
 */
package com.lorravio.statussaver;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ui.RateDialogListener;
import app.ui.StatusCallback;
import app.fragments.SavedPicturesFragment;
import app.fragments.WhatsAppStatusPicsFragment;
import app.fragments.WhatsAppStatusVideosFragment;

import b.b.k.j;
import b.b.k.m;
import b.b.k.t;
import b.b.k.w;
import b.m.a.k;
import b.m.a.q;
import b.u.u;

import c.d.b.a.a.i;
import c.d.b.a.a.u.c_2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class Drawer extends j implements NavigationView.a_2, StatusCallback {
    /**
     * Starts at 2 so the first showInterstitialAd call reaches 3 and passes the modulo test; after
     * that calls reaching 4 and 5 are skipped and 6 passes, so one call in three gets through.
     */
    public static int adCounter = 2;
    /**
     * Static so the static showInterstitialAd can reach it; each onCreate replaces it with a new
     * object.
     */
    public static i interstitialAd;
    public AdView adView;
    /**
     * True for 2000 ms after a back press with an empty back stack; a second press in that window
     * finishes the activity.
     */
    public boolean exitPending = false;
    public NavigationView navigationView;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * The drawer check runs first and returns early; only after it does the back stack decide
     * between the exit flow and f.a().
     */
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.n(Gravity.START)) {
            drawer.b(Gravity.START);
            return;
        }
        // Number of entries on the fragment back stack
        ArrayList<b.m.a.a_2> backStack = ((k) n()).i;
        // A null back-stack list counts as empty. Example: a press at 0 ms sets the flag and shows
        // the hint, a press at 1500 ms finishes, while one at 2500 ms finds the flag reset and
        // shows the hint again.
        if ((backStack != null ? backStack.size() : 0) == 0) {
            if (this.exitPending) {
                finish();
            } else {
                this.exitPending = true;
                Snackbar.h(drawer, "Press back again to exit", Snackbar.LENGTH_SHORT).i();
                // A no-argument Handler posts to the current thread's looper, here the main
                // thread, so the reset runs on the thread that reads the flag.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        Drawer.this.exitPending = false;
                    }
                }, 2000);
            }
        } else {
            f.a();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);
        u.T(this, new c_2() {
            public void a(c.d.b.a.a.u.b_2 initializationStatus) {
            }
        });

        interstitialAd = new i(this);
        interstitialAd.d(getString(R.string.interstitial_id));
        interstitialAd.b(new c.d.b.a.a.d_2.a_2().a());
        interstitialAd.c(new c.d.b.a.a.b_2() {
            public void a() {
                Drawer.interstitialAd.b(new c.d.b.a.a.d_2.a_2().a());
            }
        });

        this.adView = findViewById(R.id.adView);
        this.adView.a(new c.d.b.a.a.d_2.a_2().a());
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("WhatsApp");
        // Install the toolbar as the support action bar
        m delegate = r();
        if (delegate.d instanceof Activity) {
            delegate.F();
            b.b.k.a_2 currentActionBar = delegate.i_2;
            if (currentActionBar instanceof w) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.j_2 = null;
            if (currentActionBar != null) {
                currentActionBar.h();
            }
            Object host = delegate.d;
            t toolbarActionBar = new t(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.k, delegate.g_3);
            delegate.i_2 = toolbarActionBar;
            delegate.f_3.setCallback(toolbarActionBar.c);
            delegate.g();
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        b.b.k.c_2 toggle = new b.b.k.c_2(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Register the toggle as a drawer listener
        if (drawer.u == null) {
            // Created lazily so the first listener registration does not hit a null list.
            drawer.u = new ArrayList<>();
        }
        drawer.u.add(toggle);
        toggle.e(toggle.b.n(Gravity.START) ? 1.0f : 0.0f);
        if (toggle.e) {
            b.b.m.a.d_2 arrowDrawable = toggle.c;
            int index = toggle.b.n(Gravity.START) ? toggle.g : toggle.f;
            if (!toggle.i && !toggle.a.b()) {
                Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                // Set after the warning so it is logged at most once per toggle.
                toggle.i = true;
            }
            toggle.a.a(arrowDrawable, index);
        }
        this.navigationView = findViewById(R.id.nav_view);
        this.navigationView.setNavigationItemSelectedListener(this);

        this.viewPager = findViewById(R.id.viewPager);
        this.tabLayout = findViewById(R.id.tabs);
        this.viewPager.setOffscreenPageLimit(0);
        TabPagerAdapter adapter = new TabPagerAdapter(this, n());
        WhatsAppStatusPicsFragment pictures = new WhatsAppStatusPicsFragment();
        // Fragments and titles are added in pairs so index 0 is Images, 1 Videos and 2 Saved in
        // both lists.
        adapter.fragments.add(pictures);
        adapter.titles.add("Images");
        WhatsAppStatusVideosFragment videos = new WhatsAppStatusVideosFragment();
        adapter.fragments.add(videos);
        adapter.titles.add("Videos");
        SavedPicturesFragment saved = new SavedPicturesFragment();
        adapter.fragments.add(saved);
        adapter.titles.add("Saved");
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorLightWhite));
        Snackbar.h(drawer, "Hi there, Happy to see you again!", Snackbar.LENGTH_SHORT).i();
        SharedPreferences prefs = getSharedPreferences("RatingPref", Context.MODE_PRIVATE);
        // The prompt needs hasRated false and firstLaunchCompleted true. That flag is written only
        // after this check, so the first launch never prompts; every later onCreate does until
        // hasRated is true.
        if (!prefs.getBoolean("hasRated", false) && prefs.getBoolean("firstLaunchCompleted", false)) {
            b.b.k.i.a_2 alertDialogBuilder = new b.b.k.i.a_2(this);
            View promptView = getLayoutInflater().inflate(R.layout.custom_dialog, null);
            Button rateNow = promptView.findViewById(R.id.button_ratenow);
            AlertController.b_2 params = alertDialogBuilder.a;
            params.p = promptView;
            params.o = 0;
            params.q = false;
            b.b.k.i alert = alertDialogBuilder.a();
            // A transparent window background leaves only the custom layout's own background
            // visible.
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Outside touches do not dismiss it; RateDialogListener receives both the activity and
            // the dialog.
            alert.setCanceledOnTouchOutside(false);
            rateNow.setOnClickListener(new RateDialogListener(this, alert));
            alert.show();
        }
        // Written on every onCreate; apply saves in the background, so the new value is readable
        // at once even before it reaches disk.
        SharedPreferences.Editor editor = getSharedPreferences("RatingPref", Context.MODE_PRIVATE).edit();
        editor.putBoolean("firstLaunchCompleted", true);
        editor.apply();
    }

    /**
     * Advances the counter before testing it, so a skipped call still moves the cycle on.
     */
    public static void showInterstitialAd() {
        adCounter++;
        if (adCounter % 3 != 0) {
            return;
        }
        // The ad is used only when this check passes; the counter has already advanced, so a
        // failed check waits for the next multiple of 3.
        if (interstitialAd.a()) {
            interstitialAd.f();
        }
    }

    @Override
    public void onStatusChanged(String status, Context context) {
        Integer.parseInt(status);
    }

    /**
     * Runs on every return to this screen, so the checked menu item goes back to nav_simple after
     * another item was picked.
     */
    public void onResume() {
        super.onResume();
        this.navigationView.setCheckedItem(R.id.nav_simple);
    }

    /**
     * Drawer menu: each item but nav_simple, which is this screen, opens its screen. The drawer
     * closes either way.
     */
    @Override
    public boolean a(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_gbwhatsapp) {
            startActivity(new Intent(this, GBWhatsApp.class));
        } else if (id == R.id.nav_business) {
            startActivity(new Intent(this, BusinessWhatsApp.class));
        } else if (id == R.id.nav_search) {
            startActivity(new Intent(this, SearchProfile.class));
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).b(Gravity.START);
        // Returns true for every item, including ids that match no branch.
        return true;
    }

    public void openPlayStore() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToPlay = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of the history once left; NEW_DOCUMENT with
        // MULTIPLE_TASK opens it in its own task.
        goToPlay.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToPlay);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Same layout as the pager adapter in BusinessWhatsApp: c counts fragments, d and f read
     * titles and fragments by the same index, so titles must be at least as long.
     */
    public class TabPagerAdapter extends q {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();


        public TabPagerAdapter(Context ctx, b.m.a.j fm) {
            super(fm);
        }

        @Override
        public int c() {
            return this.fragments.size();
        }

        @Override
        public CharSequence d(int position) {
            return this.titles.get(position);
        }

        @Override
        public Fragment f(int i) {
            return this.fragments.get(i);
        }
    }
}
