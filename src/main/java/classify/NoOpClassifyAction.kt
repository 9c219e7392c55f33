/*
 * A single shared () -> Unit object whose invoke does nothing.
 */
package classify

object NoOpClassifyAction : () -> Unit {
    override fun invoke() {}
}
