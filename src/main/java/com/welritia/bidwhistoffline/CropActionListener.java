/*
 * Click handler for the crop screen's buttons, where the action number picks one of three things:
 * cancel the activity, apply the configured rotation, or save the crop to an output Uri, creating
 * a temporary file when none is configured.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import eu.janmuller.android.simplecropimage.CropImageActivity;

import java.io.File;
import java.io.IOException;

public final class CropActionListener implements View.OnClickListener {
    public final int action;
    public final CropImageActivity activity;

    public CropActionListener(CropImageActivity cropImageActivity, int action) {
        this.action = action;
        this.activity = cropImageActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0 cancels, 1 passes the configured rotation to the view, anything else saves the crop
        switch (action) {
            case 0:
                // A result code of 0 is Activity.RESULT_CANCELED, so the caller sees the crop as
                // cancelled.
                activity.setResult(0);
                activity.finish();
                return;
            case 1:
                activity.OooOOO0.OooO0o0(activity.OooOOOO.rotationDegrees);
                return;
            default:
                Uri saveUri;
                // When no output image is wanted, OooO0oO is called with null arguments and no
                // file is created.
                if (activity.OooOOOO.noOutputImage) {
                    activity.OooO0oO(null, null, 1);
                    return;
                }
                saveUri = activity.OooOOOO.outputUri;
                // A null or Uri.EMPTY output falls back to a temp file in the app's files
                // directory; JPEG gives .jpg, PNG gives .png, and any other format gives .webp.
                if (saveUri == null || saveUri.equals(Uri.EMPTY)) {
                    try {
                        Bitmap.CompressFormat compressFormat = activity.OooOOOO.outputCompressFormat;
                        saveUri = Uri.fromFile(File.createTempFile("temp_photo1", compressFormat == Bitmap.CompressFormat.JPEG ? ".jpg" : compressFormat == Bitmap.CompressFormat.PNG ? ".png" : ".webp", activity.getFilesDir()));
                    } catch (IOException e) {
                        throw new RuntimeException("Failed to create temp file for output image", e);
                    }
                }
                // The listener must be set before saving; if it is missing this throws and OooO is
                // never called.
                if (activity.OooOOO0.Oooo00O == null) {
                    throw new IllegalArgumentException("mOnCropImageCompleteListener is not set");
                }
                activity.OooOOO0.OooO(activity.OooOOOO.outputWidth, activity.OooOOOO.outputHeight, activity.OooOOOO.outputSizeOption, saveUri, activity.OooOOOO.outputCompressFormat, 100);
                return;
        }
    }
}
