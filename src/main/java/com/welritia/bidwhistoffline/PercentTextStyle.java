package com.welritia.bidwhistoffline;

import android.graphics.Paint;

/** How SquareProgressView draws its percent text: the text alignment it sets on its paint. */
public class PercentTextStyle {
    public Paint.Align align;
}
