/*
 * Abstract app-level module type joining LibraryGlideModule with AppModule, adding no members.
 */
package glide;

public abstract class AppGlideModule extends LibraryGlideModule implements AppModule {
}
