/*
 * Static Java entry points that hand each null check to Kotlin's Intrinsics, plus one debug log
 * with a fixed tag.
 */
package checks;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/** The null checks and the debug log that the Java helpers call, on Kotlin's own Intrinsics. */
public final class NullChecks {

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Each check returns normally for non-null input and throws for null; the name arguments only
     * feed the exception message.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Same call as checkNotNullParameter under a second name.
     */
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void log(String message) {
        Log.d("Ellatia", message);
    }
}
