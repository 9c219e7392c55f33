/*
 * Holds one compile-time constant, isLog, which is always true.
 */
package cn.jzvd

object JZConstants {
    const val isLog: Boolean = true

}
