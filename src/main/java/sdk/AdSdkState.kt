package sdk

/** Which ad SDK the app started (1 = TopOn, 0 = none) and the SDK index each type maps to. */
object AdSdkState {
    @JvmField
    var sdkType: Int = 0

    object SdkTypeMap {
        /**
         * Indexed by the sdkType value: type 0 maps to -1 and type 1 maps to 1.
         */
        @JvmField
        val indexes = intArrayOf(-1, 1)
    }
}
