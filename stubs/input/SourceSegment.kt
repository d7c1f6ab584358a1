// Stand-ins for two library value types under made-up names that app.adapter.AdapterWrapper wraps (kinds 5 and 6).
package input

class Source

class Segment
