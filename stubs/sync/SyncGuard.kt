// Stand-in name for datatransport's SynchronizationGuard, as its Uploader factory casts it.
package sync

interface SyncGuard : guard.CriticalSectionGuard
