package enums;

/**
 * Stand-in for kotlin.enums.EnumEntries under a made-up name: the entries of an enum as a list (the
 * real interface is sealed, so this one stands beside it).
 */
public interface EnumEntries<E> extends java.util.List<E> {
}
