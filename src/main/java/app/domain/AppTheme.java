package app.domain;

/**
 * app.theme.AppTheme (the theme enum) under the name the settings steps use: every value is an
 * app.theme.AppTheme, whose System, Light and Dark are also reachable here.
 */
public interface AppTheme extends app.model.AppTheme {
    app.theme.AppTheme System = app.theme.AppTheme.System;
    app.theme.AppTheme Light = app.theme.AppTheme.Light;
    app.theme.AppTheme Dark = app.theme.AppTheme.Dark;

    /** The stored name (the enum constant's). */
    String name();
}
