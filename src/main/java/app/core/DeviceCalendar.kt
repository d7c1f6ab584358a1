package app.core

/** Календарь устройства, доступный для синхронизации задач. */
internal data class DeviceCalendar(
    val id: String,
    val name: String,
    val account: String,
)

/** The name CalendarStateHandler and the picker rows give it. */
internal typealias CalendarItem = DeviceCalendar
