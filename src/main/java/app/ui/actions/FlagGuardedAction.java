/*
 * Pairs a no-argument action with a MutableState flag and picks one of three behaviours by id.
 * Most ids, including the default, run the action only when the flag reads false. Ids 1, 6, 12, 14
 * and 15 clear the flag to FALSE and then run the action. Id 13 runs the action first and clears
 * the flag afterwards. Id 3 asks StateChecks.isActive instead of reading the flag directly.
 */
package app.ui.actions;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs an action guarded by, or combined with a reset of, a boolean flag; the variant is chosen by id.
 */
public final class FlagGuardedAction
    implements Function0 {
  public final int $id;
  public final Function0 action;

  public FlagGuardedAction(Function0 action, MutableState flag, int id) {
    this.$id = id;
    this.action = action;
    this.flag = flag;
  }

  public final MutableState flag;

  @Override
  public final Object invoke() {
    switch ($id) {
      case 0:
        // The cast followed by ! unboxes the stored value. A null value therefore throws
        // NullPointerException and a non-Boolean value throws ClassCastException, instead of the
        // action being skipped.
        if (!(Boolean) flag.getValue()) {
          action.invoke();
        }
        return Unit.INSTANCE;

      case 1:
        {
          // Because the flag is cleared first, the action sees FALSE, and the flag stays cleared
          // even if the action throws.
          flag.setValue(Boolean.FALSE);
          action.invoke();
          break;
        }

      case 2:
        if (!(Boolean) flag.getValue()) {
          action.invoke();
        }
        return Unit.INSTANCE;

      case 3:
        // Id 3 does not cast the value; the action runs only when StateChecks.isActive returns
        // false.
        if (!StateChecks.isActive(flag)) {
          action.invoke();
        }
        return Unit.INSTANCE;

      case 4:
        if (!(Boolean) flag.getValue()) {
          action.invoke();
        }
        return Unit.INSTANCE;

      case 5:
        if (!(Boolean) flag.getValue()) {
          action.invoke();
        }
        return Unit.INSTANCE;

      case 6:
        {
          flag.setValue(Boolean.FALSE);
          action.invoke();
          break;
        }

      case 7:
        if (!(Boolean) flag.getValue()) {
          action.invoke();
        }
        return Unit.INSTANCE;

      case 8:
        if (!(Boolean) flag.getValue()) {
          action.invoke();
        }
        return Unit.INSTANCE;

      case 9:
        if (!(Boolean) flag.getValue()) {
          action.invoke();
        }
        return Unit.INSTANCE;

      case 10:
        if (!(Boolean) flag.getValue()) {
          action.invoke();
        }
        return Unit.INSTANCE;

      case 11:
        if (!(Boolean) flag.getValue()) {
          action.invoke();
        }
        return Unit.INSTANCE;

      case 12:
        {
          flag.setValue(Boolean.FALSE);
          action.invoke();
          break;
        }

      case 13:
        {
          // Id 13 is the only branch that runs the action before clearing, so an exception here
          // leaves the flag untouched.
          action.invoke();
          Boolean cleared = Boolean.FALSE;
          flag.setValue(cleared);
          break;
        }

      case 14:
        {
          flag.setValue(Boolean.FALSE);
          action.invoke();
          break;
        }

      case 15:
        {
          flag.setValue(Boolean.FALSE);
          action.invoke();
          break;
        }

      case 16:
        if (!(Boolean) flag.getValue()) {
          action.invoke();
        }
        return Unit.INSTANCE;

      case 17:
        if (!(Boolean) flag.getValue()) {
          action.invoke();
        }
        return Unit.INSTANCE;

      default:
        if (!(Boolean) flag.getValue()) {
          action.invoke();
        }
        return Unit.INSTANCE;
    }

    // Only the clear-and-run branches reach this line, because they break out of the switch; the
    // guarded branches return directly.
    return Unit.INSTANCE;
  }
}
