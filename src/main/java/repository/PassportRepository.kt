package repository

/** The passport's repository under the name PassportContent2 uses: the assets repository (devices, documents). */
typealias PassportRepository = app.fixy.home.data.AssetsRepository
