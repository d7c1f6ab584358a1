package app.fixy.home.data

// Входящая заявка на связь по ID.
data class ConnectRequest(
    val id: String,
    val fromUid: String,
    val fromName: String,
    val fromOwner: Boolean,   // отправитель — владелец, а не мастер
    val createdAt: Long,
)
