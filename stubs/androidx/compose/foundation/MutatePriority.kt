// Stand-in: Compose foundation's MutatePriority under its real name is the made-up x0.MutatePriority (one enum).
package androidx.compose.foundation

typealias MutatePriority = x0.MutatePriority
