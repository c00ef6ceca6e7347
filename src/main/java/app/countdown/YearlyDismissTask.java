/*
 * Runnable that YearlyClickListener posts 2000 ms ahead; when it fires, it dismisses that
 * listener's dialog.
 */
package app.countdown;

public class YearlyDismissTask implements Runnable {
    private final YearlyClickListener listener;

    public YearlyDismissTask(YearlyClickListener listener) {
        this.listener = listener;
    }
    @Override
    public void run() {
        listener.dialog.dismiss();
    }
}
