/*
 * A singly linked chain of touch filters. Each call follows next links to the last filter, and
 * only that filter's point and inclusive flag are passed to TouchHelper for the decision.
 */
package touch;

import android.graphics.PointF;
import android.view.View;

import views.TouchHelper;

public final class TouchFilter {

    public PointF point;
    public TouchFilter next;
    public boolean inclusive;

    public TouchFilter() {
        this.inclusive = true;
    }

    public final boolean acceptsTouch(View v) {
        // The decision always comes from the last filter in the chain.
        if (next == null) {
            return TouchHelper.acceptsTouch(v, point, inclusive);
        } else {
            return next.acceptsTouch(v);
        }
    }

    public final boolean acceptsTouchPoint(View v) {
        if (next == null) {
            return TouchHelper.acceptsTouchPoint(v, point);
        } else {
            return next.acceptsTouchPoint(v);
        }
    }

}
