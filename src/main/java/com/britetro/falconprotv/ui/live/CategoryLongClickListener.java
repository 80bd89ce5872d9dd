/*
 * Handles long presses in the live lists, and the mode picks the branch. Mode 0 opens an options
 * dialog for a category row, and any other mode toggles a channel's favourite setting. The
 * category dialog passes lock or unlock to CategoryLockClickListener and move to
 * CategoryReorderClickListener, each together with the dialog. The favourite toggle reads the
 * current setting from the data source and writes the opposite through the view model. It then
 * mirrors the new value on the in-memory stream so the channel list redraws without a reload.
 * Every branch returns true, which consumes the long press.
 */
package com.britetro.falconprotv.ui.live;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.LiveCategory;
import com.britetro.falconprotv.data.model.LiveStream;
import app.ui.adapter.ChannelListAdapter;
import dialogs.DismissDialogClickListener;
import app.ui.base.BaseViewModel;

import java.util.List;

public final class CategoryLongClickListener implements AdapterView.OnItemLongClickListener {
    public final int mode;
    public final LiveFragment host;

    public CategoryLongClickListener(LiveFragment liveFragment, int position) {
        this.mode = position;
        this.host = liveFragment;
    }

    @Override
    public final boolean onItemLongClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.mode) {
            case 0: {
                LiveFragment liveFragment = this.host;
                LiveCategory category = liveFragment.categoryAdapter.getLiveCategory(position);
                // Categories with id "-1" or "-2" get a toast and no dialog, so they cannot be
                // locked or moved from here.
                if ("-1".equals(category.getId()) || "-2".equals(category.getId())) {
                    liveFragment.showToast(liveFragment.getString(R.string.category_cannot_be_moved_or_locked));
                    return true;
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder(liveFragment.requireActivity());
                View dialogView = liveFragment.getLayoutInflater().inflate(R.layout.category_options_dialog, null);
                final Button lockButton = (Button) dialogView.findViewById(R.id.button_lock);
                Button moveButton = (Button) dialogView.findViewById(R.id.button_move);
                Button cancelButton = (Button) dialogView.findViewById(R.id.button_cancel);
                // The current lock state sets both the button label and the flag passed to
                // CategoryLockClickListener. For example, a locked category shows remove_lock and
                // passes true.
                final boolean locked = liveFragment.viewModel.isItemLocked(category.getId(), "item_group_live_category");
                lockButton.setText(locked ? R.string.remove_lock : R.string.add_lock);
                builder.setView(dialogView);
                final AlertDialog optionsDialog = builder.create();
                optionsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                optionsDialog.show();
                lockButton.setOnClickListener(new CategoryLockClickListener(liveFragment, optionsDialog, locked, category, 0));
                moveButton.setOnClickListener(new CategoryReorderClickListener(liveFragment, optionsDialog, position, 0));
                cancelButton.setOnClickListener(new DismissDialogClickListener(optionsDialog, 6));
                return true;
            }
            default: {
                LiveFragment liveFragment = this.host;
                LiveStream stream = liveFragment.channelAdapter.getStream(position);
                BaseViewModel baseViewModel = liveFragment.viewModel;
                // Settings are keyed by the channel id as a string, the group
                // "item_group_live_stream" and the type "item_type_favourite". A true setting
                // means the channel is already a favourite, so this branch clears it.
                if (baseViewModel.repository.dataSource.isItemSettingTrue(stream.getChannelId().toString(), "item_group_live_stream", "item_type_favourite")) {
                    // The "item_action_false" action removes the favourite, and the stream is
                    // marked 0 below.
                    liveFragment.viewModel.loadItemSettings(stream.getChannelId().toString(), "item_group_live_stream", "item_type_favourite", "item_action_false");
                    ChannelListAdapter channelAdapter = liveFragment.channelAdapter;
                    List streams = channelAdapter.items;
                    // The local flag and redraw happen only when the adapter holds streams. With a
                    // null or empty list the stored setting still changes but nothing is redrawn.
                    if (streams != null && !streams.isEmpty()) {
                        stream.setIsFavorite(0);
                        channelAdapter.notifyDataSetChanged();
                    }
                } else {
                    // The channel is not a favourite yet, so "item_action_true" adds it and the
                    // stream is marked 1 below.
                    liveFragment.viewModel.loadItemSettings(stream.getChannelId().toString(), "item_group_live_stream", "item_type_favourite", "item_action_true");
                    ChannelListAdapter channelAdapter = liveFragment.channelAdapter;
                    List streams = channelAdapter.items;
                    if (streams != null && !streams.isEmpty()) {
                        stream.setIsFavorite(1);
                        channelAdapter.notifyDataSetChanged();
                    }
                }
                return true;
            }
        }
    }
}
