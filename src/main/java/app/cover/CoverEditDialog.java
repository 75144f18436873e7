package app.cover;

import J1.t_2;

import app.settings.SettingsAction;

import M3.M_2;

import app.ui.screen.CallbackProvider;

import app.main.MainViewModel;

import app.databinding.ThemeRowBinding;

import app.ui.screen.ScreenFactory;

import app.util.FlowExtensions;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Cover picker dialog. Selection goes to IgnoreStringCallback, so picking a cover reports nothing
 * outward.
 */
public final class CoverEditDialog extends HiltFragmentBase {
    public ThemeRowBinding binding;
    public CoverAdapter adapter;
    public final y3.a_2 onConfirm;
    public final L.b_2 viewModel;

    public CoverEditDialog() {
        // The no-argument constructor lets the system recreate the fragment. It falls back to
        // CallbackProvider(0) as the callback.
        this(new CallbackProvider(0));
    }

    public CoverEditDialog(y3.a_2 callback) {
        this.onConfirm = callback;
        z3.d_2 viewModelClass = z3.n_2.a(MainViewModel.class);
        this.viewModel = new L.b_2(viewModelClass, new ScreenFactory(9, this), new ScreenFactory(11, this), new ScreenFactory(10, this));
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131492916, viewGroup, false);
        int i = 2131296379;
        // Some required views are checked only for presence. Only the list and the text field go
        // into the binding.
        if ((TextView) t_2.u(inflate, 2131296379) != null) {
            i = 2131296380;
            RecyclerView recyclerView = (RecyclerView) t_2.u(inflate, 2131296380);
            if (recyclerView != null) {
                i = 2131296405;
                if (t_2.u(inflate, 2131296405) != null) {
                    i = 2131296566;
                    if ((TextView) t_2.u(inflate, 2131296566) != null) {
                        i = 2131296567;
                        EditText editText = (EditText) t_2.u(inflate, 2131296567);
                        if (editText != null) {
                            this.binding = new ThemeRowBinding((ConstraintLayout) inflate, recyclerView, editText, 7);
                            // The returned view comes from the base class. The binding root is
                            // placed inside it later, by setContent in F.
                            return super.y(layoutInflater, viewGroup, bundle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void F(View view, Bundle bundle) {
        super.F(view, bundle);
        ConstraintLayout constraintLayout = (ConstraintLayout) this.binding.root;
        setContent(constraintLayout);
        String string = m(2131886342);
        setTitle(string, 2131034651);
        IgnoreStringCallback callback = new IgnoreStringCallback();
        CoverAdapter coverAdapter = this.adapter = new CoverAdapter(callback);
        RecyclerView recyclerView = (RecyclerView) this.binding.firstView;
        recyclerView.setAdapter(coverAdapter);
        J();
        recyclerView.setLayoutManager(new LinearLayoutManager(0));
        setPositiveAction((String) null, new SettingsAction(2, this));
        // Collection starts after the adapter is attached, so emissions have somewhere to go.
        FlowExtensions.observe(n(), new CoverEditCollector(this, null));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        MainViewModel mainViewModel = (MainViewModel) this.viewModel.getValue();
        // Reset the ready flag atomically once the dialog is gone.
        M_2 readyFlow;
        Object current;
        // Rereads the flow on every pass and stops only when g returns true for the value just
        // read.
        do {
            readyFlow = mainViewModel.isReadyFlow;
            current = readyFlow.getValue();
        } while (!readyFlow.g(current, Boolean.FALSE));
    }
}
