package appcompat;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import base.BaseActivity;

/**
 * Stand-in (written new) for androidx.appcompat.app.AppCompatActivity with the members
 * MainActivity's compiled code reaches: the cached saved-state view-model factory
 * (ComponentActivity keeps it privately), the context listeners and the default creation extras,
 * handed on to the library. AppCompatActivity's own constructor work (its saved-state provider
 * "androidx:appcompat" and its context listener) runs in the library's constructor.
 */
public class CompatActivity extends AppCompatActivity implements BaseActivity {
    /** Built once by the subclass's getDefaultViewModelProviderFactory. */
    public SavedStateViewModelFactory defaultFactory;

    /** ComponentActivity.addOnContextAvailableListener. */
    public final void addContextListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /** ComponentActivity.getDefaultViewModelCreationExtras. */
    public final CreationExtras defaultCreationExtras() {
        return getDefaultViewModelCreationExtras();
    }
}
