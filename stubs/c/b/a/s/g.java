/*
 * Stand-in for the image loader library's memory cache, as this app calls it:
 * e(size) trims the cache of decoded pictures to that many bytes.
 */
package c.b.a.s;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Memory cache of decoded pictures, sized in bytes. */
public final class g extends LruCache<String, Bitmap> {
    /** Makes a cache holding at most the given number of bytes. */
    public g(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }

    /** Evicts pictures until the cache holds at most the given bytes. */
    public void e(long size) {
        trimToSize((int) Math.min(size, Integer.MAX_VALUE));
    }
}
