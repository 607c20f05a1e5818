/*
 * Writes a JPEG copy of an image, shrunk in two stages to fit a box. The first stage is a
 * power-of-two subsampled decode and the second an exact scale.
 */
package com.hg.android.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
  /**
   * Decodes the image at srcPath scaled down to fit within maxWidth x maxHeight and writes it to
   * dstPath as JPEG. An image that cannot be decoded writes nothing.
   */
  public static void compressImage(String srcPath, String dstPath, int maxWidth, int maxHeight) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    // This pass reads only the size into outWidth and outHeight; it allocates no pixels.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(srcPath, options);
    int width = options.outWidth;
    int height = options.outHeight;
    options.inJustDecodeBounds = false;
    options.inSampleSize = 1;
    // The factor keeps doubling while half the current sampled size still reaches the bound on
    // either side. For example, 4000x3000 with 1280x1280: factor 2 gives 2000 and 1500, both at
    // least 1280, so it doubles again. At factor 4 the halves are 1000 and 750, which stop the
    // loop, so the decode uses 2 and yields 2000x1500.
    while (width / (options.inSampleSize * 2) >= maxWidth || height / (options.inSampleSize * 2) >= maxHeight) {
      options.inSampleSize *= 2;
    }
    Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
    if (bitmap == null) {
      return;
    }
    // Continuing the example: min(1280/2000, 1280/1500) is 0.64, so the image is scaled to
    // 1280x960. The cap at 1 never enlarges a small image, and max(1, …) keeps each side at least
    // one pixel.
    float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
    if (scale < 1f) {
      bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
          Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
    FileOutputStream out = null;
    try {
      out = new FileOutputStream(dstPath);
      // Quality is fixed at 80.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (out != null) {
        try {
          out.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }
}
