package appcompat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.savedstate.SavedStateRegistry;

/**
 * Stand-in (written new) for the saved-state provider AppCompatActivity registers under
 * "androidx:appcompat": it saves the activity's AppCompatDelegate state. AppCompatActivity's
 * constructor registers its own, so MainActivity does not register this one.
 */
public final class StateSaver implements SavedStateRegistry.SavedStateProvider {
    public final AppCompatActivity activity;

    public StateSaver(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        Bundle outState = new Bundle();
        activity.getDelegate().onSaveInstanceState(outState);
        return outState;
    }
}
