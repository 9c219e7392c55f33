package app.callback;

/** Receives the ad policy id and partner id of a fetched ad config (implemented as onKeysReceived). */
public interface AdCallback {
    void onKeysReceived(String zone, String key);

    /**
     * Argument order is kept: adId goes in as zone and partnerId as key.
     */
    default void onAdResolved(String adId, String partnerId) {
        onKeysReceived(adId, partnerId);
    }
}
