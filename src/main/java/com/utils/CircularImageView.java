/*
 * Draws its drawable as a circular image inside a circular border instead of the normal ImageView
 * rendering, with border width, color and an optional drop shadow read from style attributes.
 * onDraw converts the drawable to a bitmap, scales it to a square the size of the shorter view
 * side and paints it through a clamped shader. The diameter recorded there is what onMeasure falls
 * back to when the parent gives no bound.
 */
package com.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.CustomViewAttrs;

@SuppressLint("AppCompatCustomView")
public class CircularImageView extends ImageView {
    public Paint imagePaint;
    public Paint borderPaint;
    public int borderWidth;
    public int diameter;

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.circularImageViewStyle);
        try {
            imagePaint = new Paint();
            imagePaint.setAntiAlias(true);

            borderPaint = new Paint();
            borderPaint.setAntiAlias(true);

            TypedArray a = context.obtainStyledAttributes(attrs, CustomViewAttrs.circularImageView, R.attr.circularImageViewStyle, 0);
            // Attribute 0 turns the border on by default; its width defaults to 1dp rounded to
            // whole pixels, e.g. density 2.625 gives 3.125 and so 3px, and its color defaults to
            // white.
            if (a.getBoolean(0, true)) {
                int defaultBorderSize = (int) (1 * getContext().getResources().getDisplayMetrics().density + 0.5f);
                setBorderWidth(a.getDimensionPixelOffset(2, defaultBorderSize));
                setBorderColor(a.getColor(1, Color.WHITE));
            }
            // The shadow stays off unless attribute 3 is set; on older hardware-accelerated
            // Android versions, shadow layers on drawn shapes render only on a software layer,
            // hence the layer switch.
            if (a.getBoolean(3, false)) {
                setLayerType(View.LAYER_TYPE_SOFTWARE, borderPaint);
                this.borderPaint.setShadowLayer(4.0f, 0.0f, 2.0f, Color.BLACK);
            }
            a.recycle();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a BitmapDrawable's own bitmap without copying it; any other drawable is rendered
     * into a new bitmap at its intrinsic size. That step throws for drawables reporting -1 or 0,
     * such as a plain color, and the outer catch in onDraw absorbs it, so nothing is drawn.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        try {
            // super.onDraw is never called, so only the border circle and the image circle appear;
            // a null drawable leaves the view blank.
            Bitmap bitmap = drawableToBitmap(getDrawable());
            if (bitmap == null) {
                return;
            }
            try {
                diameter = getWidth();
                if (getHeight() < diameter) {
                    diameter = getHeight();
                }
                // The scaled copy is square and ignores aspect ratio, so a non-square image is
                // stretched; the shader starts at the view's top-left, matching the circles.
                BitmapShader shader = new BitmapShader(Bitmap.createScaledBitmap(bitmap, diameter, diameter, false), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                this.imagePaint.setShader(shader);
                // E.g. diameter 100 with border 3: center is (94 / 2) + 3 = 50, the border circle
                // has radius 46 and the image circle 43, leaving a 3px ring.
                int circleCenter = ((diameter - (this.borderWidth * 2)) / 2) + this.borderWidth;
                canvas.drawCircle(((float) circleCenter) + 0.0f, ((float) circleCenter) + 0.0f, ((float) (circleCenter - 4)) + 0.0f, this.borderPaint);
                canvas.drawCircle(((float) circleCenter) + 0.0f, ((float) circleCenter) + 0.0f, ((float) ((circleCenter - this.borderWidth) - 4)) + 0.0f, this.imagePaint);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onMeasure(int windowWidth, int windowHeight) {
        int width;
        int viewWidthMode = MeasureSpec.getMode(windowWidth);
        int viewWidthSize = MeasureSpec.getSize(windowWidth);
        // 1073741824 is MeasureSpec.EXACTLY and Integer.MIN_VALUE is AT_MOST; both take the
        // parent's size. UNSPECIFIED uses the last drawn diameter, which is 0 before the first
        // draw.
        if (viewWidthMode == 1073741824 || viewWidthMode == Integer.MIN_VALUE) {
            width = viewWidthSize;
        } else {
            width = this.diameter;
        }
        int viewHeightMode = MeasureSpec.getMode(windowHeight);
        int viewHeightSize = MeasureSpec.getSize(windowHeight);
        if (!(viewHeightMode == 1073741824 || viewHeightMode == Integer.MIN_VALUE)) {
            viewHeightSize = this.diameter;
        }
        // Two extra pixels of height are added in every mode.
        setMeasuredDimension(width, viewHeightSize + 2);
    }

    public void setBorderColor(int borderColor) {
        Paint paint = this.borderPaint;
        if (paint != null) {
            paint.setColor(borderColor);
        }
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        requestLayout();
        invalidate();
    }
}
