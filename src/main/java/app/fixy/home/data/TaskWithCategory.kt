package app.fixy.home.data

data class TaskWithCategory(
    val task: Task,
    val categoryName: String?,
    val homeName: String?,
    val subtaskCount: Int,
    val subtaskDoneCount: Int,
)
