/*
 * Shows a program guide built on the library's ProgramGuideFragment and shares LiveViewModel with
 * the hosting activity. Guide data is collected again on every resume and every refresh request:
 * the state is set to Loading and GuideStateCollector runs against this fragment. Once the base
 * view exists, the time-of-day filter is hidden, the grid's focus-out flags are cleared and the
 * detail divider is resized. Clicking or selecting a schedule slot fills the detail title, time
 * range and description, and the detail image is always hidden.
 */
package com.britetro.falconprotv.ui.live;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.epg.EpgProgram;
import com.egeniq.androidtvprogramguide.ProgramGuideFragment;
import com.egeniq.androidtvprogramguide.entity.ProgramGuideSchedule;
import com.egeniq.androidtvprogramguide.grid.ProgramGuideGrid;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;
import app.coroutines.GuideStateCollector;

public final class EpgGuideFragment extends ProgramGuideFragment<EpgProgram> {
    public LiveViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to requireActivity(), so this fragment gets the activity's
        // shared LiveViewModel instance rather than one of its own.
        viewModel = new ViewModelProvider(requireActivity()).get(LiveViewModel.class);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Collecting here reloads the guide every time the fragment comes back to the foreground,
        // not only when it is first created.
        observeGuideState();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each view lookup below is null-checked, so a layout without that view is skipped instead
        // of failing.
        View timeOfDayFilter = view.findViewById(R.id.programguide_time_of_day_filter);
        if (timeOfDayFilter != null) {
            timeOfDayFilter.setVisibility(View.GONE);
        }

        View grid = view.findViewById(R.id.programguide_grid);
        ProgramGuideGrid programGuideGrid = grid instanceof ProgramGuideGrid
                ? (ProgramGuideGrid) grid : null;
        if (programGuideGrid != null) {
            programGuideGrid.setFocusOutAllowed(false, false);
        }

        View detailDivider = view.findViewById(R.id.programguide_detail_divider);
        if (detailDivider != null) {
            ViewGroup.LayoutParams params = detailDivider.getLayoutParams();
            float density = getResources().getDisplayMetrics().density;
            // Converts 3 dp to pixels and the cast truncates. For example, density 2.0 gives 6 px
            // and density 1.5 gives 4 px from 4.5.
            params.height = (int) (3 * density);
            detailDivider.setLayoutParams(params);
        }
    }

    @Override
    public final void onScheduleClicked(ProgramGuideSchedule<EpgProgram> slot) {
        // A click shows the same details as a selection does.
        showProgramDetails(slot);
    }

    @Override
    public final void onScheduleSelected(ProgramGuideSchedule<EpgProgram> slot) {
        // Selection alone updates the panel, so moving focus across slots refreshes the details
        // without a press.
        showProgramDetails(slot);
    }

    @Override
    public final void requestRefresh() {
        // A refresh takes the same path as onResume, so the guide shows Loading while data is
        // collected again.
        observeGuideState();
    }

    public final void observeGuideState() {
        setState(State.Loading);
        new GuideStateCollector(this).run();
    }

    public final void showProgramDetails(ProgramGuideSchedule<EpgProgram> slot) {
        View v = getView();
        if (v == null) return;

        TextView title = v.findViewById(R.id.programguide_detail_title);
        if (title != null) {
            // A null slot or a null displayTitle sets the title to an empty string.
            title.setText(slot == null || slot.displayTitle == null ? "" : slot.displayTitle);
        }

        // Times use the device's default zone in 24-hour form. For example, epoch millis 0 on a
        // UTC device shows "00:00".
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault());

        TextView timeInfo = v.findViewById(R.id.programguide_detail_metadata);
        // With no slot the time row is hidden, so text from an earlier slot is not left showing.
        if (slot != null) {
            String start = formatter.format(
                    Instant.ofEpochMilli(slot.startsAtMillis)
            );
            String end = formatter.format(
                    Instant.ofEpochMilli(slot.endsAtMillis)
            );

            if (timeInfo != null) {
                timeInfo.setText("from " + start + " to " + end);
            }
            if (timeInfo != null) {
                timeInfo.setVisibility(View.VISIBLE);
            }
        } else {
            if (timeInfo != null) {
                timeInfo.setVisibility(View.GONE);
            }
        }

        TextView desc = v.findViewById(R.id.programguide_detail_description);
        if (desc != null) {
            String d = "";
            if (slot != null) {
                EpgProgram prog = slot.program;
                // The description falls back to empty when the slot, its program or the
                // description is null, and a whitespace-only description is also shown as "".
                if (prog != null && prog.description != null) {
                    d = prog.description;
                    if (d.trim().isEmpty()) {
                        d = null;
                    }
                    if (d == null) {
                        d = "";
                    }
                }
            }
            desc.setText(d);
        }

        ImageView img = v.findViewById(R.id.programguide_detail_image);
        if (img != null) {
            // The image is hidden for every slot; nothing here loads an image.
            img.setVisibility(View.GONE);
        }
    }
}
