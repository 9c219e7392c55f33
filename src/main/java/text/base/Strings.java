/*
 * Builds a message by substituting arguments, in order, into "%s" placeholders. It never fails
 * because of a bad argument. Unused arguments are appended in brackets, and unfilled placeholders
 * stay as literal text.
 */
package text.base;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class Strings {

    public static String lenientFormat(@NullableDecl String template, @NullableDecl Object... args) {
        template = String.valueOf(template); // a null template reads "null"

        // Overwrites each element of args in place with its string form.
        for (int i = 0; i < ( args.length ); i++) {
            args[ i ] = lenientToString(args[ i ]);
        }

        // start substituting the arguments into the '%s' placeholders
        int templateStart = 0;
        int i = 0;
        // Capacity guesses 16 characters per argument on top of the template.
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        // For example, ("%s is %s", "a") gives "a is %s", while ("x=%s", 1, 2, 3) gives "x=1" and
        // then the extras " [2, 3]".
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[ i++ ]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());

        // append any extra args
        if (i < args.length) {
            builder.append(" [").append(args[ i++ ]);
            while (i < args.length) {
                builder.append(", ").append(args[ i++ ]);
            }
            builder.append(']');
        }

        return builder.toString();

    }

    private static String lenientToString(@NullableDecl Object o) {

        try {
            return String.valueOf(o);
        } catch (Exception e) {
            // When toString throws, the object is named by class and identity hash instead; the
            // exception is logged as a warning and described inline, as in "<Foo@1b6d3586 threw
            // java.lang.IllegalStateException>".
            String objectToString =
                    o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
            Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
            return "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
    }

}
