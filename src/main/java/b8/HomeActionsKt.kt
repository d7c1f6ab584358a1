/*
 * Builds the vehicle screens through composer calls: an editable vehicle form, a detail screen
 * with dialogs for documents, mileage, sharing and delete confirmation, and a vehicle list. It
 * also holds the suspend loader that fills the detail screen's state. Each screen reads a value
 * back from the composer and builds a new state holder or callback only when that value is
 * emptyMarker, or when the inputs it captures have changed. It then stores the result so later
 * passes reuse the same object. The detail screen hands one set of holders to its content lambdas,
 * to LoadVehicleEffect and to the dialogs, so they all share the same values.
 */
package b8

import app.fixy.home.data.DocumentKind
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import app.fixy.home.data.Vehicle
import app.fixy.home.data.isAssignedTo
import app.report.DateUtils as DateUtilsKt
import x7.RepositoryProvider
import app.ui.actions.ActionRowLambda
import app.ui.actions.HomeComposables
import app.ui.actions.HomeContentLambda4
import app.ui.actions.HomeScreenLambda
import app.ui.actions.ProposalLaunchAction
import app.ui.actions.ScreenContent
import app.ui.actions.SheetLambda
import app.ui.actions.SwitchableComposable
import app.ui.actions.TaskFormContent

// Quick task presets for a vehicle: button label to task title
@JvmField
val vehicleQuickActions: List<Any?> = q8.d_2.t(
    yb.j_2("\u26fd Заправить", "Заправить"),
    yb.j_2("\ud83e\uddfd Помыть", "Помыть"),
    yb.j_2("\ud83d\udd27 В сервис", "Отвезти в сервис"),
    yb.j_2("\ud83d\udede Шиномонтаж", "Шиномонтаж"),
    yb.j_2("\ud83c\udd7f\ufe0f Перегнать", "Перегнать машину")
)

/**
 * Renders the edit form for one vehicle and calls onSave through SaveVehicleAction. Nine text
 * holders are seeded from the vehicle only when the composer returns emptyMarker; vehicle itself
 * is not checked there. The save action is the only object rebuilt when vehicle or onSave change.
 */
fun renderVehicleForm(vehicle: Vehicle, modifier: w2.q_2, onSave: nc.c_2, composer: g2.h0_2, changed: Int) {
    composer.d0(108475951)
    // Each argument adds one of two values to the caller's flags. For example, with changed = 0,
    // composer.g(vehicle) true and the other two checks false, the result is 4 | 16 | 128 = 148.
    val actualChanged = changed or (if (composer.g(vehicle)) 4 else 2) or (if (composer.g(modifier)) 32 else 16) or (if (composer.i(onSave)) 256 else 128)
    // The second argument is false only when the masked flags equal 146. With changed = 0 and
    // every check false, 2 | 16 | 128 = 146 gives false. The 148 example gives 148 and 0x93 = 144,
    // which is true. When T returns false, the else branch calls composer.W() and renders nothing
    // here.
    if (composer.T(actualChanged and 1, (actualChanged and 0x93) != 146)) {
        val emptyMarker = g2.k_2.a
        var nameSlot = composer.Q()
        if (nameSlot === emptyMarker) {
            // The holder is built from vehicle.name only on the first pass. Later passes reuse it,
            // so typed text survives even if a different vehicle is passed in.
            nameSlot = g2.q_2.x(vehicle.name)
            composer.m0(nameSlot)
        }
        val name = nameSlot as g2.a1_2
        var brandSlot = composer.Q()
        if (brandSlot === emptyMarker) {
            brandSlot = g2.q_2.x(vehicle.brand ?: "")
            composer.m0(brandSlot)
        }
        val brand = brandSlot as g2.a1_2
        var modelSlot = composer.Q()
        if (modelSlot === emptyMarker) {
            modelSlot = g2.q_2.x(vehicle.model ?: "")
            composer.m0(modelSlot)
        }
        val model = modelSlot as g2.a1_2
        var yearSlot = composer.Q()
        if (yearSlot === emptyMarker) {
            // Year and mileage are numbers on Vehicle, so they are held as text; a null value
            // becomes an empty field rather than "null".
            yearSlot = g2.q_2.x(vehicle.year?.toString() ?: "")
            composer.m0(yearSlot)
        }
        val year = yearSlot as g2.a1_2
        var plateSlot = composer.Q()
        if (plateSlot === emptyMarker) {
            plateSlot = g2.q_2.x(vehicle.plate ?: "")
            composer.m0(plateSlot)
        }
        val plate = plateSlot as g2.a1_2
        var vinSlot = composer.Q()
        if (vinSlot === emptyMarker) {
            vinSlot = g2.q_2.x(vehicle.vin ?: "")
            composer.m0(vinSlot)
        }
        val vin = vinSlot as g2.a1_2
        var colorSlot = composer.Q()
        if (colorSlot === emptyMarker) {
            colorSlot = g2.q_2.x(vehicle.color ?: "")
            composer.m0(colorSlot)
        }
        val color = colorSlot as g2.a1_2
        var mileageSlot = composer.Q()
        if (mileageSlot === emptyMarker) {
            mileageSlot = g2.q_2.x(vehicle.mileage?.toString() ?: "")
            composer.m0(mileageSlot)
        }
        val mileage = mileageSlot as g2.a1_2
        var notesSlot = composer.Q()
        if (notesSlot === emptyMarker) {
            notesSlot = g2.q_2.x(vehicle.notes ?: "")
            composer.m0(notesSlot)
        }
        val notes = notesSlot as g2.a1_2

        // Scrollable column holding the whole form
        val columnModifier = d1.c_2.C(x0.n_2.p(d1.c_2.M(modifier.c(d1.b2_2.c), d1.c_2.e), x0.n_2.o(composer), true), 16f)
        val columnPolicy = d1.v_2.a(d1.i.g(10f), w2.b_2.Z, composer, 6)
        val columnHash = java.lang.Long.hashCode(composer.T)
        val columnLocals = composer.m()
        val columnMaterialized = w2.a_2.c(composer, columnModifier)
        val nodeFactory = w3.g_2.b
        // The column, and each of the three rows below, runs the same sequence: f0, then
        // l(nodeFactory) or p0 depending on composer.S, then the H setters. Each block stays open
        // until its matching composer.q(true) call. For the column, that call is at the very end
        // of the form.
        composer.f0()
        if (composer.S) {
            composer.l(nodeFactory)
        } else {
            composer.p0()
        }
        val setMeasurePolicy = w3.g_2.f
        g2.q_2.H(composer, columnPolicy, setMeasurePolicy)
        val setLocals = w3.g_2.e
        g2.q_2.H(composer, columnLocals, setLocals)
        val setHash = w3.g_2.g
        g2.q_2.H(composer, columnHash, setHash)
        val setHashIfChanged = w3.g_2.h
        g2.q_2.D(composer, setHashIfChanged)
        val setModifier = w3.g_2.d
        g2.q_2.H(composer, columnMaterialized, setModifier)

        // Each field reads its holder's current value and gets a setter object that is created
        // once and cached. The callback passed to FormTextField is therefore the same object on
        // every pass.
        val nameText = name.value as String
        var nameChangeSlot = composer.Q()
        if (nameChangeSlot === emptyMarker) {
            nameChangeSlot = StateValueSetter(name, 22)
            composer.m0(nameChangeSlot)
        }
        HomeComposables.FormTextField("Как называть", nameText, nameChangeSlot as nc.c_2, null, false, 0, "Камри жены", composer, 1573254, 56)
        val homeId = vehicle.homeId
        var scanResultSlot = composer.Q()
        if (scanResultSlot === emptyMarker) {
            // The scan handler captures only the vin and plate holders, so a scanned registration
            // document can fill just those two fields. It is cached once with no keys, but the
            // holders it captures are themselves cached.
            scanResultSlot = ScanResultHandler(13, vin, plate)
            composer.m0(scanResultSlot)
        }
        HomeComposables.ScanDocumentButton(homeId, "Заполнить по фото СТС", scanResultSlot as nc.e_2, null, composer, 432)

        // Brand and model row
        val rowSpacing = 8f
        val rowArrangement = d1.i.g(rowSpacing)
        val rowAlignment = w2.b_2.W
        val brandRowPolicy = d1.v1_2.a(rowArrangement, rowAlignment, composer, 6)
        val brandRowHash = java.lang.Long.hashCode(composer.T)
        val brandRowLocals = composer.m()
        val baseModifier = w2.n_2.b
        val brandRowMaterialized = w2.a_2.c(composer, baseModifier)
        composer.f0()
        if (composer.S) {
            composer.l(nodeFactory)
        } else {
            composer.p0()
        }
        g2.q_2.H(composer, brandRowPolicy, setMeasurePolicy)
        g2.q_2.H(composer, brandRowLocals, setLocals)
        // Rows pass the hash through v0.g0_2.h with setHash and setHashIfChanged, while the column
        // above used separate H and D calls with the same setters.
        v0.g0_2.h(brandRowHash, composer, setHash, composer, setHashIfChanged)
        g2.q_2.H(composer, brandRowMaterialized, setModifier)
        val brandText = brand.value as String
        var brandChangeSlot = composer.Q()
        if (brandChangeSlot === emptyMarker) {
            brandChangeSlot = StateValueSetter(brand, 23)
            composer.m0(brandChangeSlot)
        }
        // Brand and model both get d1.y1.a(baseModifier, 1.0f). Both are emitted before the
        // q(true) at the end of the row, so moving a field past that call takes it out of the row.
        HomeComposables.FormTextField("Марка", brandText, brandChangeSlot as nc.c_2, d1.y1.a(baseModifier, 1.0f), false, 0, null, composer, 390, 112)
        val modelText = model.value as String
        var modelChangeSlot = composer.Q()
        if (modelChangeSlot === emptyMarker) {
            modelChangeSlot = StateValueSetter(model, 24)
            composer.m0(modelChangeSlot)
        }
        HomeComposables.FormTextField("Модель", modelText, modelChangeSlot as nc.c_2, d1.y1.a(baseModifier, 1.0f), false, 0, null, composer, 390, 112)
        // Closes the brand/model row. The plate/year row opens next inside the same column.
        composer.q(true)

        // Plate and year row
        val plateRowPolicy = d1.v1_2.a(d1.i.g(rowSpacing), rowAlignment, composer, 6)
        val plateRowHash = java.lang.Long.hashCode(composer.T)
        val plateRowLocals = composer.m()
        val plateRowMaterialized = w2.a_2.c(composer, baseModifier)
        composer.f0()
        if (composer.S) {
            composer.l(nodeFactory)
        } else {
            composer.p0()
        }
        g2.q_2.H(composer, plateRowPolicy, setMeasurePolicy)
        g2.q_2.H(composer, plateRowLocals, setLocals)
        v0.g0_2.h(plateRowHash, composer, setHash, composer, setHashIfChanged)
        g2.q_2.H(composer, plateRowMaterialized, setModifier)
        val plateText = plate.value as String
        var plateChangeSlot = composer.Q()
        if (plateChangeSlot === emptyMarker) {
            plateChangeSlot = StateValueSetter(plate, 25)
            composer.m0(plateChangeSlot)
        }
        HomeComposables.FormTextField("Госномер", plateText, plateChangeSlot as nc.c_2, d1.y1.a(baseModifier, 1.0f), false, 0, null, composer, 390, 112)
        val yearText = year.value as String
        val yearWeight = d1.y1.a(baseModifier, 1.0f)
        var yearChangeSlot = composer.Q()
        if (yearChangeSlot === emptyMarker) {
            yearChangeSlot = StateValueSetter(year, 26)
            composer.m0(yearChangeSlot)
        }
        // Year and mileage are the only fields here that pass true as the fifth argument, and both
        // use the flags 24966 and 96 instead of 390 and 112.
        HomeComposables.FormTextField("Год", yearText, yearChangeSlot as nc.c_2, yearWeight, true, 0, null, composer, 24966, 96)
        composer.q(true)

        val vinText = vin.value as String
        var vinChangeSlot = composer.Q()
        if (vinChangeSlot === emptyMarker) {
            vinChangeSlot = StateValueSetter(vin, 27)
            composer.m0(vinChangeSlot)
        }
        // VIN sits directly in the column between the plate/year row and the color/mileage row, so
        // it spans the full width with a null modifier.
        HomeComposables.FormTextField("VIN", vinText, vinChangeSlot as nc.c_2, null, false, 0, null, composer, 390, 120)

        // Color and mileage row
        val colorRowPolicy = d1.v1_2.a(d1.i.g(rowSpacing), rowAlignment, composer, 6)
        val colorRowHash = java.lang.Long.hashCode(composer.T)
        val colorRowLocals = composer.m()
        val colorRowMaterialized = w2.a_2.c(composer, baseModifier)
        composer.f0()
        if (composer.S) {
            composer.l(nodeFactory)
        } else {
            composer.p0()
        }
        g2.q_2.H(composer, colorRowPolicy, setMeasurePolicy)
        g2.q_2.H(composer, colorRowLocals, setLocals)
        v0.g0_2.h(colorRowHash, composer, setHash, composer, setHashIfChanged)
        g2.q_2.H(composer, colorRowMaterialized, setModifier)
        val colorText = color.value as String
        var colorChangeSlot = composer.Q()
        if (colorChangeSlot === emptyMarker) {
            colorChangeSlot = StateValueSetter(color, 28)
            composer.m0(colorChangeSlot)
        }
        HomeComposables.FormTextField("Цвет", colorText, colorChangeSlot as nc.c_2, d1.y1.a(baseModifier, 1.0f), false, 0, null, composer, 390, 112)
        val mileageText = mileage.value as String
        val mileageWeight = d1.y1.a(baseModifier, 1.0f)
        var mileageChangeSlot = composer.Q()
        if (mileageChangeSlot === emptyMarker) {
            mileageChangeSlot = StateValueSetter(mileage, 29)
            composer.m0(mileageChangeSlot)
        }
        HomeComposables.FormTextField("Пробег, км", mileageText, mileageChangeSlot as nc.c_2, mileageWeight, true, 0, null, composer, 24966, 96)
        composer.q(true)

        val notesText = notes.value as String
        var notesChangeSlot = composer.Q()
        if (notesChangeSlot === emptyMarker) {
            // Notes is the only field built with TextValueSetter rather than StateValueSetter. It
            // also passes 3 as the sixth argument, where every other field passes 0.
            notesChangeSlot = TextValueSetter(notes, 0)
            composer.m0(notesChangeSlot)
        }
        HomeComposables.FormTextField("Заметки", notesText, notesChangeSlot as nc.c_2, null, false, 3, "Где ключи, какое топливо, давление в шинах", composer, 1769862, 24)

        // Saving is allowed once the name, brand or model is filled in
        val canSave = !wc.j_2.Y(name.value as String) || !wc.j_2.Y(brand.value as String) || !wc.j_2.Y(model.value as String)
        val fillWidth = d1.b2_2.a
        // True when onSave's field equals 256 (composer.i(onSave) was true) or vehicle's field
        // equals 4 (composer.g(vehicle) was true). When either holds, a fresh SaveVehicleAction
        // captures the new onSave and vehicle together with the existing holders.
        val saveKeysChanged = ((actualChanged and 0x380) == 256) || ((actualChanged and 0xe) == 4)
        var saveSlot = composer.Q()
        if (saveKeysChanged || saveSlot === emptyMarker) {
            val saveAction = SaveVehicleAction(onSave, vehicle, mileage, name, brand, model, year, plate, vin, color, notes)
            composer.m0(saveAction)
            saveSlot = saveAction
        }
        // The save callback, the full-width modifier and canSave go into one call with the shared
        // button content. canSave is recomputed from the holders on every pass, so it follows
        // typing immediately.
        c2.i8_2.a(saveSlot as nc.a_2, fillWidth, canSave, null, null, null, null, null, VehicleComposableSingletons.saveButtonContent, composer, 805306416, 504)
        // The 24f spacer comes after the button and before the column closes, so it is the last
        // child of the form.
        d1.c_2.i(composer, d1.b2_2.f(baseModifier, 24f))
        composer.q(true)
    } else {
        composer.W()
    }
    // The lambda captures the caller's original changed value, not actualChanged. It is attached
    // only when composer.u() returns non-null.
    composer.u()?.d = RecomposeScopeLambda(vehicle, modifier, onSave, changed, 27)
}

/**
 * Renders one vehicle's detail page. The vehicleId "new" means nothing is loaded and the page
 * opens in editing mode. Otherwise the vehicle, its documents and its tasks are loaded into
 * holders shared with the content lambdas and up to three dialogs.
 */
fun renderVehicleDetailScreen(nav: o6.x_2, profile: UserProfile, homeId: String, vehicleId: String, composer: g2.h0_2, changed: Int) {
    composer.d0(552246182)
    val actualChanged = changed or (if (composer.i(nav)) 4 else 2) or (if (composer.i(profile)) 32 else 16) or (if (composer.g(homeId)) 256 else 128) or (if (composer.g(vehicleId)) 2048 else 1024)
    // With changed = 0 and all four checks false, the flags are 2 | 16 | 128 | 1024 = 1170, which
    // equals the masked value, so the second argument is false.
    if (composer.T(actualChanged and 1, (actualChanged and 0x493) != 1170)) {
        val emptyMarker = g2.k_2.a
        var scopeSlot = composer.Q()
        if (scopeSlot === emptyMarker) {
            // The scope is cached once. The same instance goes to VehicleDetailContent,
            // ProposalLaunchAction, TaskFormContent and SheetLambda.
            scopeSlot = g2.q_2.n(composer)
            composer.m0(scopeSlot)
        }
        val scope = scopeSlot as ad.g0_2
        val isOwner = profile.role == UserRole.OWNER
        // For "new", loadingState starts false and editingState starts true. For any other id,
        // loadingState starts true and editingState starts false.
        val isNew = vehicleId == "new"
        val presets = DateUtilsKt.presets
        val today = DateUtilsKt.today()
        var vehicleSlot = composer.Q()
        if (vehicleSlot === emptyMarker) {
            vehicleSlot = g2.q_2.x(null)
            composer.m0(vehicleSlot)
        }
        val vehicleState = vehicleSlot as g2.a1_2
        var documentsSlot = composer.Q()
        val emptyList = zb.s_2.a
        if (documentsSlot === emptyMarker) {
            documentsSlot = g2.q_2.x(emptyList)
            composer.m0(documentsSlot)
        }
        val documentsState = documentsSlot as g2.a1_2
        var tasksSlot = composer.Q()
        if (tasksSlot === emptyMarker) {
            tasksSlot = g2.q_2.x(emptyList)
            composer.m0(tasksSlot)
        }
        val tasksState = tasksSlot as g2.a1_2
        var loadingSlot = composer.Q()
        if (loadingSlot === emptyMarker) {
            // These initial values are used only on the first pass. Later changes to isNew do not
            // reset loading or editing.
            loadingSlot = g2.q_2.x(!isNew)
            composer.m0(loadingSlot)
        }
        val loadingState = loadingSlot as g2.a1_2
        var editingSlot = composer.Q()
        if (editingSlot === emptyMarker) {
            editingSlot = g2.q_2.x(isNew)
            composer.m0(editingSlot)
        }
        val editingState = editingSlot as g2.a1_2
        var addDocumentSlot = composer.Q()
        if (addDocumentSlot === emptyMarker) {
            addDocumentSlot = g2.q_2.x(false)
            composer.m0(addDocumentSlot)
        }
        val showAddDocument = addDocumentSlot as g2.a1_2
        var mileageDialogSlot = composer.Q()
        if (mileageDialogSlot === emptyMarker) {
            mileageDialogSlot = g2.q_2.x(false)
            composer.m0(mileageDialogSlot)
        }
        val showMileageDialog = mileageDialogSlot as g2.a1_2
        var confirmDialogSlot = composer.Q()
        if (confirmDialogSlot === emptyMarker) {
            confirmDialogSlot = g2.q_2.x(false)
            composer.m0(confirmDialogSlot)
        }
        val showConfirmDialog = confirmDialogSlot as g2.a1_2
        var shareSheetSlot = composer.Q()
        if (shareSheetSlot === emptyMarker) {
            shareSheetSlot = g2.q_2.x(false)
            composer.m0(shareSheetSlot)
        }
        val showShareSheet = shareSheetSlot as g2.a1_2

        // Only owners observe the extra data; everyone else gets an empty list
        val isOwnerChanged = composer.h(isOwner)
        // The flow is rebuilt when composer.h(isOwner) reports a change or on the first pass, so a
        // role change switches between the users stream and the fallback.
        var observedSlot = composer.Q()
        if (isOwnerChanged || observedSlot === emptyMarker) {
            observedSlot = if (isOwner) {
                RepositoryProvider.users.observe(profile.uid)
            } else {
                dd.k_2(emptyList, 0)
            }
            composer.m0(observedSlot)
        }
        // observedState starts at emptyList before the flow delivers anything. It reaches the
        // screen only through VehicleDetailContent.
        val observedState = pc.a_2.l(observedSlot as dd.i, emptyList, composer)

        val isNewChanged = composer.h(isNew)
        val provider = RepositoryProvider
        val providerChanged = isNewChanged or composer.i(provider)
        val homeIdBits = actualChanged and 0x380
        val vehicleIdBits = actualChanged and 0x1c00
        val loadKeysChanged = providerChanged or (homeIdBits == 256) or (vehicleIdBits == 2048) or composer.h(isOwner) or composer.i(profile)
        var loadSlot = composer.Q()
        if (loadKeysChanged || loadSlot === emptyMarker) {
            // The effect receives every holder that loadVehicleData writes, plus loadingState, so
            // it is the link between the suspend loader and this screen.
            loadSlot = LoadVehicleEffect(isNew, homeId, vehicleId, isOwner, vehicleState, documentsState, profile, tasksState, loadingState, null)
            composer.m0(loadSlot)
        }
        val loadEffect = loadSlot as nc.e_2
        // Moves homeId's field from bits 7–9 down to bits 1–3; for example, 256 shr 6 = 4. This
        // places it where the first argument's flags sit, and AddDocumentDialog takes homeId
        // first.
        val homeIdChangedBits = actualChanged shr 6 and 0xe
        g2.q_2.g(homeId, vehicleId, loadEffect, composer)

        // The share and confirm flags go to HomeContentLambda4, and the add-document and mileage
        // flags go to VehicleDetailContent. The dialog blocks below read those same holders to
        // decide whether to render.
        c2.q8_2.a(
            null,
            q2.j_2.d(-2138614942, HomeContentLambda4(isNew, vehicleState, nav, editingState, isOwner, showShareSheet, showConfirmDialog, 1), composer),
            null,
            null,
            null,
            0,
            0L,
            0L,
            null,
            q2.j_2.d(
                -840532745,
                VehicleDetailContent(isOwner, homeId, scope, isNew, nav, vehicleId, profile, loadingState, editingState, vehicleState, documentsState, tasksState, showMileageDialog, observedState, today, showAddDocument),
                composer
            ),
            composer,
            805306416,
            509
        )

        if (showAddDocument.value as Boolean) {
            // Each dialog block opens with its own b0 key in both branches and closes with
            // q(false). Keep that pairing when adding or removing a branch.
            composer.b0(-2041567659)
            val displayName = profile.displayName
            val kind = DocumentKind.CAR
            var dismissSlot = composer.Q()
            if (dismissSlot === emptyMarker) {
                dismissSlot = DismissAction(showAddDocument, 12)
                composer.m0(dismissSlot)
            }
            val onDismiss = dismissSlot as nc.a_2
            // The action is rebuilt when the scope, the new flag, the provider, either id, the
            // role or the profile changes. The dismiss action above captures only the flag holder,
            // so it is cached once.
            val addedKeysChanged = composer.i(scope) or composer.h(isNew) or composer.i(provider) or (homeIdBits == 256) or (vehicleIdBits == 2048) or composer.h(isOwner) or composer.i(profile)
            var addedSlot = composer.Q()
            if (addedKeysChanged || addedSlot === emptyMarker) {
                // Receives the same inputs as LoadVehicleEffect except loadingState, plus the
                // scope and the dialog flag.
                val addedAction = ProposalLaunchAction(scope, showAddDocument, isNew, homeId, vehicleId, isOwner, vehicleState, documentsState, profile, tasksState)
                composer.m0(addedAction)
                addedSlot = addedAction
            }
            // The flags combine homeId's shifted field, a fixed 0x6000180, and vehicleId's field
            // moved up by 9. For example, 2048 shl 9 = 0x100000, which falls inside mask 0x380000.
            HomeComposables.AddDocumentDialog(
                homeId, displayName, kind, null, false, null, vehicleId, null, onDismiss, addedSlot as nc.a_2, composer,
                homeIdChangedBits or 0x6000180 or ((actualChanged shl 9) and 0x380000), 184
            )
            composer.q(false)
        } else {
            composer.b0(-2041222660)
            composer.q(false)
        }

        // The vehicle check makes the !! below succeed. Until loading finishes, the mileage dialog
        // stays hidden even if its flag is set.
        if ((showMileageDialog.value as Boolean) && vehicleState.value != null) {
            composer.b0(-2041144912)
            var mileageSlot = composer.Q()
            if (mileageSlot === emptyMarker) {
                val vehicle = (vehicleState.value as Vehicle?)!!
                // The input is seeded from the loaded mileage, or is empty when there is none. The
                // seeding runs only when the slot holds emptyMarker.
                mileageSlot = g2.q_2.x(vehicle.mileage?.toString() ?: "")
                composer.m0(mileageSlot)
            }
            val mileageInput = mileageSlot as g2.a1_2
            var dismissSlot = composer.Q()
            if (dismissSlot === emptyMarker) {
                dismissSlot = DismissAction(showMileageDialog, 13)
                composer.m0(dismissSlot)
            }
            // The mileage input holder is shared by MileageFieldContent and TaskFormContent.
            // TaskFormContent also gets every detail holder along with the scope and profile.
            AppDialogs.alertDialog(
                dismissSlot as nc.a_2,
                q2.j_2.d(-1530790144, TaskFormContent(scope, profile, mileageInput, showMileageDialog, vehicleState, documentsState, tasksState, homeId, vehicleId, isNew, isOwner), composer),
                null,
                q2.j_2.d(-1686770686, DismissButtonContent(showMileageDialog, 29), composer),
                VehicleComposableSingletons.mileageDialogTitle,
                q2.j_2.d(-1842751228, MileageFieldContent(mileageInput, 0), composer),
                null,
                composer,
                224310,
                68
            )
            composer.q(false)
        } else {
            composer.b0(-2040087812)
            composer.q(false)
        }

        if ((showShareSheet.value as Boolean) && vehicleState.value != null) {
            composer.b0(-2040016884)
            // The vehicleState check in the condition above makes this !! succeed.
            val vehicle = (vehicleState.value as Vehicle?)!!
            val sharedVehicleId = vehicle.id
            // Plain-text summary of the vehicle for sharing
            val builder = StringBuilder("\ud83d\ude97 ")
            // The title is always included. For example, a title "Камри" with plate "A1" and no
            // other usable fields gives the emoji prefix, "Камри", then a line "Госномер: A1",
            // plus the brandModel line unless that string is null or Y returns true for it.
            builder.append(vehicle.title)
            var plate = vehicle.plate
            if (plate != null) {
                // A plate, color, VIN or notes value is appended only when it is non-null and
                // wc.j_2.Y returns false for it.
                if (wc.j_2.Y(plate)) {
                    plate = null
                }
                if (plate != null) {
                    builder.append("\nГосномер: ")
                    builder.append(plate)
                }
            }
            // brandModel comes from brand and model together; it is dropped when Y returns true
            // for the result.
            var brandModel: String? = zb.l_2.d0(zb.k_2.N(vehicle.brand, vehicle.model), " ", null, null, null, 62)
            if (wc.j_2.Y(brandModel)) {
                brandModel = null
            }
            if (brandModel != null) {
                builder.append("\n")
                builder.append(brandModel)
            }
            var color = vehicle.color
            if (color != null) {
                if (wc.j_2.Y(color)) {
                    color = null
                }
                if (color != null) {
                    builder.append("\nЦвет: ")
                    builder.append(color)
                }
            }
            var vin = vehicle.vin
            if (vin != null) {
                if (wc.j_2.Y(vin)) {
                    vin = null
                }
                if (vin != null) {
                    builder.append("\nVIN: ")
                    builder.append(vin)
                }
            }
            var notes = vehicle.notes
            if (notes != null) {
                if (wc.j_2.Y(notes)) {
                    notes = null
                }
                if (notes != null) {
                    builder.append("\n")
                    builder.append(notes)
                }
            }
            val shareText = builder.toString()
            val documents = documentsState.value as List<*>
            // The text is paired with the documents currently in documentsState, so the shared
            // content reflects whatever has loaded by this pass.
            val shareContent = ShareContent(shareText, documents)
            var dismissSlot = composer.Q()
            if (dismissSlot === emptyMarker) {
                dismissSlot = DismissAction(showShareSheet, 14)
                composer.m0(dismissSlot)
            }
            val onDismiss = dismissSlot as nc.a_2
            var doneSlot = composer.Q()
            if (doneSlot === emptyMarker) {
                doneSlot = DismissAction(showShareSheet, 15)
                composer.m0(doneSlot)
            }
            val onDone = doneSlot as nc.a_2
            // Shifting by 3 maps profile's 32 to 4 and homeId's 256 to 32. These are the first-
            // and second-argument positions this file uses, and profile and homeId are
            // ShareSheet's first two arguments.
            val shiftedChanged = actualChanged shr 3
            HomeComposables.ShareSheet(profile, homeId, shareContent, null, sharedVehicleId, onDismiss, onDone, composer, (shiftedChanged and 0xe) or 0x1b0000 or (shiftedChanged and 0x70), 8)
            composer.q(false)
        } else {
            composer.b0(-2039078948)
            composer.q(false)
        }

        // Both dialog callbacks are cached with only the flag holder. SheetLambda also gets the
        // scope, vehicleState and nav.
        if ((showConfirmDialog.value as Boolean) && vehicleState.value != null) {
            composer.b0(-2039012577)
            var dismissSlot = composer.Q()
            if (dismissSlot === emptyMarker) {
                dismissSlot = DismissAction(showConfirmDialog, 11)
                composer.m0(dismissSlot)
            }
            AppDialogs.alertDialog(
                dismissSlot as nc.a_2,
                q2.j_2.d(791011774, SheetLambda(1, scope, showConfirmDialog, vehicleState, nav), composer),
                null,
                q2.j_2.d(635031232, DismissButtonContent(showConfirmDialog, 28), composer),
                VehicleComposableSingletons.confirmDialogTitle,
                VehicleComposableSingletons.confirmDialogText,
                null,
                composer,
                224310,
                68
            )
            composer.q(false)
        } else {
            composer.b0(-2038308164)
            composer.q(false)
        }
    } else {
        composer.W()
    }
    // Captures the original arguments and the caller's changed value, as the other render
    // functions do.
    composer.u()?.d = ActionRowLambda(nav, profile, homeId, vehicleId, changed, 1)
}

/**
 * Takes changed first, unlike the other two render functions. Its flag values still follow
 * argument roles: nav 4/2, profile 32/16, homeIds 256/128.
 */
fun renderVehicleList(changed: Int, profile: UserProfile, composer: g2.h0_2, homeIds: List<String>, nav: o6.x_2) {
    composer.d0(-1071496359)
    val actualChanged = changed or (if (composer.i(nav)) 4 else 2) or (if (composer.i(profile)) 32 else 16) or (if (composer.i(homeIds)) 256 else 128)
    if (composer.T(actualChanged and 1, (actualChanged and 0x93) != 146)) {
        // Only OWNER counts as a writer here. The flag is passed to both ScreenContent and
        // SwitchableComposable.
        val isWriter = profile.role == UserRole.OWNER
        // The vehicles flow is rebuilt from RepositoryProvider.assets when composer.g(homeIds) is
        // true or on the first pass.
        val homeIdsChanged = composer.g(homeIds)
        var vehiclesSlot = composer.Q()
        if (homeIdsChanged || vehiclesSlot === g2.k_2.a) {
            vehiclesSlot = RepositoryProvider.assets.observeVehicles(homeIds)
            composer.m0(vehiclesSlot)
        }
        val vehiclesList = pc.a_2.l(vehiclesSlot as dd.i, zb.s_2.a, composer)
        // For example, with homeIds ["h1", "h2"], an activeHomeId of "h2" is used as is. An
        // activeHomeId of "h9" or null falls through to zb.l_2.Y(homeIds), and to the empty string
        // only if that is null.
        val activeHomeId = profile.activeHomeId
        // Prefer the active home when it is one of ours, else the first home
        val homeId = (if (activeHomeId in homeIds) activeHomeId else null) ?: (zb.l_2.Y(homeIds) as String?) ?: ""

        // The chosen homeId reaches only ScreenContent. The list lambda gets the observed
        // vehicles, which start as zb.s_2.a.
        c2.q8_2.a(
            null,
            q2.j_2.d(-1184860395, HomeScreenLambda(nav, 21, 0.toByte()), composer),
            null,
            null,
            q2.j_2.d(-329514638, ScreenContent(isWriter, homeId, nav), composer),
            0,
            0L,
            0L,
            null,
            q2.j_2.d(1029244330, SwitchableComposable(0, vehiclesList, nav, isWriter), composer),
            composer,
            805330992,
            493
        )
    } else {
        composer.W()
    }
    composer.u()?.d = ProfileSectionLambda2(nav, profile, homeIds, changed, 2)
}

/**
 * Loads the vehicle, then its documents, then its tasks into the given holders, one after another.
 * If a call throws, the holders assigned before it keep their new values and the later ones stay
 * unchanged.
 */
suspend fun loadVehicleData(
    isNew: Boolean,
    provider: RepositoryProvider,
    homeId: String,
    vehicleId: String,
    isOwner: Boolean,
    vehicleState: g2.a1_2,
    documentsState: g2.a1_2,
    profile: UserProfile,
    tasksState: g2.a1_2
) {
    // A vehicle that does not exist yet has nothing to load, so every holder keeps its initial
    // value.
    if (isNew) {
        return
    }
    // The vehicle result is written to the holder exactly as getVehicle returns it.
    vehicleState.value = provider.assets.getVehicle(homeId, vehicleId)
    // Passes the literal "vehicleId" together with the id, and isOwner, to the document query.
    documentsState.value = provider.assets.loadDocumentsFor(homeId, isOwner, "vehicleId", vehicleId)
    // Non-owners only see the vehicle's tasks assigned to them
    tasksState.value = provider.sync.loadTasksOnceForHome(homeId)
        .map { it.task }
        .filter { it.vehicleId == vehicleId }
        .filter { isOwner || it.isAssignedTo(profile.displayName) }
}
