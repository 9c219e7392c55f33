package enums

/** Positions in AdSdkState.SdkTypeMap: an SDK type is its own position. */
object EnumUtil {
    /**
     * The identity: type 3 is position 3, so the types must follow the map's order.
     */
    @JvmStatic
    fun ordinal(type: Int): Int = type
}
