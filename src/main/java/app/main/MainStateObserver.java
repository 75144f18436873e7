/*
 * Collects Boolean values from flows for MainActivity and returns Unit without suspending. Kind 0
 * treats true as a request to open the sleep timer tab: it stores false back into the view model's
 * isBottomSheetShownFlow and selects the sleep timer item in the bottom navigation. Any other kind
 * treats false as a request to show the privacy policy dialog. The dialog's two buttons are
 * MainActionHandler kinds 0 and 1.
 */
package app.main;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qualera.pelbenor.R;
import com.qualera.pelbenor.presentation.feature.main.MainActivity;

import app.ui.screen.PrivacyPolicyDialogFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import com.qualera.pelbenor.databinding.ActivityMainBinding;

public final class MainStateObserver implements FlowCollector<Object> {
    public final int kind;
    public final MainActivity activity;

    public MainStateObserver(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation completion) {
        Object value;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                // False values are ignored. Because true is reset to false right away, each true
                // value opens the tab once.
                if (((Boolean) obj).booleanValue()) {
                    int i = MainActivity.DEFAULT_VALUE;
                    MainViewModel viewModel = mainActivity.getViewModel();
                    MutableStateFlow flow = viewModel.isBottomSheetShownFlow;
                    // Compare-and-set retry: a concurrent write makes compareAndSet fail, so the read and swap
                    // repeat until false is stored.
                    do {
                        value = flow.getValue();
                        ((Boolean) value).getClass();
                    } while (!flow.compareAndSet(value, Boolean.FALSE));
                    ActivityMainBinding binding = mainActivity.binding;
                    // binding is assigned elsewhere in MainActivity. A true value arriving before
                    // that throws an uninitialized-property exception instead of a
                    // NullPointerException.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BottomNavigationView) binding.navigationView).setSelectedItemId(R.id.sleep_timer_item);
                }
                return unit;
            default:
                // Every false value that reaches this collector builds and shows a new dialog
                // instance.
                if (!((Boolean) obj).booleanValue()) {
                    DialogFragment dialogFragment = new PrivacyPolicyDialogFragment(new MainActionHandler(mainActivity, 0), new MainActionHandler(mainActivity, 1));
                    // Setting this on the fragment also covers the dialog it creates later.
                    // getDialog is null before show, so the next check only matters if a dialog
                    // already exists.
                    dialogFragment.setCancelable(false);
                    Dialog dialog = dialogFragment.getDialog();
                    if (dialog != null) {
                        dialog.setCancelable(false);
                    }
                    // The tag lets the fragment manager find the shown dialog later by the name
                    // "PrivacyPolicyDialog".
                    dialogFragment.show(mainActivity.getSupportFragmentManager(), "PrivacyPolicyDialog");
                }
                return unit;
        }
    }
}
