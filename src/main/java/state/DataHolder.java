package state;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Stand-in (written new) for Hilt's SavedStateHandleHolder (its constructor is package-private):
 * kept with the activity's retained component (injection.ViewModelHolder), it holds the creation
 * extras of the activity that made it. MainActivity fills them again when they were cleared and
 * clears them in onDestroy, so the retained holder never keeps a destroyed activity.
 */
public final class DataHolder {
    public CreationExtras extras;

    public DataHolder(CreationExtras extras) {
        this.extras = extras;
    }
}
