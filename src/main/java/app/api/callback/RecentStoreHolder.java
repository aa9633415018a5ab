/*
 * Empty class; LikeObserver takes one as its constructor argument.
 */
package app.api.callback;

public class RecentStoreHolder {

}
