/*
 * Non-interactive image view whose background is a bitmap decoded from a Base64 string and tiled
 * in both directions.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.ImageView;

public class WatermarkView extends ImageView {
    public WatermarkView(Context context, String watermark) {
        super(context);
        Preconditions2.checkNotNullParameter(context, "context");
        Preconditions2.checkNotNullParameter(watermark, "watermark");
        // Flag 0 is Base64.DEFAULT; malformed input makes decode throw IllegalArgumentException.
        byte[] bytes = Base64.decode(watermark, 0);
        Preconditions2.checkNotNullExpressionValue(bytes, "overlayBytes");
        // decodeByteArray returns null when the bytes are not a decodable image.
        Bitmap tile = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), tile);
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        // Scales the tile to the screen density so it keeps the same physical size on different
        // displays.
        drawable.setTargetDensity(context.getResources().getDisplayMetrics());
        setBackground(drawable);
        // The view neither consumes clicks nor takes focus.
        setClickable(false);
        setFocusable(false);
    }
}
