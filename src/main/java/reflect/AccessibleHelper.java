/*
 * Chooses one way of making reflective members accessible, fixed once from AndroidVersion.major
 * when the class loads, and shares it through INSTANCE.
 */
package reflect;

import internal.AndroidVersion;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibleHelper {

    // below version 9 objects are made accessible directly
    public static final AccessibleHelper INSTANCE = AndroidVersion.major < 9 ? new AccessibleEnabler() : new ModernAccessibleHelper();

    public abstract void makeAccessible(AccessibleObject ao);
}
