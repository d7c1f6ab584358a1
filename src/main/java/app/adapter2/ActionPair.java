package app.adapter2;

/** A condition and the action run when it fails (TariffLoadAction variant 0: record if the condition holds, else the fallback). */
public final class ActionPair {
    public final Object condition;
    public final Object fallback;

    public ActionPair(Object condition, Object fallback) {
        this.condition = condition;
        this.fallback = fallback;
    }
}
