/*
 * Turns each emitted list of Doc objects into one map from normalized displayName to alias and
 * passes it on. Docs whose alias is null or blank, or whose displayName is null, are skipped.
 */
package app.fixy.home.data

import app.fixy.home.data.fs.Doc
import kotlinx.coroutines.flow.FlowCollector
import app.report.TextNormalizer

/** Превращает список документов в словарь «нормализованное имя → псевдоним». */
class AliasesCollector<T>(
	private val downstream: FlowCollector<Map<String, String>>
) : FlowCollector<T> {

	override suspend fun emit(value: T) {
		val output = ArrayList<Pair<String, String>>()
		val input = value as List<*>
		for (doc in input) {
			val alias = (doc as Doc).getString("alias")
				?.takeUnless { it.isBlank() }
			var pair = alias?.let {
				doc.getString("displayName")?.let { displayName ->
					Pair(TextNormalizer.normalize(displayName), alias)
				}
			}
			if (pair != null) {
				output.add(pair)
			}
		}
		// If two names normalize to the same key, toMap keeps the later doc's alias.
		downstream.emit(output.toMap())
	}
}
