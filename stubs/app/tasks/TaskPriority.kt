// Compose foundation's MutatePriority under the made-up name CoroutineHelpers imports.
package app.tasks

typealias TaskPriority = x0.MutatePriority
