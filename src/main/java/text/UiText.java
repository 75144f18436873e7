package text;

/** The presentation classes' name for app.text.UiText (one class under two names). */
public abstract class UiText extends app.text.UiText {
}
