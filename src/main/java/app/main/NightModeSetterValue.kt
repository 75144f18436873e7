package app.main

/** The Java class itself (in type position the name is the class). */
private typealias NightModeSetterClass = NightModeSetter

/**
 * Written new: the Java NightModeSetter's one instance as a Kotlin value under the class's name,
 * the way a Kotlin object reads, so ObserveTheme's `collect(NightModeSetter)` gets
 * NightModeSetter.INSTANCE.
 */
val NightModeSetter: NightModeSetter
    get() = NightModeSetterClass.INSTANCE
