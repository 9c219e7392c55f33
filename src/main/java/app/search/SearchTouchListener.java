package app.search;

import android.view.MotionEvent;
import android.view.View;

import com.lanlevel.ellatia.module.search.SearchActivity;

public final class SearchTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int idle = SearchActivity.STATE_IDLE;
        // Returning false leaves the touch unconsumed, so the view handles it normally.
        return false;
    }
}
