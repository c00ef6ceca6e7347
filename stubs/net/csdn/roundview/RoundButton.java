// Stand-in for RoundView's RoundButton (library not served here): a AppCompatButton clipped to
// rounded corners.
package net.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.kproduce.roundcorners.RoundOutline;

public class RoundButton extends AppCompatButton {
    private RoundOutline outline;

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        outline = RoundOutline.apply(this, context, attrs, false);
    }

    public void setRadius(float radius) {
        outline.setRadius(this, radius);
    }
}
