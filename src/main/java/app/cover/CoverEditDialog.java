/*
 * Dialog for saving a mix. It inflates the save form and shows it inside the BaseDialogFragment
 * frame, with a title, a horizontal row of covers and a positive action, then starts collecting
 * state for the view's lifecycle. It shares MainViewModel with its host through a lazy provider,
 * and on dismiss it sets that view model's save-dialog flag back to false. Hilt injection and
 * context wrapping come from HiltFragmentBase. The binding is made in onCreateView and read in
 * onViewCreated, so the two must run in that order, as the fragment lifecycle does.
 */
package app.cover;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.settings.SettingsAction;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.screen.CallbackProvider;

import app.main.MainViewModel;

import app.databinding.DialogSaveMixBinding;

import producers.ViewModelProducer;

import flows.LifecycleCollectors;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.qualera.pelbenor.R;

public final class CoverEditDialog extends HiltFragmentBase {
    public DialogSaveMixBinding binding;
    public CoverAdapter adapter;
    public final Function0 onConfirm;
    public final ViewModelLazy viewModel;

    public CoverEditDialog() {
        // The no-argument form, which the fragment framework needs to recreate the dialog, fills
        // onConfirm with a CallbackProvider.
        this(new CallbackProvider(0));
    }

    public CoverEditDialog(Function0 callback) {
        this.onConfirm = callback;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        // The view model is not created here. ViewModelLazy takes a store producer, a factory
        // producer and an extras producer, in that order, and fetches or builds the instance on
        // the first getValue call.
        this.viewModel = new ViewModelLazy(viewModelClass, new ViewModelProducer(9, this), new ViewModelProducer(11, this), new ViewModelProducer(10, this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.dialog_save_mix, viewGroup, false);
        // i tracks the ID being checked, so the exception names the first missing view. cover,
        // divider_second and name_label are only checked for presence; none of them is kept in the
        // binding.
        int i = R.id.cover;
        if (ViewBindings.findChildViewById(inflate, R.id.cover) != null) {
            i = R.id.covers;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.covers);
            if (recyclerView != null) {
                i = R.id.divider_second;
                if (ViewBindings.findChildViewById(inflate, R.id.divider_second) != null) {
                    i = R.id.name_label;
                    if (ViewBindings.findChildViewById(inflate, R.id.name_label) != null) {
                        i = R.id.name_input;
                        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.name_input);
                        if (editText != null) {
                            this.binding = new DialogSaveMixBinding((ConstraintLayout) inflate, recyclerView, editText);
                            // The returned view comes from the base class. The binding root is
                            // placed inside it later, by setContent in onViewCreated.
                            return super.onCreateView(layoutInflater, viewGroup, bundle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ConstraintLayout constraintLayout = this.binding.root;
        setContent(constraintLayout);
        String string = getString(R.string.save_mix);
        setTitle(string, R.color.text_primary);
        IgnoreStringCallback callback = new IgnoreStringCallback();
        // The adapter gets a callback that ignores the chosen cover, so a tap only moves the check
        // mark inside the adapter. The choice stays in adapter.selectedPosition and can be read
        // against covers.
        CoverAdapter coverAdapter = this.adapter = new CoverAdapter(callback);
        RecyclerView recyclerView = this.binding.covers;
        recyclerView.setAdapter(coverAdapter);
        // Covers scroll horizontally in a single row.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        setPositiveAction(null, new SettingsAction(2, this));
        // Collection is tied to the view's lifecycle owner, not the fragment's, so it follows the
        // view built in onCreateView.
        LifecycleCollectors.collectWhenStarted(getViewLifecycleOwner(), new CoverEditCollector(this, null));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // getValue creates the view model here if nothing has read it before dismissal.
        MainViewModel mainViewModel = (MainViewModel) this.viewModel.getValue();
        // Reset the ready flag atomically once the dialog is gone.
        MutableStateFlow readyFlow;
        Object current;
        // Rereads the flow on every pass and stops only when the swap succeeds for the value just
        // read.
        do {
            readyFlow = mainViewModel.isSaveMoodDialogShownFlow;
            current = readyFlow.getValue();
        } while (!readyFlow.compareAndSet(current, Boolean.FALSE));
    }
}
