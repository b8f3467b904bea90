/*
 * Binds the fragment_wanted_list layout. Its LinearLayout root holds two EditTexts, an
 * ImageButton, a RadioGroup, two RadioButtons, a toolbar include and a RecyclerView. inflate
 * builds the tree and passes its root to bind. bind finds eight views by id in turn and wraps the
 * toolbar in LayoutToolbarBinding. It constructs the instance only when none of the eight is
 * missing.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;

public final class FragmentWantedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final EditText etBirthDay;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LayoutToolbarBinding llToolbar;

  @NonNull
  public final RadioButton rbMissedPersons;

  @NonNull
  public final RadioButton rbWantedPersons;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rvList;

  private FragmentWantedListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnSearch, @NonNull EditText etBirthDay, @NonNull EditText etName,
      @NonNull LayoutToolbarBinding llToolbar, @NonNull RadioButton rbMissedPersons,
      @NonNull RadioButton rbWantedPersons, @NonNull RadioGroup rgType,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etBirthDay = etBirthDay;
    this.etName = etName;
    this.llToolbar = llToolbar;
    this.rbMissedPersons = rbMissedPersons;
    this.rbWantedPersons = rbWantedPersons;
    this.rgType = rgType;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWantedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWantedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached because an attached inflate returns parent rather than the layout root.
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_wanted_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWantedListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error: if both etName and rvList are missing, etName is reported
      // because it is checked first.
      id = R.id.btnSearch;
      ImageButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etBirthDay;
      EditText etBirthDay = rootView.findViewById(id);
      if (etBirthDay == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped in the middle of the checks, so LayoutToolbarBinding.bind runs
      // before the radio buttons and list are verified.
      LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

      // Both radio buttons are searched from rootView, not from rgType, so findViewById finds them
      // anywhere in the tree.
      id = R.id.rbMissedPersons;
      RadioButton rbMissedPersons = rootView.findViewById(id);
      if (rbMissedPersons == null) {
        break missingId;
      }

      id = R.id.rbWantedPersons;
      RadioButton rbWantedPersons = rootView.findViewById(id);
      if (rbWantedPersons == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = rootView.findViewById(id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires a LinearLayout root.
      return new FragmentWantedListBinding((LinearLayout) rootView, btnSearch, etBirthDay, etName,
          binding_llToolbar, rbMissedPersons, rbWantedPersons, rgType, rvList);
    }
    // getResourceName gives package:id/name. For example, a layout without rgType yields "Missing
    // required view with ID: <package>:id/rgType".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
