/*
 * Starts the system image-capture screen from an activity or a fragment with the caller's request
 * code, so the photo result comes back to that caller. Both overloads first ask the application's
 * package manager whether any activity can handle the capture intent, and do nothing if none can.
 */
package com.nornetec.presentation.commons;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.nornetec.presentation.NornetecApplication;

public class CameraHelper {
    public static void dispatchTakePictureIntent(Activity activity, int requestCode) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(NornetecApplication.instance.getPackageManager()) != null) {
            activity.startActivityForResult(takePictureIntent, requestCode);
        }
    }
    public static void dispatchTakePictureIntent(Fragment fragment, int requestCode) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(NornetecApplication.instance.getPackageManager()) != null) {
            // Starting from the fragment sends the result to the fragment's own onActivityResult,
            // not only to its host activity's.
            fragment.startActivityForResult(takePictureIntent, requestCode);
        }
    }
}
