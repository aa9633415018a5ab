/*
 * Timer task that posts the owner's runnable to the owner's handler on each tick, so the work runs
 * on the handler's thread instead of the timer thread.
 */
package app.binding;

import java.util.TimerTask;

class AutoSlideTask extends TimerTask {
    private final PageSelectionAutoSlide owner;

    AutoSlideTask(PageSelectionAutoSlide owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.handler.post(owner.runnable);
    }
}
