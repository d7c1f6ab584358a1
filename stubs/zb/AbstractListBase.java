package zb;

/**
 * Stand-in for kotlin.collections.AbstractList under a made-up name, as the persistent vector in app.pelviria
 * extends it: a read-only list over get and size. The int argument is the R8 constructor's unused marker.
 */
public abstract class AbstractListBase extends java.util.AbstractList {
    public AbstractListBase(int marker) {
    }
}
