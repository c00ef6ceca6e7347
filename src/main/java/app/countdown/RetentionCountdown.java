/*
 * Runs one process-wide countdown whose length comes from the ad configuration in minutes, ticking
 * once a second. Each tick stores the remaining milliseconds in shared static state and pushes
 * hours, minutes and seconds strings to up to two registered listeners, while the format methods
 * let other code read the same stored value on demand. When the countdown ends it may reset state
 * in RetentionDialogs, then clears the timer so start can run again. All fields are public
 * statics, so a listener registered or replaced at any time takes effect on the next tick.
 */
package app.countdown;

import android.os.CountDownTimer;

import ads.strategy.AdConfigManager;
import com.blankj.utilcode.util.LogUtils;

public class RetentionCountdown {

    /**
     * True from start until onFinish; only the home listener's updates depend on it.
     */
    public static boolean running;
    public static CountDownTimer timer;

    /**
     * Last value passed to onTick; stays zero until the first tick arrives.
     */
    public static long remainingMillis;

    public static CountdownListener backListener;
    public static CountdownListener backHomeListener;

    public static CountdownListener getBackHomeListener() {
        return backHomeListener;
    }

    public static CountdownListener getBackListener() {
        return backListener;
    }

    /**
     * Whole hours in remainingMillis, padded to two digits; 100 hours or more prints in full.
     */
    public static String formatHours() {
        long hours = remainingMillis / (60 * 60 * 1000);
        return hours < 10 ? "0" + hours : String.valueOf(hours);
    }

    public static String formatMinutes() {
        // Remainder after whole hours, in whole minutes: 3 725 000 ms leaves 125 000 ms, which
        // gives 02.
        long minutes = (remainingMillis - remainingMillis / (60 * 60 * 1000) * (60 * 60 * 1000)) / (60 * 1000);
        return minutes < 10 ? "0" + minutes : String.valueOf(minutes);
    }

    public static String formatSeconds() {
        // Remainder after whole hours and minutes, in whole seconds; for 3 725 000 ms that is 5,
        // which the next step turns into 04.
        long seconds = (remainingMillis - remainingMillis / (60 * 60 * 1000) * (60 * 60 * 1000) - (remainingMillis - remainingMillis / (60 * 60 * 1000) * (60 * 60 * 1000)) / (60 * 1000) * (60 * 1000)) / 1000;
        if (seconds > 0) {
            seconds -= 1; //过掉第一秒
        }
        return seconds < 10 ? "0" + seconds : String.valueOf(seconds);
    }

    public static void setBackHomeListener(CountdownListener listener) {
        backHomeListener = listener;
    }

    public static void setBackListener(CountdownListener listener) {
        backListener = listener;
    }

    /**
     * Splits millis like the format methods but without the one-second offset: 3 725 000 becomes
     * 01, 02 and 05.
     */
    public static void notifyBackHome(long millis) {
        long hours = millis / (60 * 60 * 1000);
        long minutes = (millis - hours * (60 * 60 * 1000)) / (60 * 1000);
        long seconds = (millis - hours * (60 * 60 * 1000) - minutes * (60 * 1000)) / 1000;

        String hh = hours < 10 ? "0" + hours : String.valueOf(hours);
        String mm = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        String ss = seconds < 10 ? "0" + seconds : String.valueOf(seconds);

        if (backHomeListener != null)
            backHomeListener.onTimeChanged(hh, mm, ss);
    }

    public static void notifyBack(long millis) {
        long hours = millis / (60 * 60 * 1000);
        long minutes = (millis - hours * (60 * 60 * 1000)) / (60 * 1000);
        long seconds = (millis - hours * (60 * 60 * 1000) - minutes * (60 * 1000)) / 1000;

        String hh = hours < 10 ? "0" + hours : String.valueOf(hours);
        String mm = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        String ss = seconds < 10 ? "0" + seconds : String.valueOf(seconds);

        if (backListener != null)
            backListener.onTimeChanged(hh, mm, ss);
    }

    public static void start() {
        // A second call while a countdown exists does nothing, so the first duration stands until
        // onFinish clears the timer.
        if (null != timer) {
            return;
        }
        running = true;
        // The L suffixes make the minutes-to-milliseconds multiplication run in long arithmetic.
        long duration = AdConfigManager.getRetentionDuration() * 60L * 1000L;
        timer = new CountDownTimer(duration, 1000) {
            @Override
            public void onFinish() {
                // Only the random discount type resets the dialog state here; other types leave it
                // unchanged.
                int type = RetentionDialogs.getDiscountType();
                if (type == RetentionDialogs.DISCOUNT_TYPE_RANDOM) {
                    RetentionDialogs.markFirstRandomDialogShown();
                    RetentionDialogs.weekOption = 0;
                }

                // Clearing the timer lets the next start call create a fresh countdown.
                timer = null;
                running = false;
            }

            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.a("RetentionCountdown", millisUntilFinished + "");
                // Stored first, so a listener that calls the format methods inside its callback
                // sees this tick's value.
                remainingMillis = millisUntilFinished;
                if (backListener != null) {
                    notifyBack(millisUntilFinished);
                }
                // The home listener also needs running to be true, which holds for every tick
                // between start and onFinish.
                if (backHomeListener != null && running) {
                    notifyBackHome(millisUntilFinished);
                }
            }

        };
        timer.start();
    }
}
