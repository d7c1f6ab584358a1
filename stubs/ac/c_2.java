// Stand-in for an R8 class of package ac that LoadEntriesContinuation (sendInitialMessages' continuation) only holds as
// a saved local; no member of it is called.
package ac;

public class c_2 {
}
