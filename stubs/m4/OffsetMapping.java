// Stand-in for Compose text input's OffsetMapping under a made-up name.
package m4;

public interface OffsetMapping {
    int transformedToOriginal(int offset);
}
