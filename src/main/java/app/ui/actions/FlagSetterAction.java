/*
 * Each invoke makes one fixed write to a captured g2.a1_2 state, chosen by $r8$classId. Most ids
 * store Boolean.TRUE or Boolean.FALSE and several store null. Id 13 stores a calendar label read
 * from EventPrefs, and id 28 flips the current boolean. The same instance can be invoked again;
 * only ids 13 and 28 can write a different value on a later call. Every path returns yb.z_2.a.
 */
package app.ui.actions;

public final class FlagSetterAction implements nc.a_2 {
    public final int $r8$classId;
    public final g2.a1_2 f$1;

    /**
     * The classId is kept as given with no range check, so a value outside 0 to 28 falls to the
     * default branch.
     */
    public FlagSetterAction(g2.a1_2 state, int classId) {
        this.$r8$classId = classId;
        this.f$1 = state;
    }

    @Override
    public final Object invoke() {
        int classId = this.$r8$classId;
        g2.a1_2 state = this.f$1;
        String calendarName = null;
        yb.z_2 unit = yb.z_2.a;
        switch (classId) {
            case 0:
                state.setValue(Boolean.FALSE);
                break;
            case 1:
                state.setValue(Boolean.FALSE);
                break;
            case 2:
                state.setValue(Boolean.TRUE);
                break;
            case 3:
                state.setValue(Boolean.TRUE);
                break;
            case 4:
                state.setValue(Boolean.TRUE);
                break;
            case 5:
                state.setValue(Boolean.TRUE);
                break;
            case 6:
                state.setValue(Boolean.FALSE);
                break;
            case 7:
                state.setValue(null);
                break;
            case 8:
                state.setValue(null);
                break;
            case 9:
                state.setValue(Boolean.FALSE);
                break;
            case 10:
                state.setValue(null);
                break;
            case 11:
                state.setValue(Boolean.TRUE);
                break;
            case 12:
                state.setValue(Boolean.TRUE);
                break;
            case 13:
                // Shows the stored calendar name once a calendar has been chosen
                yb.o_2 prefsLazy = (yb.o_2) EventPrefs.prefsLazy;
                // Without a stored calendar id, calendarName keeps its initial null, so the state
                // is cleared rather than left holding an older label.
                if (EventPrefs.getCalendarId() != null) {
                    String saved = EventPrefs.getPrefs().preferences.getString("calendarName", null);
                    // When an id is stored but no name was saved, the fixed fallback literal is
                    // used, so the state ends up null only when no calendar id exists.
                    calendarName = saved != null ? saved : "Выбран";
                }
                state.setValue(calendarName);
                break;
            case 14:
                state.setValue(Boolean.TRUE);
                break;
            case 15:
                state.setValue(Boolean.TRUE);
                break;
            case 16:
                state.setValue(Boolean.TRUE);
                break;
            case 17:
                state.setValue(Boolean.TRUE);
                break;
            case 18:
                state.setValue(Boolean.FALSE);
                break;
            case 19:
                state.setValue(Boolean.TRUE);
                break;
            case 20:
                state.setValue(Boolean.TRUE);
                break;
            case 21:
                state.setValue(Boolean.FALSE);
                break;
            case 22:
                state.setValue(Boolean.TRUE);
                break;
            case 23:
                state.setValue(null);
                break;
            case 24:
                state.setValue(Boolean.FALSE);
                break;
            case 25:
                state.setValue(null);
                break;
            case 26:
                state.setValue(null);
                break;
            case 27:
                state.setValue(Boolean.TRUE);
                break;
            case 28:
                // Unboxing needs a Boolean already in the state: null throws NullPointerException
                // and another type throws ClassCastException; for example, TRUE becomes FALSE and
                // a second call makes it TRUE again.
                state.setValue(!(Boolean) state.getValue());
                break;
            default:
                // Any classId not matched above, including negative ones, writes FALSE.
                state.setValue(Boolean.FALSE);
                break;
        }
        return unit;
    }
}
