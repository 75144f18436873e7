/*
 * Checks the exact JSON that the stores' DataStore serializers write and accept. write and read
 * bridge the suspend writeTo and readFrom through runBlocking over in-memory UTF-8 streams.
 * roundTrip checks both directions against one expected text. The tests cover fields left out at
 * their defaults, nested sounds and moods, and required fields whose absence makes reading fail
 * with a CorruptionException caused by a MissingFieldException.
 */
package app.pelbenor.model;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.Serializer;

import app.serializer.StoreSerializers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.MissingFieldException;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The stored files' JSON, through the DataStore serializers the stores use (StoreSerializers) and
 * so through the serializers of app/pelbenor/model.
 */
public class StoredJsonTest {

    /**
     * Serializes into a byte buffer and decodes it as UTF-8, so the comparison sees the exact
     * text.
     */
    private static <T> String write(Serializer<T> serializer, T value) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> serializer.writeTo(value, out, c));
        return out.toString(StandardCharsets.UTF_8);
    }

    /**
     * Reads from a fresh stream over the UTF-8 bytes of json.
     */
    private static <T> T read(Serializer<T> serializer, String json) throws Exception {
        ByteArrayInputStream in = new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8));
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> serializer.readFrom(in, c));
    }

    /** Writes value, checks the text, reads it back and checks it equals value. */
    private static <T> void roundTrip(Serializer<T> serializer, T value, String json) throws Exception {
        // An exact string match, so field order and number formatting count, such as 0.7 for a
        // float.
        assertEquals(json, write(serializer, value));
        // Depends on the model classes' equals to compare field by field.
        assertEquals(value, read(serializer, json));
    }

    @Test
    public void defaultsAreLeftOutWhenWrittenAndRestoredWhenRead() throws Exception {
        // These four values are the defaults, since each one writes as "{}".
        roundTrip(StoreSerializers.settings, new AppSettingsSerializable("System", null, true, false), "{}");
        roundTrip(StoreSerializers.player, new PlayerSerializable(null, Collections.emptyList()), "{}");
        roundTrip(StoreSerializers.customMoods, new CustomMoodList(Collections.emptyList()), "{}");
        roundTrip(StoreSerializers.sleepTimer, new SleepTimerSerializable(0L, false), "{}");
        // Each field is left out on its own: the others are written beside it.
        roundTrip(StoreSerializers.settings, new AppSettingsSerializable("Dark", null, true, true),
                "{\"themeModeName\":\"Dark\",\"privacyPolicyDialogShow\":true}");
        // "System" and the last false equal the defaults and are left out. The bedtime and the
        // false fade flag differ from null and true and are written.
        roundTrip(StoreSerializers.settings, new AppSettingsSerializable("System", 79200000L, false, false),
                "{\"bedtimeInMillis\":79200000,\"faceInAndOutEnabled\":false}");
        // Each timer field is written only when it differs from 0 or false.
        roundTrip(StoreSerializers.sleepTimer, new SleepTimerSerializable(300000L, false), "{\"timeLeftInMillis\":300000}");
        roundTrip(StoreSerializers.sleepTimer, new SleepTimerSerializable(0L, true), "{\"timerRunning\":true}");
    }

    @Test
    public void storedValuesComeBackWithTheirNestedSoundsAndMoods() throws Exception {
        // A list of sounds keeps its order, and every sound writes all three of its fields.
        roundTrip(StoreSerializers.player, new PlayerSerializable("custom_1", Arrays.asList(
                        new PlayingSound("rain", 0.7f, 1000L), new PlayingSound("wind", 0.35f, 2000L))),
                "{\"lastPlayedMoodId\":\"custom_1\",\"sounds\":[{\"id\":\"rain\",\"volume\":0.7,\"startedAt\":1000},"
                        + "{\"id\":\"wind\",\"volume\":0.35,\"startedAt\":2000}]}");
        // LinkedHashMap keeps rain before fire, which the expected text needs.
        Map<String, Float> volumes = new LinkedHashMap<>();
        volumes.put("rain", 0.7f);
        volumes.put("fire", 0.25f);
        // An empty map is written as {} rather than left out, since soundIdToVolume is required.
        roundTrip(StoreSerializers.customMoods, new CustomMoodList(Arrays.asList(
                        new CustomMoodSerializable("custom_2", "Night", "file:///covers/2.png", volumes),
                        new CustomMoodSerializable("custom_1", "Calm", "file:///covers/1.png", Collections.emptyMap()))),
                "{\"customMoods\":[{\"uuid\":\"custom_2\",\"readableName\":\"Night\",\"imageUri\":\"file:///covers/2.png\","
                        + "\"soundIdToVolume\":{\"rain\":0.7,\"fire\":0.25}},{\"uuid\":\"custom_1\",\"readableName\":\"Calm\","
                        + "\"imageUri\":\"file:///covers/1.png\",\"soundIdToVolume\":{}}]}");
    }

    @Test
    public void aStoredSoundOrMoodWithoutARequiredFieldIsRejected() throws Exception {
        // A playing sound without startedAt must be rejected.
        assertMissing(StoreSerializers.player, "{\"sounds\":[{\"id\":\"rain\",\"volume\":0.7}]}", "startedAt");
        assertMissing(StoreSerializers.customMoods,
                "{\"customMoods\":[{\"uuid\":\"custom_1\",\"readableName\":\"Calm\",\"imageUri\":\"u\"}]}", "soundIdToVolume");
    }

    /**
     * read must throw a CorruptionException whose cause is a MissingFieldException naming exactly
     * field. fail throws an AssertionError, which the catch does not take, so a read that succeeds
     * fails the test.
     */
    private static void assertMissing(Serializer<?> serializer, String json, String field) throws Exception {
        try {
            read(serializer, json);
            fail("read " + json);
        } catch (CorruptionException e) {
            assertTrue(e.getCause() instanceof MissingFieldException);
            assertEquals(Collections.singletonList(field), ((MissingFieldException) e.getCause()).getMissingFields());
        }
    }
}
