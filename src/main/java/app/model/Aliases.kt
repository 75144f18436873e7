package app.model

/** Kotlin's name app.model.AppTheme for the one theme enum. */
typealias AppTheme = app.domain.AppTheme
