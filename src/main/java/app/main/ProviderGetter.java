package app.main;

import androidx.activity.ComponentActivity;

import app.settings.CompiledForm;

import kotlin.jvm.internal.Lambda;

public final class ProviderGetter extends Lambda implements CompiledForm.Fn0 {
    public final int kind;
    public final ComponentActivity activity;

    public ProviderGetter(ComponentActivity j_2Var, int i) {
        super(0);
        this.kind = i;
        this.activity = j_2Var;
    }

    /**
     * The kind is fixed at construction; any value other than 0 or 1 returns a().
     */
    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
