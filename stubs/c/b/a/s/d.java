/*
 * Stand-in for the image loader library's disk cache, as this app calls it:
 * clear() deletes the stored thumbnails.
 */
package c.b.a.s;

import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A folder of thumbnails, each named by a hash of its source file. */
public final class d {
    private final File dir;

    d(File dir) {
        this.dir = dir;
    }

    /** Returns where the thumbnail of the given file is kept. */
    File a(String path) {
        String key = path + ':' + new File(path).lastModified();
        try {
            byte[] hash = MessageDigest.getInstance("SHA-1")
                    .digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : hash) {
                name.append(String.format("%02x", b));
            }
            return new File(dir, name.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores a thumbnail in the given file, skipping it if writing fails. */
    void b(File file, Bitmap bitmap) {
        // No size limit is kept here, while the library's disk cache evicts entries once it passes
        // a set size.
        dir.mkdirs();
        File tmp = new File(dir, file.getName() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            Bitmap.CompressFormat format = bitmap.hasAlpha()
                    ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            bitmap.compress(format, 90, out);
        } catch (IOException e) {
            tmp.delete();
            return;
        }
        tmp.renameTo(file);
    }

    /** Deletes every stored thumbnail. */
    public void clear() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
