package app.fixy.home.data

/** Сотрудники в списке — по имени без учёта регистра. */
class TeamMembersByDisplayName<T> : kotlin.Comparator<T> {

	override fun compare(o1: T, o2: T): Int {
		// Lowercasing makes names that differ only in case compare equal.
		val compareValue = compareBy<app.fixy.home.data.TeamMember> { it.displayName.lowercase() }
		return compareValue.compare(o1 as app.fixy.home.data.TeamMember, o2 as app.fixy.home.data.TeamMember)
	}
}
