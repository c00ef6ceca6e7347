package app.dictionary.data;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the soft keyboard through the layout of the given view: the part of the view's height
 * that the window no longer shows is taken as the keyboard. Listeners hear each new keyboard
 * height, and onKeyboardHidden once it is gone.
 */
public class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyboardListener {
        void onKeyboardHidden();

        void onKeyboardHeightChanged(int heightInPx);
    }

    private final View rootView;
    private final List<KeyboardListener> listeners = new ArrayList<>();
    private int lastHeight = 0;
    private boolean registered;

    public KeyboardWatcher(FrameLayout view) {
        this.rootView = view;
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        registered = true;
    }

    public void addListener(KeyboardListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
            if (!registered && rootView.getViewTreeObserver().isAlive()) {
                rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
                registered = true;
            }
        }
    }

    public void removeListener(KeyboardListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty() && rootView.getViewTreeObserver().isAlive()) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            registered = false;
        }
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = rootView.getRootView().getHeight();
        int keyboardHeight = screenHeight - visible.bottom;
        // Less than a sixth of the screen is taken as the navigation bar, not a keyboard.
        if (keyboardHeight < screenHeight / 6) {
            keyboardHeight = 0;
        }
        if (keyboardHeight == lastHeight) {
            return;
        }
        lastHeight = keyboardHeight;
        for (KeyboardListener listener : new ArrayList<>(listeners)) {
            if (keyboardHeight == 0) {
                listener.onKeyboardHidden();
            } else {
                listener.onKeyboardHeightChanged(keyboardHeight);
            }
        }
    }
}
