package app.mixer;

import org.jetbrains.annotations.NotNull;

import app.settings.StateCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondKindEmitContinuation extends ContinuationImpl {
    public Object result; // 코루틴 재개 시 전달받은 결과 값
    public int label; // 코루틴 상태 기계의 현재 상태
    public final StateCollector function; // 일시 중단 함수를 가진 객체

    // 생성자: function은 일시 중단 함수를 가진 객체, p2는 상위 코루틴의 완료를 콜백할 대상
    public SecondKindEmitContinuation(StateCollector function, Continuation p2) {
        // The caller's continuation is kept by ContinuationImpl and resumed when this frame
        // completes.
        super(p2);
        this.function = function;
    }

    // 코루틴이 재개될 때 호출되는 메서드
    // 상태 기계의 현재 상태를 유지하며 다음 상태로 진행
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // 0x80000000(부호 비트)은 이 호출이 재개 호출임을 일시 중단 함수에 알리는 플래그
        label |= Integer.MIN_VALUE; // 비트 연산으로 재개 플래그 설정

        // Both the flag and the result must be set before emit runs; their order relative to each
        // other does not matter.
        this.result = obj; // 최신 결과 값을 저장
        // 상태 기계를 통해 작업 재개 또는 반환
        return function.emit(null, this);
    }
}
