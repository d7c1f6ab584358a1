/*
 * Rotation and mapping helpers for rectangles and sizes. buildTransformMatrix maps a source
 * rectangle onto a square centered at the origin, rotates it, optionally mirrors it, then maps it
 * onto the target. Rotation and mirroring therefore happen about the rectangle's center.
 * isSwappingRotation, rotateSize and normalizeDegrees handle quarter-turn rotations, and
 * isWithinAspectRange compares two sizes' ratios with a one-pixel tolerance.
 */
package geometry;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import preconditions.Card;

import text.HashCombiner;

public abstract class TransformUtil {
   public static final RectF IDENTITY_RECT;

   static {
      // Centered on the origin because postRotate and postScale without a pivot act about (0, 0),
      // which makes them turn and flip about the rectangle's center.
      IDENTITY_RECT = new RectF(-1.0F, -1.0F, 1.0F, 1.0F);
   }

   public static Matrix buildTransformMatrix(RectF source, RectF target, int rotationDegrees, boolean mirror) {
      Matrix matrix = new Matrix();
      Matrix.ScaleToFit fit = Matrix.ScaleToFit.FILL;
      RectF normalized = IDENTITY_RECT;
      // FILL scales each axis separately, so a source of any aspect ratio fills the whole square.
      matrix.setRectToRect(source, normalized, fit);
      matrix.postRotate((float)rotationDegrees);
      if (mirror) {
         // The mirror is applied after rotation, so it flips horizontally in the rotated
         // orientation.
         matrix.postScale(-1.0F, 1.0F);
      }

      Matrix toTarget = new Matrix();
      toTarget.setRectToRect(normalized, target, fit);
      matrix.postConcat(toTarget);
      return matrix;
   }

   public static boolean isSwappingRotation(int degrees) {
      boolean swaps;
      // Only 0, 90, 180 and 270 are accepted, so values such as 360 or -90 throw unless normalized
      // first, as rotateSize does.
      if (degrees != 90 && degrees != 270) {
         if (degrees != 0 && degrees != 180) {
            throw new IllegalArgumentException(HashCombiner.appendNumber(degrees, "Invalid rotation degrees: "));
         }

         swaps = false;
      } else {
         swaps = true;
      }

      return swaps;
   }

   public static boolean isWithinAspectRange(Size size, boolean exact, Size target) {
      float upper;
      float lower;
      // The non-exact case widens the ratio by one pixel each way: 640x480 gives 639/481 ≈ 1.3285
      // to 641/479 ≈ 1.3382.
      if (exact) {
         upper = (float)size.getWidth() / size.getHeight();
         lower = upper;
      } else {
         upper = (float)(size.getWidth() + 1.0F) / (float)(size.getHeight() - 1.0F);
         lower = (float)(size.getWidth() - 1.0F) / (float)(size.getHeight() + 1.0F);
      }

      float targetUpper = (float)(target.getWidth() + 1.0F) / (float)(target.getHeight() - 1.0F);
      // The two ratio ranges overlap when each upper bound reaches the other's lower bound.
      if (upper >= (float)(target.getWidth() - 1.0F) / (float)(target.getHeight() + 1.0F) && targetUpper >= lower) {
         return true;
      } else {
         return false;
      }
   }

   public static Size rotateSize(Size size, int degrees) {
      // -90 passes this check because -90 % 90 is 0; it normalizes to 270, so 640x480 becomes
      // 480x640.
      Card.checkArgument(degrees % 90 == 0, "Invalid rotation degrees: " + degrees);
      return isSwappingRotation(normalizeDegrees(degrees)) ? new Size(size.getHeight(), size.getWidth()) : size;
   }

   public static Size toSize(Rect rect) {
      // Only width and height are kept; the rectangle's position is dropped.
      return new Size(rect.width(), rect.height());
   }

   // Maps any angle into the range [0, 360).
   public static int normalizeDegrees(int degrees) {
      // Example: -90 gives (-90 + 360) % 360 = 270, and 450 gives (90 + 360) % 360 = 90.
      return (degrees % 360 + 360) % 360;
   }
}
