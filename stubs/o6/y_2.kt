// Stand-in for R8 class o6.y_2 (a navigation library value): what NavRouteAction hands back for a route index it does
// not know; nothing reads it.
package o6

class y_2
