// Stand-in for made-up runtime.ItemSnapshot (Compose MutableIntState as ProfileContent2 kind 2 names it: the tab
// index it hands ReminderSectionLambda and TaskClickAction 3): the engine's int state is one.
package runtime;

public interface ItemSnapshot extends g2.h1_2 {}
