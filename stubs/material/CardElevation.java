// Stand-in for made-up material.CardElevation (Material 3 CardElevation as TaskCategoryLambda kind 3 casts it); nothing builds that kind.
package material;

public class CardElevation {}
