package com.galbeza.ellatia;

/**
 * Animation resource IDs. Every value here shares the 0x7f01 prefix: 0x7f is the application
 * package, 01 is the anim type and the low 16 bits are the entry index.
 */
public final class R$anim {
    public static final int dialog_enter = 0x7f01002c;
    public static final int dialog_exit = 0x7f01002d;
    public static final int dialog_in = 0x7f01002e;
    public static final int dialog_out = 0x7f01002f;
    public static final int in_left = 0x7f010042;
    public static final int out_right = 0x7f010046;

    /**
     * The private constructor keeps this holder of static constants from being instantiated.
     */
    private R$anim() {
    }
}
