/*
 * Holds the arguments of one HomeComposables.HomeDetailsSection call so the call can be run again
 * later. It runs as a Function2 that takes the composer and an integer it does not use, and it
 * always returns Unit.
 */
package app.ui.actions;

import app.fixy.home.data.Home;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeHeaderLambda implements Function2 {
    public final Home home;
    public final int selectedIndex;
    public final Function0 onClick;
    public final nc.i contentSlot;
    public final int changedFlags;
    public final int mask;

    public HomeHeaderLambda(Home home, int selectedIndex, Function0 onClick, nc.i contentSlot, int changedFlags, int mask) {
        this.home = home;
        this.selectedIndex = selectedIndex;
        this.onClick = onClick;
        this.contentSlot = contentSlot;
        this.changedFlags = changedFlags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g2.h0_2 composer = (g2.h0_2) obj;
        ((Integer) obj2).intValue();
        // The stored flags get bit 0 set before g2.q_2.J, so changedFlags = 6 becomes 7; the mask
        // is passed on unchanged.
        int updatedFlags = g2.q_2.J(this.changedFlags | 1);
        int mask = this.mask;
        HomeComposables.HomeDetailsSection(this.home, this.selectedIndex, this.onClick, this.contentSlot, composer, updatedFlags, mask);
        return Unit.INSTANCE;
    }
}
