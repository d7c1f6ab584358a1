/*
 * Checks SyncContractorToHomesJob in two modes. Without a merged group it creates a copy in each
 * listed home. With a group it updates the copies it names, in place. Firestore is reset before
 * the test so each home starts empty.
 */
package app.ui.actions

import android.app.Application
import app.fixy.home.data.Contractor
import app.fixy.home.data.RepositoryProvider
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A contractor copied to the other homes (SyncContractorToHomesJob → saveContractorIn). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContractorSyncTest {
    @Before
    fun clean() = FirebaseFirestore.reset()

    private val sync get() = RepositoryProvider.syncRepository()

    @Test
    fun newCopiesGetTheirOwnIdsAndMergedCopiesKeepTheirs() = runBlocking {
        // The padded name and the id c1 show that copies are trimmed and given new ids.
        val ivan = Contractor(id = "c1", name = " Иван ", address = "Лесная 5", phone = "+7 900")
        // No group, two target homes: one new copy goes into each.
        with(SyncContractorToHomesJob(null, listOf("h1", "h2"), ivan)) { run() }
        val copies = listOf("h1", "h2").map { h -> sync.observeContractorsIn(h).first() }
        // The stored name comes back trimmed.
        assertEquals(listOf("Иван", "Иван"), copies.map { it.single().name })
        // Both copies' ids differ from c1 and from each other.
        assertEquals(2, copies.map { it.single().id }.filter { it != "c1" }.distinct().size)

        // The group pairs each home with its copy, under the lower-cased name.
        val group = MergedGroup("иван", listOf("h1" to copies[0].single(), "h2" to copies[1].single()))
        // The target list is empty, so the job only updates the grouped copies.
        with(SyncContractorToHomesJob(group, emptyList(), ivan.copy(phone = "+7 911"))) { run() }
        // Each copy, read back under its original id, carries the new phone, so the ids were kept.
        assertEquals(listOf("+7 911", "+7 911"), copies.mapIndexed { i, c -> sync.getContractorIn("h${i + 1}", c.single().id)!!.phone })
    }
}
