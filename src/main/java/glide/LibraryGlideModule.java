/*
 * Abstract library-level module type implementing LibraryModule with no members of its own.
 */
package glide;

public abstract class LibraryGlideModule implements LibraryModule {
}
