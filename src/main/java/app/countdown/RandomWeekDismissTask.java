/*
 * Runnable that RandomWeekClickListener posts 2000 ms ahead; when it fires, it dismisses that
 * listener's dialog.
 */
package app.countdown;

public class RandomWeekDismissTask implements Runnable {
    private final RandomWeekClickListener listener;

    public RandomWeekDismissTask(RandomWeekClickListener listener) {
        this.listener = listener;
    }
    @Override
    public void run() {
        listener.dialog.dismiss();
    }
}
