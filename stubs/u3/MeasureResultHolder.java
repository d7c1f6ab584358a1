package u3;

/** Stand-in for Compose's MeasureResult under a made-up name: the measured size. */
public interface MeasureResultHolder {
    int getWidth();

    int getHeight();
}
