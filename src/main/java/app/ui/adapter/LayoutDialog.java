/*
 * Dialog base that sets its content from a layout resource id in onCreate and then calls
 * initView(); both constructors end up with the bsdialog style whatever themeResId is.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.fcfc.mb.mbnl.R;

public abstract class LayoutDialog extends Dialog {
    public LayoutDialog(@NonNull Context context) {
        this(context, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Child views can be looked up only after this call, which is why initView() runs after
        // it.
        setContentView(getLayoutId());
        initView();
    }

    public abstract int getLayoutId();
    public abstract void initView();

    public LayoutDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.bsdialog);
    }
}
