package app.mixer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.SharingStarted;
import app.repository.PlayerRepository;
import app.settings.FlowMapper;
import app.settings.PlaybackController;
import app.settings.DataFlows;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Exposes repository streams as StateFlows tied to viewModelScope; both flows hold an empty list
 * until the first mapped value arrives.
 */
public final class PlayerViewModel extends ViewModel {
    public Job job;

    public final PlayerRepository playerRepository;

    /**
     * Combines players, sounds and the playback flow, all read through PlaybackController; a
     * repository of any other type makes the constructor throw ClassCastException.
     */
    public final StateFlow uiState;
    /**
     * Tracks only the players list, so it updates without waiting on sounds or playback.
     */
    public final StateFlow playersState;

    // Hilt가 의존성 주입을 처리 (PlayerRepository를 자동 주입)
    @Inject
    public PlayerViewModel(@NotNull PlayerRepository playerRepository) {
        super();
        this.playerRepository = playerRepository;

        // uiState : ViewModel 내부에서 UI 상태를 관리하는 StateFlow
        uiState = FlowKt.stateIn(
                // 플레이어 상태를 매핑하여 UI에 표시할 데이터를 생성
                new FlowMapper(DataFlows.triple(
                        FlowKt.flowOf(((PlaybackController) playerRepository).store.players),
                        FlowKt.flowOf(((PlaybackController) playerRepository).store.sounds),
                        ((PlaybackController) playerRepository).playbackFlow()),
                        11),
                ViewModelKt.getViewModelScope(this), // ViewModel의 생명주기를 따라감 (생성 및 소멸 관리)
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), // 공유 시작 정책
                CollectionsKt.emptyList() // 초기값 설정
        );
        // playersState : 플레이어 목록의 상태를 관리하는 StateFlow
        playersState = FlowKt.stateIn(new FlowMapper(FlowKt.flowOf(((PlaybackController) playerRepository).store.players), 12), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), CollectionsKt.emptyList());
    }
}
