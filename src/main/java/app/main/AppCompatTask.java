/*
 * Runs setup work for an AppCompat activity once its context becomes available, with the
 * constructor's kind choosing the work. Kind 0 works on a MainActivity and guards against doing
 * its step twice. Any other kind prepares the activity's AppCompatDelegate using the state saved
 * under the "androidx:appcompat" key.
 */
package app.main;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.qualera.pelbenor.presentation.feature.main.MainActivity;

public final class AppCompatTask implements OnContextAvailableListener {
    public final int kind;
    public final AppCompatActivity target;

    public AppCompatTask(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The kind never changes after construction, so each instance always takes the same
        // branch.
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                // The flag is set before the generated component is fetched, so a second context
                // callback on the same activity takes the early return.
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    ((MainActivityComponent) mainActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            default:
                AppCompatActivity host = this.target;
                AppCompatDelegate delegate = host.getDelegate();
                // installViewFactory runs before the saved state under this key is read, onCreate
                // after it.
                delegate.installViewFactory();
                // This returns null when nothing was saved, for example on a first launch. The
                // registry also drops the bundle once it is consumed, so a later read of the same
                // key gets null.
                Bundle state = host.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate(state);
                return;
        }
    }
}
