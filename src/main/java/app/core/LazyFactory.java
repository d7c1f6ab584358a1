/*
 * Produces a value chosen by id on each invoke and serves as the factory behind the shared
 * holders. Ids 0 and 3 both build a PreferenceStore under the same name, used by MessageSoundPrefs
 * and SoundPrefs, and id 2 builds the HTTP client that id 16 reads back through HttpClientHolder.
 * Other ids return preference stores, q_2.x state holders, fixed singletons, a vector icon, or
 * z_2.a after a side effect. Branches that construct an object build a new one on every call.
 */
package app.core;

import app.ui.actions.AttentionCounts;
import app.ui.actions.NavPage;
import app.ui.actions.SelectionDialogs;
import app.ui.actions.TaskComponentsKt;
import app.ui.actions.TaskEditorKt;
import app.ui.actions.ThemeStateHolders;

import ae.b0_2;
import ae.e0_2;
import ae.g_2;
import ae.t_2;
import ae.w;

import d3.q0_2;

import runtime.h1_2;
import runtime.q_2;

import j3.e_2;
import j3.m_2;
import j3.n_2;
import j3.r_2;

import nc.a_2;

import ua.c_2;
import ua.f_2;

import yb.z_2;

import java.util.ArrayList;
import java.util.List;

public final class LazyFactory implements callbacks.Producer {
    public final int id;

    public LazyFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new PreferenceStore("fixy_sound");
            case 1:
                return new PreferenceStore("geofences");
            case 2:
                return f_2.a(new ConfigBlock(1));
            case 3:
                return new PreferenceStore("fixy_sound");
            case 4:
                return new PreferenceStore("wifiwatch");
            case 5:
                return ie.d_2.b("io.ktor.client.plugins.SaveBody");
            case 6:
                return e0_2.b;
            case 7:
                return w.b;
            case 8:
                return t_2.b;
            case 9:
                return b0_2.b;
            case 10:
                return g_2.b;
            case 11:
                // Ids 11 and 15 run the same step: pass null to secondStateFlow.g and return
                // z_2.a.
                ThemeStateHolders.secondStateFlow.g(null);
                return z_2.a;
            case 12:
                return new PreferenceStore("calendar");
            case 13:
                return new h1_2(1);
            case 14:
                return q_2.x(Boolean.FALSE);
            case 15:
                ThemeStateHolders.secondStateFlow.g(null);
                return z_2.a;
            case 16:
                // Reads back the client that id 2 builds, through HttpClientHolder's shared
                // holder.
                return (c_2) HttpClientHolder.clientLazy.getValue();
            case 17:
                return q_2.x(NavPage.HOME);
            case 18:
                return NavPage.Companion.saver();
            case 19: {
                // Four rounded squares in a 2x2 grid.
                e_2 builder = new e_2("GridFill", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                yb.j_2[] corners = new yb.j_2[]{new yb.j_2(3.0f, 3.0f), new yb.j_2(13.0f, 3.0f), new yb.j_2(3.0f, 13.0f), new yb.j_2(13.0f, 13.0f)};
                // Each corner is a top-left origin. For (13, 3) the outline runs (15,3), (19,3),
                // (21,5), (21,9), (19,11), (15,11), (13,9), (13,5) and back, so each square spans
                // 8 units with 2-unit rounded corners, a 2-unit gap between squares and a 3-unit
                // margin in the 24-unit viewport.
                for (yb.j_2 corner : (List<yb.j_2>) q8.d_2.t(corners)) {
                    float left = ((Number) corner.a).floatValue();
                    float top = ((Number) corner.b).floatValue();
                    ArrayList path = new ArrayList<>(32);
                    float startX = left + 2.0f;
                    path.add(new n_2(startX, top));
                    path.add(new m_2(left + 6.0f, top));
                    path.add(new r_2(2.0f, 2.0f, 0.0f, false, true, 2.0f, 2.0f));
                    path.add(new m_2(left + 8.0f, 6.0f + top));
                    path.add(new r_2(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f));
                    path.add(new m_2(startX, 8.0f + top));
                    path.add(new r_2(2.0f, 2.0f, 0.0f, false, true, -2.0f, -2.0f));
                    path.add(new m_2(left, top + 2.0f));
                    path.add(new r_2(2.0f, 2.0f, 0.0f, false, true, 2.0f, -2.0f));
                    path.add(j3.j_2.c);
                    e_2.a(builder, path, new q0_2(d3.u_2.b), 16374);
                }
                return builder.b();
            }
            case 20:
                return new h1_2(0);
            case 21:
                return q_2.x("");
            case 22:
                return z_2.a;
            case 23:
                return new AttentionCounts(0, 0, 0, 0, 0, 0, 0);
            case 24: {
                // Touches the holder before returning the default.
                g2.u_2 compositionLocal = SelectionDialogs.setSaver;
                return Boolean.FALSE;
            }
            case 25: {
                // Reading a static field runs the static initialization of SelectionDialogs if it
                // has not run yet; ids 24 to 26 differ only in the default they return.
                g2.u_2 compositionLocal = SelectionDialogs.setSaver;
                return "";
            }
            case 26: {
                g2.u_2 compositionLocal = SelectionDialogs.setSaver;
                return zb.u_2.a;
            }
            case 27: {
                // Ids 27 and 28 likewise read a static field only so that TaskComponentsKt or
                // TaskEditorKt is initialized, then return z_2.a.
                int flags = TaskComponentsKt.defaultFlags;
                return z_2.a;
            }
            case 28: {
                List intervals = TaskEditorKt.repeatIntervals;
                return z_2.a;
            }
            default:
                // Any id above 28 returns the same kind of empty-string state as id 21.
                return q_2.x("");
        }
    }
}
