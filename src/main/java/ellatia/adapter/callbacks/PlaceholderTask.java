/*
 * Acts as an Action whose invoke returns null for every type value, since both switch branches end
 * in return null.
 */
package ellatia.adapter.callbacks;

import com.lanlevel.ellatia.module.search.holder.SearchSingleItemLineHolder;

import function.Action;

public final class PlaceholderTask implements Action {
    public final int type;

    public PlaceholderTask(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return null;
            default:
                int i = SearchSingleItemLineHolder.HOLDER_TYPE;
                return null;
        }
    }
}
