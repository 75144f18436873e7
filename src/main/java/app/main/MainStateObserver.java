package app.main;

import M3.M_2;

import android.app.Dialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qualera.pelbenor.R;
import com.qualera.pelbenor.presentation.feature.main.MainActivity;

import app.ui.screen.PrivacyPolicyDialogFragment;

public final class MainStateObserver implements M3.f_2 {
    public final int kind;
    public final MainActivity activity;

    public MainStateObserver(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object a(Object obj, p3.d_2 d_2Var) {
        Object value;
        m3.k kVar = m3.k.a;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Only a true value acts; false leaves the bottom sheet and the tab untouched.
                if (((Boolean) obj).booleanValue()) {
                    int i = MainActivity.DEFAULT_VALUE;
                    MainViewModel viewModel = mainActivity.getViewModel();
                    M_2 m_2 = viewModel.isBottomSheetShownFlow;
                    // Compare-and-set retry: a concurrent write makes g fail, so the read and swap
                    // repeat until false is stored.
                    do {
                        value = m_2.getValue();
                        ((Boolean) value).getClass();
                    } while (!m_2.g(value, Boolean.FALSE));
                    S1.m_2 binding = mainActivity.binding;
                    // With no binding this always throws, so it must run after the binding is set.
                    if (binding == null) {
                        z3.g_2.h("binding");
                        throw null;
                    }
                    ((BottomNavigationView) binding.p).setSelectedItemId(R.id.sleep_timer_item);
                }
                return kVar;
            default:
                // The dialog opens only for false; the first action goes to handler kind 0 and the
                // second to kind 1.
                if (!((Boolean) obj).booleanValue()) {
                    g0.q_2 dialogFragment = new PrivacyPolicyDialogFragment(new MainActionHandler(mainActivity, 0), new MainActionHandler(mainActivity, 1));
                    // Made non-cancelable both on the fragment and, if it already exists, on its
                    // dialog, so one of the two actions must be chosen.
                    dialogFragment.q0 = false;
                    Dialog dialog = dialogFragment.v0;
                    if (dialog != null) {
                        dialog.setCancelable(false);
                    }
                    dialogFragment.S(((g0.x_2) mainActivity.G.p).r, "PrivacyPolicyDialog");
                }
                return kVar;
        }
    }
}
