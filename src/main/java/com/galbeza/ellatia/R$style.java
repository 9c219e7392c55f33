package com.galbeza.ellatia;

/**
 * Style and theme IDs (type 0x13). Dots in a style name become underscores in the field name,
 * which is why Theme_MyApplication looks the way it does.
 */
public final class R$style {
    public static final int CommonDialogStyle = 0x7f130118;
    public static final int DialogStyle = 0x7f13011d;
    public static final int TextStyle = 0x7f130215;
    public static final int Theme_MyApplication = 0x7f13027b;
    public static final int ZMGame_Splash_Base = 0x7f13043a;
    public static final int activity_application = 0x7f13043b;
    public static final int activity_no_actionbar_style = 0x7f13043c;
    public static final int dialog_animStyle = 0x7f130451;
    public static final int zy_activity_animation = 0x7f130468;
    public static final int zy_base_activity_style = 0x7f130469;
    public static final int zy_base_fragment_dialog_anim_style = 0x7f13046a;
    public static final int zy_base_fragment_dialog_style = 0x7f13046b;
    public static final int zy_style_splash_activity = 0x7f13046c;

    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private R$style() {
    }
}
