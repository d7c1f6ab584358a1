package app.calendar

/**
 * The calendar part that ui.state.savers.DateRange 29 shows after its permission effect, in the compiled form
 * (modifier, composer, flags). No first-commit line holds its body and nothing builds DateRange 29 (the calendar is
 * chosen in the settings' CalendarDialog), so it shows nothing.
 */
fun CalendarHost(modifier: Any?, composer: Any?, changed: Int) {}
