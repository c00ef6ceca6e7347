/*
 * Holds typed references to the views of the fragment_generate layout and four bindable values
 * that drive it: three Boolean flags and one click listener. The class is abstract, so a concrete
 * subclass supplies the setters that push each value into the views, while the getters here only
 * read the stored fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_generate. Both bind overloads go through ViewDataBinding.bind with the same
 * layout id, so callers get a binding whose view fields are already filled.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.customwidget.GradientTextView;
import com.prirara.ai.artific.customwidget.PromptEditText;

import net.csdn.roundview.RoundFrameLayout;
import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundTextView;

public abstract class FragmentGenerateBinding extends ViewDataBinding {
  @NonNull
  public final GradientTextView btnAddImage;

  @NonNull
  public final TextView btnComprehensive;

  @NonNull
  public final TextView btnDepth;

  @NonNull
  public final TextView btnEdge;

  @NonNull
  public final RoundFrameLayout btnGenerate;

  @NonNull
  public final TextView btnInspiration;

  @NonNull
  public final ImageView btnMine;

  @NonNull
  public final TextView btnPose;

  @NonNull
  public final TextView btnScale11;

  @NonNull
  public final TextView btnScale23;

  @NonNull
  public final TextView btnScale32;

  @NonNull
  public final RoundTextView btnTutorial;

  @NonNull
  public final ImageView btnVip;

  @NonNull
  public final PromptEditText etPrompt;

  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final ImageView ivControlWarring;

  @NonNull
  public final RoundImageView ivSelectImage;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final LinearLayout llV;

  @NonNull
  public final SeekBar progressControlNet;

  @NonNull
  public final RecyclerView recycleGenStyle;

  @NonNull
  public final TextView tvCharacterCount;

  /**
   * Boxed Boolean rather than boolean, so it stays null until a value is set and readers must
   * allow for that.
   */
  @Bindable
  public Boolean mComprehensiveFlag;

  /**
   * Null until setClickListener runs; the subclass decides which views receive this one listener
   * object.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public Boolean mWarningFlag;

  @Bindable
  public Boolean mInspirationFlag;

  /**
   * Each view argument is stored in the final field of the same name; _localFieldCount tells the
   * base class how many observable fields it may track.
   */
  public FragmentGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientTextView btnAddImage, TextView btnComprehensive, TextView btnDepth, TextView btnEdge,
      RoundFrameLayout btnGenerate, TextView btnInspiration, ImageView btnMine, TextView btnPose,
      TextView btnScale11, TextView btnScale23, TextView btnScale32, RoundTextView btnTutorial,
      ImageView btnVip, PromptEditText etPrompt, ImageView ivControl, ImageView ivControlWarring,
      RoundImageView ivSelectImage, ImageView ivStyle, LinearLayout llV, SeekBar progressControlNet,
      RecyclerView recycleGenStyle, TextView tvCharacterCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddImage = btnAddImage;
    this.btnComprehensive = btnComprehensive;
    this.btnDepth = btnDepth;
    this.btnEdge = btnEdge;
    this.btnGenerate = btnGenerate;
    this.btnInspiration = btnInspiration;
    this.btnMine = btnMine;
    this.btnPose = btnPose;
    this.btnScale11 = btnScale11;
    this.btnScale23 = btnScale23;
    this.btnScale32 = btnScale32;
    this.btnTutorial = btnTutorial;
    this.btnVip = btnVip;
    this.etPrompt = etPrompt;
    this.ivControl = ivControl;
    this.ivControlWarring = ivControlWarring;
    this.ivSelectImage = ivSelectImage;
    this.ivStyle = ivStyle;
    this.llV = llV;
    this.progressControlNet = progressControlNet;
    this.recycleGenStyle = recycleGenStyle;
    this.tvCharacterCount = tvCharacterCount;
  }

  /**
   * Abstract so the subclass can mark the value dirty and rebind; getComprehensiveFlag only
   * returns the field, so it reflects whatever the subclass stored, or null before the first call.
   */
  public abstract void setComprehensiveFlag(@Nullable Boolean comprehensiveFlag);

  @Nullable
  public Boolean getComprehensiveFlag() {
    return mComprehensiveFlag;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setWarningFlag(@Nullable Boolean warningFlag);

  @Nullable
  public Boolean getWarningFlag() {
    return mWarningFlag;
  }

  public abstract void setInspirationFlag(@Nullable Boolean inspirationFlag);

  @Nullable
  public Boolean getInspirationFlag() {
    return mInspirationFlag;
  }

  /**
   * Passes the default binding component on, which reaches inflateInternal with a null parent and
   * no attachment, so the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the default component; with attachToRoot true the inflated layout is also added to root.
   */
  @NonNull
  public static FragmentGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGenerateBinding>inflateInternal(inflater, R.layout.fragment_generate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGenerateBinding>inflateInternal(inflater, R.layout.fragment_generate, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_generate, using the default component.
   */
  public static FragmentGenerateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenerateBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can build the binding for this layout's views, then
    // casts the result to this type.
    return (FragmentGenerateBinding)bind(component, view, R.layout.fragment_generate);
  }
}
