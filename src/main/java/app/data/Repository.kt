package app.data

/** The repository the tariff card saves through: the visits repository, which holds the hourly tariffs. */
typealias Repository = app.fixy.home.data.VisitsRepository
