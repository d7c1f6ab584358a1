package core;

/** Stand-in for kotlin.Pair under the made-up name the decompiled Java uses: two values. */
public final class NamePair<A, B> {
   private final A first;
   private final B second;

   public NamePair(A first, B second) {
      this.first = first;
      this.second = second;
   }

   public A getFirst() {
      return first;
   }

   public B getSecond() {
      return second;
   }
}
