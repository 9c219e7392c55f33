/*
 * Defines a fixed set of playback modes, each pairing a numeric code with enabled and visible
 * flags.
 */
package app.model;

public final class PlaybackMode {
    public static final PlaybackMode IDLE = new PlaybackMode(0, true, false);
    public static final PlaybackMode LOCKED;
    public static final PlaybackMode OPEN;
    public static final PlaybackMode CLOSED;
    public static final PlaybackMode[] VALUES;

    public final int code;
    public final boolean enabled;
    public final boolean visible;

    static {
        // The code-1 mode has no public constant and is reachable only through VALUES. It is the
        // only mode with visible set to true.
        PlaybackMode playing = new PlaybackMode(1, true, true);
        LOCKED = new PlaybackMode(2, false, false);
        OPEN = new PlaybackMode(3, true, false);
        CLOSED = new PlaybackMode(4, true, false);
        // Entries are ordered by code, so VALUES[code] gives the mode for codes 0 to 4; LOCKED is
        // the only disabled entry.
        VALUES = new PlaybackMode[]{IDLE, playing, LOCKED, OPEN, CLOSED};
    }

    /**
     * @param code         代码
     * @param enabled      有效或无效
     * @param visible      可见或不可见
     */
    public PlaybackMode(int code, boolean enabled, boolean visible) {
        this.code = code;
        this.enabled = enabled;
        this.visible = visible;
    }
}
