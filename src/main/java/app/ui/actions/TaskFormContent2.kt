/*
 * Builds the body of a task-creation form inside the given padding as one layout node. The node
 * holds a fixed hint text, a task text field, an optional home dropdown, an optional category
 * dropdown, a date field, a notes field, the price text when present and a save button. Each field
 * reads one of the passed state holders and writes back through a StateUpdateAction2 with a mode
 * number from 10 to 14, remembered in the composer's slots. The save action is a LoadHomeAction
 * that is rebuilt only when home, scope, the repository instance, profile or navigator change. A
 * boolean derived from the task, home, category and saveAllowedState is passed alongside it to the
 * button.
 */
package app.ui.actions

import app.fixy.home.data.Category
import app.fixy.home.data.Home
import app.fixy.home.data.UserProfile
import repository.RepositoryProvider

internal class TaskFormContent2(
    private val home: Home?,
    private val categories: List<Category>,
    private val scope: ad.g0_2,
    private val profile: UserProfile,
    private val navigator: o6.x_2,
    private val taskState: g2.a1_2,
    private val homesState: g2.a1_2,
    private val selectedHomeState: g2.a1_2,
    private val categoryIdState: g2.a1_2,
    private val dueDateState: g2.a1_2,
    private val notesState: g2.a1_2,
    private val priceState: g2.a1_2,
    private val saveAllowedState: g2.a1_2,
) : nc.f_2 {
        /**
         * The arguments are the padding values, the composer and the invocation flags, in that
         * order.
         */
        override fun invoke(
            p1: Any?,
            p2: Any?,
            p3: Any?,
        ): Any {
            val paddingValues = p1 as d1.p1_2
            val composer = p2 as g2.h0_2
            var composer2 = p3 as Int
            // This runs only when neither bit 2 nor bit 4 is set, and afterwards exactly one of
            // them is. For example, flags 0 become 4 when the padding changed and 2 when it did
            // not.
            if (composer2 and 6 == 0) {
                // Record whether the padding changed since the last composition.
                composer2 = composer2 or if (composer.g(paddingValues)) 4 else 2
            }
            // The body runs only if composer.T accepts bit 0 and whether (flags and 0x13) differs
            // from 18. For example, flags 2 give true and flags 18 give false.
            if (composer.T(
                    composer2 and 1,
                    composer2 and 0x13 != 18,
                )
            ) {
                // The modifier chain, from the inside out: d1.b2_2.c with the padding applied,
                // then LabelButton.applyScreenModifier, then d1.c_2.M with d1.c_2.e, then x0.n_2.p
                // with the value of x0.n_2.o and true, and finally d1.c_2.C with 16f.
                val modifier =
                    d1.c_2.C(
                        x0.n_2.p(
                            d1.c_2.M(
                                LabelButton.applyScreenModifier(
                                    composer,
                                    d1.c_2.B(
                                        d1.b2_2.c,
                                        paddingValues,
                                    ),
                                ),
                                d1.c_2.e,
                            ),
                            x0.n_2.o(
                                composer,
                            ),
                            true,
                        ),
                        16f,
                    )
                // The arrangement comes from d1.i.g(12f) and is combined with alignment w2.b_2.Z
                // by d1.v_2.a.
                val verticalScope = d1.i.g(
                    12f,
                )
                val modifier2 = d1.v_2.a(
                    verticalScope,
                    w2.b_2.Z,
                    composer,
                    6,
                )
                val compositeKeyHash = java.lang.Long.hashCode(
                    composer.T,
                )
                val materialized = composer.m()
                val combined = w2.a_2.c(
                    composer,
                    modifier,
                )
                val constructor = w3.g_2.b
                // The node is opened and its setters are applied in the same order as in the card
                // content.
                composer.f0()
                if (composer.S) {
                    composer.l(
                        constructor,
                    )
                } else {
                    composer.p0()
                }
                g2.q_2.H(
                    composer,
                    modifier2,
                    w3.g_2.f,
                )
                g2.q_2.H(
                    composer,
                    materialized,
                    w3.g_2.e,
                )
                g2.q_2.H(
                    composer,
                    compositeKeyHash,
                    w3.g_2.g,
                )
                val composite = w3.g_2.h
                g2.q_2.D(
                    composer,
                    composite,
                )
                g2.q_2.H(
                    composer,
                    combined,
                    w3.g_2.d,
                )
                // The hint text uses style l from c2.ob_2 and color s from c2.t1_2, the same pair
                // the card subtitle uses.
                val bodySmall: h4.n0_2 = (
                    composer.k(
                        c2.pb_2.a,
                    ) as c2.ob_2
                ).l
                c2.ba_2.b(
                    "Задание появится в списках, когда заказчик его одобрит. Исполнитель — вы.",
                    null,
                    (
                        composer.k(
                            c2.u1_2.a,
                        ) as c2.t1_2
                    ).s,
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
                    bodySmall,
                    composer,
                    6,
                    0,
                    131066,
                )
                // taskState is reused below for the save condition and is passed to
                // LoadHomeAction.
                val mutableState = taskState
                val value = mutableState.value
                // Remember pattern: when Q() yields g2.k_2.a, the mode-10 setter is created and
                // stored with m0. Later passes reuse the stored instance instead of allocating a
                // new one.
                var next = composer.Q()
                if (next == g2.k_2.a) {
                    next = StateUpdateAction2(
                        mutableState,
                        10,
                    )
                    composer.m0(next)
                }
                val function1 =
                    next as Function1<Any?, Unit>
                HomeComposables.EditableField(
                    "Что нужно сделать",
                    value as String,
                    function1,
                    null,
                    false,
                    0,
                    "Почистить водосток",
                    composer,
                    1573254,
                    56,
                )
                // The home dropdown appears only when there are more than one home and this.home
                // is non-null. For example, 2 homes with a home set show it, while 1 home hides
                // it.
                val mutableState3 = homesState
                val global = (
                    mutableState3.value as List<*>
                ).size
                val home = this.home
                if (global.compareTo(1) > 0 && home != null) {
                    composer.b0(
                        -108991347,
                    )
                    val value2 = mutableState3.value
                    var next2 = composer.Q()
                    // LabelProvider(3) turns each option into its label text. It and the mode-11
                    // setter for selectedHomeState are remembered in the same way as the task
                    // callback.
                    if (next2 == g2.k_2.a) {
                        next2 =
                            LabelProvider(
                                3,
                            )
                        composer.m0(next2)
                    }
                    val it6 = next2 as Function1<Any?, String>
                    val next3 = composer.Q()
                    val next4 =
                        if (next3 == g2.k_2.a) {
                            val next4 =
                                StateUpdateAction2(
                                    selectedHomeState,
                                    11,
                                )
                            composer.m0(next4)
                            next4
                        } else {
                            next3
                        }
                    // The dropdown lists the homesState values and shows this.home as the current
                    // choice. selectedHomeState only receives the selection.
                    HomeComposables.LabeledDropdown(
                        "Дом",
                        value2,
                        home,
                        it6,
                        next4 as Function1<Any?, Unit>,
                        null,
                        composer,
                        27654,
                    )
                    composer.q(false)
                } else {
                    composer.b0(
                        -108873144,
                    )
                    composer.q(false)
                }
                // A linear search for the category whose id equals categoryIdState, where the
                // first match wins. With no match, or an empty list, the category dropdown is not
                // shown at all.
                val mutableState2 = categoryIdState
                val global2 = categories
                val next5 = global2.iterator()
                var top: Category? = null
                while (next5.hasNext()) {
                    val it5 = next5.next()
                    if (it5.id == mutableState2.value) {
                        top = it5
                        break
                    }
                }
                if (top == null) {
                    composer.b0(
                        -108808572,
                    )
                    composer.q(false)
                } else {
                    composer.b0(
                        -108808571,
                    )
                    var next6 = composer.Q()
                    if (next6 == g2.k_2.a) {
                        next6 =
                            LabelProvider(
                                4,
                            )
                        composer.m0(next6)
                    }
                    val it6 = next6 as Function1<Any?, String>
                    val next6b = composer.Q()
                    val next7 =
                        if (next6b == g2.k_2.a) {
                            val next7 =
                                StateUpdateAction2(
                                    mutableState2,
                                    12,
                                )
                            composer.m0(next7)
                            next7
                        } else {
                            next6b
                        }
                    // The dropdown gets the full category list and the matched category. A
                    // selection goes to categoryIdState through the mode-13 setter.
                    HomeComposables.LabeledDropdown(
                        "Категория",
                        global2,
                        top,
                        it6,
                        next7 as Function1<Any?, Unit>,
                        null,
                        composer,
                        27654,
                    )
                    composer.q(false)
                }
                // The date is read as Long?, so a null date is accepted. Updates go through mode
                // 13.
                val mutableState4 = dueDateState
                val value4 = mutableState4.value
                val next7 = composer.Q()
                val next8 =
                    if (next7 == g2.k_2.a) {
                        val next8 =
                            StateUpdateAction2(
                                mutableState4,
                                13,
                            )
                        composer.m0(next8)
                        next8
                    } else {
                        next7
                    }
                HomeComposables.DateField(
                    "Когда",
                    value4 as Long?,
                    next8 as Function1<Any?, Unit>,
                    null,
                    false,
                    composer,
                    390,
                    24,
                )
                val mutableState5 = notesState
                val value6 = mutableState5.value
                val next8b = composer.Q()
                val next9 =
                    if (next8b == g2.k_2.a) {
                        val next9 =
                            StateUpdateAction2(
                                mutableState5,
                                14,
                            )
                        composer.m0(next9)
                        next9
                    } else {
                        next8b
                    }
                val it9 = next9 as Function1<Any?, Unit>
                // The notes field passes 3 as its line-count argument, along with a placeholder
                // hint. Updates go through mode 14.
                val minLines2 = 3
                val block = "Что заметили, что понадобится"
                HomeComposables.EditableField(
                    "Заметки",
                    value6 as String,
                    it9,
                    null,
                    false,
                    minLines2,
                    block,
                    composer,
                    1769862,
                    24,
                )
                // priceState is shown only when non-null, as read-only text in color w from
                // c2.t1_2. Its value is passed directly as the text.
                val mutableState6 = priceState
                val global3 = mutableState6.value
                if (global3 == null) {
                    composer.b0(
                        -108474206,
                    )
                    composer.q(false)
                } else {
                    composer.b0(
                        -108474205,
                    )
                    val debugText = global3
                    val color: Long =
                        (
                            composer.k(
                                c2.u1_2.a,
                            ) as c2.t1_2
                        ).w
                    val bodyMedium: h4.n0_2 =
                        (
                            composer.k(
                                c2.pb_2.a,
                            ) as c2.ob_2
                        ).l
                    c2.ba_2.b(
                        debugText,
                        null,
                        color,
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
                        bodyMedium,
                        composer,
                        0,
                        0,
                        131066,
                    )
                    composer.q(false)
                }
                // A 4f spacer sits between the last field and the save button.
                d1.c_2.i(
                    composer,
                    d1.b2_2.f(
                        w2.n_2.b,
                        4f,
                    ),
                )
                // addon is true only when wc.j_2.Y is false for both the task text and the
                // category id, home is non-null and saveAllowedState holds false. If any one of
                // these fails, it is false.
                val addon =
                    !wc.j_2.Y(
                        mutableState.value as String,
                    ) &&
                        home != null &&
                        !wc.j_2.Y(
                            mutableState2.value as String,
                        ) &&
                        !(
                            saveAllowedState.value as Boolean
                        )
                val value10 = d1.b2_2.a
                // Using or rather than || evaluates every composer.i call, so all five inputs are
                // checked on each pass instead of stopping at the first change.
                val changed = composer.i(home) or
                    composer.i(
                        scope,
                    ) or
                    composer.i(
                        RepositoryProvider.instance,
                    ) or
                    composer.i(
                        profile,
                    ) or
                    composer.i(
                        navigator,
                    )
                val next10 = composer.Q()
                // The save action is rebuilt when any tracked input changed or the slot is empty.
                // The state holders are not part of this check.
                val next11 =
                    if (changed ||
                        next10 == g2.k_2.a
                    ) {
                        val next11 =
                            LoadHomeAction(
                                home,
                                scope,
                                saveAllowedState,
                                profile,
                                navigator,
                                mutableState,
                                mutableState2,
                                mutableState4,
                                mutableState5,
                                mutableState6,
                            )
                        composer.m0(next11)
                        next11
                    } else {
                        next10
                    }
                // The button receives the save action, base modifier d1.b2_2.a and addon. Its
                // content is a lambda keyed -1136838742 that wraps ContractorScreenLambda2 over
                // saveAllowedState with mode 10.
                c2.i8_2.a(
                    next11 as nc.a_2,
                    value10,
                    addon,
                    null,
                    null,
                    null,
                    null,
                    null,
                    q2.j_2.d(
                        -1136838742,
                        ContractorScreenLambda2(
                            saveAllowedState,
                            10,
                        ),
                        composer,
                    ),
                    composer,
                    805306416,
                    504,
                )
                // This closes the form node opened at the start of the body.
                composer.q(true)
            } else {
                composer.W()
            }
            return Unit
        }
    }
