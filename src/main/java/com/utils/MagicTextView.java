/*
 * Renders text with layered effects by running the TextView's own drawing several times per frame
 * with a changed paint. The passes draw outer shadows, a stroke outline, a bitmap fill clipped to
 * the glyphs and inner shadows, all configured once from style attributes. During onDraw the
 * drawing flag swallows invalidate and requestLayout, which setTextColor, setShadowLayer and
 * setCompoundDrawables would otherwise trigger into a redraw loop. Compound paddings are answered
 * from values saved before the compound drawables are stripped. Offscreen passes go into a bitmap
 * and canvas pair cached by view size.
 */
package com.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Pair;

import androidx.appcompat.widget.AppCompatTextView;

import com.welritia.bidwhistoffline.R;
import androidx.core.content.res.ResourcesCompat;
import com.welritia.bidwhistoffline.ShapeParams;
import com.welritia.bidwhistoffline.CustomViewAttrs;

import java.util.ArrayList;
import java.util.WeakHashMap;

@SuppressLint("AppCompatCustomView")
public class MagicTextView extends AppCompatTextView {
    public Canvas bufferCanvas;
    public Bitmap buffer;
    public WeakHashMap bufferCache;
    public Drawable foregroundDrawable;
    public int[] paddings;
    public boolean drawing=false;
    public ArrayList shadows;
    public Join strokeJoin;
    public Integer strokeColor;
    public float strokeWidth;
    public float strokeMiter;
    public ArrayList innerShadows;
    public Context context;

    @Override
    public final void invalidate() {
        if (!this.drawing) {
            super.invalidate();
        }

    }

    @Override
    public final void postInvalidate() {
        if (!this.drawing) {
            super.postInvalidate();
        }

    }

    @Override
    public final void invalidate(Rect dirty) {
        if (!this.drawing) {
            super.invalidate(dirty);
        }

    }

    @Override
    public final void postInvalidate(int left, int top, int right, int bottom) {
        if (!this.drawing) {
            super.postInvalidate(left, top, right, bottom);
        }

    }

    @Override
    public final void invalidate(int l, int t, int r, int b) {
        if (!this.drawing) {
            super.invalidate(l, t, r, b);
        }

    }

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        this.readAttributes(attrs);
    }



    /**
     * Looks up a buffer for the current size under a key such as "200x50". The keys are weak, so
     * an entry can vanish once nothing else holds its key string, and a new bitmap is then
     * allocated. A zero width or height makes createBitmap throw.
     */
    public final void ensureBuffer() {
        String key = String.format("%dx%d", getWidth(), getHeight());
        Pair cached = (Pair) this.bufferCache.get(key);
        if (cached != null) {
            this.bufferCanvas = (Canvas) cached.first;
            this.buffer = (Bitmap) cached.second;
        } else {

            this.bufferCanvas = new Canvas();
            this.buffer = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            this.bufferCanvas.setBitmap(this.buffer);
            this.bufferCache.put(key, new Pair<>(this.bufferCanvas, this.buffer));
        }
    }

    public final void readAttributes(AttributeSet attrs) {
        this.shadows = new ArrayList();
        this.innerShadows = new ArrayList();
        // Keeps an existing cache if one is already set, otherwise starts an empty one.
        WeakHashMap cache = this.bufferCache;
        if (cache == null) {
            cache = new WeakHashMap();
        }
        this.bufferCache = cache;
        if (attrs != null) {
            TypedArray a = this.getContext().obtainStyledAttributes(attrs, CustomViewAttrs.magicTextView);
            // The font is applied whenever attributes are present, before any other attribute is
            // read.
            setTypeface(ResourcesCompat.getFont(context, R.font.poetsen_one_regular));
            // Attribute 1 is either a drawable used as a foreground fill or a color for the text;
            // -16777216 is opaque black, the fallback color.
            if (a.hasValue(1)) {
                Drawable foreground = a.getDrawable(1);
                if (foreground != null) {
                    this.setForegroundDrawable(foreground);
                } else {
                    this.setTextColor(a.getColor(1, -16777216));
                }
            }

            // Attribute 0 works the same way for the background.
            if (a.hasValue(0)) {
                Drawable background = a.getDrawable(0);
                if (background != null) {
                    this.setBackgroundDrawable(background);
                } else {
                    this.setBackgroundColor(a.getColor(0, -16777216));
                }
            }

            float radius;
            float dx;
            float dy;
            int color;
            // Inner shadow uses color 2, radius 5, dx 3 and dy 4. A zero radius becomes 0.0001
            // because BlurMaskFilter rejects radius 0 and setShadowLayer treats radius 0 as
            // removing the shadow.
            if (a.hasValue(2)) {
                radius = (float) a.getDimensionPixelSize(5, 0);
                dx = (float) a.getDimensionPixelOffset(3, 0);
                dy = (float) a.getDimensionPixelOffset(4, 0);
                color = a.getColor(2, -16777216);
                if (radius == 0.0F) {
                    radius = 1.0E-4F;
                }

                this.innerShadows.add(new ShapeParams(radius, dx, dy, color));
            }

            // Outer shadow uses color 6, radius 9, dx 7 and dy 8, with the same zero-radius
            // substitute.
            if (a.hasValue(6)) {
                radius = (float) a.getDimensionPixelSize(9, 0);
                dx = (float) a.getDimensionPixelOffset(7, 0);
                dy = (float) a.getDimensionPixelOffset(8, 0);
                color = a.getColor(6, -16777216);
                if (radius == 0.0F) {
                    radius = 1.0E-4F;
                }

                this.shadows.add(new ShapeParams(radius, dx, dy, color));
            }

            // The stroke is switched on by its color (10); width defaults to 1px and miter to 10.
            // Join values 0, 1 and 2 map to MITER, BEVEL and ROUND, and any other value leaves
            // join null.
            if (a.hasValue(10)) {
                float width = (float) a.getDimensionPixelSize(13, 1);
                int strokeColorValue = a.getColor(10, -16777216);
                float strokeMiterSize = (float) a.getDimensionPixelSize(12, 10);
                int joinInt = a.getInt(11, 0);
                Join join = null;
                switch (joinInt) {
                    case 0:
                        join = Join.MITER;
                        break;
                    case 1:
                        join = Join.BEVEL;
                        break;
                    case 2:
                        join = Join.ROUND;
                }

                this.strokeWidth = width;
                this.strokeColor = strokeColorValue;
                this.strokeJoin = join;
                this.strokeMiter = strokeMiterSize;
            }
            a.recycle();
        }

        // Layer type 1 is LAYER_TYPE_SOFTWARE, since the blur mask filter used for inner shadows
        // is not drawn under hardware acceleration. The check runs only here, so a foreground set
        // later through setForegroundDrawable does not switch the layer type.
        if (this.innerShadows.size() > 0 || this.foregroundDrawable != null) {
            this.setLayerType(1, null);
        }
    }

    /**
     * paddings holds left, right, top and bottom at indices 0 to 3, captured at the start of
     * onDraw. While drawing, the saved values keep every pass aligned even though compound
     * drawables have been removed.
     */
    @Override
    public int getCompoundPaddingBottom() {
        return !this.drawing ? super.getCompoundPaddingBottom() : this.paddings[3];
    }

    @Override
    public int getCompoundPaddingLeft() {
        return !this.drawing ? super.getCompoundPaddingLeft() : this.paddings[0];
    }

    @Override
    public int getCompoundPaddingRight() {
        return !this.drawing ? super.getCompoundPaddingRight() : this.paddings[1];
    }

    @Override
    public int getCompoundPaddingTop() {
        return !this.drawing ? super.getCompoundPaddingTop() : this.paddings[2];
    }

    public void setForegroundDrawable(Drawable foregroundDrawable) {
        this.foregroundDrawable = foregroundDrawable;
    }

    @Override
    public Drawable getForeground() {
        // Returns a color drawable of the current text color, not the stored foreground, and only
        // when a foreground is set.
        return this.foregroundDrawable == null ? null : new ColorDrawable(this.getCurrentTextColor());
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The first pass draws the text normally; the later passes draw over it.
        super.onDraw(canvas);
        int textColor = this.getCurrentTextColor();
        // Paddings are captured before drawing is set, so these calls still reach the real
        // TextView values.
        this.paddings = new int[]{this.getCompoundPaddingLeft(), this.getCompoundPaddingRight(), this.getCompoundPaddingTop(), this.getCompoundPaddingBottom()};
        this.drawing = true;
        Drawable background = this.getBackground();
        Drawable[] compoundDrawables = this.getCompoundDrawables();
        // Compound drawables are removed so the repeated passes redraw only text, not the icons.
        this.setCompoundDrawables((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);

        // The ShapeParams fields scale, pivotX, pivotY and repeatCount carry radius, dx, dy and
        // color as readAttributes stored them; each shadow costs one full text pass.
        for (ShapeParams shadow : (ArrayList<ShapeParams>) this.shadows) {
            this.setShadowLayer(shadow.scale, shadow.pivotX, shadow.pivotY, shadow.repeatCount);
            super.onDraw(canvas);
        }

        // Clears the shadow layer so the following passes draw without it.
        this.setShadowLayer(0.0F, 0.0F, 0.0F, 0);
        this.setTextColor(textColor);
        Integer strokeColorValue;
        // The stroke pass switches the shared paint to STROKE and the text color to strokeColor,
        // then restores FILL and the text color so later passes fill normally.
        if (this.strokeColor != null) {
            Paint strokePaint = this.getPaint();
            strokePaint.setStyle(Style.STROKE);
            strokePaint.setStrokeJoin(this.strokeJoin);
            strokePaint.setStrokeMiter(this.strokeMiter);

            strokeColorValue = this.strokeColor;
            this.setTextColor(strokeColorValue.intValue());
            strokePaint.setStrokeWidth(this.strokeWidth);
            super.onDraw(canvas);
            strokePaint.setStyle(Style.FILL);
            this.setTextColor(textColor);
        }

        // Only a BitmapDrawable foreground is used. Text goes into the buffer, and the foreground
        // is drawn over it with SRC_ATOP so it lands only on glyph pixels. The result is copied
        // onto the canvas at 0,0 and the buffer is cleared for its next use.
        if (this.foregroundDrawable instanceof BitmapDrawable) {
            this.ensureBuffer();
            super.onDraw(this.bufferCanvas);
            Drawable foreground = this.foregroundDrawable;
            Paint foregroundPaint = ((BitmapDrawable) foreground).getPaint();
            PorterDuffXfermode srcAtop = new PorterDuffXfermode(Mode.SRC_ATOP);
            foregroundPaint.setXfermode((Xfermode) srcAtop);

            foreground = this.foregroundDrawable;
            Rect clipBounds = canvas.getClipBounds();

            // Bounds are the canvas clip bounds, so the image stretches over the visible area.
            foreground.setBounds(clipBounds);
            foreground = this.foregroundDrawable;
            Canvas target = this.bufferCanvas;

            foreground.draw(target);
            Bitmap bufferBitmap = this.buffer;
            canvas.drawBitmap(bufferBitmap, 0.0F, 0.0F, (Paint) null);
            this.bufferCanvas.drawColor(0, Mode.CLEAR);
        }

        Paint paint;
        // The stroke is drawn again after the foreground fill, so the outline sits on top of it.
        if (this.strokeColor != null) {
            paint = this.getPaint();
            paint.setStyle(Style.STROKE);
            paint.setStrokeJoin(this.strokeJoin);
            paint.setStrokeMiter(this.strokeMiter);
            strokeColorValue = this.strokeColor;

            this.setTextColor(strokeColorValue.intValue());
            paint.setStrokeWidth(this.strokeWidth);
            super.onDraw(canvas);
            paint.setStyle(Style.FILL);
            this.setTextColor(textColor);
        }

        // For each entry, text in the shadow color goes into the buffer. Then the text, drawn
        // opaque black, blurred and shifted by dx, dy with DST_OUT, erases all of it except a
        // blurred rim. E.g. dx=2, dy=2 leaves color along the upper and left edges of each glyph.
        if (this.innerShadows.size() > 0) {
            this.ensureBuffer();
            paint = this.getPaint();
            int index = 0;

            for (int count = this.innerShadows.size(); index < count; ++index) {
                ShapeParams innerShadow = (ShapeParams) this.innerShadows.get(index);
                float radius = innerShadow.scale;
                float dx = innerShadow.pivotX;
                float dy = innerShadow.pivotY;
                int shadowColor = innerShadow.repeatCount;
                this.setTextColor(shadowColor);
                super.onDraw(this.bufferCanvas);
                this.setTextColor(-16777216);
                paint.setXfermode((Xfermode) (new PorterDuffXfermode(Mode.DST_OUT)));
                paint.setMaskFilter((MaskFilter) (new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)));
                this.bufferCanvas.save();
                this.bufferCanvas.translate(dx, dy);
                super.onDraw(this.bufferCanvas);
                this.bufferCanvas.restore();
                Bitmap bufferBitmap = this.buffer;
                canvas.drawBitmap(bufferBitmap, 0.0F, 0.0F, (Paint) null);
                this.bufferCanvas.drawColor(0, Mode.CLEAR);
                // The paint is shared by every pass, so the xfermode and mask filter must be reset
                // or the next frame would erase and blur the normal text.
                paint.setXfermode((Xfermode) null);
                paint.setMaskFilter((MaskFilter) null);
                this.setTextColor(textColor);
                this.setShadowLayer(0.0F, 0.0F, 0.0F, 0);
            }
        }

        // Restores the icons with their intrinsic bounds, then the background and text color;
        // drawing is cleared last so these setters do not schedule another redraw.
        this.setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
        this.setBackgroundDrawable(background);
        this.setTextColor(textColor);
        this.drawing = false;
    }

    @Override
    public final void requestLayout() {
        if (!this.drawing) {
            super.requestLayout();
        }

    }

    /**
     * defStyleAttr is not passed on, so this behaves like the two-argument constructor.
     */
    public MagicTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        this.context=context;
        this.readAttributes(attrs);
    }
}
