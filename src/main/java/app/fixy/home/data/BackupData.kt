package app.fixy.home.data

/**
 * Gesamter Backup-Datensatz eines Homes (alle Datentypen).
 *
 * Jeder Datentyp hat einen leeren Standardwert.
 *
 * @property categories Alle Aufgaben-Kategorien.
 * @property workers Alle Mitarbeiter-Einträge.
 * @property tasks Alle Aufgaben.
 * @property subtasks Alle Unteraufgaben.
 * @property taskHistory Änderungsprotokoll aller Aufgaben.
 * @property homeName Name des Homes.
 */
data class BackupData(
    val categories: List<Category> = emptyList(),
    val workers: List<Worker> = emptyList(),
    val contractors: List<Contractor> = emptyList(),
    val tasks: List<Task> = emptyList(),
    val subtasks: List<Subtask> = emptyList(),
    val subtaskTemplates: List<SubtaskTemplate> = emptyList(),
    val taskHistory: List<TaskHistory> = emptyList(),
    val homeName: String = "",
    val homeAddress: String = ""
)
