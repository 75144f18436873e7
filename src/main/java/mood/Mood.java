package mood;

import java.util.Map;

import app.text.UiText;

/** app.domain.Mood under the moods page's name. */
public abstract class Mood extends model.Mood {
    protected Mood(String id, UiText name, String imageUri, Map sounds) {
        super(id, name, imageUri, sounds);
    }
}
