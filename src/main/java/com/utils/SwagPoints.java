package com.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.welritia.bidwhistoffline.R;
import androidx.core.content.ContextCompat;
import com.welritia.bidwhistoffline.CustomViewAttrs;
import com.welritia.bidwhistoffline.SwagPointsChangeListener;

/**
 * Draws a full ring, then a progress arc of sweepAngle degrees starting at the top, with points
 * and a percent sign in the centre.
 */
public class SwagPoints extends View {

    /**
     * The paint for the arc.
     */
    public final Paint arcPaint;
    /**
     * The paint for the progress.
     */
    public final Paint progressPaint;
    /**
     * The paint for the text in center.
     */
    public final Paint textPaint;

    /**
     * The rect of the view, which the arc will fit.
     */
    public final RectF arcBounds = new RectF();
    /**
     * The degree of end point of arc.
     */
    public float sweepAngle = 0;
    /**
     * The text size (unit: pixels) of the text in center.
     */
    public float textSize = 72;
    /**
     * The bounds of text in center.
     */
    public final Rect textBounds = new Rect();
    /**
     * The current progress of sweep bar.
     */
    public int points = 0;
    /**
     * The minimum progress of current indicator.
     */
    public int min = 0;
    /**
     * The maximum progress of indicator.
     */
    public int max = 100;
    /**
     * The step to which the points are rounded down.
     */
    public int step = 10;
    /**
     * The progress width (unit: pixels) of sweep bar.
     */
    public int progressWidth = 12;
    /**
     * The arc width (unit : pixels) of the arc view.
     */
    public int arcWidth = 12;
    /**
     * Whether the sweep bar move clockwise, or the sweep bar move anti-clockwise.
     */
    public boolean clockwise = true;
    /**
     * Whether the view is enabled.
     */
    public boolean enabled = true;
    /**
     * How many times points have been set.
     */
    public int stepCount = 0;
    /**
     * The points received before the current ones.
     */
    public float previousPoints = -1f;
    /**
     * The most recently received points.
     */
    public float currentPoints = 0f;
    /**
     * Whether the points wrapped past the top of the circle.
     */
    public boolean wrapped = false;
    /**
     * Whether the points wrapped backwards past the start of the circle.
     */
    public boolean reversed = false;

    /**
     * The initialization of the indicator.
     */
    public SwagPoints(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final float density = getResources().getDisplayMetrics().density;
        int colorArc = ContextCompat.getColor(context, R.color.color_arc);
        int colorProgress = ContextCompat.getColor(context, R.color.color_progress);
        int colorText = ContextCompat.getColor(context, R.color.color_text);

        // Defaults are scaled from dp to pixels first, because getDimension below already returns
        // pixels and replaces these values as they are.
        progressWidth = (int)(progressWidth * density);
        arcWidth = (int)(arcWidth * density);
        textSize = (int)(textSize * density);

        if (null != attrs) {
            // The numeric arguments are indices into CustomViewAttrs.SWAG_POINTS, so reordering
            // that array changes which attribute each field reads.
            final TypedArray a = context.obtainStyledAttributes(attrs, CustomViewAttrs.SWAG_POINTS, 0, 0);
            points = a.getInteger(7, points);
            min = a.getInteger(6, min);
            max = a.getInteger(5, max);
            step = a.getInteger(10, step);
            progressWidth = (int) a.getDimension(9, progressWidth);
            colorProgress = a.getColor(8, colorProgress);
            arcWidth = (int) a.getDimension(1, arcWidth);
            colorArc = a.getColor(0, colorArc);
            textSize = (int) a.getDimension(12, textSize);
            colorText = a.getColor(11, colorText);
            clockwise = a.getBoolean(2, clockwise);
            enabled = a.getBoolean(3, enabled);
            a.recycle();
        }

        points = points > max ? max : points;
        points = points < min ? min : points;
        // Equals points * 360 / max, measured from zero rather than from min: with max 100, points
        // 25 gives 90 degrees.
        this.sweepAngle = points / (max / 360f);

        arcPaint = new Paint();
        arcPaint.setColor(colorArc);
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(arcWidth);

        progressPaint = new Paint();
        progressPaint.setColor(colorProgress);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressWidth);

        textPaint = new Paint();
        textPaint.setColor(colorText);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        // Redraws on every drawable state change.
        invalidate();
    }

    
    public int getArcColor() {
        return arcPaint.getColor();
    }

    
    public int getArcWidth() {
        return arcWidth;
    }

    
    public int getMax() {
        return max;
    }

    
    public int getMin() {
        return min;
    }

    
    public int getPoints() {
        return points;
    }

    
    public int getProgressColor() {
        return progressPaint.getColor();
    }

    
    public int getProgressWidth() {
        return progressWidth;
    }

    
    public int getStep() {
        return step;
    }

    /**
     * Reports this class's own field, which setEnabled sets without calling the superclass.
     */
    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        String pointsString = String.valueOf(points) + "%";
        textPaint.getTextBounds(pointsString, 0, pointsString.length(),textBounds);
        // ascent is negative, so subtracting half of descent plus ascent centres the glyphs:
        // ascent -40 and descent 10 put the baseline 15 pixels below centre.
        canvas.drawText(pointsString, canvas.getWidth()/2 - textBounds.width()/2, (int) (arcBounds.centerY() - ((textPaint.descent() + textPaint.ascent()) / 2)), textPaint);
        if (!clockwise) {
            // Mirrors the canvas about the arc centre so the sweep runs anticlockwise; the text
            // is drawn before this, so it reads the right way round.
            canvas.scale(-1, 1, arcBounds.centerX(), arcBounds.centerY());
        }

        // The full ring is drawn first so the progress arc paints over it; -90 degrees is the top
        // of the circle.
        canvas.drawArc(arcBounds, -90, 360, false, arcPaint);
        canvas.drawArc(arcBounds, -90, sweepAngle, false, progressPaint);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        final int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // Square bounds, centred in the view, sized from the smaller side less the left padding.
        final int drawSize = Math.min(width, height) - getPaddingLeft();
        float top = (height / 2 - drawSize / 2);
        float left = (width / 2 - drawSize / 2);

        arcBounds.set(left, top, left + drawSize, top + drawSize);

        int radius = (int) (sweepAngle + 90);
        double pointerRadians = Math.toRadians(radius);

        final float pointerX = (float) Math.cos(pointerRadians);
        final float pointerY = (float) Math.sin(pointerRadians);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    
    public void setArcColor(int arcColor) {
        arcPaint.setColor(arcColor);
        invalidate();
    }

    
    public void setArcWidth(int arcWidth) {
        this.arcWidth = arcWidth;
        arcPaint.setStrokeWidth(arcWidth);
    }

    
    public void setClockwise(boolean clockwise) {
        this.clockwise = clockwise;
    }

    @Override
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    
    public void setMax(int max) {
        // Equal values are rejected too, so max must stay strictly above min.
        if (max <= min)
            throw new IllegalArgumentException("Max should not be less than min.");
        this.max = max;
    }

    
    public void setMin(int min) {
        // min must stay strictly below max.
        if (this.max <= min)
            throw new IllegalArgumentException("Min should not be greater than max.");
        this.min = min;
    }

    public void setOnSwagPointsChangeListener(SwagPointsChangeListener listener) {
    }

    
    public void setPoints(int points) {
        // Limit points between min and max
        points = points > max ? max : points;
        points = points < min ? min : points;

        // Thresholds near the start and end of the circle used to detect wrapping
        final int topThreshold, bottomThreshold;
        // With min 0 and max 100 these are 95 and 5; the int casts truncate.
        topThreshold = (int)(max * 0.95);
        bottomThreshold = min + (int)(max * 0.05);

        // Counts every call, including rejected ones. While previousPoints is still -1, values
        // above topThreshold are dropped.
        ++stepCount;

        // Only set points if not -1 and either at or below the top threshold or after a previous value was recorded
        if(points != -1 && (points <= topThreshold || previousPoints != -1)) {

            // True only if the very first call was accepted; otherwise previousPoints starts from
            // the initial currentPoints of 0.
            if(stepCount == 1){
                // Set only starting points
                currentPoints = points;
            } else {
                // Set all the following points
                previousPoints = currentPoints;
                currentPoints = points;
            }
            // Rounded down to a multiple of step for display: with step 10, 47 shows as 40. step
            // must not be 0, because int % 0 throws ArithmeticException.
            this.points = points - (points % step);

            if (stepCount > 1 && !reversed && !wrapped) { // Check for wrapping/reversing
                // A drop from at or above topThreshold to at or below bottomThreshold counts as
                // passing the top of the circle, such as 97 then 3. The display is then pinned to
                // max.
                if (((previousPoints >= topThreshold) && (currentPoints <= bottomThreshold) && (previousPoints > currentPoints))) {
                    wrapped = true;
                    this.points = max;
                }
                else if (((currentPoints >= topThreshold) && (previousPoints <= bottomThreshold) && (currentPoints > previousPoints)) || (points <= min)) {
                    // The opposite jump, or reaching min, pins the display to min.
                    reversed = true;
                    this.points = min;
                    points = min;
                }
                // Only the text changes here; sweepAngle keeps its last value while either flag is
                // set.
                invalidate();
            } else { // Checking to see if we are at the point where we should stop wrapping or reversing

                // If we are wrapped and the current point is less than previous point and we are above the top threshold
                if (wrapped & (currentPoints < previousPoints) && (currentPoints >= topThreshold))
                    wrapped = false;

                // reversed clears once values rise from at or below bottomThreshold to anything
                // below topThreshold, such as min then 50.
                if(reversed && (previousPoints < currentPoints) && (previousPoints <= bottomThreshold) && (currentPoints < topThreshold) && this.points >= min)
                    reversed = false;
            }

            // If we are not wrapped or reversed then proceed normally
            if(!wrapped && !reversed){
                points = points > max ? max : points;
                points = points < min ? min : points;
                // The arc uses the clamped raw value rather than the rounded this.points. With
                // step 10, a value of 47 shows 40% but sweeps 169.2 degrees.
                this.sweepAngle = (points / (max / 360f));
                int radius = (int) (sweepAngle + 90);
                double pointerRadians = Math.toRadians(radius);

                final float pointerX = (float)Math.cos(pointerRadians);
                final float pointerY = (float)Math.sin(pointerRadians);

                invalidate();
            }

        }
    }

    
    public void setProgressColor(int progressColor) {
        progressPaint.setColor(progressColor);
        invalidate();
    }

    
    public void setProgressWidth(int progressWidth) {
        this.progressWidth = progressWidth;
        progressPaint.setStrokeWidth(progressWidth);
    }

    
    public void setStep(int step) {
        this.step = step;
    }

    
    public void setTextColor(int textColor) {
        textPaint.setColor(textColor);
        invalidate();
    }

    
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(textSize);
        invalidate();
    }
}
