/*
 * Typed access to fragment_more_ins_details: a loading image and the list of inspirations. There
 * is no variable or setter, so the binding only holds the two views, which the fragment fills and
 * toggles itself. Each static method passes this layout id to ViewDataBinding, whose mapper
 * creates the concrete subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fcfc.mb.mbnl.R;

/**
 * Abstract binding for fragment_more_ins_details: the loading image and the list of inspirations.
 */
public abstract class FragmentMoreInsDetailsBinding extends ViewDataBinding {
  /**
   * The image shown while inspirations load; its visibility is left to the caller.
   */
  @NonNull
  public final ImageView inspirationLoadImage;

  /**
   * The list; its adapter and layout manager are set by the caller, not here.
   */
  @NonNull
  public final RecyclerView moreInsRecycler;

  /**
   * Called only by the subclass with views it found in the inflated tree.
   */
  protected FragmentMoreInsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView inspirationLoadImage,
      RecyclerView moreInsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inspirationLoadImage = inspirationLoadImage;
    this.moreInsRecycler = moreInsRecycler;
  }

  @NonNull
  public static FragmentMoreInsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // In a fragment's onCreateView, callers usually pass the container with attachToRoot false, so
    // the fragment manager attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreInsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast type must match the binding the mapper registers for this layout.
    return ViewDataBinding.<FragmentMoreInsDetailsBinding>inflateInternal(inflater, R.layout.fragment_more_ins_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreInsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreInsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container.
    return ViewDataBinding.<FragmentMoreInsDetailsBinding>inflateInternal(inflater, R.layout.fragment_more_ins_details, null, false, component);
  }

  public static FragmentMoreInsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreInsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an inflated fragment_more_ins_details.
    return (FragmentMoreInsDetailsBinding) bind(component, view, R.layout.fragment_more_ins_details);
  }
}
