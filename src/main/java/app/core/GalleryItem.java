package app.core;

/** The gallery item ContractorLoader hands HomeActionCoroutine kind 9: no file gives it a field or a use. */
public final class GalleryItem {}
