package com.britetro.falconprotv.ui.live;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.a1_2;
import androidx.lifecycle.x0_2;
import androidx.lifecycle.y0_2;
import androidx.lifecycle.z0_2;

import activity.HostActivity;
import com.google.android.gms.internal.measurement.h5_2;
import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.epg.EpgProgram;
import context.ExecutionContext;
import coroutines.DispatcherRegistry;
import coroutines.Launcher;
import coroutines.ScopeJob;
import db.Checks;
import db.ClassRef;
import db.ClassRefs;
import dispatch.MainDispatcherHolder;
import extras.ViewModelExtras;
import format.TimeFormatter;
import guide.GuideFragmentBase;
import guide.GuideState;
import schedule.ProgramSlot;
import scheduling.SharedPoolDispatcher;
import strings.StringChecks;
import app.coroutines.GuideStateCollector;
import time.TimeZoneRef;
import time.Timestamp;

import java.util.concurrent.atomic.AtomicReference;

public final class EpgGuideFragment extends GuideFragmentBase<EpgProgram> {
    public LiveViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HostActivity host = requireActivity();
        z0_2 store = host.viewModelStore();
        x0_2 factory = host.viewModelFactory();
        ViewModelExtras extras = host.creationExtras();
        Checks.notNull(store, "store");
        Checks.notNull(factory, "factory");
        a1_2 provider = new a1_2(store, factory, extras);
        ClassRef classRef = ClassRefs.of(LiveViewModel.class);
        String qualifiedName = classRef.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = (LiveViewModel) provider.o(classRef,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
    }

    @Override
    public final void onResume() {
        called = true;
        observeGuideState();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.notNull(view, "view");
        super.onViewCreated(view, savedInstanceState);

        View timeOfDayFilter = view.findViewById(R.id.programguide_time_of_day_filter);
        if (timeOfDayFilter != null) {
            timeOfDayFilter.setVisibility(8);
        }

        View grid = view.findViewById(R.id.programguide_grid);
        androidx.leanback.widget.g_2 programGuideGrid = grid instanceof androidx.leanback.widget.g_2
                ? (androidx.leanback.widget.g_2) grid : null;
        if (programGuideGrid != null) {
            programGuideGrid.e1.C &= ~0x1800;
        }

        View detailDivider = view.findViewById(R.id.programguide_detail_divider);
        if (detailDivider != null) {
            ViewGroup.LayoutParams params = detailDivider.getLayoutParams();
            float density = getResources().getDisplayMetrics().density;
            params.height = (int) (3 * density);
            detailDivider.setLayoutParams(params);
        }
    }

    @Override
    public final void onItemSelected(ProgramSlot slot) {
        showProgramDetails(slot);
    }

    @Override
    public final void onItemFocused(ProgramSlot slot) {
        showProgramDetails(slot);
    }

    @Override
    public final void onItemCleared() {
        observeGuideState();
    }

    public final void observeGuideState() {
        setGuideState(GuideState.LOADING);

        androidx.lifecycle.y_2 lifecycle = this.lifecycle;
        Checks.notNull(lifecycle, "<this>");
        y0_2 scopeHolder = lifecycle.a;
        androidx.lifecycle.r_2 scope;
        // Lazily create the lifecycle-bound scope; only the instance that gets stored is started
        outer:
        while (true) {
            scope = (androidx.lifecycle.r_2) ((AtomicReference) scopeHolder.a).get();
            if (scope != null) {
                break;
            }
            ScopeJob job = new ScopeJob(null);
            SharedPoolDispatcher mc = DispatcherRegistry.DEFAULT;
            ExecutionContext scopeContext = h5_2.z(job, MainDispatcherHolder.main.immediate);
            scope = new androidx.lifecycle.r_2(lifecycle, scopeContext);
            AtomicReference atomicReference = (AtomicReference) scopeHolder.a;
            do {
                if (atomicReference.compareAndSet(null, scope)) {
                    SharedPoolDispatcher mc1 = DispatcherRegistry.DEFAULT;
                    Launcher.launch(scope, MainDispatcherHolder.main.immediate,
                            new androidx.lifecycle.q_2(scope, null, 0), 2);
                    break outer;
                }
            } while (atomicReference.get() == null);
        }

        Launcher.launch(scope, null,
                new GuideStateCollector(this, null, 1), 3);
    }

    public final void showProgramDetails(ProgramSlot slot) {
        View v = this.rootView;
        if (v == null) return;

        TextView title = v.findViewById(R.id.programguide_detail_title);
        if (title != null) {
            title.setText(slot == null || slot.title == null ? "" : slot.title);
        }

        TimeFormatter formatter = TimeFormatter.ofPattern("HH:mm");
        TimeZoneRef zone = TimeZoneRef.DEFAULT;
        if (!h5_2.j(formatter.zone, zone)) {
            formatter = new TimeFormatter(
                    formatter.printer,
                    formatter.locale,
                    formatter.symbols,
                    formatter.resolverStyle,
                    formatter.resolverFields,
                    zone
            );
        }

        TextView timeInfo = v.findViewById(R.id.programguide_detail_metadata);
        if (slot != null) {
            String start = formatter.format(
                    Timestamp.ofEpochMillis(slot.startMillis)
            );
            String end = formatter.format(
                    Timestamp.ofEpochMillis(slot.endMillis)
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
                EpgProgram prog = (EpgProgram) slot.program;
                if (prog != null && prog.description != null) {
                    d = prog.description;
                    if (StringChecks.isBlank(d)) {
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
            img.setVisibility(View.GONE);
        }
    }
}
