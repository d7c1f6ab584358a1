// Stand-in (R8 name) for CameraX's capture request holder that app.adapter2.MultiDelegate's output listener gets.
package app.adapter

open class k0_2
