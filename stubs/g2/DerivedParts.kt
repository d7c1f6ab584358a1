// Stand-ins (R8 names) for Compose runtime's DerivedState (g_2) and StateObject (c2_2), as a read tracker tells
// them apart (DispatchingLambda 28).
package g2

interface g_2

interface c2_2
