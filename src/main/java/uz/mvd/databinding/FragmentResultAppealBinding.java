/*
 * Binds the appeal-result layout, whose top view is a ConstraintLayout, into typed fields for a
 * button, a frame, a scroll view, two lists and a toolbar. The inflate methods create the view
 * tree and pass it to bind. bind looks up each of the six child ids in order, throws a
 * NullPointerException naming the first one missing, and otherwise builds the binding through the
 * private constructor.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;

public final class FragmentResultAppealBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRateAppeal;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final LayoutToolbarBinding llToolbar;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final RecyclerView rvResult;

  /**
   * Private, so only bind creates instances, after all its checks pass.
   */
  private FragmentResultAppealBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRateAppeal, @NonNull FrameLayout layout,
      @NonNull LayoutToolbarBinding llToolbar, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rvFiles, @NonNull RecyclerView rvResult) {
    this.rootView = rootView;
    this.btnRateAppeal = btnRateAppeal;
    this.layout = layout;
    this.llToolbar = llToolbar;
    this.nestedScroll = nestedScroll;
    this.rvFiles = rvFiles;
    this.rvResult = rvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so inflate returns the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_result_appeal, parent, false);
    // Manual attachment needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultAppealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each break leaves id naming the view that was not found; the views after it are not
    // searched.
    missingId: {
      id = R.id.btnRateAppeal;
      Button btnRateAppeal = rootView.findViewById(id);
      if (btnRateAppeal == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      // Only the nested binding is kept, not the raw toolbar view.
      LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

      // The id nested_scroll is stored in the camel-case field nestedScroll.
      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rvFiles;
      RecyclerView rvFiles = rootView.findViewById(id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.rvResult;
      RecyclerView rvResult = rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all six lookups; a different root type throws
      // ClassCastException.
      return new FragmentResultAppealBinding((ConstraintLayout) rootView, btnRateAppeal, layout,
          binding_llToolbar, nestedScroll, rvFiles, rvResult);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
