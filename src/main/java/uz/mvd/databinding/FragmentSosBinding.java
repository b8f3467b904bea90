/*
 * Binds the fragment_sos layout, whose LinearLayout root holds six LinearLayout children and a
 * toolbar include. inflate creates the tree and passes its root to bind. bind checks the six
 * children and then the toolbar, in field order. Only after all seven are found does it build the
 * instance through the private constructor, wrapping the toolbar in LayoutToolbarBinding on the
 * way.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;

public final class FragmentSosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll101;

  @NonNull
  public final LinearLayout ll102;

  @NonNull
  public final LinearLayout ll103;

  @NonNull
  public final LinearLayout ll104;

  @NonNull
  public final LinearLayout ll1050;

  @NonNull
  public final LinearLayout ll1173;

  @NonNull
  public final LayoutToolbarBinding llToolbar;

  private FragmentSosBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll101,
      @NonNull LinearLayout ll102, @NonNull LinearLayout ll103, @NonNull LinearLayout ll104,
      @NonNull LinearLayout ll1050, @NonNull LinearLayout ll1173,
      @NonNull LayoutToolbarBinding llToolbar) {
    this.rootView = rootView;
    this.ll101 = ll101;
    this.ll102 = ll102;
    this.ll103 = ll103;
    this.ll104 = ll104;
    this.ll1050 = ll1050;
    this.ll1173 = ll1173;
    this.llToolbar = llToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSosBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached because inflating attached would return parent instead of the layout root.
    // attachToParent true then adds the root to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom, and the first null one decides the reported id. If ll102 and
      // ll1173 are both absent, the error names ll102.
      id = R.id.ll101;
      LinearLayout ll101 = rootView.findViewById(id);
      if (ll101 == null) {
        break missingId;
      }

      id = R.id.ll102;
      LinearLayout ll102 = rootView.findViewById(id);
      if (ll102 == null) {
        break missingId;
      }

      id = R.id.ll103;
      LinearLayout ll103 = rootView.findViewById(id);
      if (ll103 == null) {
        break missingId;
      }

      id = R.id.ll104;
      LinearLayout ll104 = rootView.findViewById(id);
      if (ll104 == null) {
        break missingId;
      }

      id = R.id.ll1050;
      LinearLayout ll1050 = rootView.findViewById(id);
      if (ll1050 == null) {
        break missingId;
      }

      id = R.id.ll1173;
      LinearLayout ll1173 = rootView.findViewById(id);
      if (ll1173 == null) {
        break missingId;
      }

      // The toolbar is checked last, so when it and any child are both missing, the error names
      // the child.
      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

      // Reached only when all seven lookups succeed; the cast requires a LinearLayout root.
      return new FragmentSosBinding((LinearLayout) rootView, ll101, ll102, ll103, ll104, ll1050,
          ll1173, binding_llToolbar);
    }
    // getResourceName turns the numeric id into package:id/name form, e.g. id/ll1050 when only
    // that child is absent. An id unknown to Resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
