package ui.back;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Provides a root {@link ViewGroup} layout.
 */
public interface LayoutProvider {
    /**
     * Implementations must return a non-null root layout.
     */
    @NonNull
    ViewGroup getLayout();
}
