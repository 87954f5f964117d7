/*
 * Shows a splash layout and posts a SplashRunnable 2000 ms later, but only once write access to
 * external storage is granted. On Android N and later it first calls StrictMode's
 * disableDeathOnFileUriExposure, found by reflection. checkStoragePermission tests the permission
 * and, if it is missing on Android M or later, also requests it with code 1. The answer arrives in
 * onRequestPermissionsResult, which either posts the runnable or finishes the activity. Each
 * launch also clears an image cache, in memory on the main thread and on disk on a new thread.
 */
package com.lorravio.statussaver;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.widget.Toast;

import app.ui.SplashRunnable;

import b.h.e.a_2;

import c.b.a.b_2;
import c.b.a.s.j;

import java.lang.reflect.Method;

public class SplashScreen extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
		{
			try
			{
				// Any reflection failure, such as the method not existing, is printed and ignored
				// so the splash carries on.
				Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
				m.invoke(null);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
        // When this check fails, the permission request has already been made. The toast explains
        // why, and the flow continues in onRequestPermissionsResult.
        if (!checkStoragePermission()) {
            Toast.makeText(this,"Please grant the Permissions required for Status Saver to function properly",Toast.LENGTH_LONG).show();
        }
        else if (checkStoragePermission()) {
            new Handler().postDelayed(new SplashRunnable(this), 2000);
        }
        // clear the image cache in memory here, and on disk in a background thread
        b_2 glide = b_2.b(this);
        j.a();
		glide.d.e(0L);
		glide.c_4.d();
		glide.g.d();
		// The disk step runs on its own thread because the check below throws when called on the
		// main thread. A throw there ends only that thread, not the activity.
		new Thread(new Runnable() {
				@Override
				public void run() {
					b_2 glide = b_2.b(SplashScreen.this);
					if (!j.j()) {
						throw new IllegalArgumentException("You must call this method on a background thread");
					}
					glide.b_4.f_3.a().clear();
				}
			}).start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // An empty grantResults, as when the request is interrupted, counts as a denial
                // and finishes the activity.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Rechecks the permission directly before posting, with the same 2000 ms delay
                    // used in onCreate.
                    int permissionCheck = a_2.a(SplashScreen.this,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                        new Handler().postDelayed(new SplashRunnable(this), 2000);
                    }
                } else {
                    finish();
                }
                return;
            }
        }
    }

    public boolean checkStoragePermission() {
        // Below Android M permissions are granted at install time, so the method returns true
        // without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // The 1 passed with the permission array must match case 1 in
                // onRequestPermissionsResult.
                b.h.d.a_2.i(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else {
            return true;
		}
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
