/*
 * Callback that hands one text string to its receiver.
 */
package app.ui.callback;

public interface TextListener {

    void onText(String text);
}
