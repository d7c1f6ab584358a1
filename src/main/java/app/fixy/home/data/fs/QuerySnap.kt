/*
 * Holds the documents of one query result; isEmpty checks the list.
 */
package app.fixy.home.data.fs

class QuerySnap(val documents: List<Doc>) {
    val isEmpty: Boolean get() = documents.isEmpty()
}
