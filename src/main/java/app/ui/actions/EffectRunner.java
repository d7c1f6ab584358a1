package app.ui.actions;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;

import app.core.AnchorPositionProvider;

import java.io.IOException;

/**
 * Runs one of six small suspend jobs chosen by caseIndex, each acting on the receiver: invoking a
 * stored callback, calling a method on it, calling R and possibly T on a j8.e_2 under its U lock,
 * passing a message naming the receiver to k7.t_2, or opening a text classification session.
 * create copies the runner for a new continuation. invoke builds that copy and runs its
 * invokeSuspend at once, so the job's body runs on every invoke.
 */
public final class EffectRunner extends ec.i implements nc.e_2 {
    public final int caseIndex;
    public final Object receiver;

    public EffectRunner(Object obj, cc.c_2 continuation2, int i) {
        super(2, continuation2);
        this.caseIndex = i;
        this.receiver = obj;
    }

    @Override
    public final cc.c_2 create(Object obj, cc.c_2 continuation2) {
        switch (this.caseIndex) {
            case 0:
                return new EffectRunner((AnchorPositionProvider) this.receiver, continuation2, 0);
            case 1:
                return new EffectRunner((c2.jb_2) this.receiver, continuation2, 1);
            case 2:
                return new EffectRunner((j8.e_2) this.receiver, continuation2, 2);
            case 3:
                return new EffectRunner((nc.a_2) this.receiver, continuation2, 3);
            case 4:
                return new EffectRunner((t7.o_2) this.receiver, continuation2, 4);
            default:
                return new EffectRunner((x1.t_2) this.receiver, continuation2, 5);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // Cases 0, 1, 3 and 4 discard the result of invokeSuspend and return yb.z_2.a;
                // cases 2 and 5 return it, which for case 5 is the new session.
                EffectRunner effectRunner = (EffectRunner) create((ad.g0_2) obj, (cc.c_2) obj2);
                yb.z_2 unit = yb.z_2.a;
                effectRunner.invokeSuspend(unit);
                return unit;
            case 1:
                EffectRunner effectRunner2 = (EffectRunner) create((ad.g0_2) obj, (cc.c_2) obj2);
                yb.z_2 unit2 = yb.z_2.a;
                effectRunner2.invokeSuspend(unit2);
                return unit2;
            case 2:
                return ((EffectRunner) create((ad.g0_2) obj, (cc.c_2) obj2)).invokeSuspend(yb.z_2.a);
            case 3:
                EffectRunner effectRunner3 = (EffectRunner) create((ad.g0_2) obj, (cc.c_2) obj2);
                yb.z_2 unit3 = yb.z_2.a;
                effectRunner3.invokeSuspend(unit3);
                return unit3;
            case 4:
                // Case 4 expects a p7.c_2 as its first argument instead of ad.g0_2, though create
                // does not use it.
                EffectRunner effectRunner4 = (EffectRunner) create((p7.c_2) obj, (cc.c_2) obj2);
                yb.z_2 unit4 = yb.z_2.a;
                effectRunner4.invokeSuspend(unit4);
                return unit4;
            default:
                return ((EffectRunner) create((ad.g0_2) obj, (cc.c_2) obj2)).invokeSuspend(yb.z_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                dc.a_2 coroutineSuspendMarker = dc.a_2.COROUTINE_SUSPENDED;
                // In every case q9.b_2.x runs on the incoming result before any work.
                q9.b_2.x(obj);
                ((AnchorPositionProvider) this.receiver).anchorProvider.invoke();
                return yb.z_2.a;
            case 1:
                dc.a_2 coroutineSuspendMarker2 = dc.a_2.COROUTINE_SUSPENDED;
                q9.b_2.x(obj);
                ((c2.jb_2) this.receiver).a();
                return yb.z_2.a;
            case 2:
                dc.a_2 coroutineSuspendMarker3 = dc.a_2.COROUTINE_SUSPENDED;
                q9.b_2.x(obj);
                j8.e_2 journal = (j8.e_2) this.receiver;
                synchronized (journal.U) {
                    // Work happens only while Z is set and a0 is clear, and holding U keeps it
                    // from interleaving with other code that synchronizes on U.
                    if (journal.Z && !journal.a0) {
                        try {
                            // the called methods declare no checked exceptions but may throw IOException
                            if (false) {
                                throw (IOException) null;
                            }
                            // A failing R only sets b0_3; the second try still runs, so the W
                            // check is not skipped.
                            journal.R();
                        } catch (IOException e) {
                            journal.b0_3 = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // T runs once W reaches 2000: 1999 leaves it alone and 2000 calls it.
                            // On IOException, c0 is set and X is replaced by fe.b_2.b(new
                            // fe.g_2()).
                            if (journal.W >= 2000) {
                                journal.T();
                            }
                        } catch (IOException e2) {
                            journal.c0 = true;
                            journal.X = fe.b_2.b(new fe.g_2());
                        }
                    }
                }
                return yb.z_2.a;
            case 3:
                dc.a_2 coroutineSuspendMarker4 = dc.a_2.COROUTINE_SUSPENDED;
                q9.b_2.x(obj);
                ((nc.a_2) this.receiver).invoke();
                return yb.z_2.a;
            case 4:
                dc.a_2 coroutineSuspendMarker5 = dc.a_2.COROUTINE_SUSPENDED;
                q9.b_2.x(obj);
                String tag = w7.f_2.a;
                // The receiver's toString supplies the text after the fixed prefix.
                k7.t_2.d().a(tag, "Constraints changed for " + ((t7.o_2) this.receiver));
                return yb.z_2.a;
            default:
                dc.a_2 coroutineSuspendMarker6 = dc.a_2.COROUTINE_SUSPENDED;
                q9.b_2.x(obj);
                x1.t_2 textClassifierHolder = (x1.t_2) this.receiver;
                Context context = textClassifierHolder.b;
                x1.w type = textClassifierHolder.c;
                // getSystemService returns null where the service is unavailable, and the session
                // call below would then throw NullPointerException.
                TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
                // Ordinal 0 maps to "edittext" and 1 to "textview"; any other value throws ad.y_2
                // before a session is made.
                int ordinal = type.ordinal();
                String widgetType;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new ad.y_2();
                    }
                    widgetType = "textview";
                } else {
                    widgetType = "edittext";
                }
                x1.q_2.p();
                // The session is stored in the holder's f field and also returned.
                return textClassifierHolder.f = textClassificationManager.createTextClassificationSession(x1.q_2.b(context.getPackageName(), widgetType).build());
        }
    }
}
