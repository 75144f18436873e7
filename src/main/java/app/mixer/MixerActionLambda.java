package app.mixer;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.cover.CoverEditDialog;
import app.main.MainViewModel;
import app.main.RefreshSleepTimer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

// 인자 없는 람다(Function0) 구현, kind로 동작을 선택
public final class MixerActionLambda implements Function0 {
    /**
     * 0 opens the cover dialog, 1 restarts the refresh, any other value shows the bottom sheet and
     * closes this dialog.
     */
    public final int kind;
    public final PlayingSoundDialogFragment owner;

    public MixerActionLambda(PlayingSoundDialogFragment owner, int kind) {
        super();
        this.kind = kind; // 정수 인자를 통해 구현할 로직 결정
        this.owner = owner; // PlayingSoundDialogFragment 객체 저장
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // The dialog's callback is a kind-2 lambda, which runs the default branch below.
            case 0: {
                // CoverEditDialog 이벤트 처리
                PlayingSoundDialogFragment fragment = owner;
                // MixerActionLambda(fragment, 2)를 콜백으로 넘겨 다이얼로그 표시
                new CoverEditDialog(new MixerActionLambda(fragment, 2)).show(fragment.getParentFragmentManager(), "SaveMixeFragment");
                return Unit.INSTANCE;
            }
            case 1: {
                // MainViewModel에서 새로고침(RefreshSleepTimer) 이벤트 처리
                PlayingSoundDialogFragment fragment2 = owner;
                MainViewModel viewModel = (MainViewModel) fragment2.viewModel.getValue();
                Job job = viewModel.moodJob;
                // At most one refresh job runs; the previous one is cancelled before the new
                // launch.
                if (job != null) job.cancel(null); // 기존 작업 취소
                // Stored so the next refresh can cancel it.
                viewModel.moodJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new RefreshSleepTimer(viewModel).invoke(c));
                // 새 작업 실행 및 moodJob 업데이트
                return Unit.INSTANCE;
            }
            default: {
                // BottomSheet 표시 상태 변경 이벤트 처리
                PlayingSoundDialogFragment fragment3 = owner;
                MutableStateFlow flow = ((MainViewModel) fragment3.viewModel.getValue()).isBottomSheetShownFlow;
                Object previous;
                // Retries until compareAndSet succeeds; the stored value ends as TRUE whatever it
                // was before.
                do {
                    previous = flow.getValue();
                } while (!flow.compareAndSet(previous, Boolean.TRUE));
                // StateFlow의 상태를 원자적으로 업데이트
                fragment3.dismiss(); // 현재 Dialog 닫기
                return Unit.INSTANCE;
            }
        }
    }
}
