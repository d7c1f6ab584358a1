/*
 * Orders Invite values newest first by swapping the operands that compareValues receives for
 * createdAt.
 */
package app.fixy.home.data

/** Приглашения — новые сверху. */
class InvitesByCreatedAtDescending<T> : kotlin.Comparator<T> {

	override fun compare(o1: T, o2: T): Int {
		return compareValues((o2 as app.fixy.home.data.Invite).createdAt, (o1 as app.fixy.home.data.Invite).createdAt)
	}
}
