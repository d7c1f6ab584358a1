/*
 * Runs one of many small callbacks behind a single two-argument function: kind picks the branch,
 * primary and secondary hold the values captured when the instance was built, and invoke's two
 * arguments carry the input given at call time. Most branches read p1 as a composer and p2 as an
 * Int of change flags, then either hand everything to a named UI function or build text, fields,
 * buttons and rows inline. Cases 14 and 19 instead pass picked data to a stored callback and then
 * set a stored state's value to false. Case 28 wraps its secondary in a new instance with kind 29,
 * which reaches the else branch. Inline branches build a click or change callback only when g, e
 * or i reports a change or when Q returns g2.k_2.a, and hand the new object to m0; otherwise they
 * reuse the value from Q.
 */
package app.core

import android.content.Context
import app.fixy.home.data.ChatMessage
import app.fixy.home.data.ConnectRequest
import app.fixy.home.data.Deadline
import app.fixy.home.data.PublicProfile
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import app.fixy.home.data.Visit
import app.ui.actions.ButtonKt
import app.ui.actions.ClearAction
import app.ui.actions.ClickAction
import app.ui.actions.DeadlineButtonLabel
import app.ui.actions.FieldLabelLambda
import app.ui.actions.HomeComposables
import app.ui.actions.itemList
import app.ui.actions.HomeScreens
import app.ui.actions.MenuItem
import app.ui.actions.MoneyLine
import app.ui.actions.NameEdit
import app.ui.actions.RoleSubtitleLambda
import app.ui.actions.SelectionAction
import app.ui.actions.StringUtils
import app.ui.actions.TextFieldKt
import app.ui.actions.ValueSetter
import app.ui.actions.VisitLaunchAction2
import app.ui.actions.visitCard
import app.adapter2.ChecklistIconCache
import app.adapter2.MultiDelegate
import app.report.DateFormats
import app.report.PendingAttachment
import app.text.builder.StringBuilderUtils
import app.strings.StringConcat
import app.info.AppInfo
import app.update.ValueCallbackLambda

// Several composable bodies and callbacks share this class; [kind] selects which one runs.
class HomeContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Branch selector read once per invoke. Values 0 to 28 have their own branches, and any other
     * value falls to the else branch. Case 28 builds instances with 29, which is how the else
     * branch is reached.
     */
    @JvmField
    val kind: Int

    /**
     * primary and secondary are untyped holders. Each branch casts them to the types it needs, so
     * an instance built with a kind that does not match the stored values fails with a
     * ClassCastException when invoked, not when built.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    constructor(
        kind: Int,
        primary: Any?,
        secondary: Any?
    ) {
        // All three fields are vals set only here, so one instance always runs the same branch on
        // the same captured values.
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Argument order differs from the main constructor: kind comes from the third parameter,
     * primary from the first, secondary from the fourth, and the Int in second position is
     * ignored.
     */
    constructor(
        arg1: Any?,
        unused0: Int,
        input: Int,
        arg2: Any?
    ) : this(input, arg1, arg2)

    /**
     * The result is Unit for every branch except 28, which returns whatever content.e returns. In
     * most branches p1 must be the composer and p2 an Int, but 14, 19 and 28 read them as data, so
     * callers must pass the shapes the chosen kind expects.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Forwards a CacheEntry and a modifier to ChecklistIconCache.entryView. p2 is cast to Int
        // only to check its type, and its value is discarded, as in every pass-through branch
        // below.
        0 -> {
            val entry = primary as CacheEntry
            val modifier = secondary as w2.q_2
            val composer = p1 as g2.h0_2
            p2 as Int
            ChecklistIconCache.entryView(entry, modifier, composer, g2.q_2.J(1))
            Unit
        }
        // Passes the stored title and click callback to labeledButton unchanged.
        1 -> {
            val title = primary as String
            val onClick = secondary as () -> Unit
            val composer = p1 as g2.h0_2
            p2 as Int
            ButtonKt.labeledButton(title, onClick, composer, g2.q_2.J(1))
            Unit
        }
        // Both callbacks go to buttonPair in stored order, with 55 passed to J here instead of the
        // 1 most pass-through branches use.
        2 -> {
            val onFirst = primary as () -> Unit
            val onSecond = secondary as () -> Unit
            val composer = p1 as g2.h0_2
            p2 as Int
            ButtonKt.buttonPair(onFirst, onSecond, composer, g2.q_2.J(55))
            Unit
        }
        // Shows a single caption whose wording depends on whether the NameEdit already has an
        // existing value.
        3 -> {
            val name = primary as NameEdit
            val text = secondary as String
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            // The check gets the lowest bit of changed and whether its two low bits differ from 2.
            // For changed = 2 the second argument is false, and for 0, 1 or 3 it is true. Every
            // inline branch of this class uses the same test.
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                // A null existing marks a new entry, so the caption becomes the "Новое: " prefix
                // plus the lowercased text, for example "Дом" gives "Новое: дом". Otherwise the
                // text is shown as it is.
                val caption = if (name.existing == null) {
                    "Новое: ${text.lowercase()}"
                } else {
                    text
                }
                c2.ba_2.b(caption, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            } else {
                // When the check above fails, this branch calls only W and builds no caption.
                composer.W()
            }
            Unit
        }
        // Builds a text field bound to a state holder: the holder's value is the field text, and a
        // StateSetter with tag 12 writes edits back into it.
        4 -> {
            val value = primary as g2.a1_2
            val message = secondary as NameEdit
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                // The holder's value must be a String. Any other type makes this cast throw during
                // composition.
                val draft = value.value as String
                val modifier = d1.b2_2.a
                val empty = g2.k_2.a
                // g on the holder decides whether the stored setter may be reused. A new
                // StateSetter is built when g reports a change or Q returns g2.k_2.a, so the
                // callback always writes to the holder passed now.
                val changedState = composer.g(value)
                val onChange = composer.Q()
                val consumedCallback = if (changedState || onChange == empty) {
                    StateSetter(value, 12).also(composer::m0)
                } else {
                    onChange
                }
                // The label slot gets a FieldLabelLambda built from the NameEdit, wrapped through
                // q2.j_2.d with a fixed key. The flag after the callback's true argument is the
                // only other non-default value besides the label.
                TextFieldKt.textField(
                    draft,
                    consumedCallback as (String) -> Unit,
                    modifier,
                    false,
                    false,
                    null,
                    q2.j_2.d(2067618263, FieldLabelLambda(message, 0), composer),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    true,
                    0,
                    0,
                    null,
                    composer,
                    1573248,
                    196608,
                    1015736
                )
            } else {
                composer.W()
            }
            Unit
        }
        // Warning text for removing a chat message, worded differently for the sender and for
        // others.
        5 -> {
            val chatMessage = primary as ChatMessage
            val user = secondary as UserProfile
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                // The message counts as the user's own when senderUid equals uid, and then the
                // sender is not named.
                val caption = if (chatMessage.senderUid == user.uid) {
                    "Сообщение пропадёт у всех участников."
                } else {
                    // A null or blank senderName is replaced by the word "исполнитель", so the
                    // sentence always names some sender.
                    val senderName = chatMessage.senderName
                    "Отправитель: ${if (senderName.isNullOrBlank()) "исполнитель" else senderName}. Сообщение пропадёт у всех участников."
                }
                c2.ba_2.b(caption, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            } else {
                composer.W()
            }
            Unit
        }
        // Hands the request card its data and dismiss callback. The card's own layout is not built
        // here.
        6 -> {
            val request = primary as ConnectRequest
            val dismiss = secondary as () -> Unit
            val composer = p1 as g2.h0_2
            p2 as Int
            HomeComposables.connectRequestCard(request, dismiss, composer, g2.q_2.J(1))
            Unit
        }
        // Same shape as case 6 for a role card, with 49 passed to J.
        7 -> {
            val role = primary as UserRole
            val dismiss = secondary as () -> Unit
            val composer = p1 as g2.h0_2
            p2 as Int
            HomeComposables.roleCard(role, dismiss, composer, g2.q_2.J(49))
            Unit
        }
        // A button whose click runs onDetails and whose label is a DeadlineButtonLabel built from
        // the stored deadline.
        8 -> {
            val onDetails = primary as () -> Unit
            val deadline = secondary as Deadline
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                c2.i8_2.n(
                    onDetails,
                    null,
                    false,
                    null,
                    null,
                    null,
                    q2.j_2.d(-1132848779, DeadlineButtonLabel(deadline, 0), composer),
                    composer,
                    805306368,
                    510
                )
            } else {
                composer.W()
            }
            Unit
        }
        // Pass-through for an attachment card, with the same argument order as cases 6 and 7.
        9 -> {
            val attachment = primary as PendingAttachment
            val dismiss = secondary as () -> Unit
            val composer = p1 as g2.h0_2
            p2 as Int
            HomeComposables.attachmentCard(attachment, dismiss, composer, g2.q_2.J(1))
            Unit
        }
        // Add button: the click builds a ClickAction of kind 7 over the stored people value and
        // add callback.
        10 -> {
            val people = primary as c2.g4_2
            val add = secondary as (Any?) -> Unit
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                // Kotlin's or on Booleans evaluates both sides, so g runs for people and for add
                // on every pass, whatever the first call returns.
                val consumedCallback = composer.g(people) or composer.g(add)
                val onClick = composer.Q()
                val addAction = if (consumedCallback || onClick == g2.k_2.a) {
                    ClickAction(7, people, add).also(composer::m0)
                } else {
                    onClick
                }
                c2.i8_2.n(
                    addAction as () -> Unit,
                    null,
                    false,
                    null,
                    null,
                    null,
                    HomeScreens.addButtonLabel,
                    composer,
                    805306368,
                    510
                )
            } else {
                composer.W()
            }
            Unit
        }
        // secondary is a String passed as the line's kind. The local name kind shadows the field
        // inside this branch only.
        11 -> {
            val line = primary as MoneyLine
            val kind = secondary as String
            val composer = p1 as g2.h0_2
            p2 as Int
            HomeComposables.moneyLine(line, kind, composer, g2.q_2.J(1))
            Unit
        }
        // Forwards a MenuItem and modifier to menuItem unchanged.
        12 -> {
            val item = primary as MenuItem
            val modifier = secondary as w2.q_2
            val composer = p1 as g2.h0_2
            p2 as Int
            HomeComposables.menuItem(item, modifier, composer, g2.q_2.J(1))
            Unit
        }
        // A column with an explanatory sentence about the contact's own name and a text field for
        // the name this user gives them, stored in the code holder.
        13 -> {
            val profile = primary as PublicProfile
            val code = secondary as g2.a1_2
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                // Column node: measure policy, locals, key hash and modifier.
                val labels = d1.v_2.a(
                    d1.i.g(8),
                    w2.b_2.Z,
                    composer,
                    6
                )
                // filled comes from hashing the composer's T value, and it is written under
                // w3.g_2.g below. Every column and row in this class takes its hash this way.
                val filled = java.lang.Long.hashCode(composer.T)
                val localed = composer.m()
                val wrapped = w2.a_2.c(composer, w2.n_2.b)
                val factory = w3.g_2.b
                // S chooses between l with the factory and p0. In both cases the same five calls
                // follow, with layout, locals, hash and modifier under the w3.g_2 keys.
                composer.f0()
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                g2.q_2.H(composer, labels, w3.g_2.f)
                g2.q_2.H(composer, localed, w3.g_2.e)
                g2.q_2.H(composer, filled, w3.g_2.g)
                g2.q_2.D(composer, w3.g_2.h)
                g2.q_2.H(composer, wrapped, w3.g_2.d)
                // The sentence is built from three parts, the fixed prefix, profile.name and the
                // fixed suffix, so a null or empty name leaves just the quotes around nothing.
                c2.ba_2.b(
                    StringConcat.concat3(
                        "Сам он подписан «",
                        profile.name,
                        "». Ваше имя для него увидите только вы."
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    262142
                )
                // code must hold a String, which becomes the field's current text.
                val value = code.value as String
                val field = d1.b2_2.a
                val empty = g2.k_2.a
                // Unlike case 4, no g check is made on the holder here. A new ValueSetter with tag
                // 17 is built only when Q returns g2.k_2.a, and is reused on every later pass.
                val consumedCallback = composer.Q()
                val onChange = if (consumedCallback == empty) {
                    ValueSetter(code, 17).also(composer::m0)
                } else {
                    consumedCallback
                }
                // Gets both a fixed label, nameFieldLabel, and a second composable built from
                // RoleSubtitleLambda with the profile and tag 1.
                TextFieldKt.textField(
                    value,
                    onChange as (String) -> Unit,
                    field,
                    false,
                    false,
                    null,
                    HomeScreens.nameFieldLabel,
                    q2.j_2.d(1591153347, RoleSubtitleLambda(profile, 1), composer),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    true,
                    0,
                    0,
                    null,
                    composer,
                    14156208,
                    196608,
                    1015608
                )
                // Every f0 in this class is later matched by a q(true) in the same branch. This
                // one ends the column begun above.
                composer.q(true)
            } else {
                composer.W()
            }
            Unit
        }
        // Not a UI branch: p1 is an optional cost and p2 a list of receipts from the caller.
        14 -> {
            val onOrder = primary as (Boolean, Double?, List<*>) -> Unit
            val visible = secondary as g2.a1_2
            val cost = p1 as Double?
            val receipts = p2 as List<*>
            // The order callback runs first with true as its flag, and only then is visible set to
            // false. If the callback throws, visible stays true.
            onOrder.invoke(true, cost, receipts)
            visible.value = false
            Unit
        }
        // A trailing clear icon shown only while the text is non-empty. Its click runs ClearAction
        // of kind 5 over onClear.
        15 -> {
            val text = primary as String
            val onClear = secondary as (Any?) -> Unit
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                // Empty text leaves the clear button out. For "a" the button appears, and for ""
                // it does not.
                if (text.length > 0) {
                    // Both branches call b0 with a different constant and then q(false), so the
                    // calls on composer have the same shape whichever branch runs.
                    composer.b0(504543594)
                    val onClick = composer.g(onClear)
                    val empty2 = composer.Q()
                    val clearAction = if (onClick || empty2 == g2.k_2.a) {
                        ClearAction(5, onClear).also(composer::m0)
                    } else {
                        empty2
                    }
                    c2.i8_2.f(
                        clearAction as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        ButtonKt.clearIcon,
                        composer,
                        1572864,
                        62
                    )
                    composer.q(false)
                } else {
                    // The empty-text branch keeps the b0 and q(false) pair but emits nothing
                    // between them.
                    composer.b0(504790571)
                    composer.q(false)
                }
            } else {
                composer.W()
            }
            Unit
        }
        // Text for an account-deletion confirmation. It reflects whether deletion is running and
        // whether the summary has loaded yet.
        16 -> {
            val summary = primary as String
            val submitting = secondary as g2.a1_2
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                // Checked in order: a true submitting value wins. Otherwise a summary other than
                // the single "…" placeholder is wrapped between the long prefix and the backup
                // note. Otherwise the loading text shows. So summary "…" with submitting false
                // gives the loading text.
                val message = when {
                    submitting.value as Boolean -> "Удаляю… Это может занять до минуты."
                    !(summary == "…") -> StringConcat.concat3(
                        "Удалятся все задания, история, покупки и чеки, чаты, «Подписки и сроки», паспорт техники, авто, каталоги исполнителей и адресов. Дома останутся.\n\n",
                        summary,
                        "\n\nПеред удалением сохранится резервная копия, но в приложении вернуть данные будет нельзя."
                    )
                    else -> "Считаю, что будет удалено…"
                }
                c2.ba_2.b(message, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            } else {
                composer.W()
            }
            Unit
        }
        // A column listing every NotificationSound option as a clickable row with a check mark on
        // the selected one, followed by a note.
        17 -> {
            val onSelect = primary as (NotificationSound) -> Unit
            val selected = secondary as NotificationSound
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                val modifier = d1.b2_2.a
                // Column node: measure policy, locals, key hash and modifier.
                val layout = d1.v_2.a(
                    d1.i.c,
                    w2.b_2.Z,
                    composer,
                    0
                )
                val filled = java.lang.Long.hashCode(composer.T)
                val localed = composer.m()
                val wrapped = w2.a_2.c(composer, modifier)
                val factory = w3.g_2.b
                composer.f0()
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                g2.q_2.H(composer, layout, w3.g_2.f)
                g2.q_2.H(composer, localed, w3.g_2.e)
                g2.q_2.H(composer, filled, w3.g_2.g)
                g2.q_2.D(composer, w3.g_2.h)
                g2.q_2.H(composer, wrapped, w3.g_2.d)
                // Opens a b0 group around the loop that is closed by the q(false) after it.
                composer.b0(-232835586)
                // index counts loop passes. optionIndex holds the next value and is assigned back
                // at the end of each pass.
                var index = 0
                for (option in NotificationSound.options) {
                    val optionIndex = index + 1
                    // Index overflow guard of an indexed loop.
                    if (index < 0) {
                        q8.d_2.B()
                    }
                    // Every option after the first gets a c2.i8_2.e call with 0.5f before its row.
                    // With three options that gives two such calls, at index 1 and index 2.
                    if (index > 0) {
                        composer.b0(-1282315717)
                        c2.i8_2.e(null, 0.5f, 0L, composer, 48, 5)
                    } else {
                        composer.b0(-1097046004)
                    }
                    composer.q(false)
                    val empty = d1.b2_2.a
                    // e compares the option's ordinal, so the cached click action is rebuilt when
                    // the option in this slot or onSelect changes.
                    val changedOption = composer.g(onSelect) or composer.e(option.ordinal)
                    val onClick = composer.Q()
                    val clickModifier = if (changedOption || onClick == g2.k_2.a) {
                        ClickAction(15, onSelect, option).also(composer::m0)
                    } else {
                        onClick
                    }
                    // The row's modifier starts from an x0.n_2.j call that carries the click
                    // action, then d1.c_2.D with 4 and 12 is applied. Tapping anywhere in the row
                    // selects that option.
                    val modifier2 = d1.c_2.D(
                        x0.n_2.j(empty, false, null, clickModifier as () -> Unit, 15),
                        4,
                        12
                    )
                    // Row node for one option.
                    val row = d1.v1_2.a(
                        d1.i.a,
                        w2.b_2.X,
                        composer,
                        48
                    )
                    val rowFilled = java.lang.Long.hashCode(composer.T)
                    val rowLocals = composer.m()
                    val rowWrapped = w2.a_2.c(composer, modifier2)
                    val rowFactory = w3.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(rowFactory)
                    } else {
                        composer.p0()
                    }
                    g2.q_2.H(composer, row, w3.g_2.f)
                    g2.q_2.H(composer, rowLocals, w3.g_2.e)
                    g2.q_2.H(composer, rowFilled, w3.g_2.g)
                    g2.q_2.D(composer, w3.g_2.h)
                    g2.q_2.H(composer, rowWrapped, w3.g_2.d)
                    // The label is given a weight of 1.0 with true, so the text takes the free
                    // width and the check mark stays at the end.
                    val label = option.label
                    val labelStyle = (composer.k(c2.pb_2.a) as c2.ob_2).j
                    if (!(1.0f > 0.0)) {
                        e1.a_2.a("invalid weight; must be greater than zero")
                    }
                    c2.ba_2.b(
                        label,
                        d1.g1_2(1.0f, true),
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        labelStyle,
                        composer,
                        0,
                        0,
                        131068
                    )
                    // Equality against the stored selection decides the check mark. The icon is
                    // passed "Выбрано" as its description and a color from the u1_2 local.
                    if (option == selected) {
                        composer.b0(1139070390)
                        c2.b6_2.b(
                            pc.a_2.r(),
                            "Выбрано",
                            null,
                            (composer.k(c2.u1_2.a) as c2.t1_2).a,
                            composer,
                            48,
                            4
                        )
                        composer.q(false)
                    } else {
                        composer.b0(1139341392)
                        composer.q(false)
                    }
                    composer.q(true)
                    index = optionIndex
                }
                // Closes the b0 group opened before the loop.
                composer.q(false)
                val noteStyle = (composer.k(c2.pb_2.a) as c2.ob_2).l
                val noteColor = (composer.k(c2.u1_2.a) as c2.t1_2).s
                // The closing note is always shown, below the options, with padding from d1.c_2.G
                // and a secondary color and style.
                c2.ba_2.b(
                    "Звук push на iPhone и Android меняется для всех ваших устройств. Напоминания на этом устройстве — сразу.",
                    d1.c_2.G(w2.n_2.b, 0.0f, 10, 0.0f, 0.0f, 13),
                    noteColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    noteStyle,
                    composer,
                    48,
                    0,
                    131064
                )
                composer.q(true)
            } else {
                composer.W()
            }
            Unit
        }
        // Forwards the action list and history callback to itemList.
        18 -> {
            val actions = primary as List<*>
            val onOpenHistory = secondary as (Any?) -> Unit
            val composer = p1 as g2.h0_2
            p2 as Int
            itemList(actions, onOpenHistory, composer, g2.q_2.J(1))
            Unit
        }
        // Like case 14: the picked list and an optional message go to onSend first, and then
        // visible is set to false.
        19 -> {
            val onSend = primary as (List<*>, String?) -> Unit
            val visible = secondary as g2.a1_2
            val picked = p1 as List<*>
            val message = p2 as String?
            onSend.invoke(picked, message)
            visible.value = false
            Unit
        }
        // Forwards items and a modifier to listRow.
        20 -> {
            val items = primary as List<*>
            val maxWidth = secondary as w2.q_2
            val composer = p1 as g2.h0_2
            p2 as Int
            StringUtils.listRow(items, maxWidth, composer, g2.q_2.J(1))
            Unit
        }
        // Picker for handing an order to another executor: a hint, an empty-state line when the
        // list is empty, then one radio row per executor name.
        21 -> {
            val executors = primary as ArrayList<*>
            val selectedName = secondary as g2.a1_2
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                // Column node: measure policy, locals, key hash and modifier.
                val layout = d1.v_2.a(
                    d1.i.g(6),
                    w2.b_2.Z,
                    composer,
                    6
                )
                val filled = java.lang.Long.hashCode(composer.T)
                val localed = composer.m()
                val wrapped = w2.a_2.c(composer, w2.n_2.b)
                val factory = w3.g_2.b
                composer.f0()
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                g2.q_2.H(composer, layout, w3.g_2.f)
                g2.q_2.H(composer, localed, w3.g_2.e)
                g2.q_2.H(composer, filled, w3.g_2.g)
                g2.q_2.D(composer, w3.g_2.h)
                g2.q_2.H(composer, wrapped, w3.g_2.d)
                val hintStyle = (composer.k(c2.pb_2.a) as c2.ob_2).l
                c2.ba_2.b(
                    "Новый исполнитель получит заказ, всю переписку по нему и сводку: шаги, покупки, выполнения и оплаты.",
                    null,
                    (composer.k(c2.u1_2.a) as c2.t1_2).s,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    hintStyle,
                    composer,
                    0,
                    0,
                    131066
                )
                // With no executors only the empty-state line appears and the loop below runs zero
                // times. Both branches keep the b0 and q(false) pair.
                if (executors.isEmpty()) {
                    composer.b0(178287091)
                    c2.ba_2.b(
                        "Других исполнителей в этом доме нет. Добавьте их в конструкторе задания.",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        6,
                        0,
                        262142
                    )
                    composer.q(false)
                } else {
                    composer.b0(178402411)
                    composer.q(false)
                }
                // The group opened here spans the whole loop and is closed by the first q(false)
                // after it.
                composer.b0(-1518264583)
                val size = executors.size
                var position = 0
                // Iterates by index over a snapshot of size. Each element must be a String, or the
                // cast throws.
                while (position < size) {
                    val executor = executors[position] as String
                    position++
                    // Row node with a radio button and the executor's name.
                    val rowLayout = d1.v1_2.a(
                        d1.i.a,
                        w2.b_2.X,
                        composer,
                        48
                    )
                    val rowFilled = java.lang.Long.hashCode(composer.T)
                    val rowLocals = composer.m()
                    val rowWrapped = w2.a_2.c(composer, w2.n_2.b)
                    val rowFactory = w3.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(rowFactory)
                    } else {
                        composer.p0()
                    }
                    g2.q_2.H(composer, rowLayout, w3.g_2.f)
                    g2.q_2.H(composer, rowLocals, w3.g_2.e)
                    g2.q_2.H(composer, rowFilled, w3.g_2.g)
                    g2.q_2.D(composer, w3.g_2.h)
                    g2.q_2.H(composer, rowWrapped, w3.g_2.d)
                    // A row is selected when its name equals the holder's value. A null value
                    // selects none, and two equal names in the list would both show as selected.
                    val isSelected = (selectedName.value as String?) == executor
                    val changedExecutor = composer.g(executor)
                    val onSelect = composer.Q()
                    // SelectionAction of kind 4 over the name and the holder is rebuilt when g
                    // reports a different executor in this slot, so each row's click refers to its
                    // own name.
                    val selectAction = if (changedExecutor || onSelect == g2.k_2.a) {
                        SelectionAction(executor, selectedName, 4).also(composer::m0)
                    } else {
                        onSelect
                    }
                    c2.g8_2.a(
                        isSelected,
                        selectAction as () -> Unit,
                        null,
                        false,
                        null,
                        composer,
                        0
                    )
                    c2.ba_2.b(
                        executor,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                    composer.q(true)
                }
                composer.q(false)
                composer.q(true)
            } else {
                composer.W()
            }
            Unit
        }
        // Shows the installed version followed by a status line chosen from the build number and
        // the installed-build holder.
        22 -> {
            val buildNumber = primary as Long?
            val installedBuild = secondary as g2.a1_2
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                val localBuild = AppInfo.versionName()
                // A null buildNumber always gives the fixed platform message, whatever the holder
                // holds. Otherwise a null holder gives "Проверяю…", and any other value is shown
                // as it is. The earlier branch ensures the value is not null when the last branch
                // runs.
                val status = when {
                    buildNumber == null -> "На iPhone новые версии приходят через TestFlight. Включите там «Автоматические обновления» для Fixy — и версия поставится сама."
                    (installedBuild.value as String?) == null -> "Проверяю…"
                    else -> (installedBuild.value as String?)!!
                }
                c2.ba_2.b(
                    StringBuilderUtils.concat4("Установлена Fixy ", localBuild, ".\n\n", status),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    262142
                )
            } else {
                composer.W()
            }
            Unit
        }
        // Refresh button whose click runs ValueCallbackLambda of kind 1 with the context and the
        // status holder.
        23 -> {
            val context = primary as Context
            val status = secondary as g2.a1_2
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                // The change check here uses i on the context instead of g.
                val changedContext = composer.i(context)
                val onRefresh = composer.Q()
                val refreshAction = if (changedContext || onRefresh == g2.k_2.a) {
                    ValueCallbackLambda(1, context, status).also(composer::m0)
                } else {
                    onRefresh
                }
                c2.i8_2.n(
                    refreshAction as () -> Unit,
                    null,
                    false,
                    null,
                    null,
                    null,
                    ButtonKt.refreshLabel,
                    composer,
                    805306368,
                    510
                )
            } else {
                composer.W()
            }
            Unit
        }
        // A row with two text lines and a confirm button asking whether a visit payment was
        // received.
        24 -> {
            val scope = primary as ad.g0_2
            val visit = secondary as Visit
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                // Row node: measure policy, locals, key hash and modifier.
                val row = d1.v1_2.a(
                    d1.i.a,
                    w2.b_2.X,
                    composer,
                    48
                )
                val filled = java.lang.Long.hashCode(composer.T)
                val localed = composer.m()
                val wrapped = w2.a_2.c(composer, w2.n_2.b)
                val factory = w3.g_2.b
                composer.f0()
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                g2.q_2.H(composer, row, w3.g_2.f)
                g2.q_2.H(composer, localed, w3.g_2.e)
                g2.q_2.H(composer, filled, w3.g_2.g)
                g2.q_2.D(composer, w3.g_2.h)
                g2.q_2.H(composer, wrapped, w3.g_2.d)
                if (!(1.0f > 0.0)) {
                    e1.a_2.a("invalid weight; must be greater than zero")
                }
                // The weighted column takes the row's free width, leaving the confirm button its
                // own size at the end.
                val weightModifier = d1.g1_2(1.0f, true)
                // Weighted column node holding the two text lines.
                val labels = d1.v_2.a(
                    d1.i.c,
                    w2.b_2.Z,
                    composer,
                    0
                )
                val filled2 = java.lang.Long.hashCode(composer.T)
                val localed2 = composer.m()
                val wrapped2 = w2.a_2.c(composer, weightModifier)
                composer.f0()
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                g2.q_2.H(composer, labels, w3.g_2.f)
                g2.q_2.H(composer, localed2, w3.g_2.e)
                // Here one a0.e_2.v call takes filled2 with the g and h keys, in place of the
                // separate H and D calls used for the outer row.
                a0.e_2.v(filled2, composer, w3.g_2.g, composer, w3.g_2.h)
                g2.q_2.H(composer, wrapped2, w3.g_2.d)
                // The amount shown is the difference paidAmount minus confirmedAmount, formatted
                // as RUB. For paid 1500 and confirmed 500 it formats 1000.
                val text = StringBuilderUtils.concat2(
                    "💰 Оплачен визит ",
                    HomeComposables.formatMoney(
                        "RUB",
                        visit.paidAmount - visit.confirmedAmount
                    )
                )
                val styles = c2.pb_2.a
                val titleStyle = (composer.k(styles) as c2.ob_2).h
                c2.ba_2.b(
                    text,
                    null,
                    0L,
                    0L,
                    l4.u_2.T,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    titleStyle,
                    composer,
                    1572864,
                    0,
                    131006
                )
                // The second line joins the home name and the formatted start date with a middle
                // dot, then asks whether the payment was received.
                c2.ba_2.b(
                    "${visit.homeName} · ${DateFormats.formatDate(visit.startedAt)}. Получили?",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (composer.k(styles) as c2.ob_2).l,
                    composer,
                    0,
                    0,
                    131070
                )
                // Closes the inner column, so the button below is placed in the outer row.
                composer.q(true)
                // The confirm action is rebuilt when i reports a new scope or g a new visit, so a
                // click always refers to the visit being shown.
                val changedVisit = composer.i(scope) or composer.g(visit)
                val onClick = composer.Q()
                val confirmAction = if (changedVisit || onClick == g2.k_2.a) {
                    VisitLaunchAction2(scope, visit, 1).also(composer::m0)
                } else {
                    onClick
                }
                c2.i8_2.a(
                    confirmAction as () -> Unit,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ButtonKt.confirmLabel,
                    composer,
                    805306368,
                    510
                )
                // Closes the outer row opened at the start of this branch.
                composer.q(true)
            } else {
                composer.W()
            }
            Unit
        }
        // Forwards a visit and its launch callback to visitCard, with 49 passed to J.
        25 -> {
            val visit = primary as Visit
            val launchVisit = secondary as () -> Unit
            val composer = p1 as g2.h0_2
            p2 as Int
            visitCard(visit, launchVisit, composer, g2.q_2.J(49))
            Unit
        }
        // Calls a on the stored c2.i4_2 value, passing the MultiDelegate along with the composer.
        26 -> {
            val onChoose = primary as c2.i4_2
            val visible = secondary as MultiDelegate
            val composer = p1 as g2.h0_2
            p2 as Int
            onChoose.a(visible, composer, g2.q_2.J(1))
            Unit
        }
        // Same shape as case 26: a on the stored c2.m4_2 value receives the c2.e9_2 value and the
        // composer.
        27 -> {
            val perform = primary as c2.m4_2
            val finish = secondary as c2.e9_2
            val composer = p1 as g2.h0_2
            p2 as Int
            perform.a(finish, composer, g2.q_2.J(1))
            Unit
        }
        // Measure-time branch: p1 and p2 are the measuring receiver and constraints, not a
        // composer and flags.
        28 -> {
            val content = primary as u3.q0_2
            val rowContent = secondary as q2.e_2
            val measures = p1 as u3.p1_2
            val constraints = p2 as t4.a_2
            // sliderModifier is built from the receiver and constraints.a, and the stored content
            // reads it when it is composed.
            val sliderModifier = d1.u_2(measures, constraints.a)
            // The inner instance uses kind 29, which has no case of its own, so it runs the else
            // branch below with rowContent as the block and sliderModifier as its argument.
            val sliderContent = q2.e_2(HomeContentLambda(29, rowContent, sliderModifier), true, -431986394)
            val delegate = measures.q(Unit, sliderContent)
            // The branch's result is whatever e returns, which makes this the one branch that does
            // not return Unit.
            content.e(measures, delegate, constraints.a)
        }
        else -> {
            // Reached by kind 29 from case 28 and by any other unmatched kind. It runs the stored
            // block with the modifier and 0 when the change check passes.
            val block = primary as q2.e_2
            val modifier = secondary as d1.u_2
            val composer = p1 as g2.h0_2
            val changed = p2 as Int
            if (composer.T(changed and 1, (changed and 3) != 2)) {
                block.invoke(modifier, composer, 0)
            } else {
                composer.W()
            }
            Unit
        }
    }
}
