// Stand-in for R8 interface q3.z_2 (a Compose ui state that a foundation effect watches); no member is called.
package q3

interface z_2
