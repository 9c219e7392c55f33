/*
 * Creates a GlideModule from a class name by reflection through its no-argument constructor,
 * turning each lookup or construction failure into an unchecked exception that names the class.
 */
package glide;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {

    public static void throwLoadError(Class clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }

    public static GlideModule loadModule(String className) {
        try {
            Class clazz = Class.forName(className);
            try {
                Object module = clazz.getDeclaredConstructor().newInstance();
                // A class that can be built but is not a GlideModule is rejected, with its
                // instance named in the message.
                if (module instanceof GlideModule) {
                    return (GlideModule) module;
                }
                throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
            } catch (InstantiationException e) {
                throwLoadError(clazz, e);
                // throwLoadError always throws, so this throw is never reached; it only ends the
                // branch so the method needs no return after the catch.
                throw null;
            } catch (IllegalAccessException e2) {
                throwLoadError(clazz, e2);
                throw null;
            } catch (NoSuchMethodException e3) {
                throwLoadError(clazz, e3);
                throw null;
            } catch (InvocationTargetException e4) {
                throwLoadError(clazz, e4);
                throw null;
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
    }
}
