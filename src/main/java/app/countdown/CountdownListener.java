/*
 * Callback that receives a countdown's remaining time as three zero-padded strings.
 */
package app.countdown;

public interface CountdownListener {
    void onTimeChanged(String hours, String minutes, String seconds);
}
