/*
 * Base fragment that inflates a data-binding layout once, keeps its root view when the view is
 * recreated, and registers with the default EventBus while its view exists. Subclasses supply the
 * layout through getLayoutId() and set up widgets in initView(), which runs only on the first
 * inflation. The navigation helpers start activities with a fade transition and can finish the
 * host activity. Every resume asks UserInfoLiveData to refresh.
 */
package app.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.fcfc.mb.mbnl.R;

import app.report.live.UserInfoLiveData;
import app.ui.event.BusEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseBindingFragment<D extends ViewDataBinding> extends Fragment implements View.OnClickListener {
    public D binding;
    private View rootView;

    public void navigate(Class<?> to) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), to);
        startActivity(intent);

        // The transition is applied after startActivity so that it affects this launch;
        // getActivity() must be non-null, so the fragment has to be attached.
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
    public void navigateWithBundle(Class<?> to, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), to);
        // A null bundle still launches the activity, just without extras.
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);

        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void navigateWithBundleAndFinish(Class<?> to, Bundle bundle, boolean finish) {
        navigateWithBundle(to, bundle);
        // The host activity is finished only after the new screen has been started.
        if (finish) {
            getActivity().finish();
        }
    }

    public void navigateAndFinish(Class<?> to, boolean finish) {
        navigate(to);
        if (finish) {
            getActivity().finish();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the view is recreated, for example on return from the back stack, the cached
        // rootView is reused and initView() does not run again.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            // This lets LiveData-backed expressions in the layout update by themselves.
            binding.setLifecycleOwner(this);
            rootView = binding.getRoot();
            initView();
        }
        // Registration runs on every onCreateView and is paired with unregister in onDestroyView,
        // so bus events arrive only while the view exists.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        UserInfoLiveData.getInstance().refreshUserInfo();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    /**
     * This default subscriber does nothing; subclasses override it to handle posted BusEvent
     * objects on the main thread, such as the permission result that CommonHelper posts.
     */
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
