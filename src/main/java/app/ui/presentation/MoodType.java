package app.ui.presentation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Which moods the moods page lists: all, the custom ones or the presets. */
public enum MoodType {
    All,
    Custom,
    Preset;

    public static final List entries = Collections.unmodifiableList(Arrays.asList(values()));

    /** Whether a mood with this id is listed under this type. */
    public final boolean matches(String moodId) {
        switch (this) {
            case Custom:
                return moodId.startsWith("custom_");
            case Preset:
                return !moodId.startsWith("custom_");
            default:
                return true;
        }
    }
}
