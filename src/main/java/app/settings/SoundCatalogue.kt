package app.settings

import app.domain.Sound
import com.qualera.pelbenor.R
import model.ResourceText
import app.text.UiText

/** A tab of the sounds page: a category and its sounds. */
class SoundCategory(
    @JvmField val id: String,
    @JvmField val name: UiText,
    @JvmField val description: UiText,
    @JvmField val sounds: List<Sound>,
)

/**
 * The sound catalogue in its plainest form: three categories of three sounds, each a generated
 * one-second tone (res/raw) with a placeholder icon, and three preset moods with placeholder covers.
 */
object SoundCatalogue {
    private fun sound(id: String, name: Int, icon: Int, raw: Int, category: String) =
        Sound(id, ResourceText(name), icon, raw, category)

    @JvmField
    val categories: List<SoundCategory> = listOf(
        SoundCategory(
            "nature", ResourceText(R.string.category_nature), ResourceText(R.string.category_nature_description),
            listOf(
                sound("rain", R.string.sound_rain, R.drawable.ic_sound_rain, R.raw.sound_rain, "nature"),
                sound("wind", R.string.sound_wind, R.drawable.ic_sound_wind, R.raw.sound_wind, "nature"),
                sound("waves", R.string.sound_waves, R.drawable.ic_sound_waves, R.raw.sound_waves, "nature"),
            ),
        ),
        SoundCategory(
            "city", ResourceText(R.string.category_city), ResourceText(R.string.category_city_description),
            listOf(
                sound("cafe", R.string.sound_cafe, R.drawable.ic_sound_cafe, R.raw.sound_cafe, "city"),
                sound("train", R.string.sound_train, R.drawable.ic_sound_train, R.raw.sound_train, "city"),
                sound("fan", R.string.sound_fan, R.drawable.ic_sound_fan, R.raw.sound_fan, "city"),
            ),
        ),
        SoundCategory(
            "noise", ResourceText(R.string.category_noise), ResourceText(R.string.category_noise_description),
            listOf(
                sound("white_noise", R.string.sound_white_noise, R.drawable.ic_sound_white_noise, R.raw.sound_white_noise, "noise"),
                sound("brown_noise", R.string.sound_brown_noise, R.drawable.ic_sound_brown_noise, R.raw.sound_brown_noise, "noise"),
                sound("pink_noise", R.string.sound_pink_noise, R.drawable.ic_sound_pink_noise, R.raw.sound_pink_noise, "noise"),
            ),
        ),
    )

    /** Every sound of every category, in catalogue order. */
    @JvmField
    val sounds: List<Sound> = categories.flatMap { it.sounds }

    private fun drawableUri(name: String) = "android.resource://com.qualera.pelbenor/drawable/$name"

    @JvmField
    val presets: List<CustomMood> = listOf(
        CustomMood("rainy_night", ResourceText(R.string.mood_rainy_night), drawableUri("mood_rainy_night"), mapOf("rain" to 0.7f, "wind" to 0.4f)),
        CustomMood("seaside", ResourceText(R.string.mood_seaside), drawableUri("mood_seaside"), mapOf("waves" to 0.8f, "wind" to 0.3f)),
        CustomMood("cozy_cafe", ResourceText(R.string.mood_cozy_cafe), drawableUri("mood_cozy_cafe"), mapOf("cafe" to 0.6f, "rain" to 0.3f)),
    )

    /** The cover images a custom mood can take: copied into the cache when saved. */
    @JvmField
    val customCovers: Set<String> = (1..4).map { drawableUri("cover_$it") }.toSet()

    /** The sound with this id, or null. */
    @JvmStatic
    fun sound(id: String): Sound? = sounds.firstOrNull { it.id == id }
}

/** The catalogue as the player's store holds it: the categories (players) and every sound. */
class PlayerStore(
    @JvmField val players: List<SoundCategory>,
    @JvmField val sounds: List<Sound>,
)

/** The catalogue sounds as the player's playlist. */
class Playlist(@JvmField val items: ArrayList<Sound>)

/** The preset moods. */
class PresetMoods(@JvmField val moods: List<CustomMood>)

/** The cover images of the preset moods. */
class CoverCache(@JvmField val entries: Set<String>)
