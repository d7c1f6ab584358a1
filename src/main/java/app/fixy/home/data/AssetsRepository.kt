/*
 * Stores and streams three kinds of per-home records, kept under "passport", "vehicles" and
 * "documents" names beneath each home entry built by home(). Live views go through mergeHomes,
 * which runs one listener per home and emits a single sorted list each time any home changes.
 * One-shot reads return null or an empty list for empty ids, and drop records whose data is null.
 * Moving and deleting a passport item first query the documents whose passportItemId matches it,
 * then queue the changes on one batch object from db.
 */
package app.fixy.home.data

import aa.g0_2
import app.fixy.home.data.fs.addData
import app.fixy.home.data.fs.docsFlow
import app.fixy.home.data.fs.getDoc
import app.fixy.home.data.fs.getDocs
import app.fixy.home.data.fs.newDocument
import app.fixy.home.data.fs.setData
import app.fixy.home.data.fs.updateData
import app.fixy.home.data.fs.whereEq
import ha.l_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.LinkedHashMap

/** Reads & writes [PassportItem]s, their attached [HomeDocument]s, and [Vehicle]s. */
class AssetsRepository(private val db: l_2) {

    /** Passport items for every one of [homeIds], sorted by name. */
    fun observePassport(homeIds: List<String>): Flow<List<PassportItem>> =
        mergeHomes(homeIds, ::passportFlow) { it.sortedBy { item -> item.name.lowercase() } }

    /** All the user's vehicles across every home, sorted by title. */
    fun observeVehicles(homeIds: List<String>): Flow<List<Vehicle>> =
        mergeHomes(homeIds, ::vehiclesFlow) { it.sortedBy { vehicle -> vehicle.title.lowercase() } }

    /**
     * Each snapshot is mapped afresh; documents with null data are skipped, and homeId comes from
     * the argument rather than from the stored fields.
     */
    private fun passportFlow(homeId: String) =
        passportRef(homeId).docsFlow().map { snap -> snap.mapNotNull { doc -> doc.data?.let { PassportItem.fromMap(doc.id, homeId, it) } } }

    private fun vehiclesFlow(homeId: String) =
        vehiclesRef(homeId).docsFlow().map { snap -> snap.mapNotNull { doc -> doc.data?.let { Vehicle.fromMap(doc.id, homeId, it) } } }

    /** One-shot read of a single asset. */
    suspend fun getPassportItem(homeId: String, itemId: String): PassportItem? {
        // Empty ids return null before any lookup; a record that does not exist also yields null
        // through the data check below.
        if (homeId.isEmpty() || itemId.isEmpty()) return null
        val doc = passportRef(homeId).b(itemId).getDoc()
        val data = doc.data ?: return null
        return PassportItem.fromMap(doc.id, homeId, data)
    }

    /** Creates or updates a thing. Returns its id. */
    suspend fun savePassportItem(item: PassportItem): String {
        // Only a positive createdAt is kept, so an item with createdAt 0 is stamped with g0_2.w()
        // while one with createdAt 5 keeps 5.
        val saved = if (item.createdAt > 0) item else item.copy(createdAt = g0_2.w())
        val map = saved.toMap()
        // An empty id means a new record: addData returns the generated id, whereas an existing id
        // is overwritten with the full map and returned unchanged.
        return if (item.id.isEmpty()) passportRef(item.homeId).addData(map)
        else { passportRef(item.homeId).b(item.id).setData(map); item.id }
    }

    /** Re-homes a thing: recreates it under [newHomeId] and moves any attached documents along. */
    suspend fun movePassportItem(item: PassportItem, newHomeId: String): String {
        // Same home: this is an ordinary save and the id is kept.
        if (item.homeId == newHomeId) return savePassportItem(item)
        // Clearing the id forces addData in the new home, so the moved item gets a fresh id;
        // createdAt carries over through copy. This save runs on its own, before and outside the
        // batch below.
        val newId = savePassportItem(item.copy(id = "", homeId = newHomeId))
        // Attachments are looked up in the old home, using the old item id.
        val attached = documentsRef(item.homeId).whereEq("passportItemId", item.id).getDocs()
        val batch = db.a()
        for (doc in attached) {
            val data = doc.data ?: continue
            val target = documentsRef(newHomeId).newDocument()
            // Map plus map replaces the homeId and passportItemId keys with the new values and
            // keeps every other field as stored.
            batch.setData(target, data + mapOf("homeId" to newHomeId, "passportItemId" to newId))
            batch.b(doc.reference)
        }
        // The old item reference is given to the batch only after every attached document has been
        // handled, and batch.a() is called last.
        batch.b(passportRef(item.homeId).b(item.id))
        batch.a()
        return newId
    }

    suspend fun deletePassportItem(item: PassportItem) {
        // Documents tied to the thing stay but lose the tag.
        val attached = documentsRef(item.homeId).whereEq("passportItemId", item.id).getDocs()
        val batch = db.a()
        // Attached documents are kept and only their passportItemId is set to null.
        attached.forEach { batch.updateData(it.reference, mapOf("passportItemId" to null)) }
        batch.b(passportRef(item.homeId).b(item.id))
        batch.a()
    }

    suspend fun saveVehicle(vehicle: Vehicle): String {
        val saved = if (vehicle.createdAt > 0) vehicle else vehicle.copy(createdAt = g0_2.w())
        val map = saved.toMap()
        return if (vehicle.id.isEmpty()) vehiclesRef(vehicle.homeId).addData(map)
        else { vehiclesRef(vehicle.homeId).b(vehicle.id).setData(map); vehicle.id }
    }

    /** Records an odometer reading (stamps [Vehicle.mileageAt] too). */
    suspend fun updateMileage(vehicle: Vehicle, mileage: Int) {
        // Only mileage and mileageAt change; unlike the getters, there is no check for empty ids
        // here.
        vehiclesRef(vehicle.homeId).b(vehicle.id).updateData(mapOf("mileage" to mileage, "mileageAt" to g0_2.w()))
    }

    /** One-shot read of a vehicle. */
    suspend fun getVehicle(homeId: String, vehicleId: String): Vehicle? {
        if (homeId.isEmpty() || vehicleId.isEmpty()) return null
        val doc = vehiclesRef(homeId).b(vehicleId).getDoc()
        val data = doc.data ?: return null
        return Vehicle.fromMap(doc.id, homeId, data)
    }

    suspend fun deleteVehicle(vehicle: Vehicle) {
        vehiclesRef(vehicle.homeId).b(vehicle.id).b()
    }

    /** Documents for every one of [homeIds] (owner-only docs hidden when [includeOnlyMine] is false), newest first. */
    fun observeDocuments(homeIds: List<String>, includeOnlyMine: Boolean): Flow<List<HomeDocument>> =
        mergeHomes(homeIds, { documentsFlow(it, includeOnlyMine) }) { it.sortedByDescending { doc -> doc.createdAt } }

    /**
     * With includeOnlyMine false the query keeps only records whose ownerOnly equals false; with
     * true it reads the whole collection.
     */
    internal fun documentsFlow(homeId: String, includeOnlyMine: Boolean) =
        documentsRef(homeId).let { if (includeOnlyMine) it else it.whereEq("ownerOnly", false) }
            .docsFlow().map { snap -> snap.mapNotNull { doc -> doc.data?.let { HomeDocument.fromMap(doc.id, homeId, it as Map<String, Any>) } } }

    /** Documents attached to a single thing or vehicle. */
    suspend fun loadDocumentsFor(homeId: String, includeOnlyMine: Boolean, field: String, value: String): List<HomeDocument> {
        // Empty homeId or value returns an empty list without querying.
        if (homeId.isEmpty() || value.isEmpty()) return emptyList()
        // Any exception also becomes an empty list, so callers cannot tell a failed query from no
        // matches.
        return try {
            var query = documentsRef(homeId).whereEq(field, value)
            if (!includeOnlyMine) query = query.whereEq("ownerOnly", false)
            query.getDocs().mapNotNull { doc -> doc.data?.let { HomeDocument.fromMap(doc.id, homeId, it as Map<String, Any>) } }
                .sortedByDescending { it.createdAt }
        } catch (e: Exception) { emptyList() }
    }

    /** Stamps [item] as serviced at [at]. */
    suspend fun markServiced(item: PassportItem, at: Long) {
        passportRef(item.homeId).b(item.id).updateData(mapOf("lastServiceAt" to at))
    }

    /** Stores a document's metadata. */
    suspend fun addDocument(document: HomeDocument): String =
        documentsRef(document.homeId).addData(mapOf(
            "homeId" to document.homeId,
            "title" to document.title.trim().ifBlank { document.kind.label },
            "kind" to document.kind.name,
            "url" to document.url,
            "fileName" to document.fileName,
            "passportItemId" to document.passportItemId,
            "vehicleId" to document.vehicleId,
            "deadlineId" to document.deadlineId,
            "ownerOnly" to document.ownerOnly,
            "note" to document.note,
            "createdAt" to g0_2.w(),
            "createdByName" to document.createdByName,
        ))

    /** Updates the mutable metadata of an existing document; the file itself stays unchanged. */
    suspend fun updateDocument(document: HomeDocument) {
        // Unlike addDocument, the title is written as given, with no trim and no fallback to the
        // kind label; url, fileName, deadlineId and createdAt are left untouched.
        documentsRef(document.homeId).b(document.id).updateData(mapOf(
            "title" to document.title,
            "kind" to document.kind.name,
            "ownerOnly" to document.ownerOnly,
            "passportItemId" to document.passportItemId,
            "vehicleId" to document.vehicleId,
            "note" to document.note,
        ))
    }

    suspend fun deleteDocument(document: HomeDocument, deleteFile: suspend (String) -> Unit) {
        // The record goes first; if this call throws, deleteFile is never reached.
        documentsRef(document.homeId).b(document.id).b()
        deleteFile(document.url)   // caller-supplied cleanup of the file behind the url
    }

    /** Collects one flow per home into a single list, re-sorted with [sort] on every update. */
    private fun <T> mergeHomes(
        homeIds: List<String>,
        perHome: (String) -> Flow<List<T>>,
        sort: (List<T>) -> List<T>,
    ): Flow<List<T>> = channelFlow {
        // With no homes a single empty list is sent, so collectors still receive a value.
        if (homeIds.isEmpty()) {
            send(emptyList())
        } else {
            // Shared by every launched collector and holds each home's latest list; a home appears
            // only after its first emission, so with homes A and B, A sending 2 items emits 2,
            // then B sending 3 emits 5.
            val byHome = LinkedHashMap<String, List<T>>()
            for (hid in homeIds) {
                launch {
                    // Each emission replaces that home's whole list before everything is flattened
                    // and re-sorted.
                    perHome(hid).collect { list ->
                        byHome[hid] = list
                        send(sort(byHome.values.flatten()))
                    }
                }
            }
        }
    }

    /**
     * Every ref helper below builds on this one, so passport, vehicle and document records for a
     * home all sit under the same "homes" entry.
     */
    private fun home(homeId: String) = db.b("homes").b(homeId)
    private fun passportRef(homeId: String) = home(homeId).a("passport")
    private fun vehiclesRef(homeId: String) = home(homeId).a("vehicles")
    private fun documentsRef(homeId: String) = home(homeId).a("documents")
}
