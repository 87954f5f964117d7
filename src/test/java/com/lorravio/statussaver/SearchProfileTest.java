/*
 * Robolectric tests of SearchProfile's Save Contact and Chat buttons. open builds a fresh screen,
 * installs the named packages into its PackageManager after setup and types the number, so app
 * detection is checked at click time. A chat is expected as an ACTION_VIEW of CHAT restricted to
 * the chosen package.
 */
package com.lorravio.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.ContactsContract;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rIN")
public class SearchProfileTest {

    /**
     * The typed number 9876543210 behind the country code 91, without a plus sign.
     */
    private static final String CHAT = "https://api.whatsapp.com/send?phone=919876543210";

    private static SearchProfile open(String number, String... installed) {
        SearchProfile screen = Robolectric.buildActivity(SearchProfile.class).setup().get();
        for (String name : installed) {
            PackageInfo app = new PackageInfo();
            app.packageName = name;
            shadowOf(screen.getPackageManager()).installPackage(app);
        }
        ((EditText) screen.findViewById(R.id.inputField)).setText(number);
        return screen;
    }

    private static void assertChat(SearchProfile screen, String app) {
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals(app, chat.getPackage());
        assertEquals(CHAT, chat.getDataString());
    }

    @Test
    public void saveContactOpensTheNewContactFormWithTheFullNumber() {
        SearchProfile screen = open("9876543210");
        assertNotNull(Ui.text(screen, "+91"));
        Ui.text(screen, "Save Contact").performClick();
        Intent form = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, form.getAction());
        assertEquals(ContactsContract.RawContacts.CONTENT_TYPE, form.getType());
        // The contact form gets the plus sign and the country code in front of the typed digits.
        assertEquals("+919876543210", form.getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }

    @Test
    public void chatOpensInTheInstalledAppOrNone() {
        for (String app : new String[]{"com.whatsapp", "com.whatsapp.w4b"}) {
            SearchProfile screen = open("9876543210", app);
            Ui.text(screen, "Chat").performClick();
            assertChat(screen, app);
            // The PackageManager outlives each screen, so the app is removed before the next round
            // installs the other one alone.
            shadowOf(screen.getPackageManager()).deletePackage(app);
        }
        SearchProfile screen = open("9876543210");
        Ui.text(screen, "Chat").performClick();
        // With neither app installed, a tap starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void chatAsksWhichAppWhenBothAreInstalled() {
        for (String app : new String[]{"com.whatsapp", "com.whatsapp.w4b"}) {
            SearchProfile screen = open("9876543210", "com.whatsapp", "com.whatsapp.w4b");
            Ui.text(screen, "Chat").performClick();
            // With both apps installed, nothing starts until the user picks; the dialog's button
            // for that app then opens the chat and closes the dialog.
            assertNull(shadowOf(screen).getNextStartedActivity());
            Dialog choice = ShadowDialog.getLatestDialog();
            choice.findViewById(app.equals("com.whatsapp") ? R.id.whatsApp : R.id.whatsAppBusiness).performClick();
            assertChat(screen, app);
            assertFalse(choice.isShowing());
        }
    }

    @Test
    public void anEmptyNumberIsRefused() {
        for (String button : new String[]{"Save Contact", "Chat"}) {
            // com.whatsapp is installed, so the refusal comes from the empty number, not from a
            // missing app; both buttons show the same error dialog and start nothing.
            SearchProfile screen = open("", "com.whatsapp");
            Ui.text(screen, button).performClick();
            assertNull(shadowOf(screen).getNextStartedActivity());
            Dialog error = ShadowDialog.getLatestDialog();
            assertNotNull(Ui.text(error.getWindow().getDecorView(), "Please enter Phone Number"));
        }
    }
}
