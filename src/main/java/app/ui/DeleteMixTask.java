package app.ui;

import app.domain.Mood;
import app.settings.CachedFileDeleter;
import app.settings.SoundRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The delete task of the custom mixes page: removes the custom mood from the store and
 * deletes the cover file copied for it (CachedFileDeleter, named by the mood's id).
 */
public final class DeleteMixTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MoodViewModel viewModel;
    public final Mood mix;

    public DeleteMixTask(MoodViewModel viewModel, Mood mix, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.mix = mix;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return new CachedFileDeleter((SoundRepository) this.viewModel.moodRepository, this.mix.id).delete(continuation);
    }
}
