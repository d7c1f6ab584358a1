// Stand-in for made-up runtime.StateHolder (a holder of composition state that a placement callback updates).
package runtime

interface StateHolder
