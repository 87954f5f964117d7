/*
 * Builds a screen titled WhatsApp Business with Images, Videos and Saved tabs, plus an AdView
 * taken from the layout. onCreate fills TabPagerAdapter's parallel fragment and title lists, sets
 * the adapter on the ViewPager, and only then binds the TabLayout to the pager.
 */
package com.lorravio.statussaver;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.fragments.BusinessSavedFragment;
import app.fragments.BusinessVideosFragment;
import app.fragments.WhatsAppBusinessPicsFragment;

import b.b.k.j;
import b.m.a.q;
import b.u.u;

import c.d.b.a.a.d_2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class BusinessWhatsApp extends j {

    public AdView adView;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public void onBackPressed() {
        f.a();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gbwhats_app);
        u.T(this, new c.d.b.a.a.u.c_2() {
            public void a(c.d.b.a.a.u.b_2 initializationStatus) {
            }
        });
        this.adView = findViewById(R.id.adView);
        this.adView.a(new d_2.a_2().a());
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar's navigation button routes through onBackPressed, so it takes the same path
        // as the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                BusinessWhatsApp.this.onBackPressed();
            }
        });
        toolbar.setTitle("WhatsApp Business");
        this.viewPager = findViewById(R.id.viewPager);
        // ViewPager raises any limit below 1 to 1, so a neighbouring page is still created.
        this.viewPager.setOffscreenPageLimit(0);
        TabPagerAdapter adapter = new TabPagerAdapter(this, n());
        WhatsAppBusinessPicsFragment pictures = new WhatsAppBusinessPicsFragment();
        // Each fragment is added together with its title, keeping the two lists index-aligned: tab
        // 0 is Images, 1 Videos, 2 Saved.
        adapter.fragments.add(pictures);
        adapter.titles.add("Images");
        BusinessVideosFragment videos = new BusinessVideosFragment();
        adapter.fragments.add(videos);
        adapter.titles.add("Videos");
        BusinessSavedFragment saved = new BusinessSavedFragment();
        adapter.fragments.add(saved);
        adapter.titles.add("Saved");
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        this.tabLayout = findViewById(R.id.tabs);
        // Must follow setAdapter, since the tabs are taken from the pager's adapter.
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorLightWhite));
    }

    /**
     * Serves pages from two index-aligned lists: c gives the page count, d the title and f the
     * fragment at an index.
     */
    public class TabPagerAdapter extends q {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(Context ctx, b.m.a.j fm) {
            super(fm);
        }

        @Override
        public int c() {
            // The count comes from fragments alone, so titles needs at least as many entries or d
            // throws IndexOutOfBoundsException.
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
