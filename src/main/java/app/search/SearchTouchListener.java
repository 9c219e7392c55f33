/*
 * Never consumes a touch, so each event reaches the view's normal handling.
 */
package app.search;

import android.view.MotionEvent;
import android.view.View;

public final class SearchTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
