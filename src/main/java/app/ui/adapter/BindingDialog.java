/*
 * Dialog base in the bsdialog style that builds its content from a view binding in onCreate;
 * subclasses create the binding, then wire it up in initView().
 */
package app.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fcfc.mb.mbnl.R;

public abstract class BindingDialog<T extends ViewBinding> extends Dialog {
    public T binding;

    public BindingDialog(@NonNull Context context) {
        super(context, R.style.bsdialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding stays null until onCreate, so initView() is the first place where it can be
        // used.
        binding = createBinding();
        setContentView(binding.getRoot());
        initView();
    }

    public abstract T createBinding();

    public abstract void initView();
}
