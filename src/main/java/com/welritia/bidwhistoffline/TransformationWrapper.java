/*
 * Runs the wrapped transformation on a bitmap taken from the session behind an EmojiResource,
 * stores the result back on that session, and returns the input resource unchanged. Digest,
 * equality and hashing all delegate to the wrapped transformation, so cache keys match it.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * Applies a wrapped {@link ImageTransformation} to the frame bitmap held by an {@link EmojiResource}.
 */
public final class TransformationWrapper implements ImageTransformation {

  public final ImageTransformation transformation;

  public TransformationWrapper(ImageTransformation transformation) {
    NullChecks.checkNotNull(transformation, "Argument must not be null");
    this.transformation = transformation;
  }

  @SuppressWarnings("rawtypes")
  @Override
  public final Resource transform(Context context,
      Resource resource, int i, int i2) {
    // resource.get() must yield an EmojiResource; otherwise the cast throws ClassCastException.
    EmojiResource emojiResource = (EmojiResource) resource.get();

    com.welritia.bidwhistoffline.BitmapPool bitmapPool =
            com.bumptech.glide.Glide.get(context).bitmapPool;


    // The session must be a GameConnection, and its pendingBitmap is the input frame.
    Bitmap bitmap = (Bitmap) ((GameConnection) emojiResource.holder.session).pendingBitmap;


    BitmapResource bitmapResource =
         new BitmapResource(bitmap, bitmapPool);

    Resource transformed = transformation.transform(context, bitmapResource, i, i2);

    // A temporary wrapper that the transformation replaced is recycled. If the same resource came
    // back, its bitmap is still in use and is kept.
    if (!bitmapResource.equals(transformed)) {
      bitmapResource.recycle();
    }

    Bitmap bitmap2 = (Bitmap) transformed.get();

    ((GameConnection) emojiResource.holder.session).setSource(transformation, bitmap2);
    return resource;
  }

  @Override
  public final void updateDigest(MessageDigest messageDigest) {
    transformation.updateDigest(messageDigest);
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof TransformationWrapper) {
      TransformationWrapper other = (TransformationWrapper) o;
      return transformation.equals(other.transformation);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return transformation.hashCode();
  }

}
