/*
 * Loader that a home block returns from getViewModel so it can be asked to refresh.
 */
package app.home.block;

public interface BlockLoader {
    void refresh();
}
