package com.britetro.falconprotv.ui.live;

import android.app.AlertDialog;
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

    public CategoryLongClickListener(LiveFragment liveFragment, int i) {
        this.mode = i;
        this.host = liveFragment;
    }

    @Override
    public final boolean onItemLongClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.mode) {
            case 0: {
                LiveFragment liveFragment = this.host;
                LiveCategory category = liveFragment.categoryAdapter.getLiveCategory(i);
                if ("-1".equals(category.getId()) || "-2".equals(category.getId())) {
                    liveFragment.showToast(liveFragment.getString(R.string.category_cannot_be_moved_or_locked));
                    return true;
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder(liveFragment.requireActivity());
                View inflate = liveFragment.getLayoutInflater().inflate(R.layout.category_options_dialog, null);
                final Button button = (Button) inflate.findViewById(R.id.button_lock);
                Button button2 = (Button) inflate.findViewById(R.id.button_move);
                Button button3 = (Button) inflate.findViewById(R.id.button_cancel);
                final boolean isItemLocked = liveFragment.viewModel.isItemLocked(category.getId(), "item_group_live_category");
                button.setText(isItemLocked ? R.string.remove_lock : R.string.add_lock);
                builder.setView(inflate);
                final AlertDialog create = builder.create();
                create.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                create.show();
                button.setOnClickListener(new CategoryLockClickListener(liveFragment, create, isItemLocked, category, 0));
                button2.setOnClickListener(new CategoryReorderClickListener(liveFragment, create, i, 0));
                button3.setOnClickListener(new DismissDialogClickListener(create, 6));
                return true;
            }
            default: {
                LiveFragment liveFragment = this.host;
                LiveStream stream = liveFragment.channelAdapter.getStream(i);
                BaseViewModel baseViewModel = liveFragment.viewModel;
                if (baseViewModel.repository.database.hasItemSetting(stream.getChannelId().toString(), "item_group_live_stream", "item_type_favourite")) {
                    liveFragment.viewModel.loadItemSettings(stream.getChannelId().toString(), "item_group_live_stream", "item_type_favourite", "item_action_false");
                    ChannelListAdapter channelListAdapter = liveFragment.channelAdapter;
                    List list = channelListAdapter.items;
                    if (list != null && !list.isEmpty()) {
                        stream.setIsFavorite(0);
                        channelListAdapter.notifyDataSetChanged();
                    }
                } else {
                    liveFragment.viewModel.loadItemSettings(stream.getChannelId().toString(), "item_group_live_stream", "item_type_favourite", "item_action_true");
                    ChannelListAdapter channelListAdapter2 = liveFragment.channelAdapter;
                    List list2 = channelListAdapter2.items;
                    if (list2 != null && !list2.isEmpty()) {
                        stream.setIsFavorite(1);
                        channelListAdapter2.notifyDataSetChanged();
                    }
                }
                return true;
            }
        }
    }
}
