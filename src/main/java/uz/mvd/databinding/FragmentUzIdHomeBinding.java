/*
 * Binds the fragment_uz_id_home layout. inflate builds a ConstraintLayout-rooted tree. bind
 * resolves four CardViews, two LinearLayouts and the toolbar include by id, stopping at the first
 * one absent. The private constructor stores them in public final fields, so callers read the
 * views from the binding instead of searching the tree themselves.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;

public final class FragmentUzIdHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDriverLicence;

  @NonNull
  public final CardView cvIdCard;

  @NonNull
  public final CardView cvPassport;

  @NonNull
  public final CardView cvTexPassport;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LayoutToolbarBinding llToolbar;

  private FragmentUzIdHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDriverLicence, @NonNull CardView cvIdCard, @NonNull CardView cvPassport,
      @NonNull CardView cvTexPassport, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LayoutToolbarBinding llToolbar) {
    this.rootView = rootView;
    this.cvDriverLicence = cvDriverLicence;
    this.cvIdCard = cvIdCard;
    this.cvPassport = cvPassport;
    this.cvTexPassport = cvTexPassport;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.llToolbar = llToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUzIdHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUzIdHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root rather than parent. Attaching then
    // happens by hand and fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_uz_id_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUzIdHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field declaration order, which decides the reported id when several are
      // missing. For example, cvIdCard is named rather than layout2 if both are gone.
      id = R.id.cvDriverLicence;
      CardView cvDriverLicence = rootView.findViewById(id);
      if (cvDriverLicence == null) {
        break missingId;
      }

      id = R.id.cvIdCard;
      CardView cvIdCard = rootView.findViewById(id);
      if (cvIdCard == null) {
        break missingId;
      }

      id = R.id.cvPassport;
      CardView cvPassport = rootView.findViewById(id);
      if (cvPassport == null) {
        break missingId;
      }

      id = R.id.cvTexPassport;
      CardView cvTexPassport = rootView.findViewById(id);
      if (cvTexPassport == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      // Only a View is needed here, since the toolbar subtree is wrapped by
      // LayoutToolbarBinding.bind and the wrapper, not this view, is stored.
      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

      // Reached only after all seven lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentUzIdHomeBinding((ConstraintLayout) rootView, cvDriverLicence, cvIdCard,
          cvPassport, cvTexPassport, layout1, layout2, binding_llToolbar);
    }
    // id holds the lookup that broke out. With only layout2 missing, the message ends in
    // id/layout2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
