/*
 * Runnable that, when run, starts the Drawer activity and then finishes the splash screen it was
 * given, so Back does not return to it.
 */
package app.ui;

import android.content.Intent;

import com.lorravio.statussaver.Drawer;
import com.lorravio.statussaver.SplashScreen;

public class SplashRunnable implements Runnable {

    public final SplashScreen screen;

    public SplashRunnable(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // Start the Drawer activity
        screen.startActivity(new Intent(screen, Drawer.class));

        // Close this screen
        screen.finish();
    }
}
