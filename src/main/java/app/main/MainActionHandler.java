package app.main;

import J3.i0_2;

import androidx.lifecycle.T_2;

import com.qualera.pelbenor.presentation.feature.main.MainActivity;

public final class MainActionHandler implements y3.a_2 {
    public final int kind;
    public final MainActivity activity;

    public MainActionHandler(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object b() {
        m3.k kVar = m3.k.a;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Cancelling the old refresh job before launching SetAllEnabled keeps two from
                // running at once.
                z3.g_2.e(mainActivity, "this$0");
                int i = MainActivity.DEFAULT_VALUE;
                MainViewModel viewModel = mainActivity.getViewModel();
                i0_2 job = viewModel.refreshJob;
                if (job != null) {
                    job.b(null);
                }
                viewModel.refreshJob = J3.B_2.m(T_2.h(viewModel), null, 0, new SetAllEnabled(viewModel, null), 3);
                return kVar;
            default:
                z3.g_2.e(mainActivity, "this$0");
                // This is the second action of the privacy dialog; it closes the activity.
                mainActivity.finish();
                return kVar;
        }
    }
}
