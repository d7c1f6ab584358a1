// Stand-in for one of datatransport's injected providers (the context provider of its Uploader factory),
// under the name work.scheduler.SchedulerProvider uses.
package app.config

interface WorkConfiguration : provide.ValueProvider
