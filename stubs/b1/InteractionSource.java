// Stand-in for Compose foundation's MutableInteractionSource under a made-up name.
package b1;

public interface InteractionSource {
}
