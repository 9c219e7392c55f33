/*
 * Back-press hook on top of BaseBackHandler; handleBack receives whether the back came from touch.
 */
package ui.back;

import androidx.annotation.RestrictTo;

public interface BackHandler extends BaseBackHandler {
    /**
     * Handles a back action.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean handleBack(boolean touchBack);
}
