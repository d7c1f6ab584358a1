// Stand-in for a library wrapper under a made-up name: holds an input.Segment (app.adapter.AdapterWrapper kind 5).
package segments

class SegmentWrapper(@JvmField val segment: input.Segment)
