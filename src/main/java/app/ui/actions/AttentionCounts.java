/*
 * Holds seven immutable counters of items that need the user's attention and answers, for each
 * home destination, whether that destination should be flagged. hasAttention picks counters by the
 * destination's ordinal. equals, hashCode and toString cover all seven fields, so two instances
 * with the same counts compare equal and hash alike.
 */
package app.ui.actions;

public final class AttentionCounts {
    public final int unreadChats;
    public final int newTasks;
    public final int urgentDeadlines;
    public final int paymentsToConfirm;
    public final int pendingProposals;
    public final int customerNews;
    public final int workerNews;

    public AttentionCounts(int unreadChats, int newTasks, int urgentDeadlines, int paymentsToConfirm, int pendingProposals, int customerNews, int workerNews) {
        super();
        this.unreadChats = unreadChats;
        this.newTasks = newTasks;
        this.urgentDeadlines = urgentDeadlines;
        this.paymentsToConfirm = paymentsToConfirm;
        this.pendingProposals = pendingProposals;
        this.customerNews = customerNews;
        this.workerNews = workerNews;
    }

    /**
     * The switch keys on the enum's ordinal, so reordering the HomeDestination constants changes
     * which counter each destination reads. Ordinal 0 is never flagged. Ordinal 3 is flagged when
     * either urgentDeadlines or paymentsToConfirm is positive. Any ordinal past 4 throws
     * NoWhenBranchMatchedException. Zero or negative counts give false, and customerNews and
     * workerNews play no part here.
     */
    public final boolean hasAttention(HomeDestination destination) {
        switch (destination.ordinal()) {
            case 0:
                return false;
            case 1:
                return this.newTasks > 0;
            case 2:
                return this.unreadChats > 0;
            case 3:
                return this.urgentDeadlines > 0 || this.paymentsToConfirm > 0;
            case 4:
                return this.pendingProposals > 0;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttentionCounts)) {
            return false;
        }
        AttentionCounts attention = (AttentionCounts) other;
        if (this.unreadChats != attention.unreadChats) {
            return false;
        }
        if (this.newTasks != attention.newTasks) {
            return false;
        }
        if (this.urgentDeadlines != attention.urgentDeadlines) {
            return false;
        }
        if (this.paymentsToConfirm != attention.paymentsToConfirm) {
            return false;
        }
        if (this.pendingProposals != attention.pendingProposals) {
            return false;
        }
        if (this.customerNews != attention.customerNews) {
            return false;
        }
        return this.workerNews == attention.workerNews;
    }

    @Override
    public final int hashCode() {
        // The hash starts from unreadChats' hash times 31 and folds in the next five fields
        // through v0.g0_2.a with 31. workerNews is added last with no further multiplier. Every
        // field compared in equals feeds this hash, which keeps equal objects on equal hashes.
        int result = Integer.hashCode(this.unreadChats);
        int i = result * 31;
        int i2 = v0.g0_2.a(this.newTasks, i, 31);
        int i3 = v0.g0_2.a(this.urgentDeadlines, i2, 31);
        int i4 = v0.g0_2.a(this.paymentsToConfirm, i3, 31);
        int i5 = v0.g0_2.a(this.pendingProposals, i4, 31);
        int i6 = v0.g0_2.a(this.customerNews, i5, 31);
        return i6 + Integer.hashCode(this.workerNews);
    }

    @Override
    public final String toString() {
        return "Attention(unreadChats=" + this.unreadChats + ", newTasks=" + this.newTasks + ", urgentDeadlines=" + this.urgentDeadlines + ", paymentsToConfirm=" + this.paymentsToConfirm + ", pendingProposals=" + this.pendingProposals + ", customerNews=" + this.customerNews + ", workerNews=" + this.workerNews + ")";
    }
}
