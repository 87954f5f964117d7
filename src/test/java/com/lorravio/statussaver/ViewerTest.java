/*
 * Robolectric tests that start each viewer activity with an intent carrying a file path, under the
 * extra key image or video, and check what the view shows: a decoded drawable for an image, the
 * path handed to the VideoView and playback started for a video.
 */
package com.lorravio.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.VideoView;

import com.lorravio.statussaver.ViewerActivity.ImageViewerActivity;
import com.lorravio.statussaver.ViewerActivity.VIdeoViewerActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void imageViewerShowsThePicture() throws Exception {
        File picture = folder.newFile("status.jpg");
        // A real 40 by 30 JPEG is needed, because the viewer must decode the file into a drawable;
        // TemporaryFolder deletes it after the test.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewerActivity.class)
                .putExtra("image", picture.getPath());
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, intent).setup().get();
        assertNotNull(((ImageView) viewer.findViewById(R.id.image)).getDrawable());
    }

    @Test
    public void videoViewerPlaysTheVideo() {
        // The file is never created: the test checks only the path passed to the VideoView and
        // that playback was started.
        String video = "/storage/emulated/0/Status Saver/WhatsApp/clip.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VIdeoViewerActivity.class)
                .putExtra("video", video);
        VIdeoViewerActivity viewer = Robolectric.buildActivity(VIdeoViewerActivity.class, intent).setup().get();
        ShadowVideoView player = shadowOf((VideoView) viewer.findViewById(R.id.video));
        assertEquals(video, player.getVideoPath());
        // Under Robolectric's ShadowVideoView, isPlaying turns true once start is called, so no
        // real decoding takes place.
        assertTrue(((VideoView) viewer.findViewById(R.id.video)).isPlaying());
    }
}
