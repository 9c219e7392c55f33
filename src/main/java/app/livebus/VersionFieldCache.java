/*
 * Finds the reflective Field named mVersion for a class, searching up the superclass chain, and
 * memoizes each result in a static map keyed by class name so later lookups skip reflection; a
 * class with no such field anywhere is stored as the NOT_FOUND marker.
 */
package app.livebus;

import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;

public final class VersionFieldCache {
    public VersionFieldCache(Class clazz) {
    }

    // cached for classes that have no mVersion field
    public static final Object NOT_FOUND = new Object();

    public static final ConcurrentHashMap FIELD_CACHE = new ConcurrentHashMap();

    public Object target;

    public static Field getVersionField(Class clazz) {
        if (clazz == null || clazz == Object.class) {
            return null;
        }
        // Each class gets its own key, so when class B inherits mVersion from A,
        // getVersionField(B) fails the declared lookup, recurses to A, and caches A's Field under
        // both B#mVersion and A#mVersion.
        String key = clazz.getName() + "#mVersion";
        Object cached = FIELD_CACHE.get(key);
        if (cached == NOT_FOUND) {
            return null;
        }
        Field cachedField = (Field) cached;
        if (cachedField == null) {
            try {
                cachedField = clazz.getDeclaredField("mVersion");
                cachedField.setAccessible(true);
            } catch (Exception e) {
            }
            if (cachedField == null) {
                cachedField = getVersionField(clazz.getSuperclass());
            }
            cached = cachedField != null && cachedField != NOT_FOUND ? cachedField : NOT_FOUND;
            FIELD_CACHE.put(key, cached);
        }
        return cachedField;
    }

    /** The name EventObserverWrapper uses for getVersionField. */
    public static Field findField(Class clazz) {
        return getVersionField(clazz);
    }
}
