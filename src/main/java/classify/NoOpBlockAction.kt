/*
 * Does nothing when invoked; usable wherever a () -> Unit is needed.
 */
package classify

object NoOpBlockAction : () -> Unit {
    override fun invoke() {}
}
