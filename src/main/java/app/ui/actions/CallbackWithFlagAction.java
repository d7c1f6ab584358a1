/*
 * Runs a stored one-argument callback with a fixed String as a no-argument function, then writes
 * to a shared MutableState once the callback returns. Id 1 writes null, and every other id writes
 * Boolean.FALSE.
 */
package app.ui.actions;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the value to the callback, then resets the flag state.
 */
public final class CallbackWithFlagAction
    implements Function0 {
  public final Function1 callback;
  public final String value;
  public final MutableState flag;
  /**
   * Any id other than 0, 1 or 2 falls to the default branch, which behaves the same as ids 0 and
   * 2.
   */
  public final int $id;

  public CallbackWithFlagAction(Function1 callback, String value, MutableState flag, int id) {
    this.$id = id;
    this.callback = callback;
    this.value = value;
    this.flag = flag;
  }

  @Override
  public final Object invoke() {
    switch ($id) {
      case 0:
        {
          // The callback runs before the write, so if it throws, the flag keeps its previous
          // value.
          callback.invoke(value);
          Boolean cleared = Boolean.FALSE;
          this.flag.setValue(cleared);
          break;
        }

      case 1:
        {
          callback.invoke(value);
          this.flag.setValue(null);
          break;
        }

      case 2:
        {
          callback.invoke(value);
          Boolean cleared = Boolean.FALSE;
          this.flag.setValue(cleared);
          break;
        }

      default:
        {
          callback.invoke(value);
          Boolean cleared = Boolean.FALSE;
          flag.setValue(cleared);
          break;
        }
    }

    // Function0 has to return a value, so the side-effect-only body returns Unit.INSTANCE.
    return Unit.INSTANCE;
  }
}
