// Stand-in for Material 3's internal calendar model under a made-up name: the engine's one
// (androidx.compose.material3.internal.CalendarModel) is its only subclass.
package calendar

abstract class CalendarModel
