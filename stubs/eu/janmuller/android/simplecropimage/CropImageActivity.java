// A stand-in for the crop screen of eu.janmuller.android.simplecropimage, here because that library
// is not served. It takes the source picture and options from "CROP_IMAGE_EXTRA_BUNDLE", cuts the
// centred largest square (or the whole picture without fixAspectRatio), scales it to outputX x
// outputY, writes it to the app's files dir and answers RESULT_OK with "CROP_IMAGE_EXTRA_RESULT".
package eu.janmuller.android.simplecropimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.welritia.bidwhistoffline.CropOptions;
import com.welritia.bidwhistoffline.CropResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops in one pass with no screen for the user to pick a region, unlike the library's crop
 * screen, which lets the user drag the crop area: on decode or write failure it answers
 * RESULT_CANCELED, and otherwise it returns a file Uri saved at quality 90 whatever the options
 * ask.
 */
public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        Uri source = extras == null ? null : extras.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        CropOptions options = extras == null ? null : extras.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        if (options == null) options = new CropOptions();
        Bitmap in = null;
        if (source != null) {
            try (InputStream is = getContentResolver().openInputStream(source)) {
                in = BitmapFactory.decodeStream(is);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (in == null && options.fallbackResource != 0)
            in = BitmapFactory.decodeResource(getResources(), options.fallbackResource);
        if (in == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        int w = in.getWidth(), h = in.getHeight(), x = 0, y = 0;
        if (options.fixAspectRatio && options.outputX > 0 && options.outputY > 0) {
            float want = options.outputX / (float) options.outputY;
            if (w / (float) h > want) { int nw = Math.round(h * want); x = (w - nw) / 2; w = nw; }
            else { int nh = Math.round(w / want); y = (h - nh) / 2; h = nh; }
        }
        Bitmap out = Bitmap.createBitmap(in, x, y, Math.max(1, w), Math.max(1, h));
        if (options.outputX > 0 && options.outputY > 0)
            out = Bitmap.createScaledBitmap(out, options.outputX, options.outputY, true);
        File dest = new File(getFilesDir(), "cropped_" + System.currentTimeMillis() + (options.format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg"));
        try (OutputStream os = new FileOutputStream(dest)) {
            out.compress(options.format, 90, os);
        } catch (Exception e) {
            e.printStackTrace();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        result.putExtra("CROP_IMAGE_EXTRA_RESULT", new CropResult(Uri.fromFile(dest)));
        setResult(RESULT_OK, result);
        finish();
    }
}
