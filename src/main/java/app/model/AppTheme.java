package app.model;

/**
 * app.theme.AppTheme (the theme enum) under the name NightModeSetter and SetTheme use: every
 * value is an app.theme.AppTheme.
 */
public interface AppTheme {
    /** The enum constant's position: System 0, Light 1, Dark 2. */
    int ordinal();
}
