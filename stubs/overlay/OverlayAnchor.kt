// Stand-in for made-up overlay.OverlayAnchor (Compose PopupPositionProvider): the overlay layer places popups itself.
package overlay

interface OverlayAnchor
