package function;

import kotlin.jvm.functions.Function0;

/** A task with no argument (a Kotlin () -> Any?), as the feed's exposure and placeholder tasks implement it. */
public interface Action extends Function0<Object> {
}
