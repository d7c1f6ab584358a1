/*
 * Titles a group chat by putting a fixed label before the member's display name.
 */
package app.ui.actions

import app.fixy.home.data.TeamMember

class GroupChatTitle(val member: TeamMember) : NamedBase("Общий чат: " + member.displayName) {
}
