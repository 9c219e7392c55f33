/*
 * Makes a reflective member accessible with a direct setAccessible(true) call.
 */
package reflect;

import java.lang.reflect.AccessibleObject;

public final class AccessibleEnabler extends AccessibleHelper {
    @Override // reflect.AccessibleHelper
    public final void makeAccessible(AccessibleObject ao) {
        ao.setAccessible(true);
    }
}
