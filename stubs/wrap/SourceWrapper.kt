// Stand-in for a library wrapper under a made-up name: holds an input.Source (app.adapter.AdapterWrapper kind 6).
package wrap

class SourceWrapper(@JvmField val source: input.Source)
