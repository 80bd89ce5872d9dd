package com.britetro.falconprotv.ui.live;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.LiveCategory;
import dialogs.DismissDialogClickListener;

public final class CategoryClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final LiveFragment host;

    public CategoryClickListener(LiveFragment liveFragment, int i) {
        this.mode = i;
        this.host = liveFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.mode) {
            case 0: {
                LiveFragment liveFragment = this.host;
                LiveCategory category = liveFragment.categoryAdapter.getLiveCategory(i);
                if (category.getLocked()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(liveFragment.requireActivity());
                    View inflate = liveFragment.getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
                    EditText editText = (EditText) inflate.findViewById(R.id.password);
                    editText.setShowSoftInputOnFocus(false);
                    editText.setOnClickListener(new LiveClickListener(liveFragment, 1));
                    Button button = (Button) inflate.findViewById(R.id.enter_password);
                    Button button2 = (Button) inflate.findViewById(R.id.cancel_button);
                    builder.setView(inflate);
                    AlertDialog create = builder.create();
                    create.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    create.getWindow().setSoftInputMode(3);
                    create.show();
                    button2.setOnClickListener(new DismissDialogClickListener(create, 5));
                    button.setOnClickListener(new PasswordConfirmListener(liveFragment, editText, i, category, create));
                } else {
                    liveFragment.loadChannels(category.getId());
                    liveFragment.savedCategoryPosition = i;
                }
                return;
            }
            default: {
                LiveFragment liveFragment = this.host;
                liveFragment.lastChannelPosition = i;
                int savedPosition = liveFragment.savedCategoryPosition;
                if (savedPosition != -1) {
                    liveFragment.selectedCategoryIndex = savedPosition;
                }
                liveFragment.playChannel(i);
                return;
            }
        }
    }
}
