package oc;

/** Stand-in for kotlin.jvm.internal.markers.KMappedMarker under a made-up name: the real marker. */
public interface CollectionMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
