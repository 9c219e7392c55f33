// Stand-in of MagicIndicator (net.lucode.hackware.magicindicator) written for this project;
// not the library's own code.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Bounds of one title view inside the navigator's strip, in strip coordinates (pixels). */
public class PositionData {
    /**
     * Only the outer bounds are kept, unlike the library's class, which also holds the title's
     * content bounds.
     */
    public int left;
    public int top;
    public int right;
    public int bottom;

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }

    public float centerX() {
        return left + width() / 2f;
    }
}
