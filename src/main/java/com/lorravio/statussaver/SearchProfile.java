/*
 * Takes a phone number typed next to a country-code picker and uses it in one of two ways: it
 * opens the system's new-contact screen with that number, or it opens a chat link in an installed
 * messaging app. Both actions first show an error dialog if the field is empty. contactOnWhatsApp
 * stores the combined number in phoneNumber, which openWhatsAppChat and openWhatsAppBusinessChat
 * then read, so they depend on it having run first. When both the com.whatsapp and
 * com.whatsapp.w4b packages are installed, a dialog lets the user choose between them. onCreate
 * loads a banner ad and wires the toolbar to back handling.
 */
package com.lorravio.statussaver;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ui.BusinessChatClickListener;
import app.ui.WhatsAppChatClickListener;

import b.b.k.i;
import b.b.k.j;
import b.u.u;

import c.d.b.a.a.d_2;
import c.d.b.a.a.u.c_2;

import com.google.android.gms.ads.AdView;
import com.hbb20.CountryCodePicker;

public class SearchProfile extends j
{
	public AdView adView;
	public EditText phoneInput = null;
	public String phoneNumber;

	public void SaveContact(View view)
	{
		phoneInput = findViewById(R.id.inputField);
		// The check is on the raw text, so input made only of spaces counts as non-empty and
		// reaches the contacts screen.
		if (phoneInput.getText().toString().isEmpty())
		{
			showEmptyPhoneError();
		}
		else
		{
			Intent intent = new Intent(Intent.ACTION_INSERT);
			intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
			CountryCodePicker cpp = findViewById(R.id.cpp);
			// Registering the field lets the picker join its selected country code with the typed
			// digits. The form with a leading plus is what goes into the contact's phone extra.
			cpp.setEditText_registeredCarrierNumber(phoneInput);
			intent.putExtra(ContactsContract.Intents.Insert.PHONE, cpp.getFullNumberWithPlus());
			startActivity(intent);
		}
	}

	public void contactOnWhatsApp(View view)
	{
		EditText phoneInput = findViewById(R.id.inputField);
		if (phoneInput.getText().toString().isEmpty())
		{
			showEmptyPhoneError();
		}
		else
		{
			CountryCodePicker cpp = findViewById(R.id.cpp);
			cpp.setEditText_registeredCarrierNumber(phoneInput);
			// The number taken here has no leading plus, because it is placed straight after
			// phone= in the chat link.
			phoneNumber = cpp.getFullNumber();
			PackageManager pm = getPackageManager();
			boolean isWhatsapp = false;
			boolean isWhatsappBusiness = false;
			// Each lookup throws NameNotFoundException when the package is not installed, and that
			// is what leaves its flag false.
			try
			{
				pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
				isWhatsapp = true;
			}
			catch (PackageManager.NameNotFoundException e)
			{
				isWhatsapp = false;
			}
			try
			{
				pm.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
				isWhatsappBusiness = true;
			}
			catch (PackageManager.NameNotFoundException e)
			{
				isWhatsappBusiness = false;
			}
			// If both apps are present, a dialog asks which one to use; if only one is present, it
			// opens directly; if neither is, the method ends with no action and no message.
			if (isWhatsapp == true && isWhatsappBusiness == true)
			{
				// both apps installed: let the user pick one
				i.a_2 dialogBuilder = new i.a_2(this);
				LayoutInflater inflater = getLayoutInflater();
				View dialogView = inflater.inflate(R.layout.whatsapp_dialog, null);
				TextView whatsAppView = dialogView.findViewById(R.id.whatsApp);
				TextView whatsAppBusinessView = dialogView.findViewById(R.id.whatsAppBusiness);
				dialogBuilder.a.p = dialogView;
				dialogBuilder.a.o = 0;
				dialogBuilder.a.q = false;
				i dialog = dialogBuilder.a();
				// Clearing the window background leaves only the inflated layout's own background
				// visible. Taps outside the dialog do not close it, and each of the two click
				// listeners receives this activity and the dialog.
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.setCanceledOnTouchOutside(false);
				whatsAppView.setOnClickListener(new WhatsAppChatClickListener(this, dialog));
				whatsAppBusinessView.setOnClickListener(new BusinessChatClickListener(this, dialog));
				dialog.show();
			}
			else if (isWhatsapp == true)
			{
				openWhatsAppChat();
			}
			else if (isWhatsappBusiness == true)
			{			
				openWhatsAppBusinessChat(); 
			}

		}
	}

	@Override
	public void onBackPressed()
	{
		// The default back action: it pops the fragment back stack, or closes this screen.
		f.a();
	}

	/**
	 * Builds a titled message dialog and centres its window. Both actions use it when the field is
	 * empty.
	 */
	public void showEmptyPhoneError()
	{
		i.a_2 builder = new i.a_2(this);
		builder.a.i = true;
		builder.a.f = "Error";
		builder.a.h = "Please enter Phone Number";
		Dialog dialog = builder.a();
		dialog.getWindow().setGravity(Gravity.CENTER);
		dialog.show();
	}

	@Override
	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		setContentView(R.layout.activity_search_profile);
		// initialise the ads SDK; the completion result is ignored
		u.T(this, new c_2(){
				@Override
				public void a(c.d.b.a.a.u.b_2 initializationStatus)
				{}
			});
		adView = findViewById(R.id.adView);
		d_2 adRequest = new d_2.a_2().a();
		adView.a(adRequest);

		Toolbar toolbar = findViewById(R.id.search_toolbar);
		toolbar.setNavigationOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v)
				{
					SearchProfile.this.onBackPressed();
				}
			});
		toolbar.setTitle("Search Profile");
	}

	/**
	 * setPackage limits the view intent to that single app, so the link opens there rather than in
	 * a browser or a chooser.
	 */
	public void openWhatsAppChat()
	{
		Intent whatsApp = new Intent(Intent.ACTION_VIEW);
		whatsApp.setPackage("com.whatsapp");
		String url = "https://api.whatsapp.com/send?phone=" + phoneNumber;
		whatsApp.setData(Uri.parse(url));
		startActivity(whatsApp);
	}
	/**
	 * Uses the same link as openWhatsAppChat, but pinned to the com.whatsapp.w4b package instead.
	 */
	public void openWhatsAppBusinessChat()
	{
		Intent whatsAppBusiness = new Intent(Intent.ACTION_VIEW);
		whatsAppBusiness.setPackage("com.whatsapp.w4b");
		String url = "https://api.whatsapp.com/send?phone=" + phoneNumber;
		whatsAppBusiness.setData(Uri.parse(url));
		startActivity(whatsAppBusiness);
	}
}
