package app.mixer;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.binding.SoundRowBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RowViewHolder extends RecyclerView.ViewHolder {
    public final SoundRowBinding binding; // 행 레이아웃의 바인딩

    // ViewHolder 생성자, SoundRowBinding을 parameter로 받아 초기화
    public RowViewHolder(@NonNull SoundRowBinding binding) {
        // The binding's root must be a RelativeLayout, otherwise this cast throws.
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
