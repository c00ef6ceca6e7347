/*
 * Typed data-binding base for the activity_mine layout. It holds the layout's views as final
 * fields and two bindable variables, a UserInfo and a click listener, whose setters are abstract
 * and left to a concrete subclass. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_mine, and bind casts the binding that ViewDataBinding.bind returns for an
 * existing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fcfc.mb.mbnl.R;
import com.kproduce.roundcorners.CircleImageView;
import com.kproduce.roundcorners.RoundTextView;
import com.prirara.ai.artific.customwidget.GradientTextView;
import com.prirara.ai.artific.respository.server.bean.output.UserInfo;

public abstract class ActivityMineBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final ImageView ivSet;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final TextView tvData;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final GradientTextView tvTocheck;

    @NonNull
    public final RoundTextView tvVipCheck;

    /**
     * Backing value read by getUserInfo; it is null until assigned, so callers of the getter must
     * handle null.
     */
    @Bindable
    public UserInfo mUserInfo;

    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Arguments are assigned positionally, and three parameter names differ from their fields:
     * btnBack goes to ivBack, llEmpty to emptyView and rvImgList to rvImages, so any caller must
     * keep this exact order.
     */
    public ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack
        , CircleImageView ivHead
        , ImageView ivSet
        , ImageView ivVip
        , LinearLayout llEmpty
        , RecyclerView rvImgList
        , TextView tvData
        , TextView tvName
        , GradientTextView tvTocheck
        , RoundTextView tvVipCheck
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = btnBack;
        this.ivHead = ivHead;
        this.ivSet = ivSet;
        this.ivVip = ivVip;
        this.emptyView = llEmpty;
        this.rvImages = rvImgList;
        this.tvData = tvData;
        this.tvName = tvName;
        this.tvTocheck = tvTocheck;
        this.tvVipCheck = tvVipCheck;
    }

    /**
     * Abstract, so how the value reaches mUserInfo and the views is decided by the subclass.
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    @Nullable
    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    public abstract void setClick(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
        // getDefaultComponent returns a DataBindingComponent, so this call resolves to the
        // (LayoutInflater, Object) overload and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached root that the caller must add to
        // a view hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine, root, attachToRoot, component);
    }

    public static ActivityMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of activity_mine, since the layout id passed here
        // decides which binding is created.
        return (ActivityMineBinding)bind(component, view, R.layout.activity_mine);
    }
}
