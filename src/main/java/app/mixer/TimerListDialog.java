/*
 * Dialog fragment that lists the sleep-timer choices through TimerAdapter and gets MainViewModel
 * lazily through ViewModelLazy. onCreateView inflates dialog_timer_list, checks that the
 * timer_list RecyclerView exists and stores the binding before it delegates to the superclass.
 * onViewCreated then hands the binding's root to setContent and fills the list, so it depends on
 * onCreateView having run first. Dismissing sets isTimerPickerShownFlow to false.
 */
package app.mixer;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualera.pelbenor.R;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.ViewModelLazy;
import app.databinding.DialogTimerListBinding;
import app.main.MainViewModel;
import app.settings.ActionHandler;
import producers.ViewModelProducer;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Reflection;

// 타이머 목록을 보여주는 Hilt 다이얼로그
public final class TimerListDialog extends Hilt_TimerListDialog {

    /**
     * Null until onCreateView assigns it; onViewCreated dereferences it.
     */
    public DialogTimerListBinding binding;
    // ViewModel 주입 (Hilt가 MainViewModel 생성하고 관리)
    public final ViewModelLazy viewModel;

    public TimerListDialog() {
        super();
        // MainViewModel을 생성 및 관리
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(MainViewModel.class), // MainViewModel 클래스
                new ViewModelProducer(21, this), // ViewModel의 저장소 소유자 제공
                new ViewModelProducer(23, this), // ViewModel 생성을 위한 Factory 제공
                new ViewModelProducer(22, this)  // ViewModel 생성을 위한 추가적인 extras 제공
        );
    }

    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        // The superclass runs first; the binding it uses afterwards was set in onCreateView.
        super.onViewCreated(view, bundle);
        setContent(binding.root);
        String s = getString(R.string.sleep_timer);
        setTitle(s, R.color.text_primary);
        // RecyclerView 초기화
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView recyclerView = binding.list;
        Context context = requireContext();
        // ActionHandler kind 5, bound to this dialog, receives each selected TimerItem.
        TimerAdapter adapter = new TimerAdapter(context, new ActionHandler(5, this));
        recyclerView.setAdapter(adapter);
    }

    // 다이얼로그가 닫힐 때 ViewModel의 표시 상태를 false로 되돌림
    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        MainViewModel value = (MainViewModel) viewModel.getValue();
        // getValue here may be the first access, which creates or fetches the ViewModel.
        value.isTimerPickerShownFlow.setValue(Boolean.FALSE);
    }

    @NotNull
    @Override
    public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_timer_list, container, false);
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.timer_list);
        if (list == null) {
            String resourceName = view.getResources().getResourceName(R.id.timer_list);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        DialogTimerListBinding binding = new DialogTimerListBinding((ConstraintLayout) view, list);
        this.binding = binding;
        // The view returned comes from the superclass, while the inflated layout reaches
        // setContent in onViewCreated.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        return root;
    }
}
