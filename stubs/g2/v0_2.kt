// Stand-in (R8 name) for the settings type of app.adapter2.MultiDelegate's tree-encoder constructor.
package g2

open class v0_2
