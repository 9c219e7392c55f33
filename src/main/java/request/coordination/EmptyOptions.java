/*
 * Declares a final subclass of GenericBase, parameterized with itself, that adds no members.
 */
package request.coordination;

public final class EmptyOptions extends GenericBase<EmptyOptions> { }
