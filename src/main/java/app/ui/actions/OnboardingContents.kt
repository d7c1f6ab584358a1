package app.ui.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text

/** The labels of AuthFormContent's onboarding buttons and fields. */
object OnboardingContents {
    val ownerRoleButton: RowScope.() -> Unit = { Text("Я заказчик") }
    val executorRoleButton: RowScope.() -> Unit = { Text("Я исполнитель") }
    val ownerNameLabel: () -> Unit = { Text("Имя") }
    val ownerInviteCodeLabel: () -> Unit = { Text("Код приглашения, если есть") }
    val ownerSubmitButton: RowScope.() -> Unit = { Text("Продолжить") }
    val ownerBackButton: RowScope.() -> Unit = { Text("Назад") }
    val executorNameLabel: () -> Unit = { Text("Имя") }
    val inviteCodeLabel: () -> Unit = { Text("Код") }
    val executorSubmitButton: RowScope.() -> Unit = { Text("Продолжить") }
    val executorBackButton: RowScope.() -> Unit = { Text("Назад") }
}
