// Stand-in (R8 name) for a merged class whose kind 16 is the default encoder settings (g2.v0_2) of
// app.adapter2.MultiDelegate's tree-encoder constructor.
package ui.state.savers

class y_2(@JvmField val kind: Int) : g2.v0_2()
