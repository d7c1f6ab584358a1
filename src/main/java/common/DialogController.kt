package common

/** A dialog's owner: [onDismiss] closes it. */
interface DialogController {
    fun onDismiss()
}
