/*
 * One suspend-lambda class whose int kind picks among five bodies. Kind 0 replays stored calendar
 * event records and then clears the store and the saved calendar id and name. Kind 1 increments
 * ClickCounter, kind 3 yields the thread's Choreographer, and the other kinds only check the
 * resumed result. create makes a fresh arity-2 instance with the same kind, invoke calls create
 * and then invokeSuspend on that copy, and invokeSuspend holds the per-kind logic.
 */
package app.ui.actions;

import android.view.Choreographer;
import calendar.CalendarEvents;

import java.util.Collection;

public final class CalendarCleanupCoroutine extends ec.i implements nc.e_2 {
    /**
     * Selects the body in create, invoke and invokeSuspend; any value other than 0 to 3 runs the
     * default branch in each of them.
     */
    public final int kind;

    public CalendarCleanupCoroutine(int arity, cc.c_2 completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final cc.c_2 create(Object value, cc.c_2 completion) {
        // The copy keeps the caller's kind so it runs the same body; a kind above 3 (or below 0)
        // becomes 4, which reaches the same default branch in invokeSuspend.
        switch (kind) {
            case 0: return new CalendarCleanupCoroutine(2, completion, 0);
            case 1: return new CalendarCleanupCoroutine(2, completion, 1);
            case 2: return new CalendarCleanupCoroutine(2, completion, 2);
            case 3: return new CalendarCleanupCoroutine(2, completion, 3);
            default: return new CalendarCleanupCoroutine(2, completion, 4);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast to a different type per kind (ad.g0_2, dd.j_2 or z0.t1_2) before
        // create, so passing a scope of another type throws ClassCastException here.
        switch (kind) {
            case 0: {
                CalendarCleanupCoroutine coroutine = (CalendarCleanupCoroutine) create((ad.g0_2) scope, (cc.c_2) completion);
                yb.z_2 unit = yb.z_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CalendarCleanupCoroutine coroutine = (CalendarCleanupCoroutine) create((ad.g0_2) scope, (cc.c_2) completion);
                yb.z_2 unit = yb.z_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                CalendarCleanupCoroutine coroutine = (CalendarCleanupCoroutine) create((dd.j_2) scope, (cc.c_2) completion);
                yb.z_2 unit = yb.z_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            // Kind 3 is the only branch that returns what invokeSuspend produced, so its caller
            // receives the Choreographer rather than the unit value.
            case 3: return ((CalendarCleanupCoroutine) create((ad.g0_2) scope, (cc.c_2) completion)).invokeSuspend(yb.z_2.a);
            default: {
                CalendarCleanupCoroutine coroutine = (CalendarCleanupCoroutine) create((z0.t1_2) scope, (cc.c_2) completion);
                yb.z_2 unit = yb.z_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        yb.z_2 unit = yb.z_2.a;
        switch (kind) {
            case 0: {
                dc.a_2 suspended = dc.a_2.COROUTINE_SUSPENDED;
                // Every branch passes the resumed result to q9.b_2.x before doing any work.
                q9.b_2.x(result);
                // Each stored entry is a '|'-separated record handed to the calendar helper before the store is cleared.
                for (String entry : (Collection<String>) EventPrefs.loadEvents().values()) {
                    CalendarEvents.register(wc.j_2.q0(entry, '|'));
                }
                kotlin.Lazy prefs = EventPrefs.prefsLazy;
                // The events are read and registered before saveEvents overwrites the store with
                // zb.t_2.a; reversing these steps would make the loop read the replaced contents.
                EventPrefs.saveEvents(zb.t_2.a);
                EventPrefs.getPrefs().putString("calendarId", null);
                EventPrefs.getPrefs().putString("calendarName", null);
                return unit;
            }
            case 1: {
                dc.a_2 suspended = dc.a_2.COROUTINE_SUSPENDED;
                q9.b_2.x(result);
                ClickCounter.increment();
                return unit;
            }
            case 2: {
                dc.a_2 suspended = dc.a_2.COROUTINE_SUSPENDED;
                q9.b_2.x(result);
                return unit;
            }
            case 3: {
                dc.a_2 suspended = dc.a_2.COROUTINE_SUSPENDED;
                q9.b_2.x(result);
                // Choreographer.getInstance returns the instance for the calling thread and needs
                // a Looper there, so the result depends on where this body runs.
                return Choreographer.getInstance();
            }
            default: {
                dc.a_2 suspended = dc.a_2.COROUTINE_SUSPENDED;
                q9.b_2.x(result);
                return unit;
            }
        }
    }
}
