package app.cover;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.settings.SettingsAction;

import kotlinx.coroutines.flow.MutableStateFlow;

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
    public final Function0 onConfirm;
    public final ViewModelLazy viewModel;

    public CoverEditDialog() {
        // The no-argument constructor lets the system recreate the fragment. It falls back to
        // CallbackProvider(0) as the callback.
        this(new CallbackProvider(0));
    }

    public CoverEditDialog(Function0 callback) {
        this.onConfirm = callback;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        this.viewModel = new ViewModelLazy(viewModelClass, new ScreenFactory(9, this), new ScreenFactory(11, this), new ScreenFactory(10, this));
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131492916, viewGroup, false);
        int i = 2131296379;
        // Some required views are checked only for presence. Only the list and the text field go
        // into the binding.
        if ((TextView) inflate.findViewById(2131296379) != null) {
            i = 2131296380;
            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(2131296380);
            if (recyclerView != null) {
                i = 2131296405;
                if (inflate.findViewById(2131296405) != null) {
                    i = 2131296566;
                    if ((TextView) inflate.findViewById(2131296566) != null) {
                        i = 2131296567;
                        EditText editText = (EditText) inflate.findViewById(2131296567);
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
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        setPositiveAction((String) null, new SettingsAction(2, this));
        // Collection starts after the adapter is attached, so emissions have somewhere to go.
        FlowExtensions.observe(n(), new CoverEditCollector(this, null));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        MainViewModel mainViewModel = (MainViewModel) this.viewModel.getValue();
        // Reset the ready flag atomically once the dialog is gone.
        MutableStateFlow readyFlow;
        Object current;
        // Rereads the flow on every pass and stops only when g returns true for the value just
        // read.
        do {
            readyFlow = mainViewModel.isSaveMoodDialogShownFlow;
            current = readyFlow.getValue();
        } while (!readyFlow.compareAndSet(current, Boolean.FALSE));
    }
}
