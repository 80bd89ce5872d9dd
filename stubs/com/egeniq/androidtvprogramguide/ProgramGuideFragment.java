// Stands in for egeniq android-tv-program-guide's ProgramGuideFragment (not served): a plain channel/programme grid.
package com.egeniq.androidtvprogramguide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.egeniq.androidtvprogramguide.entity.ProgramGuideChannel;
import com.egeniq.androidtvprogramguide.entity.ProgramGuideSchedule;
import com.egeniq.androidtvprogramguide.grid.ProgramGuideGrid;
import com.egeniq.androidtvprogramguide.item.ProgramGuideItemView;

import org.threeten.bp.LocalDate;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One row per channel, its programmes side by side, each as wide as it lasts, all rows on one time line; each row
 * starts scrolled to the present. A click on a programme goes to onScheduleClicked, focus to onScheduleSelected
 * (null once no programme has focus); a click on the error text asks for requestRefresh. The views carry the app's
 * programguide_* ids, looked up by name.
 */
public abstract class ProgramGuideFragment<T> extends Fragment {

    public enum State { Loading, Content, Error }

    private List<? extends ProgramGuideChannel> channels = Collections.emptyList();
    private Map<String, List<ProgramGuideSchedule<T>>> schedules = Collections.emptyMap();
    private long timelineStart;
    private State state = State.Loading;
    private TextView dayView;
    private TextView stateView;
    private ProgramGuideGrid grid;

    public abstract void onScheduleClicked(ProgramGuideSchedule<T> schedule);

    public abstract void onScheduleSelected(ProgramGuideSchedule<T> schedule);

    public abstract void requestRefresh();

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private <V extends View> V withId(V view, String name) {
        int id = getResources().getIdentifier(name, "id", requireContext().getPackageName());
        if (id != 0) view.setId(id);
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        root.setPadding(dp(16), dp(16), dp(16), dp(16));

        dayView = withId(new TextView(context), "programguide_time_of_day_filter");
        root.addView(dayView);
        TextView title = withId(new TextView(context), "programguide_detail_title");
        title.setTextSize(20);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(title);
        root.addView(withId(new TextView(context), "programguide_detail_metadata"));
        root.addView(withId(new TextView(context), "programguide_detail_description"));
        ImageView image = withId(new ImageView(context), "programguide_detail_image");
        image.setVisibility(View.GONE);
        root.addView(image);
        View divider = withId(new View(context), "programguide_detail_divider");
        divider.setBackgroundColor(Color.GRAY);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        FrameLayout body = new FrameLayout(context);
        grid = withId(new ProgramGuideGrid(context), "programguide_grid");
        grid.setAdapter(new RowAdapter());
        body.addView(grid, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        stateView = new TextView(context);
        stateView.setGravity(Gravity.CENTER);
        stateView.setOnClickListener(v -> {
            if (state == State.Error) requestRefresh();
        });
        body.addView(stateView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        showState();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dayView = null;
        stateView = null;
        grid = null;
    }

    public void setState(State state) {
        this.state = state;
        showState();
    }

    private void showState() {
        if (grid == null) return;
        grid.setVisibility(state == State.Content ? View.VISIBLE : View.INVISIBLE);
        stateView.setVisibility(state == State.Content ? View.GONE : View.VISIBLE);
        stateView.setText(state == State.Loading ? "Loading…" : "No programme information");
    }

    public void setData(List<? extends ProgramGuideChannel> channels, Map<String, List<ProgramGuideSchedule<T>>> schedules, LocalDate day) {
        this.channels = channels;
        this.schedules = schedules;
        timelineStart = Long.MAX_VALUE;
        for (List<ProgramGuideSchedule<T>> list : schedules.values()) {
            for (ProgramGuideSchedule<T> schedule : list) timelineStart = Math.min(timelineStart, schedule.startsAtMillis);
        }
        // Here the day only appears as its ISO text in the time-of-day filter view, while the
        // library's guide lets the user pick a day and a time of day.
        if (dayView != null) dayView.setText(day.toString());
        if (grid != null) grid.getAdapter().notifyDataSetChanged();
    }

    private int width(long fromMillis, long toMillis) {
        return dp((int) ((toMillis - fromMillis) / 60000L) * 4);
    }

    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return channels.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setLayoutParams(((RecyclerView) parent).getLayoutManager()
                    .generateLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(56))));
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER_VERTICAL);
            row.addView(name, new LinearLayout.LayoutParams(dp(140), ViewGroup.LayoutParams.MATCH_PARENT));
            HorizontalScrollView scroll = new HorizontalScrollView(context);
            scroll.addView(new LinearLayout(context));
            row.addView(scroll, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ProgramGuideChannel channel = channels.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(channel.getName());
            HorizontalScrollView scroll = (HorizontalScrollView) row.getChildAt(1);
            LinearLayout line = (LinearLayout) scroll.getChildAt(0);
            line.removeAllViews();
            Context context = row.getContext();
            List<ProgramGuideSchedule<T>> list = schedules.get(channel.getId());
            long at = timelineStart;
            long now = System.currentTimeMillis();
            int nowX = 0;
            for (ProgramGuideSchedule<T> schedule : list == null ? Collections.<ProgramGuideSchedule<T>>emptyList() : list) {
                // A gap before the programme keeps the rows on one time line
                if (schedule.startsAtMillis > at) line.addView(new View(context), width(at, schedule.startsAtMillis), ViewGroup.LayoutParams.MATCH_PARENT);
                if (schedule.startsAtMillis <= now) nowX = width(timelineStart, schedule.startsAtMillis);
                line.addView(item(context, schedule), width(schedule.startsAtMillis, schedule.endsAtMillis), ViewGroup.LayoutParams.MATCH_PARENT);
                at = Math.max(at, schedule.endsAtMillis);
            }
            int x = nowX;
            // Each row scrolls on its own here, to the start of the latest programme begun by now,
            // so rows can drift apart, while the library's guide scrolls all rows together on one
            // shared time line.
            scroll.post(() -> scroll.scrollTo(x, 0));
        }
    }

    private ProgramGuideItemView item(Context context, ProgramGuideSchedule<T> schedule) {
        ProgramGuideItemView item = new ProgramGuideItemView(context, schedule);
        item.setText(schedule.displayTitle);
        item.setSingleLine(true);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setPadding(dp(8), 0, dp(8), 0);
        item.setFocusable(true);
        item.setBackgroundColor(Color.DKGRAY);
        if (schedule.isClickable) item.setOnClickListener(v -> onScheduleClicked(schedule));
        item.setOnFocusChangeListener((v, hasFocus) -> {
            v.setBackgroundColor(hasFocus ? Color.GRAY : Color.DKGRAY);
            if (hasFocus) {
                onScheduleSelected(schedule);
            } else {
                v.post(() -> {
                    View root = getView();
                    if (root != null && !(root.findFocus() instanceof ProgramGuideItemView)) onScheduleSelected(null);
                });
            }
        });
        return item;
    }
}
