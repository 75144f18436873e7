/*
 * Holds a string resource id with optional format arguments and resolves it against a Context when
 * asked; equality, hashing and printing go by the id and the argument contents.
 */
package model;

import android.content.Context;

import java.util.Arrays;

import app.text.UiText;

/** A string resource, formatted with its arguments when it has any. */
public final class ResourceText extends UiText {
    public final int resId;
    public final Object[] args;

    public ResourceText(int resId, Object... args) {
        this.resId = resId;
        this.args = args;
    }

    @Override
    public String asString(Context context) {
        // With no arguments the one-argument getString is used, so the stored text comes back as
        // it is, without going through String.format.
        return args.length == 0 ? context.getString(resId) : context.getString(resId, args);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceText && ((ResourceText) other).resId == resId && Arrays.equals(((ResourceText) other).args, args);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode follows the array's contents, matching the element-wise equals.
        return 31 * resId + Arrays.hashCode(args);
    }

    @Override
    public String toString() {
        return "ResourceText(resId=" + resId + ", args=" + Arrays.toString(args) + ")";
    }
}
