/*
 * Implements invoke for nc.a_2. It first writes Boolean.FALSE to flag. It then builds a
 * DeleteSelectedItem from stateB and target and passes it, with scope, to ad.j0_2.z.
 */
package app.ui.actions;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Clears the flag, then launches the delete job in the scope.
 */
public final class FlagAndLaunchAction
    implements nc.a_2 {
  public final MutableState flag;
  public final MutableState stateB;
  /**
   * This class never reads target or stateB itself; it only forwards them into DeleteSelectedItem.
   */
  public final o6.x_2 target;
  public final CoroutineScope scope;
  public final int $id;

  public FlagAndLaunchAction(int id, CoroutineScope scope, MutableState flag, MutableState stateB, o6.x_2 target) {
    this.$id = id;
    this.scope = scope;
    this.flag = flag;
    this.target = target;
    this.stateB = stateB;
  }

  @Override
  public final Object invoke() {
    switch ($id) {
      case 0:
        {
          Boolean cleared = Boolean.FALSE;
          // The flag is already FALSE by the time ad.j0_2.z is called, whatever that call then
          // does.
          flag.setValue(cleared);
          DeleteSelectedItem deleteItem = new DeleteSelectedItem(0, null, stateB, target);
          ad.j0_2.z(scope, null, null, deleteItem, 3);
          break;
        }

      default:
        {
          Boolean cleared = Boolean.FALSE;
          flag.setValue(cleared);
          // The only difference between the two branches is the first DeleteSelectedItem argument:
          // 0 for id 0, and 1 for any other id.
          DeleteSelectedItem deleteItem = new DeleteSelectedItem(1, null, stateB, target);
          ad.j0_2.z(scope, null, null, deleteItem, 3);
          break;
        }
    }

    return Unit.INSTANCE;
  }
}
