/*
 * Empty BaseViewModel subclass that several observers take as a constructor argument.
 */
package app.api.callback;

public class BaseStoryPresenter extends BaseViewModel {
}
