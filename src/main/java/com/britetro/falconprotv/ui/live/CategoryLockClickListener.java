package com.britetro.falconprotv.ui.live;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import dialogs.DismissDialogClickListener;
import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.LiveCategory;
import com.britetro.falconprotv.data.model.MovieCategory;
import com.britetro.falconprotv.data.model.SeriesCategory;
import com.britetro.falconprotv.ui.movies.MoviesBaseFragment;
import com.britetro.falconprotv.ui.movies.MoviesClickListener;
import com.britetro.falconprotv.ui.movies.PasswordDialogListener;
import com.britetro.falconprotv.ui.series.BaseSeriesFragment;
import com.britetro.falconprotv.ui.series.LockDialogClickListener;
import com.britetro.falconprotv.ui.series.SeriesClickListener;
import fragment.BaseFragment;

public final class CategoryLockClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final boolean locked;
    public final Object category;
    public final int kind;
    public final BaseFragment host;

    public CategoryLockClickListener(BaseFragment host, AlertDialog dialog, boolean locked, Object category, int kind) {
        this.kind = kind;
        this.host = host;
        this.dialog = dialog;
        this.locked = locked;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object category = this.category;
        boolean locked = this.locked;
        Dialog dialog = this.dialog;
        BaseFragment baseFragment = this.host;
        switch (kind) {
            case 0: {
                LiveFragment liveFragment = (LiveFragment) baseFragment;
                LiveCategory liveCategory = (LiveCategory) category;
                dialog.dismiss();
                if (locked) {
                    LiveFragment fragment = liveFragment;
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.S());
                    View inflate = fragment.p().inflate(R.layout.dialog_enter_password, null);
                    EditText editText = (EditText) inflate.findViewById(R.id.password);
                    editText.setShowSoftInputOnFocus(false);
                    editText.setOnClickListener(new LiveClickListener(liveFragment, 3));
                    Button button = (Button) inflate.findViewById(R.id.enter_password);
                    Button button2 = (Button) inflate.findViewById(R.id.cancel_button);
                    builder.setView(inflate);
                    AlertDialog create = builder.create();
                    Window window = create.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    create.show();
                    button2.setOnClickListener(new DismissDialogClickListener(create, 7));
                    button.setOnClickListener(new PasswordDialogListener(liveFragment, editText, liveCategory, create, 2));
                } else {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(liveFragment.S());
                    View inflate2 = liveFragment.p().inflate(R.layout.dialog_message, null);
                    Button button3 = (Button) inflate2.findViewById(R.id.yes_button);
                    Button button4 = (Button) inflate2.findViewById(R.id.cancel_button);
                    TextView textView = (TextView) inflate2.findViewById(R.id.dialog_title);
                    TextView textView2 = (TextView) inflate2.findViewById(R.id.dialog_text);
                    button3.setText(R.string.add_lock);
                    textView2.setText(R.string.lock_message);
                    textView.setText(R.string.lock_group_title);
                    builder2.setView(inflate2);
                    AlertDialog create2 = builder2.create();
                    Window window2 = create2.getWindow();
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                    create2.show();
                    button3.setOnClickListener(new ClickActionHandler(baseFragment, create2, liveCategory, 0));
                    button4.setOnClickListener(new DismissDialogClickListener(create2, 8));
                }
                break;
            }
            case 1: {
                MoviesBaseFragment moviesBaseFragment = (MoviesBaseFragment) baseFragment;
                MovieCategory movieCategory = (MovieCategory) category;
                dialog.dismiss();
                if (locked) {
                    MoviesBaseFragment fragment = moviesBaseFragment;
                    AlertDialog.Builder builder3 = new AlertDialog.Builder(fragment.T());
                    View inflate3 = fragment.S().getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
                    EditText editText2 = (EditText) inflate3.findViewById(R.id.password);
                    editText2.setShowSoftInputOnFocus(false);
                    editText2.setOnClickListener(new MoviesClickListener(moviesBaseFragment, 0));
                    Button button5 = (Button) inflate3.findViewById(R.id.enter_password);
                    Button button6 = (Button) inflate3.findViewById(R.id.cancel_button);
                    builder3.setView(inflate3);
                    AlertDialog create3 = builder3.create();
                    Window window3 = create3.getWindow();
                    window3.setBackgroundDrawable(new ColorDrawable(0));
                    create3.show();
                    button6.setOnClickListener(new DismissDialogClickListener(create3, 9));
                    button5.setOnClickListener(new PasswordDialogListener(moviesBaseFragment, editText2, movieCategory, create3, 0));
                } else {
                    AlertDialog.Builder builder4 = new AlertDialog.Builder(moviesBaseFragment.T());
                    View inflate4 = moviesBaseFragment.S().getLayoutInflater().inflate(R.layout.dialog_message, null);
                    Button button7 = (Button) inflate4.findViewById(R.id.yes_button);
                    Button button8 = (Button) inflate4.findViewById(R.id.cancel_button);
                    TextView textView3 = (TextView) inflate4.findViewById(R.id.dialog_title);
                    TextView textView4 = (TextView) inflate4.findViewById(R.id.dialog_text);
                    button7.setText(moviesBaseFragment.t(R.string.add_lock));
                    textView4.setText(moviesBaseFragment.t(R.string.lock_message));
                    textView3.setText(moviesBaseFragment.t(R.string.lock_group_title));
                    builder4.setView(inflate4);
                    AlertDialog create4 = builder4.create();
                    Window window4 = create4.getWindow();
                    window4.setBackgroundDrawable(new ColorDrawable(0));
                    create4.show();
                    button7.setOnClickListener(new ClickActionHandler(baseFragment, create4, movieCategory, 1));
                    button8.setOnClickListener(new DismissDialogClickListener(create4, 12));
                }
                break;
            }
            default: {
                BaseSeriesFragment baseSeriesFragment = (BaseSeriesFragment) baseFragment;
                SeriesCategory seriesCategory = (SeriesCategory) category;
                dialog.dismiss();
                if (locked) {
                    BaseSeriesFragment fragment = baseSeriesFragment;
                    AlertDialog.Builder builder5 = new AlertDialog.Builder(fragment.T());
                    View inflate5 = fragment.S().getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
                    EditText editText3 = (EditText) inflate5.findViewById(R.id.password);
                    editText3.setShowSoftInputOnFocus(false);
                    editText3.setOnClickListener(new SeriesClickListener(baseSeriesFragment, 0));
                    Button button9 = (Button) inflate5.findViewById(R.id.enter_password);
                    Button button10 = (Button) inflate5.findViewById(R.id.cancel_button);
                    builder5.setView(inflate5);
                    AlertDialog create5 = builder5.create();
                    Window window5 = create5.getWindow();
                    window5.setBackgroundDrawable(new ColorDrawable(0));
                    create5.show();
                    button10.setOnClickListener(new DismissDialogClickListener(create5, 13));
                    button9.setOnClickListener(new LockDialogClickListener(baseSeriesFragment, editText3, seriesCategory, create5, 0));
                } else {
                    AlertDialog.Builder builder6 = new AlertDialog.Builder(baseSeriesFragment.T());
                    View inflate6 = baseSeriesFragment.S().getLayoutInflater().inflate(R.layout.dialog_message, null);
                    Button button11 = (Button) inflate6.findViewById(R.id.yes_button);
                    Button button12 = (Button) inflate6.findViewById(R.id.cancel_button);
                    TextView textView5 = (TextView) inflate6.findViewById(R.id.dialog_title);
                    TextView textView6 = (TextView) inflate6.findViewById(R.id.dialog_text);
                    button11.setText(baseSeriesFragment.t(R.string.add_lock));
                    textView6.setText(baseSeriesFragment.t(R.string.lock_message));
                    textView5.setText(baseSeriesFragment.t(R.string.lock_group_title));
                    builder6.setView(inflate6);
                    AlertDialog create6 = builder6.create();
                    Window window6 = create6.getWindow();
                    window6.setBackgroundDrawable(new ColorDrawable(0));
                    create6.show();
                    button11.setOnClickListener(new ClickActionHandler(baseSeriesFragment, create6, seriesCategory, 2));
                    button12.setOnClickListener(new DismissDialogClickListener(create6, 14));
                }
                break;
            }
        }
    }
}
