// Stand-in for Compose foundation's overscroll effect under the made-up name CoroutineHelpers' scrollable takes.
package app.scope

interface ScopeHandle
