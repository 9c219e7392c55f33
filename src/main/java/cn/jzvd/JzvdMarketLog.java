/*
 * Static logging helpers under one fixed tag, Z_PLAYER. Each method first asks Android whether
 * that tag is loggable at the method's level, and only then does its work. The Throwable overloads
 * render the full stack trace to a string. The (tag, msg) overloads fold the tag into the message.
 * getExceptionStackBrief turns an exception into a one-line summary of its first stack-trace
 * lines.
 */
package cn.jzvd;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class JzvdMarketLog {

    private static final String TAG = "Z_PLAYER";

    public static void v(String msg) {
        if (isLoggable(Log.VERBOSE)) {

        }
    }

    public static void e(String msg) {
        if (isLoggable(Log.ERROR)) {

        }
    }

    public static void i(String msg) {
        if (isLoggable(Log.INFO)) {

        }
    }

    public static void d(String msg) {
        if (isLoggable(Log.DEBUG)) {

        }
    }

    public static void w(String msg) {
        if (isLoggable(Log.WARN)) {


        }
    }

    /**
     * The trace is built only after the level check passes, so a filtered-out level costs no stack
     * formatting.
     */
    public static void d(Throwable e) {
        if (JzvdMarketLog.isLoggable(Log.DEBUG)) {
            StringWriter string = new StringWriter();
            PrintWriter pw = new PrintWriter(string);
            e.printStackTrace(pw);
            String throwable = string.toString();

        }
    }

    /**
     * The caller's tag only becomes a text prefix, and the level is still checked under Z_PLAYER;
     * for example, ("Net", "fail") becomes "Net >> fail".
     */
    public static void e(String tag, String msg) {

        e(tag + " >> " + msg);
    }

    public static void i(Throwable e) {
        if (JzvdMarketLog.isLoggable(Log.INFO)) {
            StringWriter string = new StringWriter();
            PrintWriter pw = new PrintWriter(string);
            e.printStackTrace(pw);
            String throwable = string.toString();

        }
    }

    public static void v(Throwable e) {
        if (JzvdMarketLog.isLoggable(Log.VERBOSE)) {
            StringWriter string = new StringWriter();
            PrintWriter pw = new PrintWriter(string);
            e.printStackTrace(pw);
            String throwable = string.toString();

        }
    }

    public static void w(String tag, String msg) {
        w(tag + " >> " + msg);
    }

    public static void e(Throwable e) {
        if (JzvdMarketLog.isLoggable(Log.ERROR)) {
            StringWriter string = new StringWriter();
            PrintWriter pw = new PrintWriter(string);
            e.printStackTrace(pw);
            String throwable = string.toString();

        }
    }

    public static void w(Throwable e) {
        if (JzvdMarketLog.isLoggable(Log.WARN)) {
            StringWriter string = new StringWriter();
            PrintWriter pw = new PrintWriter(string);
            e.printStackTrace(pw);
            String throwable = string.toString();

        }
    }

    public static String getExceptionStackBrief(Throwable e) {
        if (e == null) {
            return "exception is null";
        }

        StringWriter s = new StringWriter();
        PrintWriter pw = new PrintWriter(s);
        try {
            e.printStackTrace(new PrintWriter(s));
            String stackTrace = s.toString();
            // Each pass moves j past the previous newline and finds the next one, so three passes
            // leave j on the third newline. For "A\nB\nC\nD" the passes find 1, 3 and 5, and
            // substring(0, 5) flattens to "A B C". If the trace has fewer than three newlines, j
            // ends at -1 and the method returns "unknown error".
            int i = 0;
            int j = -1;
            while (i++ < 3) {
                j++;
                j = stackTrace.indexOf("\n", j);
                if (j == -1) {
                    break;
                }
            }
            if (j > 0) {
                String result = stackTrace.substring(0, j);
                result = result.replaceAll("[\\t\\n\\r]", " "); // flatten to a single line
                return result;
            }
        } catch (Throwable error) {
            // ignore
        } finally {
            pw.close();
            try {
                s.close();
            } catch (Throwable ignored) {
                // ignore
            }
        }
        return "unknown error";
    }

    /**
     * Android's Log.isLoggable reports INFO and above as loggable by default, unless the log.tag
     * property for this tag sets another level.
     */
    private static boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }

    private static final boolean LOG_SWITCH = true;
}
