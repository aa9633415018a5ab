/*
 * Runnable that calls UserViewModel.loadUserMeta when run; UserViewModel schedules it to retry a
 * failed request.
 */
package app.viewmodel;

public final class RetryRunnable implements Runnable {
    public final UserViewModel userViewModel;

    @Override
    public final void run() {
        this.userViewModel.loadUserMeta();
    }

    public RetryRunnable(final UserViewModel userViewModel) {
        this.userViewModel = userViewModel;
    }
}
