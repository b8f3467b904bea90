/*
 * Binds the fragment_about_2_sector layout, a ScrollView root holding one required TextView with
 * ID tvContent. Both inflate overloads build the view tree and pass it to bind, which can also be
 * called on a view inflated elsewhere; bind is the only caller of the private constructor, so each
 * instance has already had tvContent found.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;

/**
 * ViewBinding class for {@code fragment_about_2_sector.xml}.
 */
public final class FragmentAbout2SectorBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView tvContent;

    private FragmentAbout2SectorBinding(@NonNull ScrollView rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAbout2SectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAbout2SectorBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching happens separately below, and
        // with attachToParent true and a null parent the addView call throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_about_2_sector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAbout2SectorBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ScrollView, even when
            // tvContent was found.
            return new FragmentAbout2SectorBinding((ScrollView) rootView, tvContent);
        }
        // Reached only through the break, so id still holds R.id.tvContent and the message ends
        // with a name of the form package:id/tvContent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
