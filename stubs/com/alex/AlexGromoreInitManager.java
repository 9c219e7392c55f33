/* Stand-in of the TopOn GroMore adapter (com.alex) SDK written for this project (not the vendor's code). */
package com.alex;

/**
 * Stand-in of the TopOn GroMore adapter's (com.alex) AlexGromoreInitManager for this project,
 * written from the app's calls (not the vendor's code).
 */
public final class AlexGromoreInitManager {
    private static final AlexGromoreInitManager INSTANCE = new AlexGromoreInitManager();

    private AlexGromoreInitManager() {
    }

    public static AlexGromoreInitManager getInstance() {
        return INSTANCE;
    }

    public String getNetworkName() {
        return "Gromore";
    }
}
