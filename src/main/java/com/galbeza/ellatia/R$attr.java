package com.galbeza.ellatia;

/**
 * Attribute IDs (type 0x04). The styleable arrays in R$styleable repeat these exact values, so the
 * two files must change together.
 */
public final class R$attr {
    public static final int default_textcolor = 0x7f040133;
    public static final int ease_border_color = 0x7f040157;
    public static final int ease_border_width = 0x7f040158;
    public static final int ease_press_alpha = 0x7f040159;
    public static final int ease_press_color = 0x7f04015a;
    public static final int ease_radius = 0x7f04015b;
    public static final int es_shape_type = 0x7f040175;
    public static final int highlight_textcolor = 0x7f0401d5;
    public static final int typeface = 0x7f0404b4;

    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private R$attr() {
    }
}
