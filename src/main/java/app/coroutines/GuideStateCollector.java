/*
 * Builds program guide data and shows it. collect walks the view model's current stream list,
 * turns each channel's EPG programs into schedules and tracks the earliest start and latest end.
 * run hands the channels and schedules to the guide fragment with today's date, or sets the error
 * state when no stream produced a channel.
 */
package app.coroutines;

import com.britetro.falconprotv.data.model.LiveStream;
import com.britetro.falconprotv.data.model.epg.EpgProgram;
import com.britetro.falconprotv.ui.live.EpgChannelInfo;
import com.britetro.falconprotv.ui.live.EpgChannelItem;
import com.britetro.falconprotv.ui.live.EpgGuideFragment;
import com.britetro.falconprotv.ui.live.GuideData;
import com.britetro.falconprotv.ui.live.LiveViewModel;
import com.egeniq.androidtvprogramguide.ProgramGuideFragment;
import com.egeniq.androidtvprogramguide.entity.ProgramGuideSchedule;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Builds the guide from the loaded EPG and the channels of the selected category, and hands it to the guide. */
public final class GuideStateCollector implements Runnable {
    public final EpgGuideFragment fragment;

    public GuideStateCollector(EpgGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The view model's current values are read synchronously, and run does no thread switching
        // of its own.
        GuideData data = collect(fragment.viewModel);
        // An empty list also covers a missing stream list and the case where every stream had no
        // programs.
        if (data.channels.isEmpty()) {
            fragment.setState(ProgramGuideFragment.State.Error);
            return;
        }
        fragment.setData(data.channels, data.schedules, LocalDate.now());
        fragment.setState(ProgramGuideFragment.State.Content);
    }

    public static GuideData collect(LiveViewModel viewModel) {
        ArrayList<EpgChannelItem> channels = new ArrayList<>();
        LinkedHashMap<String, List<ProgramGuideSchedule<EpgProgram>>> schedules = new LinkedHashMap<>();
        // The bounds start at the extreme values so the first program sets both. With no programs
        // they stay at MAX and MIN.
        long startMs = Long.MAX_VALUE;
        long endMs = Long.MIN_VALUE;
        long scheduleId = 0;
        List<LiveStream> streams = viewModel.streamsData.getValue();
        if (streams != null) {
            for (LiveStream stream : streams) {
                String epgKey = stream.epgChannelId;
                List<EpgProgram> programs = viewModel.getEpgForChannel(epgKey);
                // Only the first stream with a given EPG id is kept. Later streams with the same
                // id are skipped, as are channels without programs.
                if (programs.isEmpty() || schedules.containsKey(epgKey)) continue;
                channels.add(new EpgChannelItem(new EpgChannelInfo(epgKey, stream.getStreamDisplayName(), stream.getStreamIcon())));
                List<ProgramGuideSchedule<EpgProgram>> channelSchedules = new ArrayList<>();
                for (EpgProgram program : programs) {
                    // Timestamps are multiplied by 1000 for ofEpochMilli, so a start of 90 becomes
                    // 90000 ms.
                    long start = program.startTimestamp * 1000;
                    long end = program.stopTimestamp * 1000;
                    // scheduleId keeps counting across all channels, so no two schedules in one
                    // guide share an id.
                    channelSchedules.add(ProgramGuideSchedule.createScheduleWithProgram(scheduleId++,
                            Instant.ofEpochMilli(start), Instant.ofEpochMilli(end), true, program.title, program));
                    startMs = Math.min(startMs, start);
                    endMs = Math.max(endMs, end);
                }
                // The map keeps insertion order and is keyed by EPG id, so it lines up with the
                // channels list.
                schedules.put(epgKey, channelSchedules);
            }
        }
        return new GuideData(channels, schedules, startMs, endMs);
    }
}
