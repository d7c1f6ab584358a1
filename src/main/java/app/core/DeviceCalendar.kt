package app.core

/** Календарь устройства, доступный для синхронизации задач. */
internal data class DeviceCalendar(
    val id: String,
    val name: String,
    val account: String,
)
