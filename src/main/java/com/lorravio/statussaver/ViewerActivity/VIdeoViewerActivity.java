/*
 * Plays the file named by the "video" extra in R.id.video with a MediaController attached. start
 * is called straight after setVideoPath; VideoView keeps that request and begins playback once the
 * media is prepared.
 */
package com.lorravio.statussaver.ViewerActivity;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import b.b.k.j;

import com.lorravio.statussaver.R;

/**
 * Plays the video at the "video" extra, with play and pause controls.
 */
public class VIdeoViewerActivity extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_viewer);
        VideoView video = findViewById(R.id.video);
        video.setMediaController(new MediaController(this));
        video.setVideoPath(getIntent().getStringExtra("video"));
        video.start();
    }
}
