// Stand-in for Compose foundation's ScrollState position under a made-up name: its offset.
package app.scroll

class ScrollPosition(@JvmField val offset: androidx.compose.runtime.MutableIntState)
