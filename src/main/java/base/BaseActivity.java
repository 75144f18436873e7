package base;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Stand-in (written new) for androidx.activity.ComponentActivity as the compiled code casts to it
 * when it builds the activity's retained component: the view-model store owner and the context
 * the app component is found from. appcompat.CompatActivity (so MainActivity) implements it.
 */
public interface BaseActivity extends ViewModelStoreOwner {
    Context getApplicationContext();
}
