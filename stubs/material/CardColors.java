// Stand-in for made-up material.CardColors (Material 3 CardColors as TaskCategoryLambda kind 3 casts it); nothing builds that kind.
package material;

public class CardColors {}
