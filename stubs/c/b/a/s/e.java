/*
 * Stand-in for the image loader library's engine, as this app calls it:
 * f_3 is its disk cache provider.
 */
package c.b.a.s;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import java.io.File;

/** Finds a thumbnail in memory or on disk, or decodes it from its file. */
public final class e {
    private static final int SIDE = 512;
    private static final String[] VIDEOS = {".mp4", ".3gp", ".mkv", ".webm"};

    /** Provider of the disk cache. */
    public final f f_3;
    private final g memory;
    private final h<BitmapFactory.Options> options;
    private final h<byte[]> buffers;

    /** Makes an engine over the given caches and pools. */
    public e(f f_3, g memory, h<BitmapFactory.Options> options, h<byte[]> buffers) {
        this.f_3 = f_3;
        this.memory = memory;
        this.options = options;
        this.buffers = buffers;
    }

    /** Returns the thumbnail of the file at path, or null when none can be had. */
    public Bitmap a(String path) {
        Bitmap bitmap = memory.get(path);
        if (bitmap != null) {
            return bitmap;
        }
        d disk = f_3.a();
        File stored = disk.a(path);
        if (stored.isFile()) {
            bitmap = decode(stored);
        }
        if (bitmap == null) {
            bitmap = isVideo(path) ? frame(path) : decode(new File(path));
            if (bitmap != null) {
                disk.b(stored, bitmap);
            }
        }
        if (bitmap != null) {
            memory.put(path, bitmap);
        }
        return bitmap;
    }

    private static boolean isVideo(String path) {
        String lower = path.toLowerCase();
        for (String ext : VIDEOS) {
            if (lower.endsWith(ext)) {
                return true;
            }
        }
        return false;
    }

    /** Decodes a picture, downsampled so no side is much over SIDE. */
    private Bitmap decode(File file) {
        // No inBitmap is set, so each decode makes a new bitmap, while the library reuses pooled
        // ones.
        BitmapFactory.Options o = options.a();
        if (o == null) {
            o = new BitmapFactory.Options();
        }
        byte[] buffer = buffers.a();
        if (buffer == null) {
            buffer = new byte[16 * 1024];
        }
        try {
            o.inTempStorage = buffer;
            o.inJustDecodeBounds = true;
            o.inSampleSize = 1;
            o.outWidth = -1;
            o.outHeight = -1;
            BitmapFactory.decodeFile(file.getPath(), o);
            if (o.outWidth <= 0 || o.outHeight <= 0) {
                return null;
            }
            int side = Math.max(o.outWidth, o.outHeight);
            // The sample size doubles until the side fits a fixed 512: for example, 3000 px gives
            // a sample size of 8 and a 375 px side. The library sizes to the target view instead.
            while (side / o.inSampleSize > SIDE) {
                o.inSampleSize *= 2;
            }
            o.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(file.getPath(), o);
        } finally {
            o.inTempStorage = null;
            options.b(o);
            buffers.b(buffer);
        }
    }

    /** Takes a frame from a video, scaled down to at most SIDE a side. */
    private static Bitmap frame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap full;
        try {
            retriever.setDataSource(path);
            full = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing more to free.
            }
        }
        if (full == null) {
            return null;
        }
        float scale = (float) SIDE / Math.max(full.getWidth(), full.getHeight());
        if (scale >= 1) {
            return full;
        }
        Bitmap small = Bitmap.createScaledBitmap(full,
                Math.max(1, Math.round(full.getWidth() * scale)),
                Math.max(1, Math.round(full.getHeight() * scale)), true);
        if (small != full) {
            full.recycle();
        }
        return small;
    }
}
