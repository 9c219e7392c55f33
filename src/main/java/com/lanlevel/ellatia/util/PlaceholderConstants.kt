package com.lanlevel.ellatia.util

/** Placeholder values the player code reads (defaultValue: no special type). */
object PlaceholderConstants {
    /**
     * Const, so Java callers read it as a compile-time constant.
     */
    const val defaultValue = 0
}
