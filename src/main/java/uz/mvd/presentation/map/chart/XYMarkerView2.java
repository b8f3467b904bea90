/*
 * Shows a popup over a highlighted chart entry. Its text is the getModda value of the
 * ItemTribunalResponce at the entry's x position. The popup is inflated from custom_marker_view,
 * and getOffset places it centred just above the touched point.
 */
package uz.mvd.presentation.map.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

import uz.mvd.R;
import uz.mvd.domain.model.ItemTribunalResponce;

public class XYMarkerView2 extends MarkerView {

    private int index = 0;
    private final TextView tvContent;
    private List<ItemTribunalResponce> list;

    public XYMarkerView2(Context context, List<ItemTribunalResponce> list) {
        super(context, R.layout.custom_marker_view);
        // The view lookup only works after super has inflated the layout, so this line must follow
        // the super call.
        tvContent = findViewById(R.id.tvContent);
        this.list = list;
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Any failure, such as an x outside the list's range, is printed and swallowed. The marker
        // then keeps its previous text instead of breaking the chart's draw.
        try {
            tvContent.setText(list.get((int) e.getX()).getModda());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The base call still runs after a failed lookup, so the marker is measured and laid out
        // for whatever text it now holds.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moving left by half the width and up by the full height puts the bottom centre on the
        // point. Integer division applies, so a 120×30 view gets the offset (-60, -30).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

}
