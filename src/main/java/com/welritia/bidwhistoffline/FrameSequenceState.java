/*
 * Plain mutable holder for the state of one animated frame sequence: the decoded frames, per-frame
 * durations, the current frame and index, loop count and pixel size, all public and without
 * checks.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayList;

public final class FrameSequenceState {
  public final ArrayList<FrameInfo> frames = new ArrayList<>();
  public int decodedCount = 0;
  public int[] frameDurations = null;
  public int sampleSize;
  public int frameCount = 0;
  public FrameInfo currentFrame;
  public int currentIndex;
  public boolean finished;
  public int loopCount;
  public int width, height;
}
