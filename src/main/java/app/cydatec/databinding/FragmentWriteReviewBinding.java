/*
 * Declares the write-review form's view fields, the experienceName variable and the static methods
 * that inflate R.layout.fragment_write_review or bind a view built from it. Subclasses store the
 * name in mExperienceName through the abstract setExperienceName, so each can mark its own dirty
 * bits, and getExperienceName reads the field back. Every factory overload ends in
 * ViewDataBinding.inflateInternal or bind and casts the result.
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package app.cydatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cydatec.R;

/**
 * Abstract holder for fragment_write_review: the form's views and the nullable experienceName that
 * the subclass writes into the form's question.
 */
public abstract class FragmentWriteReviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitReview;

  @NonNull
  public final EditText etBody;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final NestedScrollView nsvRootContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatRatingBar srbRating;

  /**
   * Null until setExperienceName runs; the subclass reads it when it binds.
   */
  protected String mExperienceName;

  /**
   * The subclass passes the views in this parameter order, which is alphabetical by field name.
   */
  protected FragmentWriteReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmitReview, EditText etBody, EditText etEmail,
      EditText etName, ImageView ivCloseButton, ImageView ivCover,
      NestedScrollView nsvRootContainer, ProgressBar pbLoading, AppCompatRatingBar srbRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitReview = btnSubmitReview;
    this.etBody = etBody;
    this.etEmail = etEmail;
    this.etName = etName;
    this.ivCloseButton = ivCloseButton;
    this.ivCover = ivCover;
    this.nsvRootContainer = nsvRootContainer;
    this.pbLoading = pbLoading;
    this.srbRating = srbRating;
  }

  /**
   * FragmentWriteReviewBindingImpl stores the value, marks it dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setExperienceName(@Nullable String experienceName);

  @Nullable
  public String getExperienceName() {
    // Returns the stored value without any rebinding, so it can differ from the text on screen
    // until the next pass.
    return mExperienceName;
  }

  @NonNull
  public static FragmentWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the form to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWriteReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_write_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (FragmentWriteReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_write_review, null, false, component);
  }

  public static FragmentWriteReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWriteReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_write_review layout; the layout id selects the binding
    // class.
    return (FragmentWriteReviewBinding)bind(component, view, R.layout.fragment_write_review);
  }
}
