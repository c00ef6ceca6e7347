// Stand-in for RoundView's RoundButton (library not served here): a AppCompatButton clipped to
// rounded corners.
package net.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.kproduce.roundcorners.RoundOutline;

public class RoundButton extends AppCompatButton {
    // Made by layout inflation; defStyleAttr 0, so no theme default style applies.
    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        RoundOutline.apply(this, context, attrs, false);
    }
}
