/*
 * Holds one static boolean flag, false at start, as an AtomicBoolean so threads can read and set
 * it atomically.
 */
package util;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GlobalFlags {
    public static AtomicBoolean flag = new AtomicBoolean(false);
}
