/*
 * Decides whether a pixel size fits an aspect ratio when one or both sides may have been padded up
 * to a multiple of 16. isCompatibleDimension scales one side by the ratio and accepts the result
 * if it lies within 16 pixels of the aligned side. isSupportedAspectRatio first accepts an exact
 * reduced-ratio match and rejects any size below the minimum area. It then tests whichever sides
 * are multiples of 16. The four constants hold the common portrait and landscape ratios.
 */
package geometry;

import android.util.Rational;
import android.util.Size;

import preconditions.Card;

import dimensions.Sizes;

public abstract class AspectRatioUtil {
   public static final Rational RATIO_4_3 = new Rational(4, 3);
   public static final Rational RATIO_3_4 = new Rational(3, 4);
   public static final Rational RATIO_16_9 = new Rational(16, 9);
   public static final Rational RATIO_9_16 = new Rational(9, 16);

   public static boolean isCompatibleDimension(int dimension, int alignedDimension, Rational ratio) {
      // The aligned side must be a multiple of 16.
      Card.checkArgument(alignedDimension % 16 == 0);
      // Example: 1080 at 16/9 scales to 1920.0, which lies inside (1904, 1936) around an aligned
      // 1920, so the sizes match.
      double scaled = (double)(ratio.getNumerator() * dimension) / (double)ratio.getDenominator();
      double aligned = (double)alignedDimension;
      // Matches when the scaled size lies within 16 pixels of the aligned one.
      if (scaled > (double)Math.max(0, alignedDimension - 16) && scaled < aligned + 16.0D) {
         return true;
      } else {
         return false;
      }
   }

   public static boolean isSupportedAspectRatio(Rational ratio, Size size) {
      Size minSize = Sizes.MIN_SIZE;
      boolean matches = false;
      if (ratio == null) {
         return false;
      } else if (ratio.equals(new Rational(size.getWidth(), size.getHeight()))) {
         return true;
      } else {
         int width = size.getWidth();
         int height = size.getHeight();
         // Sizes below the minimum area can only match through the exact comparison above.
         if (width * height < Sizes.area(minSize)) {
            return false;
         } else {
            width = size.getWidth();
            height = size.getHeight();
            // Used when height is the aligned side, so width is scaled by denominator over
            // numerator.
            Rational inverse = new Rational(ratio.getDenominator(), ratio.getNumerator());
            // When both sides are aligned, either one may be padded, so the other side is reduced
            // by 16 (not below 0) before scaling. Example: 1920x1088 at 16:9 gives 1072 * 16 / 9 ≈
            // 1905.8, which is above 1904, so it matches.
            if (width % 16 == 0 && height % 16 == 0) {
               if (isCompatibleDimension(Math.max(0, height - 16), width, ratio)) {
                  return true;
               } else {
                  if (isCompatibleDimension(Math.max(0, width - 16), height, inverse)) {
                     matches = true;
                  }

                  return matches;
               }
            } else if (width % 16 == 0) {
               return isCompatibleDimension(height, width, ratio);
            } else if (height % 16 == 0) {
               return isCompatibleDimension(width, height, inverse);
            } else {
               // Neither side is aligned and the ratio is not exact, so no padding can explain the
               // mismatch.
               return false;
            }
         }
      }
   }
}
