package com.galbeza.ellatia;

/**
 * Menu resource IDs (type 0x0e). Entry 0 is the first menu in the table.
 */
public final class R$menu {
    public static final int menu_main = 0x7f0e0000;

    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private R$menu() {
    }
}
