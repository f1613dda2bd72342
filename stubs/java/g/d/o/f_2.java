// Stand-in for the necer calendar's white background (g.d.o.f_2).
package g.d.o;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.joda.time.LocalDate;

public class f_2 implements a {

    @Override
    public Drawable getBackgroundDrawable(LocalDate localDate, int currentDistance, int totalDistance) {
        return new ColorDrawable(Color.WHITE);
    }
}
