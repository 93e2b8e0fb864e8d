package com.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.MultiAnimatorListener;
import com.welritia.bidwhistoffline.ProgressCallback;
import com.welritia.bidwhistoffline.ProgressUpdateListener;
import com.welritia.bidwhistoffline.CustomViewAttrs;
import com.welritia.bidwhistoffline.R;

/**
 * Custom progress bar drawn along a rounded rectangle outline
 */
public class RoundedProgressView extends View {
    public static final int INITIAL_VALUE = 0;

    public final Paint basePaint;
    public final Paint progressPaint;
    public final float[] position;
    public final float[] tangent;
    public int width;
    public int height;
    public float cornerRadius;
    public Path basePath;
    public Path progressPath;
    public float progress; // range [0, 100]
    public long animationDuration;
    public ValueAnimator animator;
    public PathMeasure pathMeasure;
    public float pathLength;
    public boolean drawProgress;
    public ProgressCallback callback;

    /**
     * Constructor with attributes
     *
     * @param context the current context for the view
     * @param attrs   attrs from the view
     */
    public RoundedProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Values
        GameState2 gameState = GameState2.getInstance();
        // Screen size stands in until the first measure pass, so buildPaths in the constructor has
        // dimensions to work with. onMeasure replaces both values.
        width = gameState.screenWidth;
        height = gameState.screenHeight;
        cornerRadius = 70;
        animationDuration = 5000;
        progress = 0;
        drawProgress = true;

        TypedArray a = context.obtainStyledAttributes(
                attrs,
                CustomViewAttrs.ROUNDED_PROGRESS_VIEW, 0, 0);

        // Attribute index 0 is the corner radius in pixels, 150 when unset. It replaces the 70
        // assigned above.
        cornerRadius = a.getDimension(0, 150);

        // Attribute index 1 is the border colour, falling back to green_border when unset.
        int borderColor = a.getInt(1,
                context.getResources().getColor(R.color.green_border));
        a.recycle();

        // Paints
        basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        basePaint.setStyle(Paint.Style.STROKE);
        basePaint.setStrokeWidth(7);
        basePaint.setColor(borderColor);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(7);
        progressPaint.setColor(Color.BLACK);

        // Tmp arrays, to avoid allocations
        position = new float[2];
        tangent = new float[2];
        // Setup
        buildPaths();
    }

    /**
     * Build paths for the base and the progress
     */
    public final void buildPaths() {
        progressPath = new Path();
        basePath = new Path();

        float[] radii = new float[8];
        for (int i = 0; i < 8; i++) {
            radii[i] = cornerRadius;
        }

        int w = width;
        int h = height;


        float r = cornerRadius;
        // The outline runs clockwise from the top centre, so progress 0 starts there. Each corner
        // arc uses a 2r square: for w=1080 and r=150 the top-right one spans x 780..1080 and y
        // 0..300. The arcs only fit when 2r is at most w and at most h.
        basePath.moveTo(w / 2, 0);  // Start halfway across the top.
        basePath.lineTo(w - r, 0);  // Draw the rest of the top side.
        basePath.arcTo(w - 2 * r, 0, w, 2 * r, -90, 90, false);  // Draw the top-right corner and arc.

        basePath.lineTo(w, r);  // Draw right side.
        basePath.arcTo(w - 2 * r, h - 2 * r, w, h, 0, 90, false);  // Draw the bottom-right corner and arc.

        basePath.lineTo(r, h);  // Draw the bottom side.
        basePath.arcTo(0, h - 2 * r, 2 * r, h, 90, 90, false);  // Draw the bottom-left corner and arc.

        basePath.lineTo(0, r);  // Draw the left side.
        basePath.arcTo(0, 0, 2 * r, 2 * r, 180, 90, false);  // Draw the top-left corner and arc.
        // close() adds the last stretch from the end of the top-left arc back to the start point.
        basePath.close();

        // ProgressPath
        progressPath.moveTo(w / 2, 0);  // Start halfway across the top.
        progressPath.lineTo(w - r, 0);  // Draw the rest of the top side.
        progressPath.arcTo(w - 2 * r, 0, w, 2 * r, -90, 90, false);  // Draw the top-right corner and arc.

        progressPath.lineTo(w, r);  // Draw right side.
        progressPath.arcTo(w - 2 * r, h - 2 * r, w, h, 0, 90, false);  // Draw the bottom-right corner and arc.

        progressPath.lineTo(r, h);  // Draw the bottom side.
        progressPath.arcTo(0, h - 2 * r, 2 * r, h, 90, 90, false);  // Draw the bottom-left corner and arc.

        progressPath.lineTo(0, r);  // Draw the left side.
        progressPath.arcTo(0, 0, 2 * r, 2 * r, 180, 90, false);  // Draw the top-left corner and arc.
        progressPath.close();

        pathMeasure = new PathMeasure(progressPath, false);
        pathLength = pathMeasure.getLength();
        invalidate();
    }

    /**
     * Begin the animation, attaching a callback to listen when it is finished or when the progress
     * is updated.
     *
     * @param progressCallback callback to listen updates/end animation
     */
    public final void beginProgressAnimation(ProgressCallback progressCallback) {
        progress = 0;
        callback = progressCallback;

        // Dispose
        if (animator != null) {
            // Removing update listeners first keeps end(), which jumps to the final value, from
            // pushing 100 into the old update listener. Listeners added with addListener stay
            // attached and still see the end.
            animator.removeAllUpdateListeners();
            animator.end();
            animator.cancel();
        }

        // Animate progress path
        animator = ValueAnimator.ofFloat(0, 100);
        animator.setDuration(animationDuration);
        animator.addListener(new MultiAnimatorListener(this, progressCallback));
        animator.addUpdateListener(new ProgressUpdateListener(this, 1));

        // Begin
        animator.start();
    }

    /**
     * Change the current animation progress
     *
     * @param progress new progress, range [0, 100]
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Get the progress value
     *
     * @return progresses value
     */
    public float getProgress() {
        return progress;
    }

    /**
     * Change the animation duration, default: 5000ms
     *
     * @param animationDuration duration for the full progress to be filled
     */
    public void setAnimationDuration(long animationDuration) {
        // Only beginProgressAnimation reads this, so the new duration applies from the next
        // animation.
        this.animationDuration = animationDuration;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Dispose
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.end();
            animator.cancel();
        }
        // Cleared so that a later beginProgressAnimation builds a fresh animator.
        animator = null;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measured size replaces the screen-size defaults, and the paths are rebuilt on every
        // measure pass.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        buildPaths();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawPath(basePath, basePaint);

        float len = pathLength;
        if (drawProgress) {
            // New path with the visible path
            Path path = new Path();
            // This is a distance along the outline. For a 5000 px outline at progress 25, the
            // visible segment is 1250 px long.
            pathMeasure.getSegment(0, len * progress / 100f, path, true);
            pathMeasure.getPosTan(len * progress / 100f, position, tangent);
            canvas.drawPath(path, progressPaint);

            if (callback != null) {
                // position is the shared two-element array and is overwritten on every draw, so
                // copy it to keep the point.
                callback.onProgress(position);
            }
        }
    }
}
