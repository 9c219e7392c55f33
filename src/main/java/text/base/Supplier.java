package text.base;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * Callers may ignore the result of get(), as CanIgnoreReturnValue marks.
 */
public interface Supplier<T> {

    /**
     * Retrieves an instance of the appropriate type.
     *
     * @return an instance of the appropriate type
     */
    @CanIgnoreReturnValue
    T get();
}
