// Stand-in for one of datatransport's injected providers (the backend registry provider of its Uploader factory),
// under the name work.scheduler.SchedulerProvider uses.
package executor

interface BackgroundExecutor : provide.ValueProvider
