/*
 * Draws a rectangular progress outline that begins at the top centre and runs clockwise, showing
 * only the part of the perimeter that the progress has not yet passed. The setters store a value
 * and call invalidate. onDraw then turns the 0–100 progress into a pixel distance along the edges
 * and finds the edge where that distance ends. It draws the partial segment on that edge, and the
 * whole edges still ahead of it through drawRightEdge, drawBottomEdge, drawLeftEdge and
 * drawTopEdge. An optional thin outline, a start tick and a centred percent label are drawn before
 * the bar.
 */
package com.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.welritia.bidwhistoffline.StringHelper;
import com.welritia.bidwhistoffline.PercentTextStyle;

import java.text.DecimalFormat;

public class SquareProgressView extends View {

    /**
     * Bar thickness in dp. It starts at 0, so the progress paint has a 0 stroke width until
     * setWidthInDp is called.
     */
    public float widthInDp = 0.0f;
    /**
     * Pixel form of widthInDp, set at the start of each onDraw and read by the edge helpers for
     * insets. Because it is static, all instances share it, and the value from the most recent
     * draw applies.
     */
    public static float strokeWidthPx;
    public final Paint progressPaint;
    public final Paint outlinePaint;
    public final Paint textPaint;
    /**
     * Percentage in [0, 100]. The geometry in onDraw treats 100 as the full perimeter.
     */
    public double progress;
    public boolean showOutline = false;
    public boolean showStartLine = false;
    public boolean showProgressText = false;
    /**
     * Holds the canvas of the current onDraw so that the outline, start line and text blocks can
     * draw on it. It is the same object as the canvas parameter.
     */
    public Canvas currentCanvas;
    public PercentTextStyle percentStyle;

    public SquareProgressView(Context context, AttributeSet attr) {
        super(context, attr);
        PercentTextStyle style = new PercentTextStyle();
        style.align = Paint.Align.CENTER;
        percentStyle = style;
        progressPaint = new Paint();
        progressPaint.setColor(context.getResources().getColor(
                android.R.color.holo_green_dark));
        // Converts dp to pixels and truncates to int. With widthInDp at 0 this yields 0 here.
        int mLineThickness = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, widthInDp, getContext()
                        .getResources().getDisplayMetrics());
        progressPaint.setStrokeWidth(mLineThickness);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);

        outlinePaint = new Paint();
        outlinePaint.setColor(context.getResources().getColor(
                android.R.color.black));
        outlinePaint.setStrokeWidth(1.0f);
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        textPaint.setColor(context.getResources().getColor(
                android.R.color.black));
        textPaint.setAntiAlias(true);
        // STROKE style makes the percent label draw as outlined glyphs rather than filled ones.
        textPaint.setStyle(Paint.Style.STROKE);

        // Forces software rendering for this view. Any failure is only logged, so construction
        // still completes.
        try {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } catch (Exception | Error ex) {
            ex.printStackTrace();
        }
    }

    public PercentTextStyle getPercentStyle() {
        return percentStyle;
    }

    public double getProgress() {
        return progress;
    }

    public float getWidthInDp() {
        return widthInDp;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        currentCanvas = canvas;

        super.onDraw(canvas);
        // Recomputed on every draw so that a change to widthInDp or to display density takes
        // effect on the next frame.
        int mLineThickness = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, widthInDp, getContext()
                        .getResources().getDisplayMetrics());
        strokeWidthPx = mLineThickness;
        // sum of all edges: twice the width + height
        int size = getWidth() + getHeight() + canvas.getHeight()
                + canvas.getWidth();

        // This scales progress to pixels along the edges. A 400×600 view gives size 2000 and
        // result 20, so progress 25 is 500 px.
        float result = (size) / 100f;
        // The double is converted to float through its string form before scaling to pixels.
        float progressBarValue = Float.valueOf(String.valueOf(this.progress))
                * result;
        // Distance from the top centre start point to the top-right corner. Integer division
        // happens first, so an odd width of 401 gives 200.
        float widthOfBox = getWidth() / 2;

        if (showOutline) {
            // code for draw outline
            try {
                Path pathStroke = new Path();
                pathStroke.moveTo(0.0f, 0.0f);
                pathStroke.lineTo(currentCanvas.getWidth(), 0.0f);
                pathStroke.lineTo(currentCanvas.getWidth(),
                        currentCanvas.getHeight());
                pathStroke.lineTo(0.0f, currentCanvas.getHeight());
                pathStroke.lineTo(0.0f, 0.0f);
                currentCanvas.drawPath(pathStroke, outlinePaint);
            } catch (Exception ex) {
                ex.printStackTrace();
            } catch (Error e) {
                e.printStackTrace();
            }
        }

        if (showStartLine) {
            try {
                // draw the start line at the top centre
                Path pathStroke = new Path();
                // Short vertical tick, one stroke width long, marking where the bar begins and
                // ends.
                pathStroke.moveTo(currentCanvas.getWidth() / 2, 0.0f);
                pathStroke.lineTo(currentCanvas.getWidth() / 2, strokeWidthPx);

                currentCanvas.drawPath(pathStroke, outlinePaint);

            } catch (Exception ex) {
                ex.printStackTrace();
            } catch (Error e) {
                e.printStackTrace();
            }
        }

        if (showProgressText) {
            textPaint.setTextAlign(percentStyle.align);
            textPaint.setTextSize(150.0f);
            // The "###" pattern prints progress with no decimals, so 42.6 shows as "43".
            String txt = new DecimalFormat("###").format(getProgress());
            txt = StringHelper.concat(txt, "%");
            // Horizontal centre, with the alignment taken from percentStyle. Subtracting half of
            // descent plus ascent centres the glyphs vertically around the middle of the canvas
            // rather than placing the baseline there.
            currentCanvas.drawText(txt, (int) currentCanvas.getWidth() / 2,
                    (int) ((currentCanvas.getHeight() / 2) - ((textPaint
                            .descent() + textPaint.ascent()) / 2)), textPaint);
        }

        try {
            // code for draw progress by path

            Path pathProgressBar = new Path();
            // The branches test, in order, whether the travelled distance still lies on the
            // top-right half, the right side, the bottom, the left side, or the top-left half. For
            // a 400×600 view at progress 50, the value is 1000 and widthOfBox is 200. 800 exceeds
            // the height of 600, and 200 is within the width of 400, so the third branch runs.
            if (progressBarValue <= widthOfBox) {
                drawRightEdge(canvas);
                drawBottomEdge(canvas);
                drawLeftEdge(canvas);
                drawTopEdge(canvas);
                // towards right
                pathProgressBar.moveTo(canvas.getWidth(), strokeWidthPx / 2);
                pathProgressBar.lineTo(widthOfBox + progressBarValue,
                        strokeWidthPx / 2);
                canvas.drawPath(pathProgressBar, progressPaint);
            } else if ((progressBarValue - widthOfBox) <= canvas.getHeight()) {
                // towards on bottom
                pathProgressBar.moveTo(canvas.getWidth() - strokeWidthPx / 2,
                        canvas.getHeight());
                // Draws the right side from the bottom up to the current point, which sits (value
                // − widthOfBox) below the top, offset by one stroke width.
                pathProgressBar.lineTo(canvas.getWidth() - strokeWidthPx / 2,
                        strokeWidthPx + (progressBarValue - widthOfBox));
                canvas.getWidth();
                canvas.drawPath(pathProgressBar, progressPaint);
                drawBottomEdge(canvas);
                drawLeftEdge(canvas);
                drawTopEdge(canvas);
            } else if ((progressBarValue - widthOfBox - (float) (canvas
                    .getHeight())) <= canvas.getWidth()) {
                // towards on left

                pathProgressBar.moveTo(0, (canvas.getHeight()) - strokeWidthPx
                        / 2);
                // Draws the bottom from the left corner to the current point. In the progress 50
                // example this ends at 400 − 200 = 200, so the left half of the bottom remains.
                pathProgressBar
                        .lineTo((canvas.getWidth())
                                - (progressBarValue - widthOfBox - (float) (canvas
                                .getHeight())), (canvas.getHeight())
                                - strokeWidthPx / 2);

                canvas.getWidth();
                canvas.getHeight();

                canvas.drawPath(pathProgressBar, progressPaint);
                drawLeftEdge(canvas);
                drawTopEdge(canvas);

            } else if ((progressBarValue - widthOfBox - (float) (canvas
                    .getHeight())) - (float) (canvas.getWidth()) <= canvas
                    .getHeight()) {
                // towards on top
                pathProgressBar.moveTo((strokeWidthPx / 2),
                        (strokeWidthPx / 2));
                // Draws the left side from the top corner down to the current point, which rises
                // as the distance past the bottom grows.
                pathProgressBar.lineTo((strokeWidthPx / 2), (canvas.getHeight())
                        - (progressBarValue - widthOfBox - (float) (canvas
                        .getHeight()) - canvas.getWidth()));

                canvas.getHeight();

                canvas.drawPath(pathProgressBar, progressPaint);
                drawTopEdge(canvas);

            } else {
                // towards on right; nothing is drawn once the bar is back at its start
                if ((progressBarValue - widthOfBox - (float) (canvas.getHeight()))
                        - (float) (canvas.getWidth()) - (float) (canvas.getHeight()) != widthOfBox) {
                    pathProgressBar.moveTo(widthOfBox, strokeWidthPx / 2);
                    // Draws the remaining top-left piece, from the centre back toward the left
                    // corner. Its end is the distance travelled past the left side, offset by one
                    // stroke width.
                    pathProgressBar
                            .lineTo(strokeWidthPx
                                            + ((progressBarValue - widthOfBox
                                            - (float) (canvas.getHeight()) - (float) (canvas
                                            .getWidth())) - (float) (canvas.getHeight())),
                                    strokeWidthPx / 2);

                    canvas.drawPath(pathProgressBar, progressPaint);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }

    }

    /**
     * Full right side. It starts one stroke width below the top, where the top stroke already
     * covers the corner, and is inset by half a stroke so the line stays inside the view.
     */
    public final void drawRightEdge(Canvas canvas) {
        try {
            Path edge = new Path();
            edge.moveTo((canvas.getWidth()) - strokeWidthPx / 2,
                    strokeWidthPx);
            edge.lineTo((canvas.getWidth()) - strokeWidthPx / 2,
                    canvas.getHeight());
            canvas.drawPath(edge, progressPaint);
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Error r) {
            r.printStackTrace();
        }
    }

    /**
     * Full bottom side, starting one stroke width left of the right edge and inset by half a
     * stroke from the bottom.
     */
    public final void drawBottomEdge(Canvas canvas) {
        try {
            Path edge = new Path();
            edge.moveTo((canvas.getWidth()) - strokeWidthPx,
                    (canvas.getHeight()) - strokeWidthPx / 2);
            edge.lineTo(0, (canvas.getHeight()) - strokeWidthPx / 2);
            canvas.drawPath(edge, progressPaint);
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Error r) {
            r.printStackTrace();
        }
    }

    /**
     * Full left side from one stroke width above the bottom up to the top, inset by half a stroke.
     */
    public final void drawLeftEdge(Canvas canvas) {
        try {
            Path edge = new Path();
            edge.moveTo(strokeWidthPx / 2,
                    (canvas.getHeight()) - strokeWidthPx);
            edge.lineTo(strokeWidthPx / 2, 0);
            canvas.drawPath(edge, progressPaint);
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Error r) {
            r.printStackTrace();
        }
    }

    /**
     * Only the left half of the top, from one stroke width past the corner to the centre. The
     * right half belongs to the first segment that onDraw draws.
     */
    public final void drawTopEdge(Canvas canvas) {
        try {
            Path edge = new Path();
            edge.moveTo(strokeWidthPx, strokeWidthPx / 2);
            edge.lineTo((canvas.getWidth()) / 2, strokeWidthPx / 2);
            canvas.drawPath(edge, progressPaint);
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Error r) {
            r.printStackTrace();
        }
    }

    public void setColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setOutline(boolean status) {
        showOutline = status;
        invalidate();
    }

    public void setPercentStyle(PercentTextStyle percentStyle) {
        this.percentStyle = percentStyle;
        invalidate();
    }

    public void setProgress(double d) {
        progress = d;
        invalidate();
    }

    public void setShowProgress(boolean status) {
        showProgressText = status;
        invalidate();
    }

    public void setStartline(boolean status) {
        showStartLine = status;
        invalidate();
    }

    /**
     * Sets the paint width immediately. strokeWidthPx, which the insets use, is only refreshed on
     * the next onDraw triggered by invalidate.
     */
    public void setWidthInDp(int i) {
        widthInDp = i;
        int mLineThickness = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, widthInDp, getContext()
                        .getResources().getDisplayMetrics());
        progressPaint.setStrokeWidth(mLineThickness);
        invalidate();
    }
}
