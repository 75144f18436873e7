/*
 * Forwards a finished seek-bar drag to a volume callback held by a ChoiceAdapter, paired with the
 * SoundPresentation fixed at construction.
 */
package app.mixer;

import android.widget.SeekBar;

import app.ui.presentation.SoundPresentation;
import app.ui.screen.ChoiceAdapter;
import kotlin.jvm.functions.Function2;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ChoiceAdapter controller;
    public final SoundPresentation sound;

    public SeekBarListener(ChoiceAdapter controller, SoundPresentation sound) {
        this.controller = controller;
        this.sound = sound;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // 사용하지 않음
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // 사용하지 않음
    }

    // 터치가 끝나면 0~1 범위의 볼륨을 콜백에 전달
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Progress is divided by 100, so a progress of 35 becomes 0.35; a null seek bar yields 0.
        float volume = (float) ((seekBar != null ? seekBar.getProgress() : 0) / 100f);
        // The adapter's selected field is cast to Function2 on every drag end, so it must hold one
        // by then.
        Function2 onVolumeChanged = (Function2) this.controller.selected;
        onVolumeChanged.invoke(this.sound, volume);
    }
}
