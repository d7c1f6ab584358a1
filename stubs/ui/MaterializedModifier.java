// Stand-in for made-up ui.MaterializedModifier (a Compose modifier after materialize): every modifier is one.
package ui;

public interface MaterializedModifier extends Modifier {}
