/*
 * Stand-in for the image loader library's disk cache provider, as this app
 * calls it: a() gives the disk cache.
 */
package c.b.a.s;

import java.io.File;

/** Makes the disk cache on first use. */
public final class f {
    private final File dir;
    private d cache;

    /** Makes a provider for a disk cache kept in the given folder. */
    public f(File dir) {
        this.dir = dir;
    }

    /** Returns the disk cache, making it on the first call. */
    public synchronized d a() {
        if (cache == null) {
            cache = new d(dir);
        }
        return cache;
    }
}
