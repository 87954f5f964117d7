package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import b.b.k.i;

import com.lorravio.statussaver.Drawer;

/**
 * Handles the rating dialog's button. It records "hasRated" in "RatingPref", opens the store, then
 * dismisses the dialog.
 */
public class RateDialogListener implements View.OnClickListener {

    public final i dialog;
    public final Drawer drawer;

    public RateDialogListener(Drawer drawer, i dialog) {
        this.drawer = drawer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // set shared preferences to store the fact that the user has rated the app
        SharedPreferences.Editor editor = drawer.getSharedPreferences("RatingPref", Context.MODE_PRIVATE).edit();
        editor.putBoolean("hasRated", true);
        editor.apply();

        drawer.openPlayStore();

        // Dismiss the dialog
        dialog.dismiss();
    }
}
