package sound

/** The send sound under the name the settings actions use (its entries, key and SILENT). */
typealias NotificationSound = app.core.SendSound
