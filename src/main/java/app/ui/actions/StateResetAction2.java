/*
 * Binds one MutableState to an id, and each invoke performs a single write to it. The write is
 * null, Boolean.FALSE or Boolean.TRUE, a call to TaskEditorKt.setFlag, an integer increment, or a
 * boolean toggle. Many ids share the same effect, and any id outside 0 to 28 falls to the default,
 * which writes null.
 */
package app.ui.actions;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets, clears, toggles or increments a single state value; the variant is chosen by id.
 */
public final class StateResetAction2
    implements Function0 {
  public final int $id;
  public final MutableState state;

  public StateResetAction2(MutableState state, int id) {
    this.$id = id;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch ($id) {
      case 0:
        // The ids that write null are 0, 1, 10, 16, 24, 26 to 28 and the default, so their states
        // must accept null.
        state.setValue(null);
        break;

      case 1:
        state.setValue(null);
        break;

      case 2:
        state.setValue(Boolean.FALSE);
        break;

      case 3:
        state.setValue(Boolean.TRUE);
        break;

      case 4:
        state.setValue(Boolean.FALSE);
        break;

      case 5:
        state.setValue(Boolean.FALSE);
        break;

      case 6:
        state.setValue(Boolean.FALSE);
        break;

      case 7:
        state.setValue(Boolean.FALSE);
        break;

      case 8:
        // Cases 8, 9 and 11 write through setFlag (TaskEditor.kt) instead of calling setValue.
        TaskEditorKt.setFlag(state, true);
        break;

      case 9:
        TaskEditorKt.setFlag(state, true);
        break;

      case 10:
        state.setValue(null);
        break;

      case 11:
        TaskEditorKt.setFlag(state, false);
        break;

      case 12:
        state.setValue(Boolean.FALSE);
        break;

      case 13:
        state.setValue(Boolean.TRUE);
        break;

      case 14:
        state.setValue(Boolean.TRUE);
        break;

      case 15:
        state.setValue(Boolean.TRUE);
        break;

      case 16:
        state.setValue(null);
        break;

      case 17:
        state.setValue(Boolean.FALSE);
        break;

      case 18:
        state.setValue(Boolean.FALSE);
        break;

      case 19:
        state.setValue(Boolean.TRUE);
        break;

      case 20:
        state.setValue(Boolean.FALSE);
        break;

      case 21:
        {
          MutableState counter = state;
          // Id 21 reads the current value as a Number, so the state must already hold a non-null
          // number; for example, 4 becomes 5. Java int arithmetic makes Integer.MAX_VALUE wrap to
          // Integer.MIN_VALUE.
          counter.setValue(((Number) counter.getValue()).intValue() + 1);
          break;
        }

      case 22:
        state.setValue(Boolean.TRUE);
        break;

      case 23:
        state.setValue(Boolean.TRUE);
        break;

      case 24:
        state.setValue(null);
        break;

      case 25:
        {
          MutableState toggle = state;
          // Id 25 unboxes the current value, so null throws NullPointerException; otherwise TRUE
          // becomes FALSE and FALSE becomes TRUE.
          toggle.setValue(!(Boolean) toggle.getValue());
          break;
        }

      case 26:
        state.setValue(null);
        break;

      case 27:
        state.setValue(null);
        break;

      case 28:
        state.setValue(null);
        break;

      default:
        state.setValue(null);
        break;
    }

    return Unit.INSTANCE;
  }
}
