/*
 * Click handler for one timer row; it takes the TimerItem at its stored position in the static
 * list and passes it to the adapter's onSelect.
 */
package app.mixer;

import android.view.View;

public final class TimerRowClickListener implements View.OnClickListener {
    public final TimerAdapter adapter;
    public final int position;

    public TimerRowClickListener(TimerAdapter listener, int position) {
        this.adapter = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        // 선택된 타이머 항목을 어댑터의 콜백에 전달
        Object item = TimerAdapter.items.get(position);
        adapter.onSelect.invoke(item);
    }
}
