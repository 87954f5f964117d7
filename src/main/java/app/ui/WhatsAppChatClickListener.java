/*
 * Same shape as the business listener but calls openWhatsAppChat. The chat is requested before
 * dismiss runs, and the final fields tie one listener to one profile and one dialog.
 */
package app.ui;

import android.view.View;

import b.b.k.i;

import com.lorravio.statussaver.SearchProfile;

/**
 * Opens the WhatsApp chat through the profile, then dismisses the dialog it was built with.
 */
public class WhatsAppChatClickListener implements View.OnClickListener {

    public final i dialog;
    public final SearchProfile profile;


    public WhatsAppChatClickListener(SearchProfile profile, i dialog) {
        this.dialog = dialog;
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {

        profile.openWhatsAppChat();
        // Dismiss the dialog
        dialog.dismiss();
    }
}
