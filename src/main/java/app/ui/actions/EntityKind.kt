package app.ui.actions

/** Which catalog a name edit is for. */
enum class EntityKind { WORKER, CATEGORY }

/** Second names of [EntityKind] in the name edit and the name sync. */
typealias NameEditKind = EntityKind
typealias EditKind = EntityKind
