// Stands in for the programme-guide library's day-selector click listener (merged into ui.live.ClickActionHandler); no job reaches it.
package guide;

import android.content.DialogInterface;
import android.view.View;

import java.util.List;

public class DaySelectionListener implements DialogInterface.OnClickListener {
    public final GuideFragment fragment;

    public DaySelectionListener(GuideFragment fragment, View anchor, List days) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.selectedDayIndex = which;
        dialog.dismiss();
    }
}
