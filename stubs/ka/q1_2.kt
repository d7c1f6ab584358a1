// Stand-in (R8 name) for a library listener that app.adapter2.MultiDelegate keeps once and hands on.
package ka

interface q1_2
