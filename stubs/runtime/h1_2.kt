// Stand-in for Compose's concrete MutableIntState (mutableIntStateOf) under the R8 name app.core.LazyFactory constructs:
// the engine's int state, which g2.h1_2 names.
package runtime

class h1_2(value: Int) : g2.h1_2 by standin.StandInIntState(value)
