/*
 * Declares the data-binding holder for the activity_more_inspiration layout. It holds a back
 * button, a ViewPager2 with its TabLayout, a MenuHistoryView, five panels, four of which are
 * exposed through their own binding types, and a bindable click listener. The static bind and
 * inflate overloads pass the layout ID to ViewDataBinding.bind or inflateInternal and cast the
 * result. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fcfc.mb.mbnl.R;
import com.google.android.material.tabs.TabLayout;
import com.prirara.ai.artific.customwidget.MenuHistoryView;

public abstract class MoreInspirationBinding extends ViewDataBinding {
    /**
     * Read by getOnClickListener; writing it is left to the concrete binding's override of the
     * abstract setter.
     */
    @Bindable
    public View.OnClickListener onClickListener;
    @NonNull
    public final ImageView ivBack;
    /**
     * Nested bindings give access to a panel's own views, for example settingPanel.getRoot() for
     * its root view.
     */
    @NonNull
    public final MenuAdviceSetLayerBinding settingPanel;
    @NonNull
    public final CommGenerateMenuLayer adPopup;
    @NonNull
    public final MenuGenerateEditLayerBinding promptPanel;
    @NonNull
    public final MenuStyleLayerBinding modelPanel;
    @NonNull
    public final MenuUserLimitLayerBinding vipPopup;
    @NonNull
    public final MenuHistoryView keywordView;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Field names differ from parameter names, for example btnBack is stored as ivBack and
     * menuHistory as keywordView, so match call-site arguments by position.
     */
    public MoreInspirationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, MenuAdviceSetLayerBinding layerAdviceSetMenu, CommGenerateMenuLayer layerCommGenerateMenu, MenuGenerateEditLayerBinding layerGenerateEditMenu, MenuStyleLayerBinding layerStyleSelectMenu, MenuUserLimitLayerBinding layerUserLimitMenu, MenuHistoryView menuHistory, ViewPager2 pageMoreInspiration, TabLayout tabInspiration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = btnBack;
        this.settingPanel = layerAdviceSetMenu;
        this.adPopup = layerCommGenerateMenu;
        this.promptPanel = layerGenerateEditMenu;
        this.modelPanel = layerStyleSelectMenu;
        this.vipPopup = layerUserLimitMenu;
        this.keywordView = menuHistory;
        this.viewPager = pageMoreInspiration;
        this.tabLayout = tabInspiration;
    }
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return this.onClickListener;
    }
    public static MoreInspirationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MoreInspirationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated activity_more_inspiration
        // layout.
        return (MoreInspirationBinding)ViewDataBinding.bind(component, view, R.layout.activity_more_inspiration);
    }
    @NonNull
    public static MoreInspirationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreInspirationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MoreInspirationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and, when attachToRoot is true, receives the inflated view.
        return (MoreInspirationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_inspiration, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MoreInspirationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MoreInspirationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_inspiration, null, false, component);
    }
}
