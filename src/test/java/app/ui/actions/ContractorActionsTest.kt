/*
 * Runs ContractorSyncJob directly against the stubbed Firestore to check its save and delete
 * rules. Saving needs a bound home and selects the stored contractor's id. Deleting clears the
 * selection only when it held that contractor's id. Each run also resets the saving flag.
 */
package app.ui.actions

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import app.fixy.home.data.Contractor
import app.fixy.home.data.RepositoryProvider
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Save/delete (ContractorSyncJob): the rules under the missing contractor screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContractorActionsTest {
    @Before
    fun clean() {
        // Each test starts with an empty store.
        FirebaseFirestore.reset()
        sync.bindHome("") // an earlier test may have left a home bound
    }

    /**
     * A getter, so every use asks RepositoryProvider again.
     */
    private val sync get() = RepositoryProvider.syncRepository()

    @Test
    fun saveSelectsTheNewContractorAndDeleteClearsOnlyItsOwnSelection() = runBlocking {
        // Starting from "old" and saving=true shows what the job changes and what it leaves alone.
        val selected = mutableStateOf<String?>("old")
        val saving = mutableStateOf(true)
        // No home bound: nothing is written and the selection stays.
        ContractorSyncJob(Contractor(name = "Иван"), selected, saving, 0).invoke(this)
        // Even though nothing was written, saving is switched off.
        assertEquals("old", selected.value)
        assertFalse(saving.value)

        sync.bindHome("h1")
        // The last argument 0 saves. The contractor has no id yet, so the selection must pick up
        // the one the store assigned.
        ContractorSyncJob(Contractor(name = "Иван", phone = "+7 900"), selected, saving, 0).invoke(this)
        // Exactly one contractor is now stored in h1.
        val saved = sync.observeContractorsIn("h1").first().single()
        assertEquals(saved.id, selected.value)

        // The last argument 1 deletes. Deleting a contractor with another id leaves the selection
        // untouched.
        ContractorSyncJob(saved.copy(id = "other"), selected, saving, 1).invoke(this)
        assertEquals(saved.id, selected.value)
        ContractorSyncJob(saved, selected, saving, 1).invoke(this)
        // Deleting the selected contractor clears the selection and removes it from the store.
        assertNull(selected.value)
        assertEquals(emptyList<Contractor>(), sync.observeContractorsIn("h1").first())
    }
}
