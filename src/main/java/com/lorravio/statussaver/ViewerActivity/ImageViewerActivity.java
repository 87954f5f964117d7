/*
 * Decodes the whole file named by the "image" extra on the main thread and shows it in R.id.image;
 * if decoding fails, decodeFile gives null and the view stays empty.
 */
package com.lorravio.statussaver.ViewerActivity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import b.b.k.j;

import com.lorravio.statussaver.R;

/**
 * Shows the picture at the "image" extra across the screen.
 */
public class ImageViewerActivity extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        ImageView image = findViewById(R.id.image);
        image.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("image")));
    }
}
