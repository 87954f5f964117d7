/*
 * Stand-in for the image loader library's entry point, as this app calls it:
 * d(context).j(path).t(view) shows a file's thumbnail, and b(context) exposes
 * the caches and pools so they can be cleared.
 */
package c.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import c.b.a.s.e;
import c.b.a.s.f;
import c.b.a.s.g;
import c.b.a.s.h;
import java.io.File;

/** Loads file thumbnails into image views through memory and disk caches. */
public final class b_2 {
    private static b_2 shared;

    private final Context app;

    /** Memory cache of decoded thumbnails, keyed by file path. */
    public final g d;
    /** Pool of reusable decode options. */
    public final h<BitmapFactory.Options> c_4;
    /** Pool of reusable decode buffers. */
    public final h<byte[]> g;
    /** Engine that finds or decodes thumbnails. */
    public final e b_4;

    private b_2(Context app) {
        this.app = app;
        d = new g((int) (Runtime.getRuntime().maxMemory() / 8));
        c_4 = new h<>(4);
        g = new h<>(4);
        b_4 = new e(new f(new File(app.getCacheDir(), "image_cache")), d, c_4, g);
    }

    /** Returns the loader shared by the application. */
    public static synchronized b_2 b(Context context) {
        // A different application context gives a new loader here, while the library keeps one
        // instance for the process.
        if (shared == null || shared.app != context.getApplicationContext()) {
            shared = new b_2(context.getApplicationContext());
        }
        return shared;
    }

    /** Returns the shared loader, ready to start a request. */
    public static b_2 d(Context context) {
        return b(context);
    }

    /** Starts a request for the file at the given path. */
    public a j(String path) {
        return new a(path);
    }

    /** A request for one file's thumbnail. */
    public final class a {
        private final String path;

        a(String path) {
            this.path = path;
        }

        /** Shows the thumbnail in the view, or clears it when none can be had. */
        public void t(ImageView view) {
            // The thumbnail is decoded on the calling thread before this returns, while the
            // library loads in the background and sets the view later.
            Bitmap bitmap = b_4.a(path);
            if (bitmap == null) {
                view.setImageDrawable(null);
            } else {
                view.setImageBitmap(bitmap);
            }
        }
    }
}
