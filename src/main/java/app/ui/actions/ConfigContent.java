/*
 * Re-runs StringUtils.ConfigRow with the six captured arguments when called with a Composer,
 * ignoring the second invoke argument and returning Unit.
 */
package app.ui.actions;

import runtime.Composer;
import runtime.ComposeFlags;
import j3.ImageVector;
import nc.Function1;
import nc.Function2;
import yb.Unit;

/**
 * Restart lambda for StringUtils.ConfigRow.
 */
public final class ConfigContent implements Function2 {
    public final ImageVector config;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Function1 content;
    public final boolean selected;
    /**
     * changed is the caller's changed mask, and invoke sets bit 0 before converting it.
     * changedBits goes to ConfigRow unchanged as its final argument.
     */
    public final int changed;
    public final int changedBits;

    public ConfigContent(ImageVector config, String title, String subtitle,
                  boolean enabled, Function1 content, boolean selected,
                  int changed, int changedBits) {
        this.config = config;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.content = content;
        this.selected = selected;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object arg2, Object arg3) {
        Composer composer = (Composer) arg2;
        // OR-ing in 1 sets bit 0. For example, a stored changed of 6 becomes 7 before
        // ComposeFlags.changedFlags receives it.
        int changed2 = ComposeFlags.changedFlags(this.changed | 1);
        StringUtils.ConfigRow(
            this.config, this.title, this.subtitle, this.enabled,
            this.content, this.selected,
            composer, changed2, this.changedBits
        );
        return Unit.INSTANCE;
    }
}
