package app.mixer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualera.pelbenor.R;

import app.main.MainViewModel;
import app.settings.ActionHandler;
import app.settings.PlaybackStateRenderer;
import app.ui.screen.ChoiceAdapter;
import producers.ViewModelProducer;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The playing-sounds sheet: each playing sound with its volume slider and remove
 * button (ChoiceAdapter mode 1), and Save for a mix that is not a mood. It shares MainActivity's
 * MainViewModel; PlaybackStateRenderer keeps the list, the title and Save up to date.
 */
public final class PlayingSoundDialogFragment extends Hilt_PlayingSoundDialogFragment {
    public DialogPlayingSoundsBinding viewBinding;
    public final ViewModelLazy viewModel;
    /** The same lazy view model, under the name ActionHandler kind 4 reads. */
    public final ViewModelLazy viewModel$delegate;

    public PlayingSoundDialogFragment() {
        super();
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelProducer(24, this), new ViewModelProducer(26, this), new ViewModelProducer(25, this));
        this.viewModel$delegate = this.viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.dialog_playing_sounds, container, false);
        RecyclerView list = view.findViewById(R.id.playing_list);
        Button save = view.findViewById(R.id.save);
        this.viewBinding = new DialogPlayingSoundsBinding((LinearLayout) view, list, save);
        // The base class's frame is returned; the list goes into it in onViewCreated.
        return super.onCreateView(inflater, container, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setContent(viewBinding.root);
        ChoiceAdapter adapter = new ChoiceAdapter(new ActionHandler(4, this), new SoundDispatchLambda(this, 0));
        viewBinding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.list.setAdapter(adapter);
        // Save opens the save dialog (MixerActionLambda kind 0).
        viewBinding.save.setOnClickListener(v -> new MixerActionLambda(this, 0).invoke());
        // Opening the sheet refreshes the sleep timer (MixerActionLambda kind 1).
        new MixerActionLambda(this, 1).invoke();
        MainViewModel mainViewModel = (MainViewModel) viewModel.getValue();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) ->
                mainViewModel.playerStateFlow.collect(new PlaybackStateRenderer(adapter, this), (kotlin.coroutines.Continuation) continuation));
    }

    /** Shows the sheet's title (the mix's label) in the given colour. */
    public void updateTitle(String title, int colorRes) {
        setTitle(title, colorRes);
    }

    /** Closes the sheet (the mix became empty). */
    public void dismissSheet() {
        dismissAllowingStateLoss();
    }
}
