/*
 * Implements LocationPickerFragment.PickerListener while only storing the UserActivity it was
 * built with; it declares no methods of its own.
 */
package app.ui.listeners;

import com.lanridex.gartetia.activity.UserActivity;

import app.ui.location.LocationPickerFragment;

public final class UserActivityHolder implements LocationPickerFragment.PickerListener {

    public final UserActivity activity;

    public UserActivityHolder(UserActivity activity) {this.activity = activity;}
}
