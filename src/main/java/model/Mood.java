package model;

import java.util.Map;

import app.text.UiText;

/** app.domain.Mood under the presentation classes' name. */
public abstract class Mood extends app.domain.Mood {
    protected Mood(String id, UiText name, String imageUri, Map sounds) {
        super(id, name, imageUri, sounds);
    }
}
