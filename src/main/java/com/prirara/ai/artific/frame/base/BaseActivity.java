/*
 * Activity base that sets the binding for getLayoutId as the content view, registers with the
 * default EventBus and then calls initView, in that order. It unregisters from the bus in
 * onDestroy. The navigate helpers start another activity with an optional bundle and a fade
 * transition, and some can finish this one. onReceiveBusEvent and onClick are empty hooks for
 * subclasses.
 */
package com.prirara.ai.artific.frame.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirara.ai.artific.R;

import app.ui.event.BusEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity base, twin of BaseBindingFragment: sets the data-binding layout of getLayoutId() as
 * the content, runs initView once and receives EventBus events while the activity exists.
 */
public abstract class BaseActivity<D extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener {
    public D binding;

    /**
     * Explicit intent to the given class, with the fade animations in place of the default
     * transition.
     */
    public void navigate(Class<?> to) {
        Intent intent = new Intent();
        intent.setClass(this, to);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void navigateWithBundle(Class<?> to, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, to);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * finish runs after startActivity, so the next screen is already launching when this one
     * closes.
     */
    public void navigateWithBundleAndFinish(Class<?> to, Bundle bundle, boolean finish) {
        navigateWithBundle(to, bundle);
        if (finish) {
            finish();
        }
    }

    public void navigateAndFinish(Class<?> to, boolean finish) {
        navigate(to);
        if (finish) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding stays null until this line, and initView runs afterwards, so subclasses can use
        // binding there.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Binds LiveData used in the layout to this activity's lifecycle.
        binding.setLifecycleOwner(this);
        // EventBus requires the class to have a @Subscribe method, which onReceiveBusEvent
        // provides; events arrive on the main thread.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the bus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveBusEvent(BusEvent event) {

    }

    @Override
    public void onClick(View v) {

    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView();
}
