/*
 * Keeps the onboarding form's fixed field labels and button contents as lambdas that the form
 * passes into its slots. Each one is created once, when the object first initialises, and every
 * caller reuses it.
 */
package app.ui.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The labels of AuthFormContent's onboarding buttons and fields: the role cards (ActionButtonContent2 15, 16), the
 * owner's "Создать мой дом" / "Назад" (17, 18) and the worker's "Подключиться" / "Назад" (12, 13).
 */
object OnboardingContents {
    /**
     * The button content runs in the button's RowScope. It passes that receiver and the current
     * composer to ActionButtonContent2 with change flags of 0, so only the kind number decides
     * what is drawn.
     */
    val ownerRoleButton: @Composable RowScope.() -> Unit = { ActionButtonContent2(15).invoke(this, currentComposer, 0) }
    val executorRoleButton: @Composable RowScope.() -> Unit = { ActionButtonContent2(16).invoke(this, currentComposer, 0) }
    /**
     * Field labels are plain text, and the owner's and the worker's name fields use the same word.
     */
    val ownerNameLabel: @Composable () -> Unit = { Text("Имя") }
    val ownerInviteCodeLabel: @Composable () -> Unit = { Text("Код приглашения, если есть") }
    val ownerSubmitButton: @Composable RowScope.() -> Unit = { ActionButtonContent2(17).invoke(this, currentComposer, 0) }
    val ownerBackButton: @Composable RowScope.() -> Unit = { ActionButtonContent2(18).invoke(this, currentComposer, 0) }
    val executorNameLabel: @Composable () -> Unit = { Text("Имя") }
    val inviteCodeLabel: @Composable () -> Unit = { Text("Код") }
    val executorSubmitButton: @Composable RowScope.() -> Unit = { ActionButtonContent2(12).invoke(this, currentComposer, 0) }
    val executorBackButton: @Composable RowScope.() -> Unit = { ActionButtonContent2(13).invoke(this, currentComposer, 0) }
}
