package app.theme;

import app.text.UiText;

import model.ResourceText;

/**
 * The app's theme, stored by its name. The order gives the night mode (NightModeSetter): System
 * follows the system, Light is never night, Dark always.
 */
public enum AppTheme {
    System(new ResourceText(com.qualera.pelbenor.R.string.theme_system)),
    Light(new ResourceText(com.qualera.pelbenor.R.string.theme_light)),
    Dark(new ResourceText(com.qualera.pelbenor.R.string.theme_dark));

    public final UiText title;

    AppTheme(UiText title) {
        this.title = title;
    }
}
