// Stand-in (R8 name) for the Compose foundation value a remembered factory hands back (StateResetter's last kind
// casts the factory's result to it); nothing in the app implements it.
package h1

interface d0_2
