package com.galbeza.ellatia;

/**
 * The int fields are positions inside the arrays below, not resource IDs. For example,
 * CircleImageView_ease_radius = 4 reads TypedArray slot 4, and CircleImageView[4] is 0x7f04015b,
 * which is R$attr.ease_radius.
 */
public final class R$styleable {
    public static final int AutoLinkTextView_default_textcolor = 0;
    public static final int AutoLinkTextView_highlight_textcolor = 1;
    public static final int CircleImageView_ease_border_color = 0;
    public static final int CircleImageView_ease_border_width = 1;
    public static final int CircleImageView_ease_press_alpha = 2;
    public static final int CircleImageView_ease_press_color = 3;
    public static final int CircleImageView_ease_radius = 4;
    public static final int CircleImageView_es_shape_type = 5;
    public static final int TypefaceTextView_typeface = 0;
    /**
     * obtainStyledAttributes needs each array sorted in ascending order. Reordering an array, or
     * adding an attribute to it, shifts the positions, so the index constants above must be
     * changed to match.
     */
    public static final int[] AutoLinkTextView = {0x7f040133, 0x7f0401d5};
    public static final int[] CircleImageView = {0x7f040157, 0x7f040158, 0x7f040159, 0x7f04015a, 0x7f04015b, 0x7f040175};
    /**
     * This array has a single entry, so TypefaceTextView_typeface has to stay 0.
     */
    public static final int[] TypefaceTextView = {0x7f0404b4};

    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private R$styleable() {
    }
}
