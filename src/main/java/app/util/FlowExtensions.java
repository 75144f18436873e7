package app.util;

import androidx.lifecycle.LifecycleOwner;

import flows.LifecycleCollectors;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

/**
 * Static helper (written new): runs a block in the owner's lifecycle scope each time the owner is
 * started, and cancels it when the owner stops (flows.LifecycleCollectors.collectWhenStarted).
 */
public final class FlowExtensions {
    private FlowExtensions() {
    }

    public static Job observe(LifecycleOwner owner, Function2 block) {
        return LifecycleCollectors.collectWhenStarted(owner, block);
    }
}
