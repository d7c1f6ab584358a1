package x1;

/** Stand-in for Compose's ColorProducer (a packed value read when drawn) under a made-up name, as app.textfield uses it. */
public interface LongValueSource {
    long value();
}
