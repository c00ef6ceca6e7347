/*
 * Runnable that FixedWeekClickListener posts with a delay; when it fires, it dismisses that
 * listener's dialog.
 */
package app.countdown;

public class FixedWeekDismissTask implements Runnable {
    private final FixedWeekClickListener listener;

    public FixedWeekDismissTask(FixedWeekClickListener listener) {
        this.listener = listener;
    }
    @Override
    public void run() {
        listener.dialog.dismiss();
    }
}
