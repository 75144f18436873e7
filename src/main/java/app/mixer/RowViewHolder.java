/*
 * Holds one row's ItemPlayingSoundBinding so an adapter can reuse the row's views without looking
 * them up again.
 */
package app.mixer;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.binding.ItemPlayingSoundBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RowViewHolder extends RecyclerView.ViewHolder {
    public final ItemPlayingSoundBinding binding; // 행 레이아웃의 바인딩

    // ViewHolder 생성자, ItemPlayingSoundBinding을 parameter로 받아 초기화
    public RowViewHolder(@NonNull ItemPlayingSoundBinding binding) {
        // The binding's root must be a RelativeLayout, or this cast throws ClassCastException.
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
