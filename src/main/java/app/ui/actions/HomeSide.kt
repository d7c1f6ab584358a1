package app.ui.actions

/** Which side of the app a user with two roles works on. */
enum class HomeSide(val label: String) {
    CUSTOMER("Заказчик"),
    WORKER("Исполнитель"),
}
