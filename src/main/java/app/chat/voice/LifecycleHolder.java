/*
 * Lets callers reach the per-row lifecycle owner a view holder carries.
 */
package app.chat.voice;

public interface LifecycleHolder {
    LifecycleOwnerImpl getLifecycleOwner();
}
