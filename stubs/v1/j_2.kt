// Stand-in for R8 class v1.j_2 (the settings' pair of backup file launchers, as the compiled settings screen holds it):
// b takes the new file's name and asks where to create it (export), c opens the file picker (import).
package v1

class j_2(@JvmField val b: Any?, @JvmField val c: Any?)
