/*
 * Holds the app's settings as an immutable value with four fields, which AppSettingsSerializer
 * writes and reads. The serializer builds instances through the mask constructor. That constructor
 * fills any field absent from the input with its default: theme "System", no bedtime, face in and
 * out on, and the privacy policy dialog flag off. The plain constructor takes every value as given
 * and rejects a null theme, while copy derives a changed instance from an existing one. equals,
 * hashCode and toString cover all four fields, so two instances with equal values compare equal.
 */
package app.pelbenor.model;

import kotlin.jvm.internal.Intrinsics;

public final class AppSettingsSerializable {
    /**
     * Null means no bedtime is set, and it is the value this field takes when it is absent from
     * serialized input.
     */
    public final Long bedtimeInMillis;
    public final boolean faceInAndOutEnabled;
    public final boolean privacyPolicyDialogShow;
    public final String themeModeName;

    // Used by the serializer: each bit of presentMask marks a decoded field, the others take their defaults.
    public AppSettingsSerializable(int presentMask, String themeModeName, Long bedtimeInMillis, boolean faceInAndOutEnabled, boolean privacyPolicyDialogShow) {
        // "System" must match the value AppSettingsSerializer compares against when deciding to
        // skip the theme, so that a theme left out on writing reads back as the same value.
        this.themeModeName = (presentMask & 1) == 0 ? "System" : themeModeName;
        if ((presentMask & 2) == 0) {
            this.bedtimeInMillis = null;
        } else {
            this.bedtimeInMillis = bedtimeInMillis;
        }
        if ((presentMask & 4) == 0) {
            this.faceInAndOutEnabled = true;
        } else {
            this.faceInAndOutEnabled = faceInAndOutEnabled;
        }
        if ((presentMask & 8) == 0) {
            this.privacyPolicyDialogShow = false;
        } else {
            this.privacyPolicyDialogShow = privacyPolicyDialogShow;
        }
    }

    public AppSettingsSerializable(String themeModeName, Long bedtimeInMillis, boolean faceInAndOutEnabled, boolean privacyPolicyDialogShow) {
        // Unlike the mask constructor, this one throws when themeModeName is null; bedtimeInMillis
        // may still be null.
        Intrinsics.checkNotNullParameter(themeModeName, "themeModeName");
        this.themeModeName = themeModeName;
        this.bedtimeInMillis = bedtimeInMillis;
        this.faceInAndOutEnabled = faceInAndOutEnabled;
        this.privacyPolicyDialogShow = privacyPolicyDialogShow;
    }

    // Copies the settings; each set bit of mask keeps the original value instead of the given one.
    public static AppSettingsSerializable copy(AppSettingsSerializable settings, String themeModeName, Long bedtimeInMillis, boolean faceInAndOutEnabled, boolean privacyPolicyDialogShow, int mask) {
        // Example: mask 5 (bits 1 and 4) keeps the original theme and face in and out flag, and
        // takes bedtime and the privacy flag from the arguments. Mask 0 uses all four arguments,
        // and mask 15 yields an instance equal to settings.
        if ((mask & 1) != 0) {
            themeModeName = settings.themeModeName;
        }
        if ((mask & 2) != 0) {
            bedtimeInMillis = settings.bedtimeInMillis;
        }
        if ((mask & 4) != 0) {
            faceInAndOutEnabled = settings.faceInAndOutEnabled;
        }
        if ((mask & 8) != 0) {
            privacyPolicyDialogShow = settings.privacyPolicyDialogShow;
        }
        // Dereferences settings so that a null settings argument fails here even when mask is 0
        // and no field was read from it.
        settings.getClass();
        // The null check runs after the mask is applied, so a null theme argument is accepted when
        // bit 1 takes the theme from settings.
        Intrinsics.checkNotNullParameter(themeModeName, "themeModeName");
        return new AppSettingsSerializable(themeModeName, bedtimeInMillis, faceInAndOutEnabled, privacyPolicyDialogShow);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSettingsSerializable)) {
            return false;
        }
        AppSettingsSerializable appSettingsSerializable = (AppSettingsSerializable) other;
        String otherThemeModeName = appSettingsSerializable.themeModeName;
        // The object fields go through areEqual, which handles the nullable bedtime; the two
        // booleans are compared directly.
        return Intrinsics.areEqual(this.themeModeName, otherThemeModeName) && Intrinsics.areEqual(this.bedtimeInMillis, appSettingsSerializable.bedtimeInMillis) && this.faceInAndOutEnabled == appSettingsSerializable.faceInAndOutEnabled && this.privacyPolicyDialogShow == appSettingsSerializable.privacyPolicyDialogShow;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with factor 31, and a null bedtime contributes 0.
        // This keeps the hash consistent with the fields equals compares.
        int themeHash = this.themeModeName.hashCode() * 31;
        Long bedtime = this.bedtimeInMillis;
        return ((((themeHash + (bedtime == null ? 0 : bedtime.hashCode())) * 31) + Boolean.hashCode(this.faceInAndOutEnabled)) * 31) + Boolean.hashCode(this.privacyPolicyDialogShow);
    }

    @Override
    public String toString() {
        return "AppSettingsSerializable(themeModeName=" + this.themeModeName + ", bedtimeInMillis=" + this.bedtimeInMillis + ", faceInAndOutEnabled=" + this.faceInAndOutEnabled + ", privacyPolicyDialogShow=" + this.privacyPolicyDialogShow + ")";
    }
}
