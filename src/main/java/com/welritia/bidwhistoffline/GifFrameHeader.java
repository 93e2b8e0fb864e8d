/*
 * Mutable per-frame GIF settings: position, size, color table, interlacing, delay, transparency,
 * disposal and a buffer start offset.
 */
package com.welritia.bidwhistoffline;

public final class GifFrameHeader {
  public int left;
  public int top;
  public int width;
  public int height;

  public int[] colorTable;
  public boolean interlaced;

  public int delayMs;

  public int transparentIndex;
  public int disposal;

  public boolean hasTransparency;

  public int bufferStart;
}
