// Stand-in (R8 name) for Compose's SaveableStateHolder, which a navigation host keeps per back stack entry.
package t2

interface c_2
