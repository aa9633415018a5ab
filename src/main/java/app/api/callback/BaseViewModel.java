/*
 * Empty abstract base shared by the presenter and store classes here.
 */
package app.api.callback;

public abstract class BaseViewModel {
}
