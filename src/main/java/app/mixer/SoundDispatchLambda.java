package app.mixer;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.dialog.BaseDialogFragment;
import app.main.MainViewModel;
import app.main.SaveVolume;
import app.main.SetTimeRange;
import app.ui.presentation.SoundPresentation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

// 두 개의 파라미터를 받는 람다(Function2) 구현, kind로 동작을 선택
public final class SoundDispatchLambda implements Function2 {
    /**
     * 0 handles a volume change; any other value handles a timer choice.
     */
    public final int kind;
    public final BaseDialogFragment owner;

    public SoundDispatchLambda(BaseDialogFragment owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    // 사용자가 선택한 사운드와 볼륨 또는 시간을 기반으로 동작 수행
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                // PlayingSoundDialogFragment에서 사운드 볼륨 변경 이벤트 처리
                SoundPresentation sound = (SoundPresentation) p1; // 첫 번째 파라미터: 사운드 정보
                // p2 must be a boxed Float; the cast unboxes it.
                float volume = (float) p2; // 두 번째 파라미터: 볼륨 값
                PlayingSoundDialogFragment fragment = (PlayingSoundDialogFragment) owner;
                MainViewModel viewModel = (MainViewModel) fragment.viewModel.getValue();
                // Throws NullPointerException if the ViewModel is null.
                viewModel.getClass();
                String soundId = sound.soundId;
                // 이전 볼륨 저장 작업을 취소하고 새 작업 실행
                Job volumeJob = viewModel.volumeJob;
                if (volumeJob != null) {
                    // Cancelling first leaves at most one volume save running, the one for the
                    // latest value.
                    volumeJob.cancel(null);
                }
                // Stored so the next change can cancel it.
                viewModel.volumeJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new SaveVolume(viewModel, soundId, volume).invoke(c));
                return Unit.INSTANCE;
            }
            default: {
                // TimerListDialog에서 타이머 설정 이벤트 처리
                int hour = (int) p1; // 첫 번째 파라미터: 시간(시)
                // Both arguments must be boxed Integers, otherwise the casts throw.
                int minute = (int) p2; // 두 번째 파라미터: 분(분)
                TimerListDialog fragment1 = (TimerListDialog) owner;
                MainViewModel viewModel = (MainViewModel) fragment1.viewModel.getValue();
                // 이전 타이머 작업을 취소하고 새 작업 실행
                Job timerJob = viewModel.timerJob;
                if (timerJob != null) {
                    // Cancelling first leaves only the latest timer request running.
                    timerJob.cancel(null);
                }
                viewModel.timerJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new SetTimeRange(viewModel, hour, minute).invoke(c));
                // Dismissing leads to TimerListDialog.onDismiss, which resets the ViewModel's
                // flag.
                fragment1.dismiss(); // Dialog 종료 처리
                return Unit.INSTANCE;
            }
        }
    }
}
