package app.mixer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qualera.pelbenor.App;
import com.qualera.pelbenor.presentation.feature.main.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.pelbenor.model.PlayerSerializable;
import app.pelbenor.model.PlayingSound;
import app.serializer.StoreSerializers;
import app.settings.PlaybackController;
import di.SingletonComponentImpl;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Shared by the sounds-page tests: the started app, its one player, and the mix stored in player.json. */
public final class MixerTestSupport {
    private MixerTestSupport() {
    }

    public static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app component's PlaybackController (the one the view models use). */
    public static PlaybackController player() {
        App app = (App) RuntimeEnvironment.getApplication();
        return ((SingletonComponentImpl) app.generatedComponent()).playbackControllerProvider.get();
    }

    /** Runs a suspending call to its end (DataStore works on its own IO threads). */
    public static Object await(Function2<Object, Object, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke(scope, c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** player.json read from the file, as the next start reads it: sound id -> volume, in stored order. */
    public static Map<String, Float> storedMix() {
        Map<String, Float> mix = new LinkedHashMap<>();
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "datastore/player.json");
        if (!file.exists()) {
            return mix;
        }
        try (InputStream in = new FileInputStream(file)) {
            PlayerSerializable player = (PlayerSerializable) await((s, c) -> StoreSerializers.player.readFrom(in, (kotlin.coroutines.Continuation) c));
            for (Object sound : player.sounds) {
                mix.put(((PlayingSound) sound).id, ((PlayingSound) sound).volume);
            }
            return mix;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper until the condition holds (coroutines on IO run on real threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for: " + what);
    }
}
