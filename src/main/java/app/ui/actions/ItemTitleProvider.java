/*
 * Zero-argument callback that publishes a request into titleState for the first value in
 * itemHolder. Kinds 0 and 2 store a NameEdit for a worker or a category, carrying the holder's key
 * and the current name. Kind 1 and any other kind store a yb.j_2 pair made of a quoted label and a
 * DeleteLinkedItems action for that holder.
 */
package app.ui.actions;

import app.fixy.home.data.Category;
import app.fixy.home.data.Worker;

public final class ItemTitleProvider implements nc.a_2 {
    public final MergedGroup itemHolder;
    public final g2.a1_2 titleState;
    public final int kind;

    public ItemTitleProvider(MergedGroup itemHolder, g2.a1_2 titleState, int kind) {
        this.kind = kind;
        this.itemHolder = itemHolder;
        this.titleState = titleState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // firstValue is cast to Worker in kinds 0 and 1 and to Category in all other
                // kinds, so the kind must match what the holder contains or the cast throws.
                NameEdit nameEdit = new NameEdit(EntityKind.WORKER, itemHolder.key, ((Worker) itemHolder.firstValue()).getName());
                titleState.setValue(nameEdit);
                return yb.z_2.a;
            }
            case 1: {
                Worker worker = (Worker) itemHolder.firstValue();
                String str = "\u0418\u0441\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c \u00ab" + worker.getName() + "\u00bb";
                // DeleteLinkedItems receives 0 as its last argument for a worker here and 1 for a
                // category in the default branch; the label text is a fixed prefix with the name
                // in guillemets.
                DeleteLinkedItems action = new DeleteLinkedItems(itemHolder, null, 0);
                yb.j_2 namePair = new yb.j_2(str, action);
                titleState.setValue(namePair);
                return yb.z_2.a;
            }
            case 2: {
                NameEdit nameEdit = new NameEdit(EntityKind.CATEGORY, itemHolder.key, ((Category) itemHolder.firstValue()).getName());
                titleState.setValue(nameEdit);
                return yb.z_2.a;
            }
            default: {
                Category category = (Category) itemHolder.firstValue();
                String str = "\u041a\u0430\u0442\u0435\u0433\u043e\u0440\u0438\u044f \u00ab" + category.getName() + "\u00bb";
                DeleteLinkedItems action = new DeleteLinkedItems(itemHolder, null, 1);
                yb.j_2 namePair = new yb.j_2(str, action);
                titleState.setValue(namePair);
                return yb.z_2.a;
            }
        }
    }
}
