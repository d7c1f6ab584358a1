// Stand-in for what TaskCoroutine case 10 runs: one synchronisation.
package sync

interface Synchronizer { suspend fun synchronize() }
