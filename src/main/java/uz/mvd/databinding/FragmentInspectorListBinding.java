/*
 * Holds typed references to the views of the fragment_inspector_list layout: an included toolbar,
 * a RecyclerView, three AppCompatSpinner views and four TextView views. Both inflate methods hand
 * the new tree to bind, which can also be called directly on an inflated view. bind checks nine
 * IDs in field order, throws NullPointerException naming the first absent one, and otherwise
 * returns a fully filled instance.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;

public final class FragmentInspectorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding for the included toolbar, built by LayoutToolbarBinding.bind on the
   * container view found here.
   */
  @NonNull
  public final LayoutToolbarBinding llToolbar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatSpinner spDistrict;

  @NonNull
  public final AppCompatSpinner spQuarter;

  @NonNull
  public final AppCompatSpinner spRegion;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvQuarter;

  @NonNull
  public final TextView tvRegion;

  private FragmentInspectorListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding llToolbar, @NonNull RecyclerView rvList,
      @NonNull AppCompatSpinner spDistrict, @NonNull AppCompatSpinner spQuarter,
      @NonNull AppCompatSpinner spRegion, @NonNull TextView tvDistrict, @NonNull TextView tvEmpty,
      @NonNull TextView tvQuarter, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.llToolbar = llToolbar;
    this.rvList = rvList;
    this.spDistrict = spDistrict;
    this.spQuarter = spQuarter;
    this.spRegion = spRegion;
    this.tvDistrict = tvDistrict;
    this.tvEmpty = tvEmpty;
    this.tvQuarter = tvQuarter;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspectorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below. This makes the return value always the
    // inflated root, with parent used only for layout params.
    View root = inflater.inflate(R.layout.fragment_inspector_list, parent, false);
    if (attachToParent) {
      // Reaching this line with a null parent throws NullPointerException, so attachToParent true
      // requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectorListBinding bind(@NonNull View rootView) {
    // id records the last ID tried, and that is the ID reported after a break.
    int id;
    missingId: {
      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      // The nested bind runs before rvList and the other views are checked. If one of them is
      // missing, the method still throws after this step.
      LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.spDistrict;
      AppCompatSpinner spDistrict = rootView.findViewById(id);
      if (spDistrict == null) {
        break missingId;
      }

      id = R.id.spQuarter;
      AppCompatSpinner spQuarter = rootView.findViewById(id);
      if (spQuarter == null) {
        break missingId;
      }

      id = R.id.spRegion;
      AppCompatSpinner spRegion = rootView.findViewById(id);
      if (spRegion == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvQuarter;
      TextView tvQuarter = rootView.findViewById(id);
      if (tvQuarter == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      // The cast requires a LinearLayout as the layout's top-level view; any other type throws
      // ClassCastException.
      return new FragmentInspectorListBinding((LinearLayout) rootView, binding_llToolbar, rvList,
          spDistrict, spQuarter, spRegion, tvDistrict, tvEmpty, tvQuarter, tvRegion);
    }
    // For example, with spQuarter and tvEmpty both absent, the spQuarter check breaks first and
    // the message ends in id/spQuarter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
