/*
 * Theme picker dialog built on HiltFragmentBase. onCreateView inflates a list layout and keeps its
 * binding. onViewCreated hands the inflated root to the base dialog's setContent, sets the title,
 * and fills the list with a mode 0 ChoiceAdapter whose selections go to an ActionHandler. A
 * collection block registered on the view lifecycle owner also receives that adapter.
 */
package app.ui.screen;

import com.qualera.pelbenor.R;

import app.main.MainViewModel;

import app.settings.ActionHandler;

import app.databinding.FragmentThemePickerBinding;

import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import flows.LifecycleCollectors;
import producers.ViewModelProducer;

public final class ThemePickerFragment extends HiltFragmentBase {
    /**
     * Holds the inflated list layout, which is not the view returned by onCreateView.
     */
    public FragmentThemePickerBinding binding;
    public final ViewModelLazy viewModelLazy;

    public ThemePickerFragment() {
        // Requests the same MainViewModel class as SettingsFragment, with producers 3, 5 and 4 in
        // the store, factory and extras slots.
        viewModelLazy = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(MainViewModel.class), new ViewModelProducer(3, this), new ViewModelProducer(5, this), new ViewModelProducer(4, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super.onViewCreated runs before this fragment's own setup.
        super.onViewCreated(view, bundle);

        FragmentThemePickerBinding viewBinding = binding;
        // binding comes from onCreateView(); without it the method ends with a NullPointerException.
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        ConstraintLayout root = viewBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setContent(root);

        String string = getString(R.string.choose_theme);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        setTitle(string, R.color.text_primary);

        // An ActionHandler with kind 2 and this fragment becomes the adapter's onSelect, so each
        // row tap reaches it before the rows are rebound.
        ActionHandler actionHandler = new ActionHandler(2, this);
        // The adapter starts with System selected and the three themes listed.
        ChoiceAdapter themeAdapter = new ChoiceAdapter(actionHandler);

        FragmentThemePickerBinding viewBinding2 = binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        RecyclerView recyclerView = viewBinding2.rvList;
        recyclerView.setAdapter(themeAdapter);
        // requireContext() throws IllegalStateException if getContext() is null; otherwise it
        // returns the Hilt wrapper from the base class's getContext().
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // The same adapter instance bound to the list is passed to the block, so changes the block
        // makes to it reach the visible rows.
        LifecycleCollectors.collectWhenStarted(getViewLifecycleOwner(), new AdapterCollectBlock(this, themeAdapter, null));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_theme_picker, viewGroup, false);
        int i = R.id.rv_list;
        RecyclerView rvList = ViewBindings.findChildViewById(inflate, R.id.rv_list);
        if (rvList != null) {
            // The binding keeps the inflated layout, but the view returned is super.onCreateView's.
            // The inflated root is handed to setContent in onViewCreated.
            this.binding = new FragmentThemePickerBinding((ConstraintLayout) inflate, rvList);
            // super.onCreateView is called only after the binding is stored, and its result is the
            // view this fragment returns.
            return super.onCreateView(inflater, viewGroup, bundle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

}
