/*
 * Builds a screen with a titled toolbar, a banner ad and a swipeable pager of three tabs labelled
 * Images, Videos and Saved, each backed by its own fragment. onCreate requests the ad and makes
 * the toolbar's navigation button act like the device back key. It then fills the inner
 * FragmentTabAdapter's two parallel lists, hands the adapter to the pager, and links the tab strip
 * to the pager.
 */
package com.lorravio.statussaver;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.fragments.GBWhatsAppSavedFragment;
import app.fragments.GBWhatsAppStatusFragment;
import app.fragments.GbWhatsAppStatusVideosFragment;

import b.b.k.j;
import b.m.a.q;
import b.u.u;

import c.d.b.a.a.d_2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class GBWhatsApp extends j
{
	public AdView adView;
	public TabLayout tabLayout;
	public ViewPager viewPager;

	@Override
	public void onBackPressed()
	{
		// The default back action: it pops the fragment back stack, or closes this screen.
		f.a();
	}

	@Override
	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		setContentView(R.layout.activity_gbwhats_app);
		// initialise the ads SDK; the completion result is ignored
		u.T(this, new c.d.b.a.a.u.c_2(){
				@Override
				public void a(c.d.b.a.a.u.b_2 initializationStatus)
				{}
			});
		adView = findViewById(R.id.adView);
		d_2 adRequest = new d_2.a_2().a();
		adView.a(adRequest);
		Toolbar toolbar = findViewById(R.id.toolbar);
		// Sending the toolbar's navigation icon through onBackPressed makes it behave exactly like
		// the system back key.
		toolbar.setNavigationOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v)
				{
					GBWhatsApp.this.onBackPressed();
				}

			});	
		toolbar.setTitle("GBWhatsApp");
		viewPager = findViewById(R.id.viewPager);
		// ViewPager raises any limit below 1 to 1, so the page on each side of the current one is
		// still created and kept.
		viewPager.setOffscreenPageLimit(0);
		FragmentTabAdapter adapter = new FragmentTabAdapter(this, n());
		// The order of the add calls sets the tab order: 0 is Images, 1 is Videos and 2 is Saved.
		// Each fragment is added together with its title so both lists keep the same index.
		GBWhatsAppStatusFragment tab1 = new GBWhatsAppStatusFragment();
		adapter.fragments.add(tab1);
		adapter.titles.add("Images");
		GbWhatsAppStatusVideosFragment videosfragment = new GbWhatsAppStatusVideosFragment();
		adapter.fragments.add(videosfragment);
		adapter.titles.add("Videos");
		GBWhatsAppSavedFragment savedfragment = new GBWhatsAppSavedFragment();
		adapter.fragments.add(savedfragment);
		adapter.titles.add("Saved");
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(0);
		tabLayout = findViewById(R.id.tabs);
		// Tabs are built from the adapter's pages and labelled from its titles, so this call must
		// come after setAdapter.
		tabLayout.setupWithViewPager(viewPager);
		tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorLightWhite));
	}

	/**
	 * Serves pages from two parallel lists that the activity fills. Position n in fragments pairs
	 * with position n in titles.
	 */
	public class FragmentTabAdapter extends q
	{

		public final List<Fragment> fragments = new ArrayList<>();
		public final List<String> titles = new ArrayList<>();

		public FragmentTabAdapter(Context context, b.m.a.j fm)
		{
			super(fm);
		}

		@Override
		public int c()
		{
			// The page count comes only from fragments, so a fragment added without a title makes
			// d throw IndexOutOfBoundsException for that position.
			return fragments.size();
		}

		@Override
		public Fragment f(int position)
		{
			return fragments.get(position);
		}

		@Override
		public CharSequence d(int position)
		{
			return titles.get(position);
		}

	}
}
