// Stand-in for Compose's text-granularity rect matching mode (5 = any overlap, else center inside).
package matchers

class RectMatchMode(val kind: Int)
