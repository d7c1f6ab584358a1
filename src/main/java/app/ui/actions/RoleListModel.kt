package app.ui.actions

/** The model ActionContent hands its role lists ([renderRoleList]); no line reads a member of it, so it holds none. */
class RoleListModel
