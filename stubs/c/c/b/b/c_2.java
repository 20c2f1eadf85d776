// Stand-in for com.google.android.material.R.color (shrunk c.c.b.b.c_2): the FAB border colours,
// defined in the app's res/values/colors_material.xml.
package c.c.b.b;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

public final class c_2 {
    public static final int design_fab_stroke_top_outer_color = R.color.design_fab_stroke_top_outer_color;
    public static final int design_fab_stroke_top_inner_color = R.color.design_fab_stroke_top_inner_color;
    public static final int design_fab_stroke_end_inner_color = R.color.design_fab_stroke_end_inner_color;
    public static final int design_fab_stroke_end_outer_color = R.color.design_fab_stroke_end_outer_color;

    private c_2() {
    }
}
