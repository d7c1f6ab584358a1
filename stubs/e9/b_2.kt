// Stand-in (R8 name) for a library marker interface app.adapter2.MultiDelegate implements (no member is called).
package e9

interface b_2
