/*
 * Exposes the two views of the experience_scene_list_item layout, an image and a border view, and
 * creates or attaches the binding through the data binding library. It has no bound variables, so
 * anything shown in these views is set through the view fields.
 */
package app.cydatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cydatec.R;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ExperienceSceneListItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final View vBorder;

  /**
   * Called by the concrete subclass with both views already cast.
   */
  protected ExperienceSceneListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivImage, View vBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.vBorder = vBorder;
  }

  @NonNull
  public static ExperienceSceneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExperienceSceneListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExperienceSceneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call with the scene list item layout resource.
    return (ExperienceSceneListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.experience_scene_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExperienceSceneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ExperienceSceneListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.experience_scene_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ExperienceSceneListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExperienceSceneListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExperienceSceneListItemBinding)bind(component, view, R.layout.experience_scene_list_item);
  }
}
