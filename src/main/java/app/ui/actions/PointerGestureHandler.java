/*
 * Implements PointerInputEventHandler as a suspending entry that picks one pointer routine by id.
 * Each routine is built from the owner and target objects, cast to the types that branch expects.
 * Every branch passes the COROUTINE_SUSPENDED marker through unchanged when its inner call
 * suspends. Otherwise it returns Unit.INSTANCE and discards any other result.
 */
package app.ui.actions;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.ui.compose.ActionLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Pointer input handlers; the variant is chosen by id.
 */
public final class PointerGestureHandler
    implements PointerInputEventHandler {
  public final int $id;
  /**
   * owner and target are untyped and each id casts them differently, so a mismatched id and
   * argument pair fails with ClassCastException when invoked, not when constructed.
   */
  public final Object owner;
  public final Object target;

  public PointerGestureHandler(int id, Object owner, Object target) {
    this.$id = id;
    this.owner = owner;
    this.target = target;
  }

  @Override
  public final Object invoke(PointerInputScope scope, Continuation continuation) {
    switch ($id) {
      case 0:
        {
          g2.g1_2 animatedOffset = (g2.g1_2) owner;
          MutableState viewportHeight = (MutableState) target;
          Object result = z0.y2_2.e(scope, new PulseLayerLambda(animatedOffset, viewportHeight, 1), null, null,
              continuation, 14);
          // Passing the suspension marker through lets the caller resume this handler later; any
          // other result is replaced by Unit.
          return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        }

      case 1:
        {
          Object result = z0.z2_2.j(scope, new ActionLambda((String) owner, (HomeIdsFilterAction) target, null, 0),
              continuation);
          return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        }

      case 2:
        {
          // Id 2 gives the pointer scope itself, with owner and target, to HomeStateCoroutine,
          // then hands that coroutine and the continuation to ad.j0_2.j.
          Object result = ad.j0_2.j(new HomeStateCoroutine(scope, (m1.q0_2) owner, (x1.n1_2) target, null),
              continuation);
          return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        }

      case 3:
        {
          Object result = z0.z2_2.j(scope, new ActionLambda((x1.w0_2) owner, (x1.c0_2) target, null, 2),
              continuation);
          return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        }

      default:
        {
          // The default branch reads field h0 of owner and builds an ad.v1_2 from the
          // continuation's context. It then calls Q0 on scope cast to q3.o0_2, so scope must be of
          // that type.
          cd.h_2 handle = ((z0.k3_2) owner).h0;
          x5.c_2 delegate = (x5.c_2) target;
          CoroutineContext context = continuation.getContext();
          ad.v1_2 block = new ad.v1_2(context, delegate, handle, null, 5);
          Object result = ((q3.o0_2) scope).Q0(block, continuation);
          CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
          Object unit = Unit.INSTANCE;
          // The two checks together apply the same rule as the other branches: the suspension
          // marker passes through and anything else becomes Unit.
          if (result != suspended) {
            result = unit;
          }

          return result == suspended ? result : unit;
        }
    }
  }
}
