package app.ui.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer

/**
 * The labels of AuthFormContent's onboarding buttons and fields: the role cards (ActionButtonContent2 15, 16), the
 * owner's "Создать мой дом" / "Назад" (17, 18) and the worker's "Подключиться" / "Назад" (12, 13).
 */
object OnboardingContents {
    val ownerRoleButton: RowScope.() -> Unit = { ActionButtonContent2(15).invoke(this, currentComposer, 0) }
    val executorRoleButton: RowScope.() -> Unit = { ActionButtonContent2(16).invoke(this, currentComposer, 0) }
    val ownerNameLabel: () -> Unit = { Text("Имя") }
    val ownerInviteCodeLabel: () -> Unit = { Text("Код приглашения, если есть") }
    val ownerSubmitButton: RowScope.() -> Unit = { ActionButtonContent2(17).invoke(this, currentComposer, 0) }
    val ownerBackButton: RowScope.() -> Unit = { ActionButtonContent2(18).invoke(this, currentComposer, 0) }
    val executorNameLabel: () -> Unit = { Text("Имя") }
    val inviteCodeLabel: () -> Unit = { Text("Код") }
    val executorSubmitButton: RowScope.() -> Unit = { ActionButtonContent2(12).invoke(this, currentComposer, 0) }
    val executorBackButton: RowScope.() -> Unit = { ActionButtonContent2(13).invoke(this, currentComposer, 0) }
}
