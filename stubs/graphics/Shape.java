// Stand-in for made-up graphics.Shape (a Compose Shape as TaskCategoryLambda kind 3 casts it); nothing builds that kind.
package graphics;

public interface Shape {}
