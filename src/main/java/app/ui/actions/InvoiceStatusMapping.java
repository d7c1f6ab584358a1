package app.ui.actions;

import app.report.DeadlineStatus;

/**
 * Builds a table indexed by DeadlineStatus slot: slots 0, 1, 2 and 4 get 1 to 4, and every other
 * slot stays 0.
 */
public abstract class InvoiceStatusMapping {
    public static final int[] $SwitchMap$invoices$InvoiceStatus;

    static {
        int[] mapping = new int[DeadlineStatus.values().length];
        try {
            DeadlineStatus status = DeadlineStatus.OVERDUE;
            // Each try reads DeadlineStatus.OVERDUE and skips its store on NoSuchFieldError; with
            // fewer than five constants, mapping[4] throws an uncaught
            // ArrayIndexOutOfBoundsException and class initialization fails.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DeadlineStatus status = DeadlineStatus.OVERDUE;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DeadlineStatus status = DeadlineStatus.OVERDUE;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DeadlineStatus status = DeadlineStatus.OVERDUE;
            mapping[4] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$invoices$InvoiceStatus = mapping;
    }
}
