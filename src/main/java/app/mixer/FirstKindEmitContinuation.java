package app.mixer;

import org.jetbrains.annotations.NotNull;

import app.settings.StateCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Kotlin 상태 기계의 내부 클래스로, 코루틴이 작업을 일시 중단하거나 재개하는 데 사용됨
public final class FirstKindEmitContinuation extends ContinuationImpl {
    public Object result; // 재개 시 전달받는 결과 값
    public int label; // 상태 기계(Kotlin 코루틴의 핵심)의 현재 상태 (예: 작업이 시작되었는지, 완료되었는지)
    public final StateCollector function; // 일시 중단 함수를 가진 객체

    // 생성자: function은 일시 중단 함수를 가진 객체, p2는 상위 코루틴의 완료를 콜백할 대상
    public FirstKindEmitContinuation(StateCollector function, Continuation p2) {
        // The caller's continuation goes to ContinuationImpl, which resumes it once this frame
        // completes.
        super(p2);
        this.function = function;
    }

    // 코루틴이 재개(resume)될 때 호출되는 메서드
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj; // 결과 값을 저장 (작업이 완료되었을 수 있음)
        // 부호 비트로 재개 호출임을 표시한 뒤 일시 중단 함수를 다시 호출
        // 이 함수는 상태 기계 로직에 따라 작업을 재개하거나 다음 정지점까지 진행함
        label |= Integer.MIN_VALUE;
        // Passing this continuation with the flagged label lets emit pick up its saved state
        // instead of starting a fresh call.
        return this.function.emit(null, this);
    }
}
