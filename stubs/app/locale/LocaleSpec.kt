// Stand-in for Compose text's Locale under a made-up name: the platform locale it wraps.
package app.locale

class LocaleSpec(@JvmField val platformLocale: java.util.Locale)
