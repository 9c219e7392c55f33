package mode

/** The layout mode screens switch on; no mode is set yet, so screens keep their default layout. */
object LayoutModeSettings {
    /**
     * 0 stands for no mode set, so screens use their default layout.
     */
    var mode: Int = 0
}
