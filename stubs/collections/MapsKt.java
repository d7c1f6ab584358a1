package collections;

import core.NamePair;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for kotlin.collections.MapsKt under the made-up name the decompiled Java uses. */
public final class MapsKt {
   private MapsKt() {}

   /** The pairs as a map in their order; a later key wins. */
   public static <K, V> Map<K, V> mapOf(NamePair<? extends K, ? extends V>[] pairs) {
      Map<K, V> map = new LinkedHashMap<>();
      for (NamePair<? extends K, ? extends V> pair : pairs) map.put(pair.getFirst(), pair.getSecond());
      return map;
   }
}
