// Stand-in for one of datatransport's injected providers (the event store provider of its Uploader factory),
// under the name work.scheduler.SchedulerProvider uses.
package foreground

interface ForegroundTracker : provide.ValueProvider
