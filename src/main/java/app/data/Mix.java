package app.data;

import java.util.Map;

import app.text.UiText;

/** app.domain.Mood under the custom-mixes page's name (moods are one class). */
public abstract class Mix extends mood.Mood {
    protected Mix(String id, UiText name, String imageUri, Map sounds) {
        super(id, name, imageUri, sounds);
    }
}
