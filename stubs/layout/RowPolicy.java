// Stand-in for made-up layout.RowPolicy (Compose layout type): one-line calls into the engine's implementations.
package layout;

public interface RowPolicy extends RowBox {

}
