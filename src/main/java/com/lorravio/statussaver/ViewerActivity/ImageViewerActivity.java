package com.lorravio.statussaver.ViewerActivity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import b.b.k.j;

import com.lorravio.statussaver.R;

import java.io.File;

/**
 * Shows the picture at the "image" extra across the screen.
 */
public class ImageViewerActivity extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageURI(Uri.fromFile(new File(getIntent().getStringExtra("image"))));
    }
}
