package theme

/** The app typography under the name DefaultLocalProviders reads; [ui.theme.AppTypography] holds it. */
typealias AppTypography = ui.theme.AppTypography
