package ads

/** Where the ad SDK's start stands. */
enum class AdInitState {
    /**
     * This is the value until init runs. There is no failure value, and init always moves it to
     * SUCCESS.
     */
    NONE,
    SUCCESS
}
